/*
 * Shows and edits a factory building's basic survey record: roof type, use, build year, estimated
 * height and area, four yes/no hazard flags and a remark. initView reads the survey type, order
 * guid and factory guid. With a factory guid it loads the stored record through getFactoryDetail,
 * whose callback fills the fields and then builds both selection grids; with none it builds the
 * grids at once. Grid taps, the hazard buttons and the year picker write into shared fields
 * (roofType, applyType, the four flags and etYear). toSubmit checks those fields, sends them, and
 * closes the screen on success.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DateUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.SelectFactoryTopTypeAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryDetailBean;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.util.ChangeUiUtils;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.util.ArrayList;

/**
 * @Description: 厂房基本信息
 */
public class FactoryBaseInfoActivity extends BaseActivity {

    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.recyclerView_house_top_type)
    RecyclerView recyclerViewHouseTopType;
    /**
     * Roof type items, one per entry of FACTORY_HOUSE_TOP_TYPE. The list is rebuilt on every
     * initRecyclerView call, and after a tap exactly one item has isSelect set.
     */
    private ArrayList<SelectTypeBean> mHouseTopType;
    private SelectFactoryTopTypeAdapter selectFactoryTopTypeAdapter;
    @BindView(R2.id.tv_house_base_info)
    TextView tvHouseBaseInfo;
    @BindView(R2.id.et_input_remark)
    EditText etInputRemark;
    @BindView(R2.id.ll_select_year)
    LinearLayout llSelectYear;
    @BindView(R2.id.et_year)
    TextView etYear;
    @BindView(R2.id.ll_house_floor)
    LinearLayout llHouseFloor;
    @BindView(R2.id.ll_house_size)
    LinearLayout llHouseSize;
    @BindView(R2.id.et_input_house_height)
    EditText etInputHouseHeight;
    @BindView(R2.id.et_input_house_area)
    EditText etInputHouseArea;
    @BindView(R2.id.tv_house_around_info)
    TextView tvHouseAroundInfo;
    @BindView(R2.id.tv_yes_high_temperature)
    TextView tvYesHighTemperature;
    @BindView(R2.id.tv_not_high_temperature)
    TextView tvNotHighTemperature;
    @BindView(R2.id.tv_is_danger)
    TextView tvIsDanger;
    @BindView(R2.id.tv_not_danger)
    TextView tvNotDanger;
    @BindView(R2.id.tv_is_corrosion)
    TextView tvIsCorrosion;
    @BindView(R2.id.tv_not_corrosion)
    TextView tvNotCorrosion;
    @BindView(R2.id.tv_is_dust)
    TextView tvIsDust;
    @BindView(R2.id.tv_not_dust)
    TextView tvNotDust;
    @BindView(R2.id.et_remark)
    EditText etRemark;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    private TimePickerView pvTime;
    @BindView(R2.id.recyclerView_house_use)
    RecyclerView recyclerViewHouseUse;

    /**
     * 1-based index into FACTORY_HOUSE_USE_TYPE, where 0 means nothing is chosen. toSubmit rejects
     * 0, and initRecyclerView reads it to preselect an item.
     */
    private int applyType;
    private ArrayList<SelectTypeBean> mHouseUseType;

    /**
     * The four hazard flags use 1 for the yes button and 2 for the not button, as onViewClicked
     * sets them. They start at 2, and getFactoryDetail also turns a stored 0 into 2, so a flag
     * sent by toSubmit is always 1 or 2.
     */
    private int isHighTemperature = 2;
    private int isDanger = 2;
    private int isCorrosion = 2;
    private int isDust = 2;
    /**
     * When true, the size section is shown and toSubmit requires both height and area. When false,
     * the section is hidden and those fields may be sent empty.
     */
    private boolean surveyType;
    private String orderGuid;
    private String factoryGuid;
    @BindView(R2.id.ll_house_use)
    LinearLayout llHouseUse;
    @BindView(R2.id.ll_house_nature)
    LinearLayout llHouseNature;
    /**
     * 1-based index into FACTORY_HOUSE_TOP_TYPE, with 0 meaning none chosen, the same scheme as
     * applyType.
     */
    private int roofType;
    /**
     * A second instance of the same adapter class, which drives the use grid.
     */
    private SelectFactoryTopTypeAdapter selectFactoryUseTypeAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_factory_base_info);
        tvTitle.setText("厂房基本信息");
        changeButtonType(true);
        initEdittext();
        // The survey type is read before any field is filled, because it decides whether the size
        // section is visible.
        surveyType = getSurveyType();
        if (surveyType) {
            llHouseSize.setVisibility(View.VISIBLE);
        } else {
            llHouseSize.setVisibility(View.GONE);
        }
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        // With no factory guid the two type grids are filled with nothing selected and no request
        // is made. Otherwise they are filled in the detail callback.
        if (TextUtils.isEmpty(factoryGuid)) {
            initRecyclerView();
            return;
        }
        getFactoryDetail();
    }

    private void initEdittext() {
        // The height and area watchers follow the same rules. They differ only in the field they
        // edit and in their cap: 9999 for height and 99999 for area.
        etInputHouseHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals. For "12.345" the length is 6 and the dot is at index
                // 2, so 6 - 1 - 2 = 3 > 2 and the text is cut to subSequence(0, 5) = "12.34".
                // setText triggers the watcher again with the shorter text, which then passes this
                // check.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etInputHouseHeight.setText(s);
                        etInputHouseHeight.setSelection(s.length());
                    }
                }
                // Only a text that is exactly "." matches here. It becomes "0." and the cursor is
                // placed after the dot at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etInputHouseHeight.setText(s);
                    etInputHouseHeight.setSelection(2);
                }

                // A leading zero may only be followed by a dot. "07" is cut back to "0", while
                // "0.5" is kept because its second character is ".".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etInputHouseHeight.setText(s.subSequence(0, 1));
                        etInputHouseHeight.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text and text starting with "." are skipped before parseDouble. A trailing
                // dot still parses in Java, so "12." is read as 12.0.
                if (!TextUtils.isEmpty(editable.toString()) && !editable.toString().startsWith(".")) {


                    // For example, typing "10000" shows the toast, replaces the text with "9999"
                    // and moves the cursor to the end.
                    if (Double.parseDouble(editable.toString()) > 9999) {
                        ToastUtils.showToast("最大输入为9999");
                        etInputHouseHeight.setText("9999");
                        etInputHouseHeight.setSelection(etInputHouseHeight.getText().toString().length());
                    }
                }
            }
        });
        // Same decimal and leading-zero rules as the height field above.
        etInputHouseArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);

                        etInputHouseArea.setText(s);
                        etInputHouseArea.setSelection(s.length());
                    }
                }
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etInputHouseArea.setText(s);
                    etInputHouseArea.setSelection(2);
                }

                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etInputHouseArea.setText(s.subSequence(0, 1));
                        etInputHouseArea.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString()) && !editable.toString().startsWith(".")) {


                    // The area cap is one digit wider. For example, "123456" becomes "99999".
                    if (Double.parseDouble(editable.toString()) > 99999) {
                        ToastUtils.showToast("最大输入为99999");
                        etInputHouseArea.setText("99999");
                        etInputHouseArea.setSelection(etInputHouseArea.getText().toString().length());
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void changeButtonType(boolean isChange) {
        // Called here only with true, so the submit button starts out selected and clickable.
        tvSubmit.setSelected(isChange);
        tvSubmit.setClickable(isChange);
    }

    /**
     * 检查必填内容
     */
    private boolean checkContent() {
        if (TextUtils.isEmpty(etInputHouseHeight.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(etYear.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(etInputHouseArea.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * 编辑时 初始化
     */
    private void getFactoryDetail() {
        SurveyNetUtils.getInstance().getFactoryDetail(factoryGuid).subscribe(new HttpSubscriber<BaseBean<FactoryDetailBean>>() {
            @Override
            public void onNext(BaseBean<FactoryDetailBean> factoryDetailBean) {
                // The fields are filled only when the result check passes and data is non-null. In
                // any other case initRecyclerView is not called from here, and the two grids stay
                // unbuilt.
                if (CheckStringUtils.getResult(factoryDetailBean)) {
                    if (factoryDetailBean.getData() != null) {
                        FactoryDetailBean factoryDetailBean1 = factoryDetailBean.getData();
                        etInputRemark.setText(factoryDetailBean1.getName());

                        // roofType and applyType must be stored before initRecyclerView runs at
                        // the end of this callback, because that method reads both of them to
                        // preselect grid items.
                        roofType = factoryDetailBean1.getRoofType();
                        applyType = factoryDetailBean1.getApplyType();
                        if (applyType > 0) {//用途已选且不为第3项时显示性质
                            if (applyType == 3) {
                                llHouseNature.setVisibility(View.GONE);
                            } else {
                                llHouseNature.setVisibility(View.VISIBLE);
                            }
                        } else {
                            llHouseNature.setVisibility(View.GONE);
                        }
                        // An empty stored year is shown as the placeholder text. toSubmit compares
                        // against that same text to decide that no year has been chosen.
                        etYear.setText(TextUtils.isEmpty(factoryDetailBean1.getYear()) ? "请选择建成时间" : factoryDetailBean1.getYear());

                        etInputHouseHeight.setText(factoryDetailBean1.getHigh());
                        etInputHouseArea.setText(factoryDetailBean1.getArea());

                        // A stored 0 counts as "not". The flag is then passed with its yes/no view
                        // pair to setChoiceUI so the buttons match the value.
                        isHighTemperature = factoryDetailBean1.getIsHighTemperature() == 0 ? 2 : factoryDetailBean1.getIsHighTemperature();
                        ChangeUiUtils.setChoiceUI(FactoryBaseInfoActivity.this, isHighTemperature, tvYesHighTemperature, tvNotHighTemperature);

                        isDanger = factoryDetailBean1.getIsDangerous() == 0 ? 2 : factoryDetailBean1.getIsDangerous();
                        ChangeUiUtils.setChoiceUI(FactoryBaseInfoActivity.this, isDanger, tvIsDanger, tvNotDanger);

                        isCorrosion = factoryDetailBean1.getIsCorrosion() == 0 ? 2 : factoryDetailBean1.getIsCorrosion();
                        ChangeUiUtils.setChoiceUI(FactoryBaseInfoActivity.this, isCorrosion, tvIsCorrosion, tvNotCorrosion);

                        isDust = factoryDetailBean1.getIsProduceDust() == 0 ? 2 : factoryDetailBean1.getIsProduceDust();
                        ChangeUiUtils.setChoiceUI(FactoryBaseInfoActivity.this, isDust, tvIsDust, tvNotDust);
                        // The remark is loaded into etRemark, which is what toSubmit sends as
                        // extraRemark. etInputRemark, filled above from getName, is not sent by
                        // toSubmit.
                        etRemark.setText(factoryDetailBean1.getExtraRemark());

                        //屋面类型 及 厂房用途
                        initRecyclerView();
                    }

                }
            }
        });
    }

    private void initRecyclerView() {
        // Both grids use three columns and are built the same way from their constant arrays. Only
        // the use grid also toggles the nature section when an item is tapped.
        recyclerViewHouseTopType.setLayoutManager(new GridLayoutManager(this, 3));
        mHouseTopType = new ArrayList<>();
        for (int i = 0; i < SurveyConstant.FACTORY_HOUSE_TOP_TYPE.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = SurveyConstant.FACTORY_HOUSE_TOP_TYPE[i];
            // The stored 1-based value is copied so that the decrement does not change roofType.
            // With roofType 2 the copy becomes 1, so the item at index 1 is preselected. With 0,
            // no item is selected.
            int selectedRoofType = roofType;
            if (selectedRoofType > 0 && --selectedRoofType == i) {
                selectTypeBean.isSelect = true;
            }
            mHouseTopType.add(selectTypeBean);
        }
        selectFactoryTopTypeAdapter = new SelectFactoryTopTypeAdapter(FactoryBaseInfoActivity.this, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean typeBean, int position) {
                // The position is stored 1-based so that 0 can keep meaning "none chosen". Then
                // every item's isSelect is rewritten so that only the tapped one stays selected.
                roofType = position + 1;
                for (int i = 0; i < mHouseTopType.size(); i++) {

                    if (position == i) {
                        mHouseTopType.get(i).isSelect = true;
                    } else {
                        mHouseTopType.get(i).isSelect = false;
                    }
                }
                // The same list is passed back to the adapter so the new selection is drawn.
                selectFactoryTopTypeAdapter.refresh(mHouseTopType);
            }
        });
        recyclerViewHouseTopType.setAdapter(selectFactoryTopTypeAdapter);
        // This initial refresh draws the items, including any selection preset from roofType.
        selectFactoryTopTypeAdapter.refresh(mHouseTopType);

        recyclerViewHouseUse.setLayoutManager(new GridLayoutManager(this, 3));
        mHouseUseType = new ArrayList<>();
        for (int i = 0; i < SurveyConstant.FACTORY_HOUSE_USE_TYPE.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = SurveyConstant.FACTORY_HOUSE_USE_TYPE[i];
            int selectedApplyType = applyType;
            // Same 1-based to index mapping as for roofType: applyType 3 preselects index 2.
            if (selectedApplyType > 0 && --selectedApplyType == i) {
                selectTypeBean.isSelect = true;
            }
            mHouseUseType.add(selectTypeBean);
        }
        selectFactoryUseTypeAdapter = new SelectFactoryTopTypeAdapter(FactoryBaseInfoActivity.this, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean typeBean, int position) {
                applyType = position + 1;
                for (int i = 0; i < mHouseUseType.size(); i++) {
                    if (position == i) {
                        mHouseUseType.get(i).isSelect = true;
                    } else {
                        mHouseUseType.get(i).isSelect = false;
                    }
                }
                // Positions 0 and 1, which are applyType 1 and 2, show the nature section; every
                // other position hides it.
                if (position == 0 || position == 1) {
                    llHouseNature.setVisibility(View.VISIBLE);
                } else {
                    llHouseNature.setVisibility(View.GONE);
                }
                selectFactoryUseTypeAdapter.refresh(mHouseUseType);
            }
        });
        recyclerViewHouseUse.setAdapter(selectFactoryUseTypeAdapter);
        // This initial refresh draws the use items, including any selection preset from applyType.
        selectFactoryUseTypeAdapter.refresh(mHouseUseType);
    }


    @OnClick({R2.id.iv_back,
            R2.id.ll_select_year, R2.id.tv_submit,
            R2.id.tv_not_high_temperature, R2.id.tv_yes_high_temperature,
            R2.id.tv_not_danger, R2.id.tv_is_danger,
            R2.id.tv_not_corrosion, R2.id.tv_is_corrosion,
            R2.id.tv_not_dust, R2.id.tv_is_dust
    })
    public void onViewClicked(View view) {
        // Each hazard button sets its flag to 1 (yes) or 2 (not), then redraws its yes/no pair
        // through setChoiceUI.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_select_year) {
            // A new picker is built on each tap. The chosen date is written to etYear as a
            // four-digit year only, using the "yyyy" format.
            pvTime = DateUtils.SelectYear(this, (date, v) -> etYear.setText(DateUtils.getDateStr(date, "yyyy")));
            pvTime.show();
        } else if (id == R.id.tv_submit) {
            toSubmit();
        } else if (id == R.id.tv_not_high_temperature) {
            isHighTemperature = 2;
            ChangeUiUtils.setChoiceUI(this, isHighTemperature, tvYesHighTemperature, tvNotHighTemperature);
        } else if (id == R.id.tv_yes_high_temperature) {
            isHighTemperature = 1;
            ChangeUiUtils.setChoiceUI(this, isHighTemperature, tvYesHighTemperature, tvNotHighTemperature);
        } else if (id == R.id.tv_not_danger) {
            isDanger = 2;
            ChangeUiUtils.setChoiceUI(this, isDanger, tvIsDanger, tvNotDanger);
        } else if (id == R.id.tv_is_danger) {
            isDanger = 1;
            ChangeUiUtils.setChoiceUI(this, isDanger, tvIsDanger, tvNotDanger);
        } else if (id == R.id.tv_not_corrosion) {
            isCorrosion = 2;
            ChangeUiUtils.setChoiceUI(this, isCorrosion, tvIsCorrosion, tvNotCorrosion);
        } else if (id == R.id.tv_is_corrosion) {
            isCorrosion = 1;
            ChangeUiUtils.setChoiceUI(this, isCorrosion, tvIsCorrosion, tvNotCorrosion);
        } else if (id == R.id.tv_not_dust) {
            isDust = 2;
            ChangeUiUtils.setChoiceUI(this, isDust, tvIsDust, tvNotDust);
        } else if (id == R.id.tv_is_dust) {
            isDust = 1;
            ChangeUiUtils.setChoiceUI(this, isDust, tvIsDust, tvNotDust);
        }
    }

    private void toSubmit() {
        // The checks run in a fixed order, and the first one that fails shows its toast and stops
        // the submit. The order is roof type, year, then height and area (only when surveyType is
        // true), then use.
        if (roofType == 0) {
            ToastUtils.showToast("请选择屋面类型");
            return;
        }
        // The year is treated as missing only when the text equals the placeholder that
        // getFactoryDetail writes for an empty stored year.
        if ("请选择建成时间".equals(etYear.getText().toString())) {
            ToastUtils.showToast("请选择建成时间");
            return;
        }
        if (surveyType) {
            if (TextUtils.isEmpty(etInputHouseHeight.getText().toString())) {
                ToastUtils.showToast("请输入预估高度");
                return;
            }
            if (TextUtils.isEmpty(etInputHouseArea.getText().toString())) {
                ToastUtils.showToast("请输入预估面积");
                return;
            }
        }
        if (applyType == 0) {
            ToastUtils.showToast("请选择厂房用途");
            return;
        }
        FactoryDetailBean factoryDetailBean = new FactoryDetailBean();
        factoryDetailBean.setOrderGuid(orderGuid);
        // factoryGuid is null or empty when the screen was opened without one.
        factoryDetailBean.setPlantId(factoryGuid);
        factoryDetailBean.setRoofType(roofType);
        factoryDetailBean.setApplyType(applyType);
        factoryDetailBean.setYear(etYear.getText().toString());
        factoryDetailBean.setHigh(etInputHouseHeight.getText().toString());
        factoryDetailBean.setArea(etInputHouseArea.getText().toString());
        factoryDetailBean.setIsHighTemperature(isHighTemperature);
        factoryDetailBean.setIsDangerous(isDanger);
        factoryDetailBean.setIsCorrosion(isCorrosion);
        factoryDetailBean.setIsProduceDust(isDust);
        factoryDetailBean.setExtraRemark(etRemark.getText().toString());
        // On a passing result check, a toast is shown and the activity closes. When the check
        // fails, nothing else happens here and the screen stays open with its input.
        SurveyNetUtils.getInstance().toSubmitPlantBasicInfo(factoryDetailBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("提交成功");
                    FactoryBaseInfoActivity.this.finish();
                }
            }
        });
    }
}
