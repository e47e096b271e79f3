/*
 * Screen for entering a survey order's photovoltaic grid-access data: a list of transformer
 * capacities, a capacity ratio and, when getSurveyType() is true, a sketch image. initView builds
 * an inline RecyclerView adapter over mList, with one Integer per transformer row, and one shared
 * TextWatcher that writes typed values into the entry at etFocusPos. initData loads saved values
 * for getOrderGuid() into mList and the ratio field, or starts with one blank row. Picking an
 * image runs openGallery then upload, which keeps the returned uri in strImg. toSubmit validates
 * mList, the ratio and strImg before it commits all three.
 */
package com.obbetia.surveycompoen.ui.activity.situation;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.http.SurveyNetUtils;
import com.obbetia.surveycompoen.modelbean.SituationAccessBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SituationAccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_transformer)
    RecyclerView rv_transformer;

    @BindView(R.id.ll_add)
    LinearLayout ll_add;

    @BindView(R.id.et_capacity_ratio)
    EditText etCapacityRatio;


    @BindView(R.id.ll_img)
    LinearLayout ll_img;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Adapter created in initView; toAddItem and initData call notifyDataSetChanged on it after
     * changing mList.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * Path of the last file taken from the picker result; it is overwritten for each selected file
     * before that file is uploaded.
     */
    private String path;
    /**
     * One capacity per transformer row, in display order; 0 marks a blank row, shown as empty text
     * and rejected by toSubmit.
     */
    private ArrayList<Integer> mList = new ArrayList<>();

    /**
     * Uri of the uploaded or previously saved sketch; null or empty means no image, which toSubmit
     * rejects when getSurveyType() is true.
     */
    String strImg;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_situation_access);
        tvSubmit.setSelected(true);
        tvTitle.setText("项目地光伏接入情况");
        // The image section is hidden under the same condition that makes toSubmit skip the image
        // check.
        if (!getSurveyType()) {
            ll_img.setVisibility(View.GONE);
        }
        rv_transformer.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter() {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Adapter position of the row whose EditText last gained focus, or -1 before any row
            // has been focused.
            int etFocusPos = -1;

            // A single watcher serves every row: it is added when a row is attached and removed
            // when it is detached, so only rows on screen feed it, and etFocusPos decides which
            // mList entry it writes.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int countNum) {

                }

                // 将输入的容量写回当前获得焦点的条目
                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing the focused field, or a number too large for an int, stores 0, which
                    // toSubmit rejects.
                    if (!TextUtils.isEmpty(s.toString())) {
                        try {
                            mList.set(etFocusPos, Integer.parseInt(s.toString()));
                        } catch (NumberFormatException e) {
                            mList.set(etFocusPos, 0);
                        }
                    } else if (etFocusPos >= 0 && etFocusPos < mList.size()
                            && getCurrentFocus() instanceof EditText
                            && ((EditText) getCurrentFocus()).getText() == s)
                        mList.set(etFocusPos, 0);
                }
            };


            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(SituationAccessActivity.this).inflate(R.layout.item_transformer, parent, false);
                return new ItemHolder(view);
            }

            @Override
            public synchronized void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemHolder itemHolder = (ItemHolder) holder;
                // Rows are labelled from 1, so position 0 shows "1#...". Zero entries are shown as
                // blank fields rather than "0".
                itemHolder.tv.setText((position + 1) + "#变压器容量：");
                if (mList.get(position) > 0) {
                    itemHolder.et.setText(String.valueOf(mList.get(position)));
                } else {
                    itemHolder.et.setText("");
                }
                // Only the last row gets a delete icon, and not when it is the only row. With 3
                // rows the icon shows on row 3 alone, so the list can't be emptied this way.
                if (mList.size() == (position + 1)) {
                    itemHolder.iv_delete_item.setVisibility(View.VISIBLE);
                    if (mList.size() == 1)
                        itemHolder.iv_delete_item.setVisibility(View.GONE);

                } else {
                    itemHolder.iv_delete_item.setVisibility(View.GONE);
                }
                itemHolder.iv_delete_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole list is redrawn so that the numbering and the delete icon move
                        // to the new last row.
                        mList.remove(position);
                        notifyDataSetChanged();
                    }
                });
                itemHolder.et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // Records which entry the shared TextWatcher should write to.
                            etFocusPos = position;
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
                super.onViewDetachedFromWindow(holder);

                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.et.removeTextChangedListener(textWatcher);
                itemHolder.et.clearFocus();
                // Keyboard is hidden only when the focused row scrolls off.
                if (etFocusPos == holder.getAdapterPosition()) {
                    // 隐藏键盘
                    inputMethodManager.hideSoftInputFromWindow(itemHolder.et.getWindowToken(), 0);
                }
            }

            @Override
            public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.et.addTextChangedListener(textWatcher);
                // When the focused row is re-attached, for example after scrolling back, focus and
                // the caret are restored so typing goes on in the same field.
                if (etFocusPos == holder.getAdapterPosition()) {
                    // 恢复焦点并将光标移到末尾
                    itemHolder.et.requestFocus();
                    itemHolder.et.setSelection(itemHolder.et.getText().length());
                }
            }

            class ItemHolder extends RecyclerView.ViewHolder {
                private TextView tv;
                private EditText et;
                private ImageView iv_delete_item;


                public ItemHolder(View itemView) {
                    super(itemView);
                    tv = itemView.findViewById(R.id.tv_t1);
                    et = itemView.findViewById(R.id.et_capacity);
                    iv_delete_item = itemView.findViewById(R.id.iv_delete_item);
                }
            }
        };
        rv_transformer.setAdapter(mAdapter);


    }

    @Override
    protected void initData() {
        // Loads any saved access data for this order; an HttpSubscriber created with this activity
        // handles the request.
        SurveyNetUtils.getInstance().getSurveyAccessInfo(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<SituationAccessBean>>(SituationAccessActivity.this) {
            @Override
            public void onNext(BaseBean<SituationAccessBean> baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    SituationAccessBean bean = baseBean.getData();
                    // Saved data is applied only when at least one capacity exists; otherwise one
                    // blank row is added so the form starts with one transformer.
                    if (baseBean.getData() != null&&bean.capacityList.size()>0) {
                        etCapacityRatio.setText(String.valueOf(bean.ratio));
                        // The saved sketch is shown only for surveyType 1, and the default picture
                        // when no uri was saved.
                        if (bean.surveyType == 1) {
                            if (bean.sketchPic != null && bean.sketchPic.originalUri != null) {
                                strImg = bean.sketchPic.originalUri;
                                GlideEngine.createGlideEngine().loadImage(SituationAccessActivity.this,
                                        bean.sketchPic.originalUri, ivImg);
                                iv_delete.setVisibility(View.VISIBLE);
                            } else {
                                ivImg.setImageResource(R.drawable.ic_default);
                                iv_delete.setVisibility(View.GONE);
                            }
                        }
                        // Clearing first replaces the rows instead of appending the saved ones
                        // after rows already present.
                        mList.clear();
                        mList.addAll(bean.capacityList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        toAddItem(0);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    void toSubmit() {
        // Any blank row (0) blocks submission with a toast, before the ratio is checked.
        for (int i =0 ; i<mList.size();i++) {
            if (mList.get(i).intValue() == 0){
                ToastUtils.showToastOnly("变压器容量不能为0");
                return;
            }
        }

        String s = etCapacityRatio.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showToastOnly("请输入光伏接入容量比");
            return;
        }
        // Input that is not a number or overflows an int becomes Integer.MAX_VALUE, so it fails
        // the limit below: "300" and "99999999999" are rejected, "150" passes.
        int ratio;
        try {
            ratio = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            ratio = Integer.MAX_VALUE;
        }
        if (ratio > 200) {
            ToastUtils.showToastOnly("光伏接入容量比不能超过200");
            return;
        }

        // The sketch is required only when getSurveyType() is true, matching the visibility set in
        // initView.
        if (TextUtils.isEmpty(strImg) && getSurveyType()) {
            ToastUtils.showToastOnly("请上传踏勘草图");
            return;
        }
        // Sends the order id, ratio, image uri and capacity list; the screen closes only when
        // CheckStringUtils accepts the response.
        SurveyNetUtils.getInstance().toSurveyAccessCommit(getOrderGuid(), ratio, strImg, mList).subscribe(new HttpSubscriber<BaseBean>(SituationAccessActivity.this) {
            @Override
            public void onNext(BaseBean baseBean) {
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToastOnly("提交成功");
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Adds a blank (0) row at the end, which must be filled before toSubmit accepts the list.
     */
    void toAddItem(int mPosition) {
        mList.add(0);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Every bound click arrives here and is dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_img, R.id.iv_delete, R.id.tv_submit, R.id.ll_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_img) {
            openGallery(1);
        } else if (id == R.id.iv_delete) {
            // Clearing strImg makes toSubmit ask for a new image when one is required.
            strImg = "";
            ivImg.setImageResource(R.drawable.ic_default);
            iv_delete.setVisibility(View.GONE);
        } else if (id == R.id.tv_submit) {
            toSubmit();
        } else if (id == R.id.ll_add) {
            toAddItem(mList.size());
        }
    }

    private void openGallery(int selectionMode) {
        // The picker is set up from the order's survey type and the given selection mode;
        // onViewClicked passes 1.
        PictureSelectorUtil.chooseSurveyType(SituationAccessActivity.this, getOrderSurveyType(), selectionMode,new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> data) {
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // On API 29 the result's Android Q path is used, on other versions the
                        // compressed path. Each selected file is uploaded in turn, so the last
                        // upload to succeed sets strImg.
                        if (android.os.Build.VERSION.SDK_INT == 29) {
                            path = data.get(i).getAndroidQToPath();
                        } else {
                            path = data.get(i).getCompressPath();
                        }
                        upload(new File(path));
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Uploads one picture for this order. A non-empty returned uri becomes strImg and is shown
     * with the delete icon; an empty result or an error resets strImg to "", so submission asks
     * for an image again.
     */
    public void upload(File f) {

        com.obbetia.sharedlibrary.http.NetUtils.getInstance().uploadPic(f, 2, getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<UploadResultBean>>(SituationAccessActivity.this) {
            @Override
            public void onNext(BaseBean<UploadResultBean> baseBean) {
                if (baseBean.getData() != null && !TextUtils.isEmpty(baseBean.getData().uri)) {
                    strImg = baseBean.getData().uri;
                    GlideEngine.createGlideEngine().loadImage(SituationAccessActivity.this, strImg, ivImg);
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    strImg = "";
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                strImg = "";
            }
        });
    }

}
