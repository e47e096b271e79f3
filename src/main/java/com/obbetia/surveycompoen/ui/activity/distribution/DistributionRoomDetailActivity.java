/*
 * Screen for editing one distribution room's survey record: its location, spare positions,
 * accessible ratio, cable duct answers and a list of transformers, each with one nameplate photo.
 * initView wires the views and adapter callbacks, then calls getData. getData loads the room by
 * sprId and fills the form, or builds an empty model when nothing usable comes back. modelRoom is
 * the shared state: photo, delete, add and save paths all change its transformerList and push it
 * back into the adapter with setBeanRoom and refresh. toSave checks the form and every
 * transformer, copies them into an upload bean, posts it and closes the screen on success.
 */
package com.obbetia.surveycompoen.ui.activity.distribution;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.DistributionRoomDetailBean;
import com.obbetia.sharedlibrary.bean.DistributionRoomDetailUploadBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EditTextUtil;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.adapter.PhotoAdapter;
import com.obbetia.surveycompoen.adapter.TransformerAdapter;
import com.obbetia.surveycompoen.databinding.ActivityDistributionRoomDetailBinding;
import com.obbetia.surveycompoen.http.SurveyNetUtils;

import java.util.ArrayList;
import java.util.List;

public class DistributionRoomDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Renders one row per transformer and reports photo and delete actions back through the
     * listeners set in initView.
     */
    private TransformerAdapter mAdapter;

    private ActivityDistributionRoomDetailBinding mBinding;

    /**
     * Room key read from the intent; used both to load the details and as the sprId of the saved
     * record and of new transformers.
     */
    private String sprId;
    /**
     * Read once in initView and stamped on new transformers and passed to the photo picker.
     */
    private String orderGuid;

    /**
     * Cable duct answer: 0 means not chosen, 1 yes, 2 no; toSave refuses to send while it is 0.
     */
    private int cableDuct;
    /**
     * Same 0/1/2 coding for whether the duct is usable; only checked and sent when cableDuct is 1.
     */
    private int cableDuctUse;

    /**
     * Null until getData answers or fails; toAddItem and toSave return early while it is null.
     */
    private DistributionRoomDetailBean modelRoom;

    private int maxCount = 1;

    @Override
    protected void initView() {
        // The binding must be inflated and set as content before any mBinding view is touched
        // below.
        mBinding = ActivityDistributionRoomDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        String title = getIntent().getStringExtra("roomTitle");
        sprId = getIntent().getStringExtra("sprId");
        orderGuid = getOrderGuid();
        mBinding.llBar.tvTitle.setText(title);
        mBinding.llBar.ivBack.setOnClickListener(this);
        mBinding.tvAddTransformer.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        mAdapter = new TransformerAdapter(this);
        // Only forwards to the confirm dialog; the row is not removed until the user confirms.
        mAdapter.setItemDeleteListener((pos, bean) -> {
            deleteTransformer(bean, pos);
        });
        mAdapter.setTakePhotoListener(new PhotoAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int i, int position) {
                takeGallery(2, orderGuid, originalUri -> {
                    // An empty URI means no photo was chosen, so the model and list stay
                    // unchanged.
                    if (TextUtils.isEmpty(originalUri)) {
                        return;
                    }

                    SitePhotoBean bean = new SitePhotoBean();
                    bean.originalUri = originalUri;

                    // Each transformer holds a single photo, so picking again replaces the
                    // previous one at that row.
                    modelRoom.transformerList.get(position).pic = bean;
                    // The adapter gets the same model object before refresh, so rows and model
                    // stay in step.
                    mAdapter.setBeanRoom(modelRoom);
                    mAdapter.refresh(modelRoom.transformerList);
                });
            }

            @Override
            public void remove(int i, int position, String s) {
                // Clears the photo only when the list has rows; the adapter position is assumed to
                // be in range.
                if (modelRoom.transformerList != null && modelRoom.transformerList.size() > 0) {
                    modelRoom.transformerList.get(position).pic = null;
                }
                mAdapter.setBeanRoom(modelRoom);
                mAdapter.refresh(modelRoom.transformerList);
            }

            @Override
            public void preview(int i, int position, String s) {
                // Builds a one-item list so the preview opens at index 0 on that transformer's
                // photo; nothing opens if the list is empty.
                List<SitePhotoBean> pics = new ArrayList<>();
                Bundle bundle = new Bundle();
                if (modelRoom.transformerList != null && modelRoom.transformerList.size() > 0) {
                    pics.add(modelRoom.transformerList.get(position).pic);
                }
                if (pics.size() > 0) {
                    bundle.putParcelableArrayList("pics", (ArrayList) pics);
                    bundle.putInt("pos", 0);
                    JumperUtils.JumpTo(DistributionRoomDetailActivity.this, PreviewPicsActivity.class, bundle);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Anchors the list to the bottom so a transformer appended by toAddItem comes into view.
        linearLayoutManager.setStackFromEnd(true);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Choosing yes shows the usability question and choosing no hides it; a hidden
        // cableDuctUse value is kept but not sent, because toSave only copies it when cableDuct is
        // 1.
        mBinding.rgHavaCableduct.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_cableDuct_yes) {
                    cableDuct = 1;
                    mBinding.rbCableDuctYes.setChecked(true);
                    mBinding.tvTitle5.setVisibility(View.VISIBLE);
                    mBinding.rgUseCableduct.setVisibility(View.VISIBLE);
                } else if (i == R.id.rb_cableDuct_no) {
                    cableDuct = 2;
                    mBinding.rbCableDuctNo.setChecked(true);
                    mBinding.tvTitle5.setVisibility(View.GONE);
                    mBinding.rgUseCableduct.setVisibility(View.GONE);
                }
            }
        });

        mBinding.rgUseCableduct.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_use_cableDuct_yes) {
                    cableDuctUse = 1;
                    mBinding.rbUseCableDuctYes.setChecked(true);
                } else if (i == R.id.rb_use_cableDuct_no) {
                    cableDuctUse = 2;
                    mBinding.rbUseCableDuctNo.setChecked(true);
                }
            }
        });
        EditTextUtil.afterDotTwo(mBinding.etRatio);

        // Runs last so the radio listeners already exist when loaded values check the buttons; the
        // listeners then set the same values again.
        getData();
    }

    /**
     * Fetches the room by sprId and rebuilds modelRoom; it also runs after a server-side delete,
     * which resets the text fields to the server's values.
     */
    public void getData() {
        SurveyNetUtils.getInstance().getPdRoomDetails(sprId)
                .subscribe(new HttpSubscriber<BaseBean<DistributionRoomDetailBean>>() {
                    @Override
                    public void onNext(BaseBean<DistributionRoomDetailBean> bean) {
                        // Only a successful result with non-null data counts as loaded; anything
                        // else falls to the blank-model branch.
                        if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                            modelRoom = bean.getData();
                            mBinding.etRoomLocation.setText(TextUtils.isEmpty(modelRoom.plantLoc) ? "" : modelRoom.plantLoc);
                            mBinding.etRoomNum.setText(TextUtils.isEmpty(modelRoom.spareLoc) ? "" : modelRoom.spareLoc);
                            // The double is shown through string concatenation, so 80 appears as
                            // "80.0" and 0.5 as "0.5".
                            mBinding.etRatio.setText(modelRoom.scale + "");

                            // An isCable of 0 checks neither button, so the user must still answer
                            // before saving.
                            cableDuct = modelRoom.isCable;
                            if (cableDuct == 1) {
                                mBinding.rbCableDuctYes.setChecked(true);
                                mBinding.tvTitle5.setVisibility(View.VISIBLE);
                                mBinding.rgUseCableduct.setVisibility(View.VISIBLE);
                            } else if (cableDuct == 2) {
                                mBinding.rbCableDuctNo.setChecked(true);
                                mBinding.tvTitle5.setVisibility(View.GONE);
                                mBinding.rgUseCableduct.setVisibility(View.GONE);
                            }
                            // The usability answer is read only when the duct exists; otherwise
                            // cableDuctUse keeps its earlier value, 0 on first load.
                            if (cableDuct == 1) {
                                cableDuctUse = modelRoom.isUse;
                                if (cableDuctUse == 1) {
                                    mBinding.rbUseCableDuctYes.setChecked(true);
                                } else if (cableDuctUse == 2) {
                                    mBinding.rbUseCableDuctNo.setChecked(true);
                                }
                            }

                            if (modelRoom.transformerList != null && modelRoom.transformerList.size() > 0) {
                                mAdapter.setBeanRoom(modelRoom);
                            } else {
                                // A null or empty list is replaced with a new list so later add,
                                // delete and save code can use it directly.
                                modelRoom.transformerList = new ArrayList<>();
                            }
                            mAdapter.refresh(modelRoom.transformerList);
                        } else {
                            // No usable record: start a new model for this room and add one blank
                            // transformer row to fill in.
                            DistributionRoomDetailBean bean1 = new DistributionRoomDetailBean();
                            bean1.sprId = sprId;
                            bean1.orderGuid = orderGuid;
                            bean1.transformerList = new ArrayList<>();
                            modelRoom = bean1;
                            toAddItem();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the model is also blank, but no row is added; toSave asks for
                        // a transformer until the user adds one.
                        DistributionRoomDetailBean bean1 = new DistributionRoomDetailBean();
                        bean1.sprId = sprId;
                        bean1.orderGuid = orderGuid;
                        bean1.transformerList = new ArrayList<>();
                        modelRoom = bean1;
                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * After confirmation, a transformer with a server id is deleted remotely and the whole room is
     * reloaded; one without an id has never been saved and is only removed from the local list by
     * position.
     */
    private void deleteTransformer(DistributionRoomDetailBean.TransformerBean model, int position) {
        new XPopup.Builder(this).asConfirm("温馨提示", "确定要删除该内容吗,删掉后将无法找回", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (!TextUtils.isEmpty(model.id)) {
                    SurveyNetUtils.getInstance().deleteTransformer(model.id).subscribe(new HttpSubscriber<BaseBean>(DistributionRoomDetailActivity.this) {
                        @Override
                        public void onNext(BaseBean bean) {
                            if (CheckStringUtils.getResult(bean)) {
                                ToastUtils.showToast("删除成功");
                                getData();
                            }
                        }
                    });
                } else {
                    // position must still match the row in the list; the size check only guards
                    // against an empty list.
                    if (modelRoom != null && modelRoom.transformerList != null && modelRoom.transformerList.size() > 0) {
                        modelRoom.transformerList.remove(position);
                        mAdapter.refresh(modelRoom.transformerList);
                    }
                }
            }

        }).show();
    }

    /**
     * New rows carry this room's sprId and orderGuid, and no id, which marks them as unsaved for
     * deleteTransformer.
     */
    void toAddItem() {
        DistributionRoomDetailBean.TransformerBean transformer = new DistributionRoomDetailBean.TransformerBean();
        transformer.sprId = sprId;
        transformer.orderGuid = orderGuid;
        if (modelRoom == null) {
            return;
        }
        if (modelRoom.transformerList == null) {
            modelRoom.transformerList = new ArrayList<>();
        }
        modelRoom.transformerList.add(transformer);
        mAdapter.setBeanRoom(modelRoom);
        mAdapter.refresh(modelRoom.transformerList);
    }

    /**
     * Checks run in a fixed order: text fields, non-empty list, each transformer, ratio parse,
     * then cable duct answers. The first failure shows a toast and returns, so nothing is posted.
     */
    private void toSave() {
        if (modelRoom == null) {
            return;
        }
        DistributionRoomDetailUploadBean bean = new DistributionRoomDetailUploadBean();
        final String location = mBinding.etRoomLocation.getText().toString(),
                num = mBinding.etRoomNum.getText().toString(),
                ratio = mBinding.etRatio.getText().toString();
        if (TextUtils.isEmpty(location)) {
            ToastUtils.showToast("请输入配电室所在位置");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showToast("请输入配电室内备用位置和数量");
            return;
        }
        if (TextUtils.isEmpty(ratio)) {
            ToastUtils.showToast("请输入可接入变压比例");
            return;
        }
        if (modelRoom.transformerList == null || modelRoom.transformerList.size() == 0) {
            ToastUtils.showToast("请添加变压器");
            return;
        }
        for (int i = 0; i < modelRoom.transformerList.size(); i++) {
            DistributionRoomDetailBean.TransformerBean gatherTransformer = modelRoom.transformerList.get(i);
            DistributionRoomDetailUploadBean.TransformerBean uploadTransformer = new DistributionRoomDetailUploadBean.TransformerBean();
            uploadTransformer.id = gatherTransformer.id;
            uploadTransformer.sprId = gatherTransformer.sprId;
            uploadTransformer.highGrade = gatherTransformer.highGrade;
            uploadTransformer.lowGrade = gatherTransformer.lowGrade;
            // The upload takes the activity's current order guid, not the value stored on the
            // transformer.
            uploadTransformer.orderGuid = getOrderGuid();
            uploadTransformer.capacity = gatherTransformer.capacity;
            // Zero counts as not entered; for example, if the second of three transformers has
            // capacity 0, the loop stops there and nothing is uploaded.
            if (gatherTransformer.highGrade == 0) {
                ToastUtils.showToast("请输入变压器高压侧电压等级");
                return;
            }
            if (gatherTransformer.lowGrade == 0) {
                ToastUtils.showToast("请输入变压器低压侧电压等级");
                return;
            }
            if (gatherTransformer.capacity == 0) {
                ToastUtils.showToast("请输入变压器容量");
                return;
            }
            if (gatherTransformer.pic == null || TextUtils.isEmpty(gatherTransformer.pic.originalUri)) {
                ToastUtils.showToast("请上传变压器铭牌照片");
                return;
            }
            // The photo is sent as its URI string; the check above ensures it is non-empty.
            uploadTransformer.pic = gatherTransformer.pic.originalUri;
            bean.transformerList.add(uploadTransformer);
        }

        // The text check above only rules out empty input; text that is not a number, such as a
        // lone ".", fails here with the same prompt.
        double ratioDouble;
        try {
            ratioDouble = Double.parseDouble(ratio);
        } catch (NumberFormatException e) {
            ToastUtils.showToast("请输入可接入变压比例");
            return;
        }
        // These fields are written to the in-memory model before the cable duct checks, so they
        // stay updated even if those checks then stop the save.
        modelRoom.plantLoc = location;
        modelRoom.spareLoc = num;
        modelRoom.scale = ratioDouble;

        if (cableDuct == 0) {
            ToastUtils.showToast("请选择光伏发电单元到配电室是否有电缆沟");
            return;
        }
        bean.isCable = cableDuct;

        if (cableDuct == 1 && cableDuctUse == 0) {
            ToastUtils.showToast("请选择电缆沟是否可用");
            return;
        }
        // For a "no" answer isUse is left at the upload bean's default.
        if (cableDuct == 1) bean.isUse = cableDuctUse;

        bean.sprId = sprId;
        bean.orderGuid = getOrderGuid();
        bean.plantLoc = modelRoom.plantLoc;
        bean.spareLoc = modelRoom.spareLoc;
        bean.scale = modelRoom.scale;
        // On a successful result the screen closes; a failed result leaves it open with the user's
        // input intact.
        SurveyNetUtils.getInstance().pdRoomDetailsAdd(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("提交成功");
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // A view whose id is 0 cannot match any of the ids below, so it is ignored.
        if (view.getId() == 0) return;
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_add_transformer) {
            toAddItem();
        } else if (id == R.id.tv_save) {
            toSave();
        }
    }
}
