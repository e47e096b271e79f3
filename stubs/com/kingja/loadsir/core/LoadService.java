/*
 * The library's Callback can consume a tap in onReloadEvent before the reload listener sees it;
 * this stub has no such hook, so a tap on any page goes straight to the listener.
 */
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for LoadSir's LoadService (not served here). A FrameLayout (the load layout) takes the
 * target's place in its parent, or just holds it when it has no parent yet; showCallback lays the
 * callback's page over the hidden content, showSuccess shows the content again. Tapping a page
 * calls the reload listener.
 */
public class LoadService {
    private final FrameLayout loadLayout;
    private final View content;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(View target, Callback.OnReloadListener onReloadListener,
                Map<Class<? extends Callback>, Callback> callbacks) {
        this.content = target;
        this.onReloadListener = onReloadListener;
        this.callbacks = new LinkedHashMap<>(callbacks);
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        } else if (params != null) {
            loadLayout.setLayoutParams(params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getLoadLayout() {
        return loadLayout;
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException(callbackClass + " was not added to LoadSir");
        }
        View page = pages.get(callbackClass);
        if (page == null) {
            page = callback.inflate(loadLayout);
            page.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            pages.put(callbackClass, page);
            loadLayout.addView(page);
        }
        for (View other : pages.values()) {
            other.setVisibility(other == page ? View.VISIBLE : View.GONE);
        }
        content.setVisibility(View.INVISIBLE);
    }

    public void showSuccess() {
        for (View page : pages.values()) {
            page.setVisibility(View.GONE);
        }
        content.setVisibility(View.VISIBLE);
    }
}
