/*
 * Shows one page of work orders of the kind given by the "type" argument, fetched page by page
 * from WorkNetUtils.getWorkOrderList with pull-to-refresh and load-more. pNum is the page being
 * asked for: becoming visible or refreshing resets it to 1, load-more raises it, and a failed or
 * empty later page winds it back. Each response is copied into orderList, which the adapter
 * redraws, while loadService switches the refresh layout between content, empty and error views.
 * Tapping an order stores its details in the shared ACache before opening ProjectDetailActivity.
 */
package com.obbetia.work.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.callback.EmptyCallback;
import com.obbetia.sharedlibrary.callback.ErrorCallback;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.OrderListAdapter;
import com.obbetia.work.bean.OrderListBean;
import com.obbetia.work.bean.WorkOrderListBean;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.ui.project.ProjectDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderChildFragment extends BaseFragment implements OrderListAdapter.ItemOnClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiprefresh)
    SmartRefreshLayout swiprefresh;

    /**
     * Page number of the next or latest request, starting at 1.
     */
    private int pNum = 1;
    private int surveyType = 1;
    private OrderListAdapter orderListAdapter;
    private int type;
    private List<OrderListBean.DataBean> orderList = new ArrayList<>();
    private OrderListBean.DataBean mOrderBean;
    private LoadService loadService;

    /**
     * args must carry an int under "type"; initViews reads it with getInt, which yields 0 when the
     * key is absent.
     */
    public static OrderChildFragment newInstance(Bundle args) {
        OrderChildFragment fragment = new OrderChildFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_child;
    }

    @Override
    protected void initViews() {
        //工单类型
        type = getArguments().getInt("type");
        // Registering wraps swiprefresh so status views can replace it; tapping such a view calls
        // refreshUI to start again from page 1.
        loadService = LoadSir.getDefault().register(swiprefresh, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                refreshUI();
            }
        });
        loadService.showSuccess();
        // 刷新
        swiprefresh.setEnableAutoLoadMore(false);
        swiprefresh.setOnRefreshListener(refreshlayout -> {
            // The spinner is closed at once, not when the request returns.
            swiprefresh.finishRefresh();
            refreshUI();
        });
        swiprefresh.setOnLoadMoreListener(refreshLayout -> {
            swiprefresh.finishLoadMore();
            // Advanced before the request; getOrderList lowers it again if that page is empty or
            // fails.
            pNum += 1;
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
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Every time the page becomes visible, the first page is asked for again; the list is
        // replaced when it arrives, not cleared beforehand.
        if (visible) {//请求接口
            pNum = 1;
            getOrderList();
        }
    }

    @Override
    protected void initData() {

    }

    private void refreshUI() {
        pNum = 1;
        // Clearing first empties the screen at once while page 1 loads.
        orderList.clear();
        orderListAdapter.notifyDataSetChanged();
        getOrderList();
    }

    private void getOrderList() {
        WorkNetUtils.getInstance().getWorkOrderList(type, pNum).subscribe(new HttpSubscriber<BaseBean<WorkOrderListBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<WorkOrderListBean> bean) {
                // When getResult rejects the response, nothing changes on screen and pNum keeps
                // its value.
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null && bean.getData().data != null && bean.getData().data.size() > 0) {
                        // Page 1 replaces earlier rows; any later page is appended.
                        if (pNum == 1) {
                            orderList.clear();
                        }
                        OrderListBean.DataBean orderBean;
                        for (int i = 0; i < bean.getData().data.size(); i++) {
                            // Only guid, name, region names, address, installed and build
                            // status are copied across.
                            orderBean = new OrderListBean.DataBean();
                            orderBean.setOrderGuid(bean.getData().data.get(i).getGuid());
                            orderBean.setName(bean.getData().data.get(i).getName());
                            orderBean.setProvinceName(bean.getData().data.get(i).getProvinceName());
                            orderBean.setCityName(bean.getData().data.get(i).getCityName());
                            orderBean.setDistrictName(bean.getData().data.get(i).getDistrictName());
                            orderBean.setAddress(bean.getData().data.get(i).getAddress());
                            orderBean.installed = bean.getData().data.get(i).getInstalled();
                            orderBean.buildStatus = bean.getData().data.get(i).getBuildStatus();
                            orderList.add(orderBean);
                        }
                        orderListAdapter.refresh(orderList);
                        loadService.showSuccess();
                    } else {
                        // Example: load-more asks for page 3 and gets nothing, so it shows the
                        // toast and sets pNum back to 2; the next load-more asks for page 3 again.
                        // An empty first page instead shows the empty view.
                        if (pNum > 1 && orderList.size() > 0) {
                            ToastUtils.showToast("暂无更多");
                            pNum -= 1;
                        } else {
                            orderList.clear();
                            orderListAdapter.refresh(orderList);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Only a failed first page swaps in the error view; a failed later page leaves the
                // loaded rows and rolls pNum back one.
                if (pNum > 1) {
                    pNum -= 1;
                } else if (loadService != null) {
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });
    }

    @Override
    public void StartWrok(int position, OrderListBean.DataBean orderBean, int workType) {
        // The detail screen gets no intent extras; the chosen order is handed over only through
        // these ACache entries.
        BaseApplication.getACache().put("order_guid", orderBean.getOrderGuid());
        BaseApplication.getACache().put("order_user_name", orderBean.getName());
        BaseApplication.getACache().put("order_user_installed", orderBean.installed);
        // buildStatus 3 opens the order in preview mode; every other value, including the default,
        // opens it for editing.
        if (orderBean.buildStatus == 3) {
            BaseApplication.getACache().put("work_status", "work_status_preview");
        } else {
            BaseApplication.getACache().put("work_status", "work_status_edit");
        }
        JumperUtils.JumpTo(getActivity(), ProjectDetailActivity.class);
    }

    @Override
    public void SelectType(int position, OrderListBean.DataBean orderBean) {

    }

}
