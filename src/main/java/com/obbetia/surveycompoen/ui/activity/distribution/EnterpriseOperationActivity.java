/*
 * Loads a work order's enterprise operation record into three free-text areas and nine numeric
 * inputs, then sends the edited values back. initView builds the layout, wires the back and save
 * clicks, adds nested-scroll handling to the text areas and input filters to the numeric fields,
 * and caches the order guid. initData fetches the stored values. Save checks the fields top to
 * bottom, stops at the first failure with a toast, copies each value into an EnterpriseSubmitBean
 * once it passes, and posts only when every check has passed.
 */
package com.obbetia.surveycompoen.ui.activity.distribution;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivityEnterpriseOperationBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.EnterpriseSubmitBean;

import java.math.BigDecimal;

public class EnterpriseOperationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityEnterpriseOperationBinding mBinding;
    /**
     * Read once in initView and placed in the bean that toSave submits.
     */
    private String orderGuid;

    @Override
    protected void initView() {
        mBinding = ActivityEnterpriseOperationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.llBar.tvTitle.setText("企业经营信息");
        mBinding.llBar.ivBack.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);

        // These three are the multi-line areas; each gets the same touch handling so it can scroll
        // while sitting inside a scrolling page.
        initEditext(mBinding.etProgress);
        initEditext(mBinding.etRequest);
        initEditext(mBinding.etSupport);

        // The usage and ratio fields go through afterDotTwo. The price fields go through
        // afterDotSize with a size of 4. These are the nine fields that toSave later requires to
        // be non-empty.
        EditTextUtil.afterDotTwo(mBinding.etInputYearpower);
        EditTextUtil.afterDotTwo(mBinding.etInputMonthpower);
        EditTextUtil.afterDotTwo(mBinding.etInputUsescale);
        EditTextUtil.afterDotSize(mBinding.etInputAverageprice, 4);
        EditTextUtil.afterDotSize(mBinding.etInputPeakprice, 4);
        EditTextUtil.afterDotSize(mBinding.etInputFlatprice, 4);
        EditTextUtil.afterDotSize(mBinding.etInputValleyprice, 4);
        EditTextUtil.afterDotSize(mBinding.etInputTipprice, 4);
        EditTextUtil.afterDotSize(mBinding.etInputNetprice, 4);


        orderGuid = getOrderGuid();
    }

    /**
     * While the field has text to scroll in either direction, a touch asks the parent not to
     * intercept. The drag then scrolls the field instead of the page. On ACTION_UP the request is
     * released so later gestures reach the parent again. A field that cannot scroll leaves the
     * parent in control. Returning false lets the EditText still handle the event itself, for
     * example focus and the cursor.
     */
    private void initEditext(EditText editText) {
        editText.setOnTouchListener((v, event) -> {
            if (editText.canScrollVertically(1) || editText.canScrollVertically(-1)) {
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
        // Fields are filled only when the result check passes and data is non-null. Otherwise
        // every field keeps its current text.
        SurveyNetUtils.getInstance().toGetEnterpriseOperation(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<EnterpriseSubmitBean>>(this) {
            @Override
            public void onNext(BaseBean<EnterpriseSubmitBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    EnterpriseSubmitBean data = baseBean.getData();
                    if (data != null) {
                        setEditMessage(mBinding.etProgress, data.information);
                        setEditMessage(mBinding.etRequest, data.situation);
                        setEditMessage(mBinding.etSupport, data.rest);
                        setEditMessage(mBinding.etInputYearpower, data.yearPower);
                        setEditMessage(mBinding.etInputMonthpower, data.monthPower);
                        setEditMessage(mBinding.etInputUsescale, data.useScale);
                        setEditMessage(mBinding.etInputAverageprice, data.averagePrice);
                        setEditMessage(mBinding.etInputPeakprice, data.peakPrice);
                        setEditMessage(mBinding.etInputFlatprice, data.flatPrice);
                        setEditMessage(mBinding.etInputValleyprice, data.valleyPrice);
                        setEditMessage(mBinding.etInputTipprice, data.tipPrice);
                        setEditMessage(mBinding.etInputNetprice, data.netPrice);
                    }
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing server value never overwrites
     * what the field already shows.
     */
    private void setEditMessage(EditText editText, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            editText.setText(msg);
        }
    }

    /**
     * The checks run in screen order, and each failure returns before any request is made. So only
     * the first problem is reported, and a partly filled bean is never sent.
     */
    private void toSave() {
        EnterpriseSubmitBean enterpriseSubmitBean = new EnterpriseSubmitBean();
        enterpriseSubmitBean.orderGuid = orderGuid;
        String information = mBinding.etProgress.getText().toString();
        // The limits are 100 characters for this field and 200 for the next two. length() counts
        // UTF-16 chars, so a 101-character entry is rejected here.
        if (TextUtils.isEmpty(information)) {
            ToastUtils.showToast("请输入企业经营业务信息");
            return;
        } else if (information.length() > 100) {
            ToastUtils.showToast("企业经营业务信息最多不超过100字");
            return;
        }
        enterpriseSubmitBean.information = information;
        String situation = mBinding.etRequest.getText().toString();
        if (TextUtils.isEmpty(situation)) {
            ToastUtils.showToast("请输入企业经营状况");
            return;
        } else if (situation.length() > 200) {
            ToastUtils.showToast("企业经营状况信息最多不超过200字");
            return;
        }
        enterpriseSubmitBean.situation = situation;
        String rest = mBinding.etSupport.getText().toString();
        if (TextUtils.isEmpty(rest)) {
            ToastUtils.showToast("请输入企业工作休息周期");
            return;
        } else if (rest.length() > 200) {
            ToastUtils.showToast("企业工作休息周期信息最多不超过200字");
            return;
        }
        enterpriseSubmitBean.rest = rest;

        // The numeric fields are only checked for emptiness, apart from the ratio below. Their
        // text is sent as typed.
        if (TextUtils.isEmpty(mBinding.etInputYearpower.getText().toString())) {
            ToastUtils.showToast("请输入全年用电量");
            return;
        }
        enterpriseSubmitBean.yearPower = mBinding.etInputYearpower.getText().toString();
        if (TextUtils.isEmpty(mBinding.etInputMonthpower.getText().toString())) {
            ToastUtils.showToast("请输入单月最小用电量");
            return;
        }
        enterpriseSubmitBean.monthPower = mBinding.etInputMonthpower.getText().toString();
        if (TextUtils.isEmpty(mBinding.etInputUsescale.getText().toString())) {
            ToastUtils.showToast("请输入自用比例");
            return;
        } else if (new BigDecimal(mBinding.etInputUsescale.getText().toString()).compareTo(new BigDecimal("100")) == 1) {
            ToastUtils.showToast("自用比例最大为100%");
            return;
        }
        enterpriseSubmitBean.useScale = mBinding.etInputUsescale.getText().toString();
        if (TextUtils.isEmpty(mBinding.etInputAverageprice.getText().toString())) {
            ToastUtils.showToast("请输入综合用电单价");
            return;
        }
        enterpriseSubmitBean.averagePrice = mBinding.etInputAverageprice.getText().toString();
        if (TextUtils.isEmpty(mBinding.etInputPeakprice.getText().toString())) {
            ToastUtils.showToast("请输入峰值电价");
            return;
        }
        enterpriseSubmitBean.peakPrice = mBinding.etInputPeakprice.getText().toString();
        if (TextUtils.isEmpty(mBinding.etInputFlatprice.getText().toString())) {
            ToastUtils.showToast("请输入平值电价");
            return;
        }
        enterpriseSubmitBean.flatPrice = mBinding.etInputFlatprice.getText().toString();
        if (TextUtils.isEmpty(mBinding.etInputValleyprice.getText().toString())) {
            ToastUtils.showToast("请输入谷端电价");
            return;
        }
        enterpriseSubmitBean.valleyPrice = mBinding.etInputValleyprice.getText().toString();
        if (TextUtils.isEmpty(mBinding.etInputTipprice.getText().toString())) {
            ToastUtils.showToast("请输入尖端电价");
            return;
        }
        enterpriseSubmitBean.tipPrice = mBinding.etInputTipprice.getText().toString();
        if (TextUtils.isEmpty(mBinding.etInputNetprice.getText().toString())) {
            ToastUtils.showToast("请输入上网电价");
            return;
        }
        enterpriseSubmitBean.netPrice = mBinding.etInputNetprice.getText().toString();
        // Every delivered response shows the server's message; the screen closes only when the
        // result check used when loading passes.
        SurveyNetUtils.getInstance().toSubmitEnterpriseOperation(enterpriseSubmitBean).subscribe(new HttpSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                ToastUtils.showToast(baseBean.getMsg());
                if (CheckStringUtils.getResult(baseBean)) {
                    finish();
                }
            }
        });
    }

    /**
     * Views with id 0 are ignored. Back closes the screen, and save runs validation and the
     * submit.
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
