/*
 * Shows the order's construction plan entries in a list with pull-to-refresh, and opens a detail
 * screen for the entry tapped. initView sets up the refresh layout and the adapter, and initData
 * makes the first request. getConstructionPlanList then replaces or appends the adapter's contents
 * depending on pageNum, and switches between the list and the empty placeholder. Tapping an entry
 * passes its date as the title and its id to ConstructionPlanDetailsActivity.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.os.Bundle;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.ConstructionPlanItemAdapter;
import com.obbetia.cwwork.databinding.ActivityConstructionPlanBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ConstructionPlanBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

public class ConstructionPlanActivity extends BaseActivity {

    private ActivityConstructionPlanBinding mBinding;

    /**
     * Page marker; this class only ever assigns 1, and at 1 each response replaces the adapter's
     * contents.
     */
    private int pageNum = 1;

    private ConstructionPlanItemAdapter mAdapter;

    @Override
    protected void initView() {
        mBinding = ActivityConstructionPlanBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.mIncludeTitleBar.tvTitle.setText("施工计划");

        // The refresh indicator is closed at once, before the request starts, not when the data
        // arrives.
        mBinding.mConstructionPlanSrf.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            mBinding.mConstructionPlanSrf.finishRefresh();

            getConstructionPlanList();
        });

        mAdapter = new ConstructionPlanItemAdapter(this);
        mBinding.mConstructionPlanList.setAdapter(mAdapter);

        settingUpListener();
    }

    private void settingUpListener() {
        mBinding.mIncludeTitleBar.ivBack.setOnClickListener(view -> {
            finish();
        });

        // The tapped item's date becomes the "title" extra and its id the "id" extra, the two keys
        // ConstructionPlanDetailsActivity reads.
        mAdapter.setOnItemClickListener((parent, view, position, id) -> {
            ConstructionPlanBean bean = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            String s = bean.getDate();
            bundle.putString("title", s);
            bundle.putInt("id", bean.getId());
            JumperUtils.JumpTo(this, ConstructionPlanDetailsActivity.class, bundle);
        });
    }

    private void getConstructionPlanList() {
        NetUtils.getInstance().getConstructionPlanList(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<List<ConstructionPlanBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<ConstructionPlanBean>> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    List<ConstructionPlanBean> data = bean.getData();
                    // On the first page the old items are removed before adding, so a refresh does
                    // not duplicate rows.
                    if (pageNum == 1) {
                        mAdapter.clear();
                    }
                    if (data != null && data.size() > 0) {
                        mAdapter.addAll(data);
                        mBinding.mConstructionPlanList.setVisibility(View.VISIBLE);
                        mBinding.mConstructionPlanNoList.setVisibility(View.GONE);
                    } else if (pageNum == 1) {
                        mBinding.mConstructionPlanList.setVisibility(View.GONE);
                        mBinding.mConstructionPlanNoList.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showToast("暂无更多~");
                    }
                }
                // Runs even when the result check fails, so the adapter redraws whatever it holds.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any request error hides the list and shows the placeholder, even if items were
                // loaded earlier.
                mBinding.mConstructionPlanList.setVisibility(View.GONE);
                mBinding.mConstructionPlanNoList.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initData() {
        getConstructionPlanList();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(ConstructionPlanActivity.this, getResources().getColor(R.color.cf6f7f9));
    }
}
