/*
 * Lets the user enter a bike shed's usable area, its surface-layer type and its shed type, then
 * sends them to the survey service. initData loads any saved values through getSurveyCarportInfo,
 * and renderingData copies them into the form. The radio group listeners installed in initView
 * keep carportType and surfaceType in step with the checked buttons. submit checks that all three
 * inputs are set and closes the screen only when the server replies with code SYS000000.
 */
package com.obbetia.surveycompoen.ui.activity.bikeshed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SurveyCarportInfo;

/**
 * @方法描述：车棚信息
 */
public class BikeShedInfoActivity extends BaseActivity {
    @BindView(R2.id.et_area)
    EditText etArea;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    @BindView(R2.id.rb_in_suit)
    RadioButton rbInSuit;
    @BindView(R2.id.rb_land)
    RadioButton rbLand;
    @BindView(R2.id.rg_surface_layer)
    RadioGroup rgSurfaceLayer;
    @BindView(R2.id.rb_newly_build)
    RadioButton rbNewlyBuild;
    @BindView(R2.id.rb_rebuild)
    RadioButton rbRebuild;
    @BindView(R2.id.rg_bike_shed)
    RadioGroup rgBikeShed;

    /**
     * Saved shed data from the server. It stays null when the fetch fails or returns no data, and
     * then the form starts empty.
     */
    private SurveyCarportInfo model;//车棚信息

    @OnClick({R2.id.iv_back, R2.id.tv_submit})
    public void onclick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            submit();
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bike_shed_info);
        tvTitle.setText("完善车棚信息");
        tvSubmit.setSelected(true);

        //面积最多两位小数，不以多余的0开头，最大99999
        etArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    // Counts the digits after the point. For "12.345" the point is at index 2 and
                    // 6 - 1 - 2 = 3 > 2, so the text is cut to its first five characters, "12.34",
                    // with the cursor at the end.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        etArea.setText(charSequence);
                        etArea.setSelection(charSequence.length());
                    }
                }
                // A lone point becomes "0." with the cursor after it. substring(0) returns the
                // whole trimmed string, so this compares the entire text.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    etArea.setText(charSequence);
                    etArea.setSelection(2);
                }

                // A leading zero may only be followed by a point. Typing "05" resets the field to
                // "0", while "0.5" is left alone.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etArea.setText(charSequence.subSequence(0, 1));
                        etArea.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text and text starting with a point are skipped before parseDouble.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().startsWith(".")) {
                    double total_double = Double.parseDouble(s.toString());
                    // A value above the cap, such as 123456 or 99999.5, is replaced by 99999
                    // itself and a toast is shown.
                    if (total_double > 99999) {
                        ToastUtils.showToast("可利用面积最大输入为99999");

                        etArea.setText("99999");
                        etArea.setSelection(etArea.getText().toString().length());
                    }
                }
            }
        });
        rgSurfaceLayer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 1 and 2 are the codes that submit sends as surfaceType and that renderingData
                // matches again.
                if (checkedId == R.id.rb_in_suit) {
                    surfaceType = 1;
                } else if (checkedId == R.id.rb_land) {
                    surfaceType = 2;
                }
            }
        });
        rgBikeShed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 1 and 2 are the codes that submit sends as carportType and that renderingData
                // matches again.
                if (checkedId == R.id.rb_newly_build) {
                    carportType = 1;
                } else if (checkedId == R.id.rb_rebuild) {
                    carportType = 2;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // initView has already installed the listeners, so when rendering checks a radio button it
        // also updates carportType and surfaceType.
        getSurveyCarportInfo();
    }

    /**
     * 0 means nothing is chosen yet, and submit rejects it. The value becomes 1 or 2 only through
     * the radio group listeners, including when renderingData checks a button.
     */
    private int carportType = 0;//车棚类型单选
    private int surfaceType = 0;//地表层性质单选

    private void submit() {
        // The area is sent as the raw text, so a value such as "0." reaches the server unchanged.
        String area = etArea.getText().toString();

        if (TextUtils.isEmpty(area)) {
            ToastUtils.showToast("请先输入可利用面积");
            return;
        }
        if (surfaceType == 0) {
            ToastUtils.showToast("请先选择地表层性质");
            return;
        }
        if (carportType == 0) {
            ToastUtils.showToast("请先选择车棚类型");
            return;
        }

        // On any reply code other than SYS000000 the screen stays open, so the user can submit
        // again.
        SurveyNetUtils.getInstance().surveyCarportCommit(getOrderGuid(), getFactoryGuid(), area, carportType, surfaceType).subscribe(new HttpSubscriber<BaseBean>(this) {

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean != null) {
                    if (!TextUtils.isEmpty(baseBean.getCode())) {
                        if (TextUtils.equals(baseBean.getCode(), "SYS000000")) {
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取车棚信息
     */
    private void getSurveyCarportInfo() {
        SurveyNetUtils.getInstance().getSurveyCarportInfo(getFactoryGuid()).subscribe(new HttpSubscriber<BaseBean<SurveyCarportInfo>>(this) {

            @Override
            public void onNext(BaseBean<SurveyCarportInfo> baseBean) {
                // renderingData runs whether or not the result check passes, and also on error.
                // With no model it leaves the form empty.
                if (CheckStringUtils.getResult(baseBean)) {
                    if (baseBean.getData() != null) {
                        model = baseBean.getData();
                    }
                }
                renderingData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                renderingData();
            }
        });
    }

    private void renderingData() {
        if (model == null) {
            return;
        }
        // An area of zero or less is treated as unset and leaves the field blank. A positive value
        // passes through the text watcher, so it is trimmed and capped like typed input.
        if (model.area > 0) {
            etArea.setText(String.valueOf(model.area));
        }
        // Codes other than 1 and 2 leave both buttons unchecked, so the type stays 0 and submit
        // asks for a choice.
        switch (model.carportType) {
            case 1:
                rbNewlyBuild.setChecked(true);
                break;
            case 2:
                rbRebuild.setChecked(true);
                break;
        }
        switch (model.surfaceType) {
            case 1:
                rbInSuit.setChecked(true);
                break;
            case 2:
                rbLand.setChecked(true);
                break;
        }
    }
}
