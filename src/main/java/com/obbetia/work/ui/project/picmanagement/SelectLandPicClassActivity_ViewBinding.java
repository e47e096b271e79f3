/*
 * Binds SelectLandPicClassActivity to its layout. The constructor finds nine views under a root
 * view, casts each to its field's declared type, and attaches click listeners to five views, each
 * calling onViewClicked. The binding keeps its own references to the four cl_ views, which have no
 * activity fields, so that unbind can detach them. unbind clears all fields and listeners and can
 * succeed only once.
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

public class SelectLandPicClassActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private SelectLandPicClassActivity target;

    private View viewIvBack;
    private View viewClPlane;
    private View viewClElectric;
    private View viewClLandConstruction;
    private View viewClFanglei;

    public SelectLandPicClassActivity_ViewBinding(SelectLandPicClassActivity target) {
        // The decor view is the lookup root, so the content view must already be set, or every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public SelectLandPicClassActivity_ViewBinding(final SelectLandPicClassActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the ivBack field and the click listener, with castView
        // checking that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops clicks arriving in quick succession, so a fast double tap
        // usually triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each findRequiredViewAsType call fails with an error naming the field when the id is
        // missing from the layout or the view has another class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvPlane = Utils.findRequiredViewAsType(source, R.id.tv_plane, "field 'tvPlane'", TextView.class);
        target.tvElectric = Utils.findRequiredViewAsType(source, R.id.tv_electric, "field 'tvElectric'", TextView.class);
        target.tvLandConstruction = Utils.findRequiredViewAsType(source, R.id.tv_land_construction, "field 'tvLandConstruction'", TextView.class);
        target.tvFanglei = Utils.findRequiredViewAsType(source, R.id.tv_fanglei, "field 'tvFanglei'", TextView.class);
        // These container views are needed only for clicks; the local copies let unbind detach the
        // listeners later.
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
        SelectLandPicClassActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call fail the check above.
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

        // The listeners captured the activity through target, so they are detached to leave no
        // view holding the activity.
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
