/*
 * Serves as the base for work-process screens. initView sets a shared frame layout and places the
 * subclass's content layout inside the scroll view. initData fills a four-column grid with fixed
 * process names and builds the project title from cached values. On every onResume it requests
 * build info for the order and hands the first record's start time and status to the subclass's
 * getBuildInfo(String, int). startWork checks the two inputs, posts the start request and
 * refreshes the build info when the result succeeds.
 */
package com.obbetia.work.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.ProcessAdapter;
import com.obbetia.work.bean.BuildInfo;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWorkActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_end)
    public TextView tvEnd;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.tv_name)
    public TextView tvName;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R2.id.tv_process_name)
    public TextView tvProcessName;
    @BindView(R2.id.scrollView)
    public NestedScrollView mScrollView;
    @BindView(R2.id.tv_commit)
    public TextView tvCommit;

    private ProcessAdapter mAdapter;
    private List<String> mProcessList = new ArrayList<>();
    /**
     * Sent with both the start and build-info requests; it stays 0 unless a subclass or caller
     * assigns it.
     */
    public int type;

    @OnClick({R2.id.iv_back, R2.id.tv_commit})
    public void onclick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_commit) {
            // Rapid repeat taps on commit are dropped before submit is reached.
            if (ToastUtils.isFastClick()) return;
            submit();
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_base_work);
        View view = null;
        // A getLayout value of 0 or less means no extra content is added to the frame.
        if (getLayout() > 0) {
            view = LayoutInflater.from(this).inflate(getLayout(), null);
        }
        if (view != null && mScrollView != null) {
            mScrollView.addView(view);
        }
        if (tvCommit != null) {
            tvCommit.setSelected(true);
        }
        if (tvTitle != null) {
            tvTitle.setText("项目管理");
        }
    }

    @Override
    protected void initData() {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Four columns match the four process entries added below, so they fill one row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        mAdapter = new ProcessAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mProcessList.add("图纸管理\n");
        mProcessList.add("施工日志\n");
        mProcessList.add("三级进度计划\n");
        mProcessList.add("物资管理\n");
        mAdapter.refresh(mProcessList);
        String first = BaseApplication.getACache().getAsString("order_user_name");
        String end = BaseApplication.getACache().getAsString("order_user_installed");
        // A missing cached value becomes an empty string, so with both absent only the fixed
        // suffix is shown.
        tvName.setText((TextUtils.isEmpty(first) ? "" : first) + (TextUtils.isEmpty(end) ? "" : end) + "W屋顶分布式光伏发电项目");
    }

    protected abstract int getLayout();

    protected abstract void submit();

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status is refreshed after returning from another screen.
        getBuildInfo();
    }

    public void startWork(String personName, String contact, int type) {
        // The name is checked before the contact, so at most one toast appears and no request is
        // sent.
        if (TextUtils.isEmpty(personName)) {
            ToastUtils.showToast("请先输入施工负责人姓名");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.showToast("请先输入负责人联系方式");
            return;
        }
        WorkNetUtils.getInstance().toBuild(getOrderGuid(), personName, contact, type).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    // Only a successful result triggers the refresh that updates the subclass with
                    // the new status.
                    getBuildInfo();
                }
            }
        });
    }

    private void getBuildInfo() {
        WorkNetUtils.getInstance().getBuildInfo(getOrderGuid(), type).subscribe(new HttpSubscriber<BaseBean<List<BuildInfo>>>(this) {
            @Override
            public void onNext(BaseBean<List<BuildInfo>> baseBean) {
                // Only the first record is used; null or empty data means the subclass hook is not
                // called.
                if (CheckStringUtils.getResult(baseBean) && baseBean.getData() != null && baseBean.getData().size() > 0) {
                    //获取开始时间和状态
                    BuildInfo buildInfo = baseBean.getData().get(0);
                    getBuildInfo(buildInfo.startTime, buildInfo.status);
                }
            }
        });
    }

    /**
     * Receives the start time and status of the first build record.
     */
    protected abstract void getBuildInfo(String startTime, int status);
}
