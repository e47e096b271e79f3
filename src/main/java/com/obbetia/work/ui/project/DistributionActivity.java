/*
 * Manages the distribution-room step of a work order. Before work starts it shows a form for the
 * director's name and phone; after that it shows the list of rooms, which can be added, opened or
 * deleted. The text of the shared commit button acts as the state: submit chooses between start
 * work, open the add popup and finish by reading that label. That makes initData, getBuildInfo and
 * renderingData, which set the label, decide what submit does. getBuildInfo switches between the
 * form and the content, starts the room load and hides the button when status is 2.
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

import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.TextContentFilter;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.DistributionAdapter;
import com.obbetia.work.base.BaseWorkActivity;
import com.obbetia.work.bean.DistributionInfo;
import com.obbetia.work.bean.SelectTypeBean;
import com.obbetia.work.http.WorkNetUtils;
import com.obbetia.work.popup.SelectPopup;
import com.obbetia.work.utils.WorkConstant;

import java.util.ArrayList;
import java.util.List;

public class DistributionActivity extends BaseWorkActivity implements View.OnClickListener {

    private ConstraintLayout mClWorkInfo;
    private ConstraintLayout cl_add;
    private EditText mEtDirectorName;
    private EditText mEtDirectorPhone;
    private ConstraintLayout mClContent;
    private TextView mTvEmpty;
    private RecyclerView mRvDistribution;
    private SelectPopup mAddPopup;
    /**
     * The status last passed to getBuildInfo. It is stored so that renderingData, which runs later
     * when the room request returns, can hide the add control when status is 2.
     */
    private int status;

    /**
     * Mirrors the adapter's rows. The delete callback gives a position, and delete uses that
     * position as an index into this list.
     */
    private List<DistributionInfo> mList = new ArrayList<>();
    private DistributionAdapter mDistributionAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_districtbution;
    }

    @Override
    protected void initView() {
        super.initView();
        tvProcessName.setText("配电装置安装");

        mClWorkInfo = findViewById(R.id.cl_work_info);
        cl_add = findViewById(R.id.cl_add);
        mEtDirectorName = findViewById(R.id.et_director_name);
        mEtDirectorPhone = findViewById(R.id.et_director_phone);
        mClContent = findViewById(R.id.cl_content);
        mTvEmpty = findViewById(R.id.tv_empty);
        mRvDistribution = findViewById(R.id.rv_distribution);

        cl_add.setOnClickListener(this);

        // Limits the director name to 10 characters and shows the given message when the limit is
        // reached; the phone field has no filter.
        InputFilter[] filters = {new TextContentFilter(10, "施工负责人输入不能超过10个字符")};
        mEtDirectorName.setFilters(filters);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_add) {
            // mAddPopup is created in initData, so this check covers a click that arrives before
            // it exists.
            if (mAddPopup != null) {
                new XPopup.Builder(this).asCustom(mAddPopup).show();
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        type = 2;
        // The initial label makes submit take the start-work branch.
        tvCommit.setText("开始施工");

        mDistributionAdapter = new DistributionAdapter(this);
        mDistributionAdapter.setOnClick(new DistributionAdapter.OnClick() {

            @Override
            public void OnItemClick(DistributionInfo item) {
                Bundle bundle = new Bundle();
                // A null item still opens the detail screen, with an empty bundle.
                if (item != null) {
                    bundle.putString("id", item.id);
                    bundle.putInt("type", item.type);
                    bundle.putString("name", item.name);
                    bundle.putInt("status", item.status);
                }
                JumperUtils.JumpTo(DistributionActivity.this, DistributionDetailActivity.class, bundle);
            }

            @Override
            public void OnDelClick(DistributionInfo item, int position) {
                delete(item.id, position);
            }
        });
        mRvDistribution.setAdapter(mDistributionAdapter);
        mRvDistribution.setOverScrollMode(View.OVER_SCROLL_NEVER);


        mAddPopup = new SelectPopup(this, WorkConstant.WORK_DISTRIBUTION_TYPE, 2);
        mAddPopup.setOnClick(new SelectPopup.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean selectType) {
                if (mAddPopup != null) {
                    mAddPopup.dismiss();
                }
                // Maps the popup title to a room type: "改扩建配电室" gives 2 and "新建配电室" gives 1. Any
                // other title, or no selection, leaves 0, and addDistribution is still called with
                // it.
                int type = 0;
                if (selectType != null && !TextUtils.isEmpty(selectType.title)) {
                    switch (selectType.title) {
                        case "改扩建配电室":
                            type = 2;
                            break;
                        case "新建配电室":
                            type = 1;
                            break;
                    }
                }

                addDistribution(type);
            }
        });
    }

    @Override
    protected void submit() {
        // Any label not listed below, including an empty one, makes submit do nothing.
        String commitStr = tvCommit.getText().toString();
        if (TextUtils.isEmpty(commitStr)) return;
        switch (commitStr) {
            case "开始施工":
                // Name and phone are trimmed before they are sent.
                startWork(mEtDirectorName.getText().toString().trim(), mEtDirectorPhone.getText().toString().trim(), 2);
                break;
            case "添加配电室":
                if (mAddPopup != null) {
                    new XPopup.Builder(this).asCustom(mAddPopup).show();
                }
                break;
            case "施工完成":
                commit();
                break;
        }
    }

    @Override
    protected void getBuildInfo(String id, int status) {
        // A non-empty id is treated as work already started, so the room list is shown and loaded
        // instead of the start form.
        if (!TextUtils.isEmpty(id)) {
            mClWorkInfo.setVisibility(View.GONE);
            mClContent.setVisibility(View.VISIBLE);
            getDistributionInfo();
        } else {
            mClWorkInfo.setVisibility(View.VISIBLE);
            mClContent.setVisibility(View.GONE);
            tvCommit.setText("开始施工");
        }

        this.status = status;

        mDistributionAdapter.setStatus(status);

        // Status 2 hides the commit button, although renderingData still rewrites its text later.
        if (status == 2) {
            tvCommit.setVisibility(View.GONE);
        } else {
            tvCommit.setVisibility(View.VISIBLE);
        }
    }


    private void addDistribution(int type) {
        // Rooms are named from the current list size. For example, with 3 rooms the new one
        // becomes "配电室4", and with none it is "配电室1".
        String name = (mList != null && mList.size() > 0) ? ("配电室" + (mList.size() + 1)) : "配电室1";
        WorkNetUtils.getInstance().addDistribution(getOrderGuid(), name, type)
                .subscribe(new HttpSubscriber<BaseBean<String>>(this) {
                    @Override
                    public void onNext(BaseBean<String> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            // An empty returned id skips navigation, and the local list is left
                            // unchanged.
                            if (!TextUtils.isEmpty(bean.getData())) {
                                Bundle bundle = new Bundle();
                                // The detail screen receives the popup's type, the new id and the
                                // name computed above; no status is sent for a new room.
                                bundle.putInt("type", type);
                                bundle.putString("id", bean.getData());
                                bundle.putString("name", name);
                                JumperUtils.JumpTo(DistributionActivity.this, DistributionDetailActivity.class, bundle);
                            }
                        }
                    }
                });
    }

    private void delete(String id, int position) {
        WorkNetUtils.getInstance().delDistribution(id)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            // The position is checked against the list size. If it is out of
                            // range, the local removal is skipped, but renderingData still runs.
                            if (mList != null && mList.size() > position) {
                                mList.remove(position);
                                mDistributionAdapter.refresh(mList);
                            }
                            renderingData();
                        }
                    }
                });
    }

    private void getDistributionInfo() {
        WorkNetUtils.getInstance().getDistributionInfo(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<List<DistributionInfo>>>(this) {
                    @Override
                    public void onNext(BaseBean<List<DistributionInfo>> bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            // Null or empty data keeps the previous rows. renderingData still runs
                            // after a failed result too, so the labels and visibility always
                            // follow whatever mList holds.
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                mList.clear();
                                mList.addAll(bean.getData());
                                mDistributionAdapter.refresh(mList);
                            }
                        }
                        renderingData();
                    }
                });
    }


    private void commit() {
        WorkNetUtils.getInstance().commitDistributionInfo(getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (CheckStringUtils.getResult(bean)) {
                            ToastUtils.showToast("提交成功");
                            DistributionActivity.this.finish();
                        }
                    }
                });
    }


    private void renderingData() {
        // The response can arrive after the activity has started finishing, so views are not
        // touched then.
        if (isFinishing()) return;

        // A non-empty list sets the label to "施工完成", which makes submit call commit. An empty list
        // sets "添加配电室", so submit opens the add popup; the separate add control is hidden in that
        // case because the button covers the same action.
        if (mList != null && mList.size() > 0) {
            tvCommit.setText("施工完成");
            mRvDistribution.setVisibility(View.VISIBLE);
            if (status == 2) {
                cl_add.setVisibility(View.GONE);
            } else {
                cl_add.setVisibility(View.VISIBLE);
            }
            mTvEmpty.setVisibility(View.GONE);
        } else {
            tvCommit.setText("添加配电室");
            mRvDistribution.setVisibility(View.GONE);
            cl_add.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
