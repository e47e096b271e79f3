/*
 * Shows and edits the roof-breakage survey for one plant. The screen has an insulation-layer photo
 * list, a single-choice damage degree, an area field and a damage photo list. initView wires the
 * views and builds the adapters in initRecyclerView, and only then calls getData, whose response
 * fills the lists, the area and the selected degree from the server. Photo callbacks from
 * PhotoAdapter add, count and preview photos, using type 1 for the insulation list and any other
 * value for the damage list. toSubmit turns the form into a BreakageSubmitBean with photo URIs and
 * closes the screen once the server reports success.
 */
package com.obbetia.surveycompoen.ui.activity.concrete.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.ConcreteStructureItemAdapter;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.databinding.ActivityFactoryConcreteRoofbreakageBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SelectTypeBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageInfoBean;
import com.obbetia.surveycompoen.ui.activity.concrete.bean.BreakageSubmitBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;
import com.obbetia.surveycompoen.util.SurveyConstant;

import java.util.ArrayList;
import java.util.List;

public class ConcreteRoofBreakageActivity extends BaseActivity implements View.OnClickListener, PhotoAdapter.TakePhotoListener {

    private ActivityFactoryConcreteRoofbreakageBinding databinding;

    private PhotoAdapter protectAdapter;
    /**
     * Free slots left in the insulation photo list. It starts at 5 and drops for every loaded or
     * added photo, so 2 photos from the server leave 3.
     */
    private int protectPicMac = 5;
    /**
     * Same count for the damage photo list.
     */
    private int breakPicMac = 5;
    private ArrayList<SitePhotoBean> protectPicList = new ArrayList<>();

    private ConcreteStructureItemAdapter breakageAdapter;

    /**
     * One entry per SurveyConstant.FACTORY_CONCRETE_BREAKAGE option, with at most one selected.
     */
    private ArrayList<SelectTypeBean> breakageItemList;
    private PhotoAdapter breakagePicAdapter;
    private ArrayList<SitePhotoBean> breakagePicList = new ArrayList<>();
    private String plantId;
    /**
     * 1-based index of the chosen damage option, 0 while none is chosen. Tapping option index 1
     * gives degree 2.
     */
    private int degree;
    /**
     * Read from the "type" intent extra and 0 when absent. It is sent with both the fetch and the
     * submit.
     */
    private int type;

    @Override
    protected void initView() {
        databinding = ActivityFactoryConcreteRoofbreakageBinding.inflate(getLayoutInflater());
        setContentView(databinding.getRoot());
        databinding.titleBar.tvTitle.setText("屋面破损情况");
        plantId = getIntent().getStringExtra("plantId");
        type = getIntent().getIntExtra("type", 0);
        // Both listeners route to onClick, which tells them apart by view id.
        databinding.titleBar.ivBack.setOnClickListener(this::onClick);
        databinding.tvConfirm.setOnClickListener(this::onClick);
        initRecyclerView();
        // Must follow initRecyclerView, because the response handler uses the adapters and
        // breakageItemList created there.
        getData();
    }

    private void getData() {
        SurveyNetUtils.getInstance().getBreakageInfo(getOrderGuid(), type, plantId)
                .subscribe(new HttpSubscriber<BaseBean<BreakageInfoBean>>(this) {
                    @Override
                    public void onNext(BaseBean<BreakageInfoBean> bean) {
                        // Nothing is filled unless the result check passes and data is present.
                        if (!(CheckStringUtils.getResult(bean) && bean.getData() != null))
                            return;
                        BreakageInfoBean info = bean.getData();
                        if (info.protectPics != null && info.protectPics.size() > 0) {
                            protectPicList.clear();
                            protectPicList.addAll(info.protectPics);
                            protectAdapter.setData(protectPicList);
                            // Loaded photos use up slots, so 3 photos leave 2.
                            protectPicMac -= protectPicList.size();
                        }

                        databinding.etInputArea.setText(info.area);
                        degree = info.degree;
                        // A server degree of 2 selects the second option. degree must not exceed
                        // the number of options, or get throws.
                        if (degree > 0) {
                            breakageItemList.get(degree - 1).isSelect = true;
                            breakageAdapter.refresh(breakageItemList);
                        }
                        if (info.damagePics != null && info.damagePics.size() > 0) {
                            breakagePicList.clear();
                            breakagePicList.addAll(info.damagePics);
                            breakagePicAdapter.setData(breakagePicList);
                            breakPicMac -= breakagePicList.size();
                        }

                    }
                });
    }

    private void initRecyclerView() {

        //保温层照片适配器
        protectAdapter = new PhotoAdapter(this, 1);
        // The adapter above is created with 1, the value that the type == 1 branches below treat
        // as the insulation list.
        protectAdapter.setSelectMax(protectPicMac);
        protectAdapter.setTakePhotoListener(this);
        databinding.recyclerProtect.setAdapter(protectAdapter);

        breakageAdapter = new ConcreteStructureItemAdapter(this);
        // Single choice: every entry is cleared, the tapped one is set, and degree becomes
        // position + 1.
        breakageAdapter.setmItemOnClickListener(position -> {
            degree = position + 1;
            for (int i = 0; i < breakageItemList.size(); i++) {
                breakageItemList.get(i).isSelect = false;
                if (position == i) {
                    breakageItemList.get(position).isSelect = true;
                }
            }
            breakageAdapter.refresh(breakageItemList);
        });
        SpacesItemDecoration decoration = new SpacesItemDecoration(20);
        databinding.recyclerviewBreakage.addItemDecoration(decoration);
        databinding.recyclerviewBreakage.setAdapter(breakageAdapter);

        // Built after the listener above is set. The listener reads the list only when an item is
        // tapped, and by then the list exists.
        breakageItemList = new ArrayList<>();
        for (int i = 0; i < SurveyConstant.FACTORY_CONCRETE_BREAKAGE.length; i++) {
            SelectTypeBean bean = new SelectTypeBean();
            bean.title = SurveyConstant.FACTORY_CONCRETE_BREAKAGE[i];
            breakageItemList.add(bean);
        }
        breakageAdapter.refresh(breakageItemList);

        //破损照片适配器
        breakagePicAdapter = new PhotoAdapter(this, 2);
        breakagePicAdapter.setSelectMax(breakPicMac);
        breakagePicAdapter.setTakePhotoListener(this);
        databinding.recyclerviewBreakagePic.setAdapter(breakagePicAdapter);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // The status bar is drawn opaque in the cf6f7f9 color.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    /**
     * Empty, because all loading starts from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // Back closes the screen without saving.
            finish();
        } else if (id == R.id.tv_confirm) {
            toSubmit();
        }
    }

    private void toSubmit() {
        BreakageSubmitBean bean = new BreakageSubmitBean();
        bean.orderGuid = getOrderGuid();
        bean.plantId = plantId;
        bean.surveyType = getOrderSurveyType();
        bean.type = type;
        bean.area = databinding.etInputArea.getText().toString();
        bean.degree = degree;
        // An empty list leaves protectPics null rather than holding an empty list.
        if (protectPicList != null && protectPicList.size() > 0) {
            List<String> pics = new ArrayList<>();
            for (int i = 0; i < protectPicList.size(); i++) {
                pics.add(protectPicList.get(i).originalUri);
            }
            bean.protectPics = pics;
        }
        if (breakagePicList != null && breakagePicList.size() > 0) {
            List<String> pics1 = new ArrayList<>();
            for (int i = 0; i < breakagePicList.size(); i++) {
                pics1.add(breakagePicList.get(i).originalUri);
            }
            bean.damagePics = pics1;
        }

        // Inside the callback, bean is the server response and shadows the submitted form.
        SurveyNetUtils.getInstance().toSubmitBreakage(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                // The screen closes only on a successful result. A failed result leaves the form
                // open for another try.
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    ConcreteRoofBreakageActivity.this.finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void takePhoto(int type, int position) {
        //使用统一照片获取
        takeGallery(2, getOrderGuid(), originUrl -> {
            // An empty picked URI is ignored. Otherwise the URI becomes a new SitePhotoBean.
            if (TextUtils.isEmpty(originUrl)) {
                return;
            }
            final SitePhotoBean model = new SitePhotoBean();
            model.originalUri = originUrl;

            // type 1 adds to the insulation list and any other value to the damage list. Each
            // counter stops at 0.
            if (type == 1) {
                if (protectPicMac > 0) {
                    protectPicMac = protectPicMac - 1;
                }
                protectPicList.add(model);
                protectAdapter.setData(protectPicList);
            } else {
                if (breakPicMac > 0) {
                    breakPicMac = breakPicMac - 1;
                }
                breakagePicList.add(model);
                breakagePicAdapter.setData(breakagePicList);
            }

        });
    }

    @Override
    public void remove(int type, int position, String localPath) {
        // Only the matching free-slot counter rises here, and the photo list itself is not changed
        // in this method.
        if (type == 1) {
            protectPicMac = protectPicMac + 1;
        } else {
            breakPicMac = breakPicMac + 1;
        }
    }

    @Override
    public void preview(int type, int position, String localPath) {
        List<SitePhotoBean> list = new ArrayList<>();
        Bundle bundle = new Bundle();
        // A copy of the matching list is passed, so the preview gets every photo along with the
        // tapped position.
        if (type == 1) {
            if (protectPicList != null && protectPicList.size() > 0) {
                list.addAll(protectPicList);
            }
        } else {
            if (breakagePicList != null && breakagePicList.size() > 0) {
                list.addAll(breakagePicList);
            }
        }
        // With no photos, nothing opens.
        if (list.size() > 0) {
            // The keys pics and pos carry the photos and the tapped index.
            bundle.putParcelableArrayList("pics", (ArrayList<? extends Parcelable>) list);
            bundle.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }
}
