/*
 * Lists construction plans as rows labelled with the plan's date followed by 施工计划. Today's plan is
 * drawn in black and every other date in grey c999999. isToday picks the colour by comparing the
 * date string with the current day, reading both through the same yy-MM-dd pattern.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.ConstructionPlanBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 施工计划
 */
public class ConstructionPlanItemAdapter extends BaseRecyclerAdapter<ConstructionPlanBean> {

    private Context mContext;

    public ConstructionPlanItemAdapter(Context context) {
        super(R.layout.item_construction_plan);
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ConstructionPlanBean model, int position) {
        TextView textView = holder.itemView.findViewById(R.id.mConstructionPlanItemText);
        textView.setText(model.getDate() + "  施工计划");
        // The colour is set on every bind in both cases, so a recycled row that showed today's
        // plan does not stay black.
        textView.setTextColor(
                isToday(model.getDate()) ? mContext.getResources().getColor(R.color.black) :
                        mContext.getResources().getColor(R.color.c999999)
        );
    }

    //转换日期类型
    private Date parseServerTime(String time) {
        Date parseTime = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd", Locale.CHINESE);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            parseTime = dateFormat.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parseTime;
    }

    //判断是否是当天
    private boolean isToday(String time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd", Locale.CHINESE);
        // Formatting now and parsing it back drops the time of day, so the two Dates can only be
        // equal when both fall on the same calendar day as this pattern reads it.
        String DateString = dateFormat.format(new Date(System.currentTimeMillis()));
        try {
            Date date1 = dateFormat.parse(DateString);
            Date date2 = dateFormat.parse(time);
            long diff = date1.getTime() - date2.getTime();
            if (diff == 0) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }
}
