/*
 * Shows the progress of one equipment installation item as three fixed stage rows: bracket and
 * foundation, modules, and inverter. On every resume it fetches the item's detail, builds the
 * title from its type and name, and copies the shared start time and each stage's rate into the
 * matching row. The scan button opens the device scanner for the same id. The commit button asks
 * for confirmation, then posts completion and closes the screen on success.
 */
package com.obbetia.work.ui.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.EquipmentInstallDetailAdapter;
import com.obbetia.work.bean.EquipmentInstallInfo;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public class EquipmentInstallDetailActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_end)
    TextView tvEnd;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;

    /**
     * One handler serves all three bound views and tells them apart by the R id of the clicked
     * view.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_end, R2.id.tv_commit})
    public void onclick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_end) {
            Bundle args = new Bundle();
            // The scanner receives the same id this screen loaded, so it works on the same item.
            args.putString("mId", mId);
            JumperUtils.JumpTo(this, DeviceScannerActivity.class, args);
        } else if (view.getId() == R.id.tv_commit) {
            // The confirm dialog has an empty title; commit runs only from onConfirm, so
            // cancelling sends nothing.
            new XPopup.Builder(this)
                    .asConfirm("",
                            "确认施工完成后，我司项目经理将进行现场工程检查", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    commit();
                                }
                            })
                    .show();
        }
    }

    private EquipmentInstallDetailAdapter mAdapter;
    private List<EquipmentInstallInfo> mList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_equipment_install_detail);
        tvCommit.setText("施工完成");
        tvCommit.setSelected(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    private String mId;
    private EquipmentInstallInfo model;

    @Override
    protected void initData() {
        // If the extra is missing, mId is null and both the detail request and the commit are sent
        // with null.
        mId = getIntent().getStringExtra("mId");
        int status = getIntent().getIntExtra("status", 0);
        // Status 2 means the item is already built, so commit shows only before that.
        tvCommit.setVisibility(status == 2 ? View.GONE : View.VISIBLE);
        mAdapter = new EquipmentInstallDetailAdapter(this);
        // The adapter is given the same status that controls commit visibility, so rows can render
        // by state.
        mAdapter.setStatus(status);
        mAdapter.setOnClick(new EquipmentInstallDetailAdapter.OnClick() {
            @Override
            public void OnItemClick(EquipmentInstallInfo e) {
            }
        });
        recyclerView.setAdapter(mAdapter);


        // Rows are keyed by these exact titles, and renderingData matches on the same strings;
        // renaming one in only one place leaves that row's rate unset.
        mList.clear();
        mList.add(new EquipmentInstallInfo("支架及基础安装"));
        mList.add(new EquipmentInstallInfo("组件安装"));
        mList.add(new EquipmentInstallInfo("逆变器安装"));
        mAdapter.refresh(mList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on resume picks up progress changed on the scanner screen after returning
        // from it.
        getDetailInfo();
    }

    private void getDetailInfo() {
        WorkNetUtils.getInstance().getBuildHouseDetail((mId))
                .subscribe(new HttpSubscriber<BaseBean<EquipmentInstallInfo>>(this) {
                    @Override
                    public void onNext(BaseBean<EquipmentInstallInfo> baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {
                            if (baseBean.getData() != null) {
                                // The model from the last successful response is kept, so after a
                                // failed call renderingData redraws the previous values.
                                model = baseBean.getData();
                            }
                        }
                        renderingData();
                    }
                });
    }

    private void commit() {
        WorkNetUtils.getInstance().commitBuildHouseDetail(mId)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (CheckStringUtils.getResult(baseBean)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }

    private void renderingData() {
        // Until a model arrives, the rows keep the blank values they were created with.
        if (model == null) {
            return;
        }
        String roofType = "";
        // Types 1 to 3 map to a roof label and any other value leaves it empty. Example: type 2
        // with name "A" gives a title of the type-2 label + "- A"; type 5 with no name gives "- ".
        switch (model.type) {
            case 1:
                roofType = "厂房";
                break;
            case 2:
                roofType = "车棚";
                break;
            case 3:
                roofType = "蓄水池";
                break;
        }
        tvTitle.setText((TextUtils.isEmpty(roofType) ? "" : roofType) + "- " + (TextUtils.isEmpty(model.name) ? "" : model.name));
        // Every row gets the same start time, while the rate is chosen per row by its title.
        for (EquipmentInstallInfo e : mList) {
            e.startTime = model.startTime;
            if (!TextUtils.isEmpty(e.mTitle)) {
                switch (e.mTitle) {
                    case "支架及基础安装": {
                        e.rate = model.supportRate;
                        break;
                    }
                    case "组件安装": {
                        e.rate = model.moduleRate;
                        break;
                    }
                    case "逆变器安装": {
                        e.rate = model.nbRate;
                        break;
                    }
                }
            }
        }
        mAdapter.refresh(mList);
    }


}
