/*
 * Lists rectification records for the current order in two tabs, with paging handled by a
 * SmartRefreshLayout. The radio group sets type (1 or 2) and resets paging; refresh and load-more
 * change pageNum, and each path ends in getData. getData appends pages into mList, and
 * renderingData then switches between the list and the empty-state text. Tapping a record opens
 * ProjectRectifyDetailActivity with the record id and the active tab type.
 */
package com.obbetia.work.ui.project;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.ProjectRectifyAdapter;
import com.obbetia.work.bean.ProjectInfo;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectRectifyActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.rb_un)
    RadioButton rbUn;
    @BindView(R2.id.rb_ed)
    RadioButton rbEd;
    @BindView(R2.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.tv_empty)
    TextView tv_empty;
    private ProjectRectifyAdapter mAdapter;
    /**
     * Holds 1 for the rb_un tab and 2 for the rb_ed tab once the check listener has run; until
     * then it stays 0.
     */
    private int type;
    /**
     * Page to request next: reset to 1 by a tab change, a refresh or onResume, and increased by
     * load-more.
     */
    private int pageNum = 1;
    private List<ProjectInfo> mList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_project_rectify);
        tvTitle.setText("整改");
        String orderName =BaseApplication.getACache().getAsString("order_user_name");
        String orderInstalled =BaseApplication.getACache().getAsString("order_user_installed");
        tvName.setText((TextUtils.isEmpty(orderName)?"":orderName)+(TextUtils.isEmpty(orderInstalled)?"":orderInstalled)+"W屋顶分布式光伏发电项目");
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs starts again from page 1, so the new tab's first response
                // replaces the list instead of appending to it.
                pageNum = 1;
                if (checkedId == R.id.rb_ed) {
                    type = 2;
                    rbEd.setTextSize(16);
                    rbEd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    rbUn.setTextSize(14);
                    rbUn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    type = 1;
                    rbEd.setTextSize(14);
                    rbEd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    rbUn.setTextSize(16);
                    rbUn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                getData();
            }
        });
        // The listener is registered before this call, so when the check state changes it runs and
        // sets type to 1 before onResume fetches.
        rbUn.setChecked(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The loading indicator closes at once instead of waiting for the request to
                // answer.
                smartRefreshLayout.finishLoadMore();
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                pageNum = 1;
                getData();
            }
        });
        mAdapter = new ProjectRectifyAdapter(ProjectRectifyActivity.this);
        mAdapter.setOnClick(new ProjectRectifyAdapter.OnClick() {
            @Override
            public void OnItemClick(ProjectInfo info) {
                Bundle bundle = new Bundle();
                bundle.putString("id", info.id);
                // The detail screen receives the tab that was active when the record was tapped.
                bundle.putInt("type", type);
                JumperUtils.JumpTo(ProjectRectifyActivity.this, ProjectRectifyDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1.
        pageNum = 1;
        getData();
    }

    @Override
    protected void initData() {

    }

    @OnClick(R2.id.iv_back)
    public void onclick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void getData() {
        // Captures the page at request time so the callback can compare it against pageNum, which
        // may change before the answer arrives.
        final int requestPage = pageNum;
        WorkNetUtils.getInstance().getRectify(requestPage, getOrderGuid(), type).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<ProjectInfo>>>>(this){
            @Override
            public void onNext(BaseBean<PagesBean<List<ProjectInfo>>> pagesBeanBaseBean) {
                // Drops an answer made stale by a reset: if page 3 is still pending when a refresh
                // sets pageNum back to 1, its answer has 3 > 1 and is ignored.
                if (requestPage > pageNum) {
                    return;
                }
                // The list is cleared before the result check, so a failed first page leaves it
                // empty and shows the empty-state text.
                if (requestPage == 1) {
                    mList.clear();
                }
                if (CheckStringUtils.getResult(pagesBeanBaseBean)) {
                    // Later pages are appended, and the adapter is refreshed only when the page
                    // brought records.
                    if (pagesBeanBaseBean.getData() != null && pagesBeanBaseBean.getData().data != null && pagesBeanBaseBean.getData().data.size() > 0) {
                        mList.addAll(pagesBeanBaseBean.getData().data);
                        mAdapter.refresh(mList);
                    }
                }
                // Runs for every answer that was not dropped, including failed ones.
                renderingData();
            }
        });
    }

    private void renderingData() {
        // The list is shown only while mList holds at least one record; otherwise tv_empty
        // replaces it.
        if (mList != null && mList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

}
