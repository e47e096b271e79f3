/*
 * Drives the cable-laying and firewall-sealing step of a work order. Before work starts it shows a
 * form for the director's name and phone. Once work has started it shows a three-row list whose
 * ids and statuses come from the server. getBuildInfo picks which view is shown and writes the
 * commit button's label. submit reads that label back to choose between startWork and commit, so
 * the label is the state the two methods share.
 */
package com.obbetia.work.ui.project.cable;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.GroundProcessAdapter;
import com.obbetia.work.base.BaseWorkActivity;
import com.obbetia.work.bean.CableStateBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电缆敷设及防火墙封堵
 */
public class CableActivity extends BaseWorkActivity {

    /**
     * Holds the director form; getBuildInfo hides it once a start time exists.
     */
    private ConstraintLayout mClWorkInfo;
    private EditText mEtDirectorName;
    private EditText mEtDirectorPhone;
    private RecyclerView rvRecyclerView;
    GroundProcessAdapter mAdapter;
    /**
     * Always three rows in the order added below; the same instance is cleared, refilled and
     * handed to the adapter again.
     */
    private final List<CableStateBean.CableBean> mList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_ground;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // Passed as the third argument to startWork when the start label is tapped.
        type = 4;
        tvProcessName.setText("电缆敷设及防火墙封堵");

        mClWorkInfo = findViewById(R.id.cl_work_info);
        mEtDirectorName = findViewById(R.id.et_director_name);
        mEtDirectorPhone = findViewById(R.id.et_director_phone);
        rvRecyclerView = findViewById(R.id.rv_recyclerView);

        rvRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GroundProcessAdapter(this, 1);
        rvRecyclerView.setAdapter(mAdapter);

        // These placeholder rows carry only a name, so the list has its three rows before any
        // server data arrives; getDetailInfo replaces them with rows that also carry an id and
        // status.
        CableStateBean.CableBean innerBuild = new CableStateBean.CableBean();
        innerBuild.name = "光伏场内工程";
        CableStateBean.CableBean hiddenBuild = new CableStateBean.CableBean();
        hiddenBuild.name = "隐蔽工程";
        CableStateBean.CableBean partBuild = new CableStateBean.CableBean();
        partBuild.name = "配电系统部分工程";

        mList.add(innerBuild);
        mList.add(hiddenBuild);
        mList.add(partBuild);

        mAdapter.refresh(mList);
    }

    @Override
    protected void submit() {
        // The label written by getBuildInfo picks the action: the start label calls startWork, the
        // completion label calls commit, and an empty or unknown label does nothing.
        String trim = tvCommit.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        switch (trim) {
            case "开始施工":
                // Name and phone are trimmed but not checked here.
                startWork(
                        mEtDirectorName.getText().toString().trim(),
                        mEtDirectorPhone.getText().toString().trim(),
                        type
                );
                break;
            case "施工完成":
                commit();
                break;
        }
    }

    private void commit() {
        WorkNetUtils.getInstance().buildCableSuccess(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean result) {
                // Only a result that CheckStringUtils accepts shows the toast and closes the
                // screen; otherwise the screen stays open.
                if (CheckStringUtils.getResult(result)) {
                    ToastUtils.showToast("提交成功");
                    CableActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void getBuildInfo(String startTime, int orderStatus) {
        if (isFinishing()) {
            return;
        }
        // A non-empty start time means work has begun. For example, orderStatus 2 hides the button
        // so nothing more can be submitted, while orderStatus 1 shows the completion label, so the
        // next tap calls commit.
        if (!TextUtils.isEmpty(startTime)) {
            mClWorkInfo.setVisibility(View.GONE);
            rvRecyclerView.setVisibility(View.VISIBLE);
            if (orderStatus == 2) {
                tvCommit.setVisibility(View.GONE);
            } else {
                tvCommit.setText("施工完成");
                tvCommit.setVisibility(View.VISIBLE);
            }
            // Row details are fetched only after work has started; before that the list is hidden
            // and keeps its placeholders.
            getDetailInfo();
        } else {
            mClWorkInfo.setVisibility(View.VISIBLE);
            rvRecyclerView.setVisibility(View.GONE);
            // Only the label changes here; the button keeps whatever visibility it already had.
            tvCommit.setText("开始施工");
        }
    }

    private void getDetailInfo() {
        WorkNetUtils.getInstance().getBuildCableStatus(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<CableStateBean>>() {
            @Override
            public void onNext(BaseBean<CableStateBean> result) {
                if (CheckStringUtils.getResult(result)) {
                    if (result.getData() != null) {
                        // The response can arrive after the screen has begun closing, so views are
                        // left alone then.
                        if (isFinishing()) {
                            return;
                        }
                        // The list is rebuilt rather than patched, so it keeps exactly three rows
                        // in the same order. A failed result or null data leaves the current rows
                        // as they are.
                        mList.clear();
                        CableStateBean data = result.getData();
                        CableStateBean.CableBean innerBuild = new CableStateBean.CableBean();
                        innerBuild.name = "光伏场内工程";
                        innerBuild.id = data.innerId;
                        innerBuild.status = data.innerStatus;
                        CableStateBean.CableBean hiddenBuild = new CableStateBean.CableBean();
                        hiddenBuild.name = "隐蔽工程";
                        hiddenBuild.id = data.hiddenId;
                        hiddenBuild.status = data.hiddenStatus;
                        CableStateBean.CableBean partBuild = new CableStateBean.CableBean();
                        partBuild.name = "配电系统部分工程";
                        partBuild.id = data.partId;
                        partBuild.status = data.partStatus;

                        mList.add(innerBuild);
                        mList.add(hiddenBuild);
                        mList.add(partBuild);

                        mAdapter.refresh(mList);
                    }
                }
            }
        });
    }
}
