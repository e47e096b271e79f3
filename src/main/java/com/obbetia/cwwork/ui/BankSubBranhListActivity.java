/*
 * Lists the branches of one bank, filtered by the name typed into the search box, with pull to
 * refresh and paged load-more. Every fetch goes through getBranchList, which reads pageNum and
 * cnapsName as its caller left them. The response merges into branchList and redraws the adapter,
 * and requestSeq lets only the newest response apply.
 */
package com.obbetia.cwwork.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.BankSubBranchItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开户支行 of the bank in extra "biId", searchable by branch name and paged. The tapped branch
 * goes back with RESULT_OK as a Serializable BankInfo under "SubBranchInfo".
 */
public class BankSubBranhListActivity extends BaseActivity {
    private BankSubBranchItemAdapter adapter;
    private SmartRefreshLayout smartRefresh;
    private EditText etContent;
    private String biId;
    private String cnapsName;
    /**
     * Highest page loaded so far; it moves forward only when a page actually returns rows.
     */
    private int pageNum = 1;
    private List<BankInfo> branchList = new ArrayList<>();
    /**
     * Bumped for each request; a response whose number is no longer the latest is dropped.
     */
    private int requestSeq;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bank_sub_branch_list);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("选择开户支行");
        biId = getIntent().getStringExtra("biId");
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // The name is captured only on search taps, so later edits to the box do not affect
            // refresh or paging until search is tapped again.
            cnapsName = etContent.getText().toString();
            pageNum = 1;
            getBranchList();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new BankSubBranchItemAdapter(this, bankInfo -> {
            Intent intent = new Intent();
            intent.putExtra("SubBranchInfo", bankInfo);
            setResult(RESULT_OK, intent);
            finish();
        });
        recyclerView.setAdapter(adapter);
        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshListener(layout -> {
            // The indicator is stopped at once, not when the response arrives.
            smartRefresh.finishRefresh();
            pageNum = 1;
            getBranchList();
        });
        smartRefresh.setOnLoadMoreListener(layout -> {
            smartRefresh.finishLoadMore();
            // Asks for the next page but restores pageNum right away; onNext sets it to that page
            // only if rows come back. With pageNum 3, load-more requests page 4; an empty page 4
            // leaves pageNum at 3, so the next load-more asks for page 4 again.
            pageNum++;
            getBranchList();
            pageNum--;
        });
    }

    @Override
    protected void initData() {
        getBranchList();
    }

    /**
     * Page 1 replaces the list and later pages append to it.
     */
    private void getBranchList() {
        // Snapshots pageNum because the load-more handler changes it back before the response
        // arrives.
        final int page = pageNum;
        final int seq = ++requestSeq;
        NetUtils.getInstance().getBankSubBranchInfoList(biId, cnapsName, page).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<BankInfo>>>>(this) {
            @Override
            public void onNext(BaseBean<PagesBean<List<BankInfo>>> bean) {
                // A search, refresh or load-more started after this one wins. For example,
                // searching while page 2 is loading makes the page-2 response return here.
                if (seq != requestSeq) {
                    return;
                }
                if (CheckStringUtils.getResult(bean)) {
                    if (page == 1) {
                        branchList.clear();
                    }
                    if (bean.getData() != null && bean.getData().data != null && bean.getData().data.size() > 0) {
                        branchList.addAll(bean.getData().data);
                        pageNum = page;
                    } else if (page > 1) {
                        ToastUtils.showToast("暂无更多");
                    }
                    adapter.refresh(branchList);
                }
            }
        });
    }
}
