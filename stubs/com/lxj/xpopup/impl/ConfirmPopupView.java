/*
 * This stub has no cancel listener, and an empty message still leaves its empty line on screen,
 * unlike the library, which hides an empty message as it hides an empty title.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obbetia.sharedlibrary.R;

/**
 * Stand-in for XPopup's ConfirmPopupView (not served here): a title, a message and cancel/confirm
 * buttons. Confirm calls the listener, then dismisses; cancel only dismisses. An empty title is
 * hidden.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.stub_xpopup_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.stub_xpopup_title);
        TextView tvContent = findViewById(R.id.stub_xpopup_content);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        findViewById(R.id.stub_xpopup_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.stub_xpopup_confirm).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
    }
}
