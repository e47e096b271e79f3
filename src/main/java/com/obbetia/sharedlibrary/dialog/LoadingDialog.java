package com.obbetia.sharedlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obbetia.sharedlibrary.R;

/**
 * Small "loading" dialog shown while a request runs. Added as an observer of the activity's
 * lifecycle, it dismisses itself when the activity is destroyed.
 */
public class LoadingDialog extends Dialog implements LifecycleObserver {

    public LoadingDialog(Activity activity) {
        super(activity, R.style.dialog1);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }
}
