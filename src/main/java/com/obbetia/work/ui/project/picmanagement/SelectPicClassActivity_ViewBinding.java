/*
 * Wires SelectPicClassActivity to its layout. The constructor resolves eight views under a root
 * view into the activity's fields and gives four views a click listener that forwards to
 * onViewClicked. It keeps its own references to the views that carry listeners, so unbind can
 * detach them after clearing the fields. unbind nulls target first, so calling it twice throws.
 */
package com.obbetia.work.ui.project.picmanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.work.R;

public class SelectPicClassActivity_ViewBinding implements Unbinder {
    private SelectPicClassActivity target;

    private View viewIvBack;
    private View viewClPlane;
    private View viewClElectric;
    private View viewClLandConstruction;

    public SelectPicClassActivity_ViewBinding(SelectPicClassActivity target) {
        // Looks up views from the window's decor view, which requires the activity's content view
        // to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SelectPicClassActivity_ViewBinding(final SelectPicClassActivity target, View source) {
        this.target = target;

        View view;
        // iv_back is bound as a field and as a click target, so the one lookup is cast to
        // ImageView and then given the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener skips clicks that follow each other too quickly, so a rapid
        // double tap normally opens the next screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A missing id or a view of another class makes this lookup raise an error naming the
        // field from the description.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvPlane = Utils.findRequiredViewAsType(source, R.id.tv_plane, "field 'tvPlane'", TextView.class);
        target.tvElectric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'tvElectric'", TextView.class);
        target.tvLandConstruction = Utils.findRequiredViewAsType(source, R.id.tv_land_construction, "field 'tvLandConstruction'", TextView.class);
        // The three cl_ views exist only as click targets; they are kept here so unbind can remove
        // their listeners.
        view = Utils.findRequiredView(source, R.id.cl_plane, "method 'onViewClicked'");
        viewClPlane = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_electric, "method 'onViewClicked'");
        viewClElectric = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_land_construction, "method 'onViewClicked'");
        viewClLandConstruction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectPicClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target nulled first, a second unbind stops at the check above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMore = null;
        target.tvRight = null;
        target.rlTitle = null;
        target.tvPlane = null;
        target.tvElectric = null;
        target.tvLandConstruction = null;

        // Each listener holds the activity through the captured target, so the listeners are
        // removed before the view references are dropped.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewClPlane.setOnClickListener(null);
        viewClPlane = null;
        viewClElectric.setOnClickListener(null);
        viewClElectric = null;
        viewClLandConstruction.setOnClickListener(null);
        viewClLandConstruction = null;
    }
}
