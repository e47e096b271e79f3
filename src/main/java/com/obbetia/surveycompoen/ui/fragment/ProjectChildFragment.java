/*
 * Shows a paged project list for one type taken from the arguments, swapping in a "no list" text
 * view when nothing is loaded. The first page is requested each time the fragment becomes visible
 * and on pull-to-refresh, and load-more asks for the next page and appends to it. Row buttons
 * approve, reject after a dialog that needs a non-empty reason, or confirm an order, and each
 * successful result reloads from page 1. A main-thread EventBus event shows a tip dialog for the
 * stored order GUID, and its button routes to the responsible-person screen.
 */
package com.obbetia.surveycompoen.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ProjectItemBean;
import com.obbetia.sharedlibrary.bean.ProjectListBean;
import com.obbetia.sharedlibrary.dialog.EditTipsDialog;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.TextTipsDialog;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.ProjectChildItemAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectChildFragment extends BaseFragment {

    @BindView(R2.id.mProjectChildSRLayout)
    SmartRefreshLayout mProjectChildSRLayout;
    @BindView(R2.id.mProjectChildList)
    RecyclerView mProjectChildList;
    @BindView(R2.id.mProjectChildNoList)
    TextView mProjectChildNoList;
    private int type;
    private ProjectChildItemAdapter mAdapter;
    /**
     * One-based page number. Load-more raises it, refresh and visibility reset it to 1, and a
     * failed later page steps it back.
     */
    private int pageNum = 1;

    /**
     * Built on first use in showSelectPerson and reused for every later show.
     */
    private TextTipsDialog textTipsDialog;
    /**
     * Set by a confirm click and read when the settingPerson event arrives.
     */
    private String orderGuid;

    public static ProjectChildFragment newInstance(Bundle bundle) {
        ProjectChildFragment fragment = new ProjectChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_project_child;
    }

    @Override
    protected void initViews() {
        type = getArguments().getInt("type");
        // Built here because settingUpListener, run from initData, attaches the row callbacks to
        // this adapter.
        mAdapter = new ProjectChildItemAdapter(getContext(),type);
        mProjectChildList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // finishLoadMore runs before the request, so the footer spinner stops at once.
        mProjectChildSRLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            mProjectChildSRLayout.finishLoadMore();
            queryProjectList();
        });
        mProjectChildSRLayout.setOnRefreshListener(refreshLayout -> {
            mProjectChildSRLayout.finishRefresh();
            pageNum = 1;
            queryProjectList();
        });
        settingUpListener();
    }

    /**
     * 页面可见
     */
    @Override
    protected void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // Each time the fragment becomes visible it goes back to page 1. Old rows stay on screen
        // until a successful page-1 response clears them.
        if (visible) {
            pageNum = 1;
            queryProjectList();
        }
    }

    /**
     * 查询项目列表
     */
    private void queryProjectList() {
        NetUtils.getInstance().getProjectList(type, pageNum)
                .subscribe(new HttpSubscriber<BaseBean<ProjectListBean>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean<ProjectListBean> projectBeanData) {
                        ProjectListBean data = projectBeanData.getData();
                        // A failed result or null data shows the empty view unless a later page
                        // fails while earlier pages are loaded.
                        if (CheckStringUtils.getResult(projectBeanData) && data != null) {
                            // Clearing happens only on a successful page-1 response, so a failed
                            // refresh keeps the rows already shown.
                            if (pageNum == 1) {//第一页的时候，清除数据
                                mAdapter.clear();
                            }
                            List<ProjectItemBean> list = data.getData();
                            // The list is shown before it is known to be empty; the empty branches
                            // below switch back to the text view.
                            mProjectChildNoList.setVisibility(View.GONE);
                            mProjectChildList.setVisibility(View.VISIBLE);
                            if (list != null && list.size() > 0) {
                                //添加数据
                                mAdapter.addAll(list);
                            } else {
                                if (pageNum == 1) {
                                    pageNum = 1;
                                    //view切换 ---  无数据
                                    mProjectChildNoList.setVisibility(View.VISIBLE);
                                    mProjectChildList.setVisibility(View.GONE);
                                } else {
                                    // After an empty later page pageNum is not stepped back, so
                                    // the next load-more asks for the page after the empty one.
                                    List<ProjectItemBean> beanList = mAdapter.getList();
                                    if (beanList == null || beanList.size() == 0) {
                                        mProjectChildNoList.setVisibility(View.VISIBLE);
                                        mProjectChildList.setVisibility(View.GONE);
                                    }
                                    ToastUtils.showToast("暂无更多～");
                                }
                            }

                        } else {
                            // A failed later page keeps the loaded rows, and the next load asks
                            // for it again.
                            List<ProjectItemBean> beanList = mAdapter.getList();
                            // For example, a failed page 3 with rows loaded sets pageNum back to 2
                            // and keeps the list. A failed page 1 shows the text view even if rows
                            // were loaded.
                            boolean laterPage = pageNum > 1;
                            if (laterPage) {
                                pageNum--;
                            }
                            if (!laterPage || beanList == null || beanList.size() == 0) {
                                //view切换 ---  无数据
                                mProjectChildNoList.setVisibility(View.VISIBLE);
                                mProjectChildList.setVisibility(View.GONE);
                            }
                        }
                        // Runs after every response, including failed ones.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A thrown error only steps the page back and leaves both views as they
                        // are.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    /**
     * item内的点击事件监听
     */
    private void settingUpListener() {
        mAdapter.setOnItemButClickListener(new ProjectChildItemAdapter.OnItemButClickListener() {
            @Override
            public void onApplyClick(ProjectItemBean projectItemBean) {
                //同意申请
                applyRequest(projectItemBean.getOrderGuid());
            }

            @Override
            public void onRejectClick(ProjectItemBean projectItemBean) {
                //驳回申请
                showEditDialog(projectItemBean);
            }

            @Override
            public void onConfirmClick(ProjectItemBean projectItemBean) {
                // Kept in the field so that settingPerson can use it when the event arrives later.
                orderGuid = projectItemBean.getOrderGuid();
                confirmRequest(orderGuid);
            }
        });
    }

    /**
     * 选择施工负责人
     */
    private void showSelectPerson(String orderGuid) {
        if (TextUtils.isEmpty(orderGuid)) return;
        setOrderGuid(orderGuid);
        // The title, message and click handler are fixed on first use. Later calls show the same
        // instance again.
        if (textTipsDialog == null) {
            textTipsDialog = new TextTipsDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "提示");
            bundle.putString("message", "请先指派施工负责人");
            textTipsDialog.setArguments(bundle);
            textTipsDialog.setOnClickListener(() -> {
                textTipsDialog.dismiss();
                JumperUtils.ARouterJump("/app/OrderResponsibleActivity");
            });
        }
        textTipsDialog.show(getChildFragmentManager(), "TextTipsDialog");
    }

    /**
     * 展示驳回弹窗
     */
    private void showEditDialog(ProjectItemBean projectItemBean) {
        // A new dialog is built on each reject. Empty content keeps it open with a toast.
        EditTipsDialog editDialog = new EditTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "驳回意见");
        bundle.putString("hint", "请输入驳回意见");
        editDialog.setArguments(bundle);
        editDialog.setOnEditClickListener(content -> {
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("请输入驳回意见");
                return;
            }
            editDialog.dismiss();
            //驳回申请
            rejectRequest(projectItemBean.getOrderGuid(), content);
        });
        editDialog.show(getChildFragmentManager(), "editTipsDialog");
    }

    //申请驳回操作
    private void rejectRequest(String orderGuid, String content) {
        // A successful result reloads from page 1 and then shows the server's message. A failed
        // result does nothing.
        NetUtils.getInstance().rejectRequest(orderGuid, content)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {
                            pageNum = 1;
                            queryProjectList();
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
    }

    //确认操作
    private void confirmRequest(String orderGuid) {
        // Same flow as rejectRequest: a successful result reloads page 1 and shows the server's
        // message.
        NetUtils.getInstance().confirmRequest(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<String>>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {
                            pageNum = 1;
                            queryProjectList();
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void settingPerson(EventBusTag eventBusTag) {
        if (eventBusTag == null || TextUtils.isEmpty(eventBusTag.SETTING_WORK_PERSON)) return;
        showSelectPerson(orderGuid);
    }

    //申请同意操作
    private void applyRequest(String orderGuid) {
        // A successful approval reloads from page 1 and then shows the server's message.
        NetUtils.getInstance().applyRequest(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {
                            pageNum = 1;
                            queryProjectList();
                            ToastUtils.showToast(baseBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textTipsDialog != null) {
            // Drops the reference so the reused dialog does not outlive the fragment.
            textTipsDialog = null;
        }
    }

    @Override
    protected void onNetReload(View v) {

    }
}
