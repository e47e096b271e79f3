/*
 * Lets the user pick a settlement month and one of four service types, then hands the choice back
 * to the caller. initView fills a SelectSettlementBean and the labels from the "startTime" and
 * "serviceType" extras. It also sets up pickers that are built on the first tap and reused, and
 * each pick updates both its label and the bean. Confirm returns the bean as "selectModel" with
 * RESULT_OK, while close and the backdrop finish without a result.
 */
package com.obbetia.cwwork.ui.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jaeger.library.StatusBarUtil;
import com.obbetia.cwwork.R;
import com.obbetia.cwwork.bean.SelectSettlementBean;
import com.obbetia.cwwork.databinding.PopupOrdernodeDetailBinding;
import com.obbetia.sharedlibrary.base.BaseActivity;
import com.obbetia.sharedlibrary.utils.DateUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;

import java.util.ArrayList;

public class SelectSettlementActivity extends BaseActivity implements View.OnClickListener {
    private PopupOrdernodeDetailBinding binding;
    /**
     * The selection returned on confirm; it starts out holding the incoming filter, so confirming
     * without changes returns that same filter.
     */
    private SelectSettlementBean selectSettlementBean;
    /**
     * Type labels in order, so type n is entry n-1.
     */
    private ArrayList<String> SelectTypeList = new ArrayList<>();
    private TimePickerView pvTime;
    private OptionsPickerView pickerView;
    private String startTime;
    private int serviceType;

    @Override
    protected void initView() {
        binding = PopupOrdernodeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Current filter from MySettlementActivity; an empty startTime shows a placeholder and
        // leaves startDate unset.
        startTime = getIntent().getStringExtra("startTime");
        serviceType = getIntent().getIntExtra("serviceType", 0);
        SelectTypeList.add("施工预付款服务");
        SelectTypeList.add("施工竣工款服务");
        SelectTypeList.add("施工质保金服务");
        SelectTypeList.add("施工进度款服务");
        selectSettlementBean = new SelectSettlementBean();
        if (TextUtils.isEmpty(startTime)) {
            binding.tvTime.setText("选择时间");
            binding.tvTime.setTextColor(getResources().getColor(R.color.c999999));
        } else {
            binding.tvTime.setText(startTime);
            binding.tvTime.setTextColor(getResources().getColor(R.color.black));
            selectSettlementBean.startDate = startTime;
        }
        // serviceType 0 means no type; any other value must be 1 to 4 to index the list, e.g. 3
        // shows the third label.
        if (serviceType == 0) {
            binding.tvType.setText("选择类型");
            binding.tvType.setTextColor(getResources().getColor(R.color.c999999));
        } else {
            binding.tvType.setText(SelectTypeList.get(serviceType - 1));
            binding.tvType.setTextColor(getResources().getColor(R.color.black));
            selectSettlementBean.type = serviceType;
            selectSettlementBean.typeDesc = SelectTypeList.get(serviceType - 1);
        }
        binding.llSelectType.setOnClickListener((v) -> {

            // Created on the first tap only; later taps reuse the same dialog and its callback.
            if (pickerView == null) {
                pickerView = DialogUtils.showOptionsPickerDialog(this, "结算类型", (options1, option2, options3, v1) -> {
                    binding.tvType.setText(SelectTypeList.get(options1));
                    binding.tvType.setTextColor(getResources().getColor(R.color.black));
                    // The picker index starts at 0, so choosing the first option stores type 1,
                    // which keeps 0 for no type.
                    selectSettlementBean.type = options1 + 1;
                    selectSettlementBean.typeDesc = SelectTypeList.get(options1);
                });

            }
            // The options are set again on every open, before show.
            pickerView.setPicker(SelectTypeList);
            pickerView.show();
        });

        binding.llSelectTime.setOnClickListener(v -> {
            if (pvTime == null) {
                // The month picker is also built once and reused.
                pvTime = DateUtils.SelectMonth(this, (date, v1) -> {
                    binding.tvTime.setText(DateUtils.getDateStr(date, "yyyy-MM"));
                    binding.tvTime.setTextColor(getResources().getColor(R.color.black));
                    // startDate is read back from the label, so it holds the yyyy-MM text that was
                    // just set.
                    selectSettlementBean.startDate = binding.tvTime.getText().toString();

                });
            }
            pvTime.show();
        });
    }

    @Override
    protected void initData() {
        binding.ivClose.setOnClickListener(this::onClick);
        binding.view.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.transparent));
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        // Close and the backdrop finish without setResult, so the caller sees no result and keeps
        // its filter.
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.view) {
            finish();
        } else if (id == R.id.tvConfirm) {
            //确认
            Intent intent = new Intent();
            // Stored as an extra and read back as a Serializable by MySettlementActivity's
            // onActivityResult.
            intent.putExtra("selectModel", selectSettlementBean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
