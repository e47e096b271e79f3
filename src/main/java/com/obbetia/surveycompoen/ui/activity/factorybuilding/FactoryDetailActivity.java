/*
 * Shows one factory building's survey progress as four sections and lets the user rename the
 * building. initView reads the plant name, the display name and the two ids, and it creates the
 * rename popup only when a factory id exists. onResume reloads the four completion statuses every
 * time the screen comes back, so changes made in the section screens show up here. A section click
 * opens that section's screen. A title click opens the popup, and modifyPlantName sends the
 * confirmed text and shows it in the title once the server accepts it.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.QueryStatusBean;
import com.obbetia.surveycompoen.view.InputConfirmPopup;

/**
 * 功        能：工厂厂房的详情界面
 */

public class FactoryDetailActivity extends BaseActivity {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_house_basic_info)
    TextView tvHouseBasicInfo;
    @BindView(R2.id.tv_house_basic_info_type)
    TextView tvHouseBasicInfoType;
    @BindView(R2.id.ll_house_zhu_basic_info)
    LinearLayout llHouseZhuBasicInfo;
    @BindView(R2.id.tv_factroy_basic_info)
    TextView tvFactroyBasicInfo;
    @BindView(R2.id.tv_factroy_basic_info_type)
    TextView tvFactroyBasicInfoType;
    @BindView(R2.id.ll_factroy_basic_info)
    LinearLayout llFactroyBasicInfo;
    @BindView(R2.id.tv_access_situation)
    TextView tvAccessSituation;
    @BindView(R2.id.tv_access_situation_type)
    TextView tvAccessSituationType;
    @BindView(R2.id.ll_access_situation)
    LinearLayout llAccessSituation;

    @BindView(R2.id.tv_maintain_situation)
    TextView tvMaintainSituation;
    @BindView(R2.id.tv_maintain_situation_type)
    TextView tvMaintainSituationType;
    @BindView(R2.id.tv_factory_title)
    TextView tvFactoryTitle;
    @BindView(R2.id.ll_maintain_situation)
    LinearLayout llMaintainSituation;

    @BindView(R2.id.iv_house_basic_info_success)
    ImageView ivHouseBasicInfoSuccess;
    @BindView(R2.id.iv_factory_info_success)
    ImageView ivFactoryInfoSuccess;
    @BindView(R2.id.iv_access_situation_success)
    ImageView ivAccessSituationSuccess;
    @BindView(R2.id.iv_maintain_situation_success)
    ImageView ivMaintainSituationSuccess;
    /**
     * Set in initView and passed to the status query; modifyPlantName reads the ids again through
     * the getters instead of these fields.
     */
    private String orderGuid;

    private String factoryGuid;
    /**
     * Stays null when no factory id was given, which turns renaming off because the title click
     * then returns early.
     */
    private InputConfirmPopup inputConfirmPopup;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_factory_detail);
        String plantname = getIntent().getStringExtra("plantname");
        String defaultname = this.getIntent().getStringExtra("defaultname");
        tvTitle.setText(defaultname+"详情");

        // An empty or missing plantname leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(plantname)) {

            tvFactoryTitle.setText(plantname);
        }
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        // Without a factory id the popup is never built, but both ids are still stored, so
        // onResume still sends the status query with that empty or null id.
        if (TextUtils.isEmpty(factoryGuid)) {

            return;
        }

        inputConfirmPopup = new InputConfirmPopup(this);

        inputConfirmPopup.setOnClick(new InputConfirmPopup.OnClick() {
            @Override
            public void onConfirmClick(String ret) {

                // TextUtils.isEmpty only checks for null or zero length, so text made only of
                // spaces passes and is sent as the new name.
                if (TextUtils.isEmpty(ret)) {
                    ToastUtils.showToast("请先输入修改的备注名称");
                } else {
                    modifyPlantName(ret);
                }
            }
        });
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs after initView and again on every resume, including returns from the section
        // screens, so the check icons are refreshed each time.
        getFactoryDetail();
    }

    //获取工厂管理的详情
    private void getFactoryDetail() {

        SurveyNetUtils.getInstance().toQueryStatus(orderGuid, factoryGuid, 2)
                .subscribe(new HttpSubscriber<BaseBean<QueryStatusBean>>() {
                    @Override
                    public void onNext(BaseBean<QueryStatusBean> baseBean) {

                        // The four badges change only when CheckStringUtils.getResult accepts the
                        // response and the response carries data; otherwise the previous state
                        // stays on screen.
                        if (CheckStringUtils.getResult(baseBean)) {

                            if (baseBean.getData() != null) {
                                QueryStatusBean queryStatusBean = baseBean.getData();

                                // All four statuses map the same way: exactly 2 shows the
                                // section's check icon and blanks its label, and any other value
                                // hides the icon and shows 待完善. For example, statuses 2, 0, 2, 1
                                // give icons on the first and third sections and the pending label
                                // on the other two.
                                if (queryStatusBean.getPlantBasicStatus() == 2) {
                                    ivHouseBasicInfoSuccess.setVisibility(View.VISIBLE);
                                    tvHouseBasicInfoType.setText("");
                                } else {
                                    ivHouseBasicInfoSuccess.setVisibility(View.GONE);
                                    tvHouseBasicInfoType.setText("待完善");
                                }
                                if (queryStatusBean.getPlantInnerStatus() == 2) {
                                    ivFactoryInfoSuccess.setVisibility(View.VISIBLE);
                                    tvFactroyBasicInfoType.setText("");
                                } else {
                                    ivFactoryInfoSuccess.setVisibility(View.GONE);
                                    tvFactroyBasicInfoType.setText("待完善");
                                }
                                if (queryStatusBean.getPlantRoofStatus() == 2) {
                                    ivAccessSituationSuccess.setVisibility(View.VISIBLE);
                                    tvAccessSituationType.setText("");
                                } else {
                                    ivAccessSituationSuccess.setVisibility(View.GONE);
                                    tvAccessSituationType.setText("待完善");
                                }
                                if (queryStatusBean.getPlantElectricStatus() == 2) {
                                    ivMaintainSituationSuccess.setVisibility(View.VISIBLE);
                                    tvMaintainSituationType.setText("");
                                } else {
                                    ivMaintainSituationSuccess.setVisibility(View.GONE);
                                    tvMaintainSituationType.setText("待完善");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * The annotations use R2 ids because R ids are not constants in a library module; the binding
     * class looks the views up by R ids, and those are what the comparisons below test.
     */
    @OnClick({R2.id.iv_back, R2.id.ll_house_zhu_basic_info, R2.id.ll_factroy_basic_info, R2.id.ll_access_situation, R2.id.ll_maintain_situation,R2.id.ll_factory_title})
    public void onViewClicked(View view) {
        // ll_factory_title has no bound field; its clicks reach here only through the listener
        // that the binding attaches.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_house_zhu_basic_info) {        //房屋基本信息
            // Only the context and the target class are passed, so the section screens get no ids
            // from this call.
            JumperUtils.JumpTo(this, FactoryBaseInfoActivity.class);
        } else if (id == R.id.ll_factroy_basic_info) {          //工厂内部信息
            JumperUtils.JumpTo(this, FactoryInsideInfoActivity.class);
        } else if (id == R.id.ll_access_situation) {            //房顶接入情况
            JumperUtils.JumpTo(this,FactoryTopInfoActivity.class);
        } else if (id == R.id.ll_maintain_situation) {          //独立用电情况
            JumperUtils.JumpTo(this, FactoryElectricActivity.class);
        } else if (id == R.id.ll_factory_title) {
            if (inputConfirmPopup == null) {
                return;
            }
            // Reuses the one popup built in initView; on opening, the keyboard is raised and the
            // popup's text field is focused.
            new XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .autoFocusEditText(true)
                    .asCustom(inputConfirmPopup).show();

        }
    }

    /**
     * Reads the ids through getOrderGuid and getFactoryGuid rather than the stored fields; the
     * final name parameter is captured for the success callback.
     */
    private void modifyPlantName(final String name) {

        SurveyNetUtils.getInstance().modifyPlantName(getOrderGuid(), name, getFactoryGuid(), 1)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                        if (CheckStringUtils.getResult(baseBean)) {

                            // The popup stays open and the title stays unchanged unless the server
                            // result passes the check, so the user can try again.
                            if (inputConfirmPopup != null) {
                                inputConfirmPopup.dismiss();
                            }
                            tvFactoryTitle.setText(name);
                        }
                    }
                });
    }
}
