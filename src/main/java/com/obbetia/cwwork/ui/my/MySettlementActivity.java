/*
 * Lists the user's settlements page by page, filtered by a start month and a service type chosen
 * on SelectSettlementActivity. initData builds the adapter and loads the first page.
 * Pull-to-refresh, a tap on the no-data text and a returned filter all go through refreshData,
 * which clears the list and restarts at page 1, while load-more raises pNum. getData appends each
 * non-empty page to settleList and switches between the list and the no-data view. Tapping a row
 * passes that row as JSON to SettleMentDetailActivity.
 */
package com.obbetia.cwwork.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.MySettlementListAdapter;
import com.obbetia.cwwork.bean.SelectSettlementBean;
import com.obbetia.cwwork.databinding.ActivityMySettlementBinding;
import com.obbetia.cwwork.ui.view.SettlementSelectPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PagesBean;
import com.obbetia.sharedlibrary.bean.SettlementListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

 //我的结算 列表
public class MySettlementActivity extends BaseActivity implements View.OnClickListener {
    private MySettlementListAdapter mySettlementListAdapter;
    private SettlementSelectPopup settlementSelectPopup;
    private ActivityMySettlementBinding binding;
    private BasePopupView popupView;
    /**
     * Filter month sent with every request; empty until a filter comes back from
     * SelectSettlementActivity, which supplies it as yyyy-MM text.
     */
    private String startTime = "";
    /**
     * Filter service type sent with every request; 0 means none chosen, otherwise 1 to 4 as set by
     * SelectSettlementActivity.
     */
    private int serviceType;
    /**
     * Page to request next; refreshData puts it back to 1.
     */
    private int pNum = 1;
    /**
     * All rows loaded so far; each page is appended and the whole list is handed to the adapter.
     */
    private List<SettlementListBean> settleList = new ArrayList<>();


    @Override
    protected void initView() {
        binding = ActivityMySettlementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mIncludeTitleBar.ivBack.setOnClickListener(this::onClick);
        binding.mIncludeTitleBar.tvTitle.setText("我的结算");
        binding.mIncludeTitleBar.tvRight.setVisibility(View.VISIBLE);
        binding.mIncludeTitleBar.tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_select_settlement, 0, 0, 0);
        binding.mIncludeTitleBar.tvRight.setTextColor(getResources().getColor(R.color.c0062B2));
        binding.mIncludeTitleBar.tvRight.setText("筛选");
        binding.mIncludeTitleBar.tvRight.setOnClickListener(this::onClick);
        binding.tvNoData.setOnClickListener(this::onClick);

        // finishRefresh runs as soon as the request starts, not when its data arrives.
        binding.smartRefresh.setOnRefreshListener((layout -> {
            refreshData();
            binding.smartRefresh.finishRefresh();
        }));
        binding.smartRefresh.setOnLoadMoreListener((layout -> {
            // Increments before requesting, e.g. page 2 once the first page is shown.
            pNum++;
            getData();
            binding.smartRefresh.finishLoadMore();
        }));
    }

    /**
     * Clears the rows and notifies the adapter before fetching, so old rows vanish even if the new
     * request returns nothing. It uses the adapter built in initData, so it must not run before
     * that.
     */
    private void refreshData() {
        pNum = 1;
        settleList.clear();
        mySettlementListAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    protected void initData() {

        mySettlementListAdapter = new MySettlementListAdapter(this);
        // The tapped row is turned into JSON under "modelbean", the same key ExtensionItemActivity
        // parses.
        mySettlementListAdapter.setClickItem((s, pos) -> {
            Bundle bundle = new Bundle();
            Gson gson = new Gson();
            bundle.putString("modelbean", gson.toJson(s));
            JumperUtils.JumpTo(this, SettleMentDetailActivity.class, bundle);
        });
        binding.recyclerView.setAdapter(mySettlementListAdapter);
        getData();
    }

    private void getData() {
        NetUtils.getInstance().getSettlementList(startTime, serviceType, pNum).subscribe(new HttpSubscriber<BaseBean<PagesBean<List<SettlementListBean>>>>(this) {
            @Override
            public void onNext(BaseBean<PagesBean<List<SettlementListBean>>> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    // A non-empty page is appended; settleList is cleared only by refreshData, so
                    // getData itself never replaces rows.
                    if (bean.getData() != null && bean.getData().data != null && bean.getData().data.size() > 0) {
                        settleList.addAll(bean.getData().data);
                        mySettlementListAdapter.refresh(settleList);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.tvNoData.setVisibility(View.GONE);
                    } else {
                        // An empty page with nothing loaded shows the no-data text, and tapping
                        // that text reloads through refreshData.
                        if (settleList != null && settleList.size() == 0) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            if (bean.getData() != null) {
                                // With rows already shown, an empty page sets pNum back to the
                                // server's page count. E.g. asking for page 4 when pages is 3 sets
                                // pNum to 3, so the next load-more asks for page 4 again rather
                                // than 5.
                                pNum = bean.getData().pages;
                            }
                            ToastUtils.showToast("暂无更多");
                        }
                    }
                }


            }
        });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            Bundle bundle = new Bundle();
            bundle.putString("startTime", startTime);
            bundle.putInt("serviceType", serviceType);
            // Passes the current filter so the picker screen opens with it preselected; request
            // code 100 is checked in onActivityResult.
            JumperUtils.JumpToForResult(this, SelectSettlementActivity.class, 100, bundle);
        } else if (id == R.id.tv_no_data) {
            refreshData();
        }
    }

    @Override
    public void ondestroy() {
        super.ondestroy();
        if (settlementSelectPopup != null) {
            settlementSelectPopup = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with RESULT_OK counts; leaving SelectSettlementActivity any other
        // way keeps the current filter.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The filter arrives as the Serializable stored under "selectModel" by
            // SelectSettlementActivity, and the list then reloads from page 1 with it.
            SelectSettlementBean selectModel = (SelectSettlementBean) data.getSerializableExtra("selectModel");
            if (selectModel != null) {
                startTime = selectModel.startDate;
                serviceType = selectModel.type;
                refreshData();
            }
        }
    }


}
