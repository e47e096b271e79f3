/*
 * Shows one delivery's detail for the woId from the launching intent and lets the user sign for
 * its items. getData fetches the detail, fills the header rows (rejection reason, delivery method,
 * express or vehicle fields, delivery date), and hands the detail and its sku items to the
 * adapter. It shows the commit button for status 1 or 4 when items exist. mList is shared: getData
 * fills it and toCommit builds the sign request from each item's signNum and wosId. After a
 * successful sign, toCommit posts an EventBus refresh event and reloads the detail, and pull to
 * refresh reloads it as well.
 */
package com.obbetia.work.ui.project.materials;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.MaterialDetailBean;
import com.obbetia.sharedlibrary.bean.SkuBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.ArrayUtil;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;
import com.obbetia.sharedlibrary.utils.EventBusTag;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.sharedlibrary.utils.ToastUtils;
import com.obbetia.work.R;
import com.obbetia.work.R2;
import com.obbetia.work.adapter.MaterialsManagerDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 配送清单签收
 */
public class MaterialsManagerDetailActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.ll_boHui)
    LinearLayout llBoHui;
    @BindView(R2.id.tv_verifyRemark)
    TextView tvVerifyRemark;
    @BindView(R2.id.tv_delivery_way)
    TextView tvDeliveryWay;
    @BindView(R2.id.tv_delivery_num)
    TextView tvDeliveryNum;
    @BindView(R2.id.tv_delivery_company)
    TextView tvDeliveryCompany;
    @BindView(R2.id.tv_driverName)
    TextView tvDriverName;
    @BindView(R2.id.tv_driverPhone)
    TextView tvDriverPhone;
    @BindView(R2.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R2.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.tv_commit)
    TextView tvCommit;
    /**
     * Read once in initView. It is 0 when the intent has no "woId" extra, and that value is sent
     * unchanged to both the detail and the sign requests.
     */
    private int woId;
    /**
     * Holds the items that are on screen. toCommit reads signNum and wosId straight from these
     * objects, so whatever values they hold at commit time are what get sent.
     */
    private List<SkuBean> mList = new ArrayList<>();
    MaterialsManagerDetailAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_materials_manager_detail);
        tvTitle.setText("配送清单签收");
        woId = getIntent().getIntExtra("woId", 0);
        tvCommit.setSelected(true);
        // Turns off the overscroll effect at the list's edges.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void initData() {
        if (smartRefresh != null) {
            // The spinner closes at once, before the request returns. mList is cleared first,
            // and onNext also replaces its contents.
            smartRefresh.setOnRefreshListener(refreshLayout -> {
                smartRefresh.finishRefresh();
                mList.clear();
                getData();
            });
            // Only pull to refresh is enabled, because the whole item list comes back in one
            // response and there is nothing to page.
            smartRefresh.setEnableLoadMore(false);
        }
        mAdapter = new MaterialsManagerDetailAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // This first load happens whether or not the refresh layout was bound.
        getData();
    }

    /**
     * Loads the delivery detail for woId and fills the header and item list. It replaces the
     * contents of mList with the returned items.
     */
    private void getData() {
        NetUtils.getInstance().getMaterialDetail(woId)
                .subscribe(new HttpSubscriber<BaseBean<MaterialDetailBean>>() {
                    @Override
                    public void onNext(final BaseBean<MaterialDetailBean> tBaseBean) {
                        // Once the activity is finishing, a late response is dropped so no views
                        // are touched during teardown.
                        if (isFinishing()) {
                            return;
                        }
                        // A response that fails getResult or carries no data leaves the screen and
                        // mList as they were.
                        if (CheckStringUtils.getResult(tBaseBean) && tBaseBean.getData() != null) {
                            MaterialDetailBean materialDetailBean = tBaseBean.getData();

                            // Status 4 shows the rejection row. An empty remark still shows the
                            // label with nothing after it.
                            if (materialDetailBean.signStatus == 4) {
                                llBoHui.setVisibility(View.VISIBLE);
                                tvVerifyRemark.setText("驳回原因：" + (TextUtils.isEmpty(materialDetailBean.verifyRemark) ? "" : materialDetailBean.verifyRemark));
                            } else {
                                llBoHui.setVisibility(View.GONE);
                            }

                            // Each header row follows one pattern: the label and value are joined,
                            // an empty value leaves only the label, and setForeColor is given the
                            // label text with color 0xff595959 before the span is shown in its
                            // view.
                            SpanUtil.create().addSection("配送方式：" + (TextUtils.isEmpty(materialDetailBean.deliveryTypeName) ? "" : materialDetailBean.deliveryTypeName)).setForeColor("配送方式：", 0xff595959)
                                    .showIn(tvDeliveryWay);

                            // deliveryType 1 fills the express number and company. Any other value
                            // fills the plate and driver name into the same views, and the phone
                            // into its own.
                            if (materialDetailBean.deliveryType == 1) {
                                SpanUtil.create().addSection("快递单号：" + (TextUtils.isEmpty(materialDetailBean.expressNumber) ? "" : materialDetailBean.expressNumber)).setForeColor("快递单号：", 0xff595959)
                                        .showIn(tvDeliveryNum);

                                SpanUtil.create().addSection("快递公司：" + (TextUtils.isEmpty(materialDetailBean.expressCompany) ? "" : materialDetailBean.expressCompany)).setForeColor("快递公司：", 0xff595959)
                                        .showIn(tvDeliveryCompany);


                            } else {
                                SpanUtil.create().addSection("物流车牌号：" + (TextUtils.isEmpty(materialDetailBean.carNumber) ? "" : materialDetailBean.carNumber)).setForeColor("物流车牌号：", 0xff595959)
                                        .showIn(tvDeliveryNum);

                                SpanUtil.create().addSection("司机姓名：" + (TextUtils.isEmpty(materialDetailBean.carDriver) ? "" : materialDetailBean.carDriver)).setForeColor("司机姓名：", 0xff595959)
                                        .showIn(tvDeliveryCompany);

                                SpanUtil.create().addSection("司机电话：" + (TextUtils.isEmpty(materialDetailBean.driverPhone) ? "" : materialDetailBean.driverPhone)).setForeColor("司机电话：", 0xff595959)
                                        .showIn(tvDriverPhone);
                            }
                            // The delivery date row is filled for both delivery types.
                            SpanUtil.create().addSection("配送日期：" + (!TextUtils.isEmpty(materialDetailBean.deliveryTime) ? materialDetailBean.deliveryTime : "")).setForeColor("配送日期：", 0xff595959)
                                    .showIn(tvDeliveryTime);
                            // The adapter gets the whole detail before its item list is refreshed
                            // below.
                            mAdapter.setModelDetail(materialDetailBean);

                            mList.clear();
                            if (!ArrayUtil.isEmpty(tBaseBean.getData().skuList)) {
                                mList.addAll(tBaseBean.getData().skuList);
                                mAdapter.refresh(mList);
                                // Signing is offered only for status 1 or 4. When the item list is
                                // empty this branch is skipped and tvCommit keeps its current
                                // visibility.
                                if (materialDetailBean.signStatus == 1 || materialDetailBean.signStatus == 4) {
                                    tvCommit.setVisibility(View.VISIBLE);
                                } else {
                                    tvCommit.setVisibility(View.GONE);
                                }
                            } else {
                                List<SkuBean> skuBeans = new ArrayList<>();
                                // A fresh empty list is passed here, and mList, already cleared
                                // above, is empty as well.
                                mAdapter.refresh(skuBeans);
                            }
                        }
                    }
                });
    }

    /**
     * Builds one SkuSignBean per item in mList order, copying only signNum and wosId. An empty
     * mList sends an empty list.
     */
    private void toCommit() {

        /** 提交参数 */
        List<SkuBean.SkuSignBean> mListValue = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            SkuBean customEntity = mList.get(i);
            SkuBean.SkuSignBean skuSignBean = new SkuBean.SkuSignBean();
            skuSignBean.signNum = customEntity.signNum;
            skuSignBean.wosId = customEntity.wosId;
            mListValue.add(skuSignBean);
        }
        // Sends getOrderGuid() from the base class together with woId and the sign entries.
        NetUtils.getInstance().toMaterialSign(getOrderGuid(), woId, mListValue)
                .subscribe(new HttpSubscriber<BaseBean>() {
                    @Override
                    public void onNext(final BaseBean tBaseBean) {
                        // A failed result does nothing here, so mList and the screen keep the
                        // values the user entered.
                        if (CheckStringUtils.getResult(tBaseBean)) {
                            ToastUtils.showToast("签收成功！");
                            EventBusTag eventBusTag = new EventBusTag();
                            // The flag is set to the string "true" on a new tag, and the default
                            // EventBus delivers it to any subscriber listening for EventBusTag.
                            eventBusTag.REFRESH_MATERIALS_LIST = "true";
                            EventBus.getDefault().post(eventBusTag);
                            // Cleared before getData; onNext also replaces mList's contents.
                            mList.clear();
                            getData();
                        }
                    }
                });
    }

    /**
     * The back arrow and the commit button share this handler and are told apart by view id.
     */
    @OnClick({R2.id.iv_back, R2.id.tv_commit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_commit) {
            toCommit();
        }
    }


}
