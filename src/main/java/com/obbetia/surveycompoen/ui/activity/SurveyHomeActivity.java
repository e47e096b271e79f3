/*
 * Home screen for one order's survey: it shows the order header and the completion state of five
 * sections, sends each section row to its editing screen, and submits the order. Both requests run
 * in onResume rather than initData, so the statuses refresh each time the user returns from a
 * section screen. A section status of 2 shows 已完善 in blue, and any other value shows 待完善 in grey.
 * Submitting asks for confirmation first. On success it posts an EventBus event with ORDER_SUBMIT
 * set and finishes, which also closes SurveyConfirmActivity if that screen receives the event.
 */
package com.obbetia.surveycompoen.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.factory_add.activity.FactoryInformationActivity;
import com.obbetia.surveycompoen.factory_add.activity.SurveyBasicPersonAddActivity;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.OrderDetailInfoBean;
import com.obbetia.surveycompoen.modelbean.QueryStatusBean;
import com.obbetia.surveycompoen.ui.activity.distribution.DistributionInfoActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.EnterpriseOperationActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.SurveySummaryActivity;

import org.greenrobot.eventbus.EventBus;

public class SurveyHomeActivity extends BaseActivity {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R2.id.tv_order_guid)
    TextView tvOrderGuid;
    @BindView(R2.id.tv_order_address)
    TextView tvOrderAddress;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.ll_factroy_basic_info)
    LinearLayout llFactroyBasicInfo;
    @BindView(R2.id.ll_house_zhu_basic_info)
    LinearLayout llHouseZhuBasicInfo;
    @BindView(R2.id.tv_house_basic_info_type)
    TextView tvHouseBasicInfoType;
    @BindView(R2.id.tv_factroy_basic_info_type)
    TextView tvFactroyBasicInfoType;
    @BindView(R2.id.tv_access_situation_type)
    TextView tvAccessSituationType;
    @BindView(R2.id.tv_maintain_situation_type)
    TextView tvMaintainSituationType;
    @BindView(R2.id.tv_house_basic_info)
    TextView tvHouseBasicInfo;
    @BindView(R2.id.tv_factroy_basic_info)
    TextView tvFactroyBasicInfo;
    @BindView(R2.id.tv_access_situation)
    TextView tvAccessSituation;
    @BindView(R2.id.ll_access_situation)
    LinearLayout llAccessSituation;
    @BindView(R2.id.tv_maintain_situation)
    TextView tvMaintainSituation;
    @BindView(R2.id.ll_maintain_situation)
    LinearLayout llMaintainSituation;
    @BindView(R2.id.tv_surveyType)
    TextView tvSurveyType;
    @BindView(R2.id.ll_operation_situation)
    LinearLayout llOperationSitution;
    @BindView(R2.id.tv_operation_situation)
    TextView tvOperationSituation;
    @BindView(R2.id.tv_operation_situation_type)
    TextView tvOperationSituationType;
    /**
     * Static, so every instance of this class shares one value; it is overwritten on each
     * onResume. chooseDelegate takes its own order ID instead of reading this field.
     */
    private static String orderGuid;
    /**
     * Stays null until the order detail arrives; the house basic-info row ignores taps until then.
     */
    private OrderDetailInfoBean modelInfo;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_survey_home);
        tvTitle.setText("踏勘");
        // The submit button is enabled from the start and never depends on the section statuses,
        // so the order can be submitted while sections still show 待完善.
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        orderGuid = getOrderGuid();
        // An empty ID skips both requests, and the views keep their layout defaults.
        if (TextUtils.isEmpty(orderGuid))return;
        getFactoryDetail();
        // The two requests are independent and may finish in either order; each one updates only
        // its own views.
        getOrderDetailInfo();
    }
    private void getFactoryDetail() {
        SurveyNetUtils.getInstance().toQueryStatus(orderGuid,"",1)
                .subscribe(new HttpSubscriber<BaseBean<QueryStatusBean>>() {
                    @Override
                    public void onNext(BaseBean<QueryStatusBean> data) {
                        if (CheckStringUtils.getResult(data)) {
                            if (data.getData() != null) {
                                QueryStatusBean info = data.getData();
                                // Status fields map to rows as follows: surveyBasicStatus drives
                                // the house row, surveyPlantStatus the factory row, accessStatus
                                // the access row, summaryStatus the maintain row, and
                                // enterpriseStatus the operation row.
                                if (info.getSurveyBasicStatus() == 2) {
                                    tvHouseBasicInfoType.setText("已完善");
                                    tvHouseBasicInfoType.setTextColor(getResources().getColor(R.color.c0062B2));
                                } else {
                                    tvHouseBasicInfoType.setText("待完善");
                                    tvHouseBasicInfoType.setTextColor(getResources().getColor(R.color.c999999));
                                }
                                if (info.getSurveyPlantStatus() == 2) {
                                    tvFactroyBasicInfoType.setText("已完善");
                                    tvFactroyBasicInfoType.setTextColor(getResources().getColor(R.color.c0062B2));
                                } else {
                                    tvFactroyBasicInfoType.setText("待完善");
                                    tvFactroyBasicInfoType.setTextColor(getResources().getColor(R.color.c999999));
                                }
                                if (info.getAccessStatus() == 2) {
                                    tvAccessSituationType.setText("已完善");
                                    tvAccessSituationType.setTextColor(getResources().getColor(R.color.c0062B2));
                                } else {
                                    tvAccessSituationType.setText("待完善");
                                    tvAccessSituationType.setTextColor(getResources().getColor(R.color.c999999));
                                }
                                if (info.summaryStatus == 2) {
                                    tvMaintainSituationType.setText("已完善");
                                    tvMaintainSituationType.setTextColor(getResources().getColor(R.color.c0062B2));
                                } else {
                                    tvMaintainSituationType.setText("待完善");
                                    tvMaintainSituationType.setTextColor(getResources().getColor(R.color.c999999));
                                }
                                if (info.enterpriseStatus == 2) {
                                    tvOperationSituationType.setText("已完善");
                                    tvOperationSituationType.setTextColor(getResources().getColor(R.color.c0062B2));
                                } else {
                                    tvOperationSituationType.setText("待完善");
                                    tvOperationSituationType.setTextColor(getResources().getColor(R.color.c999999));
                                }
                            }
                        }
                    }
                });
    }
    private void getOrderDetailInfo() {
        SurveyNetUtils.getInstance().getOrderDetail(orderGuid)
                .subscribe(new HttpSubscriber<BaseBean<OrderDetailInfoBean>>(this) {
                    @Override
                    public void onNext(BaseBean<OrderDetailInfoBean> data) {
                        if (CheckStringUtils.getResult(data) && data.getData() != null) {
                            OrderDetailInfoBean info = data.getData();
                            // Cached for the house basic-info row, which passes its order name on
                            // as companyName.
                            modelInfo = info;
                            tvOrderName.setText(info.getOrderName());
                            // Despite the view's name, this shows the unit name from info.name
                            // after a label.
                            tvOrderGuid.setText("厂区单位 " + info.name);
                            // Parts are joined with single spaces. Java string concatenation turns
                            // a null part into the text "null", for example "项目地点 null 市 区 路".
                            tvOrderAddress.setText("项目地点 " + info.getProvinceName()+" "+ info.getCityName()+" " + info.getDistrictName()+" " +  info.getAddress());
                            if (info.surveyType > 0) {
                                // A value of 1 shows the manual label, and any other positive
                                // value shows the drone label. The value is cached under the same
                                // "surver_type" key that SurveyConfirmActivity writes.
                                tvSurveyType.setText("踏勘方式: " + (info.surveyType == 1 ? "人工踏勘" : "无人机踏勘"));
                                BaseApplication.getACache().put("surver_type", String.valueOf(info.surveyType));
                            }
                        }
                    }
                });
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(com.obbetia.sharedlibrary.R.color.c0062B2));
    }


    /**
     * ButterKnife binds the listener through R2 constants, while the body compares the view ID
     * against R constants, which hold the runtime values.
     */
    @OnClick({R2.id.iv_back, R2.id.ll_house_zhu_basic_info, R2.id.ll_factroy_basic_info, R2.id.ll_access_situation,
            R2.id.ll_maintain_situation, R2.id.tv_submit,R2.id.ll_operation_situation})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_factroy_basic_info) {
            // The factory, access and maintain rows open their screens with no extras. The
            // operation row passes orderGuid, and the house row passes the order name.
            JumperUtils.JumpTo(this, FactoryInformationActivity.class);
        } else if (id == R.id.ll_house_zhu_basic_info) {
            // A tap before the order detail has loaded does nothing, because there is no order
            // name to pass yet.
            if (modelInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", modelInfo.getOrderName());
                JumperUtils.JumpTo(this, SurveyBasicPersonAddActivity.class, bundle);
            }
        } else if (id == R.id.ll_access_situation){
            JumperUtils.JumpTo(this, DistributionInfoActivity.class);
        } else if (id == R.id.ll_maintain_situation) {
            JumperUtils.JumpTo(this, SurveySummaryActivity.class);
        } else if (id == R.id.ll_operation_situation){
            Bundle bundle = new Bundle();
            bundle.putString("orderGuid", orderGuid);
            JumperUtils.JumpTo(this, EnterpriseOperationActivity.class,bundle);
        } else if (id == R.id.tv_submit) {
            toSubmit();
        }
    }

    private void toSubmit() {
        // The submit request is sent only from the dialog's confirm callback; dismissing the
        // dialog sends nothing.
        new XPopup.Builder(this)
                .asConfirm("温馨提示", "提交后，订单将进入审核状态",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                SurveyNetUtils.getInstance().toSubmitOrder(orderGuid)
                                        .subscribe(new HttpSubscriber<BaseBean>(SurveyHomeActivity.this) {
                                            @Override
                                            public void onNext(BaseBean data) {
                                                // A failed result shows no toast and leaves the
                                                // screen open, so the user can try again.
                                                if (CheckStringUtils.getResult(data)) {
                                                    ToastUtils.showToast("提交成功");
                                                    // The event carries ORDER_SUBMIT="true";
                                                    // SurveyConfirmActivity.toFinish closes itself on
                                                    // any non-empty value.
                                                    EventBusTag eventBusTag = new EventBusTag();
                                                    eventBusTag.ORDER_SUBMIT = "true";
                                                    EventBus.getDefault().post(eventBusTag);
                                                    finish();
                                                }
                                            }
                                        });
                            }
                        }).show();
    }

    /**
     * Sends the delegate choice for the given order ID. On success it posts an event with
     * CHANGE_SURVEY_TYPE set, then closes this screen.
     */
    public void chooseDelegate(String orderguid,int delegate){
        SurveyNetUtils.getInstance().toChooseDelegate(orderguid,delegate)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        if (CheckStringUtils.getResult(data)){
                            EventBusTag eventBusTag = new EventBusTag();
                            eventBusTag.CHANGE_SURVEY_TYPE = "true";
                            EventBus.getDefault().post(eventBusTag);
                            finish();
                        }
                    }
                });
    }

}
