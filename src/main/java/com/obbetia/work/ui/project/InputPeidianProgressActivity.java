/*
 * Shows one construction-log entry, made of a free-text work description and site photos, and
 * posts it through WorkNetUtils.toAddWorkLog. initView reads the intent extras and wires the photo
 * adapter. When an id is present, getLogDetail fills mCheckPics and the description field from the
 * server. mCheckPics is one list shared by the take-photo callback, the preview launcher and
 * toSubmit, so whatever it holds at submit time is what gets sent. A status of 2 hides the submit
 * button and locks the description, which makes the screen view-only.
 */
package com.obbetia.work.ui.project;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.ui.PreviewPicsActivity;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.WorkPicAdapter;
import com.obbetia.work.bean.AddLogBean;
import com.obbetia.work.bean.FactoryBuildingListBean;
import com.obbetia.work.bean.LogDetailsBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public class InputPeidianProgressActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.et_remark)
    EditText etRemark;
    @BindView(R2.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.et_work_desc)
    EditText etWorkDessc;
    @BindView(R2.id.rv_recheck)
    RecyclerView rvReCheck;

    private ArrayList<FactoryBuildingListBean> list = new ArrayList<>();
    /**
     * Read from the "status" extra with default 1; only the value 2 is tested, and the value is
     * also handed to the picture adapter after a log loads.
     */
    private int status;
    /**
     * Id from the "id" extra; when non-empty it triggers getLogDetail, and it is copied into
     * bean.id on submit, so a new entry sends null.
     */
    private String workId;
    private WorkPicAdapter mPicAdapter;
    /**
     * Photos in display and upload order; appended to by both the loader and the camera callback,
     * and read by previewPic and toSubmit.
     */
    private List<SitePhotoBean> mCheckPics = new ArrayList<>();
    /**
     * Value of the "type" extra, default 0; toSubmit sends type + 1, so the default yields 1.
     */
    private int type;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_input_peidian_progress);
        tvTitle.setText("施工日志");
        status = getIntent().getIntExtra("status", 1);
        workId = getIntent().getStringExtra("id");
        String time = getIntent().getStringExtra("time");
        type = getIntent().getIntExtra("type", 0);
        // The date label keeps its layout text unless a non-empty "time" extra is supplied.
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText("当前日期："+time);
        }
        initRecyclerView();
        // The remark pair is hidden here; this screen's text goes through etWorkDessc instead.
        tvRemarkTitle.setVisibility(View.GONE);
        etRemark.setVisibility(View.GONE);
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        // The request runs asynchronously, so the status handling below takes effect before any
        // loaded data arrives.
        if (!TextUtils.isEmpty(workId)) {
            getLogDetail(workId);
        }
        if (status == 2) {
            tvSubmit.setVisibility(View.GONE);
            etRemark.setEnabled(false);
            etWorkDessc.setEnabled(false);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
            etRemark.setEnabled(true);
        }
    }

    // 获取日志详情
    private void getLogDetail(String code) {
        WorkNetUtils.getInstance().getLogDetails(code)
                .subscribe(new HttpSubscriber<BaseBean<LogDetailsBean>>(InputPeidianProgressActivity.this) {
                    @Override
                    public void onNext(BaseBean<LogDetailsBean> bean) {
                        // Drops the response if the user has already left, so no views are touched
                        // on a closing activity.
                        if (isFinishing()) {
                            return;
                        }
                        if (CheckStringUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                LogDetailsBean datas = bean.getData();
                                // Each server picture becomes a SitePhotoBean holding only
                                // originalUri; they are appended, so photos taken before the
                                // response arrives stay first.
                                if (datas.picList != null && datas.picList.size() > 0) {
                                    for (int j = 0; j < datas.picList.size(); j++) {
                                        SitePhotoBean photo = new SitePhotoBean();
                                        photo.originalUri = datas.picList.get(j).pic;
                                        mCheckPics.add(photo);
                                    }
                                    mPicAdapter.setData(mCheckPics);
                                    mPicAdapter.setStatus(status);
                                }
                                // The description is filled even when the log has no pictures.
                                etWorkDessc.setText(datas.remark);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    private void initRecyclerView() {
        mPicAdapter = new WorkPicAdapter(this);
        mPicAdapter.setTakePhotoListener(new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int maxSize) {
                takePicture(new OnResultListener() {
                    @Override
                    public void onResult(String uri) {
                        // An empty uri adds nothing; otherwise the photo is appended and the whole
                        // list is handed to the adapter again.
                        if (!TextUtils.isEmpty(uri)) {
                            SitePhotoBean bean = new SitePhotoBean();
                            bean.originalUri = uri;
                            mCheckPics.add(bean);
                            mPicAdapter.setData(mCheckPics);
                        }

                    }
                });
            }

            @Override
            public void preview(int position, SitePhotoBean bean) {
                previewPic(mCheckPics, bean);
            }

            @Override
            public void remove(int position, SitePhotoBean bean) {

            }
        });
        // Caps the picture adapter at 10 entries via setSelectMax.
        mPicAdapter.setSelectMax(10);
        rvReCheck.setAdapter(mPicAdapter);
    }

    /**
     * Builds the preview list from photos that have a uri, setting picDesc from titleStr or to "",
     * and opens the tapped one by matching uri. For example, with [A without uri, B, C] and C
     * tapped, the list is [B, C] and pos is 1. picDesc is written onto the shared beans in
     * mCheckPics themselves.
     */
    private void previewPic(List<SitePhotoBean> bean, SitePhotoBean photoBean) {
        ArrayList<SitePhotoBean> list = new ArrayList<>();
        if (bean != null && bean.size() > 0) {
            for (SitePhotoBean photo : bean) {
                if (!TextUtils.isEmpty(photo.originalUri)) {
                    if (!TextUtils.isEmpty(photo.titleStr)) {
                        photo.picDesc = photo.titleStr;
                    } else {
                        photo.picDesc = "";
                    }
                    list.add(photo);
                }
            }
        }

        // Stays 0 when the tapped photo is null, has no uri, or is not found.
        int position = 0;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                SitePhotoBean sitePhotoBean = list.get(i);
                if (sitePhotoBean != null) {
                    if (!TextUtils.isEmpty(sitePhotoBean.originalUri)) {
                        if (photoBean != null && !TextUtils.isEmpty(photoBean.originalUri)) {
                            if (TextUtils.equals(sitePhotoBean.originalUri, photoBean.originalUri)) {
                                position = i;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Nothing is launched when no photo carries a uri.
        if (list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", list);
            bundle.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }

    @OnClick({R2.id.iv_back, R2.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            // ToastUtils.isFastClick screens out rapid repeat taps so one press does not send the
            // log twice.
            if (!ToastUtils.isFastClick()) {
                toSubmit();
            }

        }
    }

    // 提交
    private void toSubmit() {
        AddLogBean bean = new AddLogBean();
        bean.orderGuid = getOrderGuid();
        bean.remark = etWorkDessc.getText().toString();
        // The screen's type is shifted by one before sending, e.g. extra 2 is sent as 3.
        bean.type = type + 1;
        // Uris are copied in mCheckPics order; with no photos, picList is left unset on the bean.
        if (mCheckPics != null && mCheckPics.size() > 0) {
            List<String> pic = new ArrayList<>();
            String[] picList = new String[mCheckPics.size()];
            for (int i = 0; i < mCheckPics.size(); i++) {
                picList[i] = mCheckPics.get(i).originalUri;
            }
            bean.picList = picList;
        }
        bean.id = workId;
        WorkNetUtils.getInstance().toAddWorkLog(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // The screen closes only on a successful result; otherwise it stays open with the
                // user's input intact.
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("操作成功");
                    finish();
                }
            }
        });
    }

}
