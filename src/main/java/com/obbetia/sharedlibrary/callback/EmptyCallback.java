package com.obbetia.sharedlibrary.callback;

import com.kingja.loadsir.callback.Callback;
import com.obbetia.sharedlibrary.R;

/**
 * LoadSir page shown when a list has no data.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty_callback;
    }
}
