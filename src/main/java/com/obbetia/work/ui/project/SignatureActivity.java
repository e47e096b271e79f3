/*
 * Screen for drawing a signature: back closes it, clear resets the signature pad, and commit first
 * asks for storage read and write permissions. Once both are granted, commit saves the drawing to
 * a file and uploads it. The upload's result string is returned to the calling screen as the
 * "signUrl" extra with RESULT_OK.
 */
package com.obbetia.work.ui.project;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.LogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.view.SignatureView;

import java.io.File;

/**
 * 电子签名
 */
public class SignatureActivity extends BaseActivity {

    /**
     * Filled from tv_title by SignatureActivity_ViewBinding, along with signatureView.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.signature_view)
    SignatureView signatureView;

    @Override
    protected void initView() {
        // tvTitle is used right after the layout is set, so it must already be bound by this point
        // or this line throws a NullPointerException.
        setContentView(R.layout.activity_signature);
        tvTitle.setText("签字");
    }

    @Override
    protected void initData() {

    }

    /**
     * These three ids match the click listeners set up in SignatureActivity_ViewBinding; onclick
     * receives only those views.
     */
    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.tv_commit})
    public void onclick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_clear) {
            signatureView.clear();
        } else if (view.getId() == R.id.tv_commit) {
            // Both storage permissions are requested before saving; if either is refused,
            // onPermissionDenied shows a toast and nothing is saved.
            SoulPermission.getInstance().checkAndRequestPermissions(
                    Permissions.build(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                    new CheckRequestPermissionsListener() {
                        @Override
                        public void onAllPermissionOk(Permission[] allPermissions) {
                            try {
                                File file = signatureView.saveFile();
                                // When saveFile returns null, nothing is uploaded, no toast is
                                // shown and the screen stays open.
                                if (file != null)
                                    upload(file, 2, getOrderGuid(), new OnResultListener() {
                                        @Override
                                        public void onResult(String messages) {
                                            LogUtils.e("kds", "签名文件：" + messages);
                                            Intent intent = new Intent();
                                            intent.putExtra("signUrl", messages);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    });
                            } catch (Exception e) {
                                // Save and upload failures are logged and shown in a toast; the screen stays open.
                                e.printStackTrace();
                                ToastUtils.showToast("签名保存失败");
                            }
                        }

                        @Override
                        public void onPermissionDenied(Permission[] refusedPermissions) {
                            ToastUtils.showToast("拒绝权限将无法进行后续操作");
                        }
                    });
        }
    }
}
