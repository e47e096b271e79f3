/*
 * Loads, edits and saves roof survey data for one plant, in concrete-roof mode when the "type"
 * extra is 1 and in colour-steel-plate mode for any other value. initView builds the layout, shows
 * the panel for the mode, and wires the radio groups, the roof-style list and the photo list.
 * initData fetches the saved record and fills fields, radio choices, the selected style and
 * photos. The radio listeners and the style list store their choices in roofType, slopeType,
 * isPunch and style. toSubmit checks those choices, the text fields and picList in a fixed order,
 * then posts a RoofingSubmitBean and closes the screen on success.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.ConcreteStructureItemAdapter;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofingBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RoofingInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.RoofingSubmitBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 屋面信息
 */
public class ConcreteRoofingActivity extends BaseActivity implements View.OnClickListener, PhotoAdapter.TakePhotoListener {
    private ActivityFactoryConcreteRoofingBinding databinding;
    /**
     * Read once from the intent and defaults to 0, which takes the steel-plate branch wherever
     * code tests type == 1. The punch question is tested with type == 2, so with 0 it is both
     * hidden and not required.
     */
    private int type;//1：混凝土屋面；2：彩钢板屋面
    /**
     * Stays 0 until a choice is made or loaded; for concrete roofs toSubmit rejects 0.
     */
    public int roofType;//屋面保温 1：有，需填隔离层  2：无
    /**
     * 0 means no slope type chosen, and toSubmit rejects it in both modes.
     */
    public int slopeType;//屋面坡度类型 1：单向找坡  2：南北/东西坡度
    /**
     * One-based position of the selected entry in itemList, where 0 means none selected; it is
     * sent as is on submit.
     */
    private int style;//屋面样式
    /**
     * 0 means unanswered; toSubmit only rejects that when type is 2.
     */
    private int isPunch;//是否有穿孔   1:有。2：无
    private String plantId;
    private ConcreteStructureItemAdapter concreteAdapter;
    private ArrayList<SelectTypeBean> itemList;
    private PhotoAdapter photoAdapter;
    /**
     * Handed to PhotoAdapter as its limit at setup, then lowered for each photo added and raised
     * for each removal.
     */
    private int selectMax = 10;
    /**
     * Photos shown in photoAdapter. Loading replaces it, takePhoto appends to it, and toSubmit
     * needs at least 3 entries and sends their originalUri values.
     */
    private List<SitePhotoBean> picList = new ArrayList<>();

    @Override
    protected void initView() {
        // The binding must exist before any other step here touches databinding.
        databinding = ActivityFactoryConcreteRoofingBinding.inflate(getLayoutInflater());
        setContentView(databinding.getRoot());
        databinding.titleBar.tvTitle.setText("屋面信息");
        // Everything below that depends on the mode reads this value, so it must be set before
        // initRecyclerView and initRadioButton run.
        type = getIntent().getIntExtra("type", 0);
        databinding.tvPicTitle.setText(type == 1 ? "屋面底部照片" : "彩钢板细部照片");
        plantId = getIntent().getStringExtra("plantId");

        // Both listeners route to onClick, which tells the back arrow and the confirm button apart
        // by view id.
        databinding.titleBar.ivBack.setOnClickListener(this::onClick);
        databinding.tvConfirm.setOnClickListener(this::onClick);
        // Applies EditTextUtil.afterDotTwo to the numeric inputs of both panels and the shared
        // slope and angle inputs.
        initEditLimit();
        // getSurveyType comes from BaseActivity; when it is false the angle inputs stay hidden,
        // and loading skips filling them as well.
        if (!getSurveyType()) {
            databinding.llAngleTitle.setVisibility(View.GONE);
            databinding.llAngleRecycler.setVisibility(View.GONE);
        } else {
            databinding.llAngleTitle.setVisibility(View.VISIBLE);
            databinding.llAngleRecycler.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
        initRadioButton();
        // Only one of the two included panels is visible, and toSubmit reads only the fields of
        // the visible mode.
        if (type == 1) {
            databinding.llHunRoofInfo.llHunContent.setVisibility(View.VISIBLE);
            databinding.llCaiRoofInfo.llCaiContent.setVisibility(View.GONE);
        } else {
            databinding.llHunRoofInfo.llHunContent.setVisibility(View.GONE);
            databinding.llCaiRoofInfo.llCaiContent.setVisibility(View.VISIBLE);
        }
    }

    private void initEditLimit() {
        EditTextUtil.afterDotTwo(databinding.llHunRoofInfo.etInputProtectLayer);
        EditTextUtil.afterDotTwo(databinding.llHunRoofInfo.etInputIsolationLayer);
        EditTextUtil.afterDotTwo(databinding.llHunRoofInfo.etInputWaterLayer);
        EditTextUtil.afterDotTwo(databinding.llHunRoofInfo.etInputWarmLayer);
        EditTextUtil.afterDotTwo(databinding.llHunRoofInfo.etInputLevelingLayer);
        EditTextUtil.afterDotTwo(databinding.llHunRoofInfo.etInputStructureLayer);
        EditTextUtil.afterDotTwo(databinding.etInputSingleSlope);
        EditTextUtil.afterDotTwo(databinding.etInputEastWestSlope);
        EditTextUtil.afterDotTwo(databinding.etInputNorthSouthSlope);
        // etInputLayer and etInputHeight are submitted as positionAngle and tiltAngle.
        EditTextUtil.afterDotTwo(databinding.etInputLayer);
        EditTextUtil.afterDotTwo(databinding.etInputHeight);
    }

    private void initRadioButton() {
        // The punch question is shown only for steel-plate roofs, matching the isPunch check in
        // toSubmit.
        if (type == 2) {
            databinding.rgLeakagePoints.setVisibility(View.VISIBLE);
            databinding.tvIsPunch.setVisibility(View.VISIBLE);
        } else {
            databinding.rgLeakagePoints.setVisibility(View.GONE);
            databinding.tvIsPunch.setVisibility(View.GONE);
        }
        // Records the punch answer as 1 for yes or 2 for no.
        databinding.rgLeakagePoints.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_leakage_points_yes) {
                    isPunch = 1;
                    databinding.rbLeakagePointsYes.setChecked(true);
                } else if (checkedId == R.id.rb_leakage_points_no) {
                    isPunch = 2;
                    databinding.rbLeakagePointsNo.setChecked(true);
                }
            }
        });
        // The isolation row is shown only when insulation is chosen, because toSubmit asks for an
        // isolation thickness only when roofType is 1.
        databinding.llHunRoofInfo.rgBaowenType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_baowen_yes) {
                    roofType = 1;
                    databinding.llHunRoofInfo.rbBaowenYes.setChecked(true);
                    databinding.llHunRoofInfo.llIsolation.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_baowen_no) {
                    roofType = 2;
                    databinding.llHunRoofInfo.rbBaowenNo.setChecked(true);
                    databinding.llHunRoofInfo.llIsolation.setVisibility(View.GONE);
                }
            }
        });


        // Switches between the single-slope input and the north-south and east-west pair; toSubmit
        // validates whichever set matches slopeType.
        databinding.rgRoofAngle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_angle_yes) {
                    slopeType = 1;
                    databinding.rbAngleYes.setChecked(true);

                    databinding.llSingleSlope.setVisibility(View.VISIBLE);
                    databinding.llNorthSouthSlope.setVisibility(View.GONE);
                    databinding.llEastWestSlope.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_angle_no) {
                    slopeType = 2;
                    databinding.rbAngleNo.setChecked(true);

                    databinding.llSingleSlope.setVisibility(View.GONE);
                    databinding.llNorthSouthSlope.setVisibility(View.VISIBLE);
                    databinding.llEastWestSlope.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initRecyclerView() {

        concreteAdapter = new ConcreteStructureItemAdapter(this);
        // The adapter reports a zero-based position, and style stores it one-based. For example,
        // tapping the third entry gives pos 2 and style 3. The loop clears every flag and marks
        // only pos, so at most one entry is selected.
        concreteAdapter.setmItemOnClickListener((pos) -> {
            this.style = pos + 1;
            if (itemList != null && itemList.size() > 0) {
                for (int i = 0; i < itemList.size(); i++) {
                    itemList.get(i).isSelect = false;
                    if (pos == i) {
                        itemList.get(i).isSelect = true;
                    }
                }
                concreteAdapter.refresh(itemList);

            }
        });

        // Adds a spacing of 20 between style entries.
        SpacesItemDecoration decoration = new SpacesItemDecoration(20);
        databinding.recyclerToRoof.addItemDecoration(decoration);
        databinding.recyclerToRoof.setAdapter(concreteAdapter);
        // The list is filled after the adapter is attached, and the refresh below shows it.
        itemList = new ArrayList<>();
        String[] strFlexArray;
        // The labels come from one of two constant arrays chosen by mode, so style indexes
        // whichever array is in use.
        if (type == 1) {
            strFlexArray = SurveyConstant.FACTORY_CONCRETE_ROOFING_STRUCTURE;
        } else {
            strFlexArray = SurveyConstant.FACTORY_CONCRETE_ROOFING_CAI;
        }
        for (int i = 0; i < strFlexArray.length; i++) {
            SelectTypeBean bean = new SelectTypeBean();
            bean.title = strFlexArray[i];
            itemList.add(bean);
        }
        concreteAdapter.refresh(itemList);

        // Photo adds, removals and previews call back into takePhoto, remove and preview on this
        // activity.
        photoAdapter = new PhotoAdapter(this);
        photoAdapter.setSelectMax(selectMax);
        photoAdapter.setTakePhotoListener(this);
        databinding.recyclerviewPic.setAdapter(photoAdapter);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Sets an opaque status bar in the cf6f7f9 colour resource after the base setup.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));

    }

    @Override
    protected void initData() {
        getRoofingInfo();
    }

    /**
     * Fetches the saved record for this order, mode and plant, then copies each non-empty value
     * into its input. Radio states and the row visibility that depends on them are restored
     * together with the matching fields.
     */
    private void getRoofingInfo() {
        // The request is keyed by the order guid, the mode, plantId and the order survey type.
        SurveyNetUtils.getInstance().getRoofingInfo(getOrderGuid(), type, plantId, getOrderSurveyType()).subscribe(new HttpSubscriber<BaseBean<RoofingInfoBean>>(this) {
            @Override
            public void onNext(BaseBean<RoofingInfoBean> roofingInfoBeanBaseBean) {
                // If getResult fails or the data is null, nothing is filled and the form keeps its
                // empty defaults.
                if (CheckStringUtils.getResult(roofingInfoBeanBaseBean)) {
                    if (roofingInfoBeanBaseBean.getData() != null) {
                        RoofingInfoBean bean = roofingInfoBeanBaseBean.getData();
                        // For example, a saved style of 2 marks itemList index 1. A style of 0
                        // leaves every entry unselected.
                        style = bean.style;//样式为int类型，需要样式对应的下标，所以要减1。
                        if (style > 0) {
                            if (itemList != null && itemList.size() > 0) {
                                itemList.get(style - 1).isSelect = true;
                                concreteAdapter.refresh(itemList);
                            }
                        }
                        // Any saved value other than 1, including 0, shows and stores "no" (2), so
                        // a loaded form always passes the punch check.
                        if (bean.isPunch == 1) {
                            isPunch = 1;
                            databinding.rbLeakagePointsYes.setChecked(true);
                        } else {
                            isPunch = 2;
                            databinding.rbLeakagePointsNo.setChecked(true);
                        }
                        // Concrete roofs fill their layer thicknesses and the insulation choice;
                        // other modes fill the steel-plate model fields.
                        if (type == 1) {
                            upDataRoofPracticeMessage(bean);
                            // Any roofType other than 1 is treated as no insulation (2) and hides
                            // the isolation row.
                            if (bean.roofType == 1) {
                                roofType = 1;
                                databinding.llHunRoofInfo.rbBaowenYes.setChecked(true);
                                databinding.llHunRoofInfo.llIsolation.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(bean.isolationLayer)) {
                                    databinding.llHunRoofInfo.etInputIsolationLayer.setText(bean.isolationLayer);
                                }
                            } else {
                                roofType = 2;
                                databinding.llHunRoofInfo.rbBaowenNo.setChecked(true);
                                databinding.llHunRoofInfo.llIsolation.setVisibility(View.GONE);
                            }

                        } else {
                            // Empty saved strings are skipped, so these inputs keep whatever text
                            // they already hold.
                            if (!TextUtils.isEmpty(bean.purlinDesc)) {
                                databinding.llCaiRoofInfo.etInputPurlin.setText(bean.purlinDesc);
                            }
                            if (!TextUtils.isEmpty(bean.warmLayer)) {
                                databinding.llCaiRoofInfo.etInputInsulation.setText(bean.warmLayer);
                            }
                            if (!TextUtils.isEmpty(bean.waterLayer)) {
                                databinding.llCaiRoofInfo.etInputWaterproof.setText(bean.waterLayer);
                            }

                            if (!TextUtils.isEmpty(bean.airLayer)) {
                                databinding.llCaiRoofInfo.etInputBarrier.setText(bean.airLayer);
                            }

                            if (!TextUtils.isEmpty(bean.pressurePlate)) {
                                databinding.llCaiRoofInfo.etInput.setText(bean.pressurePlate);
                            }
                        }

                        if (!TextUtils.isEmpty(bean.remark)) {
                            databinding.etRemark.setText(bean.remark);
                        }
                        // Any saved slopeType other than 1 becomes 2. After a successful load,
                        // slopeType is therefore never 0.
                        if (bean.slopeType == 1) {
                            slopeType = 1;
                            databinding.rbAngleYes.setChecked(true);

                            databinding.llSingleSlope.setVisibility(View.VISIBLE);
                            databinding.llNorthSouthSlope.setVisibility(View.GONE);
                            databinding.llEastWestSlope.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(bean.singleSlope)) {
                                databinding.etInputSingleSlope.setText(bean.singleSlope);
                            }
                        } else {
                            slopeType = 2;
                            databinding.rbAngleNo.setChecked(true);

                            databinding.llSingleSlope.setVisibility(View.GONE);
                            databinding.llNorthSouthSlope.setVisibility(View.VISIBLE);
                            databinding.llEastWestSlope.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(bean.northSouthSlope)) {
                                databinding.etInputNorthSouthSlope.setText(bean.northSouthSlope);
                            }
                            if (!TextUtils.isEmpty(bean.eastWestSlope)) {
                                databinding.etInputEastWestSlope.setText(bean.eastWestSlope);
                            }
                        }

                        // Both branches fill the angles the same way when getSurveyType is true.
                        // They differ only in which photo list, roofPics or innerPics, is loaded.
                        if (type == 1) {
                            if (getSurveyType()) {
                                if (!TextUtils.isEmpty(bean.positionAngle)) {
                                    databinding.etInputLayer.setText(bean.positionAngle);
                                }
                                if (!TextUtils.isEmpty(bean.tiltAngle)) {
                                    databinding.etInputHeight.setText(bean.tiltAngle);
                                }
                            }
                            if (bean.roofPics != null && bean.roofPics.size() > 0) {
                                // Clearing first means a repeated load replaces the photos instead
                                // of adding duplicates. An empty or null server list leaves
                                // picList as it was.
                                picList.clear();
                                picList.addAll(bean.roofPics);
                                photoAdapter.setData(picList);
                            }
                        } else {
                            if (getSurveyType()) {
                                if (!TextUtils.isEmpty(bean.positionAngle)) {
                                    databinding.etInputLayer.setText(bean.positionAngle);
                                }
                                if (!TextUtils.isEmpty(bean.tiltAngle)) {
                                    databinding.etInputHeight.setText(bean.tiltAngle);
                                }
                            }
                            if (bean.innerPics != null && bean.innerPics.size() > 0) {
                                picList.clear();
                                picList.addAll(bean.innerPics);
                                photoAdapter.setData(picList);
                            }
                        }
                    }
                }
            }
        });
    }

    //  赋值混凝土屋面各层厚度
    private void upDataRoofPracticeMessage(RoofingInfoBean model) {
        // A null model returns at once, and empty thickness strings leave their inputs unchanged.
        if (model == null) {
            return;
        }
        if (!TextUtils.isEmpty(model.protectLayer)) {
            databinding.llHunRoofInfo.etInputProtectLayer.setText(model.protectLayer);
        }
        if (!TextUtils.isEmpty(model.waterLayer)) {
            databinding.llHunRoofInfo.etInputWaterLayer.setText(model.waterLayer);
        }
        if (!TextUtils.isEmpty(model.warmLayer)) {
            databinding.llHunRoofInfo.etInputWarmLayer.setText(model.warmLayer);
        }
        if (!TextUtils.isEmpty(model.levelingLayer)) {
            databinding.llHunRoofInfo.etInputLevelingLayer.setText(model.levelingLayer);
        }
        if (!TextUtils.isEmpty(model.slopeLayer)) {
            databinding.llHunRoofInfo.etInputSlopeLayer.setText(model.slopeLayer);
        }
        if (!TextUtils.isEmpty(model.structureLayer)) {
            databinding.llHunRoofInfo.etInputStructureLayer.setText(model.structureLayer);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back closes the screen without saving. Confirm starts validation and submission.
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            toSubmit();
        }
    }

    //提交屋面信息
    private void toSubmit() {
        // Builds the request from the stored fields, then checks in this order: photo count, the
        // mode's fields, the remark, and finally the slope inputs. The first failure shows a toast
        // and returns, so no request is sent.
        RoofingSubmitBean bean = new RoofingSubmitBean();
        bean.orderGuid = getOrderGuid();
        bean.surveyType = getOrderSurveyType();
        bean.type = type;
        bean.style = style;
        bean.plantId = plantId;
        // isPunch is only copied for steel-plate roofs of type 2; otherwise the bean keeps its
        // default.
        if (type == 2) {
            bean.isPunch = isPunch;
        }

        // At least 3 photos are required, with a message worded for the current mode. For example,
        // 2 photos stops the submit here.
        if (picList.size() < 3) {
            if (type == 1) {
                ToastUtils.showToast("屋面底部照片最少3张");
            } else {
                ToastUtils.showToast("彩钢板细部照片最少3张");
            }
            return;
        }

        // Copies each photo's originalUri into roofPics for concrete roofs or into innerPics
        // otherwise.
        if (picList != null && picList.size() > 0) {
            ArrayList<String> displist = new ArrayList<>();
            for (int i = 0; i < picList.size(); i++) {
                displist.add(picList.get(i).originalUri);
            }
            if (type == 1) {
                bean.roofPics = displist;
            } else {
                bean.innerPics = displist;
            }
        }
        // The angles are read even when their rows are hidden, in which case the inputs are sent
        // as they stand.
        bean.positionAngle = databinding.etInputLayer.getText().toString();
        bean.tiltAngle = databinding.etInputHeight.getText().toString();

        if (type == 1) {
            // 0 means neither insulation option has been picked or loaded.
            if (roofType == 0) {
                ToastUtils.showToast("请选择屋面做法");
                return;
            }
            bean.roofType = roofType;
            if (TextUtils.isEmpty(databinding.llHunRoofInfo.etInputProtectLayer.getText().toString())) {
                ToastUtils.showToast("请输入保护层厚度");
                return;
            }
            bean.protectLayer = databinding.llHunRoofInfo.etInputProtectLayer.getText().toString();

            // Isolation thickness is required only with insulation. Without it, isolationLayer is
            // left unset even if the hidden input holds text.
            if (roofType == 1) {
                if (TextUtils.isEmpty(databinding.llHunRoofInfo.etInputIsolationLayer.getText().toString())) {
                    ToastUtils.showToast("请输入隔离层厚度");
                    return;
                }
                bean.isolationLayer = databinding.llHunRoofInfo.etInputIsolationLayer.getText().toString();
            }
            if (TextUtils.isEmpty(databinding.llHunRoofInfo.etInputWaterLayer.getText().toString())) {
                ToastUtils.showToast("请输入防水层厚度");
                return;
            }
            bean.waterLayer = databinding.llHunRoofInfo.etInputWaterLayer.getText().toString();

            if (TextUtils.isEmpty(databinding.llHunRoofInfo.etInputLevelingLayer.getText().toString())) {
                ToastUtils.showToast("请输入找平层厚度");
                return;
            }
            bean.levelingLayer = databinding.llHunRoofInfo.etInputLevelingLayer.getText().toString();

            if (TextUtils.isEmpty(databinding.llHunRoofInfo.etInputWarmLayer.getText().toString())) {
                ToastUtils.showToast("请输入保温层厚度");
                return;
            }
            bean.warmLayer = databinding.llHunRoofInfo.etInputWarmLayer.getText().toString();

            if (TextUtils.isEmpty(databinding.llHunRoofInfo.etInputSlopeLayer.getText().toString())) {
                ToastUtils.showToast("请输入找坡层厚度");
                return;
            }
            bean.slopeLayer = databinding.llHunRoofInfo.etInputSlopeLayer.getText().toString();

            if (TextUtils.isEmpty(databinding.llHunRoofInfo.etInputStructureLayer.getText().toString())) {
                ToastUtils.showToast("请输入结构层厚度");
                return;
            }
            bean.structureLayer = databinding.llHunRoofInfo.etInputStructureLayer.getText().toString();

        } else {
            // The type == 2 test means a mode value of 0 reaches the steel-plate checks without
            // requiring a punch answer.
            if (type == 2 && isPunch == 0) {
                ToastUtils.showToast("请选择是否有穿孔");
                return;
            }
            // The steel-plate fields are checked in order: pressed plate model, air barrier,
            // purlin, insulation and waterproof layer. Each one must be non-empty.
            String pressurePlate = databinding.llCaiRoofInfo.etInput.getText().toString();
            if (TextUtils.isEmpty(pressurePlate)) {
                ToastUtils.showToast("请输入压型钢板型号");
                return;
            }
            bean.pressurePlate = pressurePlate;

            String airLayer = databinding.llCaiRoofInfo.etInputBarrier.getText().toString();
            if (TextUtils.isEmpty(airLayer)) {
                ToastUtils.showToast("请输入隔气层型号");
                return;
            }
            bean.airLayer = airLayer;

            String purlinDesc = databinding.llCaiRoofInfo.etInputPurlin.getText().toString();
            if (TextUtils.isEmpty(purlinDesc)) {
                ToastUtils.showToast("请输入檩条型号");
                return;
            }
            bean.purlinDesc = purlinDesc;

            String warmLayer = databinding.llCaiRoofInfo.etInputInsulation.getText().toString();
            if (TextUtils.isEmpty(warmLayer)) {
                ToastUtils.showToast("请输入保温层型号");
                return;
            }
            bean.warmLayer = warmLayer;

            String waterLayer = databinding.llCaiRoofInfo.etInputWaterproof.getText().toString();
            if (TextUtils.isEmpty(waterLayer)) {
                ToastUtils.showToast("请输入防水层型号");
                return;
            }
            bean.waterLayer = waterLayer;
        }

        // The remark is required in both modes and is checked before the slope inputs.
        if (TextUtils.isEmpty(databinding.etRemark.getText().toString())) {
            ToastUtils.showToast("请输入其他说明");
            return;
        }

        bean.remark = databinding.etRemark.getText().toString();
        // This can only trigger on a fresh form, because loading always sets slopeType to 1 or 2.
        if (slopeType == 0) {
            ToastUtils.showToast("请选择屋面坡度类型");
            return;
        }
        bean.slopeType = slopeType;
        // slopeType 1 needs only the single slope. Any other value needs both north-south and
        // east-west, checked in that order.
        if (slopeType == 1) {
            if (TextUtils.isEmpty(databinding.etInputSingleSlope.getText().toString())) {
                ToastUtils.showToast("请输入单向找坡坡度");
                return;
            }
            bean.singleSlope = databinding.etInputSingleSlope.getText().toString();
        } else {
            if (TextUtils.isEmpty(databinding.etInputNorthSouthSlope.getText().toString())) {
                ToastUtils.showToast("请输入南北坡度");
                return;
            }
            bean.northSouthSlope = databinding.etInputNorthSouthSlope.getText().toString();
            if (TextUtils.isEmpty(databinding.etInputEastWestSlope.getText().toString())) {
                ToastUtils.showToast("请输入东西坡度");
                return;
            }
            bean.eastWestSlope = databinding.etInputEastWestSlope.getText().toString();
        }

        // On a successful result the activity shows a saved toast and finishes. Otherwise it stays
        // open with the user's input intact.
        SurveyNetUtils.getInstance().toSubmitRoofing(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("保存成功");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Leaves error handling entirely to HttpSubscriber.
                super.onError(e);
            }
        });

    }

    @Override
    public void takePhoto(int tag, int position) {
        // takeGallery is a BaseActivity helper called with 2 and the order guid. Its callback
        // returns the picked photo's uri, and an empty uri adds nothing.
        takeGallery(2, getOrderGuid(), originalUri -> {
            if (TextUtils.isEmpty(originalUri)) {
                return;
            }
            SitePhotoBean model = new SitePhotoBean();
            model.originalUri = originalUri;
            // The counter stops at 0. For example, at 0 a further photo is still appended, but the
            // counter stays 0.
            if (selectMax > 0) {
                selectMax--;
            }
            picList.add(model);
            photoAdapter.setData(picList);
        });
    }

    @Override
    public void remove(int type, int position, String path) {
        // Gives back one slot to selectMax for each removal the adapter reports.
        selectMax++;
    }

    @Override
    public void preview(int type, int position, String path) {
        // Copies picList into a fresh ArrayList so it can be passed as a parcelable list under
        // "pics", with the tapped position under "pos". The cast relies on SitePhotoBean being
        // Parcelable.
        List<SitePhotoBean> temppiclist = new ArrayList<>();
        Bundle b = new Bundle();
        if (picList != null && picList.size() > 0) {
            temppiclist.addAll(picList);
        }
        // With no photos, nothing opens.
        if (temppiclist.size() > 0) {
            b.putParcelableArrayList("pics", (ArrayList<? extends Parcelable>) temppiclist);
            b.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, b);
        }
    }
}
