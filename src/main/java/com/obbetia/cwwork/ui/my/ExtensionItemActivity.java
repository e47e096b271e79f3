/*
 * Shows the added or deducted line items of one settlement in a screen that closes on a tap.
 * initData reads the settlement as JSON from the "modelbean" extra and the item kind from "type",
 * and sets the matching title. It then calls getPaymentAddsub with the settlement id and that
 * type, and the result fills the adapter. Tapping the close icon or the backdrop view finishes the
 * screen.
 */
package com.obbetia.cwwork.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.ExtensionItemListAdapter;
import com.obbetia.cwwork.databinding.PopupExtensionItemDetailBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.bean.PaymentAddSubBean;
import com.obbetia.sharedlibrary.bean.SettlementListBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

import java.util.ArrayList;
import java.util.List;

//加项&减项明细
public class ExtensionItemActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View binding inflated in initView; initData and the request callback rely on it already
     * existing.
     */
    private PopupExtensionItemDetailBinding binding;
    private ExtensionItemListAdapter extensionItemListAdapter;
    private SettlementListBean settlementListBean;
    private List<PaymentAddSubBean> itemList = new ArrayList<>();
    /**
     * Item kind from the intent, 1 for additions and anything else for deductions; it is passed to
     * the adapter and also sent with the request.
     */
    private int type;

    @Override
    protected void initView() {
        binding = PopupExtensionItemDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivClose.setOnClickListener(this::onClick);
        binding.view.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        String modelbean = getIntent().getStringExtra("modelbean");
        // A missing extra gives 0, which shows the deduction title, since only 1 selects the
        // addition title.
        type = getIntent().getIntExtra("type", 0);
        extensionItemListAdapter = new ExtensionItemListAdapter(this, type);
        binding.recyclerview.setAdapter(extensionItemListAdapter);
        binding.tvTitle.setText(type == 1 ? "加项金额" : "减项金额");

        // Without a settlement JSON that parses, no request is made and the list stays empty.
        if (!TextUtils.isEmpty(modelbean)) {
            Gson gson = new Gson();
            settlementListBean = gson.fromJson(modelbean, SettlementListBean.class);
            if (settlementListBean != null) {
                getPaymentAddsub(settlementListBean.id);
            }
        }


    }

    /**
     * Reads the type field, so initData must set it before calling; results are appended to
     * itemList, and an empty or failed response leaves the list as it was.
     */
    private void getPaymentAddsub(int settlementId) {

        NetUtils.getInstance().getPaymentAddSub(settlementId, type).subscribe(new HttpSubscriber<BaseBean<List<PaymentAddSubBean>>>(this) {
            @Override
            public void onNext(BaseBean<List<PaymentAddSubBean>> bean) {
                if (CheckStringUtils.getResult(bean)) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        itemList.addAll(bean.getData());
                        extensionItemListAdapter.refresh(itemList);
                    }

                }
            }
        });
    }


    @Override
    protected void initStatusBar() {
        // The base setup runs first so the color set next replaces whatever it applied.
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.transparent));
    }


    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        // The close icon and the backdrop both just finish, returning no result.
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.view) {
            finish();
        }
    }
}
