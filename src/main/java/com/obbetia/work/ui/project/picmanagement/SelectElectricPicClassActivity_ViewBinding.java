/*
 * Attaches SelectElectricPicClassActivity to its layout. The constructor resolves nine views under
 * a root view, casting each to the type its field declares, and registers a click listener on five
 * views, all forwarding to onViewClicked. The four cl_ views are referenced only here, so unbind
 * can detach their listeners. unbind then clears every field the constructor set and every
 * listener it registered. A binding is single-use: after unbind, target is null and a second call
 * throws.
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

public class SelectElectricPicClassActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what marks the binding as
     * cleared.
     */
    private SelectElectricPicClassActivity target;

    private View viewIvBack;
    private View viewClPlane;
    private View viewClElectric;
    private View viewClLandConstruction;
    private View viewClFanglei;

    public SelectElectricPicClassActivity_ViewBinding(SelectElectricPicClassActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set first or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SelectElectricPicClassActivity_ViewBinding(final SelectElectricPicClassActivity target, View source) {
        this.target = target;

        View view;
        // iv_back is both a field and a click target, so it is found once, cast to ImageView, and
        // the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a rapid
        // double tap normally reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType both finds and casts; a missing view or one whose class does not
        // match the field type raises an error that names the field given in the description.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvPlane = Utils.findRequiredViewAsType(source, R.id.tv_plane, "field 'tvPlane'", TextView.class);
        target.tvElectric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'tvElectric'", TextView.class);
        target.tvLandConstruction = Utils.findRequiredViewAsType(source, R.id.tv_land_construction, "field 'tvLandConstruction'", TextView.class);
        target.tvFanglei = Utils.findRequiredViewAsType(source, R.id.tv_fanglei, "field 'tvFanglei'", TextView.class);
        // The cl_ views have no fields in the activity; they are looked up only to attach
        // listeners and are kept here so unbind can remove those listeners.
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
        view = Utils.findRequiredView(source, R.id.cl_fanglei, "method 'onViewClicked'");
        viewClFanglei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SelectElectricPicClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated unbind throws at the check above
        // rather than clearing the fields twice.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMore = null;
        target.tvRight = null;
        target.rlTitle = null;
        target.tvPlane = null;
        target.tvElectric = null;
        target.tvLandConstruction = null;
        target.tvFanglei = null;

        // Removing the listeners matters because each anonymous listener captured target, so a
        // view left with its listener would still reach the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewClPlane.setOnClickListener(null);
        viewClPlane = null;
        viewClElectric.setOnClickListener(null);
        viewClElectric = null;
        viewClLandConstruction.setOnClickListener(null);
        viewClLandConstruction = null;
        viewClFanglei.setOnClickListener(null);
        viewClFanglei = null;
    }
}
