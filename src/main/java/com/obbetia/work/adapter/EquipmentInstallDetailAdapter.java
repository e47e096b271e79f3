/*
 * Shows installation detail rows with a title, a start-time line and a progress line, each line
 * built through SpanUtil with a bold style applied to its value text. Row taps go to the listener
 * set through setOnClick.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.bean.EquipmentInstallInfo;

public class EquipmentInstallDetailAdapter extends BaseRecyclerAdapter<EquipmentInstallInfo> {
    private Context context;
    private int pointStatus;
    public void setStatus(int pointStatus) {
        this.pointStatus = pointStatus;
    }

    public EquipmentInstallDetailAdapter(Context context) {
        super(R.layout.activity_equipment_install_detail_item);
        this.context = context;
    }

    private EquipmentInstallDetailAdapter.OnClick onClick;

    public void setOnClick(EquipmentInstallDetailAdapter.OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, EquipmentInstallInfo model, int position) {
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_progress = holder.itemView.findViewById(R.id.tv_progress);
        TextView tv_update = holder.itemView.findViewById(R.id.tv_update);

        tv_title.setText((TextUtils.isEmpty(model.mTitle) ? "" :  model.mTitle));
        // The text given to setStyle repeats the value appended after the prefix; with no start
        // time the line is just the prefix and the style text is empty.
        SpanUtil.create()
                .addSection("开工时间："+(TextUtils.isEmpty(model.startTime) ? "" : model.startTime))
                .setStyle((!TextUtils.isEmpty(model.startTime) ? model.startTime : ""), Typeface.BOLD).showIn(tv_time);
        // rate is concatenated as-is and followed by %, for example 45 gives the prefix plus
        // "45%", and "45%" is also passed to setStyle; no rounding or range check happens here.
        SpanUtil.create().addSection("进度："+model.rate+"%").setStyle(model.rate+"%", Typeface.BOLD).showIn(tv_progress);


        // Taps are forwarded only when a listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.OnItemClick(model);
                }
            }
        });
    }

    public interface OnClick {
        void OnItemClick(EquipmentInstallInfo model);
    }
}
