/*
 * Shows a dialog where the user confirms their own phone number and a number displayed to the
 * owner side, and hands both back through a Callback. Both numbers are set by setters before the
 * dialog is created, copied into the text fields once in onCreate, and read back from the fields
 * when OK is pressed. OK only dismisses and calls back when both fields are non-empty; otherwise
 * it shows a toast and stays open.
 */
package com.norvizo.common.others;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.ixmeren.common.util.Utils;

import com.norvizo.R;

public class HouseContactDialog extends Dialog {
    public HouseContactDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    private Callback callback;

    /**
     * Both start empty, so fields left unset show blank. They are read only in onCreate, so
     * setters called after the dialog is first shown do not update the fields.
     */
    private String myPhone = "";
    private String showPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_house_contact);

        TextView myPhoneView = (TextView) findViewById(R.id.et_your_phone);
        TextView showPhoneView = (TextView) findViewById(R.id.et_owner_show_phone);

        showPhoneView.setText(showPhone);
        myPhoneView.setText(myPhone);

        View btnCancel = findViewById(R.id.btnCal);
        View btnOk = findViewById(R.id.btnOK);

        btnCancel.setOnClickListener(view -> dismiss());

        btnOk.setOnClickListener(view -> {
            // These locals shadow the fields and hold the user's edited text, not the values
            // passed to the setters.
            String myPhone = myPhoneView.getText().toString();
            String showPhone = showPhoneView.getText().toString();
            if (TextUtils.isEmpty(myPhone)) {
                Utils.showToast(getContext(), "请输入您的号码");
            } else if (TextUtils.isEmpty(showPhone)) {
                Utils.showToast(getContext(), "业主方显示号码不能为空");
            } else {
                // The dialog is dismissed before the callback runs, so the callback can open other
                // UI without this dialog still on top. With no callback set, OK just closes the
                // dialog.
                dismiss();

                if (callback != null) {
                    callback.callback(myPhone, showPhone);
                }
            }
        });
    }

    public void setMyPhone(String myPhone) {
        this.myPhone = myPhone;
    }

    public void setShowPhone(String showPhone) {
        this.showPhone = showPhone;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void callback(String myPhone, String showPhone);
    }
}
