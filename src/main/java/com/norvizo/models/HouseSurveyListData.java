/*
 * Holds one house-survey record as plain fields and turns selected fields into labeled display
 * lines. Each labeled getter passes a fixed Chinese title and a field value to getHtmlText.
 * getHtmlText wraps the value in a font tag, gray #666666 by default and red for status, then
 * parses the markup with Html.fromHtml. The getters then call toString, so callers receive plain
 * text in which each &nbsp; has become a non-breaking space. Values are read at call time, so
 * setters must run before the labeled getters for the lines to show data.
 */
package com.norvizo.models;

import android.text.Html;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class HouseSurveyListData {
    private String id;
    private String approvalName;
    private String approvalPhone;
    private String operatorName;
    private String operatorPhone;
    private String surveyTime;
    private String belongName;
    private String belongPhone;
    /**
     * Both photo lists start empty rather than null, so callers can iterate them before any setter
     * runs; setPhotos or setPhotosType with null removes that guarantee.
     */
    private List<String> photos = new ArrayList<>();
    private List<String> photosType = new ArrayList<>();
    private String remark;
    private String status;
    /**
     * Defaults to an empty string, so getStoreStr shows nothing after the colon instead of the
     * word null when no store was set.
     */
    private String storeName = "";
    private String reviewedTime;
    private String createTime;
    private String examineRemark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public void setApprovalName(String approvalName) {
        this.approvalName = approvalName;
    }

    public String getApprovalPhone() {
        return approvalPhone;
    }

    public void setApprovalPhone(String approvalPhone) {
        this.approvalPhone = approvalPhone;
    }

    /**
     * Joins name and phone as name(phone); String.format prints a missing part as the text null,
     * so a null phone gives e.g. A(null).
     */
    public String getApprovalTxt() {
        final String content = String.format("%s(%s)", getApprovalName(), getApprovalPhone());
        // The &nbsp; pairs pad this two-character title so it lines up with four-character titles
        // such as 勘察时间.
        return getHtmlText("审&nbsp;&nbsp;核&nbsp;&nbsp;人", content, null).toString();
    }

    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Shows only the operator name; operatorPhone does not appear in this line.
     */
    public String getOperatorNameStr() {
        return getHtmlText("创&nbsp;&nbsp;建&nbsp;&nbsp;人", getOperatorName(), null).toString();
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public String getSurveyTime() {
        return surveyTime;
    }

    public String getSurveyTimeStr() {
        return getHtmlText("勘察时间", getSurveyTime(), null).toString();
    }

    public void setSurveyTime(String surveyTime) {
        this.surveyTime = surveyTime;
    }

    public String getBelongName() {
        return belongName;
    }

    /**
     * Uses the same name(phone) pattern as getApprovalTxt, built from belongName and belongPhone.
     */
    public String getAgentStr() {
        final String content = String.format("%s(%s)", getBelongName(), getBelongPhone());
        return getHtmlText("经&nbsp;&nbsp;纪&nbsp;&nbsp;人", content, null).toString();
    }

    public void setBelongName(String belongName) {
        this.belongName = belongName;
    }

    public String getBelongPhone() {
        return belongPhone;
    }

    public void setBelongPhone(String belongPhone) {
        this.belongPhone = belongPhone;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public List<String> getPhotosType() {
        return photosType;
    }

    public void setPhotosType(List<String> photosType) {
        this.photosType = photosType;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarkStr() {
        // Eight &nbsp; entities stretch this two-character title to the width of the
        // four-character titles.
        return getHtmlText("备&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;注", getRemark(), null).toString();
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public String getExamineRemarkStr() {
        return getHtmlText("审核备注", getExamineRemark(), null).toString();
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Passes #FF0000, the only getter here that overrides the gray default color.
     */
    public String getStatusStr() {
        return getHtmlText("状&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;态", getStatus(), "#FF0000").toString();
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreStr() {
        return getHtmlText("门&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;店", getStoreName(), null).toString();
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getReviewedTime() {
        return reviewedTime;
    }

    public String getReviewedTimeSre() {
        return getHtmlText("审核时间", getReviewedTime(), null).toString();
    }

    public void setReviewedTime(String reviewedTime) {
        this.reviewedTime = reviewedTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return getHtmlText("上传时间", getCreateTime(), null).toString();
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Worked example: title 审核备注, content ok and color null produce 审核备注：<font
     * color='#666666'>ok</font>, which Html.fromHtml turns into 审核备注：ok with a gray span attached.
     * TextUtils.isEmpty sends both null and empty colors to #666666, and a null content is
     * formatted as the text null.
     */
    public CharSequence getHtmlText(String titled, String content, String color) {
        String text = String.format("%s：<font color='%s'>%s</font>", titled, TextUtils.isEmpty(color) ? "#666666" : color, content);
        return Html.fromHtml(text);
    }
}
