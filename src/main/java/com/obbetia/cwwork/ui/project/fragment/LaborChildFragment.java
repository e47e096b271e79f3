/*
 * Lists the labor groups of one kind for the current order, each with its staff members. The user
 * can edit a group, or delete a group or a member after a confirmation dialog. initViews reads the
 * kind, wires refresh and load-more, and builds the adapter with its click callbacks. getLabarList
 * fetches the whole list, not one page, and hands it to the adapter. It runs on refresh, on
 * load-more, whenever the fragment becomes visible and after a successful member delete; a group
 * delete either reloads the list or posts an EventBus event.
 */
package com.obbetia.cwwork.ui.project.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.LaborChildItemAdapter;
import com.obbetia.cwwork.ui.project.activity.EditLaborPlanActivity;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.KindUsertBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LaborChildFragment extends BaseFragment {

    @BindView(R.id.mProjectChildSRLayout)
    SmartRefreshLayout mProjectChildSRLayout;
    @BindView(R.id.mProjectChildList)
    RecyclerView mProjectChildList;

    /**
     * Read from the "kind" argument; it selects which groups getLabarList asks for.
     */
    private int kind;
    private LaborChildItemAdapter mAdapter;

    public static LaborChildFragment newInstance(Bundle bundle) {
        LaborChildFragment fragment = new LaborChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_labor_child;
    }

    @Override
    protected void initData() {
        // These listeners only close the indicators. initViews sets listeners on the same layout
        // that also reload the list.
        mProjectChildSRLayout.setOnLoadMoreListener(refreshLayout -> mProjectChildSRLayout.finishLoadMore());
        mProjectChildSRLayout.setOnRefreshListener(refreshLayout -> mProjectChildSRLayout.finishRefresh());
    }

    @Override
    protected void onNetReload(View view) {
    }

    @Override
    protected void initViews() {
        kind = getArguments().getInt("kind");
        mProjectChildSRLayout.setOnRefreshListener(refreshLayout -> {
            mProjectChildSRLayout.finishRefresh();
            getLabarList();
        });
        // There is no paging here: load-more fetches the full list again, the same as refresh.
        mProjectChildSRLayout.setOnLoadMoreListener(refreshLayout -> {
            mProjectChildSRLayout.finishLoadMore();
            getLabarList();
        });
        mAdapter = new LaborChildItemAdapter(getContext(), new LaborChildItemAdapter.OnClick() {
            @Override
            public void onclick(KindUsertBean modelInfo) {

            }

            @Override
            public void onDeleteKind(KindUsertBean model) {
                // Nothing is deleted until the dialog is confirmed.
                new XPopup.Builder(getActivity()).asConfirm("温馨提示", "确定要删除该内容吗,删掉后将无法找回", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteKind(model);
                    }
                }).show();
            }

            @Override
            public void onEditKind(KindUsertBean model) {
                Bundle bundle = new Bundle();
                // The group goes to the edit screen as JSON under "modelinfo", so that screen
                // works on a copy. The rows shown here change only when the list is reloaded.
                bundle.putString("modelinfo", new Gson().toJson(model));
                JumperUtils.JumpTo(getActivity(), EditLaborPlanActivity.class, bundle);

            }

            @Override
            public void onDeleteUserInfo(KindUsertBean kind, KindUsertBean.BuildStaffResBean userinfo) {
                new XPopup.Builder(getActivity()).asConfirm("温馨提示", "确定要删除该内容吗,删掉后将无法找回", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Both the group and the member are passed, because the delete request
                        // carries both of their ids.
                        deleteKindUser(kind, userinfo);
                    }
                }).show();
            }
        });
        mProjectChildList.setAdapter(mAdapter);
    }

    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        if (visible) {
            getLabarList();
        }
    }

    private void deleteKind(KindUsertBean bean) {
        // The group id is sent as a string; getOrderGuid() comes from the base class.
        NetUtils.getInstance().toDeleteKind(getOrderGuid(), bean.id + "")
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("操作成功");
                            // When the only group is deleted, a REFRESH_LABOR_DATA event is
                            // posted instead of reloading the list.
                            if (mAdapter.getList().size() == 1) {
                                EventBusTag bus = new EventBusTag();
                                bus.REFRESH_LABOR_DATA = "true";
                                EventBus.getDefault().post(bus);
                            } else {
                                getLabarList();
                            }
                        }
                    }
                });
    }

    private void deleteKindUser(KindUsertBean modelInfo, KindUsertBean.BuildStaffResBean staffResBean) {
        NetUtils.getInstance().toDeleteKindUser(getOrderGuid(), modelInfo.id + "", staffResBean.id)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("操作成功");
                            getLabarList();
                        }
                    }
                });
    }

    private void getLabarList() {
        // Unlike the other requests in this file, this subscriber is built without the activity.
        NetUtils.getInstance().getLaborList(getOrderGuid(), kind)
                .subscribe(new HttpSubscriber<BaseBean<List<KindUsertBean>>>() {
                    @Override
                    public void onNext(BaseBean<List<KindUsertBean>> bean) {
                        // A failed result leaves the list as it was.
                        if (CheckStringUtils.getResult(bean)) {
                            // A null result keeps the rows already shown.
                            if (bean.getData() != null) {
                                List<KindUsertBean> list = bean.getData();
                                mAdapter.refresh(list);
                            }
                        }
                    }
                });
    }
}
