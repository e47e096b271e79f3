/*
 * Loads the order's candidate workers, lets the user tick them one by one or all at once, takes an
 * employment identity from a picker, and submits the ticked workers' ids with that identity.
 * initView builds the adapter and the check-all toggle over the shared data list, which initData
 * then fills through getData. The per-row callback and the check-all handler both read and write
 * the isChecked flags in that same list, which keeps the header box and the rows in step. toSubmit
 * reads workTypeIndx, set by the picker callback, together with those flags, and closes the screen
 * once the server accepts.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.SelectUserListItemAdapter;
import com.obbetia.cwwork.databinding.ActivityConfirmUserListBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.ConfirmUserListBean;
import com.obbetia.sharedlibrary.bean.SubmitConfirmUserListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.sharedlibrary.utils.UserJobConstant;

import java.util.ArrayList;
import java.util.List;

public class ConfirmUserListActivity extends BaseActivity implements View.OnClickListener {

    private ActivityConfirmUserListBinding dataBinding;
    /**
     * Identity names copied from UserJobConstant in initData; a picker position indexes straight
     * into this list.
     */
    private List<String> mWorkerTypeList = new ArrayList<>();
    private OptionsPickerView pickerView;
    /**
     * Last value the check-all box was toggled to; it is written into every row's isChecked.
     */
    boolean isSelectAll;
    /**
     * Result of the last scan in onSelect, true only when every row is checked.
     */
    boolean isSelected;
    /**
     * Identity code taken from the picker and stored one above its position; 0 means nothing
     * chosen yet, which toSubmit rejects.
     */
    private int workTypeIndx = 0;
    /**
     * Rows shown by the adapter; this same list is refreshed into the adapter, rewritten by
     * check-all and scanned on submit.
     */
    private ArrayList<ConfirmUserListBean> data;
    private SelectUserListItemAdapter selectUserListItemAdapter;

    @Override
    protected void initView() {
        dataBinding = ActivityConfirmUserListBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());
        dataBinding.titleBar.ivBack.setOnClickListener(this);
        dataBinding.titleBar.tvTitle.setText("用工确认");
        dataBinding.llSelectIdentity.setOnClickListener(this);
        dataBinding.tvConfirm.setOnClickListener(this);
        selectUserListItemAdapter = new SelectUserListItemAdapter(this, new SelectUserListItemAdapter.OnClick() {

            @Override
            public void onSelect(ConfirmUserListBean bean) {
                // Recomputes the check-all box after one row changes by stopping at the first
                // unchecked row: with three rows where the second is unchecked, the loop ends
                // after two checks with isSelected false. With no rows the box is left untouched.
                if (data != null && data.size() > 0) {
                    isSelected = true;
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).isChecked) {
                            isSelected = false;
                            break;
                        }
                    }
                    dataBinding.checkAll.setSelected(isSelected);
                }
            }
        });
        dataBinding.recyclerview.setAdapter(selectUserListItemAdapter);
        // Created after the listeners but before initData's getData, which clears and fills it.
        data = new ArrayList<>();
        dataBinding.checkAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new state is the inverse of the box's current state and is pushed to all
                // rows, so tapping it while the list is partly checked checks every row.
                isSelectAll = !dataBinding.checkAll.isSelected();
                dataBinding.checkAll.setSelected(isSelectAll);
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).isChecked = isSelectAll;
                    }
                    selectUserListItemAdapter.refresh(data);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Cleared first so that running initData again does not duplicate the entries.
        mWorkerTypeList.clear();
        for (int i = 0; i < UserJobConstant.USER_IDENTITY_WORK_LIST.length; i++) {
            mWorkerTypeList.add(UserJobConstant.USER_IDENTITY_WORK_LIST[i]);
        }
        getData();
    }

    private void getData() {
        // Cleared before the request so that a reload replaces the rows rather than appending to
        // them.
        data.clear();
        NetUtils.getInstance().getConfirmUserList(getOrderGuid()).subscribe(new HttpSubscriber<BaseBean<List<ConfirmUserListBean>>>(this) {

            @Override
            public void onNext(BaseBean<List<ConfirmUserListBean>> bean) {
                // When the result check fails, neither the list nor the empty and content panels
                // change.
                if (CheckStringUtils.getResult(bean)) {
                    // A null or empty list shows the empty panel in place of the content.
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        data.addAll(bean.getData());
                        selectUserListItemAdapter.refresh(data);
                        dataBinding.llEmpty.setVisibility(View.GONE);
                        dataBinding.llContent.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.llEmpty.setVisibility(View.VISIBLE);
                        dataBinding.llContent.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_select_identity:
                showSelectIdentityDialog();
                break;
            case R.id.tv_confirm:
                toSubmit();
                break;
        }
    }

    private void showSelectIdentityDialog() {
        pickerView = DialogUtils.showOptionsPickerDialog(this, "选择用工身份", (options1, option2, options3, v) -> {
            dataBinding.tvIdentity.setText(mWorkerTypeList.get(options1));
            // Stored one above the picker position, so the first entry (position 0) becomes 1 and
            // 0 keeps meaning unset.
            workTypeIndx = options1 + 1;
        });
        pickerView.setPicker(mWorkerTypeList);
        pickerView.show();
    }

    private void toSubmit() {
        SubmitConfirmUserListBean bean = new SubmitConfirmUserListBean();
        bean.orderGuid = getOrderGuid();
        // Each failed check shows a prompt toast and returns before any request is sent.
        if (workTypeIndx == 0) {
            ToastUtils.showToast("请选择用工身份");
            return;
        }
        bean.identify = workTypeIndx;
        ArrayList<ConfirmUserListBean> selectData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked) {
                selectData.add(data.get(i));
            }
        }
        if (selectData.size() == 0) {
            ToastUtils.showToast("请选择人员");
            return;
        }
        // Each checked row's string id is parsed to int in list order; for example, checked ids
        // "12" and "7" give buId {12, 7}.
        int[] buIds = new int[selectData.size()];
        for (int i = 0; i < selectData.size(); i++) {
            buIds[i] = Integer.parseInt(selectData.get(i).id);
        }
        bean.buId = buIds;
        NetUtils.getInstance().toConfirmUserList(bean).subscribe(new HttpSubscriber<BaseBean>(this) {

            @Override
            public void onNext(BaseBean baseBean) {
                // Only a successful result closes the screen; otherwise the user stays with the
                // selections kept.
                if (CheckStringUtils.getResult(baseBean)) {
                    ToastUtils.showToast("操作成功");
                    finish();
                }
            }
        });
    }
}
