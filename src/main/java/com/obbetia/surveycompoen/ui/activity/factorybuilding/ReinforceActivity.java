/*
 * Records two yes/no answers for one plant: whether reinforcement conditions exist and whether the
 * owner permits reinforcement. initData reads the type and plantId extras and wires two radio
 * groups whose listeners store 1 for yes and 2 for no. Every onResume fetches the saved record
 * into model, and renderingData checks the matching buttons, which runs those listeners and
 * refills the fields. commit copies the order ids and both answers into model, refuses an
 * unanswered question, posts the record and closes the screen only on the code "SYS000000".
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivityReinforceBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.ReinForceResponseBean;

public class ReinforceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityReinforceBinding mBinding;
    private ReinForceResponseBean model;
    /**
     * Read from the intent, with 0 when the extra is missing, and sent with both the fetch and the
     * submit.
     */
    private int type;
    /**
     * 0 means unanswered, 1 yes, 2 no; commit refuses to send while either is 0.
     */
    private int isReinforce, isAllow;
    private String plantId;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_commit) {
            commit();
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    protected void initView() {
        // initData dereferences mBinding, so it relies on this having run first.
        mBinding = ActivityReinforceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        plantId = getIntent().getStringExtra("plantId");
        mBinding.titleBar.tvTitle.setText("加固情况");
        // These listeners are the only place isReinforce and isAllow are set, and they fire both
        // on user taps and on the setChecked calls in renderingData.
        mBinding.rgHave.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_have_yes) {
                    isReinforce = 1;
                    mBinding.rbHaveYes.setChecked(true);
                } else if (checkedId == R.id.rb_have_no) {
                    isReinforce = 2;
                    mBinding.rbHaveNo.setChecked(true);
                }
            }
        });
        mBinding.rgAllow.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_allow_yes) {
                    isAllow = 1;
                    mBinding.rbAllowYes.setChecked(true);
                } else if (checkedId == R.id.rb_allow_no) {
                    isAllow = 2;
                    mBinding.rbAllowNo.setChecked(true);
                }
            }
        });
        mBinding.titleBar.ivBack.setOnClickListener(this);
        mBinding.tvCommit.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reloads the saved answers and
        // checks them again.
        getDetail();
    }

    private void commit() {
        // Reuses the loaded record, so any fields this method does not set are posted back as the
        // server sent them. If nothing was loaded, it starts from an empty bean.
        if (model == null) model = new ReinForceResponseBean();
        model.surveyType = getOrderSurveyType();
        model.type = type;
        model.orderGuid = getOrderGuid();
        model.plantId = plantId;
        // The id fields are already written into model before this check, so an early return still
        // leaves model changed.
        if (isReinforce == 0) {
            ToastUtils.showToast("请先选择是否有加固条件");
            return;
        }
        model.isReinforce = isReinforce;
        if (isAllow == 0) {
            ToastUtils.showToast("请先选择业主是否允许加固");
            return;
        }
        model.isPermission = isAllow;
        SurveyNetUtils.getInstance().surveyPlantReinforcePerfect(model).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean != null) {
                    // Any other code, or a null body, leaves the screen open without a message
                    // from here.
                    if (!TextUtils.isEmpty(baseBean.getCode()) && TextUtils.equals(baseBean.getCode(), "SYS000000")) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    }
                }
            }
        });
    }

    private void getDetail() {
        SurveyNetUtils.getInstance().getSurveyPlantReinforce(getOrderGuid(), getOrderSurveyType(), type, plantId).subscribe(new HttpSubscriber<BaseBean<ReinForceResponseBean>>(this) {
            @Override
            public void onNext(BaseBean<ReinForceResponseBean> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getData() != null) {
                        // A response with no data keeps whatever model was already held.
                        model = baseBean.getData();
                    }
                }
                // Called even for an empty response; renderingData returns at once while model is
                // null.
                renderingData();
            }
        });
    }

    private void renderingData() {
        if (model == null) return;
        // A stored 2 checks "no", and through the group listener that sets the field to 2. A stored
        // 0 leaves the group unchecked.
        if (model.isReinforce == 1) mBinding.rbHaveYes.setChecked(true);
        else if (model.isReinforce == 2) mBinding.rbHaveNo.setChecked(true);
        if (model.isPermission == 1) mBinding.rbAllowYes.setChecked(true);
        else if (model.isPermission == 2) mBinding.rbAllowNo.setChecked(true);

    }

}
