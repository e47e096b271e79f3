/*
 * Runs the roof-obstacle survey form for one plant. On start it reads the measurement type and
 * plant id from the intent, wires four photo adapters and a yes/no radio group, then loads any
 * saved detail and fills the inputs and photo lists from it. The photo callbacks take a numeric
 * tag to pick which list to change. Submitting checks the inputs in screen order and stops at the
 * first empty one with a toast. It copies the values into a request and closes the screen only
 * when the server answers with the success code.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.databinding.ActivityRoofObstaclesBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.RoofObstaclesRequestBean;
import com.obbetia.surveycompoen.modelbean.RoofObstaclesResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 厂房测量-屋面障碍情况界面
 */
public class RoofObstaclesActivity extends BaseActivity implements View.OnClickListener, PhotoAdapter.TakePhotoListener {

    /**
     * Set in initView; every other method reaches views through it, so initData must run after
     * initView.
     */
    private ActivityRoofObstaclesBinding mBinding;

    //测量类型（2时显示彩钢瓦相关项）
    private int type;
    //厂房id
    private String plantId;
    //屋面详情
    private RoofObstaclesResponseBean model;

    // 气楼
    private PhotoAdapter mAirTowerAdapter;
    /**
     * Remaining photo slots for this group, starting at 3. An added photo lowers it but not below
     * zero, a removal raises it by one, and loaded server photos subtract their count. Example:
     * two loaded photos leave 1, and one more pick leaves 0.
     */
    private int mAirTowerCount = 3;
    private List<SitePhotoBean> mAirTowerList = new ArrayList<>();

    // 大型设备
    private PhotoAdapter mLargeEquipmentAdapter;
    private int mLargeEquipmentCount = 3;
    private List<SitePhotoBean> mLargeEquipmentList = new ArrayList<>();

    /**
     * Exhaust-fan photos, tag 3; the slot counter and list follow the same rules as the air-tower
     * group.
     */
    private PhotoAdapter mExhaustFanAdapter;
    private int mExhaustFanCount = 3;
    private List<SitePhotoBean> mExhaustFanList = new ArrayList<>();

    /**
     * Daylighting-belt photos, tag 4; the slot counter and list follow the same rules as the
     * air-tower group.
     */
    private PhotoAdapter mDaylightingBeltAdapter;
    private int mDaylightingBeltCount = 3;
    private List<SitePhotoBean> mDaylightingBeltList = new ArrayList<>();

    //是否允许遮挡（1=允许，2=不允许）
    private int isObstacle;

    /**
     * Keeps the base status-bar setup and then paints the bar with the page's light background
     * color, not translucent.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    /**
     * Shared click handler for the back arrow, the submit button and the reference-image buttons
     * registered in initData; ids without a branch here do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_commit) {
            // A lone "." in a decimal field is no number: the submit stops with a toast.
            try {
                commit();
            } catch (NumberFormatException e) {
                ToastUtils.showToast("请输入正确的数字");
            }
        } else if (id == R.id.tv_air_tower_ref) {
            previewRef("");
        }
    }

    /**
     * Inflates the view-binding layout and makes its root the content view, so the bound views
     * exist before initData runs.
     */
    @Override
    protected void initView() {
        mBinding = ActivityRoofObstaclesBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    /**
     * The order matters: the adapters and the radio listener are set up before getDetail, so
     * loaded photos have an adapter to go into and a loaded checked button updates isObstacle.
     */
    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        plantId = getIntent().getStringExtra("plantId");

        mBinding.titleBar.tvTitle.setText("屋面障碍情况");

        // Only type 2 shows the colour-steel-tile section; commit asks for the exhaust-fan, belt
        // and occlusion inputs under the same condition.
        if (type == 2) {
            mBinding.clColorSteelTile.setVisibility(View.VISIBLE);
        } else {
            mBinding.clColorSteelTile.setVisibility(View.GONE);
        }

        // The second constructor argument is the tag that comes back as the type in takePhoto,
        // remove and preview: 1 air tower, 2 large equipment, 3 exhaust fan, 4 daylighting belt.
        mAirTowerAdapter = new PhotoAdapter(this, 1);
        mAirTowerAdapter.setTakePhotoListener(this);
        mBinding.rvAirTower.setAdapter(mAirTowerAdapter);

        mLargeEquipmentAdapter = new PhotoAdapter(this, 2);
        mLargeEquipmentAdapter.setTakePhotoListener(this);
        mBinding.rvLargeEquipment.setAdapter(mLargeEquipmentAdapter);

        mExhaustFanAdapter = new PhotoAdapter(this, 3);
        mExhaustFanAdapter.setTakePhotoListener(this);
        mBinding.rvExhaustFan.setAdapter(mExhaustFanAdapter);

        mDaylightingBeltAdapter = new PhotoAdapter(this, 4);
        mDaylightingBeltAdapter.setTakePhotoListener(this);
        mBinding.rvDaylightingBelt.setAdapter(mDaylightingBeltAdapter);

        // Keeps isObstacle in step with the radio buttons: yes gives 1 and shows the rate row, no
        // gives 2 and hides it. Until a button is checked, isObstacle stays 0, and commit rejects
        // that for type 2.
        mBinding.rgAllowOcclusion.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_yes) {
                    isObstacle = 1;
                    mBinding.llRate.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_no) {
                    isObstacle = 2;
                    mBinding.llRate.setVisibility(View.GONE);
                }
            }
        });

        mBinding.titleBar.ivBack.setOnClickListener(this);
        mBinding.tvCommit.setOnClickListener(this);
        mBinding.tvAirTowerRef.setOnClickListener(this);
        mBinding.tvRefLargeEquipment.setOnClickListener(this);
        mBinding.tvRefExhaustFan.setOnClickListener(this);
        mBinding.tvRefDaylightingBelt.setOnClickListener(this);

        // Runs last, so the detail arrives after every view and listener is wired.
        getDetail();
    }

    /**
     * The parameter type is the adapter tag and shadows the field holding the measurement type.
     * The picked URI is added to the matching list, and the same list is handed back to its
     * adapter.
     */
    @Override
    public void takePhoto(int type, int position) {
        takeGallery(2, getOrderGuid(), new OnResultListener() {
            @Override
            public void onResult(String originalUri) {
                // A cancelled or empty pick leaves both the list and the slot count unchanged.
                if (TextUtils.isEmpty(originalUri)) {
                    return;
                }

                SitePhotoBean bean = new SitePhotoBean();
                bean.originalUri = originalUri;

                // An unknown tag matches no case, so the new bean is dropped.
                switch (type) {
                    case 1:
                        // The count stops at 0, but the photo is still appended; with 0 slots
                        // left, a fourth pick still grows the list to four.
                        if (mAirTowerCount > 0) {
                            mAirTowerCount--;
                        }
                        mAirTowerList.add(bean);
                        mAirTowerAdapter.setData(mAirTowerList);
                        break;
                    case 2:
                        if (mLargeEquipmentCount > 0) {
                            mLargeEquipmentCount--;
                        }
                        mLargeEquipmentList.add(bean);
                        mLargeEquipmentAdapter.setData(mLargeEquipmentList);
                        break;
                    case 3:
                        if (mExhaustFanCount > 0) {
                            mExhaustFanCount--;
                        }
                        mExhaustFanList.add(bean);
                        mExhaustFanAdapter.setData(mExhaustFanList);
                        break;
                    case 4:
                        if (mDaylightingBeltCount > 0) {
                            mDaylightingBeltCount--;
                        }
                        mDaylightingBeltList.add(bean);
                        mDaylightingBeltAdapter.setData(mDaylightingBeltList);
                        break;
                }
            }
        });
    }

    /**
     * Only gives a slot back to the tagged group; this method does not touch the photo lists.
     */
    @Override
    public void remove(int type, int position, String originalUri) {
        switch (type) {
            case 1:
                mAirTowerCount += 1;
                break;
            case 2:
                mLargeEquipmentCount += 1;
                break;
            case 3:
                mExhaustFanCount += 1;
                break;
            case 4:
                mDaylightingBeltCount += 1;
                break;
        }
    }

    /**
     * Copies the tagged list into a new ArrayList, which the Bundle needs, and opens the previewer
     * at the tapped position. An empty or unknown group opens nothing.
     */
    @Override
    public void preview(int type, int position, String originalUri) {
        List<SitePhotoBean> pics = new ArrayList<>();
        Bundle bundle = new Bundle();
        switch (type) {
            case 1:
                if (mAirTowerList != null && mAirTowerList.size() > 0) {
                    pics.addAll(mAirTowerList);
                }
                break;
            case 2:
                if (mLargeEquipmentList != null && mLargeEquipmentList.size() > 0) {
                    pics.addAll(mLargeEquipmentList);
                }
                break;
            case 3:
                if (mExhaustFanList != null && mExhaustFanList.size() > 0) {
                    pics.addAll(mExhaustFanList);
                }
                break;
            case 4:
                if (mDaylightingBeltList != null && mDaylightingBeltList.size() > 0) {
                    pics.addAll(mDaylightingBeltList);
                }
                break;
        }
        if (pics.size() > 0) {
            // The previewer gets the list under "pics" and the starting index under "pos";
            // position indexes the copied list, so both must share the adapter's order.
            bundle.putParcelableArrayList("pics", (ArrayList<SitePhotoBean>) pics);
            bundle.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }

    /**
     * 获取屋面详情
     */
    private void getDetail() {
        // Asks for the saved detail by order guid, survey type, measurement type and plant id.
        SurveyNetUtils.getInstance().surveyPlantObstacle(getOrderGuid(), getOrderSurveyType(), type, plantId)
                .subscribe(new HttpSubscriber<BaseBean<RoofObstaclesResponseBean>>(this) {
                    @Override
                    public void onNext(BaseBean<RoofObstaclesResponseBean> response) {
                        // A null response or null data keeps the previous model; renderingData
                        // still runs and returns at once while model is null.
                        if (response != null && response.getData() != null) {
                            model = response.getData();
                        }

                        renderingData();
                    }
                });
    }

    /**
     * 提交上报
     */
    private void commit() {
        // Builds the submit request; every field is parsed or copied only after its input passes
        // the empty check.
        RoofObstaclesRequestBean request = new RoofObstaclesRequestBean();

        request.type = type;
        request.surveyType = getOrderSurveyType();
        // A loaded detail supplies the order guid and plant id; without one they come from the
        // order context and the intent.
        if (model != null) {
            request.orderGuid = model.orderGuid;
            request.plantId = model.plantId;
        } else {
            request.orderGuid = getOrderGuid();
            request.plantId = plantId;
        }

        // Checks run in screen order and the first empty input stops the submit with a toast.
        // Example: if east is filled but west is empty, only the west message shows and nothing is
        // sent.
        String parapetEast = mBinding.etParapetEast.getText().toString();
        if (TextUtils.isEmpty(parapetEast)) {
            ToastUtils.showToast("女儿墙东侧高度不能为空，请先输入");
            return;
        }
        // Parse errors go to the catch in onClick; the quantity field at the air-tower count uses
        // Integer.parseInt, so a decimal there fails too.
        request.eastHigh = Double.parseDouble(parapetEast);

        String parapetWest = mBinding.etParapetWest.getText().toString();
        if (TextUtils.isEmpty(parapetWest)) {
            ToastUtils.showToast("女儿墙西侧高度不能为空，请先输入");
            return;
        }
        request.westHigh = Double.parseDouble(parapetWest);

        String parapetSouth = mBinding.etParapetSouth.getText().toString();
        if (TextUtils.isEmpty(parapetSouth)) {
            ToastUtils.showToast("女儿墙南侧高度不能为空，请先输入");
            return;
        }
        request.southHigh = Double.parseDouble(parapetSouth);

        String pqNum = mBinding.etAirTowerNum.getText().toString();
        if (TextUtils.isEmpty(pqNum)) {
            ToastUtils.showToast("突出屋面气楼数量不能为空，请先输入");
            return;
        }
        request.qlNum = Integer.parseInt(pqNum);

        String pqSize = mBinding.etAirTowerSize.getText().toString();
        if (TextUtils.isEmpty(pqSize)) {
            ToastUtils.showToast("突出屋面气楼尺寸不能为空，请先输入");
            return;
        }
        request.qlSize = Double.parseDouble(pqSize);

        String pqHigh = mBinding.etAirTowerHeight.getText().toString();
        if (TextUtils.isEmpty(pqHigh)) {
            ToastUtils.showToast("突出屋面气楼高度不能为空，请先输入");
            return;
        }
        request.qlHigh = Double.parseDouble(pqHigh);

        // Each photo group needs at least one picture; only the originalUri strings are sent, in
        // list order.
        if (mAirTowerList == null || mAirTowerList.size() == 0) {
            ToastUtils.showToast("气楼照片不能为空，请先上传");
            return;
        } else {
            if (request.qlPics == null) {
                request.qlPics = new ArrayList<>();
            } else {
                request.qlPics.clear();
            }
            for (SitePhotoBean item : mAirTowerList) {
                request.qlPics.add(item.originalUri);
            }
        }

        String equipLoc = mBinding.etEquipDes.getText().toString();
        if (TextUtils.isEmpty(equipLoc)) {
            ToastUtils.showToast("大型设备位置描述不能为空，请先输入");
            return;
        }
        request.equipLoc = equipLoc;

        String equipSize = mBinding.etEquipSize.getText().toString();
        if (TextUtils.isEmpty(equipSize)) {
            ToastUtils.showToast("大型设备输入尺寸不能为空，请先输入");
            return;
        }
        request.equipSize = Double.parseDouble(equipSize);

        String equipHigh = mBinding.etEquipHeight.getText().toString();
        if (TextUtils.isEmpty(equipHigh)) {
            ToastUtils.showToast("大型设备高度不能为空，请先输入");
            return;
        }
        request.equipHigh = Double.parseDouble(equipHigh);

        if (mLargeEquipmentList == null || mLargeEquipmentList.size() == 0) {
            ToastUtils.showToast("大型设备照片不能为空，请先上传");
            return;
        } else {
            if (request.equipPics == null) {
                request.equipPics = new ArrayList<>();
            } else {
                request.equipPics.clear();
            }
            for (SitePhotoBean item : mLargeEquipmentList) {
                request.equipPics.add(item.originalUri);
            }
        }
        // For any type other than 2, the exhaust-fan, belt, photo and occlusion inputs are not
        // read or required, and those request fields stay unset.
        if (type == 2) {
            String pqDistance = mBinding.etExhaustFanDist.getText().toString();
            if (TextUtils.isEmpty(pqDistance)) {
                ToastUtils.showToast("排气扇与屋脊距离不能为空，请先输入");
                return;
            }
            request.pqDistance = Double.parseDouble(pqDistance);

            String pqDiameter = mBinding.etExhaustFanDiameter.getText().toString();
            if (TextUtils.isEmpty(pqDiameter)) {
                ToastUtils.showToast("排气扇平面尺寸直径不能为空，请先输入");
                return;
            }
            request.pqDiameter = Double.parseDouble(pqDiameter);

            String pqHigh1 = mBinding.etExhaustFanHeight.getText().toString();
            if (TextUtils.isEmpty(pqHigh1)) {
                ToastUtils.showToast("排气扇不能高度为空，请先输入");
                return;
            }
            request.pqHigh = Double.parseDouble(pqHigh1);

            String pqScan = mBinding.etExhaustFanWidth.getText().toString();
            if (TextUtils.isEmpty(pqScan)) {
                ToastUtils.showToast("排气扇跨度方向间距不能为空，请先输入");
                return;
            }
            request.pqScan = Double.parseDouble(pqScan);

            String pqPortrait = mBinding.etExhaustFanSpace.getText().toString();
            if (TextUtils.isEmpty(pqPortrait)) {
                ToastUtils.showToast("排气扇纵向间距不能为空，请先输入");
                return;
            }
            request.pqPortrait = Double.parseDouble(pqPortrait);

            if (mExhaustFanList == null || mExhaustFanList.size() == 0) {
                ToastUtils.showToast("排气扇照片不能为空，请先上传");
                return;
            } else {
                if (request.pqPics == null) {
                    request.pqPics = new ArrayList<>();
                } else {
                    request.pqPics.clear();
                }
                for (SitePhotoBean item : mExhaustFanList) {
                    request.pqPics.add(item.originalUri);
                }
            }

            String cgDistance = mBinding.etBeltDist.getText().toString();
            if (TextUtils.isEmpty(cgDistance)) {
                ToastUtils.showToast("采光带与屋脊距离不能为空，请先输入");
                return;
            }
            request.cgDistance = Double.parseDouble(cgDistance);

            String cgLength = mBinding.etBeltLength.getText().toString();
            if (TextUtils.isEmpty(cgLength)) {
                ToastUtils.showToast("采光带长度尺寸不能为空，请先输入");
                return;
            }
            request.cgLength = Double.parseDouble(cgLength);

            String cgWidth = mBinding.etBeltWidth.getText().toString();
            if (TextUtils.isEmpty(cgWidth)) {
                ToastUtils.showToast("采光带宽度尺寸不能为空，请先输入");
                return;
            }
            request.cgWidth = Double.parseDouble(cgWidth);

            String cgSpace = mBinding.etBeltSpace.getText().toString();
            if (TextUtils.isEmpty(cgSpace)) {
                ToastUtils.showToast("采光带间距不能为空，请先输入");
                return;
            }
            request.cgSpace = Double.parseDouble(cgSpace);

            if (mDaylightingBeltList == null || mDaylightingBeltList.size() == 0) {
                ToastUtils.showToast("采光带照片不能为空，请先上传");
                return;
            } else {
                if (request.cgPics == null) {
                    request.cgPics = new ArrayList<>();
                } else {
                    request.cgPics.clear();
                }
                for (SitePhotoBean item : mDaylightingBeltList) {
                    request.cgPics.add(item.originalUri);
                }
            }

            // 0 means neither radio button was checked, either by the user or by the loaded
            // detail.
            if (isObstacle == 0) {
                ToastUtils.showToast("请先选择是否允许遮挡");
                return;
            }
            request.isObstacle = isObstacle;

            // A rate is required and sent only when "allow" was chosen; with "not allow" any typed
            // rate is ignored.
            if (request.isObstacle == 1) {
                String rate = mBinding.etRate.getText().toString();
                if (TextUtils.isEmpty(rate)) {
                    ToastUtils.showToast("遮挡比例不能为空，请先输入");
                    return;
                }
                request.obstacleRate = Double.parseDouble(rate);
            }
        }

        // The request goes out only after every check for the current type has passed.
        SurveyNetUtils.getInstance().surveyPlantObstacleCGPerfect(request)
                .subscribe(new HttpSubscriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean response) {
                        if (response != null && !TextUtils.isEmpty(response.getCode())) {
                            // Only the code "SYS000000" counts as success here; with any other
                            // code the screen stays open with the inputs kept.
                            if (TextUtils.equals(response.getCode(), "SYS000000")) {
                                ToastUtils.showToast("提交成功");
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * 渲染数据源
     */
    private void renderingData() {
        // Fills the form from the loaded detail; with no detail the inputs keep whatever they had.
        if (model == null) {
            return;
        }

        // The text shown is String.valueOf of the stored value, so a number appears in Java's
        // default form, such as 12.0 for a double.
        if (!TextUtils.isEmpty(String.valueOf(model.eastHigh))) {
            mBinding.etParapetEast.setText(String.valueOf(model.eastHigh));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.westHigh))) {
            mBinding.etParapetWest.setText(String.valueOf(model.westHigh));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.southHigh))) {
            mBinding.etParapetSouth.setText(String.valueOf(model.southHigh));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.qlNum))) {
            mBinding.etAirTowerNum.setText(String.valueOf(model.qlNum));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.qlSize))) {
            mBinding.etAirTowerSize.setText(String.valueOf(model.qlSize));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.qlHigh))) {
            mBinding.etAirTowerHeight.setText(String.valueOf(model.qlHigh));
        }
        // A server list replaces the local one only when it is non-empty; an empty or null server
        // list keeps the local photos.
        if (model.qlPics != null && model.qlPics.size() > 0) {
            mAirTowerList.clear();
            mAirTowerList.addAll(model.qlPics);
            mAirTowerAdapter.setData(mAirTowerList);
            // Subtracts the whole loaded count with no lower bound: 3 minus 2 loaded photos leaves
            // 1.
            mAirTowerCount -= mAirTowerList.size();
        }
        if (!TextUtils.isEmpty(model.equipLoc)) {
            mBinding.etEquipDes.setText(model.equipLoc);
        }
        if (!TextUtils.isEmpty(String.valueOf(model.equipSize))) {
            mBinding.etEquipSize.setText(String.valueOf(model.equipSize));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.equipHigh))) {
            mBinding.etEquipHeight.setText(String.valueOf(model.equipHigh));
        }
        if (model.equipPics != null && model.equipPics.size() > 0) {
            mLargeEquipmentList.clear();
            mLargeEquipmentList.addAll(model.equipPics);
            mLargeEquipmentAdapter.setData(mLargeEquipmentList);
            mLargeEquipmentCount -= mLargeEquipmentList.size();
        }
        if (!TextUtils.isEmpty(String.valueOf(model.pqDistance))) {
            mBinding.etExhaustFanDist.setText(String.valueOf(model.pqDistance));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.pqDiameter))) {
            mBinding.etExhaustFanDiameter.setText(String.valueOf(model.pqDiameter));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.pqHigh))) {
            mBinding.etExhaustFanHeight.setText(String.valueOf(model.pqHigh));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.pqScan))) {
            mBinding.etExhaustFanWidth.setText(String.valueOf(model.pqScan));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.pqPortrait))) {
            mBinding.etExhaustFanSpace.setText(String.valueOf(model.pqPortrait));
        }
        if (model.pqPics != null && model.pqPics.size() > 0) {
            mExhaustFanList.clear();
            mExhaustFanList.addAll(model.pqPics);
            mExhaustFanAdapter.setData(mExhaustFanList);
            mExhaustFanCount -= mExhaustFanList.size();
        }
        if (!TextUtils.isEmpty(String.valueOf(model.cgDistance))) {
            mBinding.etBeltDist.setText(String.valueOf(model.cgDistance));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.cgLength))) {
            mBinding.etBeltLength.setText(String.valueOf(model.cgLength));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.cgWidth))) {
            mBinding.etBeltWidth.setText(String.valueOf(model.cgWidth));
        }
        if (!TextUtils.isEmpty(String.valueOf(model.cgSpace))) {
            mBinding.etBeltSpace.setText(String.valueOf(model.cgSpace));
        }
        if (model.cgPics != null && model.cgPics.size() > 0) {
            mDaylightingBeltList.clear();
            mDaylightingBeltList.addAll(model.cgPics);
            mDaylightingBeltAdapter.setData(mDaylightingBeltList);
            mDaylightingBeltCount -= mDaylightingBeltList.size();
        }
        // Calling setChecked fires the group listener from initData, which sets isObstacle and the
        // rate row's visibility; values other than 1 or 2 leave both untouched.
        if (model.isObstacle == 1) {
            mBinding.rbYes.setChecked(true);
        } else if (model.isObstacle == 2) {
            mBinding.rbNo.setChecked(true);
        }
        // The rate text is filled whatever isObstacle is, but commit reads it only when allow is
        // selected.
        if (!TextUtils.isEmpty(String.valueOf(model.obstacleRate))) {
            mBinding.etRate.setText(String.valueOf(model.obstacleRate));
        }
    }

    /**
     * 预览示意图
     */
    private void previewRef(String originalUri) {
        // An empty URI shows a toast instead of opening the previewer.
        if (TextUtils.isEmpty(originalUri)) {
            ToastUtils.showToast("示意图为空");
            return;
        }

        // Wraps the single URI in a one-item list with no "pos" entry, so the previewer gets no
        // start index in this bundle.
        ArrayList<SitePhotoBean> pics = new ArrayList<>();

        SitePhotoBean item = new SitePhotoBean();
        item.originalUri = originalUri;
        pics.add(item);

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("pics", pics);
        JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
    }
}
