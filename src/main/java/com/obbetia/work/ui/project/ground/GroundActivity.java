/*
 * Screen for the grounding step of an order, with two states. While no build record exists, it
 * shows a form for the director's name and phone, and the button carries the start label. Once
 * getBuildInfo receives a non-empty guid, it hides the form, shows a list of two sub-projects
 * filled from the server, and sets the completion label unless status is 2. submit branches on the
 * button's current text, so the label that getBuildInfo sets decides whether a click starts the
 * work or reports it finished. mList first holds two name-only entries and is rebuilt by
 * getDetailInfo.
 */
package com.obbetia.work.ui.project.ground;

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

public class GroundActivity extends BaseWorkActivity {
    /**
     * Always holds exactly two entries, inner first and part second, because both initData and
     * getDetailInfo add the pair in that order.
     */
    private final List<CableStateBean.CableBean> mList = new ArrayList<>();
    private RecyclerView rvRecyclerView;
    GroundProcessAdapter mAdapter;
    private ConstraintLayout mClWorkInfo;
    private EditText mEtDirectorName;
    private EditText mEtDirectorPhone;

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
        // Sets the inherited type to 3; submit passes this value to startWork.
        type = 3;
        tvProcessName.setText("接地工程");
        mClWorkInfo = findViewById(R.id.cl_work_info);
        mEtDirectorName = findViewById(R.id.et_director_name);
        mEtDirectorPhone = findViewById(R.id.et_director_phone);
        rvRecyclerView = findViewById(R.id.rv_recyclerView);
        rvRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GroundProcessAdapter(this, 0);
        rvRecyclerView.setAdapter(mAdapter);
        // Placeholder rows with names only, so the list has content before the server answers; id
        // and status stay at their defaults.
        CableStateBean.CableBean cableBean = new CableStateBean.CableBean();
        cableBean.name = "光伏场内工程";
        CableStateBean.CableBean cableBean2 = new CableStateBean.CableBean();
        cableBean2.name = "配电系统部分工程";
        mList.add(cableBean);
        mList.add(cableBean2);
        mAdapter.refresh(mList);
    }

    @Override
    protected void submit() {
        // If the label matches neither case, a click does nothing. Before getBuildInfo runs, the
        // label is whatever the layout or base class set.
        switch (tvCommit.getText().toString()) {
            case "开始施工":
                // Name and phone are only trimmed here; any empty-field check is left to
                // startWork.
                startWork(mEtDirectorName.getText().toString().trim(), mEtDirectorPhone.getText().toString().trim(), type);
                break;
            case "施工完成":
                commit();
                break;
        }
    }

    private void commit() {
        // On a failed result onNext does nothing and the screen stays open; only a successful
        // result shows the toast and closes the activity.
        WorkNetUtils.getInstance().buildGroundSuccess(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });
    }

    @Override
    protected void getBuildInfo(String buildInfoGuid, int status) {
        // Returns early so that no views are touched while the activity is closing.
        if (isFinishing()){
            return;
        }
        if (!TextUtils.isEmpty(buildInfoGuid)) {
            // These null checks guard against a call that arrives before initData has looked up
            // the views.
            if (null != mClWorkInfo) {
                mClWorkInfo.setVisibility(View.GONE);
            }
            if (null != rvRecyclerView) {
                rvRecyclerView.setVisibility(View.VISIBLE);
            }
            // Status 2 hides the button entirely; any other status with an existing record shows
            // the completion label.
            if (status == 2) {
                if (null != tvCommit) {
                    tvCommit.setVisibility(View.GONE);
                }
            } else {
                if (null != tvCommit) {
                    tvCommit.setText("施工完成");
                    tvCommit.setVisibility(View.VISIBLE);
                }
            }
            getDetailInfo();
        } else {
            if (null != mClWorkInfo) {
                mClWorkInfo.setVisibility(View.VISIBLE);
            }
            if (null != rvRecyclerView) {
                rvRecyclerView.setVisibility(View.GONE);
            }
            // Only the label is reset here and visibility is left unchanged, so a button hidden
            // earlier stays hidden.
            if (null != tvCommit) {
                tvCommit.setText("开始施工");
            }
        }
    }

    private void getDetailInfo() {
        WorkNetUtils.getInstance().getBuildGroundStatus(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<CableStateBean>>() {
            @Override
            public void onNext(BaseBean<CableStateBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    // If data is null the list is left as it was, so the placeholders or earlier
                    // rows stay visible.
                    if (null != baseBean.getData()) {
                        mList.clear();
                        CableStateBean cableStateBean = baseBean.getData();
                        CableStateBean.CableBean cableBean = new CableStateBean.CableBean();
                        cableBean.name = "光伏场内工程";
                        // The inner fields map to the first row and the part fields to the second;
                        // the rows are rebuilt rather than updated in place.
                        cableBean.id = cableStateBean.innerId;
                        cableBean.status = cableStateBean.innerStatus;

                        CableStateBean.CableBean cableBean2 = new CableStateBean.CableBean();
                        cableBean2.name = "配电系统部分工程";
                        cableBean2.id = cableStateBean.partId;
                        cableBean2.status = cableStateBean.partStatus;

                        mList.add(cableBean);
                        mList.add(cableBean2);
                        mAdapter.refresh(mList);
                    }
                }
            }
        });
    }

}
