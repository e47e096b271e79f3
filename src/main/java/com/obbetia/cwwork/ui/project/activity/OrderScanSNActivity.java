/*
 * Collects the SN strings of the current order. The user can add them by camera scan or on a
 * manual entry screen, edit or delete them through a popup, and submit the whole list. The
 * intent's type extra picks the title and is sent with both the load and the submit request. The
 * snBean extra, parsed as JSON, decides whether the editing buttons are shown. Scan, entry and
 * edit results come back through onActivityResult, which tells them apart by request code and
 * hands the string to refreshAdapter through the content field. The server load, the popup,
 * refreshAdapter and toSubmit all read and change the same collectorList.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.databinding.ActivityOrderScanSnListBinding;
import com.obbetia.cwwork.utils.ScanQrUtils;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.SpectionDetailBean;
import com.obbetia.sharedlibrary.bean.SubmitSNBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.adapter.SNAdapter;
import com.obbetia.work.ui.project.UpdateSNActivity;
import com.obbetia.work.ui.view.EditSNPopup;

import java.util.ArrayList;
import java.util.List;

public class OrderScanSNActivity extends BaseActivity implements View.OnClickListener {
    private ActivityOrderScanSnListBinding dataBinding;
    private EditSNPopup editSNPopup;
    private SpectionDetailBean spectionDetailBean;
    /**
     * Raw JSON from the intent. When it is null or empty, initView skips both the parsing and the
     * list setup.
     */
    private String snBean;
    /**
     * Last scanned or typed value. onActivityResult sets it, and refreshAdapter normalises it in
     * place.
     */
    private String content;
    private int editType;//是否支持编辑，类型  0编辑，1不可编辑
    /**
     * SN values in display order. The adapter redraws this same list object, and toSubmit sends
     * it.
     */
    private List<String> collectorList = new ArrayList<>();
    private SNAdapter mSNAdapter;
    /**
     * Row whose edit popup was opened last; refreshAdapter replaces this index when an edited
     * value comes back.
     */
    private int clickPosition;
    /**
     * Request codes that let onActivityResult tell a camera scan, a new manual entry and an edit
     * of an existing row apart.
     */
    private final int SCAN_CODE_COLLECTOR = 10000;
    private final int SCAN_CODE_INVERTER_INPUT = 10001;
    private final int EDIT_SCAN_CODE_INVERTER_INPUT = 10002;
    private int type;

    @Override
    protected void initView() {
        dataBinding = ActivityOrderScanSnListBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.titleBar.ivBack.setOnClickListener(this);
        dataBinding.titleBar.tvTitle.setText("sn码");
        dataBinding.tvConfirm.setOnClickListener(this);
        dataBinding.tvInputSnInverter.setOnClickListener(this);
        dataBinding.tvToScan.setOnClickListener(this);
        // A missing type extra defaults to 0, which gets the special title; only 1 gets the normal
        // one.
        type = getIntent().getIntExtra("type", 0);
        dataBinding.titleBar.tvTitle.setText(type == 1 ? "正常SN码" : "特殊SN码");
        snBean = getIntent().getStringExtra("snBean");
        if (!TextUtils.isEmpty(snBean)) {
            spectionDetailBean = new Gson().fromJson(snBean, SpectionDetailBean.class);
            if (spectionDetailBean != null) {
                // Status 1 or 4 shows the scan, entry and confirm buttons and marks the list
                // editable (0). Any other status hides those buttons and sets 1. If parsing yields
                // null, editType keeps its default of 0.
                if (spectionDetailBean.status == 1 || spectionDetailBean.status == 4) {
                    dataBinding.tvToScan.setVisibility(View.VISIBLE);
                    dataBinding.tvInputSnInverter.setVisibility(View.VISIBLE);
                    dataBinding.tvConfirm.setVisibility(View.VISIBLE);
                    editType = 0;
                } else {
                    dataBinding.tvToScan.setVisibility(View.GONE);
                    dataBinding.tvInputSnInverter.setVisibility(View.GONE);
                    dataBinding.tvConfirm.setVisibility(View.GONE);
                    editType = 1;
                }
            }
            // The popup, and the adapter that getSnList and refreshAdapter redraw, are created
            // here, and only when snBean is non-empty.
            initRecyclerView(editType);
        }
        getSnList();
    }

    private void getSnList() {
        // Appends the server's SN values for this order and type to collectorList. A failed or
        // empty reply leaves the list as it is.
        NetUtils.getInstance().getSnList(getOrderGuid(),type).subscribe(new HttpSubscriber<BaseBean<List<String>>>(this) {
            @Override
            public void onNext(BaseBean<List<String>> bean) {
                if (CheckStringUtils.getResult(bean) && bean.getData() != null && bean.getData().size() > 0) {
                    collectorList.addAll(bean.getData());
                    mSNAdapter.refresh(collectorList);
                }
            }
        });

    }

    private void initRecyclerView(int type) {
        editSNPopup = new EditSNPopup(this);
        editSNPopup.setOptionListener(new EditSNPopup.OptionListener() {
            @Override
            public void update(int position, String content) {
                // Opens the entry screen prefilled with the current value. Its result comes back
                // under the edit request code and replaces the row at clickPosition.
                Bundle bundle = new Bundle();
                bundle.putString("content", content);
                JumperUtils.JumpToForResult(OrderScanSNActivity.this, UpdateSNActivity.class, EDIT_SCAN_CODE_INVERTER_INPUT, bundle);
            }

            @Override
            public void delete(int position, String content) {
                // Removes only the first entry equal to content. The break right after remove ends
                // the for-each, because continuing over a list changed under its iterator would
                // throw ConcurrentModificationException. With [A, B, A], deleting A leaves [B, A].
                if (!TextUtils.isEmpty(content)) {
                    if (collectorList != null && collectorList.size() > 0) {
                        for (String value : collectorList) {
                            if (!TextUtils.isEmpty(value) && TextUtils.equals(value, content)) {
                                collectorList.remove(content);
                                break;
                            }
                        }

                    }
                    mSNAdapter.refresh(collectorList);
                }
            }
        });
        mSNAdapter = new SNAdapter(this, type);
        mSNAdapter.setOnClick(new SNAdapter.OnClick() {
            @Override
            public void onModifyClick(String content, int position) {
                // The row index is stored so that an edited value can later replace that row.
                new XPopup.Builder(OrderScanSNActivity.this).asCustom(editSNPopup).show();
                editSNPopup.setContent(SCAN_CODE_INVERTER_INPUT, content);
                clickPosition = position;
            }
        });
        dataBinding.recyclerview.setAdapter(mSNAdapter);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_to_scan:
                toQRCode();
                break;
            case R.id.tv_input_sn_inverter:
                // Manual entry of a new value; a non-empty result is appended through
                // refreshAdapter.
                JumperUtils.JumpToForResult(this, UpdateSNActivity.class, SCAN_CODE_INVERTER_INPUT);
                break;
            case R.id.tv_confirm:
                // Submitting needs at least one SN in the list.
                if (collectorList != null && collectorList.size() > 0) {
                    toSubmit();
                } else {
                    ToastUtils.showToast("请添加SN码");
                }

                break;
        }
    }

    /**
     * The record id is sent only when snBean was parsed, and the SN field is collectorList itself.
     * The screen closes only when the reply passes CheckStringUtils.getResult.
     */
    private void toSubmit() {
        SubmitSNBean bean = new SubmitSNBean();
        bean.orderGuid = getOrderGuid();
        if (spectionDetailBean != null)
        bean.id = String.valueOf(spectionDetailBean.id);
        bean.type = type;
        bean.sn = collectorList;
        NetUtils.getInstance().toSubmitSNList(bean).subscribe(new HttpSubscriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean bean) {
                if (CheckStringUtils.getResult(bean)) {
                    ToastUtils.showToast("操作成功");
                    finish();
                }
            }
        });
    }

    private void toQRCode() {
        // Camera permission must be granted before the scanner opens; a refusal only shows a
        // toast.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CAMERA),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        ScanQrUtils.toScan(OrderScanSNActivity.this, SCAN_CODE_COLLECTOR);
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        ToastUtils.showToast("拒绝权限将无法进行后续操作");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled screens add nothing.
        if (resultCode == -1) {
            if (requestCode == SCAN_CODE_COLLECTOR) {
                // The scanner returns its text under codedContent, and an empty value is dropped
                // inside refreshAdapter. Entry and edit results use the content key and are
                // checked for emptiness here instead.
                content = data.getStringExtra("codedContent");
                refreshAdapter(1);
            } else if (requestCode == SCAN_CODE_INVERTER_INPUT) {
                content = data.getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    refreshAdapter(2);
                }
            } else if (requestCode == EDIT_SCAN_CODE_INVERTER_INPUT) {
                content = data.getStringExtra("content");
                if (!TextUtils.isEmpty(content)) {
                    refreshAdapter(3);
                }
            }
        }
    }


    /**
     * 1-通过扫码获取，2-editText输入获取，3-通过修改获取
     */
    private void refreshAdapter(int type) {
        if (!TextUtils.isEmpty(content)) {
            // Only the text before the first comma is kept, and it is then trimmed. For example, "
            // SN123 ,x" becomes " SN123 " and then "SN123".
            if (content.contains(",")) {
                content = content.substring(0, content.indexOf(","));
            }
            content = content.trim();

            // Duplicates are checked after normalising and in every mode. An edit that leaves the
            // value unchanged, or that matches another row, is refused with a toast and changes
            // nothing.
            boolean isHave = false;
            if (collectorList != null && collectorList.size() > 0) {
                for (String value : collectorList) {
                    if (TextUtils.equals(value, content)) {
                        isHave = true;
                        break;
                    }
                }
            }
            if (isHave) {
                ToastUtils.showToast("该SN码已添加");
                return;
            }

            if (collectorList == null) {
                collectorList = new ArrayList<>();
            }

            // Scan and manual entry append at the end. An edit replaces the row in place and is
            // skipped when clickPosition is out of range, for example clickPosition 2 on a list of
            // size 2.
            if (type == 1 || type == 2) {
                collectorList.add(content);
            } else if (type == 3) {
                if (collectorList != null && collectorList.size() > clickPosition) {
                    collectorList.remove(clickPosition);
                    collectorList.add(clickPosition, content);
                }
            }

            mSNAdapter.refresh(collectorList);
        }

    }
}
