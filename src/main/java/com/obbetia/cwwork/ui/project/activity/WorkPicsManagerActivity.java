/*
 * Lists up to three construction drawing files for an order, marks the ones already on external
 * storage, downloads missing ones after a storage permission check and opens downloaded ones in an
 * external viewer. initView builds the local save directory from the cached phone and the order
 * guid. initData installs the adapter's click handler and calls getData, which fetches the file
 * URLs and turns each non-empty one into a list item through initPicsBean. A click on a downloaded
 * item goes to openAssignFolder, otherwise to checkPermission and then DownloadFile. workList,
 * savaPath and refreshPosition are shared: the click sets refreshPosition, and the download
 * callback uses it to mark the right item.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.maning.updatelibrary.InstallUtils;
import com.maning.updatelibrary.http.AbsFileProgressCallback;
import com.maning.updatelibrary.http.DownloadFileUtils;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.WorkPicsManagerdapter;
import com.obbetia.cwwork.bean.WorkPicListItemBean;
import com.obbetia.cwwork.databinding.ActivityWorkPicsManagerBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.WorkPicsBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 施工图纸列表
 */
public class WorkPicsManagerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used both for the all-files settings screen (answered in onActivityResult) and for the
     * runtime permission dialog (answered in onRequestPermissionsResult).
     */
    private static final int REQUEST_CODE = 1024;
    private ActivityWorkPicsManagerBinding binding;
    /**
     * Base directory only; initView appends the phone and order guid, so with phone "123" and guid
     * "abc" items are saved under base + "123/abc/".
     */
    private String savaPath = Environment.getExternalStorageDirectory() + "/ExampleCo/";
    /**
     * Items shown by the adapter; DownloadFile's onSuccess marks the entry at refreshPosition in
     * this list as downloaded.
     */
    private ArrayList<WorkPicListItemBean> workList = new ArrayList<>();
    private WorkPicsManagerdapter workPicsManagerdapter;
    private LoadingPopupView loadingPopupView;
    /**
     * -1 until an item is clicked; the click handler stores the clicked position here for the
     * download callback.
     */
    private int refreshPosition = -1;

    @Override
    protected void initView() {
        binding = ActivityWorkPicsManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mIncludeTitleBar.tvTitle.setText("施工图纸");
        binding.mIncludeTitleBar.ivBack.setOnClickListener(this);

        binding.mIncludeTitleBar.ivBack.setImageResource(R.mipmap.icon_left_back_black);


        // Only pull-to-refresh is used; there is no paging.
        binding.smartRefresh.setEnableLoadMore(false);

        // The list is cleared first so the emptied adapter shows while the request runs.
        // finishRefresh runs at once and does not wait for the response.
        binding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            workList.clear();
            workPicsManagerdapter.refresh(workList);
            getData();
            binding.smartRefresh.finishRefresh();
        });

        // The full path has to be built before getData runs, because initPicsBean copies savaPath
        // into every item it creates.
        String phone = BaseApplication.getACache().getAsString("user_phone");
        savaPath = savaPath + phone + "/" + getOrderGuid() + "/";

    }

    @Override
    protected void initData() {
        // The adapter is created in initData, so the refresh listener set in initView needs it to
        // exist before the first pull.
        workPicsManagerdapter = new WorkPicsManagerdapter(this);
        workPicsManagerdapter.setClickItem((bean, refreshPosition) -> {

            // Kept so that the asynchronous download success can update the same row that was
            // tapped.
            this.refreshPosition = refreshPosition;
            // isDownload comes from the file-existence check in initPicsBean, or is set to true
            // after a successful download.
            if (bean.isDownload) {
                //跳转活调用系统软件打开文件
                openAssignFolder(bean);

            } else {
                //下载文件
                checkPermission(bean.savaPath, bean.downloadUrl, bean.fileName);
            }
        });
        binding.recyclerview.setAdapter(workPicsManagerdapter);


        getData();

    }

    private void getData() {
        NetUtils.getInstance().getWorkPicManager(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<WorkPicsBean>>(this) {
            @Override
            public void onNext(BaseBean<WorkPicsBean> picsBeanBaseBean) {
                if (CheckStringUtils.getResult(picsBeanBaseBean)) {
                    // Cleared again so that a repeated call does not append the same items twice.
                    workList.clear();
                    // Three fixed slots, always in this order; a slot with an empty URL is
                    // skipped, so the list ends up with zero to three items.
                    initPicsBean(picsBeanBaseBean.getData().designfinalUrl, picsBeanBaseBean.getData().designfinalFileType, "施工设计图");
                    initPicsBean(picsBeanBaseBean.getData().processDetailFileUrl, picsBeanBaseBean.getData().processDetailFileType, "工程量清单");
                    initPicsBean(picsBeanBaseBean.getData().reinforceFileUrl, picsBeanBaseBean.getData().reinforceFileType, "加固施工图");

                    // With no URLs at all the adapter is not refreshed and keeps its previous
                    // content, which after a pull-to-refresh is the emptied list.
                    if (workList != null && workList.size() > 0) {
                        workPicsManagerdapter.refresh(workList);
                    }
                }
            }
        });
    }

    private void initPicsBean(String downloadUrl, String type, String title) {

        // A null or empty URL produces no row.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        WorkPicListItemBean workPicListItemBean = new WorkPicListItemBean();
        workPicListItemBean.title = title;
        workPicListItemBean.downloadUrl = downloadUrl;
        workPicListItemBean.savaPath = savaPath;
        workPicListItemBean.type = type;

        // The file name is title plus stored type, e.g. title "施工设计图" with type "pdf" gives
        // "施工设计图.pdf"; without a type this method leaves fileName unset.
        if (!TextUtils.isEmpty(type)) {
            workPicListItemBean.fileName = title + "." + type;
        }
        //检查文件是否已经下载
        if (checkFileIsexists(savaPath + workPicListItemBean.fileName)) {
            workPicListItemBean.isDownload = true;
        } else {
            workPicListItemBean.isDownload = false;
        }
        workList.add(workPicListItemBean);

    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }


    /**
     * 根据路径判断文件是否存在（判断文件是否下载）
     */

    private boolean checkFileIsexists(String path) {
        File file = new File(path);


        return file.exists();
    }

    /**
     * 检查储存权限和弹窗申请存储权限
     */
    public void checkPermission(String path, String url, String fileName) {
        //全部储存权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later, all-files access is needed; without it the system settings
            // page is opened instead of downloading.
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                // No download starts from here; onActivityResult only reports failure, so the user
                // has to tap the item again once access is granted.
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                //权限管理器已经允许软件存储权限
                //保存至SD卡中
                DownloadFile(path, url, fileName);
            }

        } else {
            //检查是否开启存储读取权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检查是否有存储或读取权限标识
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    //有权限，下载文件
                    DownloadFile(path, url, fileName);
                } else {
                    //无权限，弹窗申请权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                }
            } else {
                //系统版本比API23低,直接获取到数据
                //保存至sd卡中
                DownloadFile(path, url, fileName);
            }
        }
    }

    public void DownloadFile(String path, String url, String fileName) {

        // A new loading popup is built for each download; onStart shows it, and success, failure
        // and cancel each dismiss it.
        loadingPopupView = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        // The file is written to path + fileName, matching the path initPicsBean checks for
        // existence.
        DownloadFileUtils.with()
                //路径
                .downloadPath(path + fileName)
                .url(url)//文件地址
                //下载使用的Tag
                .tag(InstallUtils.class)
                //执行下载的类
                .execute(new AbsFileProgressCallback() {
                    int progress = 0;

                    /**
                     * 下载成功
                     *
                     * @param filePath 文件路径
                     */
                    @Override
                    public void onSuccess(final String filePath) {
                        // Uses the position stored by the last click, then refreshes the adapter
                        // so the row switches from "download" to "open".
                        workList.get(refreshPosition).isDownload = true;
                        workPicsManagerdapter.refresh(workList);
                        loadingPopupView.dismiss();
                        ToastUtils.showToastLong("请在文件管理-" + path + "打开文件");
                    }

                    /**
                     * 下载进度
                     *
                     * @param progress 进度
                     * @param total    总进度
                     * @param isChange 进度是否有变化
                     */
                    @Override
                    public void onProgress(long progress, long total, boolean isChange) {
                        // Float division keeps the fraction, e.g. 512 of 2048 bytes gives 0.25 ×
                        // 100 = 25; integer division would give 0 until the end.
                        this.progress = (int) ((progress / (float) total) * 100);
                        LogUtils.e("111", "下载进度：" + isChange + "---" + this.progress);
                    }

                    /**
                     * 下载失败
                     */
                    @Override
                    public void onFailed(String errMsg) {
                        ToastUtils.showToast("下载失败" + errMsg);
                        loadingPopupView.dismiss();
                    }

                    @Override
                    public void onStart() {
                        loadingPopupView.show();
                        ToastUtils.showToast("开始下载");
                    }

                    @Override
                    public void onCancle() {
                        loadingPopupView.dismiss();
                        ToastUtils.showToast("下载取消");
                    }
                });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only re-checks both permissions and reports failure; a grant does not start the pending
        // download, the user must tap again.
        if (requestCode == REQUEST_CODE) {
            //判断是否获取到读取和在SD卡中写入文件的权限
            if (!(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                ToastUtils.showToast("存储权限获取失败");
            }
        }
    }

    private String getFileExt(String filename){
        // Returns the lowercased text after the last dot, e.g. "plan.V2.PDF" gives "pdf"; with no
        // dot lastIndexOf is -1, so the whole name is returned lowercased.
        return filename.substring(filename.lastIndexOf(".")+1).toLowerCase();
    }

    /**
     * 打开指定文件夹,根据后缀名选择打开方式
     */
    private void openAssignFolder(WorkPicListItemBean workPicListItemBean) {
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // Without a save directory there is no file to open, so nothing happens.
        if (TextUtils.isEmpty(workPicListItemBean.savaPath)) {
            return;
        }
        File file = new File(workPicListItemBean.savaPath + workPicListItemBean.fileName);
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The MIME type is looked up from the stored type, e.g. "pdf" gives "application/pdf".
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                workPicListItemBean.type == null ? "" : workPicListItemBean.type.toLowerCase());
        // An extension MimeTypeMap does not know, say "xyz", falls back to "application/xyz".
        intent.setDataAndType(uri, mimeType != null ? mimeType : "application/" + workPicListItemBean.type);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showToast("未找到打开该类型的应用，请在文件管理中查看");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Only failure is reported; even when access was granted, the download is not
                // resumed and the item has to be tapped again.
                if (!Environment.isExternalStorageManager()) {
                    ToastUtils.showToast("存储权限获取失败");
                }
            }
        }
    }
}
