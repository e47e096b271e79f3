/*
 * Shows a centered popup with one text field, pre-filled with a given name if there is one. The
 * confirm view passes the current text to an OnClick callback, and the title view dismisses the
 * popup. Input is limited by TextContentFilter, built with 16.
 */
package com.obbetia.surveycompoen.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.sharedlibrary.utils.TextContentFilter;
import com.obbetia.surveycompoen.R;

public class InputConfirmPopup extends CenterPopupView {
    private Context  context;
    private OnClick  mOnClick;
    private String   name;
    public InputConfirmPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public InputConfirmPopup(Context context, String name) {
        super(context);
        this.context = context;
        this.name = name;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_input_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);//标题
        TextView tv_ok = findViewById(R.id.tv_ok);
        EditText et_input = findViewById(R.id.et_input);
        // The name is filled in before setFilters runs, so the filter does not act on this initial
        // text; the cursor is placed at its end.
        if (!TextUtils.isEmpty(name)) {
            et_input.setText(name);
            et_input.setSelection(name.length());
        }
        et_input.setFilters(new InputFilter[]{new TextContentFilter(16)});
        tv_title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Confirm does not dismiss the popup; closing is left to the callback, and nothing happens
        // when no callback is set.
        tv_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClick != null) {
                    mOnClick.onConfirmClick(et_input.getText().toString());
                }
            }
        });
    }
    public void setOnClick(OnClick mOnClick) {
        this.mOnClick = mOnClick;
    }

    public interface OnClick {
        void onConfirmClick(String text);
    }
}
