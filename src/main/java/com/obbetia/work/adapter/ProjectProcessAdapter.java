/*
 * Binds ProjectProcessInfo rows to layout_project_process and shows the process name, the
 * construction lead and the completion rate. Each value after its prefix is passed to SpanUtil for
 * bold styling. Tapping the lead's line dials that person's phone through PhoneUtils.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.PhoneUtils;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.bean.ProjectProcessInfo;

public class ProjectProcessAdapter extends BaseRecyclerAdapter<ProjectProcessInfo> {

    private Context context;

    public ProjectProcessAdapter(Context context) {
        super(R.layout.layout_project_process);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ProjectProcessInfo model, int position) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        TextView tvDirector = holder.itemView.findViewById(R.id.tv_director);
        TextView tvProcess = holder.itemView.findViewById(R.id.tv_process);
        tvName.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        // An empty principalName becomes "", so the prefix stands alone and setStyle receives an
        // empty string.
        SpanUtil.create().addSection("施工负责人：" + (TextUtils.isEmpty(model.principalName) ? "" : model.principalName))
                .setStyle(TextUtils.isEmpty(model.principalName) ? "" : model.principalName, Typeface.BOLD)
                .showIn(tvDirector);
        // rate is concatenated directly. A rate of 45 renders as 进度：45%, with 45% passed for bold
        // styling.
        SpanUtil.create().addSection("进度：" + model.rate + "%")
                .setStyle(model.rate + "%", Typeface.BOLD)
                .showIn(tvProcess);
        tvDirector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials principalPhone rather than the displayed name. The whole director TextView
                // is the tap target.
                PhoneUtils.callPhone(context, model.principalPhone);
            }
        });

    }


}
