/*
 * Opens a full-screen text editor for another activity and returns the typed text as its result. A
 * caller uses start, which packs title, content, hint and limits into intent extras. onCreate
 * reads them back in initData and applies them to the EditText in initView. finish always packs
 * the current text and title into a RESULT_OK intent, which the caller unpacks with getResult in
 * its onActivityResult.
 */
package com.norvizo.module.house;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import cn.ixmeren.common.util.Utils;

import com.norvizo.R;
import com.norvizo.base.ToolbarActivity;

public class TextActivity extends ToolbarActivity {
    private String title = "";
    private String content = "";
    private String hint = "";
    private int maxLength;
    private int maxLines;
    private int inputType;

    private EditText editText;

    /**
     * Zero maxLength and maxLines mean no limit, because initView only applies values above zero.
     */
    public static void start(Activity activity, int code, String title, String content, String hint) {
        start(activity, code, title, content, hint, 0, 0, InputType.TYPE_CLASS_TEXT);
    }

    public static void start(Activity activity, int code, String title, String content, String hint, int maxLength, int maxLines, int inputType) {
        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("hint", hint);
        intent.putExtra("maxLength", maxLength);
        intent.putExtra("maxLines", maxLines);
        intent.putExtra("inputType", inputType);
        activity.startActivityForResult(intent, code);
    }

    /**
     * 获取结果
     */
    public static String getResult(Intent intent) {
        // Returns null when the intent carries no result extra; finish always adds one.
        if (intent.hasExtra("result")) {
            return intent.getStringExtra("result");
        }

        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUI(R.layout.act_text);
        initData();
        initView();
    }

    private void initData() {
        maxLength = getIntent().getIntExtra("maxLength", 0);
        maxLines = getIntent().getIntExtra("maxLines", 0);
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        hint = getIntent().getStringExtra("hint");
        inputType = getIntent().getIntExtra("inputType", InputType.TYPE_CLASS_TEXT);
    }

    private void initView() {
        uq.id(R.id.btn_complete).clicked(v -> finish());

        editText = findView(R.id.text_et);
        setToolbarTitle(title);
        editText.setText(content);
        if (!TextUtils.isEmpty(content)) {
            // Moves the caret to the end of the prefilled text. The call is posted to the view's
            // message queue rather than made inline, and it is skipped for empty content.
            editText.post(() -> {
                editText.setSelection(content.length());
            });
        }
        editText.setHint(hint);
        if (maxLength > 0) {
            // Replaces any existing input filters with a single length cap; with maxLength 20, a
            // 21st character is rejected.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        editText.setInputType(inputType);
        // This must follow setInputType, because a text input type without the multi-line flag
        // switches the view to single-line; this call restores wrapping. It also lifts the line
        // limit, so maxLines is applied after it.
        editText.setSingleLine(false);
        if (maxLines > 0) {
            editText.setMaxLines(maxLines);
        }
    }

    @Override
    public void finish() {
        // Any exit through finish, including the complete button, returns RESULT_OK with the text.
        // The input method is closed before the activity goes away.
        Intent intent = new Intent();
        intent.putExtra("result", editText.getText().toString());
        intent.putExtra("title", title);
        setResult(RESULT_OK, intent);
        Utils.closeInputMethod(this);
        super.finish();
    }
}
