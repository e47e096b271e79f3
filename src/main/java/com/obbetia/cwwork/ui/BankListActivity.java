/*
 * Shows the banks from getBankInfoList in a RecyclerView and returns the tapped bank to the caller
 * as the activity result. The response is written into the adapter that initView creates.
 */
package com.obbetia.cwwork.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.cwwork.adapter.BankItemAdapter;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.bean.BankInfo;
import com.obbetia.sharedlibrary.bean.BaseBean;
import com.obbetia.sharedlibrary.http.NetUtils;
import com.obbetia.sharedlibrary.http.util.HttpSubscriber;
import com.obbetia.sharedlibrary.utils.CheckStringUtils;

import java.util.List;

/**
 * 选择开户银行. The tapped bank goes back with RESULT_OK as a Serializable BankInfo under
 * "bankInfo".
 */
public class BankListActivity extends BaseActivity {
    /**
     * Created in initView and filled by the response in initData.
     */
    private BankItemAdapter bankItemAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_bank_list);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("选择开户银行");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A tap sets RESULT_OK and finishes at once, so each visit returns at most one bank.
        bankItemAdapter = new BankItemAdapter(this, bankInfo -> {
            Intent intent = new Intent();
            intent.putExtra("bankInfo", bankInfo);
            setResult(RESULT_OK, intent);
            finish();
        });
        recyclerView.setAdapter(bankItemAdapter);
    }

    @Override
    protected void initData() {
        NetUtils.getInstance().getBankInfoList().subscribe(new HttpSubscriber<BaseBean<List<BankInfo>>>(this) {
            @Override
            public void onNext(BaseBean<List<BankInfo>> bean) {
                // A failed result or null data skips the refresh and leaves whatever the adapter
                // already shows.
                if (CheckStringUtils.getResult(bean) && bean.getData() != null) {
                    bankItemAdapter.refresh(bean.getData());
                }
            }
        });
    }
}
