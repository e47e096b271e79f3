/*
 * Lists design drawing files by name. A tap opens PdfViewerActivity with the file's location
 * passed under the "pdfurl" bundle key.
 */
package com.obbetia.work.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.work.R;
import com.obbetia.work.bean.DesignDrawListBean;
import com.obbetia.work.bean.DistributionInfo;
import com.obbetia.work.ui.view.PdfViewerActivity;

public class ShowAllDesignPicAdapter extends BaseRecyclerAdapter<DesignDrawListBean> {
    private OnClick onClick;

    private Context context;

    public ShowAllDesignPicAdapter(Context context) {
        super(R.layout.item_show_all_design_pic);
        this.context = context;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void OnItemClick(DistributionInfo distributionInfo);

        void OnDelClick(DistributionInfo distributionInfo, int position);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DesignDrawListBean model, int position) {
        // A missing or empty fileName shows as empty text.
        holder.text(R.id.tv_name, TextUtils.isEmpty(model.fileName)?"":model.fileName);
        holder.itemView.setOnClickListener(view ->{

            Bundle bundle = new Bundle();
            // The viewer receives model.file; the displayed fileName is not passed on.
            bundle.putString("pdfurl",model.file);
            // The context is cast to Activity, so this adapter must be built with an Activity. Any
            // other Context throws ClassCastException on the first tap.
            JumperUtils.JumpTo((Activity) context, PdfViewerActivity.class, bundle);

        });
    }
}
