/*
 * Shows a paged list of survey orders for one order type taken from the fragment arguments,
 * building up a local list that the adapter redraws after each page. Pull-to-refresh and the retry
 * tap on the empty or error page both reset to page 1 and clear the list. Load-more asks for the
 * next page and appends only the rows whose order GUID is not already held. The adapter's row
 * callbacks either open a popup to pick how the survey is delegated, which posts the choice and
 * reloads, or start the survey and open the survey home screen.
 */
package com.obbetia.surveycompoen.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.callback.EmptyCallback;
import com.obbetia.sharedlibrary.callback.ErrorCallback;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.OrderListAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.OrderListBean;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.SurveyHomeActivity;
import com.obbetia.surveycompoen.util.SurveyConstant;
import com.obbetia.surveycompoen.view.AddHouseTypePopup;

import java.util.ArrayList;
import java.util.List;

public class OrderChildFragment extends BaseFragment implements OrderListAdapter.ItemOnClickListener {
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.swiprefresh)
    SmartRefreshLayout swiprefresh;
    private LoadService loadService;
    private OrderListAdapter orderListAdapter;
    /**
     * One-based page number sent with each list request. Load-more raises it before fetching, a
     * failed load-more steps it back, and refreshUI resets it to 1.
     */
    private int pNum = 1;
    /**
     * Read from the "type" argument and passed both to the adapter and to every list request.
     */
    private int type;
    private AddHouseTypePopup mPopup;
    /**
     * Sent by chooseDelegate. The popup sets it to 1 or 2 by item title, and any other title
     * leaves the previous value in place.
     */
    private int surveyType = 1;//勘测类型
    /**
     * Rows built up across pages. The whole list is handed to the adapter after each non-empty
     * page.
     */
    private List<OrderListBean.DataBean> orderList = new ArrayList<>();
    /**
     * Row whose button opened the delegate popup. It is read later, when an item in that popup is
     * chosen.
     */
    private OrderListBean.DataBean mOrderBean;

    /**
     * The bundle should carry an int under "type"; Bundle.getInt gives 0 when the key is absent.
     */
    public static OrderChildFragment newInstance(Bundle bundle) {
        OrderChildFragment fragment = new OrderChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_child;
    }

    @Override
    protected void initViews() {
        type = getArguments().getInt("type");
        // LoadSir wraps the refresh layout so that the empty and error pages replace it. Tapping
        // either page restarts from page 1 through refreshUI.
        loadService = LoadSir.getDefault().register(swiprefresh, v -> {
            refreshUI();
        });
        loadService.showSuccess();
        swiprefresh.setEnableAutoLoadMore(false);
        swiprefresh.setOnRefreshListener(refresh -> {
            // The spinner stops at once, before the request returns; the response alone then
            // decides between list, empty page and error page.
            swiprefresh.finishRefresh();
            refreshUI();
        });
        swiprefresh.setOnLoadMoreListener(loadMore -> {
            swiprefresh.finishLoadMore();
            pNum++;
            getOrderList();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderListAdapter = new OrderListAdapter(getActivity(), type);
        orderListAdapter.setmItemOnClickListener(this);
        recyclerView.setAdapter(orderListAdapter);
    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first fetch happens on lazy load and does not clear the list, so any rows already
        // held are kept and deduplicated against.
        getOrderList();
    }

    private void refreshUI() {
        // The list is cleared and redrawn before fetching so old rows vanish at once. The page-1
        // response then takes the addAll branch, because the list is empty.
        pNum = 1;
        orderList.clear();
        orderListAdapter.notifyDataSetChanged();
        getOrderList();
    }

    private void getOrderList() {
        // A response that fails getResult leaves the list, the page number and the load state
        // unchanged.
        SurveyNetUtils.getInstance().getOrderList(type, pNum)
                .subscribe(new HttpSubscriber<BaseBean<OrderListBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<OrderListBean> orderListBeanBaseBean) {
                        if (CheckStringUtils.getResult(orderListBeanBaseBean)) {
                            loadService.showSuccess();
                            if (orderListBeanBaseBean.getData() != null && orderListBeanBaseBean.getData().getData() != null && orderListBeanBaseBean.getData().getData().size() > 0) {
                                // Each new row is checked against the list as it grows. For
                                // example, with A and B held and a page of B, C, C, only one C is
                                // appended.
                                if (orderList != null && orderList.size() > 0) {
                                    List<OrderListBean.DataBean> subCategories = orderListBeanBaseBean.getData().getData();
                                    outer:
                                    for (int i = 0; i < subCategories.size(); i++) {
                                        OrderListBean.DataBean subCategoryBean = subCategories.get(i);
                                        for (int j = 0; j < orderList.size(); j++) {
                                            if (orderList.get(j).getOrderGuid().equals(subCategoryBean.getOrderGuid())) {
                                                continue outer;
                                            }
                                        }
                                        orderList.add(subCategoryBean);
                                    }
                                } else {
                                    // The first rows into an empty list are taken whole, without
                                    // the GUID check.
                                    orderList.addAll(orderListBeanBaseBean.getData().getData());
                                }
                                orderListAdapter.refresh(orderList);
                            } else {
                                // An empty page with rows already shown sets pNum to the server's
                                // page count, so the next load-more asks for the page after it.
                                if (orderList.size() > 0) {
                                    if (orderListBeanBaseBean.getData() != null)
                                        pNum = orderListBeanBaseBean.getData().getPages();
                                    ToastUtils.showToast("暂无更多");
                                } else {
                                    loadService.showCallback(EmptyCallback.class);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load-more steps pNum back and keeps the rows. A failed first
                        // page switches the whole list area to the error page.
                        if (pNum > 1) {
                            pNum--;
                        } else if (null != loadService) loadService.showCallback(ErrorCallback.class);
                    }
                });
    }

    @Override
    protected void initData() {
        // The popup is built once here and reused each time a row asks for it. Its callback maps
        // the chosen title to surveyType.
        mPopup = new AddHouseTypePopup(getActivity(), SurveyConstant.SURVEY_DELEGETA_TYPE, "选择踏勘委派方式");
        mPopup.setOnClick(new AddHouseTypePopup.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean typeBean) {
                // A null or untitled choice keeps the popup open and only shows a toast.
                if (typeBean == null || TextUtils.isEmpty(typeBean.title)) {
                    ToastUtils.showToast("请先选择添加类型");
                    return;
                }
                mPopup.dismiss();
                switch (typeBean.title) {
                    case "委托踏勘":
                        surveyType = 1;//委托
                        break;
                    case "自主踏勘":
                        surveyType = 2;//自主
                        break;

                }
                // Relies on mOrderBean having been stored by SelectType before the popup was
                // shown.
                chooseDelegate(mOrderBean.getOrderGuid(), surveyType);
            }
        });
    }

    @Override
    public void SelectType(int position, OrderListBean.DataBean orderBean) {

        this.mOrderBean = orderBean;
        if (mPopup != null)
            new XPopup.Builder(getActivity()).asCustom(mPopup).show();
    }

    //选择踏勘委派方式
    public void chooseDelegate(String orderGuid, int surveyType) {
        // On a successful result the list reloads from page 1.
        SurveyNetUtils.getInstance().toChooseDelegate(orderGuid, surveyType)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (CheckStringUtils.getResult(baseBean))
                            refreshUI();
                    }
                });
    }

    @Override
    public void StartWrok(int position, OrderListBean.DataBean orderBean, int type) {
        //开始踏勘
        BaseApplication.getACache().put("order_guid", orderBean.getOrderGuid());
        NetUtils.getInstance().toBeginSurvey(orderBean.getOrderGuid()).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean baseBeans) {
                if (CheckStringUtils.getResult(baseBeans))
                    JumperUtils.JumpTo(getActivity(), SurveyHomeActivity.class);

            }
        });

    }
}
