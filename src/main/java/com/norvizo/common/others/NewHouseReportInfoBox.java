/*
 * Builds and shows a cancellable dialog with a message and OK/Cancel buttons. A
 * ReportCountDownTimer is started for 10 seconds with both buttons. OK dismisses the dialog and
 * then runs the given listener, and Cancel only dismisses it.
 */
package com.norvizo.common.others;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norvizo.R;
import com.norvizo.module.newhouse.ReportCountDownTimer;

/**
 * 新房报备提示框
 */

public class NewHouseReportInfoBox {
    private Context context;

    public NewHouseReportInfoBox(Context context) {
        this.context = context;
    }

    /**
     * The context must be an Activity because of the cast below. The dialog is returned even when
     * it was not shown.
     */
    public Dialog show(String message, View.OnClickListener click) {
        Dialog dialog = new Dialog(context, R.style.UagentDialogTheme);
        dialog.setContentView(R.layout.view_new_house_report_info);
        dialog.setCancelable(true);
        // The back key closes the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.ActivityDialogAnim);

        TextView textView = (TextView) dialog.findViewById(R.id.txtMessage);
        textView.setText(message);
        Button btnOK = (Button) dialog.findViewById(R.id.btnOK);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);

        // 10 * 1000L gives 10000 ms.
        ReportCountDownTimer countDownTimer = new ReportCountDownTimer(10 * 1000L, btnOK, btnCancel);
        countDownTimer.start();

        btnOK.setOnClickListener(view -> {
            dialog.dismiss();
            if (click != null) {
                click.onClick(view);
            }
        });

        btnCancel.setOnClickListener(view -> dialog.dismiss());

        Activity act = (Activity) context;
        // Showing on a finishing Activity is skipped, which avoids a window error on a dead
        // activity.
        if (!act.isFinishing()) {
            dialog.show();
        }

        return dialog;
    }
}
