/*
 * Shows a construction-log entry made of a list of per-item progress rows (support, module and nb
 * scale values), a remark and site photos, and submits it with type 1 through
 * WorkNetUtils.toAddWorkLog. With an "id" extra, getLogDetail loads the existing log; without one,
 * getEquipmentInfo fetches the order's equipment items to start a new entry. Both loaders append
 * into list and push it to InputWorkProgressListAdapter. toSubmit builds the progress rows from
 * list when editing, but from the adapter's getList when creating. Photos flow through mCheckPics,
 * and a status of 2 hides submit and disables the remark.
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

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.obbetia.work.adapter.InputWorkProgressListAdapter;
import com.obbetia.work.adapter.WorkPicAdapter;
import com.obbetia.work.bean.AddLogBean;
import com.obbetia.work.bean.EquipmentInstallInfo;
import com.obbetia.work.bean.FactoryBuildingListBean;
import com.obbetia.work.bean.LogDetailsBean;
import com.obbetia.work.http.WorkNetUtils;

import java.util.ArrayList;
import java.util.List;

public class InputWorkProgressActivity extends BaseActivity {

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
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.et_remark)
    EditText etRemark;
    @BindView(R2.id.tv_to_workjournal)
    TextView tvToWorkjournal;
    @BindView(R2.id.tv_submit)
    Button tvSubmit;
    @BindView(R2.id.rv_recheck)
    RecyclerView rvReCheck;
    @BindView(R2.id.tv_today_content)
    TextView tvTodayContent;
    /**
     * Renders the progress rows; it receives status in its constructor, so status must be read
     * before initRecyclerView runs.
     */
    private InputWorkProgressListAdapter inputWorkProgressListAdapter;
    /**
     * Rows appended by whichever loader ran; toSubmit reads it directly only when workId is
     * non-empty.
     */
    private ArrayList<FactoryBuildingListBean> list = new ArrayList<>();
    private int status;
    /**
     * Non-empty means an existing log is being edited; it selects the loader in initView and the
     * row source in toSubmit.
     */
    private String workId;
    private WorkPicAdapter mPicAdapter;
    /**
     * Photos in display and upload order, shared by the loader, the camera callback, previewPic
     * and toSubmit.
     */
    private List<SitePhotoBean> mCheckPics = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_input_work_progress);
        tvTitle.setText("施工日志");
        workId = getIntent().getStringExtra("id");
        status = getIntent().getIntExtra("status", 1);

        // Runs after status is read and before either loader starts, because both response
        // callbacks use the adapters created here.
        initRecyclerView();
        tvSubmit.setSelected(true);
        tvSubmit.setClickable(true);
        // Exactly one loader runs: the existing log when an id is given, otherwise the order's
        // equipment list.
        if (!TextUtils.isEmpty(workId)) {
            getLogDetail(workId);
        } else {
            getEquipmentInfo();
        }
        if (status == 2) {
            tvSubmit.setVisibility(View.GONE);
            etRemark.setEnabled(false);
        } else {
            tvSubmit.setVisibility(View.VISIBLE);
            etRemark.setEnabled(true);
        }
    }

    private void getEquipmentInfo() {
        WorkNetUtils.getInstance().getEquipmentInfo(getOrderGuid(), 0)
                .subscribe(new HttpSubscriber<BaseBean<List<EquipmentInstallInfo>>>(InputWorkProgressActivity.this) {
                    @Override
                    public void onNext(BaseBean<List<EquipmentInstallInfo>> bean) {
                        // Skips the response once the activity is finishing, so no views are
                        // updated after the user has left.
                        if (isFinishing()) {
                            return;
                        }
                        if (CheckStringUtils.getResult(bean)) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    // Each equipment item becomes a row with its name and id, and
                                    // String.valueOf turns the numeric rates into text, e.g. a
                                    // supportRate of 50 becomes "50". bhid is left unset here.
                                    FactoryBuildingListBean light = new FactoryBuildingListBean();
                                    light.defaultName = bean.getData().get(i).name;
                                    light.id = bean.getData().get(i).id;
                                    light.supportScale = String.valueOf(bean.getData().get(i).supportRate);
                                    light.moduleScale = String.valueOf(bean.getData().get(i).moduleRate);
                                    light.nbScale = String.valueOf(bean.getData().get(i).nbRate);
                                    list.add(light);
                                }
                                // Refreshes only when items came back; unlike getLogDetail,
                                // setStatus is not called afterwards.
                                inputWorkProgressListAdapter.refresh(list);
                            }
                        }
                    }
                });
    }

    // 获取日志详情
    private void getLogDetail(String code) {
        WorkNetUtils.getInstance().getLogDetails(code)
                .subscribe(new HttpSubscriber<BaseBean<LogDetailsBean>>(InputWorkProgressActivity.this) {
                    @Override
                    public void onNext(BaseBean<LogDetailsBean> bean) {
                        if (isFinishing()) {
                            return;
                        }
                        if (CheckStringUtils.getResult(bean)) {
                            if (bean.getData() != null) {
                                LogDetailsBean datas = bean.getData();
                                // Saved rows keep their scale strings and carry both their own id
                                // and bhId, which toSubmit later sends back.
                                List<LogDetailsBean.ProgressList> buildLogHouseList = datas.buildLogHouseList;
                                if (buildLogHouseList != null && datas.buildLogHouseList.size() > 0) {
                                    for (int j = 0; j < datas.buildLogHouseList.size(); j++) {
                                        FactoryBuildingListBean light = new FactoryBuildingListBean();
                                        light.defaultName = datas.buildLogHouseList.get(j).name;
                                        light.supportScale = datas.buildLogHouseList.get(j).supportScale;
                                        light.moduleScale = datas.buildLogHouseList.get(j).moduleScale;
                                        light.nbScale = datas.buildLogHouseList.get(j).nbScale;
                                        light.id = datas.buildLogHouseList.get(j).id;
                                        light.bhid = datas.buildLogHouseList.get(j).bhId;
                                        list.add(light);
                                    }
                                    inputWorkProgressListAdapter.refresh(list);
                                    // Passes status after the refresh, so the rows are in place
                                    // before the adapter is told the mode.
                                    inputWorkProgressListAdapter.setStatus(status);
                                }
                                // Saved pictures are appended as uri-only beans after any photo
                                // already taken.
                                if (datas.picList != null && datas.picList.size() > 0) {
                                    for (int j = 0; j < datas.picList.size(); j++) {
                                        SitePhotoBean photo = new SitePhotoBean();
                                        photo.originalUri = datas.picList.get(j).pic;
                                        mCheckPics.add(photo);
                                    }
                                    mPicAdapter.setData(mCheckPics);
                                    mPicAdapter.setStatus(status);
                                }
                                // The remark is filled whenever the log data is present, even with
                                // no rows or pictures.
                                etRemark.setText(datas.remark);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    private void initRecyclerView() {
        // Vertical list for the progress rows; the photo grid's layout manager is not set here.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        inputWorkProgressListAdapter = new InputWorkProgressListAdapter(this, status);
        recyclerView.setAdapter(inputWorkProgressListAdapter);

        mPicAdapter = new WorkPicAdapter(this);
        mPicAdapter.setTakePhotoListener(new WorkPicAdapter.TakePhotoListener() {
            @Override
            public void takePhoto(int maxSize) {
                takePicture(new OnResultListener() {
                    @Override
                    public void onResult(String uri) {
                        // An empty uri adds nothing; otherwise the photo is appended and the full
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
     * Collects photos that have a uri, setting picDesc from titleStr or to "", then finds the
     * tapped photo's index by comparing uris. For example, with [A without uri, B, C] and C
     * tapped, the list is [B, C] and pos is 1. The picDesc change is made on the shared beans in
     * mCheckPics.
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

        // Falls back to 0 when the tapped photo is null, has no uri, or is absent.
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
        // No preview opens when no photo has a uri.
        if (list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("pics", list);
            bundle.putInt("pos", position);
            JumperUtils.JumpTo(this, PreviewPicsActivity.class, bundle);
        }
    }

    @OnClick({R2.id.iv_back, R2.id.tv_to_workjournal, R2.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_to_workjournal) {
            // Opens CalendarActivity and closes this screen, so Back does not return to the
            // unsaved entry.
            JumperUtils.JumpTo(this, CalendarActivity.class);
            finish();
        } else if (id == R.id.tv_submit) {
            // Rapid repeat taps are filtered so a single press sends only one request.
            if (!ToastUtils.isFastClick()) {
                toSubmit();
            }
        }
    }

    // 提交
    private void toSubmit() {
        AddLogBean bean = new AddLogBean();
        bean.orderGuid = getOrderGuid();
        bean.remark = etRemark.getText().toString();
        bean.type = 1;
        // For an existing log, each loaded row is sent with its own id and bhId plus the three
        // scale strings taken from list.
        if (!TextUtils.isEmpty(workId)) {
            if (list != null && list.size() > 0) {
                ArrayList<AddLogBean.ProgressList> dataLists = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    AddLogBean.ProgressList progressList = new AddLogBean.ProgressList();
                    progressList.id = list.get(i).id;
                    progressList.bhId = list.get(i).bhid;
                    progressList.moduleScale = list.get(i).moduleScale;
                    progressList.nbScale = list.get(i).nbScale;
                    progressList.supportScale = list.get(i).supportScale;
                    dataLists.add(progressList);
                }
                if (dataLists.size() > 0) {
                    bean.buildLogHouseList = dataLists;
                }
            }
        }

        // For a new log, rows come from the adapter's getList; the equipment id goes into bhId and
        // the row id stays unset, e.g. an item whose id is "7" is sent with bhId "7" and no id.
        if (TextUtils.isEmpty(workId)) {
            if (inputWorkProgressListAdapter.getList() != null && inputWorkProgressListAdapter.getList().size() > 0) {
                List<FactoryBuildingListBean> inputList = inputWorkProgressListAdapter.getList();
                ArrayList<AddLogBean.ProgressList> dataLists = new ArrayList<>();
                for (int i = 0; i < inputList.size(); i++) {
                    AddLogBean.ProgressList progressList = new AddLogBean.ProgressList();

                    progressList.bhId = inputList.get(i).id;
                    progressList.supportScale = inputList.get(i).supportScale;
                    progressList.moduleScale = inputList.get(i).moduleScale;
                    progressList.nbScale = inputList.get(i).nbScale;
                    dataLists.add(progressList);
                }
                bean.buildLogHouseList = dataLists;
            }
        }
        // Uris are copied in mCheckPics order; with no photos, picList is not set.
        if (mCheckPics != null && mCheckPics.size() > 0) {
            List<String> pic = new ArrayList<>();
            String[] picList = new String[mCheckPics.size()];
            for (int i = 0; i < mCheckPics.size(); i++) {
                picList[i] = mCheckPics.get(i).originalUri;
            }
            bean.picList = picList;
        }
        // Null when creating a new log, since workId was never supplied.
        bean.id = workId;
        WorkNetUtils.getInstance().toAddWorkLog(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                // Closes the screen only on a successful result; on failure the user's input stays
                // on screen.
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("操作成功");
                    finish();
                }
            }
        });
    }
}
