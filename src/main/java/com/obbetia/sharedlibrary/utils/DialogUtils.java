/*
 * Builds a titled option picker from the pickerview library with Chinese cancel and confirm
 * labels, gray cancel and blue confirm text, and the first option preselected. The caller supplies
 * the title and selection listener, and still sets the option data and shows the returned view.
 */
package com.obbetia.sharedlibrary.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obbetia.sharedlibrary.R;

public class DialogUtils {
    /**
     * 选项选择框
     */
    public static OptionsPickerView showOptionsPickerDialog(Context mContext, String title, OnOptionsSelectListener listener) {
        // Colours are read through the passed Context's resources, so it must resolve this
        // library's R.color entries.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, listener)
                .setTitleText(title)
                .setTitleSize(16)
                .setTitleColor(mContext.getResources().getColor(R.color.black))
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(mContext.getResources().getColor(R.color.c999999))//取消按钮文字颜色
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(mContext.getResources().getColor(R.color.c0062B2))//确定按钮文字颜色
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.8f)
                .setSelectOptions(0)//默认选中项
                .build();

        return pvOptions;
    }

}
