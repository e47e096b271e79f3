/*
 * Drives the home screen: a banner carousel, four shortcut tiles, and a tabbed pager of
 * survey-order lists inside a pull-to-refresh layout. On each resume it fetches the builder's
 * verification status into model and the first order page into orderList, and the tile handler
 * reads both, so the tiles do nothing until the status call has answered. Status values 1, 4 and 2
 * each pop a dialog held in mUserDialog, and any earlier dialog is dismissed before a new one
 * replaces it. Refresh and load-more gestures reach the pager's child lists through EventBus posts
 * of EventBusTag rather than direct calls.
 */
package com.obbetia.cwwork.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.BannerImageAdapter;
import com.obbetia.cwwork.ui.CompanyInfoActivity;
import com.obbetia.cwwork.ui.message.MessageListActivity;
import com.obbetia.cwwork.ui.view.UserDialog;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.AuthBuilderInfoStatusBean;
import com.obbetia.sharedlibrary.bean.BannerBean;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.MyJsBridgeWebview;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.adapter.SurveyOrderChildFragmentAdapter;
import com.obbetia.surveycompoen.ui.SurveyOrderListActivity;
import com.obbetia.surveycompoen.util.SurveyConstant;
import com.obbetia.work.adapter.OrderListAdapter;
import com.obbetia.work.bean.OrderListBean;
import com.obbetia.work.bean.WorkOrderListBean;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.ui.project.CalendarActivity;
import com.obbetia.work.ui.project.ProjectDetailActivity;
import com.obbetia.work.ui.project.picmanagement.DesignPicManagerActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements OrderListAdapter.ItemOnClickListener {

    @BindView(R.id.ll_work_journey)
    LinearLayout llWorkJourney;
    @BindView(R.id.ll_work_pic_manager)
    LinearLayout llWorkPicManager;
    @BindView(R.id.ll_survey)
    LinearLayout llSurvey;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.slidingtablayout)
    SlidingTabLayout slidingTablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Filled by getOrderList with guid and name only; onViewClicked reads its first element, so it
     * must be non-empty before the journey and picture tiles can open anything.
     */
    private List<OrderListBean.DataBean> orderList = new ArrayList<>();
    /**
     * Rebuilt from scratch on every successful banner response.
     */
    private ArrayList<String> imageList;
    /**
     * Index of the last selected tab, starting at 0, sent with load-more so the event names which
     * tab's list should load more.
     */
    private int viewpagerIndex;
    /**
     * The single dialog shown by the show*Dialog methods; each of them dismisses the current one
     * before replacing it.
     */
    private UserDialog mUserDialog = null;
    /**
     * Stays null until the first successful getState response; its status field gates every
     * shortcut tile.
     */
    private AuthBuilderInfoStatusBean model;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        // The banner is fetched once here and again on every pull-to-refresh.
        getBanner();
        //监听滚动
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewpagerIndex=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // The footer is closed at once instead of waiting for the list that the posted event
            // is addressed to.
            smartRefresh.finishLoadMore();
            EventBusTag eventBusTag = new EventBusTag();
            eventBusTag.LOAD_SURVEY_ORDER_LIST="true";
            // If the third tab is showing, index 2 is sent.
            eventBusTag.LOAD_SURVEY_ORDER_LIST_INDEX=viewpagerIndex;
            EventBus.getDefault().post(eventBusTag);
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            getBanner();
            // The list is emptied before the fetch, so if the request fails it stays empty and the
            // journey and picture tiles answer with a toast.
            orderList.clear();
            getOrderList();
            // finishRefresh runs straight after the requests are started, not when their responses
            // arrive.
            smartRefresh.finishRefresh();
            EventBusTag eventBusTag = new EventBusTag();
            // Unlike the load-more tag, this tag carries no tab index.
            eventBusTag.REFRESH_SURVEY_ORDER_LIST="true";
            EventBus.getDefault().post(eventBusTag);
        });
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void initData() {
        // Tab pages come from SurveyConstant.SURVEY_TYPE_NAME; an offscreen limit of 4 keeps up to
        // four pages on each side of the current one alive while switching tabs.
        SurveyOrderChildFragmentAdapter adapter = new SurveyOrderChildFragmentAdapter(getChildFragmentManager(), SurveyConstant.SURVEY_TYPE_NAME);
        viewpager.setOffscreenPageLimit(4);
        viewpager.setCurrentItem(0);
        viewpager.setAdapter(adapter);
        // Links the tab strip to the pager so that tab taps and swipes stay in sync.
        slidingTablayout.setViewPager(viewpager);
    }

    @OnClick({R.id.ll_work_journey, R.id.ll_work_pic_manager, R.id.ll_survey, R.id.ll_message})
    public void onViewClicked(View view) {
        // Taps are ignored silently while model is null, for example before the status call has
        // returned or after it failed.
        if (model==null){
            return;
        }
        switch (view.getId()) {
            case R.id.ll_work_journey:
                // Status 2 blocks every tile with the under-review dialog; statuses 1 and 4 do not
                // block here, and their dialogs come only from getState.
                if (model.status == 2) {
                    showVerifyingDialog();
                    return;
                }
                // Without at least one order, the get(0) below would throw, so an empty list stops
                // here with a toast.
                if (orderList != null && orderList.size() == 0) {
                    ToastUtils.showToast("暂无项目");
                    return;
                }
                // The first order's guid is stored under the "order_guid" key, the same key
                // StartWrok writes, before the calendar screen opens.
                BaseApplication.getACache().put("order_guid", orderList.get(0).getOrderGuid());
                JumperUtils.JumpTo(getActivity(), CalendarActivity.class);
                break;
            case R.id.ll_work_pic_manager:
                if (model.status == 2) {
                    showVerifyingDialog();
                    return;
                }
                if (orderList != null && orderList.size() == 0) {
                    ToastUtils.showToast("暂无项目");
                    return;
                }
                BaseApplication.getACache().put("order_guid", orderList.get(0).getOrderGuid());
                JumperUtils.JumpTo(getActivity(), DesignPicManagerActivity.class);
                break;
            case R.id.ll_survey:
                if (model.status == 2) {
                    showVerifyingDialog();
                    return;
                }
                // The survey and message tiles need no order, only a status other than 2.
                JumperUtils.JumpTo(getActivity(), SurveyOrderListActivity.class);
                break;

            case R.id.ll_message:
                if (model.status == 2) {
                    showVerifyingDialog();
                    return;
                }
                JumperUtils.JumpTo(getActivity(), MessageListActivity.class);
                break;
        }
    }

    @Override
    public void SelectType(int Position, OrderListBean.DataBean selectBean) {
    }

    @Override
    public void StartWrok(int Position, OrderListBean.DataBean selectBean, int type) {
        // Caches the tapped order's guid, name and installed flag before opening the project
        // detail screen.
        BaseApplication.getACache().put("order_guid", selectBean.getOrderGuid());
        BaseApplication.getACache().put("order_user_name", selectBean.getName());
        BaseApplication.getACache().put("order_user_installed", selectBean.installed);
        JumperUtils.JumpTo(getActivity(), ProjectDetailActivity.class);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests repeat on every resume, so the status dialog reappears each time the user
        // returns while the status stays 1, 2 or 4.
        getState();
        getOrderList();
    }

    private void showNotVerifyDialog() {
        // Closing the previous dialog first keeps at most one dialog on screen.
        if (mUserDialog != null) {
            mUserDialog.dismiss();
        }
        mUserDialog = new UserDialog(getContext(), 0);
        // The dialog's action opens the company info screen so the user can submit verification
        // details.
        mUserDialog.showDialogOfApplyAgent(v -> {
            /*去申请*/
            JumperUtils.JumpTo(getActivity(), CompanyInfoActivity.class);
        }, "未认证信息", "您还未认证公司信息，请立即认证");
    }

    private void showVerifyingDialog() {
        if (mUserDialog != null) {
            mUserDialog.dismiss();
        }

        mUserDialog = new UserDialog(getContext(), 0);
        mUserDialog.showDialogOfApplyAgent(v -> {
            // In the under-review dialog the action only closes it, because there is nothing to
            // submit.
            mUserDialog.dismiss();
        }, "资质审核中", "您的认证信息已提交，请耐心等待审核");
    }

    private void showVerifyFailureDialog() {
        if (mUserDialog != null) {
            mUserDialog.dismiss();
        }
        mUserDialog = new UserDialog(getContext(), 0);
        mUserDialog.showDialogOfApplyAgent(v -> {
            /*去申请*/
            JumperUtils.JumpTo(getActivity(), CompanyInfoActivity.class);
        }, "认证未通过", "资质认证未通过，请再次完善认证信息");
    }

    private void getState() {
        NetUtils.getInstance().getBuilderInfoStatus().subscribe(new HttpSubscriber<BaseBean<AuthBuilderInfoStatusBean>>() {
            @Override
            public void onNext(BaseBean<AuthBuilderInfoStatusBean> authBuilderInfoStatusBean) {
                // The response must pass getResult and carry data; otherwise model keeps its
                // previous value, which may still be null.
                if (CheckStringUtils.getResult(authBuilderInfoStatusBean) && authBuilderInfoStatusBean.getData() != null) {
                    model = authBuilderInfoStatusBean.getData();
                    // 1: not verified, 4: verification rejected, 2: under review
                    if (model.status == 1) {
                        showNotVerifyDialog();
                    } else if (model.status == 4) {
                        showVerifyFailureDialog();
                    } else if (model.status == 2) {
                        showVerifyingDialog();
                    }
                }
            }
        });
    }

    /**
     * Loads the first page of the builder's construction orders, whose first entry the work
     * journey and picture manager shortcuts open.
     */
    private void getOrderList() {
        // The result replaces orderList only when the response succeeds.
        WorkNetUtils.getInstance().getWorkOrderList(0, 1).subscribe(new HttpSubscriber<BaseBean<WorkOrderListBean>>() {
            @Override
            public void onNext(BaseBean<WorkOrderListBean> bean) {
                // The response must pass getResult and carry a non-null inner list; otherwise
                // orderList keeps whatever it held.
                if (CheckStringUtils.getResult(bean) && bean.getData() != null && bean.getData().data != null) {
                    orderList.clear();
                    for (WorkOrderListBean.DataBean order : bean.getData().data) {
                        // Each order is copied into an OrderListBean.DataBean holding only guid
                        // and name, which is all onViewClicked reads.
                        OrderListBean.DataBean orderBean = new OrderListBean.DataBean();
                        orderBean.setOrderGuid(order.getGuid());
                        orderBean.setName(order.getName());
                        orderList.add(orderBean);
                    }
                }
            }
        });
    }

    private void getBanner() {
        NetUtils.getInstance().getBanner(3).subscribe(new HttpSubscriber<BaseBean<List<BannerBean>>>() {
            @Override
            public void onNext(BaseBean<List<BannerBean>> listBaseBean) {
                if (CheckStringUtils.getResult(listBaseBean)) {
                    if (listBaseBean.getData() != null && listBaseBean.getData().size() > 0) {
                        List<BannerBean> data = listBaseBean.getData();
                        // Image URIs are collected in response order, so adapter position N shows
                        // banner N.
                        imageList = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            imageList.add(data.get(i).getPicUri());
                        }
                        if (imageList.size()>0) {
                            // The lifecycle observer, adapter and indicator are set up again on
                            // every successful response, including each pull-to-refresh.
                            banner.addBannerLifecycleObserver(getActivity())
                                    .setAdapter(new BannerImageAdapter(getActivity(), imageList))
                                    .setIndicator(new CircleIndicator(getActivity()));
                            banner.setBannerGalleryEffect(30, 10);
                            banner.start();
                            // The handler indexes the captured data list, which matches imageList
                            // position for position; tapping position 1 opens the second banner's
                            // uri in the web view, with its description as the title.
                            banner.setOnBannerListener((object, position) -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("load_url", data.get(position).getUri());
                                bundle.putString("load_url_title", data.get(position).getDescription());
                                JumperUtils.JumpTo(getActivity(), MyJsBridgeWebview.class,bundle);
                            });
                        }
                    }
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshState(EventBusTag messageEvent) {
        // Tags without REFRESH_HOME_STATE are ignored, including the refresh and load-more tags
        // this fragment posts itself.
        if (messageEvent != null &&!TextUtils.isEmpty(messageEvent.REFRESH_HOME_STATE)) {
            getState();
        }
    }



}
