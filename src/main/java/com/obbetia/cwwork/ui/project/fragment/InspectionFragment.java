/*
 * Shows one paged list of inspection records for an order, filtered by a status passed in the
 * arguments, and opens a record's detail screen when it is tapped. initViews reads the arguments,
 * attaches the adapter and wires pull-to-refresh and load-more. Both of those routes, and each
 * return to visibility, go through getInspectionList, which sends the current pageNum and merges
 * the response into the adapter. The listeners and the response handlers share pageNum: it is
 * moved forward before a request and stepped back when a later page fails or comes back empty.
 * upDataListUi switches between the list and the empty-state text.
 */
package com.obbetia.cwwork.ui.project.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.InspectionItemAdapter;
import com.obbetia.cwwork.ui.project.activity.OrderApplyForInspectionActivity;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ProcessInspectionBean;
import com.obbetia.sharedlibrary.bean.ProcessInspectionListBean;
import com.obbetia.sharedlibrary.bean.ProcessInspectionRequestBean;
import com.obbetia.sharedlibrary.bean.SpectionDetailBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InspectionFragment extends BaseFragment {
    @BindView(R.id.mInspectionSRLayout)
    SmartRefreshLayout mInspectionSRLayout;
    @BindView(R.id.mInspectionList)
    RecyclerView mInspectionList;
    @BindView(R.id.mInspectionNoList)
    TextView mInspectionNoList;

    /**
     * Page to request next. It starts at 1 and is set back to 1 by a refresh and whenever the
     * fragment becomes visible.
     */
    private int pageNum = 1;
    private String orderGuid;
    /**
     * Read from the "type" argument and sent as the request's status.
     */
    private int type;
    private InspectionItemAdapter mAdapter;

    public static InspectionFragment newInstance(Bundle bundle) {
        InspectionFragment fragment = new InspectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_inspection_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetReload(View view) {
    }

    @Override
    protected void initViews() {
        // Both values come from the bundle given to newInstance. A missing "type" reads as 0 and a
        // missing "orderGuid" as null.
        type = getArguments().getInt("type");
        orderGuid = getArguments().getString("orderGuid");

        mAdapter = new InspectionItemAdapter(getContext());
        mInspectionList.setAdapter(mAdapter);

        // A refresh goes back to page 1, so the page-1 response clears the adapter before adding
        // rows. It also posts REFRESH_INSPECTION_DATA to EventBus subscribers. The spinner closes
        // at once, not when the response arrives.
        mInspectionSRLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            mInspectionSRLayout.finishRefresh();
            getInspectionList();
            EventBusTag bus = new EventBusTag();
            bus.REFRESH_INSPECTION_DATA = "true";
            EventBus.getDefault().post(bus);
        });
        mInspectionSRLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNum moves on before the request. A failed or empty later page steps it back.
            pageNum++;
            mInspectionSRLayout.finishLoadMore();
            getInspectionList();
        });
        settingUpListener();
    }

    private void getInspectionList() {
        ProcessInspectionRequestBean bean = new ProcessInspectionRequestBean();
        bean.orderGuid = orderGuid;
        bean.status = type;
        bean.pageNum = pageNum;
        // Keeps the page this request is for, because pageNum may change before the response
        // arrives.
        final int requestPage = pageNum;
        NetUtils.getInstance().getProcessInspectionList(bean)
                .subscribe(new HttpSubscriber<BaseBean<ProcessInspectionBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<ProcessInspectionBean> bean) {
                        // Drops a response for a page beyond the current one. For example, page 3
                        // is requested and a refresh then sets pageNum to 1, so the late page-3
                        // rows are not appended to the fresh list. Responses for the same page or
                        // an earlier one are still handled.
                        if (requestPage > pageNum) {
                            return;
                        }
                        ProcessInspectionBean inspectionBean = bean.getData();
                        if (CheckStringUtils.getResult(bean) && inspectionBean != null) {
                            List<ProcessInspectionListBean> beanList = inspectionBean.getData();
                            if (beanList != null && !beanList.isEmpty()) {
                                // Only page 1 replaces the rows; later pages append to them.
                                if (requestPage == 1) {
                                    mAdapter.clear();
                                }
                                mAdapter.addAll(beanList);
                                upDataListUi(true);
                            } else {
                                // An empty first page shows the empty-state text. An empty later
                                // page undoes the load-more increment, so a pageNum of 3 goes back
                                // to 2 and the next load-more asks for page 3 again.
                                if (requestPage == 1) {
                                    upDataListUi(false);
                                } else {
                                    pageNum--;
                                    ToastUtils.showToast("暂无更多～");
                                }
                            }
                        } else {
                            // A failed result or null data shows the empty-state text only when
                            // no rows are loaded.
                            if (pageNum > 1) pageNum--;
                            if (mAdapter.getItemCount() == 0) upDataListUi(false);
                        }
                        // Runs after every handled response, failures included.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A request error also shows the empty-state text only when no rows are
                        // loaded.
                        if (pageNum > 1) pageNum--;
                        if (mAdapter.getItemCount() == 0) upDataListUi(false);
                    }
                });
    }

    /**
     * A tap first fetches the row's detail and opens the detail screen only if that call succeeds
     * with data. Only the id is passed on, not the fetched detail.
     */
    private void settingUpListener() {
        mAdapter.setOnItemClickListener((parent, view, position, id) -> {
            ProcessInspectionListBean inspectionListBean = mAdapter.getItem(position);
            if (inspectionListBean != null) {
                getSpectionInfo(inspectionListBean.getId() + "");
            }
        });
    }

    private void getSpectionInfo(String id) {
        // Uses the base class's getOrderGuid(), not the orderGuid field read from the arguments.
        NetUtils.getInstance().getSpectionInfo(getOrderGuid(), id)
                .subscribe(new HttpSubscriber<BaseBean<SpectionDetailBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<SpectionDetailBean> bean) {
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", id);
                            JumperUtils.JumpTo(getActivity(), OrderApplyForInspectionActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * Makes exactly one of the list and the empty-state text visible.
     */
    private void upDataListUi(boolean isListData) {
        mInspectionList.setVisibility(isListData ? View.VISIBLE : View.GONE);
        mInspectionNoList.setVisibility(isListData ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Each time the fragment becomes visible it reloads from page 1, which replaces the rows
        // on success.
        if (visible) {
            pageNum = 1;
            getInspectionList();
        }
    }
}
