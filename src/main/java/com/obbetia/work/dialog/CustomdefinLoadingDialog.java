/*
 * Modal dialog that shows an optional message and can switch to a video-compression percentage. It
 * observes a lifecycle so that it closes itself when its owner is destroyed.
 */
package com.obbetia.work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obbetia.work.R;

public class CustomdefinLoadingDialog extends Dialog implements LifecycleObserver {

    private Window dialogWindow;
    private Context mcontext;
   private TextView tvTitle;
   private String content;

    public CustomdefinLoadingDialog(Context context,String content) {
        super(context, R.style.dialog1);
        mcontext = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_defin_loading);
        tvTitle = findViewById(R.id.tv_title);
        // A null or empty content keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(content)){
            tvTitle.setText(content);
        }
        // Neither an outside touch nor the back key closes it, so only code can dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

    }


    /**
     * Expects a fraction from 0 to 1, which is truncated: 0.456 shows as 45%. A call before
     * onCreate is ignored because tvTitle is still null.
     */
    public void setProgress(float progress){
        if (tvTitle != null){
            tvTitle.setText("视频压缩中(" + ((int)(progress * 100)) + "%)");
        }
    }

    /**
     * Runs only after the dialog has been added as an observer of a lifecycle. It closes the
     * window if it is showing and drops the context reference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dissmiss() {
        if (isShowing()) {
            dismiss();
        }

        mcontext = null;
    }

}
