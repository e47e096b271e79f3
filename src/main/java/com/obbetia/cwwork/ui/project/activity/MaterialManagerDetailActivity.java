/*
 * Loads the material detail for one work order, whose id arrives as the intent extra "woId", shows
 * it through MaterialsManagerDetailAdapter, and submits a sign-off for its SKU lines. initView
 * builds the layout and adapter, and initData sends one getMaterialDetail request whose SKU rows
 * are kept in mList. The confirm button opens a confirmation popup, and only the popup's confirm
 * action runs toCommit. toCommit turns each mList entry into a SkuSignBean, sends them with the
 * order guid and woId, and on success posts a refresh tag on the default EventBus before closing
 * the screen.
 */
package com.obbetia.cwwork.ui.project.activity;

import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.databinding.ActivityMaterialManagerDetailBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MaterialDetailBean;
import com.obbetia.sharedlibrary.bean.SkuBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.adapter.MaterialsManagerDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 物料管理详情
 */
public class MaterialManagerDetailActivity extends BaseActivity implements View.OnClickListener {


    private ActivityMaterialManagerDetailBinding dataBinding;
    /**
     * SKU rows from the detail response; getData fills it and toCommit later reads it, so its
     * order is the order of the sign list.
     */
    private List<SkuBean> mList = new ArrayList<>();
    /**
     * Work order id from the intent; it is 0 when the extra is absent, and that 0 is sent
     * unchanged to both requests.
     */
    private int woId;
    private MaterialsManagerDetailAdapter mAdapter;

    @Override
    protected void initView() {

        dataBinding = ActivityMaterialManagerDetailBinding.inflate(getLayoutInflater());
        setContentView(dataBinding.getRoot());

        woId = getIntent().getIntExtra("woId", 0);

        dataBinding.titleBar.ivBack.setOnClickListener(this);
        dataBinding.tvConfirm.setOnClickListener(this);
        dataBinding.titleBar.tvTitle.setText("物料详情");

        mAdapter = new MaterialsManagerDetailAdapter(this);
        dataBinding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.cf6f7f9));
    }

    private void getData() {
        NetUtils.getInstance().getMaterialDetail(woId).subscribe(new HttpSubscriber<BaseBean<MaterialDetailBean>>() {
            @Override
            public void onNext(BaseBean<MaterialDetailBean> mBean) {
                if (CheckStringUtils.getResult(mBean)) {
                    if (mBean.getData() != null) {
                        MaterialDetailBean data = mBean.getData();
                        mAdapter.setModelDetail(data);
                        // When ArrayUtil.isEmpty reports the list empty, the adapter is refreshed
                        // with a new empty list and mList stays empty, so toCommit would then send
                        // an empty sign list.
                        if (!ArrayUtil.isEmpty((List) mBean.getData().skuList)) {
                            mList.addAll(mBean.getData().skuList);
                            mAdapter.refresh(mList);
                        } else {
                            mAdapter.refresh(new ArrayList<>());
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Clicking does not send anything; toCommit runs only from the popup's confirm
                // action.
                new XPopup.Builder(MaterialManagerDetailActivity.this)
                        .asConfirm("温馨提示", "确认要签收吗，请确定填写内容是否正确", () -> toCommit()).show();

                break;
        }
    }

    private void toCommit(){
        List<SkuBean.SkuSignBean> list = new ArrayList<>();
        // Builds one SkuSignBean per mList entry, in the same order. For example, three rows with
        // signNum 5, 0 and 2 give three entries with those numbers and their own wosId values.
        // signNum is read at commit time, not when the data was loaded.
        for (int i=0;i<mList.size();i++) {
            SkuBean bean = mList.get(i);

            SkuBean.SkuSignBean bean1 = new SkuBean.SkuSignBean();
            bean1.signNum = bean.signNum;
            bean1.wosId = bean.wosId;
            list.add(bean1);
        }

        NetUtils.getInstance().toMaterialSign(getOrderGuid(),woId,list).subscribe(new HttpSubscriber<BaseBean>(MaterialManagerDetailActivity.this) {
            @Override
            public void onNext(BaseBean data) {
                if (CheckStringUtils.getResult(data)) {
                    ToastUtils.showToast("签收成功！");
                    EventBusTag tag = new EventBusTag();
                    // Listeners on the default bus get this tag with REFRESH_MATERIALS_LIST set.
                    // The screen closes only after a result that CheckStringUtils.getResult
                    // accepts; otherwise it stays open.
                    tag.REFRESH_MATERIALS_LIST = "true";
                    EventBus.getDefault().post(tag);
                    finish();
                }
            }
        });
    }
}
