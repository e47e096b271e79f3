/*
 * Connects FactoryDetailActivity's view fields and click handling to the inflated layout. The
 * constructor finds every required view in the source root and assigns twenty-one fields on the
 * activity. It attaches a debouncing listener to six views, and all six forward to the one
 * onViewClicked, which tells them apart by id. unbind undoes this once: it nulls the fields, then
 * detaches and drops the six listener views.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.surveycompoen.R;

public class FactoryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats a null value here as a sign of a
     * repeated call.
     */
    private FactoryDetailActivity target;

    /**
     * Kept separately for two reasons: ll_factory_title has no field on the activity, and unbind
     * nulls the activity's fields before it detaches listeners.
     */
    private View ivBackView;
    private View llHouseZhuBasicInfoView;
    private View llFactroyBasicInfoView;
    private View llAccessSituationView;
    private View llMaintainSituationView;
    private View llFactoryTitleView;

    public FactoryDetailActivity_ViewBinding(FactoryDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity must have called
        // setContentView first; otherwise the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public FactoryDetailActivity_ViewBinding(final FactoryDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent, and its message
        // names the field and method given here. A layout missing any of these ids therefore fails
        // at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Every click goes to the same onViewClicked with the clicked view. The debounce drops a
        // second click that arrives before the first has finished dispatching.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvHouseBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_basic_info, "field 'tvHouseBasicInfo'", TextView.class);
        target.tvHouseBasicInfoType = Utils.findRequiredViewAsType(source, R.id.tv_house_basic_info_type, "field 'tvHouseBasicInfoType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo' and method 'onViewClicked'");
        target.llHouseZhuBasicInfo = Utils.castView(view, R.id.ll_house_zhu_basic_info, "field 'llHouseZhuBasicInfo'", LinearLayout.class);
        llHouseZhuBasicInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFactroyBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_factroy_basic_info, "field 'tvFactroyBasicInfo'", TextView.class);
        target.tvFactroyBasicInfoType = Utils.findRequiredViewAsType(source, R.id.tv_factroy_basic_info_type, "field 'tvFactroyBasicInfoType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_factroy_basic_info, "field 'llFactroyBasicInfo' and method 'onViewClicked'");
        target.llFactroyBasicInfo = Utils.castView(view, R.id.ll_factroy_basic_info, "field 'llFactroyBasicInfo'", LinearLayout.class);
        llFactroyBasicInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAccessSituation = Utils.findRequiredViewAsType(source, R.id.tv_access_situation, "field 'tvAccessSituation'", TextView.class);
        target.tvAccessSituationType = Utils.findRequiredViewAsType(source, R.id.tv_access_situation_type, "field 'tvAccessSituationType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_access_situation, "field 'llAccessSituation' and method 'onViewClicked'");
        target.llAccessSituation = Utils.castView(view, R.id.ll_access_situation, "field 'llAccessSituation'", LinearLayout.class);
        llAccessSituationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMaintainSituation = Utils.findRequiredViewAsType(source, R.id.tv_maintain_situation, "field 'tvMaintainSituation'", TextView.class);
        target.tvMaintainSituationType = Utils.findRequiredViewAsType(source, R.id.tv_maintain_situation_type, "field 'tvMaintainSituationType'", TextView.class);
        // tvFactoryTitle is bound by type only; clicks on the title row come through
        // ll_factory_title below.
        target.tvFactoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_factory_title, "field 'tvFactoryTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_maintain_situation, "field 'llMaintainSituation' and method 'onViewClicked'");
        target.llMaintainSituation = Utils.castView(view, R.id.ll_maintain_situation, "field 'llMaintainSituation'", LinearLayout.class);
        llMaintainSituationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHouseBasicInfoSuccess = Utils.findRequiredViewAsType(source, R.id.iv_house_basic_info_success, "field 'ivHouseBasicInfoSuccess'", ImageView.class);
        target.ivFactoryInfoSuccess = Utils.findRequiredViewAsType(source, R.id.iv_factory_info_success, "field 'ivFactoryInfoSuccess'", ImageView.class);
        target.ivAccessSituationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_access_situation_success, "field 'ivAccessSituationSuccess'", ImageView.class);
        target.ivMaintainSituationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_maintain_situation_success, "field 'ivMaintainSituationSuccess'", ImageView.class);
        // This id has no matching field, so only the listener is set, and llFactoryTitleView is
        // the only reference kept to the view.
        view = Utils.findRequiredView(source, R.id.ll_factory_title, "method 'onViewClicked'");
        llFactoryTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FactoryDetailActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing, because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so this binding lets go of the activity even though the
        // later steps work on the local copy.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMore = null;
        target.tvRight = null;
        target.tvHouseBasicInfo = null;
        target.tvHouseBasicInfoType = null;
        target.llHouseZhuBasicInfo = null;
        target.tvFactroyBasicInfo = null;
        target.tvFactroyBasicInfoType = null;
        target.llFactroyBasicInfo = null;
        target.tvAccessSituation = null;
        target.tvAccessSituationType = null;
        target.llAccessSituation = null;
        target.tvMaintainSituation = null;
        target.tvMaintainSituationType = null;
        target.tvFactoryTitle = null;
        target.llMaintainSituation = null;
        target.ivHouseBasicInfoSuccess = null;
        target.ivFactoryInfoSuccess = null;
        target.ivAccessSituationSuccess = null;
        target.ivMaintainSituationSuccess = null;

        // Detaching each listener removes the anonymous listener's captured reference to the
        // activity, so after unbinding these views no longer hold the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llHouseZhuBasicInfoView.setOnClickListener(null);
        llHouseZhuBasicInfoView = null;
        llFactroyBasicInfoView.setOnClickListener(null);
        llFactroyBasicInfoView = null;
        llAccessSituationView.setOnClickListener(null);
        llAccessSituationView = null;
        llMaintainSituationView.setOnClickListener(null);
        llMaintainSituationView = null;
        llFactoryTitleView.setOnClickListener(null);
        llFactoryTitleView = null;
    }
}
