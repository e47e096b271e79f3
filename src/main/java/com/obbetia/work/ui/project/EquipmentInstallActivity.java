/*
 * Runs the equipment installation step of a work order, in one of two states chosen by
 * getBuildInfo. With no start time it shows a form for the director's name and phone. With a start
 * time it shows the equipment list fetched for the order and two report rows (foundation strength
 * and fixture pull-out test), whose uploaded or pending labels are reloaded on every resume. The
 * commit button's label is the shared state: getBuildInfo writes it, and submit reads it to choose
 * between starting work and posting completion. Tapping a report row opens the upload screen with
 * the URL last loaded for that report.
 */
package com.obbetia.work.ui.project;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.TextContentFilter;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.EquipmentInstallAdapter;
import com.obbetia.work.base.BaseWorkActivity;
import com.obbetia.work.bean.EquipmentInstallInfo;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public class EquipmentInstallActivity extends BaseWorkActivity implements View.OnClickListener {


    /**
     * Pre-start form container; visible only while getBuildInfo has received an empty start time.
     */
    private ConstraintLayout mClWorkInfo;

    private ConstraintLayout mClFoundationStrength;
    private TextView mTvStatusFoundationStrength;
    private ConstraintLayout mClFixture;
    private TextView mTvStatusFixture;

    /**
     * Post-start container holding the equipment list, shown in the opposite state to mClWorkInfo.
     */
    private ConstraintLayout mClContent;
    private EditText mEtDirectorName;
    private EditText mEtDirectorPhone;
    private RecyclerView mRecyclerView;
    private EquipmentInstallAdapter mEquipmentAdapter;
    /**
     * The adapter is refreshed with this same list instance. It is cleared and refilled only when
     * a non-empty result arrives, so an empty or failed response keeps the earlier items, and
     * renderingData then works from those.
     */
    private List<EquipmentInstallInfo> mEquipmentList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_equipment_install;
    }

    @Override
    protected void initView() {
        super.initView();
        tvProcessName.setText("光伏厂区内设备安装");
        mClWorkInfo = findViewById(R.id.cl_work_info);
        mEtDirectorName = findViewById(R.id.et_director_name);
        mEtDirectorPhone = findViewById(R.id.et_director_phone);
        mRecyclerView = findViewById(R.id.recycler_view_equipment);


        mClContent = findViewById(R.id.cl_content);
        mClFoundationStrength = findViewById(R.id.cl_foundation_strength);
        mTvStatusFoundationStrength = findViewById(R.id.tv_status_foundation_strength);
        mClFixture = findViewById(R.id.cl_fixture);
        mTvStatusFixture = findViewById(R.id.tv_status_fixture);
        mClFoundationStrength.setOnClickListener(this);
        mClFixture.setOnClickListener(this);

        // The filter gets a 10-character limit and the message to show when input goes over it;
        // the phone field gets no filter here.
        InputFilter[] filters = new InputFilter[]{new TextContentFilter(10, "施工负责人输入不能超过10个字符")};
        mEtDirectorName.setFilters(filters);
    }

    /**
     * URL of the uploaded foundation strength report, set by getReportInfo; it stays null until a
     * successful response, and the upload screen then receives a null reportUrl.
     */
    private String reportStrength;

    private String reportFixture;

    @Override
    public void onClick(View v) {
        // Both report rows open the same upload screen; only the file name and the current report
        // URL differ.
        Bundle bundle = new Bundle();
        if (v.getId() == R.id.cl_foundation_strength) {
            bundle.putString("FileName", "基础强度检测报告");
            bundle.putString("reportUrl", reportStrength);
        } else if (v.getId() == R.id.cl_fixture) {
            bundle.putString("FileName", "夹具抗拔力试验报告");
            bundle.putString("reportUrl", reportFixture);
        }
        JumperUtils.JumpTo(this, FileUploadActivity.class, bundle);
    }

    @Override
    protected void initData() {
        super.initData();

        type = 1;
        // Starts in the start-work label so that submit routes to startWork until getBuildInfo
        // reports a start time.
        tvCommit.setText("开始施工");

        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mEquipmentAdapter = new EquipmentInstallAdapter(this);
        // An item tap passes the item's id and status to the detail screen, which uses the status
        // to decide whether its own commit button shows.
        mEquipmentAdapter.setOnClick(new EquipmentInstallAdapter.OnClick() {
            @Override
            public void OnItemClick(EquipmentInstallInfo e) {
                Bundle arg = new Bundle();
                arg.putString("mId", e.id);
                arg.putInt("status", e.status);
                JumperUtils.JumpTo(EquipmentInstallActivity.this, EquipmentInstallDetailActivity.class, arg);
            }
        });
        mRecyclerView.setAdapter(mEquipmentAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that returning from the upload screen refreshes both
        // uploaded/pending labels.
        getReportInfo();
    }

    @Override
    protected void submit() {
        // The label is matched against the exact strings set in initData and getBuildInfo, so
        // changing a label text means changing the matching case as well; any other label does
        // nothing.
        String value = tvCommit.getText().toString();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        switch (value) {
            case "开始施工": {
                String name = mEtDirectorName.getText().toString().trim();
                String phone = mEtDirectorPhone.getText().toString().trim();
                // Name and phone are trimmed and passed straight on, with 1 as the third argument;
                // no length or format check happens in this method.
                startWork(name, phone, 1);
            }
            break;
            case "施工完成": {
                commit();
            }
            break;
        }
    }

    // isConstruction == 2 hides the commit button
    @Override
    protected void getBuildInfo(String startTime, int isConstruction) {
        // Async results can arrive after the activity starts finishing, and returning early avoids
        // touching its views.
        if (isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(startTime)) {
            mClWorkInfo.setVisibility(View.GONE);
            mClContent.setVisibility(View.VISIBLE);

            // Both report rows are shown as soon as work has started, but the equipment request
            // made next calls renderingData, which may hide either one again.
            mClFixture.setVisibility(View.VISIBLE);
            mClFoundationStrength.setVisibility(View.VISIBLE);

            tvCommit.setText("施工完成");
            getDetailInfo();
        } else {
            mClWorkInfo.setVisibility(View.VISIBLE);
            mClContent.setVisibility(View.GONE);

            mClFixture.setVisibility(View.GONE);
            mClFoundationStrength.setVisibility(View.GONE);

            tvCommit.setText("开始施工");
        }
        if (isConstruction == 2) {
            tvCommit.setVisibility(View.GONE);
        } else {
            tvCommit.setVisibility(View.VISIBLE);
        }

    }

    private void getDetailInfo() {
        WorkNetUtils.getInstance().getEquipmentInfo(getOrderGuid(), 0)
                .subscribe(new HttpSubscriber<BaseBean<List<EquipmentInstallInfo>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<EquipmentInstallInfo>> baseBean) {
                        if (isFinishing()) {
                            return;
                        }
                        // renderingData runs even when the result check fails, so row visibility
                        // is always recomputed from whatever mEquipmentList holds at that point;
                        // an empty list hides both rows.
                        if (CheckStringUtils.getResult(baseBean)) {
                            if (baseBean.getData() != null && baseBean.getData().size() > 0) {
                                mEquipmentList.clear();
                                mEquipmentList.addAll(baseBean.getData());
                                mEquipmentAdapter.refresh(mEquipmentList);
                            }
                        }
                        renderingData();
                    }
                });
    }

    private void getReportInfo() {
        WorkNetUtils.getInstance().getReport(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<EquipmentInstallInfo>>(this) {
                    @Override
                    public void onNext(BaseBean<EquipmentInstallInfo> baseBean) {
                        if (isFinishing()) {
                            return;
                        }
                        if (CheckStringUtils.getResult(baseBean)) {
                            if (baseBean.getData() != null) {
                                EquipmentInstallInfo e = baseBean.getData();
                                reportStrength = e.reportA;
                                reportFixture = e.reportB;
                                // A null or empty URL shows the pending label and anything else
                                // shows uploaded; the two reports are judged separately.
                                mTvStatusFoundationStrength.setText(TextUtils.isEmpty(reportStrength) ? "待上传" : "已上传");
                                mTvStatusFixture.setText(TextUtils.isEmpty(reportFixture) ? "待上传" : "已上传");
                            }
                        }
                    }
                });
    }

    private void commit() {
        WorkNetUtils.getInstance().commitEquipmentInfo(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The screen closes only on a successful result; on failure it stays open
                        // and the button can be pressed again.
                        if (CheckStringUtils.getResult(baseBean)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }

    // Shows the report entries only when the list has a type-1 item and a matching roof type
    private void renderingData() {
        // Example: items {roofType 2, type 1} and {roofType 1, type 0} set isZ, isH and isF, so
        // both rows show; with only {roofType 2, type 0}, isH stays false and both rows hide.
        boolean isF = false;
        boolean isZ = false;
        boolean isH = false;
        if (mEquipmentList != null && mEquipmentList.size() > 0) {
            for (EquipmentInstallInfo e : mEquipmentList) {
                if (e.roofType == 1 || e.roofType == 3) {
                    isF = true;
                    break;
                }
            }
            for (EquipmentInstallInfo e : mEquipmentList) {
                if (e.roofType == 2) {
                    isZ = true;
                    break;
                }
            }
            for (EquipmentInstallInfo e : mEquipmentList) {
                if (e.type == 1) {
                    isH = true;
                    break;
                }
            }

        }
        if (isH && isF) {
            mClFoundationStrength.setVisibility(View.VISIBLE);
        } else {
            mClFoundationStrength.setVisibility(View.GONE);
        }
        if (isH && isZ) {
            mClFixture.setVisibility(View.VISIBLE);
        } else {
            mClFixture.setVisibility(View.GONE);
        }
    }
}
