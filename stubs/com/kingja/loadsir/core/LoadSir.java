package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for LoadSir (not served here): keeps the state pages added through beginBuilder() and
 * wraps registered views in a LoadService that switches between them and the content.
 */
public class LoadSir {
    private static volatile LoadSir defaultInstance;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) {
                    defaultInstance = new LoadSir();
                }
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** Wraps the target view; target must be a View. */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        if (!(target instanceof android.view.View)) {
            throw new IllegalArgumentException("LoadSir target must be a View: " + target);
        }
        return new LoadService((android.view.View) target, onReloadListener, callbacks);
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        /** Makes the added pages those of the default LoadSir. */
        public void commit() {
            LoadSir loadSir = getDefault();
            loadSir.callbacks.clear();
            loadSir.callbacks.putAll(callbacks);
        }
    }
}
