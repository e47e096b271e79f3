/*
 * Shows and edits the roof survey for one factory, then submits it. Each resume sends two server
 * requests: one refreshes the completion badges of the roof sub-sections, and one fetches the roof
 * detail, which fills the form only once. The user picks a roof structure option in a grid,
 * toggles the ladder and occluder choices, and adds photos, which are uploaded at once and kept as
 * server URIs. Load, click and upload callbacks all write shared fields such as type, roofType,
 * hasLadder, isOccluder and the picture URIs, and toSubmit reads them. initView must run before
 * onResume, because it sets the order and factory guids that both requests use.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.UploadResultBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.SelectFactoryTopTypeAdapter;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.FactoryTopinfoBean;
import com.obbetia.surveycompoen.modelbean.FactoryTopinfoDetailBean;
import com.obbetia.surveycompoen.modelbean.QueryStatusBean;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.util.ChangeUiUtils;
import com.obbetia.surveycompoen.util.SurveyConstant;
import com.obbetia.surveycompoen.view.EditImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FactoryTopInfoActivity extends BaseActivity {
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(3229)
    ImageView ivMore;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_house_basic_info_success)
    ImageView ivHouseBasicInfoSuccess;
    @BindView(R2.id.tv_house_basic_info_type)
    TextView tvHouseBasicInfoType;
    @BindView(3221)
    ImageView ivFactoryInfoSuccess;
    @BindView(R2.id.tv_caigangwa_type)
    TextView tvAccessSituationType;
    @BindView(R2.id.iv_access_situation_success)
    ImageView ivAccessSituationSuccess;
    @BindView(4038)
    TextView tvFactroyBasicInfoType;
    @BindView(R2.id.iv_maintain_situation_success)
    ImageView ivMaintainSituationSuccess;
    @BindView(R2.id.tv_maintain_situation_type)
    TextView tvMaintainSituationType;
    @BindView(R2.id.iv_zdw_situation_success)
    ImageView ivZDWSituationSuccess;
    @BindView(R2.id.tv_top_zdw_status)
    TextView tvTopZdwStatus;

    @BindView(R2.id.et_input_other_type_ext)
    EditText etInputOtherTypeExt;

    @BindView(R2.id.iv_add_pic)
    ImageView ivAddPic;

    @BindView(R2.id.ll_drons_pic_info)
    LinearLayout llDronsPicInfo;
    @BindView(R2.id.ll_house_zhu_basic_info)
    LinearLayout llHouseZhuBasicInfo;
    @BindView(R2.id.ll_top_zdw_sitution)
    LinearLayout llTopZdwSitution;
    @BindView(R2.id.ll_zd_winfo)
    LinearLayout llZDWinfo;
    @BindView(R2.id.recycler_view_prulin_type)
    RecyclerView recyclerViewPrulinType;
    @BindView(R2.id.ll_caigangwa_thick)
    LinearLayout llCaigangwaThick;
    @BindView(R2.id.et_input_house_height)
    EditText etInputHouseHeight;
    @BindView(R2.id.ll_house_size)
    LinearLayout llHouseSize;
    @BindView(R2.id.ll_artificial_line)
    LinearLayout llArtificialView;
    @BindView(R2.id.tv_no_ladder)
    TextView tvNoLadder;
    @BindView(R2.id.tv_has_ladder)
    TextView tvHasLadder;
    @BindView(R2.id.iv_delete_pic)
    ImageView ivDeletePic;

    @BindView(3310)
    LinearLayout llLadder;
    @BindView(R2.id.et_sloop)
    EditText etSloop;

    @BindView(R2.id.ll_sloop)
    LinearLayout llSloop;

    @BindView(R2.id.ll_house_floor)
    LinearLayout llHouseFloor;

    @BindView(R2.id.iv_add_thick_pic)
    ImageView ivAddThickPic;

    @BindView(R2.id.ll_top_zdw)
    LinearLayout llTopZdw;

    @BindView(3238)
    ImageView ivDelete;

    @BindView(R2.id.tv_has_zdw)
    TextView tvHasZDW;
    @BindView(R2.id.tv_no_zdw)
    TextView tvNoZDW;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;

    @BindView(R2.id.iv_edit_img)
    ImageView ivEditImg;

    /**
     * Grid entries built from one of the constant option arrays; their isSelect flags follow the
     * 1-based `type` value.
     */
    private ArrayList<SelectTypeBean> mHouseTopType;
    private SelectFactoryTopTypeAdapter selectFactoryTopAdapter;
    /**
     * path holds the local file of the last picked image; uavPanoramaPic holds the server URI of
     * the drone panorama, from the load or from an upload with tag 1.
     */
    private String path, uavPanoramaPic;
    /**
     * type is the 1-based index of the chosen structure option; 0 means nothing is chosen, and
     * toSubmit refuses to send in that case.
     */
    private int type, hasLadder = 2, isOccluder = 2;  //辅助升降梯是否有二楼天台：1有，2无 //遮挡物  1有 2无
    /**
     * Last roof detail loaded from the server; toSubmit falls back on its thickness fields when
     * the local thickness row is hidden.
     */
    private FactoryTopinfoDetailBean data;
    /**
     * thickMeasurePic is the server URI of the thickness photo, set by the first load or by an
     * upload with tag 2.
     */
    private String factoryGuid, orderGuid, thickMeasurePic;
    /**
     * Counts successful detail loads starting at 1, so the form-filling branch runs for the first
     * success only.
     */
    private int refreshNum = 1;
    /**
     * Roof category from the server; it picks the option array, the occluder row (1 uses llTopZdw,
     * others llTopZdwSitution) and the slope checks.
     */
    private int roofType;
    /**
     * true selects the on-site layout and toSubmitFactoryTopInfo; false selects the drone-photo
     * layout and toSubmitUavFactoryTopInfo.
     */
    private boolean surveyType;
    private boolean isDesign;//true是设计单位
    /**
     * URI of the framed or edited drone image; the editor falls back to the panorama while this is
     * empty.
     */
    private String uavFramePic;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_factory_top_info);
        tvTitle.setText("屋顶信息");
        surveyType = getSurveyType();
        isDesign = getIsDesign();
        // initTypeUi reads surveyType, so it has to run after surveyType is assigned.
        initTypeUi();
        orderGuid = getOrderGuid();
        factoryGuid = getFactoryGuid();
        // Without a factory guid the submit button is never marked selected or clickable here,
        // although onResume still sends its requests.
        if (TextUtils.isEmpty(factoryGuid)) {
            return;
        }
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
    }

    /**
     * Sets the first visibility of each section by mode, before any data arrives;
     * getFactoryTopInfo later narrows the survey-mode rows by roofType and the occluder choice.
     * The survey branch leaves the thickness row as the layout defines it.
     */
    private void initTypeUi() {
        if (surveyType){
            llDronsPicInfo.setVisibility(View.GONE);
            llZDWinfo.setVisibility(View.VISIBLE);
            llHouseZhuBasicInfo.setVisibility(View.VISIBLE);
            llTopZdwSitution.setVisibility(View.VISIBLE);
            llTopZdw.setVisibility(View.VISIBLE);
            llZDWinfo.setVisibility(View.VISIBLE);
            llSloop.setVisibility(View.VISIBLE);
        }else {
            llDronsPicInfo.setVisibility(View.VISIBLE);
            llHouseZhuBasicInfo.setVisibility(View.GONE);
            llCaigangwaThick.setVisibility(View.GONE);
            llTopZdwSitution.setVisibility(View.GONE);
            llTopZdw.setVisibility(View.GONE);
            llZDWinfo.setVisibility(View.GONE);
            llSloop.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from a sub-screen refreshes the
        // badges, while the form keeps what the user entered.
        toQuaryStatus();
        getFactoryTopInfo();
    }

    /**
     * Passes a fixed 3 with the order and factory guids. Each roof sub-section status equal to 2
     * shows its check icon and clears its label; any other value hides the icon and shows the
     * pending text.
     */
    private void toQuaryStatus() {
        SurveyNetUtils.getInstance().toQueryStatus(orderGuid, factoryGuid, 3)
                .subscribe(new HttpSubscriber<BaseBean<QueryStatusBean>>() {

                    @Override
                    public void onNext(BaseBean<QueryStatusBean> queryStatusBeanBaseBean) {
                        // A failed result or null data leaves every badge as it was.
                        if (CheckStringUtils.getResult(queryStatusBeanBaseBean) && queryStatusBeanBaseBean.getData() != null) {
                            QueryStatusBean queryStatusBean = queryStatusBeanBaseBean.getData();
                            if (queryStatusBean.getRoofTheSceneStatus() == 2) {
                                ivHouseBasicInfoSuccess.setVisibility(View.VISIBLE);
                                tvHouseBasicInfoType.setText("");
                            } else {
                                ivHouseBasicInfoSuccess.setVisibility(View.GONE);
                                tvHouseBasicInfoType.setText("待完善");
                            }
                            // Pairs are used as coded: the thickness status drives
                            // ivFactoryInfoSuccess with tvAccessSituationType, and the broken
                            // status drives ivAccessSituationSuccess with tvFactroyBasicInfoType.
                            if (queryStatusBean.getRoofThickMeasureStatus() == 2) {
                                ivFactoryInfoSuccess.setVisibility(View.VISIBLE);
                                tvAccessSituationType.setText("");
                            } else {
                                ivFactoryInfoSuccess.setVisibility(View.GONE);
                                tvAccessSituationType.setText("待完善");
                            }
                            if (queryStatusBean.getRoofBrokenStatus() == 2) {
                                ivAccessSituationSuccess.setVisibility(View.VISIBLE);
                                tvFactroyBasicInfoType.setText("");
                            } else {
                                ivAccessSituationSuccess.setVisibility(View.GONE);
                                tvFactroyBasicInfoType.setText("待完善");
                            }
                            // One occluder status updates two badge pairs, one for each occluder
                            // row, since only one of the rows is visible for a given roofType.
                            if (queryStatusBean.getRoofOccluderStatus() == 2) {
                                ivMaintainSituationSuccess.setVisibility(View.VISIBLE);
                                tvMaintainSituationType.setText("");
                                ivZDWSituationSuccess.setVisibility(View.VISIBLE);
                                tvTopZdwStatus.setText("");
                            } else {
                                ivMaintainSituationSuccess.setVisibility(View.GONE);
                                tvMaintainSituationType.setText("待完善");
                                ivZDWSituationSuccess.setVisibility(View.GONE);
                                tvTopZdwStatus.setText("待完善");
                            }

                        }
                    }
                });
    }


    /**
     * Fetches the roof detail by factory guid. On the first success it sets the visibility of each
     * section, restores the choices, text and photos, and then builds the structure grid.
     */
    private void getFactoryTopInfo() {
        SurveyNetUtils.getInstance().getFactoryTopDetail(factoryGuid)
                .subscribe(new HttpSubscriber<BaseBean<FactoryTopinfoDetailBean>>() {

                    @Override
                    public void onNext(BaseBean<FactoryTopinfoDetailBean> factoryTopinfoBeanBaseBean) {
                        if (CheckStringUtils.getResult(factoryTopinfoBeanBaseBean) && factoryTopinfoBeanBaseBean.getData() != null) {
                            data = factoryTopinfoBeanBaseBean.getData();
                            roofType = data.roofType;
                            // Only the first successful load fills the form; later loads from
                            // onResume do not overwrite what the user has typed or picked.
                            // roofType above is still reassigned on every load.
                            if (refreshNum == 1) {
                                // Seeds the grid selection; setRecyclerList marks the item at
                                // index type - 1.
                                type = data.type;
                                // The thickness row starts visible only for survey mode with roof
                                // type 2 and structure type 3; the house size row starts hidden.
                                if (roofType == 2 && data.type == 3 && surveyType) {
                                    llCaigangwaThick.setVisibility(View.VISIBLE);
                                    llHouseSize.setVisibility(View.GONE);
                                } else {
                                    llHouseSize.setVisibility(View.GONE);
                                    llCaigangwaThick.setVisibility(View.GONE);
                                }
                                if (surveyType){
                                    //遮挡物出现
                                    if (roofType == 1) {
                                        llTopZdw.setVisibility(View.VISIBLE);
                                        llTopZdwSitution.setVisibility(View.GONE);
                                    } else {
                                        llTopZdwSitution.setVisibility(View.VISIBLE);
                                        llTopZdw.setVisibility(View.GONE);
                                    }
                                    // Slope input applies only to roof types other than 1; for
                                    // example roofType 2 shows llSloop and roofType 1 hides it.
                                    if(roofType == 1){
                                        llSloop.setVisibility(View.GONE);
                                    }else {
                                        llSloop.setVisibility(View.VISIBLE);
                                    }
                                }else {
                                    llTopZdw.setVisibility(View.GONE);
                                    llTopZdwSitution.setVisibility(View.GONE);
                                    llSloop.setVisibility(View.GONE);
                                }
                                etSloop.setText(data.roofSlope);
                                // An unset server value of 0 is shown as 2 (none), so one of the
                                // two options is always highlighted; for example isLadder 0
                                // becomes 2 and 1 stays 1.
                                hasLadder = data.isLadder == 0 ? 2 : data.isLadder;
                                ChangeUiUtils.setChoiceUI(FactoryTopInfoActivity.this, hasLadder, tvHasLadder, tvNoLadder);
                                isOccluder = data.isOccluder == 0 ? 2 : data.isOccluder;
                                // Repeats the occluder row choice with the loaded answer: roofType
                                // 2 with isOccluder 2 hides llTopZdwSitution, which was just shown
                                // above.
                                if (surveyType){
                                    if (isOccluder == 1){
                                        if (roofType ==1){
                                            llTopZdw.setVisibility(View.VISIBLE);
                                        }else {
                                            llTopZdwSitution.setVisibility(View.VISIBLE);
                                        }
                                    }else {
                                        llTopZdw.setVisibility(View.GONE);
                                        llTopZdwSitution.setVisibility(View.GONE);
                                    }
                                }
                                ChangeUiUtils.setChoiceUI(FactoryTopInfoActivity.this, isOccluder, tvHasZDW, tvNoZDW);
                                // The panorama delete icon appears only when a stored panorama
                                // exists.
                                if (data.uavPanoramaPic != null && !TextUtils.isEmpty(data.uavPanoramaPic.originalUri)) {
                                    uavPanoramaPic = data.uavPanoramaPic.originalUri;
                                    GlideEngine.createGlideEngine().loadImage(FactoryTopInfoActivity.this, uavPanoramaPic, ivAddPic);
                                    ivDeletePic.setVisibility(View.VISIBLE);
                                }

                                // The framed image goes only into ivEditImg; uavPanoramaPic keeps
                                // its own value, so the editor can still fall back to it.
                                if (data.uavFramePic != null && !TextUtils.isEmpty(data.uavFramePic.originalUri)) {
                                    uavFramePic = data.uavFramePic.originalUri;
                                    GlideEngine.createGlideEngine().loadImage(FactoryTopInfoActivity.this, uavFramePic, ivEditImg);
                                }

                                if (data.roofThickPic != null && !TextUtils.isEmpty(data.roofThickPic.originalUri)) {
                                    thickMeasurePic = data.roofThickPic.originalUri;
                                    GlideEngine.createGlideEngine().loadImage(FactoryTopInfoActivity.this, thickMeasurePic, ivAddThickPic);
                                    ivDelete.setVisibility(View.VISIBLE);
                                }

                                etInputOtherTypeExt.setText(data.extraType);
                                etInputHouseHeight.setText(data.roofThick);
                                // Built last, because setRecyclerList and the grid depend on type
                                // and roofType, which are assigned above.
                                initRecyclerView();
                            }
                            // Incremented only on a successful load, so if the first load fails,
                            // the next resume can still fill the form.
                            refreshNum++;
                        }
                    }
                });
    }

    /**
     * Lays the options out in 3 columns. Both branches choose the same array for each roofType;
     * they differ only in the drone panel visibility. A roofType outside 1 to 3 leaves the list
     * empty.
     */
    private void initRecyclerView() {
        recyclerViewPrulinType.setLayoutManager(new GridLayoutManager(this, 3));
        mHouseTopType = new ArrayList<>();
        if (surveyType){
            llDronsPicInfo.setVisibility(View.GONE);
            switch (roofType) {
                case 1:
                    setRecyclerList(SurveyConstant.FACTORY_HOUSE_TOP_STRUCTURE_TYPE_2);
                    break;
                case 2:
                    setRecyclerList(SurveyConstant.FACTORY_HOUSE_TOP_STRUCTURE_TYPE);
                    break;
                case 3:
                    setRecyclerList(SurveyConstant.FACTORY_HOUSE_TOP_STRUCTURE_TYPE_3);
                    break;
            }
        }else {
            llDronsPicInfo.setVisibility(View.VISIBLE);
            switch (roofType) {
                case 1:
                    setRecyclerList(SurveyConstant.FACTORY_HOUSE_TOP_STRUCTURE_TYPE_2);
                    break;
                case 2:
                    setRecyclerList(SurveyConstant.FACTORY_HOUSE_TOP_STRUCTURE_TYPE);
                    break;
                case 3:
                    setRecyclerList(SurveyConstant.FACTORY_HOUSE_TOP_STRUCTURE_TYPE_3);
                    break;
            }
        }

        // A tap sets type from the tap position, for example the third tile (pos 2) gives type 3,
        // and then moves the single selection to that tile.
        selectFactoryTopAdapter = new SelectFactoryTopTypeAdapter(FactoryTopInfoActivity.this, new SelectFactoryTopTypeAdapter.OnClick() {
            @Override
            public void OnItemClick(SelectTypeBean item, int pos) {
                type = pos + 1;
                for (int i = 0; i < mHouseTopType.size(); i++) {
                    if (pos == i) {
                        mHouseTopType.get(i).isSelect = true;
                    } else {
                        mHouseTopType.get(i).isSelect = false;
                    }
                }
                // The trapezoid option shows the thickness row in survey mode and the house size
                // row in drone mode; toSubmit uses the house size row's visibility to decide where
                // the thickness comes from.
                if ("梯形".equals(item.title)) {
                    if (surveyType){
                        llCaigangwaThick.setVisibility(View.VISIBLE);
                        llHouseSize.setVisibility(View.GONE);
                    }else {
                        llCaigangwaThick.setVisibility(View.GONE);
                        llHouseSize.setVisibility(View.VISIBLE);
                    }
                } else {
                    llCaigangwaThick.setVisibility(View.GONE);
                    llHouseSize.setVisibility(View.GONE);

                }
                // Only the "other" option shows the free-text field that is sent as extraType.
                if ("其它".equals(item.title)) {
                    etInputOtherTypeExt.setVisibility(View.VISIBLE);
                } else {
                    etInputOtherTypeExt.setVisibility(View.GONE);
                }
                // Redraws the grid so the new isSelect flags appear.
                selectFactoryTopAdapter.refresh(mHouseTopType);
            }
        });
        recyclerViewPrulinType.setAdapter(selectFactoryTopAdapter);
        selectFactoryTopAdapter.refresh(mHouseTopType);
    }

    /**
     * Appends to mHouseTopType, which initRecyclerView resets just before the call, so repeated
     * builds do not duplicate entries. For example type 2 selects index 1, and type 0 selects
     * nothing.
     */
    private void setRecyclerList(String[] factoryHouseTopType) {
        for (int i = 0; i < factoryHouseTopType.length; i++) {
            SelectTypeBean typeBean = new SelectTypeBean();
            typeBean.title = factoryHouseTopType[i];
            if (type - 1 == i) {
                typeBean.isSelect = true;
            } else {
                typeBean.isSelect = false;
            }
            mHouseTopType.add(typeBean);
        }
    }

    /**
     * One handler for all bound views, dispatched by view id; the choices made here change only
     * local state until toSubmit.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_submit, R2.id.ll_house_top_secne_pic_info,
            R2.id.ll_caigangwa_thick, R2.id.ll_top_brakage_status,
            R2.id.ll_top_zdw, R2.id.tv_has_ladder, R2.id.tv_no_ladder, R2.id.iv_add_pic,
            R2.id.tv_has_zdw, R2.id.tv_no_zdw, R2.id.ll_top_zdw_sitution,
            R2.id.iv_edit_img, R2.id.iv_add_thick_pic, 3238})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            toSubmit();
        } else if (id == R.id.ll_house_top_secne_pic_info) {
            // The scene photo screen gets roofType so it can show the matching content.
            Bundle bundle = new Bundle();
            bundle.putInt("roofType", roofType);
            JumperUtils.JumpTo(this, FactoryTopInfoScenePicActivity.class, bundle);
        } else if (id == R.id.ll_caigangwa_thick) {
            // Thickness screen extras are added only when the loaded data has a thickness photo;
            // otherwise it opens with an empty bundle.
            Bundle bundle = new Bundle();
            if (data != null && data.roofThickPic != null) {
                bundle.putString("roofThickPic", data.roofThickPic.thumbnailUri);
                bundle.putString("roofThick", data.roofThick);
            }
            JumperUtils.JumpTo(this, FactoryTopInfoThickPicActivity.class, bundle);
        } else if (id == R.id.ll_top_brakage_status) {
            JumperUtils.JumpTo(this, FactoryTopInfoBrakageStatusActivity.class);
        } else if (id == R.id.ll_top_zdw_sitution){
            JumperUtils.JumpTo(this,FactoryTopInfoZdwSitutionActivity.class);
        } else if (id == R.id.ll_top_zdw) {
            JumperUtils.JumpTo(this, FactoryTopInfoZDWActivity.class);
        } else if (id == R.id.tv_has_ladder) {
            hasLadder = 1;
            ChangeUiUtils.setChoiceUI(this, hasLadder, tvHasLadder, tvNoLadder);
        } else if (id == R.id.tv_no_ladder) {
            hasLadder = 2;
            ChangeUiUtils.setChoiceUI(this, hasLadder, tvHasLadder, tvNoLadder);
        } else if (id == R.id.iv_add_pic) {
            // Every returned item is uploaded with tag 1; the upload callback, not this listener,
            // stores the resulting URI.
            PictureSelectorUtil.chooseSurveyType(this, getOrderSurveyType(), 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    if (result != null && result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            // Checks for API level 29 exactly; every other level uses the
                            // compressed path.
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                                path = result.get(i).getAndroidQToPath();
                            }else {
                                path = result.get(i).getCompressPath();
                            }
                            upload(new File(path), 1);
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.iv_delete) {
            // Clears both drone URIs, so a later drone-mode submit sends them as null; only
            // ivAddPic is reset to the default image.
            path = null;
            uavPanoramaPic = null;
            uavFramePic = null;
            ivAddPic.setImageResource(R.drawable.ic_default);
        } else if (id == R.id.tv_has_zdw) {
            isOccluder = 1;
            ChangeUiUtils.setChoiceUI(this, isOccluder, tvHasZDW, tvNoZDW);
            // Shows only the occluder row that matches roofType, mirroring the choice made at load
            // time.
            if (roofType == 1){
                llTopZdw.setVisibility(View.VISIBLE);
            }else {
                llTopZdwSitution.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.tv_no_zdw) {
            isOccluder = 2;
            ChangeUiUtils.setChoiceUI(this, isOccluder, tvHasZDW, tvNoZDW);
            if (roofType==1){
                llTopZdw.setVisibility(View.GONE);
            }else {
                llTopZdwSitution.setVisibility(View.GONE);
            }
        } else if (id == R.id.iv_edit_img) {
            Bundle bundles = new Bundle();
            // The editor opens the framed image when there is one, and the panorama otherwise.
            bundles.putString("imagepath", TextUtils.isEmpty(uavFramePic)? uavPanoramaPic : uavFramePic);
            JumperUtils.JumpTo(this, EditImageActivity.class, bundles);
        } else if (id == R.id.iv_add_thick_pic) {
            PictureSelectorUtil.chooseSurveyType(this, getOrderSurveyType(), 1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    if (result != null && result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                                path = result.get(i).getAndroidQToPath();
                            }else {
                                path = result.get(i).getCompressPath();
                            }
                            // Tag 2 routes the uploaded URI to the thickness photo.
                            upload(new File(path), 2);
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.iv_thick_delete) {
            // Clearing the thickness photo affects the submit only when toSubmit uses the local
            // thickness values.
            thickMeasurePic = null;
            ivAddThickPic.setImageResource(R.drawable.ic_default);
        }
    }

    /**
     * Receives the path of an edited image through EventBus on the main thread and uploads it with
     * tag 3, so only the framed image is replaced; empty paths are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateFile(EventBusTag tag) {
        if (tag != null && !TextUtils.isEmpty(tag.EDIT_IMAGE_PATH)) {
            upload(new File(tag.EDIT_IMAGE_PATH), 3);
        }

    }

    /**
     * Uploads with a fixed 2 and the order guid, then routes the returned URI by tag: 1 sets both
     * the panorama and the frame, which drops any earlier edit; 2 sets the thickness photo; 3 sets
     * the frame only.
     */
    private void upload(File file, int tag) {
        NetUtils.getInstance().uploadPic(file, 2, getOrderGuid())
                .subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(this) {
                    @Override
                    public void onNext(BaseBean<UploadResultBean> uploadResultBeanBaseBean) {
                        // A response with no data or an empty URI changes nothing, so the previous
                        // picture and URI remain.
                        if (uploadResultBeanBaseBean.getData() != null && !TextUtils.isEmpty(uploadResultBeanBaseBean.getData().uri)) {
                            if (tag == 1) {
                                uavPanoramaPic = uploadResultBeanBaseBean.getData().uri;
                                uavFramePic = uploadResultBeanBaseBean.getData().uri;
                                GlideEngine.createGlideEngine().loadImage(FactoryTopInfoActivity.this, uavPanoramaPic, ivAddPic);
                                GlideEngine.createGlideEngine().loadImage(FactoryTopInfoActivity.this, uavPanoramaPic, ivEditImg);
                            }else if (tag == 2){
                                thickMeasurePic = uploadResultBeanBaseBean.getData().uri;
                                GlideEngine.createGlideEngine().loadImage(FactoryTopInfoActivity.this, thickMeasurePic, ivAddThickPic);
                            }else if (tag == 3){
                                uavFramePic = uploadResultBeanBaseBean.getData().uri;
                                GlideEngine.createGlideEngine().loadImage(FactoryTopInfoActivity.this, uavFramePic, ivEditImg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * Validates first, then builds the request from the shared fields. The endpoint depends on
     * surveyType, and the screen closes only after a successful result.
     */
    private void toSubmit() {
        if (type == 0) {
            ToastUtils.showToast("请确认屋顶结构");
            return;
        }
        // Roof type 1 skips these checks. Types 2 and 3 need a slope in survey mode, and type 3
        // also needs the extra text when option 3 is chosen, in either mode; for example roofType
        // 3, type 3 and an empty field show a toast and return.
        switch (roofType) {
            case 2:
                if (surveyType && TextUtils.isEmpty(etSloop.getText().toString())) {
                    ToastUtils.showToast("请输入屋顶坡度");
                    return;
                }
                break;
            case 3:
                if (surveyType && TextUtils.isEmpty(etSloop.getText().toString())) {
                    ToastUtils.showToast("请输入屋顶坡度");
                    return;
                }

                if (type == 3 && TextUtils.isEmpty(etInputOtherTypeExt.getText().toString())) {
                    ToastUtils.showToast("请输入屋顶结构类型");
                    return;
                }
                break;
        }

        FactoryTopinfoBean factoryTopinfoBean = new FactoryTopinfoBean();
        factoryTopinfoBean.orderGuid = orderGuid;
        factoryTopinfoBean.plantId = factoryGuid;
        factoryTopinfoBean.type = type;
        factoryTopinfoBean.isLadder = hasLadder;
        // Text fields are sent even when hidden, so a hidden slope still submits whatever it
        // holds. While the hub's own thickness row is hidden, the thickness and photo that the
        // thickness screen saved (as last loaded) are sent back unchanged.
        factoryTopinfoBean.roofSlope = etSloop.getText().toString();
        // For example, in drone mode with the trapezoid chosen, llHouseSize is visible, so the
        // local thickMeasurePic and etInputHouseHeight are sent. In survey mode llHouseSize stays
        // hidden, so the loaded data's thickness values are sent.
        boolean ownThick = data == null || llHouseSize.getVisibility() == View.VISIBLE;
        factoryTopinfoBean.roofThickPic = ownThick ? thickMeasurePic : data.roofThickPic == null ? null : data.roofThickPic.originalUri;
        factoryTopinfoBean.roofThick = ownThick ? etInputHouseHeight.getText().toString() : data.roofThick;
        factoryTopinfoBean.isOccluder = isOccluder;
        factoryTopinfoBean.extraType = etInputOtherTypeExt.getText().toString();
        // Survey mode sends no drone pictures; drone mode adds the panorama and frame URIs before
        // calling its own endpoint.
        if (surveyType){
            SurveyNetUtils.getInstance().toSubmitFactoryTopInfo(factoryTopinfoBean).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean o) {
                    // A result that fails the check keeps the screen open with the entered values.
                    if (CheckStringUtils.getResult(o)) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    }
                }
            });
        }else {
            factoryTopinfoBean.uavPanoramaPic = uavPanoramaPic;
            factoryTopinfoBean.uavFramePic = uavFramePic;
            SurveyNetUtils.getInstance().toSubmitUavFactoryTopInfo(factoryTopinfoBean).subscribe(new HttpSubscriber<BaseBean>(this) {
                @Override
                public void onNext(BaseBean o) {
                    if (CheckStringUtils.getResult(o)) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    }
                }
            });
        }


    }
}
