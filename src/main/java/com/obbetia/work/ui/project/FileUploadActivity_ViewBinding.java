/*
 * Binds FileUploadActivity's fields to views found by id and forwards clicks on five views to its
 * onclick method. The constructor fills the five view fields and keeps each clickable view so that
 * unbind can later detach its listener. unbind clears the fields and listeners once and throws if
 * it is called again.
 */
package com.obbetia.work.ui.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class FileUploadActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private FileUploadActivity target;

    /**
     * Views that received click listeners, kept so unbind can remove them; iv_back and tv_view
     * have no field in the activity.
     */
    private View viewIvSelect;
    private View viewClView;
    private View viewTvCommit;
    private View viewIvBack;
    private View viewTvView;

    /**
     * Binds against the activity window's decor view, so the content view must already be set for
     * the lookups to find anything.
     */
    public FileUploadActivity_ViewBinding(FileUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FileUploadActivity_ViewBinding(final FileUploadActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw, naming the field in the message, when a view is missing or has a
        // different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_title_top = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tv_title_top'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onclick'");
        target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        viewIvSelect = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a fast double tap reaches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_view, "field 'clView' and method 'onclick'");
        target.clView = Utils.castView(view, R.id.cl_view, "field 'clView'", ConstraintLayout.class);
        viewClView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onclick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        viewTvCommit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The back and view buttons are only click targets, so they are looked up without a cast
        // or a field assignment.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view, "method 'onclick'");
        viewTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FileUploadActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_title_top = null;
        target.ivSelect = null;
        target.clView = null;
        target.tvCommit = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through onclick.
        viewIvSelect.setOnClickListener(null);
        viewIvSelect = null;
        viewClView.setOnClickListener(null);
        viewClView = null;
        viewTvCommit.setOnClickListener(null);
        viewTvCommit = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvView.setOnClickListener(null);
        viewTvView = null;
    }
}
