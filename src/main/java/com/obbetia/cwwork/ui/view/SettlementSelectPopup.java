/*
 * Bottom popup with two selectors for a settlement: a type chosen from three fixed options and a
 * month chosen from a date picker. Each picker is built on the first tap and reused after that.
 * The chosen value is written only into the popup's own text views, and nothing is passed back to
 * the caller. The close icon dismisses the popup.
 */
package com.obbetia.cwwork.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.utils.DateUtils;
import com.obbetia.sharedlibrary.utils.DialogUtils;

import java.util.ArrayList;

public class SettlementSelectPopup extends BottomPopupView implements View.OnClickListener {
    /**
     * Filled in onCreate; the options picker maps the chosen index back into this list.
     */
    private ArrayList<String> SelectTypeList = new ArrayList<>();/*选项选择器*/
    private OptionsPickerView pickerView;
    private Context context;
    private TimePickerView pvTime;

    public SettlementSelectPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llSelectType = findViewById(R.id.llSelectType);
        LinearLayout llSelectTime = findViewById(R.id.llSelectTime);
        TextView tvType = findViewById(R.id.tvType);
        TextView tvTime = findViewById(R.id.tvTime);
        findViewById(R.id.iv_close).setOnClickListener(this);
        SelectTypeList.add("施工预付款");
        SelectTypeList.add("施工竣工款");
        SelectTypeList.add("施工质保金");
        llSelectType.setOnClickListener(view -> {
            // Created once; later taps reuse the same picker and only reload the options.
            if (pickerView == null) {
                pickerView = DialogUtils.showOptionsPickerDialog(getContext(), "结算类型", (options1, options2, options3, v) -> {
                    tvType.setText(SelectTypeList.get(options1));
                });
            }
            pickerView.setPicker(SelectTypeList);
            pickerView.show();
        });

        llSelectTime.setOnClickListener(view -> {
            if (pvTime == null) {
                pvTime = DateUtils.SelectMonth(getContext(), (date, v) -> {
                    // Only year and month are shown, in yyyy-MM form.
                    tvTime.setText(DateUtils.getDateStr(date, "yyyy-MM"));
                });

            }

            pvTime.show();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ordernode_detail;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
