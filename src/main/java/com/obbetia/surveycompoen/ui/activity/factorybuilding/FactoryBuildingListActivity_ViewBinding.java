/*
 * Connects FactoryBuildingListActivity to its layout. The constructor finds each view by id inside
 * the given root and stores it in the activity's package-visible fields. It also hooks the back
 * arrow and the add-building button to the activity's onViewClicked. unbind must be called once;
 * after it the activity's view fields are null and both click listeners are removed.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.surveycompoen.R;

public class FactoryBuildingListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which also uses it to tell that unbinding already happened, so a second
     * call throws.
     */
    private FactoryBuildingListActivity target;

    /**
     * Views with listeners are kept here, apart from the activity's fields, so unbind can still
     * detach their listeners after it has nulled those fields.
     */
    private View ivBackView;
    private View btAddBuildingView;

    public FactoryBuildingListActivity_ViewBinding(FactoryBuildingListActivity target) {
        // Searches the whole window from the decor view, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FactoryBuildingListActivity_ViewBinding(final FactoryBuildingListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id; the description string names the field
        // and the method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // dispatched, so one quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_add_building, "field 'btAddBuilding' and method 'onViewClicked'");
        target.btAddBuilding = Utils.castView(view, R.id.bt_add_building, "field 'btAddBuilding'", Button.class);
        btAddBuildingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FactoryBuildingListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMore = null;
        target.tvRight = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.btAddBuilding = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btAddBuildingView.setOnClickListener(null);
        btAddBuildingView = null;
    }
}
