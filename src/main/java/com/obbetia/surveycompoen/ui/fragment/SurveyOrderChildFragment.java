/*
 * Shows a paged list of survey orders for the category given under the "type" argument, loading
 * pages from SurveyNetUtils into a RecyclerView adapter. The list restarts at page 1 when the
 * fragment becomes visible, when the LoadSir retry view is tapped, after a delegate is chosen, or
 * when an EventBus tag asks for a refresh. A load-more tag whose index equals this type fetches
 * the next page instead. pNum and orderList are shared by these paths and the asynchronous
 * responses, which either take pNum from the server's page count or step it back.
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
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.callback.EmptyCallback;
import com.obbetia.sharedlibrary.callback.ErrorCallback;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.SurveyOrderListAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.OrderListBean;
import com.obbetia.surveycompoen.ui.activity.SurveyHomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyOrderChildFragment extends BaseFragment implements SurveyOrderListAdapter.ItemOnClickListener{

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private SurveyOrderListAdapter orderListAdapter;
    private LoadService loadService;

    private boolean isVisible;
    /**
     * Order category from the arguments; it is passed to the adapter and the request, and matched
     * against the load-more index.
     */
    private int type;
    /**
     * One-based page number of the latest request, raised before a load-more and lowered again if
     * that page is empty or fails.
     */
    private int pNum = 1;
    private int surveyType = 1;

    /**
     * Rows collected across pages; the same list is handed whole to the adapter on each successful
     * page.
     */
    private List<OrderListBean.DataBean> orderList = new ArrayList<>();

    public static SurveyOrderChildFragment newInstance(Bundle args) {
        SurveyOrderChildFragment fragment = new SurveyOrderChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_survey_order_child;
    }

    @Override
    protected void initViews() {
        // Needs arguments set through newInstance; if the "type" key is missing, getInt returns 0.
        type = getArguments().getInt("type");
        // Tapping the error or empty view retries through refreshUI, so a retry always starts
        // again at page 1.
        loadService = LoadSir.getDefault().register(recyclerView, view -> refreshUI());
        loadService.showSuccess();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderListAdapter = new SurveyOrderListAdapter(getActivity(),type);
        orderListAdapter.setmItemOnClickListener(this);
        recyclerView.setAdapter(orderListAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNetReload(View v) {

    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        // Runs on each change to visible, so returning to this fragment discards loaded pages and
        // reloads page 1.
        if (isVisible) {
            LogUtils.e("orderfragment","onVisibleChanged");
            refreshUI();
        }
    }

    private void refreshUI() {
        // Clears the rows and notifies the adapter before the request, so stale rows disappear at
        // once; the adapter must already exist, so this needs initViews to have run.
        pNum = 1;
        orderList.clear();
        orderListAdapter.notifyDataSetChanged();
        getOrderList();
    }

    private void getOrderList() {
        SurveyNetUtils.getInstance().getOrderList(type, pNum).subscribe(new HttpSubscriber<BaseBean<OrderListBean>>(getActivity()) {
            @Override
            public void onNext(BaseBean<OrderListBean> bean) {
                // A response that fails this check changes nothing, not even pNum.
                if (CheckStringUtils.getResult(bean)){
                    loadService.showSuccess();
                    if (bean.getData()==null || bean.getData().getData()==null || bean.getData().getData().size()<=0) {
                        // With rows already on screen, an empty page means a load-more found
                        // nothing, so a toast is shown and pNum is stepped back.
                        if (orderList.size()>0){
                            if (bean.getData() != null) pNum = bean.getData().getPages();
                            ToastUtils.showToast("暂无更多");
                            pNum--;
                        }else {
                            // An empty first page shows the empty screen and resets paging.
                            pNum = 1;
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }else {
                        // The server's page count becomes pNum; when it is 1, the list is cleared
                        // first, so a one-page result replaces the rows instead of appending to
                        // them.
                        pNum = bean.getData().getPages();
                        if (pNum == 1) {
                            orderList.clear();
                        }
                        orderList.addAll(bean.getData().getData());
                        orderListAdapter.refresh(orderList);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed load-more steps pNum back and keeps the rows. A failed first page
                // switches to the error screen, and tapping it retries through refreshUI.
                if (pNum > 1) {
                    pNum--;
                } else if (loadService!=null) {
                    loadService.showCallback(ErrorCallback.class);
                }
            }
        });
    }

    /**
     * On a successful result the list reloads from page 1; failures fall to HttpSubscriber's own
     * handling.
     */
    public void chooseDelegate(String guid, int userType) {
        SurveyNetUtils.getInstance().toChooseDelegate(guid,userType).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)){
                    refreshUI();
                }
            }
        });
    }

    @Override
    public void SelectType(int pos, OrderListBean.DataBean item) {

    }

    @Override
    public void StartWrok(int pos, OrderListBean.DataBean item) {
        // The guid is cached before the request, so it stays stored even if the server refuses to
        // start.
        BaseApplication.getACache().put("order_guid",item.getOrderGuid());
        NetUtils.getInstance().toBeginSurvey(item.getOrderGuid()).subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    JumperUtils.JumpTo(getActivity(), SurveyHomeActivity.class);
                }
            }
        });
    }

    /**
     * Each tag field is checked on its own, so when both refresh fields are set the list reloads
     * twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(EventBusTag eventBusTag){
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.CHANGE_SURVEY_TYPE)) {
            refreshUI();
        }
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.REFRESH_SURVEY_ORDER_LIST)) {
            refreshUI();
        }
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.LOAD_SURVEY_ORDER_LIST)) {
            // Only the fragment whose type matches the index loads more; for example, pNum 2
            // becomes 3 and page 3 is requested.
            if (type == eventBusTag.LOAD_SURVEY_ORDER_LIST_INDEX) {
                pNum++;
                getOrderList();
            }
        }
    }
}
