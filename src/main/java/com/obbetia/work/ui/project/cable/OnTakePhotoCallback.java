package com.obbetia.work.ui.project.cable;

import com.obbetia.sharedlibrary.base.BaseActivity;

/**
 * Photo callback in the form CableInsideActivity uses: BaseActivity.takePicture reports the
 * uploaded photo's uri through onResult, which is handed on to onSuccess.
 */
public abstract class OnTakePhotoCallback implements BaseActivity.OnResultListener {

    public abstract void onSuccess(String url);

    @Override
    public void onResult(String url) {
        onSuccess(url);
    }
}
