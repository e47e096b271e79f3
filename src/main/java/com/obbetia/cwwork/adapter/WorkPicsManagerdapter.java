/*
 * Lists downloadable work drawing files. Each row shows a zip or spreadsheet icon above the title,
 * and a button labelled view or download according to the bean's isDownload flag. Button taps go
 * to a ClickItem listener, which must be set before any row is tapped.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.cwwork.bean.WorkPicListItemBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;

public class WorkPicsManagerdapter extends BaseRecyclerAdapter<WorkPicListItemBean> {

    private Activity activity;

    public WorkPicsManagerdapter(Activity application) {
        super(R.layout.item_work_pics_manager);
        activity = application;
    }

    public interface ClickItem {
        void clickDownloadFile(WorkPicListItemBean model, int type);
    }

    private ClickItem clickItem;

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, WorkPicListItemBean model, int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tvTitle);
        // Only the exact type "zip" gets the zip icon; any other type, including null, gets the
        // spreadsheet icon.
        if ("zip".equals(model.type)) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_work_pics_zip, 0, 0);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_work_pics_xls, 0, 0);
        }
        TextView tvDownloadDesignpics = holder.itemView.findViewById(R.id.tvDownloadDesignpics);
        tvTitle.setText(model.title + "." + model.type);
        if (model.isDownload) {
            tvDownloadDesignpics.setText("查看");
        } else {
            tvDownloadDesignpics.setText("下载");
        }
        // The listener receives the row position as its int argument.
        tvDownloadDesignpics.setOnClickListener(view -> clickItem.clickDownloadFile(model, position));
    }
}
