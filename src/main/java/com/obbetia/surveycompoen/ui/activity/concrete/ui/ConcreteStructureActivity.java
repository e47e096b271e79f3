/*
 * Loads, edits and submits the structure details of one plant within a survey order, in one of two
 * layouts picked by the "type" intent extra. Type 1 shows a structure-type choice plus, when
 * getSurveyType() is true, five fixed photo slots. Any other type also shows a child section with
 * built year, design years, layers, height, a roof-access choice and a ladder photo grid. initView
 * builds the adapters and initData calls getInfo, which copies saved values into fields and then
 * calls refreshAdapter to rebuild the lists from those fields. Photo callbacks write the five URL
 * fields and imgList, and toSubmit checks the fields in a fixed order before posting a
 * StructureSubmitBean and finishing on success.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DateUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.ConcreteStructureItemAdapter;
import com.obbetia.surveycompoen.adapter.ConcreteStructureUpdatePicItemAdapter;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteStructureBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.modelbean.UpdatePicBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.StructureInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.StructureSubmitBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as listener for view clicks, for the five fixed photo slots of updatePicItemAdapter, and
 * for the ladder photo grid of mCorrsionAdapter.
 */
public class ConcreteStructureActivity extends BaseActivity implements
        View.OnClickListener, ConcreteStructureUpdatePicItemAdapter.ItemPicOnClickListener, PhotoAdapter.TakePhotoListener {
    private ActivityFactoryConcreteStructureBinding databinding;
    /**
     * Read from the "type" extra with default 0, so a missing extra takes the non-1 layout; only
     * the value 2 turns on the type-2 checks in getInfo and toSubmit.
     */
    private int type;
    private TimePickerView timePickerView;
    private ConcreteStructureItemAdapter concreteAdapter;
    private ConcreteStructureItemAdapter toRoofAdapter;
    private ConcreteStructureUpdatePicItemAdapter updatePicItemAdapter;
    /**
     * Both selection lists are replaced, not cleared, on rebuild; the click lambdas read the field
     * when clicked, so they always see the current list.
     */
    private ArrayList<SelectTypeBean> structureItemList = new ArrayList<>();
    private ArrayList<SelectTypeBean> toRoofItemList = new ArrayList<>();
    private ArrayList<UpdatePicBean> imgList;

    /**
     * Remote URIs of the fixed photo slots; null or empty means no photo. Slot positions 0 to 4
     * map to facade, gable, inner, roof and overall, which differs from the order of these fields.
     */
    public String facadePic;
    public String gablePic;
    public String overallPic;
    public String roofPic;
    public String innerPic;
    /**
     * Remaining ladder photo capacity, starting at 5 and passed to setSelectMax once in
     * initPicInfo; loaded and added photos lower it and remove raises it.
     */
    private int picCount = 5;
    private String plantId;
    /**
     * 1-based index into structureItemList; 0 means nothing chosen, which toSubmit rejects in both
     * modes.
     */
    private int structureType;
    /**
     * 1-based index into toRoofItemList; 0 means none, and toSubmit then leaves roofType unset.
     */
    private int roofWay;
    private SpacesItemDecoration spacesItemDecoration;
    private PhotoAdapter mCorrsionAdapter;
    private List<SitePhotoBean> mCorrosionList = new ArrayList<>();

    @Override
    protected void initView() {
        databinding = ActivityFactoryConcreteStructureBinding.inflate(getLayoutInflater());
        setContentView(databinding.getRoot());
        type = getIntent().getIntExtra("type", 0);
        plantId = getIntent().getStringExtra("plantId");
        databinding.titleBar.tvTitle.setText(type == 1 ? "结构形式":"基本信息");
        databinding.titleBar.ivBack.setOnClickListener(this);
        databinding.tvConfirm.setOnClickListener(this);
        // Type 1 hides the whole child section; the photo title and grid depend only on
        // getSurveyType().
        if (type == 1){
            databinding.llChildView.llChildViewContent.setVisibility(View.GONE);
            if (!getSurveyType()){
                databinding.tvPicTitle.setVisibility(View.GONE);
                databinding.recyclerviewPic.setVisibility(View.GONE);
            }else {
                databinding.tvPicTitle.setVisibility(View.VISIBLE);
                databinding.recyclerviewPic.setVisibility(View.VISIBLE);
            }
        }else {
            databinding.llChildView.llChildViewContent.setVisibility(View.VISIBLE);
            databinding.llChildView.llDesignYear.setVisibility(View.VISIBLE);
            databinding.llChildView.tvDesignYear.setVisibility(View.VISIBLE);
            // Creates toRoofAdapter and mCorrsionAdapter, which getInfo uses when type is 2; in
            // the type-1 branch they are never created.
            initPicInfo();
            if (!getSurveyType()){
                databinding.llChildView.llToroofContent.setVisibility(View.GONE);
            }else {
                databinding.llChildView.llToroofContent.setVisibility(View.VISIBLE);
            }
            databinding.llChildView.tvEstimateArea.setVisibility(View.GONE);
            databinding.llChildView.llEstimateYear.setVisibility(View.GONE);
        }

        concreteAdapter = new ConcreteStructureItemAdapter(this);
        // A click at position 2 sets structureType to 3, clears every isSelect flag and sets only
        // index 2, so exactly one item stays selected. An empty list leaves structureType
        // unchanged.
        concreteAdapter.setmItemOnClickListener(position -> {
            if (structureItemList != null && structureItemList.size() > 0) {
                structureType = position + 1;
                for (int i = 0; i < structureItemList.size(); i++) {
                    structureItemList.get(i).isSelect = false;
                    if (position == i) {
                        structureItemList.get(i).isSelect = true;
                    }
                }
                concreteAdapter.refresh(structureItemList);
            }
        });
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(20);
        databinding.recyclerviewStructure.addItemDecoration(itemDecoration);
        databinding.recyclerviewStructure.setAdapter(concreteAdapter);
        updatePicItemAdapter = new ConcreteStructureUpdatePicItemAdapter(this);
        databinding.recyclerviewPic.setAdapter(updatePicItemAdapter);
        updatePicItemAdapter.setmItemOnClickListener(this);
        // Needs concreteAdapter and updatePicItemAdapter, created just above, because
        // refreshAdapter refreshes both.
        refreshAdapter();
    }

    private void initPicInfo() {
        spacesItemDecoration = new SpacesItemDecoration(20);
        databinding.llChildView.tvSelectYear.setOnClickListener(this::onClick);
        toRoofAdapter = new ConcreteStructureItemAdapter(this);
        // Unlike the structure listener, roofWay is set before the list check, so it changes even
        // when the list is empty.
        toRoofAdapter.setmItemOnClickListener(position -> {
            roofWay = position + 1;
            if (toRoofItemList != null && toRoofItemList.size() > 0) {
                for (int i = 0; i < toRoofItemList.size(); i++) {
                    toRoofItemList.get(i).isSelect = false;
                    if (position == i) {
                        toRoofItemList.get(i).isSelect = true;
                    }
                }
                toRoofAdapter.refresh(toRoofItemList);
            }
        });
        databinding.llChildView.recyclerToRoof.addItemDecoration(spacesItemDecoration);
        databinding.llChildView.recyclerToRoof.setAdapter(toRoofAdapter);
        // Built from the constant with no item selected; getInfo later marks the saved roofType.
        toRoofItemList = new ArrayList<>();
        for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_PICINFO_TO_ROOF.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = SurveyConstant.FACTORY_CONCRETE_PICINFO_TO_ROOF[i];
            toRoofItemList.add(selectTypeBean);
        }
        toRoofAdapter.refresh(toRoofItemList);
        databinding.llChildView.recyclerviewPic.addItemDecoration(new com.obbetia.surveycompoen.view.SpacesItemDecoration(0,0,0,19,false));
        mCorrsionAdapter = new PhotoAdapter(this);
        // Caps the ladder grid at the starting value 5.
        mCorrsionAdapter.setSelectMax(picCount);
        mCorrsionAdapter.setTakePhotoListener(this);
        databinding.llChildView.recyclerviewPic.setAdapter(mCorrsionAdapter);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    /**
     * Rebuilds both lists from the current fields, so it can run again after getInfo changes them.
     * The item set depends on type, and the selection comes back from structureType: a value of 2
     * marks index 1, while 0 marks none.
     */
    private void refreshAdapter() {
        structureItemList = new ArrayList<>();
        String[] items = null;
        if (type == 1) {
            items = SurveyConstant.FACTORY_CONCRETE_STRUCTURE_HUN_ITEM;
        } else {
            items = SurveyConstant.FACTORY_CONCRETE_STRUCTURE_CAI_ITEM;
        }
        for (int i = 0; i < items.length; i++) {
            SelectTypeBean selectTypeBean = new SelectTypeBean();
            selectTypeBean.title = items[i];
            // structureType is 1-based, list positions are 0-based
            if (structureType > 0 && structureType - 1 == i) {
                selectTypeBean.isSelect = true;
            }
            structureItemList.add(selectTypeBean);
        }
        concreteAdapter.refresh(structureItemList);

        // One entry per title in the photo constant; a URL from a null field leaves the slot
        // empty.
        imgList = new ArrayList<>();
        for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_STRUCTURE_PIC_ITEM.length; i++) {
            UpdatePicBean updatePicBean = new UpdatePicBean();
            updatePicBean.title = SurveyConstant.FACTORY_CONCRETE_STRUCTURE_PIC_ITEM[i];
            // This index-to-field mapping must match onAddPic and onDeletePic, or a photo would
            // show in one slot but be stored in another.
            switch (i) {
                case 0:
                    updatePicBean.url = facadePic;
                    break;
                case 1:
                    updatePicBean.url = gablePic;
                    break;
                case 2:
                    updatePicBean.url = innerPic;
                    break;
                case 3:
                    updatePicBean.url = roofPic;
                    break;
                case 4:
                    updatePicBean.url = overallPic;
                    break;
            }
            imgList.add(updatePicBean);
        }
        updatePicItemAdapter.refresh(imgList);
    }

    @Override
    protected void initData() {
        getInfo();
    }

    /**
     * Applies the response only when CheckStringUtils accepts it and data is non-null; otherwise
     * the fields keep their defaults. plantId is replaced by the server value, and each photo
     * field changes only when its server object is non-null.
     */
    private void getInfo() {
        SurveyNetUtils.getInstance().getConcreteStructureInfo(getOrderGuid(),type, plantId)
                .subscribe(new HttpSubscriber<BaseBean<StructureInfoBean>>(this) {
                    @Override
                    public void onNext(BaseBean<StructureInfoBean> structureInfoBeanBaseBean) {
                        if (CheckStringUtils.getResult(structureInfoBeanBaseBean) && structureInfoBeanBaseBean.getData() != null) {
                            StructureInfoBean structureInfoBean = structureInfoBeanBaseBean.getData();
                            plantId = structureInfoBean.plantId;
                            // Type 1 reads structureType from structureType, while type 2 reads it
                            // from style below.
                            if (type == 1){
                                structureType = structureInfoBean.structureType;
                            }
                            if (structureInfoBean.facadePic != null) {
                                facadePic = structureInfoBean.facadePic.originalUri;
                            }
                            if (structureInfoBean.gablePic != null) {
                                gablePic = structureInfoBean.gablePic.originalUri;
                            }
                            if (structureInfoBean.roofPic != null) {
                                roofPic = structureInfoBean.roofPic.originalUri;
                            }
                            if (structureInfoBean.innerPic != null) {
                                innerPic = structureInfoBean.innerPic.originalUri;
                            }
                            if (structureInfoBean.overallPic != null) {
                                overallPic = structureInfoBean.overallPic.originalUri;
                            }
                            if (type == 2){
                                databinding.llChildView.tvSelectYear.setText(structureInfoBean.builtYear);
                                databinding.llChildView.etInputDesignYear.setText(structureInfoBean.useYear);
                                databinding.llChildView.etInputLayer.setText(structureInfoBean.builtLayer);
                                databinding.llChildView.etInputHeight.setText(structureInfoBean.roofHigh);
                                structureType = structureInfoBean.style;
                                // A saved roofType of 2 sets roofWay to 2 and marks index 1. The
                                // size check skips this when the list is empty.
                                if (structureInfoBean.roofType > 0 && toRoofItemList.size() > 0){
                                    roofWay = structureInfoBean.roofType;
                                    toRoofItemList.get(roofWay - 1).isSelect = true;
                                    toRoofAdapter.refresh(toRoofItemList);
                                }
                                if (structureInfoBean.ladderPics != null && structureInfoBean.ladderPics.size() > 0) {
                                    mCorrosionList.clear();
                                    mCorrosionList.addAll(structureInfoBean.ladderPics);
                                    // Counts loaded photos against the capacity: 3 saved ladder
                                    // photos leave picCount at 5 - 3 = 2.
                                    picCount -= mCorrosionList.size();
                                    mCorrsionAdapter.setData(mCorrosionList);
                                }
                            }
                            // Runs last so the rebuilt lists reflect the structure type and photo
                            // URLs set above.
                            refreshAdapter();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // tv_select_year gets this listener only through initPicInfo, so the year picker can open
        // only in the non-1 layout.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_confirm) {
            toSubmit();
        } else if (id == R.id.tv_select_year) {
            // Writes the picked date as a four-digit year, which toSubmit later sends as
            // builtYear.
            timePickerView = DateUtils.SelectYear(this, (date, v1) -> {
                databinding.llChildView.tvSelectYear.setText(DateUtils.getDateStr(date, "yyyy"));
            });
            timePickerView.show();
        }
    }

    /**
     * Checks run in a fixed order; the first failure shows its prompt and returns before any
     * request is sent, so the user fixes one field at a time.
     */
    private void toSubmit() {
        StructureSubmitBean submitBean = new StructureSubmitBean();
        submitBean.orderGuid = getOrderGuid();
        submitBean.plantId = plantId;
        submitBean.type = type;
        submitBean.surveyType = getOrderSurveyType();
        if (type == 1){
            if (structureType == 0) {
                ToastUtils.showToast("请选择结构类型");
                return;
            }
            submitBean.structureType = structureType;
        }
        // The five photos are required for type 2, or for type 1 when getSurveyType() is true, and
        // are checked facade, gable, inner, roof, overall. Each URL goes into the bean only after
        // it passes.
        if ((getSurveyType() && type == 1) || type == 2){
            if (TextUtils.isEmpty(facadePic)) {
                ToastUtils.showToast("请上传立面照片");
                return;
            }
            submitBean.facadePic = facadePic;
            if (TextUtils.isEmpty(gablePic)) {
                ToastUtils.showToast("请上传山墙照片");
                return;
            }
            submitBean.gablePic = gablePic;

            if (TextUtils.isEmpty(innerPic)) {
                ToastUtils.showToast("请上传内部附图");
                return;
            }
            submitBean.innerPic = innerPic;

            if (TextUtils.isEmpty(roofPic)) {
                ToastUtils.showToast("请上传屋面照片");
                return;
            }
            submitBean.roofPic = roofPic;

            if (TextUtils.isEmpty(overallPic)) {
                ToastUtils.showToast("请上传整体照片");
                return;
            }
            submitBean.overallPic = overallPic;
        }
        if (type == 2){
            if (structureType == 0) {
                ToastUtils.showToast("请选择结构类型");
                return;
            }
            // Compares the text with the exact placeholder literal; any other text, including an
            // empty one, counts as a chosen year.
            if (databinding.llChildView.tvSelectYear.getText().toString().equals("请选择年份")){
                ToastUtils.showToast("请选择建筑建成时间");
                return;
            }
            submitBean.builtYear = databinding.llChildView.tvSelectYear.getText().toString();
            submitBean.useYear = databinding.llChildView.etInputDesignYear.getText().toString();
            // Layer, height, ladder photos and roof access are sent only when getSurveyType() is
            // true. Otherwise ladder photos are neither checked nor sent.
            if (getSurveyType()){
                submitBean.builtLayer = databinding.llChildView.etInputLayer.getText().toString();
                submitBean.roofHigh = databinding.llChildView.etInputHeight.getText().toString();
                // At least 3 ladder photos are needed; only their originalUri values go into the
                // bean, in list order.
                if (mCorrosionList.size() < 3) {
                    ToastUtils.showToast("请至少上传3张爬梯照片");
                    return;
                } else {
                    ArrayList<String> ladderList = new ArrayList<>();
                    for (int i = 0; i < mCorrosionList.size(); i++) {
                        SitePhotoBean sitePhotoBean = mCorrosionList.get(i);
                        ladderList.add(sitePhotoBean.originalUri);
                    }
                    submitBean.ladderPics = ladderList;
                }
                if (roofWay > 0){
                    submitBean.roofType = roofWay;
                }
            }
            submitBean.style = structureType;
        }
        // On an accepted response the screen closes. Otherwise it stays open with all fields kept,
        // so the user can submit again.
        SurveyNetUtils.getInstance().toSubmitStructure(submitBean,type)
                .subscribe(new HttpSubscriber<BaseBean>(this){
                    @Override
                    public void onNext(BaseBean stringBaseBean) {
                        if (CheckStringUtils.getResult(stringBaseBean)){
                            ConcreteStructureActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onAddPic(UpdatePicBean updatePicBean, int position) {
        switch (position) {
            case 0:
                takeGallery(2, getOrderGuid(), url -> {
                    facadePic = url;
                    imgList.get(position).url = facadePic;
                    updatePicItemAdapter.refresh(imgList);
                });
                break;
            case 1:
                takeGallery(2, getOrderGuid(), url -> {
                    gablePic = url;
                    imgList.get(position).url = gablePic;
                    updatePicItemAdapter.refresh(imgList);
                });
                break;
            case 2:
                takeGallery(2, getOrderGuid(), url -> {
                    innerPic = url;
                    imgList.get(position).url = innerPic;
                    updatePicItemAdapter.refresh(imgList);
                });
                break;
            case 3:
                takeGallery(2, getOrderGuid(), url -> {
                    roofPic = url;
                    imgList.get(position).url = roofPic;
                    updatePicItemAdapter.refresh(imgList);
                });
                break;
            case 4:
                takeGallery(2, getOrderGuid(), url -> {
                    overallPic = url;
                    imgList.get(position).url = overallPic;
                    updatePicItemAdapter.refresh(imgList);
                });
                break;
        }
    }

    @Override
    public void onDeletePic(int position) {
        switch (position) {
            case 0:
                facadePic = "";
                break;
            case 1:
                gablePic = "";
                break;
            case 2:
                innerPic = "";
                break;
            case 3:
                roofPic = "";
                break;
            case 4:
                overallPic = "";
                break;
        }
        imgList.get(position).url = "";
        updatePicItemAdapter.refresh(imgList);
    }

    @Override
    public void onPreviewPic(UpdatePicBean updatePicBean) {
        ArrayList<SitePhotoBean> sitePhotoBeans = new ArrayList<>();
        SitePhotoBean sitePhotoBean = new SitePhotoBean();
        sitePhotoBean.originalUri = updatePicBean.url;
        sitePhotoBeans.add(sitePhotoBean);
        super.previewPics(sitePhotoBeans, sitePhotoBean);
    }

    @Override
    public void takePhoto(int pos, int type) {
        takeGallery(2, getOrderGuid(), new OnResultListener() {
            @Override
            public void onResult(String filePath) {
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }
                SitePhotoBean sitePhotoBean = new SitePhotoBean();
                sitePhotoBean.originalUri = filePath;
                if (picCount > 0) {
                    picCount--;
                }
                mCorrosionList.add(sitePhotoBean);
                mCorrsionAdapter.setData(mCorrosionList);
            }

        });
    }

    @Override
    public void remove(int pos, int type, String value) {
        picCount++;
    }

    @Override
    public void preview(int pos, int type, String value) {
        if (mCorrosionList != null && mCorrosionList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", (ArrayList) mCorrosionList);
            bundle.putInt("pos", type);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }
}
