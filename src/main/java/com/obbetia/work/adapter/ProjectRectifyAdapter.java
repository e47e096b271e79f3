/*
 * Binds ProjectInfo items to the rectification row, showing the title and the problem description
 * each behind a fixed prefix. A tap hands the whole ProjectInfo to the registered OnClick.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.SpanUtil;
import com.obbetia.work.R;
import com.obbetia.work.bean.ProjectInfo;

public class ProjectRectifyAdapter extends BaseRecyclerAdapter<ProjectInfo> {
    private OnClick onClick;

    private Context context;

    public ProjectRectifyAdapter(Context context) {
        super(R.layout.activity_project_rectify_item);
        this.context = context;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void OnItemClick(ProjectInfo projectInfo);

    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ProjectInfo model, int position) {
        TextView tvRectify = holder.itemView.findViewById(R.id.tv_rectify);
        TextView tvDesc = holder.itemView.findViewById(R.id.tv_desc);
        // Only the prefix gets the color 0xFF595959, a fully opaque ARGB value, and the title
        // after it keeps the TextView's own color. An empty title leaves just the prefix.
        SpanUtil.create().addSection("整改项：" + (TextUtils.isEmpty(model.title) ? "" : model.title))
                .setForeColor("整改项：",
                        0xFF595959)
                .showIn(tvRectify);

        // The description follows the same pattern: the prefix is colored, and an empty
        // description shows as the bare prefix.
        SpanUtil.create().addSection("问题描述：" + (TextUtils.isEmpty(model.description) ? "" : model.description))
                .setForeColor("问题描述：",
                        0xFF595959)
                .showIn(tvDesc);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing, because the adapter opens no screen
                // itself.
                if (onClick != null) onClick.OnItemClick(model);
            }
        });

    }


}
