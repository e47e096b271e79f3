/*
 * Records roof corrosion for one plant: up to five photos, the corroded area and one of four
 * degree options. initData builds the photo grid and the single-choice degree list; PhotoAdapter
 * calls back into takePhoto, remove and preview, which keep mCorrosionList and picCount. The saved
 * record is loaded once into model, and renderingData copies its photos, area and degree into that
 * local state. commit checks photos, then area, then degree, stopping at the first one missing,
 * then posts a RoofCorrosionReqBean and finishes on the code "SYS000000".
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.obbetia.surveycompoen.databinding.ActivityRoofCorrosionBinding;
import com.obbetia.surveycompoen.factory_add.adapter.DrawingsTypeViewAdapter;
import com.obbetia.surveycompoen.factory_add.bean.TypeBean;
import com.obbetia.surveycompoen.factory_add.widget.GridItemDecoration;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.RoofCorrosionReqBean;
import com.obbetia.surveycompoen.modelbean.RoofCorrosionResponseBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RoofCorrosionActivity extends BaseActivity implements View.OnClickListener, PhotoAdapter.TakePhotoListener {
    private ActivityRoofCorrosionBinding mBinding;
    private PhotoAdapter mCorrsionAdapter;
    private DrawingsTypeViewAdapter mDegreeAdapter;
    /**
     * picCount counts free photo slots and starts at 5 to match setSelectMax(5); takePhoto lowers
     * it, remove raises it, and renderingData recomputes it.
     */
    private int type, picCount = 5;
    /**
     * The same list is handed to the adapter, to the preview screen and to commit.
     */
    private List<SitePhotoBean> mCorrosionList = new ArrayList<>();
    private RoofCorrosionResponseBean model;
    private String plantId;
    /**
     * The option ids 1 to 4 follow list order, which the corrosionType - 1 index in renderingData
     * depends on.
     */
    private List<TypeBean> drawingsTypes = new ArrayList<>();
    /**
     * -1 means no degree chosen; otherwise it is an index into drawingsTypes.
     */
    private int selectPosition = -1;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_commit) {
            commit();
        }
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    protected void initView() {
        mBinding = ActivityRoofCorrosionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        plantId = getIntent().getStringExtra("plantId");
        mBinding.titleBar.tvTitle.setText("屋面腐蚀情况");
        mBinding.rvCorrosion.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 19, false));
        mCorrsionAdapter = new PhotoAdapter(this);
        mCorrsionAdapter.setSelectMax(5);
        mCorrsionAdapter.setTakePhotoListener(this);
        mBinding.rvCorrosion.setAdapter(mCorrsionAdapter);
        drawingsTypes.add(new TypeBean(1, "腐蚀严重，需换瓦"));
        drawingsTypes.add(new TypeBean(2, "腐蚀较重，需防腐处理"));
        drawingsTypes.add(new TypeBean(3, "轻微腐蚀，可不处理"));
        drawingsTypes.add(new TypeBean(4, "无腐蚀"));

        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(this)
                .setVerticalSpan(R.dimen.dip_12)
                .setColorResource(R.color.white)
                .setShowLastLine(true)
                .build();
        mBinding.rvDegree.addItemDecoration(gridItemDecoration);
        mDegreeAdapter = new DrawingsTypeViewAdapter(R.layout.item_concrete_structure_view);
        mDegreeAdapter.setNewData(drawingsTypes);
        mDegreeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps one option checked: the previous one is cleared only when it differs from
                // the tapped one, so tapping the checked row leaves it checked. The whole list is
                // then redrawn.
                if (selectPosition != -1 && selectPosition != position)
                    drawingsTypes.get(selectPosition).setCheck(false);
                drawingsTypes.get(position).setCheck(true);
                selectPosition = position;
                mDegreeAdapter.notifyDataSetChanged();
            }
        });
        mBinding.rvDegree.setAdapter(mDegreeAdapter);

        mBinding.titleBar.ivBack.setOnClickListener(this);
        mBinding.tvCommit.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is loaded once so input entered on this screen is kept across resumes.
        if (model == null) getDetail();
    }

    @Override
    public void takePhoto(int type, int position) {
        // An empty URI from the picker is ignored. Otherwise the photo is appended and the adapter
        // gets the updated list.
        takeGallery(2, getOrderGuid(), new OnResultListener() {
            @Override
            public void onResult(String originalUri) {
                if (TextUtils.isEmpty(originalUri)) return;
                SitePhotoBean photoBean = new SitePhotoBean();
                photoBean.originalUri = originalUri;
                // The guard keeps the count from going below zero.
                if (picCount > 0) picCount--;
                mCorrosionList.add(photoBean);
                mCorrsionAdapter.setData(mCorrosionList);
            }
        });
    }

    @Override
    public void remove(int type, int position, String originalUri) {
        // Gives the slot back to the counter.
        picCount++;
    }

    @Override
    public void preview(int type, int position, String originalUri) {
        // The cast holds because mCorrosionList is created as an ArrayList and is only cleared and
        // refilled, never replaced. The tapped position goes along as "pos".
        if (mCorrosionList != null && mCorrosionList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", (ArrayList<? extends Parcelable>) mCorrosionList);
            bundle.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }

    private void getDetail() {
        // Data is taken only when the response carries it; renderingData still runs and returns
        // early if model is null.
        SurveyNetUtils.getInstance().surveyPlantCorrosion(getOrderGuid(), getOrderSurveyType(), type, plantId).subscribe(new HttpSubscriber<BaseBean<RoofCorrosionResponseBean>>(this) {
            @Override
            public void onNext(BaseBean<RoofCorrosionResponseBean> baseBean) {
                if (baseBean != null) {
                    if (baseBean.getData() != null) {
                        model = baseBean.getData();
                    }
                }
                renderingData();
            }
        });
    }

    private void commit() {
        RoofCorrosionReqBean reqBean = new RoofCorrosionReqBean();
        reqBean.type = type;
        reqBean.surveyType = getOrderSurveyType();
        // Ids from the loaded record take precedence over the order guid and the plantId extra.
        if (model != null) {
            reqBean.orderGuid = model.orderGuid;
            reqBean.plantId = model.plantId;
        } else {
            reqBean.orderGuid = getOrderGuid();
            reqBean.plantId = plantId;
        }


        if (mCorrosionList == null || mCorrosionList.size() == 0) {
            ToastUtils.showToast("屋面腐蚀状况图片不能为空，请先上传");
            return;
        }
        // Photos are sent as their URI strings, in the order shown.
        if (reqBean.equipPics == null) reqBean.equipPics = new ArrayList<>();
        else reqBean.equipPics.clear();
        for (SitePhotoBean photoBean : mCorrosionList) {
            reqBean.equipPics.add(photoBean.originalUri);
        }


        String area = mBinding.etArea.getText().toString();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.showToast("腐蚀面积不能为空，请先输入");
            return;
        }
        // For example, "12.5" parses to 12.5, while "12,5" throws and shows the invalid-area
        // message.
        try {
            reqBean.area = Double.parseDouble(area);
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入正确的腐蚀面积");
            return;
        }
        if (selectPosition == -1) {
            ToastUtils.showToast("请先选择腐蚀程度");
            return;
        }
        // Sends the option's id, not its index: selectPosition 2 sends 3.
        reqBean.corrosionType = drawingsTypes.get(selectPosition).getId();
        SurveyNetUtils.getInstance().surveyPlantCorrosionPerfect(reqBean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean != null) {
                    if (!TextUtils.isEmpty(baseBean.getCode()) && TextUtils.equals(baseBean.getCode(), "SYS000000")) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    }
                }
            }
        });
    }

    private void renderingData() {
        if (model == null) return;
        // An empty or missing photo list from the server keeps the photos and count already held.
        if (model.corrosionPics != null && model.corrosionPics.size() > 0) {
            mCorrosionList.clear();
            mCorrosionList.addAll(model.corrosionPics);
            mCorrsionAdapter.setData(mCorrosionList);
            // Sets the count to the slots left after the loaded photos, e.g. 5 slots and 2 loaded
            // photos leave 3.
            picCount = 5 - mCorrosionList.size();
        }
        if (!TextUtils.isEmpty(String.valueOf(model.area)))
            mBinding.etArea.setText(String.valueOf(model.area));
        // Restores the degree from model.corrosionType at index corrosionType - 1, so 3 checks the
        // third entry. Values outside 1 to 4 check nothing.
        if (model.corrosionType != 0) for (int i = 0; i < drawingsTypes.size(); i++) {
            if (i == model.corrosionType - 1) {
                if (selectPosition != -1) drawingsTypes.get(selectPosition).setCheck(false);
                selectPosition = i;
                drawingsTypes.get(i).setCheck(true);
                break;
            }
        }
        // Passing the same list again redraws the check marks after the restore above.
        mDegreeAdapter.setNewData(drawingsTypes);
    }
}
