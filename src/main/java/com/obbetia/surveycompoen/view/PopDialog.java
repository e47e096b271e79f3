/*
 * Builds a dialog anchored to the bottom of the screen and as wide as the display, into whose root
 * layout a view supplied by the caller is placed. The cancel text dismisses the dialog, and the
 * next text reports its id to an OnClickListener. addView must be called before the dialog is
 * first created, because onCreate adds the stored view while building the layout. Neither a touch
 * outside nor the back key closes the dialog.
 */
package com.obbetia.surveycompoen.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.surveycompoen.R;

/**
 * 从下至上的dialog.
 */
public class PopDialog extends Dialog implements View.OnClickListener {
    private TextView mNextTxt;
    private TextView mCancelTxt;
    /**
     * Set by addView and attached only in initView.
     */
    private View     addedView;
    private LinearLayout rootView;
    private PopDialog.OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(int id);
    }

    public PopDialog(Context context) {
        super(context, R.style.Dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_dialog_layout);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Setting the width to the display width makes the bottom panel span the screen.
        p.width = display.getWidth();
        window.setAttributes(p);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        initView();
        initListener();
    }

    private void initListener() {
        mCancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mNextTxt.setOnClickListener(this);
    }

    private void initView() {
        rootView = (LinearLayout) findViewById(R.id.pop_dialog_root_layout);
        mCancelTxt = (TextView) findViewById(R.id.txt_cancel);
        mNextTxt = (TextView) findViewById(R.id.txt_next);
        // Added here because rootView exists only after setContentView. A view passed to addView
        // after onCreate has run is never shown.
        rootView.addView(addedView);
    }

    public void addView(View view) {
        this.addedView = view;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            // Only txt_next uses this listener, so in practice the id passed on is the txt_next
            // id.
            onClickListener.onClick(view.getId());
        }
    }
}
