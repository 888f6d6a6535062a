/*
 * Dialog that shows when a listing was reported and why, with a close button and an "ignore"
 * checkbox whose state the caller reads back through isIgnore() after the dialog closes.
 */
package com.norvizo.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.norvizo.R;

public class BeComplaintDialog extends Dialog {
	private String statusChangedTime;
	private String statusChangedRemark;
	private boolean isIgnore = false;

	public BeComplaintDialog(Context context) {
		super(context,R.style.BaseDialogStyle);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_be_complaint);
		TextView timeView = (TextView)findViewById(R.id.off_shelf_time);
		TextView remarkView = (TextView)findViewById(R.id.off_shelf_remark);
		Button btnClose = (Button)findViewById(R.id.btn_close);
		CheckBox checkBox = (CheckBox)findViewById(R.id.cb);
		// onCreate reads the time and remark only once, so both setters must be called before the
		// dialog is first shown.
		timeView.setText(getStatusChangedTime());
		// The remark is inserted into an HTML font tag and rendered grey; a null remark is shown
		// as the text "null".
		remarkView.setText(Html.fromHtml(String.format("被举报原因：<font color='#666666'>%s</font>", getStatusChangedRemark())));

		btnClose.setOnClickListener(v-> dismiss());
		// Each toggle updates isIgnore; closing with the button keeps the last checked state.
		checkBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked)-> isIgnore = isChecked);
	}

	public boolean isIgnore() {
		return isIgnore;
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
