/*
 * Shows the items of one construction plan, named by the id passed in the intent, with
 * pull-to-refresh. initView reads the title and id extras before initData issues the first
 * request, so getConstructionPlanDetailsList always asks for the caller's id. Responses are
 * handled as on the plan list: the first page replaces the adapter's contents, an empty first page
 * shows the placeholder, and an error switches to the placeholder.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.ConstructionPlanDetailsItemAdapter;
import com.obbetia.cwwork.databinding.ActivityConstructionPlanDetailsBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ConstructionPlanDetailsBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.List;

public class ConstructionPlanDetailsActivity extends BaseActivity {

    private ActivityConstructionPlanDetailsBinding mBinding;

    /**
     * Date text from the caller, shown in front of the fixed title suffix.
     */
    private String title;
    /**
     * Plan id sent with each request; it is 0 when the extra is missing.
     */
    private int id;
    private int pageNum = 1;

    private ConstructionPlanDetailsItemAdapter mAdapter;

    @Override
    protected void initView() {
        mBinding = ActivityConstructionPlanDetailsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        title = getIntent().getStringExtra("title");
        // Read here because initData, which runs the request, depends on it.
        id = getIntent().getIntExtra("id", 0);

        // A missing title extra gives the text "null" before the suffix, since Java string
        // concatenation renders null that way.
        mBinding.mIncludeTitleBar.tvTitle.setText(title + "  施工计划");

        mAdapter = new ConstructionPlanDetailsItemAdapter(this);
        mBinding.mConstructionPlanDetailsList.setAdapter(mAdapter);

        // Setting pageNum back to 1 makes the next response replace the list; the indicator is
        // closed before loading starts.
        mBinding.mConstructionPlanDetailsSrf.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            mBinding.mConstructionPlanDetailsSrf.finishRefresh();

            getConstructionPlanDetailsList();
        });

        settingUpListener();
    }

    @Override
    protected void initData() {
        getConstructionPlanDetailsList();
    }

    private void getConstructionPlanDetailsList() {
        NetUtils.getInstance().getConstructionPlanDetailsList(id).subscribe(new HttpSubscriber<BaseBean<List<ConstructionPlanDetailsBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<ConstructionPlanDetailsBean>> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    List<ConstructionPlanDetailsBean> data = bean.getData();
                    if (pageNum == 1) {
                        mAdapter.clear();
                    }
                    if (data != null && data.size() > 0) {
                        mAdapter.addAll(data);
                        mBinding.mConstructionPlanDetailsList.setVisibility(View.VISIBLE);
                        mBinding.mConstructionPlanDetailsNoList.setVisibility(View.GONE);
                    } else if (pageNum == 1) {
                        mBinding.mConstructionPlanDetailsList.setVisibility(View.GONE);
                        mBinding.mConstructionPlanDetailsNoList.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showToast("暂无更多～");
                    }
                }
                // Runs whether or not the result check passed.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the placeholder replaces the list, whatever items it already had.
                mBinding.mConstructionPlanDetailsList.setVisibility(View.GONE);
                mBinding.mConstructionPlanDetailsNoList.setVisibility(View.VISIBLE);
            }
        });
    }

    private void settingUpListener() {
        mBinding.mIncludeTitleBar.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(ConstructionPlanDetailsActivity.this, getResources().getColor(R.color.cf6f7f9));
    }
}
