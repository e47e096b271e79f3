/*
 * Shows the worktable for one selected construction order: a header with the order's name, number
 * and status, and a grouped menu list whose content depends on the user's role and the order's
 * build status. An EventBus event supplies the selected order as JSON and fills the header. The
 * menu itself is built only after onResume or a pull-to-refresh fetches the order status from the
 * server. The fetched build status and the cached user type pick a layout type in
 * changeOrderStatus, and initRecyclerView turns that type into the list. The fields type, userType
 * and orderSearchDataBean carry state between these steps.
 */
package com.obbetia.cwwork.ui.project.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.WorkTableItemAdapter;
import com.obbetia.cwwork.ui.project.activity.OrderSearchActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.OrderSearchDataBean;
import com.obbetia.sharedlibrary.bean.OrderStatusBean;
import com.obbetia.sharedlibrary.bean.WorkTableInfoBean;
import com.obbetia.sharedlibrary.bean.WorkTableSecondInfoBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.StaticConstant;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorktableFragment extends BaseFragment {

    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_order_guid)
    TextView tv_order_guid;
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_select_order)
    RelativeLayout rl_select_order;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Recreated on every initRecyclerView call and bound to the order guid passed in at that time.
     */
    private WorkTableItemAdapter workTableItemAdapter;

    /**
     * Last order received through refreshOrderInfo, null until the first event; the refresh
     * listener uses it only to decide whether a status fetch makes sense.
     */
    private OrderSearchDataBean orderSearchDataBean;

    /**
     * Scratch list reused while building; each group in initRecyclerView gets a new list, so
     * groups never share their children.
     */
    private ArrayList<WorkTableSecondInfoBean> secondBeans;

    private WorkTableSecondInfoBean workTableSecondInfoBean;

    /**
     * Role code read from the cache in onResume; changeOrderStatus switches on "1", "2" or "3".
     */
    private String userType;

    /**
     * Layout type chosen by changeOrderStatus: 1 gives a reduced menu, 2 and 3 a full one. It is
     * reset to 0 whenever a new order arrives and left unchanged for an unknown role code.
     */
    private int type;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_work_table;
    }

    @Override
    protected void onNetReload(View v) {

    }


    @Override
    protected void initViews() {

        // The header and the empty placeholder both lead to the order search screen, where an
        // order is picked.
        rl_select_order.setOnClickListener(view -> {
            JumperUtils.JumpTo(getActivity(), OrderSearchActivity.class);
        });

        llEmpty.setOnClickListener(view -> {
            JumperUtils.JumpTo(getActivity(), OrderSearchActivity.class);
        });


        // Only pull-down refresh is used.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The spinner is closed at once rather than when the request ends, and the status is
            // refetched only after an order has been received.
            smartRefreshLayout.finishRefresh();
            if (orderSearchDataBean != null && !TextUtils.isEmpty(orderSearchDataBean.orderGuid)) {
                //获取工地状态
                getOrderStatus();
            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read before the fetch so changeOrderStatus sees the current role when the response
        // arrives.
        userType = BaseApplication.getACache().getAsString("user_type");
        //获取工地状态
        getOrderStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guid is reset here as well as in onDestroyView.
        setOrderGuid("");
    }

    /**
     * 获取工地状态
     */
    private void getOrderStatus() {
        String order_guid = getOrderGuid();
        // No request is made without an order guid, nor while the header still shows the
        // placeholder text, that is before refreshOrderInfo has filled in a project name.
        if (TextUtils.isEmpty(order_guid)) {
            return;
        }
        if (tv_project_name.getText().toString().equals("请选择项目")){
            return;
        }
        // A build status of 0 or below leaves the current list as it is.
        NetUtils.getInstance().getOrderStatus(order_guid)
                .subscribe(new HttpSubscriber<BaseBean<OrderStatusBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<OrderStatusBean> bean) {
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                            OrderStatusBean data = bean.getData();
                            int build_status = data.buildInfoStatus;
                            if (build_status > 0) {
                                // Old item views are dropped before changeOrderStatus installs a
                                // new adapter.
                                recyclerview.removeAllViews();
                                changeOrderStatus(build_status, getOrderGuid());
                            }
                        }
                    }
                });
    }


    /**
     * Builds the grouped menu: one WorkTableInfoBean per WORKTITLES entry, with children taken
     * from the matching title and icon arrays for group indexes 0 to 3. Type 1 keeps only the
     * first group with only its first child. Type 2 keeps every group but drops the last project
     * child, and any other type keeps everything. Example: with four titles and type 2, groups 0
     * to 3 are built, group 0 without its last project entry, then reversed to 3, 2, 1, 0.
     */
    private void initRecyclerView(int type, String order_guid) {
        workTableItemAdapter = new WorkTableItemAdapter(getActivity(), order_guid);
        recyclerview.setAdapter(workTableItemAdapter);
        ArrayList<WorkTableInfoBean> beans = new ArrayList<>();
        int length = StaticConstant.WORKTABLE.WORKTITLES.length;
        if (type == 1){
            length = type;
        }
        for (int i = 0; i < length; i++) {
            WorkTableInfoBean bean = new WorkTableInfoBean();
            bean.title = StaticConstant.WORKTABLE.WORKTITLES[i];
            switch (i) {
                case 0:
                    int sub_length = StaticConstant.WORKTABLE.PROJECT_TITLES.length;
                    secondBeans = new ArrayList<>();
                    if (type == 1){
                        sub_length = type;
                    }else {
                        if (type == 2){
                            //不显示最后一项
                            sub_length = StaticConstant.WORKTABLE.PROJECT_TITLES.length - 1;
                        }
                    }
                    // Titles and icons are read with the same index, so PROJECT_TITLES_ICONS must
                    // be at least as long as the part of PROJECT_TITLES in use.
                    for (int j = 0; j < sub_length; j++) {
                        workTableSecondInfoBean = new WorkTableSecondInfoBean();
                        workTableSecondInfoBean.secondTitle = StaticConstant.WORKTABLE.PROJECT_TITLES[j];
                        workTableSecondInfoBean.icon = StaticConstant.WORKTABLE.PROJECT_TITLES_ICONS[j];
                        secondBeans.add(workTableSecondInfoBean);
                    }
                    bean.workTableSecondInfoBean = secondBeans;
                    break;
                case 1:
                    secondBeans = new ArrayList<>();
                    for (int j = 0; j < StaticConstant.WORKTABLE.LABOR_TITLES.length; j++) {
                        workTableSecondInfoBean = new WorkTableSecondInfoBean();
                        workTableSecondInfoBean.secondTitle = StaticConstant.WORKTABLE.LABOR_TITLES[j];
                        workTableSecondInfoBean.icon = StaticConstant.WORKTABLE.LABOR_TITLES_ICONS[j];
                        secondBeans.add(workTableSecondInfoBean);
                    }
                    bean.workTableSecondInfoBean = secondBeans;
                    break;
                case 2:
                    secondBeans = new ArrayList<>();
                    for (int j = 0; j < StaticConstant.WORKTABLE.MATERIAL_TITLES.length; j++) {
                        workTableSecondInfoBean = new WorkTableSecondInfoBean();
                        workTableSecondInfoBean.secondTitle = StaticConstant.WORKTABLE.MATERIAL_TITLES[j];
                        workTableSecondInfoBean.icon = StaticConstant.WORKTABLE.MATERIAL_TITLES_ICONS[j];
                        secondBeans.add(workTableSecondInfoBean);
                    }
                    bean.workTableSecondInfoBean = secondBeans;

                    break;
                case 3:
                    secondBeans = new ArrayList<>();
                    for (int j = 0; j < StaticConstant.WORKTABLE.PROGRESS_TITLES.length; j++) {
                        workTableSecondInfoBean = new WorkTableSecondInfoBean();
                        workTableSecondInfoBean.secondTitle = StaticConstant.WORKTABLE.PROGRESS_TITLES[j];
                        workTableSecondInfoBean.icon = StaticConstant.WORKTABLE.PROGRESS_TITLES_ICONS[j];
                        secondBeans.add(workTableSecondInfoBean);
                    }
                    bean.workTableSecondInfoBean = secondBeans;
                    break;

            }

            beans.add(bean);
        }
        // Reversed so the last WORKTITLES group is shown first.
        Collections.reverse(beans);
        workTableItemAdapter.refresh(beans);
    }

    /**
     * 刷新标题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderInfo(EventBusTag tag) {
        // Events without order JSON are ignored, so other EventBusTag posts do not touch the
        // header.
        if (tag != null && !TextUtils.isEmpty(tag.WORK_TABLE_ORDER_INFOBEAN)) {
            // Reset so that after an order switch an unknown role code does not keep the previous
            // menu type.
            type = 0;
            Gson gson = new Gson();
            orderSearchDataBean = gson.fromJson(tag.WORK_TABLE_ORDER_INFOBEAN, OrderSearchDataBean.class);
            if (orderSearchDataBean != null) {
                smartRefreshLayout.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);

                tv_project_name.setText(orderSearchDataBean.orderName);
                tv_order_guid.setText("项目编号 " + orderSearchDataBean.orderGuid);
                tv_order_guid.setVisibility(View.VISIBLE);
                tv_order_status.setVisibility(View.VISIBLE);
                tv_order_status.setText(orderSearchDataBean.statusName);
                // The guid is stored in the cache under order_guid; the status and menu follow on
                // the next onResume or refresh, not from this event.
                BaseApplication.getACache().put("order_guid", orderSearchDataBean.orderGuid);
            }
        }
    }


    /**
     * Maps role and build status to a layout type. Role 1 gets 1 at build status 1 and 2
     * otherwise, role 2 always gets 1, and role 3 gets 1 at status 1 and 3 otherwise. Example:
     * role "3" with status 4 gives type 3, the full menu.
     */
    private void changeOrderStatus(int build_status, String order_guid) {
        switch (userType) {
            case "1":
                if (build_status == 1) {
                    type = 1;
                } else {
                    type = 2;
                }
                break;


            case "2":
                type = 1;
                break;


            case "3":
                if (build_status == 1) {
                    type = 1;
                } else {
                    type = 3;
                }
                break;


            default:
                break;
        }
        initRecyclerView(type, order_guid);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setOrderGuid("");
        LogUtils.e("orderguid", "工作台 onDestroy 清除orderguid");
    }
}
