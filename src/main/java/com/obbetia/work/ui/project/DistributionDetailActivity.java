/*
 * Shows one distribution item's two sub-sections, an indoor row and a hidden row, each with a
 * status badge, and lets the user open either one or submit the whole item. initData reads the
 * intent extras (name, type, status, id) and decides which controls are visible. onResume calls
 * getStatus each time the screen comes back to the foreground, so status changes made in the two
 * sub-screens show up on return. getStatus fills model, which onclick needs before it will open a
 * sub-screen. commit posts the item id and closes the screen on success.
 */
package com.obbetia.work.ui.project;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.bean.DistributionInfo;
import com.obbetia.work.http.WorkNetUtils;

public class DistributionDetailActivity extends BaseActivity {

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_status_hide)
    TextView tvStatusHide;
    @BindView(R2.id.cl_hide)
    ConstraintLayout clHide;
    @BindView(R2.id.tv_status_inner)
    TextView tvStatusInner;
    @BindView(R2.id.cl_inner)
    ConstraintLayout clInner;
    @BindView(R2.id.tv_commit)
    TextView tv_commit;

    /**
     * Status passed in by the caller; 2 hides the commit button, and any other value shows it,
     * including the default 0 when the extra is absent.
     */
    private int status;
    /**
     * Latest server status, null until the first getStatus response arrives; onclick reads its ids
     * and statuses when opening a sub-screen.
     */
    private DistributionInfo model;
    private String mId;
    /**
     * Type passed in by the caller; 2 hides the hidden-section row, and the value is also
     * forwarded in every bundle onclick builds.
     */
    private int type;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_districtbution_detail);
    }

    @Override
    protected void initData() {
        String mName = getIntent().getStringExtra("name");
        tvTitle.setText(TextUtils.isEmpty(mName) ? "" : mName);
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getIntExtra("status", 0);
        mId = getIntent().getStringExtra("id");
        tv_commit.setSelected(true);
        if (status == 2) {
            tv_commit.setVisibility(View.GONE);
        } else {
            tv_commit.setVisibility(View.VISIBLE);
        }
        if (type == 2) {
            clHide.setVisibility(View.GONE);
        } else {
            clHide.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        getStatus();
    }

    private void getStatus() {
        WorkNetUtils.getInstance().getPdBuildStatus(mId)
                .subscribe(new HttpSubscriber<BaseBean<DistributionInfo>>(this) {
                    @Override
                    public void onNext(BaseBean<DistributionInfo> data) {
                        // Only a result that passes CheckStringUtils and carries data replaces
                        // model; otherwise the previous model and badges stay as they were.
                        if (CheckStringUtils.getResult(data) && data.getData() != null) {
                            model = data.getData();

                            // Both drawables need explicit bounds because setCompoundDrawables,
                            // unlike the WithIntrinsicBounds variant, draws nothing for a drawable
                            // with empty bounds.
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_order_item_success);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                            Drawable rightIcon = getResources().getDrawable(R.mipmap.arrow_right_new);
                            rightIcon.setBounds(0, 0, rightIcon.getMinimumWidth(), rightIcon.getMinimumHeight());

                            // A sub-status of 2 shows the success icon on the left with no text;
                            // any other value shows the pending text instead. The right arrow is
                            // kept in both cases.
                            if (model.indoorStatus == 2) {
                                tvStatusInner.setText("");
                                tvStatusInner.setCompoundDrawables(drawable, null, rightIcon, null);
                            } else {
                                tvStatusInner.setText("待完成");
                                tvStatusInner.setCompoundDrawables(null, null, rightIcon, null);
                            }

                            // Same rule as the indoor row, applied to hiddenStatus.
                            if (model.hiddenStatus == 2) {
                                tvStatusHide.setText("");
                                tvStatusHide.setCompoundDrawables(drawable, null, rightIcon, null);
                            } else {
                                tvStatusHide.setText("待完成");
                                tvStatusHide.setCompoundDrawables(null, null, rightIcon, null);
                            }


                        }
                    }
                });
    }

    @OnClick({R2.id.iv_back, R2.id.tv_commit, R2.id.cl_inner, R2.id.cl_hide})
    public void onclick(View view) {
        // The bundle is built before the branch, so both sub-screens receive the item id and type,
        // and each branch adds its own queryId and status; the back and commit branches ignore it.
        Bundle bundle = new Bundle();
        bundle.putString("id",mId);
        bundle.putInt("type",type);
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.cl_inner) {
            // status not loaded yet
            if (model == null) {
                return;
            }
            bundle.putSerializable("queryId",model.indoorId);
            bundle.putSerializable("status",model.indoorStatus);
            JumperUtils.JumpTo(this, DistributionInnerActivity.class,bundle);
        } else if (view.getId() == R.id.cl_hide) {
            if (model == null) {
                return;
            }
            bundle.putSerializable("queryId",model.hiddenId);
            // putSerializable boxes the int status as an Integer, which DistributionHideActivity
            // still reads back with getIntExtra.
            bundle.putSerializable("status",model.hiddenStatus);
            JumperUtils.JumpTo(this, DistributionHideActivity.class,bundle);
        } else if (view.getId() == R.id.tv_commit) {
            commit();
        }
    }

    /**
     * Submits the whole item by id; only a result that passes CheckStringUtils shows a toast and
     * finishes, otherwise the screen stays open with no message from here.
     */
    private void commit() {
        WorkNetUtils.getInstance().commitSubDistributionInfo(mId)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean data) {
                        if (CheckStringUtils.getResult(data)) {
                            ToastUtils.showToast("提交成功");
                            finish();
                        }
                    }
                });
    }


}
