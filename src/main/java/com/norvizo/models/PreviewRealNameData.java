/*
 * Holds a record with an Id, a status, a name, a card number and a file path, plus a nested
 * IdCardBean. The nested bean has its own copies of name, card number and file path, alongside an
 * effective time, remark, signing and type. The two sets of fields are stored separately, and
 * nothing here keeps them in step. Only the nested getRemark alters what it returns.
 */
package com.norvizo.models;

import android.text.TextUtils;

public class PreviewRealNameData {

    /**
     * Id reads 0 and the other fields null until set; IdCard stays null until setIdCard, so
     * callers reading its fields must check it first.
     */
    private int Id;
    private String IdCardStatus;
    private String RealName;
    private String CardNo;
    private String FilePath;
    private IdCardBean IdCard;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getIdCardStatus() {
        return IdCardStatus;
    }

    public void setIdCardStatus(String IdCardStatus) {
        this.IdCardStatus = IdCardStatus;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public IdCardBean getIdCard() {
        return IdCard;
    }

    public void setIdCard(IdCardBean IdCard) {
        this.IdCard = IdCard;
    }

    public static class IdCardBean {

        private String RealName;
        private String CardNo;
        private String FilePath;
        private String EffectiveTime;
        private String Remark;
        private String Signing;
        private String Type;

        /**
         * TextUtils.isEmpty is true for both null and "", so either case returns the fixed text
         * "无" instead. For example, a Remark of "" comes back as "无", while " " (a single space)
         * is returned unchanged.
         */
        public String getRemark() {
            return TextUtils.isEmpty(Remark)?"无":Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }

        public String getEffectiveTime() {
            return EffectiveTime;
        }

        public void setEffectiveTime(String EffectiveTime) {
            this.EffectiveTime = EffectiveTime;
        }

        public String getSigning() {
            return Signing;
        }

        public void setSigning(String Signing) {
            this.Signing = Signing;
        }
    }
}
