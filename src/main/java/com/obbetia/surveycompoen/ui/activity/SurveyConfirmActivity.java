/*
 * Lets the user pick one of two survey types for an order and confirms that choice with the
 * server. initData reads the order ID and, if it is present, loads the order detail; a positive
 * surveyType from the server preselects that option through changeUi. Tapping an option card also
 * goes through changeUi, which stores the type in the field and in the app cache under
 * "surver_type" and swaps the highlighted styling. The confirm button rejects an unset type;
 * otherwise it posts the type and jumps to SurveyHomeActivity on success. An EventBus event with
 * ORDER_SUBMIT set closes this screen.
 */
package com.obbetia.surveycompoen.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.databinding.ActivitySurveyConfirmBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.OrderDetailInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * detail: 选择踏勘方式
 */
public class SurveyConfirmActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySurveyConfirmBinding dataBinding;
    /**
     * Zero is the unset state, and onClick blocks confirmation while it holds; a positive value
     * from the server is copied here unchanged.
     */
    private int surveyType = 0;//踏勘类型 1=人工;2=无人机
    private String orderGuid;  //订单ID

    @Override
    protected void initView() {
        dataBinding = ActivitySurveyConfirmBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.titleBar.tvTitle.setText("选择踏勘方式");
        dataBinding.titleBar.ivBack.setOnClickListener(this::onClick);
        dataBinding.tvConfirm.setOnClickListener(this::onClick);
        dataBinding.llArtificialView.setOnClickListener(this::onClick);
        dataBinding.llDronesView.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        orderGuid = getOrderGuid();
        // Without an order ID no detail request is made, so surveyType stays 0 until the user taps
        // an option.
        if (TextUtils.isEmpty(orderGuid)) return;
        getOrderDetailInfo();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    private void getOrderDetailInfo() {
        SurveyNetUtils.getInstance().getOrderDetail(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<OrderDetailInfoBean>>(this) {
                    @Override
                    public void onNext(BaseBean<OrderDetailInfoBean> data) {
                        // Both a failed result and a missing payload are ignored silently, leaving
                        // the current selection as it is.
                        if (CheckStringUtils.getResult(data) && data.getData() != null) {
                            OrderDetailInfoBean info = data.getData();
                            // A zero or negative type from the server keeps the screen in its
                            // unselected state rather than forcing a choice.
                            if (info.surveyType > 0){
                                surveyType = info.surveyType;
                                changeUi(surveyType);
                                BaseApplication.getACache().put("surver_type", String.valueOf(surveyType));
                            }
                        }
                    }
                });
    }

    private void toConfirmType(){
        SurveyNetUtils.getInstance().toConfirmType(orderGuid, surveyType)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean data) {
                        if (CheckStringUtils.getResult(data)){
                            // The method does not call finish() itself; this screen is closed
                            // later by toFinish once the order is submitted, or by the back
                            // button.
                            JumperUtils.JumpTo(SurveyConfirmActivity.this, SurveyHomeActivity.class);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            // Guards the network call so toConfirmType never sends the unset value 0.
            if (surveyType == 0) {
                ToastUtils.showToast("请选择踏勘方式");
                return;
            } else {
                toConfirmType();
            }
        } else if (id == R.id.ll_artificial_view) {
            changeUi(1);
        } else if (id == R.id.ll_drones_view) {
            changeUi(2);
        }
    }

    /**
     * Any type other than 1 gets the drone styling, so a server value of 3 would highlight the
     * drone card while surveyType holds 3. Each branch sets both cards, one checked and one gray,
     * so only one option ever looks selected.
     */
    private void changeUi(int type) {
        surveyType = type;
        // Writing the cache on every change keeps the stored type in step with the visible choice,
        // even before confirmation.
        BaseApplication.getACache().put("surver_type", String.valueOf(surveyType));
        getSurveyType();
        if (surveyType == 1) {
            dataBinding.viewArtificialChecked.setVisibility(View.VISIBLE);
            dataBinding.ivArtificialChecked.setVisibility(View.VISIBLE);
            dataBinding.ivArtificial.setImageResource(R.mipmap.icon_survey_artificial_checked);
            dataBinding.tvArtificial.setTextColor(getResources().getColor(R.color.c0062B2));

            dataBinding.viewDronesChecked.setVisibility(View.GONE);
            dataBinding.ivDronesChecked.setVisibility(View.GONE);
            dataBinding.ivDrones.setImageResource(R.mipmap.icon_survey_drones_gray);
            dataBinding.tvDrones.setTextColor(getResources().getColor(R.color.c999999));

        } else {
            dataBinding.viewArtificialChecked.setVisibility(View.GONE);
            dataBinding.ivArtificialChecked.setVisibility(View.GONE);
            dataBinding.ivArtificial.setImageResource(R.mipmap.icon_survey_artificial_gray);
            dataBinding.tvArtificial.setTextColor(getResources().getColor(R.color.c999999));

            dataBinding.viewDronesChecked.setVisibility(View.VISIBLE);
            dataBinding.ivDronesChecked.setVisibility(View.VISIBLE);
            dataBinding.ivDrones.setImageResource(R.mipmap.icon_survey_drones_checked);
            dataBinding.tvDrones.setTextColor(getResources().getColor(R.color.c0062B2));
        }
    }


    /**
     * Runs on the main thread, so finish() is safe to call from here. Any non-empty ORDER_SUBMIT
     * value closes the screen; SurveyHomeActivity posts "true" after a successful submit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toFinish(EventBusTag eventBusTag) {
        if (eventBusTag != null && !TextUtils.isEmpty(eventBusTag.ORDER_SUBMIT))
            finish();
    }
}
