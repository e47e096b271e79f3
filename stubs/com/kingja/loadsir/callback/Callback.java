package com.kingja.loadsir.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for LoadSir's Callback (not served here): one state page (empty, error, ...) that a
 * LoadService shows in place of its content. Subclasses give the page's layout.
 */
public abstract class Callback {

    /** The layout id of this state page. */
    protected abstract int onCreateView();

    /** Inflates this page into the given load layout (not attached). */
    public View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(onCreateView(), parent, false);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
