/*
 * Loads a work order's survey summary, an estimated capacity plus three free-text answers, lets
 * the user edit it and submits it. initView wires the back and save clicks and gives each text
 * area nested-scroll touch handling. initData fetches the stored summary for getOrderGuid(). Save
 * requires all four fields, parses the capacity as a double, posts, and closes the screen after a
 * successful result.
 */
package com.obbetia.surveycompoen.ui.activity.distribution;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivitySurveySummaryBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.SurveySummaryBean;

public class SurveySummaryActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySurveySummaryBinding mBinding;

    @Override
    protected void initView() {
        mBinding = ActivitySurveySummaryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.llBar.tvTitle.setText("踏勘总结");
        mBinding.llBar.ivBack.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);

        // A scrollable text area takes over the drag from its parent until the finger lifts. A
        // non-scrollable one leaves the parent in charge. Returning false keeps the field's normal
        // touch behaviour. The same logic is repeated for etRequest and etSupport below.
        mBinding.etProgress.setOnTouchListener((v, event) -> {
            if (mBinding.etProgress.canScrollVertically(1) || mBinding.etProgress.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        mBinding.etRequest.setOnTouchListener((v, event) -> {
            if (mBinding.etRequest.canScrollVertically(1) || mBinding.etRequest.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
        mBinding.etSupport.setOnTouchListener((v, event) -> {
            if (mBinding.etSupport.canScrollVertically(1) || mBinding.etSupport.canScrollVertically(-1)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    private void getData() {
        // All four boxes are overwritten, without an emptiness check, whenever the result check
        // passes and data is present. When the check fails they stay unchanged.
        SurveyNetUtils.getInstance().getSurveyStatusInfo(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<SurveySummaryBean>>(this) {
            @Override
            public void onNext(BaseBean<SurveySummaryBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    if (baseBean.getData() != null) {
                        SurveySummaryBean info = baseBean.getData();
                        mBinding.etCapacity.setText(info.installed);
                        mBinding.etProgress.setText(info.progressPlan);
                        mBinding.etRequest.setText(info.ownerRequire);
                        mBinding.etSupport.setText(info.needSupport);
                    }
                }
            }
        });
    }

    /**
     * All four emptiness checks run before parsing, so a blank field is always reported before a
     * malformed capacity. The text areas have no length limit here.
     */
    private void toSave() {
        String capacity = mBinding.etCapacity.getText().toString();
        String progress = mBinding.etProgress.getText().toString();
        String request = mBinding.etRequest.getText().toString();
        String support = mBinding.etSupport.getText().toString();
        if (TextUtils.isEmpty(capacity)) {
            ToastUtils.showToast("请输入预估容量");
            return;
        }
        if (TextUtils.isEmpty(progress)) {
            ToastUtils.showToast("请输入项目整体进度计划");
            return;
        }
        if (TextUtils.isEmpty(request)) {
            ToastUtils.showToast("请输入业主要求");
            return;
        }
        if (TextUtils.isEmpty(support)) {
            ToastUtils.showToast("请输入需要的支持");
            return;
        }
        // Double.parseDouble turns "12.5" into 12.5. Input such as "abc" throws and shows the same
        // capacity prompt as an empty field, so nothing is sent.
        double capatiticity;
        try {
            capatiticity = Double.parseDouble(capacity);
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入预估容量");
            return;
        }
        // The capacity goes out as the parsed double and the other three fields as raw text. When
        // the result check fails, this callback shows nothing and the screen stays open.
        SurveyNetUtils.getInstance().surveySummaryAdd(getOrderGuid(), capatiticity,
                progress, request, support).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToastOnly("提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * Id 0 is skipped. Back finishes the activity, and save runs toSave.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == 0) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_save) {
            toSave();
        }
    }
}
