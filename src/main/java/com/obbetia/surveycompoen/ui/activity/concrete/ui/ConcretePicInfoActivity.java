/*
 * Shows and edits a plant's drawing information: four pairs of single-choice lists (a top option
 * list plus a detail-type list), a roof access choice, fields for year, area, layer, height and
 * design life, and, for one survey type, ladder photos. initView builds the layout and every
 * adapter through initRecyclerView, then getPicsInfo fetches saved values and writes them back
 * into the lists and fields, so the lists must exist before the response arrives. Each selection
 * is held as a 1-based index in an int field, with 0 meaning nothing chosen, and both the click
 * listeners and the fetch update these fields together with the isSelect flags. toSubmit checks
 * the fields in a fixed order and posts them, while picCount tracks how many more ladder photos
 * may be added.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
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
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.adapter.SecondSelectPicItemAdapter;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcretePicinfoBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.PicsInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.PicsSubmitBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;
import com.obbetia.surveycompoen.util.SurveyConstant;
import com.obbetia.surveycompoen.view.SelectTypeBottomPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for clicks on the back button, the confirm button and the year field, and acts as
 * PhotoAdapter.TakePhotoListener so the ladder photo grid can ask it to add, remove or preview
 * photos.
 */
public class ConcretePicInfoActivity extends BaseActivity implements View.OnClickListener, PhotoAdapter.TakePhotoListener {

  private ActivityFactoryConcretePicinfoBinding databinding;
  private ConcreteStructureItemAdapter buildingAdapter;
  private SpacesItemDecoration spacesItemDecoration;

  /**
   * Options for the roof access choice. initRecyclerView replaces this with a list built from
   * FACTORY_CONCRETE_PICINFO_TO_ROOF, and the concreteAdapter listener reads the field when
   * clicked, so it sees the new list.
   */
  private ArrayList<SelectTypeBean> itemList = new ArrayList<>();

  private TimePickerView timePickerView;

  // 上传至屋面图纸
  private int roofWay;
  private ConcreteStructureItemAdapter concreteAdapter;
  private PhotoAdapter mCorrsionAdapter;

  /**
   * Ladder photos shown in the photo grid. Filled from the server's ladderPics and by takePhoto;
   * toSubmit sends their originalUri values.
   */
  private List<SitePhotoBean> mCorrosionList = new ArrayList<>();

  /**
   * Each is/Type pair stores a 1-based position: isBuilding = 2 means the second top option is
   * selected, and 0 means none. The Type value is the position in the detail list and is required
   * only when the matching top value is 1.
   */
  private int isBuilding;
  private int buildingType;
  private int isStructure;
  private int structureType;
  private int isElec;
  private int elecType;
  private int isRoof;
  private int roofType;
  /**
   * Number of ladder photos that may still be added, starting from 5. getPicsInfo subtracts the
   * photos loaded from the server, takePhoto subtracts one per photo down to 0, and remove adds
   * one back. With 3 photos loaded it becomes 2.
   */
  private int picCount = 5;
  /**
   * Top-level option lists. initArraylist gives each list its own SelectTypeBean objects, so
   * selecting in one list never changes the isSelect flags of another.
   */
  private ArrayList<SelectTypeBean> buildingPicList = new ArrayList<>();
  private ArrayList<SelectTypeBean> buildingChildPicList = new ArrayList<>();
  private ConcreteStructureItemAdapter structureAdapter;
  private SecondSelectPicItemAdapter secondBuildingAdapter;
  private ArrayList<SelectTypeBean> structurePicList = new ArrayList<>();
  private ArrayList<SelectTypeBean> structurePicChildList = new ArrayList<>();
  private SecondSelectPicItemAdapter secondStructureAdapter;
  private ConcreteStructureItemAdapter electricAdapter;
  private ArrayList<SelectTypeBean> electricPicList = new ArrayList<>();
  private ArrayList<SelectTypeBean> electricPicChildList = new ArrayList<>();
  private SecondSelectPicItemAdapter secondElectricAdapter;
  private ConcreteStructureItemAdapter deviceAdapter;
  private ArrayList<SelectTypeBean> devicePicList = new ArrayList<>();
  private ArrayList<SelectTypeBean> devicePicChildList = new ArrayList<>();
  private SecondSelectPicItemAdapter secondDeviceAdapter;
  private XPopup.Builder builder;
  private SelectTypeBottomPopup buildPicsPopup ;
  /**
   * Plant identifier from the launching intent's "plantId" extra; sent with both the fetch and the
   * submit.
   */
  private String plantId;

  /**
   * Nothing is loaded here; the fetch starts from initView once the views and adapters exist.
   */
  @Override
  protected void initData() {
  }

  @Override
  protected void initView() {
    // Inflating and setting the binding first gives every later step, including initRecyclerView
    // and the response handler, non-null views.
    databinding = ActivityFactoryConcretePicinfoBinding.inflate(getLayoutInflater());
    setContentView(databinding.getRoot());
    builder = new XPopup.Builder(this);
    plantId = getIntent().getStringExtra("plantId");
    databinding.titleBar.tvTitle.setText("图纸信息");
    databinding.llChildView.tvDesignYear.setText("建筑设计使用年限");
    databinding.titleBar.ivBack.setOnClickListener(this);
    databinding.tvConfirm.setOnClickListener(this);
    databinding.llChildView.tvSelectYear.setOnClickListener(this);

    // Must run before getPicsInfo, because the response handler writes into the option lists and
    // calls refresh on the adapters created here.
    initRecyclerView();

    // getSurveyType() decides whether the roof access choice and the ladder photo section are
    // shown. toSubmit uses the same flag to decide whether ladder photos are required.
    if (!getSurveyType()) {
      databinding.llChildView.tvToRoof.setVisibility(View.GONE);
      databinding.llChildView.recyclerToRoof.setVisibility(View.GONE);
      databinding.llChildView.llPatiPic.setVisibility(View.GONE);
      databinding.llChildView.recyclerviewPic.setVisibility(View.GONE);
    }else{
      databinding.llChildView.tvToRoof.setVisibility(View.VISIBLE);
      databinding.llChildView.recyclerToRoof.setVisibility(View.VISIBLE);
      databinding.llChildView.llPatiPic.setVisibility(View.VISIBLE);
      databinding.llChildView.recyclerviewPic.setVisibility(View.VISIBLE);
    }
    getPicsInfo();
  }

  /**
   * Loads saved drawing info for this order and plant; the third argument is 1 when
   * getSurveyType() is true and 2 otherwise. The result is applied only when
   * CheckStringUtils.getResult accepts the response and data is non-null; otherwise the screen
   * keeps its empty selections.
   */
  private void getPicsInfo() {
    SurveyNetUtils.getInstance().getPicsInfo(getOrderGuid(),1,getSurveyType() ? 1 : 2,plantId).subscribe(
        new HttpSubscriber<BaseBean<PicsInfoBean>>(this) {
          @Override
          public void onNext(BaseBean<PicsInfoBean> bean) {
            if (CheckStringUtils.getResult(bean)) {
              if(bean.getData()!=null){
                PicsInfoBean data = bean.getData();
                isBuilding = data.isBuilding;
                buildingType = data.buildingType;
                // The detail list is shown only when the stored top value is 1, the first option,
                // which matches the click listener that shows it for position 0.
                databinding.rlBuildPicChild.setVisibility(
                    isBuilding - 1 == 0 ? View.VISIBLE : View.GONE);
                if (isBuilding >0){
                  if( buildingPicList.size()>0){
                    // Marks only the item at index value-1: with isBuilding = 3, only index 2 is
                    // selected. A value larger than the list clears every flag, but the field
                    // keeps the value and toSubmit sends it.
                    for (int i = 0; i < buildingPicList.size(); i++) {
                      buildingPicList.get(i).isSelect = (isBuilding - 1 == i);
                    }
                    buildingAdapter.refresh(buildingPicList);
                  }
                }
                // buildingType is applied only when it is positive and the detail list is
                // non-empty. The loop after the bounds-checked assignment sets the final flags,
                // leaving at most the item at buildingType-1 selected.
                if (buildingType > 0 && buildingChildPicList.size() > 0) {
                  if (buildingType <= buildingChildPicList.size()) {
                    buildingChildPicList.get(buildingType - 1).isSelect = true;
                  }
                  for (int i = 0; i < buildingChildPicList.size(); i++) {
                    buildingChildPicList.get(i).isSelect = (buildingType - 1 == i);
                  }
                  secondBuildingAdapter.refresh(buildingChildPicList);
                }
                isStructure = data.isStructure;
                structureType = data.structureType;
                databinding.rlStructurePicChild.setVisibility(isStructure == 1?View.VISIBLE:View.GONE);
                if(isStructure >0){
                  if(structurePicList.size()>0){
                    if (isStructure <= structurePicList.size()) {
                      structurePicList.get(isStructure - 1).isSelect = true;
                    }
                    for (int i = 0; i < structurePicList.size(); i++) {
                      structurePicList.get(i).isSelect = (isStructure - 1 == i);
                    }
                    structureAdapter.refresh(structurePicList);
                  }
                 }
                // Same index rule as the top list: structureType = 1 selects index 0.
                if (structureType >0 && structurePicChildList.size() > 0) {
                  for (int i = 0; i < structurePicChildList.size(); i++) {
                    structurePicChildList.get(i).isSelect = (structureType - 1 == i);
                  }
                  secondStructureAdapter.refresh(structurePicChildList);
                }
                isElec = data.isElec;
                elecType = data.elecType;
                databinding.rlElectricPicChild.setVisibility(isElec == 1?View.VISIBLE:View.GONE);

                if (isElec >0){
                  if (electricPicList.size()>0){
                    for (int i = 0; i < electricPicList.size(); i++) {
                      electricPicList.get(i).isSelect = (isElec - 1 == i);
                    }
                    electricAdapter.refresh(electricPicList);
                  }
                }
                if (elecType >0 && electricPicChildList.size() > 0) {
                  for (int i = 0; i < electricPicChildList.size(); i++) {
                    electricPicChildList.get(i).isSelect = (elecType - 1 == i);
                  }
                  secondElectricAdapter.refresh(electricPicChildList);
                }
                isRoof = data.isRoof;
                roofType = data.roofType;

                databinding.rlDevicePicChild.setVisibility(isRoof == 1?View.VISIBLE:View.GONE);
                // Restores the roof equipment selections with the same value-1 rule. The detail
                // list is visible only for isRoof == 1.
                if (isRoof >0&&devicePicList.size()> 0){
                  for (int i = 0; i < devicePicList.size(); i++) {
                    devicePicList.get(i).isSelect = (isRoof - 1 == i);
                  }
                  deviceAdapter.refresh(devicePicList);
                }
                if (roofType >0&&devicePicChildList.size()>0){
                  for (int i = 0; i < devicePicChildList.size(); i++) {
                    devicePicChildList.get(i).isSelect = (roofType - 1 == i);
                  }
                  secondDeviceAdapter.refresh(devicePicChildList);
                }
                // An empty builtYear shows "2000", so after a successful fetch with data the field
                // no longer holds its placeholder text.
                databinding.llChildView.tvSelectYear.setText(TextUtils.isEmpty(data.builtYear)?"2000":data.builtYear);
                databinding.llChildView.etInputEstimateArea.setText(data.estimateArea+"");
                databinding.llChildView.etInputLayer.setText(String.valueOf(data.builtLayer));
                databinding.llChildView.etInputHeight.setText(String.valueOf(data.roofHigh));
                // useYear is written only when non-empty; otherwise the field keeps its existing
                // text.
                if (!TextUtils.isEmpty(data.useYear)) {
                  databinding.llChildView.etInputDesignYear.setText(String.valueOf(data.useYear));
                }
                // roofWay follows the same 1-based rule over itemList; 0 leaves every roof access
                // option unselected.
                roofWay = data.roofWay;
                if (roofWay >0) {
                  for (int i = 0; i < itemList.size(); i++) {
                    itemList.get(i).isSelect = (roofWay - 1 == i);
                  }
                  concreteAdapter.refresh(itemList);
                }
                // Server photos replace the current list, and picCount drops by their number: 4
                // photos leave 1 slot of the initial 5.
                if (data.ladderPics != null && data.ladderPics.size()>0){
                  mCorrosionList.clear();
                  mCorrosionList.addAll(data.ladderPics);
                  mCorrsionAdapter.setData(mCorrosionList);
                  picCount -= mCorrosionList.size();
                }
              }

            }
          }

        });
  }

  /**
   * Appends one new SelectTypeBean for each FACTORY_CONCRETE_PICINFO_BUILD_PICS title, so all four
   * top lists get the same titles in the same order but separate objects. Calling it twice on one
   * list would duplicate the options, so initRecyclerView calls it once per list.
   */
  void initArraylist(ArrayList<SelectTypeBean> _arrayList) {
    for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS.length; i++) {
      SelectTypeBean selectTypeBean = new SelectTypeBean();
      selectTypeBean.title = SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS[i];
      _arrayList.add(selectTypeBean);
    }
  }

  /**
   * Builds every list and adapter: the four top lists with their click listeners, the four detail
   * lists, the roof access list and the ladder photo grid. The four top lists and the roof access
   * list share one SpacesItemDecoration of 20.
   */
  private void initRecyclerView() {
    spacesItemDecoration = new SpacesItemDecoration(20);

    initArraylist(buildingPicList);
    initArraylist(structurePicList);
    initArraylist(electricPicList);
    initArraylist(devicePicList);


    //建筑图纸recyclerview
    buildingAdapter = new ConcreteStructureItemAdapter(this);
    // A click stores position + 1, marks only the clicked item and refreshes. Choosing position 0
    // shows the detail list; any other position hides it and resets buildingType to 0, so no
    // detail type remains for a hidden list.
    buildingAdapter.setmItemOnClickListener(position -> {
      if (buildingPicList != null && buildingPicList.size() > 0) {
        isBuilding = position + 1;
        for (int i = 0; i < buildingPicList.size(); i++) {
          buildingPicList.get(i).isSelect = false;
          if (position == i) {
            buildingPicList.get(i).isSelect = true;
          }
        }
        buildingAdapter.refresh(buildingPicList);
        if (position == 0) {
          databinding.rlBuildPicChild.setVisibility(View.VISIBLE);
        } else {
          buildingType = 0;
          databinding.rlBuildPicChild.setVisibility(View.GONE);
        }
      }
    });
    databinding.recyclerviewBuilding.addItemDecoration(spacesItemDecoration);
    databinding.recyclerviewBuilding.setAdapter(buildingAdapter);
    buildingAdapter.refresh(buildingPicList);

    //结构图纸recyclerview
    structureAdapter = new ConcreteStructureItemAdapter(this);
    // Same rule as the building listener, applied to isStructure and structureType.
    structureAdapter.setmItemOnClickListener(position -> {
      if (structurePicList != null && structurePicList.size() > 0) {
        isStructure = position + 1;
        for (int i = 0; i < structurePicList.size(); i++) {
          structurePicList.get(i).isSelect = false;
          if (position == i) {
            structurePicList.get(i).isSelect = true;
          }
        }
        structureAdapter.refresh(structurePicList);
        if (position == 0) {
          databinding.rlStructurePicChild.setVisibility(View.VISIBLE);
        } else {
          structureType = 0;
          databinding.rlStructurePicChild.setVisibility(View.GONE);
        }
      }
    });
    databinding.recyclerviewStructure.addItemDecoration(spacesItemDecoration);
    databinding.recyclerviewStructure.setAdapter(structureAdapter);
    structureAdapter.refresh(structurePicList);

    //电气图纸
    electricAdapter = new ConcreteStructureItemAdapter(this);
    // isElec is assigned before the list check here. Otherwise it follows the building listener:
    // position 0 shows the detail list, and any other position hides it and clears elecType.
    electricAdapter.setmItemOnClickListener(position -> {
      isElec = position + 1;
      if (electricPicList != null && electricPicList.size() > 0) {
        for (int i = 0; i < electricPicList.size(); i++) {
          electricPicList.get(i).isSelect = false;
          if (position == i) {
            electricPicList.get(i).isSelect = true;
          }
        }
        electricAdapter.refresh(electricPicList);
        databinding.rlElectricPicChild.setVisibility(position == 0?View.VISIBLE:View.GONE);
        if (position != 0){
          elecType = 0;
        }
      }
    });
    databinding.recyclerviewElectric.addItemDecoration(spacesItemDecoration);
    databinding.recyclerviewElectric.setAdapter(electricAdapter);
    electricAdapter.refresh(electricPicList);

    //屋面设备图纸
    deviceAdapter = new ConcreteStructureItemAdapter(this);
    // Same pattern as the electrical listener, applied to isRoof and roofType.
    deviceAdapter.setmItemOnClickListener(position -> {
      isRoof = position + 1;
      if (devicePicList != null && devicePicList.size() > 0) {
        for (int i = 0; i < devicePicList.size(); i++) {
          devicePicList.get(i).isSelect = false;
          if (position == i) {
            devicePicList.get(i).isSelect = true;
          }
        }
        deviceAdapter.refresh(devicePicList);
        databinding.rlDevicePicChild.setVisibility(position == 0?View.VISIBLE:View.GONE);
        if (position != 0){
          roofType = 0;
        }
      }
    });
    databinding.recyclerviewDevice.addItemDecoration(spacesItemDecoration);
    databinding.recyclerviewDevice.setAdapter(deviceAdapter);
    deviceAdapter.refresh(devicePicList);

    //上传至屋面图纸
    concreteAdapter = new ConcreteStructureItemAdapter(this);
    // Records only roofWay and the selection marks, because this choice has no detail list.
    concreteAdapter.setmItemOnClickListener(position -> {
      roofWay = position + 1;
      if (itemList != null && itemList.size() > 0) {
        for (int i = 0; i < itemList.size(); i++) {
          itemList.get(i).isSelect = false;
          if (position == i) {
            itemList.get(i).isSelect = true;
          }
        }
        concreteAdapter.refresh(itemList);
      }
    });
    databinding.llChildView.recyclerToRoof.addItemDecoration(spacesItemDecoration);
    databinding.llChildView.recyclerToRoof.setAdapter(concreteAdapter);

    // Each detail list gets fresh beans from FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD and its own
    // adapter. Each listener sets the matching Type field to position + 1 and marks only the
    // clicked item.
    initSecondStructureRecyclerview();// 结构图纸类型详情初始化
    initSecondBuildRecyclerView();// 建筑图纸类型详情初始化
    initSecondElectricRecyclerview();//电气图纸类型详情 初始化
    initSecondDeviceRecyclerview();//屋面设备图纸类型详情 初始化

    // Built after the listener above is attached. The listener reads the itemList field at click
    // time, so it works on this list.
    itemList = new ArrayList<>();
    for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_PICINFO_TO_ROOF.length; i++) {
      SelectTypeBean selectTypeBean = new SelectTypeBean();
      selectTypeBean.title = SurveyConstant.FACTORY_CONCRETE_PICINFO_TO_ROOF[i];
      itemList.add(selectTypeBean);
    }
    concreteAdapter.refresh(itemList);

    databinding.llChildView.recyclerviewPic.addItemDecoration(
        new com.obbetia.surveycompoen.view.SpacesItemDecoration(0, 0, 0,
            19, false));
    // setSelectMax receives picCount as it stands now, before getPicsInfo has run, so the value
    // passed is 5.
    mCorrsionAdapter = new PhotoAdapter(this);
    mCorrsionAdapter.setSelectMax(picCount);
    // Registers this activity so the grid calls takePhoto, remove and preview.
    mCorrsionAdapter.setTakePhotoListener(this);

    databinding.llChildView.recyclerviewPic.addItemDecoration(
        new com.obbetia.surveycompoen.view.SpacesItemDecoration(0, 0, 10,
            19, false));
    databinding.llChildView.recyclerviewPic.setAdapter(mCorrsionAdapter);

  }

  /**
   * 屋面设备图纸类型详情 初始化
   */
  private void initSecondDeviceRecyclerview() {
    // Clearing first keeps the list from gaining duplicate options if this method runs again.
    devicePicChildList.clear();
    for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD.length; i++) {
      SelectTypeBean selectTypeBean = new SelectTypeBean();
      selectTypeBean.title = SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD[i];
      devicePicChildList.add(selectTypeBean);
    }

    secondDeviceAdapter = new SecondSelectPicItemAdapter(this);
    secondDeviceAdapter.setmItemOnClickListener(position -> {
      roofType = position + 1;

      if (devicePicChildList != null && devicePicChildList.size() > 0) {
        for (int i = 0; i < devicePicChildList.size(); i++) {
          devicePicChildList.get(i).isSelect = false;
          if (position == i) {
            devicePicChildList.get(i).isSelect = true;
          }
        }
        secondDeviceAdapter.refresh(devicePicChildList);
      }
    });
    databinding.recyclerviewDeviceChild.setAdapter(secondDeviceAdapter);
    secondDeviceAdapter.refresh(devicePicChildList);
  }

  /**
   * 电气图纸类型详情 初始化
   */
  private void initSecondElectricRecyclerview() {
    electricPicChildList.clear();
    for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD.length; i++) {
      SelectTypeBean selectTypeBean = new SelectTypeBean();
      selectTypeBean.title = SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD[i];
      electricPicChildList.add(selectTypeBean);
    }

    secondElectricAdapter = new SecondSelectPicItemAdapter(this);
    secondElectricAdapter.setmItemOnClickListener(position -> {
      elecType = position + 1;

      if (electricPicChildList != null && electricPicChildList.size() > 0) {
        for (int i = 0; i < electricPicChildList.size(); i++) {
          electricPicChildList.get(i).isSelect = false;
          if (position == i) {
            electricPicChildList.get(i).isSelect = true;
          }
        }
        secondElectricAdapter.refresh(electricPicChildList);
      }
    });
    databinding.recyclerviewElectricChild.setAdapter(secondElectricAdapter);
    secondElectricAdapter.refresh(electricPicChildList);
  }

  /**
   * 结构图纸类型详情 初始化
   */
  private void initSecondStructureRecyclerview() {
    structurePicChildList.clear();
    for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD.length; i++) {
      SelectTypeBean selectTypeBean = new SelectTypeBean();
      selectTypeBean.title = SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD[i];
      structurePicChildList.add(selectTypeBean);
    }

    secondStructureAdapter = new SecondSelectPicItemAdapter(this);
    secondStructureAdapter.setmItemOnClickListener(position -> {
      structureType = position + 1;
      if (structurePicChildList != null && structurePicChildList.size() > 0) {
        for (int i = 0; i < structurePicChildList.size(); i++) {
          structurePicChildList.get(i).isSelect = false;
          if (position == i) {
            structurePicChildList.get(i).isSelect = true;
          }
        }
        secondStructureAdapter.refresh(structurePicChildList);
      }
    });
    databinding.recyclerviewStructureChild.setAdapter(secondStructureAdapter);
    secondStructureAdapter.refresh(structurePicChildList);
  }

  /**
   * 建筑图纸类型详情初始化
   */
  private void initSecondBuildRecyclerView() {
    buildingChildPicList.clear();
    for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD.length; i++) {
      SelectTypeBean selectTypeBean = new SelectTypeBean();
      selectTypeBean.title = SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD[i];
      buildingChildPicList.add(selectTypeBean);
    }
    secondBuildingAdapter = new SecondSelectPicItemAdapter(this);
    // Unlike the other detail listeners, buildingType is set only after the list is confirmed to
    // be non-empty.
    secondBuildingAdapter.setmItemOnClickListener(position -> {
      if (buildingChildPicList != null && buildingChildPicList.size() > 0) {
        buildingType = position + 1;
        for (int i = 0; i < buildingChildPicList.size(); i++) {
          buildingChildPicList.get(i).isSelect = false;
          if (position == i) {
            buildingChildPicList.get(i).isSelect = true;
          }
        }
        secondBuildingAdapter.refresh(buildingChildPicList);
      }
    });
    databinding.recyclerviewBuildingChild.setAdapter(secondBuildingAdapter);
    secondBuildingAdapter.refresh(buildingChildPicList);
  }

  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    // Colours the status bar with the cf6f7f9 colour resource, without translucency.
    StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.cf6f7f9));
  }

  @Override
  public void onClick(View v) {
    // Dispatches by view id: back finishes the screen, confirm runs toSubmit, and the year field
    // opens a year picker.
    int id = v.getId();
    if (id == R.id.iv_back) {
      finish();
    } else if (id == R.id.tv_confirm) {
      toSubmit();
    } else if (id == R.id.tv_select_year) {
      // The picker writes the chosen date back as a four-digit "yyyy" year, the form toSubmit
      // later sends as builtYear.
      timePickerView = DateUtils.SelectYear(this, (date, v1) -> {
        databinding.llChildView.tvSelectYear.setText(DateUtils.getDateStr(date, "yyyy"));
      });
      timePickerView.show();
    }
  }

  private void selectPopup(TextView tvShow) {
    if (buildPicsPopup == null) {
      buildPicsPopup = new SelectTypeBottomPopup(this, SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS, "选择图纸类型",
          (bean, pos) -> {
            tvShow.setText(bean.title);
          });
    }
    builder.asCustom(buildPicsPopup).show();
  }

  @Override
  public void ondestroy() {
    super.ondestroy();
    // Drops the reference to the last year picker when the screen is destroyed.
    if (timePickerView != null) {
      timePickerView = null;
    }
  }

  /**
   * Checks and sends the form. The checks run in a fixed order, and the first failure shows a
   * toast and returns, so nothing is posted. The order is: the top choices and, when a top value
   * is 1, its detail type, then the year, the area, and the ladder photos for the photo survey
   * type. Layer, height, design life and roofWay are optional and left unset when empty or 0.
   */
  private void toSubmit() {
    PicsSubmitBean picsSubmitBean = new PicsSubmitBean();
    picsSubmitBean.orderGuid = getOrderGuid();
    picsSubmitBean.plantId = plantId;
    // surveyType comes from getOrderSurveyType(), a different call from the getSurveyType() flag
    // used for the fetch and the photo check.
    picsSubmitBean.surveyType = getOrderSurveyType();

    if (isBuilding == 0) {
      ToastUtils.showToast("请选择是否有建筑图纸");
      return;
    }else{
      picsSubmitBean.isBuilding = isBuilding;
    }
    // A detail type is required only for top value 1, the same case in which its list is visible.
    // For other top values, buildingType is not copied.
    if(isBuilding == 1){
      if (buildingType == 0) {
        ToastUtils.showToast("请选择建筑图纸类型");
        return;
      }else{
        picsSubmitBean.buildingType = buildingType;
      }
    }
    if (isStructure == 0) {
      ToastUtils.showToast("请选择是否有结构图纸");
      return;
    }else{
      picsSubmitBean.isStructure = isStructure;
    }
    if(isStructure == 1){
      if (structureType == 0) {
        ToastUtils.showToast("请选择结构图纸类型");
        return;
      }else{
        picsSubmitBean.structureType = structureType;
      }
    }
    if (isElec == 0) {
      ToastUtils.showToast("请选择是否有电气图纸");
      return;
    }else{
      picsSubmitBean.isElec = isElec;
    }
    if(isElec == 1){
      if (elecType == 0) {
        ToastUtils.showToast("请选择电气图纸类型");
        return;
      }else{
        picsSubmitBean.elecType = elecType;
      }
    }
    if (isRoof == 0) {
      ToastUtils.showToast("请选择是否有屋面设备、给排水暖通图纸");
      return;
    }else{
      picsSubmitBean.isRoof = isRoof;
    }
    if(isRoof == 1){
      if (roofType == 0) {
        ToastUtils.showToast("请选择屋面设备、给排水暖通图纸类型");
        return;
      }else{
        picsSubmitBean.roofType = roofType;
      }
    }
    // Rejects the year while the field still shows the placeholder text, that is, before any year
    // has been chosen or loaded.
    if (databinding.llChildView.tvSelectYear.getText().toString().equals("请选择年份")) {
      ToastUtils.showToast("请选择建筑建成时间");
      return;
    }else{
      picsSubmitBean.builtYear = databinding.llChildView.tvSelectYear.getText().toString();
    }
    if (TextUtils.isEmpty(databinding.llChildView.etInputEstimateArea.getText().toString())) {
      ToastUtils.showToast("请输入预估使用面积");
      return;
    }else{
      picsSubmitBean.estimateArea = databinding.llChildView.etInputEstimateArea.getText().toString();
    }
    if(!TextUtils.isEmpty(databinding.llChildView.etInputLayer.getText().toString())){
      // Integer.parseInt is applied to the raw text, so this step relies on the layer field
      // holding only an integer.
      picsSubmitBean.builtLayer = Integer.parseInt(databinding.llChildView.etInputLayer.getText().toString());
    }
    if(!TextUtils.isEmpty(databinding.llChildView.etInputHeight.getText().toString()))
      picsSubmitBean.roofHigh = databinding.llChildView.etInputHeight.getText().toString();
    if (!TextUtils.isEmpty(databinding.llChildView.etInputDesignYear.getText().toString())) {
      picsSubmitBean.useYear = databinding.llChildView.etInputDesignYear.getText().toString();
    }
    if(roofWay>0){
      picsSubmitBean.roofWay = roofWay;
    }
    // Ladder photos are required only when getSurveyType() is true, the same case in which the
    // photo grid is visible. Between 3 and 5 are accepted: 2 or 6 photos show the toast and stop
    // the submit.
    if (getSurveyType()) {
      if (mCorrosionList == null || mCorrosionList.size() <= 0) {
        ToastUtils.showToast("请上传3-5张爬梯照片");
        return;
      } else {
        ArrayList<String> mPicPath = new ArrayList<>();
        // Only each photo's originalUri is sent, in list order.
        for (int i = 0; i < mCorrosionList.size(); i++) {
          mPicPath.add(mCorrosionList.get(i).originalUri);
        }
        if (mPicPath.size() < 3 || mPicPath.size() > 5) {
          ToastUtils.showToast("请上传3-5张爬梯照片");
          return;
        }
        picsSubmitBean.ladderPics = mPicPath;
      }
    }
    // When the response is accepted, a success toast is shown and the screen closes; errors go
    // through HttpSubscriber's own onError.
    SurveyNetUtils.getInstance().toSubmitPicsInfo(picsSubmitBean)
        .subscribe(new HttpSubscriber<BaseBean>(this) {
          @Override
          public void onNext(BaseBean bean) {
            if (CheckStringUtils.getResult(bean)) {
              ToastUtils.showToast("提交成功");
              finish();
            }
          }

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
          }
        });
  }

  @Override
  public void takePhoto(int entry, int pos) {
    // Opens the picker with mode 2 and the order guid, and ignores an empty result path. Each
    // added photo lowers picCount, which stops at 0, and is appended before the grid receives the
    // whole list again.
    takeGallery(2, getOrderGuid(), new BaseActivity.OnResultListener() {
      @Override
      public void onResult(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
          return;
        }
        SitePhotoBean sitePhotoBean = new SitePhotoBean();
        sitePhotoBean.originalUri = imgPath;
        if (picCount > 0) {
          picCount--;
        }
        mCorrosionList.add(sitePhotoBean);
        mCorrsionAdapter.setData(mCorrosionList);
      }
    });
  }

  /**
   * Returns one slot to picCount, undoing the decrement made in takePhoto; this method does not
   * touch mCorrosionList.
   */
  @Override
  public void remove(int entry, int pos, String path) {
    picCount++;
  }

  /**
   * Opens PreviewPicsActivity with the whole photo list under "pics" and the tapped index under
   * "pos". Nothing happens when there are no photos. putParcelableArrayList needs the
   * SitePhotoBean items to be Parcelable.
   */
  @Override
  public void preview(int entry, int pos, String imgPath) {
    if (mCorrosionList != null && mCorrosionList.size() > 0) {
      Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("pics", (ArrayList<? extends Parcelable>) mCorrosionList);
      bundle.putInt("pos", pos);
      JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
    }
  }
}
