/*
 * Dialog showing who changed a listing's status, with the operator's name and phone, the time of
 * the change and a remark. It has a close button and a checkbox whose state the caller reads back
 * through isIgnore. The setters must be called before the dialog is first shown, because onCreate
 * reads the fields once to fill the views, and later setter calls do not update them.
 */
package com.norvizo.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvizo.R;

public class OffShelfDialog extends Dialog {

    /**
     * Starts false and follows the checkbox; nothing resets it on dismiss, so a reused dialog
     * keeps the last choice.
     */
    private boolean isIgnore = false;

    private String operatorName;

    private String operatorPhone;

    private String statusChangedTime;

    private String statusChangedRemark;

    public OffShelfDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_off_shelf);
        TextView operatorNameView = findViewById(R.id.operator_name);
        TextView operatorPhoneView = findViewById(R.id.operator_phone);
        TextView operatorPhoneLView = findViewById(R.id.operator_phone_left);
        TextView operatorPhoneRView = findViewById(R.id.operator_phone_right);
        TextView timeView = findViewById(R.id.off_shelf_time);
        TextView remarkView = findViewById(R.id.off_shelf_remark);
        Button btnClose = findViewById(R.id.btn_close);
        CheckBox checkBox = findViewById(R.id.cb);

        operatorNameView.setText(getOperatorName());
        operatorPhoneView.setText(getOperatorPhone());
        // An empty or null phone hides the number together with both of its side labels, so no
        // empty phone row is left.
        if (TextUtils.isEmpty(getOperatorPhone())) {
            operatorPhoneView.setVisibility(View.GONE);
            operatorPhoneLView.setVisibility(View.GONE);
            operatorPhoneRView.setVisibility(View.GONE);
        }
        timeView.setText(getStatusChangedTime());
        // The remark is placed inside a grey font tag after the label and the result is parsed as
        // HTML, so any markup in the remark is interpreted as well.
        remarkView.setText(Html.fromHtml(String.format("下架原因：<font color='#666666'>%s</font>", getStatusChangedRemark())));

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Updated on every toggle, so isIgnore gives the box's state at the moment it is
                // read, for example after the dialog is dismissed.
                isIgnore = b;
            }
        });
    }

    public boolean isIgnore() {
        return isIgnore;
    }

    public String getOperatorName() {
        return operatorName;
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

    public String getStatusChangedTime() {
        return statusChangedTime;
    }

    public void setStatusChangedTime(String statusChangedTime) {
        this.statusChangedTime = statusChangedTime;
    }

    public String getStatusChangedRemark() {
        return statusChangedRemark;
    }

    public void setStatusChangedRemark(String statusChangedRemark) {
        this.statusChangedRemark = statusChangedRemark;
    }
}
