/*
 * Shows a four-tab screen of process inspection states for the current order and keeps the count
 * in each tab title in step with the server. initView inflates the layout and sets up the title
 * bar. initData builds the pager adapter from the title array and the order guid, then binds the
 * tab layout to the pager. onResume and a main-thread EventBus refresh event both call
 * upDataTabMessage, which requests the counts and rewrites all four tab titles from one response.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.ProcessInspectionTabItemAdapter;
import com.obbetia.cwwork.databinding.ActivityProcessInspectionBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ProcessInspectionNumBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工序报验
 */
public class ProcessInspectionActivity extends BaseActivity {

    private ActivityProcessInspectionBinding mBinding;

    /**
     * Tabs show a count of 0 until the first successful count response replaces the text. The
     * order here fixes tab indexes 0 to 3, which upDataTabMessage uses.
     */
    private final String[] titles = {"待报验 0", "已报验 0", "报验完成 0", "报验驳回 0"};


    @Override
    protected void initView() {
        mBinding = ActivityProcessInspectionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.mIncludeTitleBar.tvTitle.setText("工序报验");

        mBinding.mIncludeTitleBar.ivBack.setImageResource(R.mipmap.icon_left_back_black);

    }

    private void settingUpListener() {
        mBinding.mIncludeTitleBar.ivBack.setOnClickListener((v) -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        upDataTabMessage();
    }

    //刷新各报验状态标签上的数量
    private void upDataTabMessage(){
        // The four title views are taken before the request and captured by the callback. Index 0
        // to 3 must keep the order of the titles array.
        TextView titleOneView = mBinding.mProcessInspectionTabLayout.getTitleView(0);
        TextView titleTowView = mBinding.mProcessInspectionTabLayout.getTitleView(1);
        TextView titleThreeView = mBinding.mProcessInspectionTabLayout.getTitleView(2);
        TextView titleFourView = mBinding.mProcessInspectionTabLayout.getTitleView(3);
        NetUtils.getInstance()
                .getProcessInspectionNum(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<ProcessInspectionNumBean>>(this) {
                    @Override
                    public void onNext(BaseBean<ProcessInspectionNumBean> baseBean) {
                        ProcessInspectionNumBean bean = baseBean.getData();
                        // Titles change only when the result check passes and data is present. On
                        // a failed or empty response the previous counts stay on screen.
                        if(CheckStringUtils.getResult(baseBean) && bean != null){
                            titleOneView.setText( String.format("待报验 %d", bean.getPendingNum()));
                            titleTowView.setText( String.format("已报验 %d", bean.getSubmitNum()));
                            titleThreeView.setText( String.format("报验完成 %d", bean.getCompleteNum()));
                            titleFourView.setText( String.format("报验驳回 %d", bean.getRejectNum()));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        ProcessInspectionTabItemAdapter processInspectionTabItemAdapter = new ProcessInspectionTabItemAdapter(getSupportFragmentManager(), titles, getOrderGuid());
        // A limit of 4 covers every neighbour of any of the four pages, so each page stays alive
        // while the user switches tabs.
        mBinding.mProcessInspectionVp.setOffscreenPageLimit(4);
        mBinding.mProcessInspectionVp.setCurrentItem(0);
        mBinding.mProcessInspectionVp.setAdapter(processInspectionTabItemAdapter);
        mBinding.mProcessInspectionTabLayout.setViewPager(mBinding.mProcessInspectionVp);

        settingUpListener();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(EventBusTag event) {
        // The event is delivered on the main thread because the handler updates views. Counts
        // reload only when the event's REFRESH_INSPECTION_DATA value is non-empty; any other event
        // is ignored.
        if( event != null && !TextUtils.isEmpty(event.REFRESH_INSPECTION_DATA)){
            upDataTabMessage();
        }

    }
}
