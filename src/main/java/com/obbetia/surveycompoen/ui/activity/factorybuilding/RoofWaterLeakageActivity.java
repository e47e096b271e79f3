/*
 * Shows a survey form of three yes/no radio groups and two photo lists, loads any saved answers
 * for the current order and plant, and submits the filled form. initData reads type and plantId
 * from the intent, wires both photo adapters and the radio listeners, then calls getDetail, whose
 * response is kept in model and copied onto the screen by renderingData. The radio listeners and
 * the takePhoto callback keep the int flags and photo lists current. commit checks them in a fixed
 * order, stops at the first gap with a toast, and otherwise sends a RoofWaterproofReqBean. When
 * type is 1 and the order survey type is 2, the clSurveyManual block is hidden and commit neither
 * checks nor sends isWater and its photo.
 */
package com.obbetia.surveycompoen.ui.activity.factorybuilding;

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
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.databinding.ActivityRoofWaterLeakageBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.RoofWaterproofReqBean;
import com.obbetia.surveycompoen.modelbean.RoofWaterproofResponseBean;
import com.obbetia.surveycompoen.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click handler and as the callback for both photo adapters; the type argument
 * those callbacks receive is the id given to each PhotoAdapter, 1 for the waterproof list and 2
 * for the leakage-points list.
 */
public class RoofWaterLeakageActivity extends BaseActivity implements View.OnClickListener, PhotoAdapter.TakePhotoListener {
    private ActivityRoofWaterLeakageBinding mBinding;
    // Answer flags: 0 = not chosen, 1 = yes, 2 = no
    private int isWater;
    private int isLeak;
    private int isOwnerPermission;
    private String plantId;
    private RoofWaterproofResponseBean model;
    /**
     * Read from the "type" intent extra (0 if absent), sent with both requests, and combined with
     * the order survey type to decide whether the first section is shown.
     */
    private int type;
    /**
     * Starts at the waterproof adapter's select max of 1; takePhoto lowers it per added photo but
     * never below 0, and remove raises it again.
     */
    private int mWaterProofCount = 1;
    private PhotoAdapter mWaterProofAdapter;
    /**
     * Handed to the adapter after every change; commit sends only its first entry.
     */
    private List<SitePhotoBean> mWaterProofList = new ArrayList<>();

    /**
     * Starts at the leakage adapter's select max of 10 and moves the same way as mWaterProofCount.
     */
    private int mLeakagePointsCount = 10;
    private PhotoAdapter mLeakagePointsAdapter;
    private List<SitePhotoBean> mLeakagePointsList = new ArrayList<>();

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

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
    protected void initView() {
        mBinding = ActivityRoofWaterLeakageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        plantId = getIntent().getStringExtra("plantId");

        mBinding.titleBar.tvTitle.setText("\u5c4b\u9762\u6f0f\u6c34\u60c5\u51b5");
        mBinding.titleBar.ivBack.setOnClickListener(this);
        mBinding.tvCommit.setOnClickListener(this);

        mBinding.rvWaterProof.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 19, false ));
        // The second argument is the list id that comes back as type in takePhoto, remove and
        // preview.
        mWaterProofAdapter = new PhotoAdapter(this, 1);
        mWaterProofAdapter.setSelectMax(1);
        mWaterProofAdapter.setTakePhotoListener(this);
        mBinding.rvWaterProof.setAdapter(mWaterProofAdapter);


        mBinding.rvLeakagePoints.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 19, false ));
        mLeakagePointsAdapter = new PhotoAdapter(this, 2);
        mLeakagePointsAdapter.setSelectMax(10);
        mLeakagePointsAdapter.setTakePhotoListener(this);
        mBinding.rvLeakagePoints.setAdapter(mLeakagePointsAdapter);


        mBinding.rgWaterProof.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_water_proof_yes) {
                    isWater = 1;
                    mBinding.rbWaterProofYes.setChecked(true);
                } else if (checkedId == R.id.rb_water_proof_no) {
                    isWater = 2;
                    mBinding.rbWaterProofNo.setChecked(true);
                }
            }
        });

        mBinding.rgLeakagePoints.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_leakage_points_yes) {
                    isLeak = 1;
                    mBinding.rbLeakagePointsYes.setChecked(true);
                    // Choosing yes shows the leakage photo list and its hint and choosing no hides
                    // them; photos already picked stay in mLeakagePointsList, but commit sends
                    // them only while isLeak is 1.
                    mBinding.rvLeakagePoints.setVisibility(View.VISIBLE);
                    mBinding.tvHintLeakagePoints.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_leakage_points_no) {
                    isLeak = 2;
                    mBinding.rbLeakagePointsNo.setChecked(true);
                    mBinding.rvLeakagePoints.setVisibility(View.GONE);
                    mBinding.tvHintLeakagePoints.setVisibility(View.GONE);
                }
            }
        });

        mBinding.rgOwnerPermission.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_owner_permission_yes) {
                    isOwnerPermission = 1;
                    mBinding.rbOwnerPermissionYes.setChecked(true);
                } else if (checkedId == R.id.rb_owner_permission_no) {
                    isOwnerPermission = 2;
                    mBinding.rbOwnerPermissionNo.setChecked(true);
                }
            }
        });


        // Same condition as the check in commit, so the hidden section is also the one validation
        // skips.
        if (type == 1 && getOrderSurveyType() == 2) {
            mBinding.clSurveyManual.setVisibility(View.GONE);
        } else {
            mBinding.clSurveyManual.setVisibility(View.VISIBLE);
        }
        // Runs after the listeners are attached, so setChecked calls in renderingData fire them
        // and set isWater, isLeak and isOwnerPermission from the loaded data.
        getDetail();

    }

    @Override
    public void takePhoto(int type, int position) {
        // Inside this callback, type is the method parameter, not the field, so it picks which
        // list receives the photo; an empty uri is ignored and nothing is added.
        takeGallery(2, getOrderGuid(), new OnResultListener() {
            @Override
            public void onResult(String originalUri) {
                if (TextUtils.isEmpty(originalUri)) {
                    return;
                }
                SitePhotoBean photoBean = new SitePhotoBean();
                photoBean.originalUri = originalUri;
                if (type == 1) {
                    if (mWaterProofCount > 0) {
                        mWaterProofCount--;
                    }
                    mWaterProofList.add(photoBean);
                    mWaterProofAdapter.setData(mWaterProofList);
                } else if (type == 2) {
                    if (mLeakagePointsCount > 0) {
                        mLeakagePointsCount--;
                    }
                    mLeakagePointsList.add(photoBean);
                    mLeakagePointsAdapter.setData(mLeakagePointsList);
                }
            }
        });
    }

    @Override
    public void remove(int type, int position, String UUAG) {
        // Gives one slot back to the counter of the list named by type.
        if (type == 1) {
            mWaterProofCount++;
        } else if (type == 2) {
            mLeakagePointsCount++;
        }
    }

    @Override
    public void preview(int type, int position, String UUAG) {
        // Built as an ArrayList so the cast below succeeds; if the chosen list is empty or type is
        // neither 1 nor 2, no preview opens.
        List<SitePhotoBean> list = new ArrayList<>();
        Bundle bundle = new Bundle();
        if (type == 1) {
            if (mWaterProofList != null && mWaterProofList.size() > 0) {
                list.addAll(mWaterProofList);
            }
        } else if (type == 2) {
            if (mLeakagePointsList != null && mLeakagePointsList.size() > 0) {
                list.addAll(mLeakagePointsList);
            }
        }


        if (list.size() > 0) {
            bundle.putParcelableArrayList("pics", (ArrayList<? extends Parcelable>) list);
            // pos is the tapped index within pics, so the preview starts at that photo.
            bundle.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }

    private void commit() {
        RoofWaterproofReqBean roofWaterproofReqBean = new RoofWaterproofReqBean();
        roofWaterproofReqBean.type = type;
        roofWaterproofReqBean.surveyType = getOrderSurveyType();
        // Ids from the loaded record win over the current order guid and the intent's plantId;
        // before getDetail returns, the latter are used.
        if (model != null) {
            roofWaterproofReqBean.orderGuid = model.orderGuid;
            roofWaterproofReqBean.plantId = model.plantId;
        } else {
            roofWaterproofReqBean.orderGuid = getOrderGuid();
            roofWaterproofReqBean.plantId = plantId;
        }

        // For the waterproof section the photo list must be non-empty, but a first photo with an
        // empty uri leaves waterPic unset and does not block the request.
        if (!(type == 1 && getOrderSurveyType() == 2)) {
            if (isWater == 0) {
                ToastUtils.showToast("\u8bf7\u5148\u9009\u62e9\u5916\u90e8\u662f\u5426\u6709\u9632\u6c34\u5377\u6750\u53ca\u7167\u7247");
                return;
            } else {
                roofWaterproofReqBean.isWater = isWater;
            }

            if (mWaterProofList == null || mWaterProofList.size() == 0) {
                ToastUtils.showToast("\u9632\u6c34\u5377\u6750\u7167\u7247\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u5148\u4e0a\u4f20");
                return;
            } else {
                // Only the first photo is taken, matching the adapter limit of one.
                SitePhotoBean roofWaterproofBean = mWaterProofList.get(0);
                if (!TextUtils.isEmpty(roofWaterproofBean.originalUri)) {
                    roofWaterproofReqBean.waterPic = roofWaterproofBean.originalUri;
                }

            }
        }


        if (isLeak == 0) {
            ToastUtils.showToast("\u8bf7\u5148\u9009\u62e9\u6f0f\u70b9\u6570\u91cf\u53ca\u5bf9\u5e94\u7167\u7247");
            return;
        } else {
            roofWaterproofReqBean.isLeak = isLeak;
        }

        // Leak photos are sent only for a yes answer; entries with an empty uri are dropped, so
        // leakPics can end up empty and the request still proceeds.
        if (roofWaterproofReqBean.isLeak == 1) {
            if (mLeakagePointsList == null || mLeakagePointsList.size() == 0) {
                ToastUtils.showToast("\u6f0f\u70b9\u6570\u91cf\u7167\u7247\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u5148\u4e0a\u4f20");
                return;
            } else {
                if (roofWaterproofReqBean.leakPics == null) {
                    roofWaterproofReqBean.leakPics = new ArrayList<>();
                } else {
                    roofWaterproofReqBean.leakPics.clear();
                }

                for (SitePhotoBean photoBean : mLeakagePointsList) {
                    if (!TextUtils.isEmpty(photoBean.originalUri)) {
                        roofWaterproofReqBean.leakPics.add(photoBean.originalUri);
                    }
                }
            }
        }


        // Checked last, so a user with several gaps sees the messages one at a time in screen
        // order.
        if (isOwnerPermission == 0) {
            ToastUtils.showToast("\u8bf7\u5148\u4e0e\u4e1a\u4e3b\u786e\u8ba4\u662f\u5426\u9700\u8981\u505a\u9632\u6c34");
            return;
        } else {
            roofWaterproofReqBean.isFs = isOwnerPermission;
        }


        // Only a response whose code equals the fixed code string shows a toast and closes the
        // screen; any other code leaves the form open with no message from this handler.
        SurveyNetUtils.getInstance()
                .surveyPlantLeakPerfect(roofWaterproofReqBean)
                .subscribe(new HttpSubscriber<BaseBean>(RoofWaterLeakageActivity.this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean != null && !TextUtils.isEmpty(baseBean.getCode()) && TextUtils.equals(baseBean.getCode(), "SYS000000")) {
                            ToastUtils.showToast("\u63d0\u4ea4\u6210\u529f");
                            RoofWaterLeakageActivity.this.finish();
                        }
                    }
                });


    }


    private void getDetail() {

        SurveyNetUtils.getInstance()
                .getSurveyPlantLeak(getOrderGuid(), getOrderSurveyType(), type, plantId)
                .subscribe(new HttpSubscriber<BaseBean<RoofWaterproofResponseBean>>(RoofWaterLeakageActivity.this) {
                    @Override
                    public void onNext(BaseBean<RoofWaterproofResponseBean> baseBean) {
                        // A missing body keeps any earlier model; renderingData is called either
                        // way and returns at once while model is null.
                        if (baseBean != null && baseBean.getData() != null) {
                            model = baseBean.getData();
                        }
                        renderingData();
                    }
                });
    }

    private void renderingData() {

        if (model == null) {
            return;
        }
        // Values other than 1 or 2 check nothing, so the matching flag stays 0 and commit will ask
        // for an answer.
        if (model.isWater == 1) {
            mBinding.rbWaterProofYes.setChecked(true);
        } else if (model.isWater == 2) {
            mBinding.rbWaterProofNo.setChecked(true);
        }

        // The saved photo replaces the local list only when it has a uri; otherwise photos picked
        // locally are kept.
        if (model.waterPic != null && !TextUtils.isEmpty(model.waterPic.originalUri)) {
            mWaterProofList.clear();
            mWaterProofList.add(model.waterPic);
            mWaterProofAdapter.setData(mWaterProofList);
        }


        // setChecked alone would fire the group listener and set the visibility; the explicit
        // calls give the same result.
        if (model.isLeak == 1) {
            mBinding.rbLeakagePointsYes.setChecked(true);
            mBinding.rvLeakagePoints.setVisibility(View.VISIBLE);
            mBinding.tvHintLeakagePoints.setVisibility(View.VISIBLE);
        } else if (model.isLeak == 2) {
            mBinding.rbLeakagePointsNo.setChecked(true);
            mBinding.rvLeakagePoints.setVisibility(View.GONE);
            mBinding.tvHintLeakagePoints.setVisibility(View.GONE);
        }


        // The response carries leak photos as SitePhotoBean objects, while the request sends only
        // their uri strings.
        if (model.leakPics != null && model.leakPics.size() > 0) {
            mLeakagePointsList.clear();
            mLeakagePointsList.addAll(model.leakPics);
            mLeakagePointsAdapter.setData(mLeakagePointsList);
        }


        // A saved answer of 1 or 2 checks a button, which through the listener sets
        // isOwnerPermission to that value.
        if (model.isFs == 1) {
            mBinding.rbOwnerPermissionYes.setChecked(true);
        } else if (model.isFs == 2) {
            mBinding.rbOwnerPermissionNo.setChecked(true);
        }
    }
}
