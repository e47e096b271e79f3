package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.obbetia.sharedlibrary.R;

/**
 * Stand-in for XPopup's LoadingPopupView (not served here): a centred spinner with a
 * "loading" line.
 */
public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.stub_xpopup_loading;
    }
}
