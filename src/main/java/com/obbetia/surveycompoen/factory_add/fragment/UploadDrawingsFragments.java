/*
 * Loads a factory survey's saved drawing information for an order, lets the user pick a site-plan
 * option and, when the first option is picked, a drawing type, and collects up to 20 layout photos
 * before sending everything back. initViews reads "orderGuid" and "surveyType" from the arguments
 * and builds the two option lists and three adapters in initRecyclerView. The getData callback
 * then indexes those lists and refreshes those adapters to restore earlier choices. Taps store
 * 1-based positions in isDrawing and drawingsType, where 0 means nothing is chosen. toSave checks
 * those values, and the photo count when surveyType is 1, before sending, and posts an EventBus
 * tag when the server reports success.
 */
package com.obbetia.surveycompoen.factory_add.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseFragment;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;
import com.obbetia.surveycompoen.adapter.ConcreteStructureItemAdapter;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.adapter.SecondSelectPicItemAdapter;
import com.obbetia.surveycompoen.factory_add.bean.AddBuildingBean;
import com.obbetia.surveycompoen.factory_add.bean.FactoryInfoBean;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadDrawingsFragments extends BaseFragment implements View.OnClickListener, PhotoAdapter.TakePhotoListener {

    @BindView(R2.id.rv_has_pic)
    RecyclerView rv_has_pic;
    @BindView(R2.id.rv_pic_type)
    RecyclerView rv_pic_type;
    @BindView(R2.id.rv_img)
    RecyclerView rv_img;
    @BindView(R2.id.tv_bottom)
    TextView tvBottom;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.rl_building_title)
    RelativeLayout rlBuildingTitle;
    @BindView(R2.id.rl_build_pic_child)
    RelativeLayout rl_build_pic_child;
    /**
     * Holds both photos restored from the server and photos added from the gallery, and is handed
     * to picAdapter; on save only entries with a non-empty originalUri are sent.
     */
    private List<SitePhotoBean> picList = new ArrayList<>();

    private ConcreteStructureItemAdapter buildingAdapter;
    private SecondSelectPicItemAdapter secondBuildingAdapter;
    private PhotoAdapter picAdapter;
    /**
     * Remaining gallery picks; it starts at 20, drops to 20 minus the restored photo count, loses
     * one per added photo, gains one per removal, and is the limit passed to openGallery.
     */
    private int maxCount = 20;
    private String orderGuid;
    /**
     * Read from the arguments; value 1 makes at least one photo required on save, and value 2
     * hides the photo section.
     */
    public int surveyType;
    /**
     * 1-based position in buildingChildPicList, so tapping position 2 stores 3; 0 means no drawing
     * type has been chosen.
     */
    private int drawingsType = 0;
    /**
     * 1-based position in buildingPicList with 0 meaning unchosen; value 1 (the first option)
     * shows the drawing-type row and makes a drawing type required on save.
     */
    private int isDrawing=0;

    private ArrayList<SelectTypeBean> buildingPicList = new ArrayList<>();  // 平面图纸
    private ArrayList<SelectTypeBean> buildingChildPicList = new ArrayList<>();  // 图纸类型

    /**
     * The bundle should carry the "orderGuid" string and the "surveyType" int, because initViews
     * reads both from getArguments().
     */
    public static UploadDrawingsFragments newInstance(Bundle bundle) {
        UploadDrawingsFragments fragment = new UploadDrawingsFragments();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_add_building;
    }

    @Override
    protected void initViews() {
        orderGuid = getArguments().getString("orderGuid");
        surveyType = getArguments().getInt("surveyType");
        initRecyclerView();
        // For surveyType 2 the title, photo list, divider and bottom text are hidden, and toSave
        // sends no photo list for this type.
        if (surveyType == 2) {
            rlBuildingTitle.setVisibility(View.GONE);
            rv_img.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            tvBottom.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
    }

    /**  回显数据
     */
    private void getData() {
        // On a successful response, restores the saved choices and photos into lists and adapters
        // that initRecyclerView has already built.
        SurveyNetUtils.getInstance().getFactoryInfo(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<FactoryInfoBean>>() {
            @Override
            public void onNext(BaseBean<FactoryInfoBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean) && baseBean.getData() != null) {

                    FactoryInfoBean dataBean = baseBean.getData();
                    // Both server values use the same 1-based scheme as the taps, so isDrawing 2
                    // selects buildingPicList index 1 and hides the child row.
                    isDrawing = dataBean.isDrawing;
                    drawingsType = dataBean.drawingType;

                    if (isDrawing > 0 && buildingPicList != null && buildingPicList.size() > 0) {
                        buildingPicList.get(isDrawing-1).isSelect = true;
                        buildingAdapter.refresh(buildingPicList);
                        rl_build_pic_child.setVisibility(isDrawing == 1 ? View.VISIBLE : View.GONE);
                    }
                    if(drawingsType > 0 && buildingChildPicList != null && buildingChildPicList.size() > 0){
                        buildingChildPicList.get(drawingsType-1).isSelect = true;
                        secondBuildingAdapter.refresh(buildingChildPicList);
                    }
                    // Photos are replaced only when the server returns some; for example 5 photos
                    // leave maxCount at 15, and more than 20 photos clamp it to 0.
                    if (dataBean.factoryPics != null && dataBean.factoryPics.size() > 0) {
                        picList.clear();
                        picList.addAll(dataBean.factoryPics);
                        maxCount = Math.max(0, 20 - picList.size());
                        picAdapter.setData(picList);
                    }
                }
            }
        });
    }

    private void initRecyclerView() {
        // One decoration instance with spacing 10 is added to both option lists.
        SpacesItemDecoration tagDe = new SpacesItemDecoration(10);

        for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS.length; i++) {
            SelectTypeBean bean = new SelectTypeBean();
            bean.title = SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS[i];
            buildingPicList.add(bean);
        }
        for(int i=0;i<SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD.length;i++){
            SelectTypeBean bean = new SelectTypeBean();
            bean.title = SurveyConstant.FACTORY_CONCRETE_PICINFO_BUILD_PICS_CHILD[i];
            buildingChildPicList.add(bean);
        }

        buildingAdapter = new ConcreteStructureItemAdapter(getActivity());
        // Single choice: every item is cleared and only the tapped one is marked, and position 0
        // shows the drawing-type row. drawingsType is kept when the row is hidden, but toSave
        // sends it only when isDrawing is 1.
        buildingAdapter.setmItemOnClickListener(pos -> {
            if (buildingPicList != null && buildingPicList.size() > 0) {
                isDrawing = pos+1;
                for(int i=0;i<buildingPicList.size();i++){
                    buildingPicList.get(i).isSelect = false;
                    if(pos == i){
                        buildingPicList.get(i).isSelect = true;
                    }
                }
                buildingAdapter.refresh(buildingPicList);
                if(pos==0){
                    rl_build_pic_child.setVisibility(View.VISIBLE);
                }else{
                    rl_build_pic_child.setVisibility(View.GONE);
                }
            }
        });

        rv_has_pic.addItemDecoration(tagDe);
        rv_has_pic.setAdapter(buildingAdapter);
        buildingAdapter.refresh(buildingPicList);


        secondBuildingAdapter = new SecondSelectPicItemAdapter(getActivity());
        // Same single-choice handling for the drawing-type list; its value is stored as pos + 1.
        secondBuildingAdapter.setmItemOnClickListener(pos -> {
            if (buildingChildPicList != null && buildingChildPicList.size() > 0) {
                drawingsType = pos+1;
                for(int i=0;i<buildingChildPicList.size();i++){
                    buildingChildPicList.get(i).isSelect = false;
                    if(pos == i){
                        buildingChildPicList.get(i).isSelect = true;
                    }
                }
                secondBuildingAdapter.refresh(buildingChildPicList);
            }
        });

        rv_pic_type.addItemDecoration(tagDe);
        rv_pic_type.setAdapter(secondBuildingAdapter);
        secondBuildingAdapter.refresh(buildingChildPicList);


        picAdapter = new PhotoAdapter(getActivity(), 1);
        picAdapter.setTakePhotoListener(this);
        // The limit given here is the starting value of 20, because getData has not yet changed
        // maxCount.
        picAdapter.setSelectMax(maxCount);

        rv_img.addItemDecoration(new com.obbetia.surveycompoen.view.SpacesItemDecoration(0, 0, 10, 19, false));
        rv_img.setAdapter(picAdapter);
    }

    @Override
    @OnClick(R2.id.rtv_save)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rtv_save) {
            toSave();
        }
    }

    /**
     * 保存
     */
    private void toSave() {

        AddBuildingBean bean = new AddBuildingBean();
        bean.setOrderGuid(getOrderGuid());
        bean.setSurveyType(surveyType);
        // The checks run in order: site-plan choice, then drawing type when the first option is
        // chosen, then photos for surveyType 1. Each failure shows a toast and returns before any
        // request is sent.
        if(isDrawing == 0){
            ToastUtils.showToast("请选择厂区平面图纸");
            return;
        }
        bean.setIsDrawing(isDrawing);
        if(isDrawing == 1){
            if(drawingsType == 0){
                ToastUtils.showToast("请选择图纸类型");
                return;
            }
            bean.setDrawingType(drawingsType);
        }

        // Only surveyType 1 needs photos; for other types the bean is sent without a photo list.
        if(surveyType==1){
            if(picList.size()==0){
                ToastUtils.showToast("请上传厂区布置图");
                return;
            }
            ArrayList<String> stringList= new ArrayList<>();
            if(picList!=null&&picList.size()>0){
                for(SitePhotoBean bean1:picList){
                    if(!TextUtils.isEmpty(bean1.originalUri)){
                        stringList.add(bean1.originalUri);
                    }
                }
            }
            bean.setFactoryPics(stringList);
        }

        SurveyNetUtils.getInstance()
                .sendPager(bean)
                .subscribe(new HttpSubscriber<BaseBean>(getActivity()) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // On success a tag with FACTORY_DRAWING_SAVE_SUCCESS set to "true" is
                        // posted, so EventBus subscribers can react to the save.
                        if (CheckStringUtils.getResult(baseBean)) {
                            EventBusTag tag=new EventBusTag();
                            tag.FACTORY_DRAWING_SAVE_SUCCESS="true";
                            EventBus.getDefault().post(tag);
                        }
                    }
                });

    }


    /**
     * Opens the gallery with the current remaining-slot count as its limit. Each non-empty uri
     * delivered to the callback becomes a new SitePhotoBean, costs one slot (never below 0) and
     * refreshes the adapter.
     */
    @Override
    public void takePhoto(int current, int max) {
        String orderGuid = getOrderGuid();
        openGallery(maxCount, 2, orderGuid, originalUri -> {
            if (TextUtils.isEmpty(originalUri))
                return;

            SitePhotoBean bean = new SitePhotoBean();
            bean.originalUri = originalUri;
            if (maxCount > 0) {
                maxCount--;
            }
            picList.add(bean);
            picAdapter.setData(picList);
        });

    }

    /**
     * Gives one gallery slot back by raising maxCount.
     */
    @Override
    public void remove(int current, int max, String originalUri) {
        maxCount++;
    }

    /**
     * Copies the photos into a new list and opens PreviewPicsActivity with them as "pics" and max
     * as "pos"; nothing opens when there are no photos.
     */
    @Override
    public void preview(int cur, int max, String originalUri) {
        List list = new ArrayList<>();
        Bundle bundle = new Bundle();
        if (picList != null && picList.size() > 0) {
            list.addAll(picList);
        }
        if (list.size() > 0) {
            bundle.putParcelableArrayList("pics", (ArrayList) list);
            bundle.putInt("pos", max);
            JumperUtils.JumpTo(getActivity(), PreviewPicsActivity.class, bundle);
        }
    }

    /**
     * Nothing is reloaded here; in this class data is fetched only through initData.
     */
    @Override
    protected void onNetReload(View v) {

    }
}
