package com.obbetia.sharedlibrary.callback;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.sharedlibrary.R;

/**
 * LoadSir page shown when loading failed; a tap on it reloads.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error_callback;
    }
}
