/*
 * Shows a pull-to-refresh list of equipment-install entries for the current order, and opens the
 * scanner screen for any entry that is tapped. initView sets the layout and title and hooks up the
 * refresh gesture. initData builds the adapter, attaches it and makes the first load. getData
 * requests the entries for getOrderGuid() through WorkNetUtils and, on success, replaces the
 * contents of mList. mList is the one list instance handed to the adapter on each refresh.
 */
package com.obbetia.work.ui.project;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.EquipmentInstallAdapter;
import com.obbetia.work.bean.EquipmentInstallInfo;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceScannerListActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private EquipmentInstallAdapter mAdapter;
    /**
     * Owned by this activity. getData refills this same instance rather than replacing it, and
     * then passes it to the adapter.
     */
    private List<EquipmentInstallInfo> mList = new ArrayList<>();

    @OnClick({R2.id.iv_back})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_device_scanner_list);

        tvTitle.setText("设备扫码");
        // Load-more is switched off, so pull-down refresh is the only way to reload, and each
        // reload fetches the whole list again through getData.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once, before the request returns, so the
                // spinner never waits on the network.
                smartRefresh.finishRefresh();
                getData();
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void initData() {
        mAdapter = new EquipmentInstallAdapter(this);
        mAdapter.setOnClick(new EquipmentInstallAdapter.OnClick() {
            @Override
            public void OnItemClick(EquipmentInstallInfo item) {
                Bundle bundle = new Bundle();
                // The receiving screen gets only the entry's id, under the key "mId".
                bundle.putString("mId", item.id);
                JumperUtils.JumpTo(DeviceScannerListActivity.this, DeviceScannerActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        WorkNetUtils.getInstance().getEquipmentInfo(getOrderGuid(),0)
                .subscribe(new HttpSubscriber<BaseBean<List<EquipmentInstallInfo>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<EquipmentInstallInfo>> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            // A failed result leaves mList and the adapter as they were; a
                            // successful one replaces the rows, even when it returns nothing.
                            mList.clear();
                            if (bean.getData() != null) {
                                mList.addAll(bean.getData());
                            }
                            mAdapter.refresh(mList);
                        }
                    }
                });
    }
}
