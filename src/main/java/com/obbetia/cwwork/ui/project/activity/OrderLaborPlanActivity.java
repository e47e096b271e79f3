/*
 * Shows the labor plan of the current order as tabbed pages, and lets the user add to it or submit
 * it. getLaborKindList fetches the kind list for getOrderGuid. It either builds a LaborItemAdapter
 * over that list and wires it to the sliding tab strip, or it shows the empty view. The add button
 * and the empty view both open EditLaborPlanActivity. The confirm button asks for confirmation and
 * then posts toCreateUserRoster, and an EventBus tag carrying REFRESH_LABOR_DATA reloads the list.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.LaborItemAdapter;
import com.obbetia.cwwork.databinding.ActivityOrderLaborPlanBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.KindListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderLaborPlanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in initView and used by both network callbacks and by onRefresh, so it must exist
     * before any of them runs.
     */
    private ActivityOrderLaborPlanBinding dataBinding;
    @Override
    protected void initView() {
        dataBinding = ActivityOrderLaborPlanBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.titleBar.ivBack.setOnClickListener(this);
        dataBinding.titleBar.tvRight.setOnClickListener(this);
        dataBinding.tvConfirm.setOnClickListener(this);
        // The empty placeholder is clickable as well, so an order with no plan can be started from
        // it as well as from the title-bar button.
        dataBinding.llEmpty.setOnClickListener(this);
        dataBinding.titleBar.tvTitle.setText("劳务策划");
        dataBinding.titleBar.tvRight.setVisibility(View.VISIBLE);
        dataBinding.titleBar.tvRight.setText("添加+");
        dataBinding.titleBar.tvRight.setTextColor(getResources().getColor(R.color.c0062B2));
    }

    @Override
    protected void initData() {
        getLaborKindList();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.white));
    }

    private void getLaborKindList(){
        NetUtils.getInstance().getLaborKindList(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<List<KindListBean>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<KindListBean>> bean) {
                        if (CheckStringUtils.getResult(bean)){
                            // A null or empty list takes the else branch and swaps the content
                            // area for the empty view. A response that fails getResult changes
                            // neither view.
                            if (bean.getData() != null && bean.getData().size() > 0){
                                List<KindListBean> data = bean.getData();

                                // A new adapter is built on every load, backed by the activity's
                                // fragment manager, and it replaces whatever the ViewPager held
                                // before.
                                LaborItemAdapter laborItemAdapter = new LaborItemAdapter(getSupportFragmentManager(),data);
                                dataBinding.viewPager.setAdapter(laborItemAdapter);
                                //将TabLayout和ViewPager关联起来
                                dataBinding.slidingtablayout.setViewPager(dataBinding.viewPager);
                                dataBinding.llEmpty.setVisibility(View.GONE);
                                dataBinding.llContent.setVisibility(View.VISIBLE);
                            }else {dataBinding.llEmpty.setVisibility(View.VISIBLE);
                                dataBinding.llContent.setVisibility(View.GONE);}
                        }
                    }
                });
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Both ids fall through to the same case, so the placeholder and the "添加+" button open
            // the same edit screen.
            case R.id.ll_empty:
            case R.id.tv_right:
                JumperUtils.JumpTo(this,EditLaborPlanActivity.class);
                break;
            case R.id.tv_confirm:
                toLaborRoster();
                break;
        }
    }

    private void toLaborRoster() {
        new XPopup.Builder(this)
                .asConfirm("温馨提示", "请确认无误后继续操作", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        NetUtils.getInstance().toCreateUserRoster(getOrderGuid())
                                .subscribe(new HttpSubscriber<BaseBean>(OrderLaborPlanActivity.this) {
                                    @Override
                                    public void onNext(BaseBean bean) {
                                        // Only a successful result shows the toast and closes the
                                        // screen; a failed one keeps the user here.
                                        if (CheckStringUtils.getResult(bean)){
                                            ToastUtils.showToast("操作成功");
                                            finish();
                                        }
                                    }
                                });
                    }
                }).show();
    }

    /**
     * Runs on the main thread because it changes views. A null tag, or a tag whose
     * REFRESH_LABOR_DATA is empty, is ignored.
     */
    @Subscribe
    (threadMode = ThreadMode.MAIN)
    public void onRefresh(EventBusTag eventBusTag){
        if (eventBusTag != null){
            if (!TextUtils.isEmpty(eventBusTag.REFRESH_LABOR_DATA)){
                // When pages are showing, their views are removed and the tab strip is set back to
                // the first tab before the list is fetched again. The reload therefore starts from
                // tab 0 rather than from the tab that was selected.
                if (dataBinding.viewPager.getChildCount() > 0){
                    dataBinding.viewPager.removeAllViews();
                    dataBinding.slidingtablayout.setCurrentTab(0);
                }
                getLaborKindList();
            }
        }
    }
}
