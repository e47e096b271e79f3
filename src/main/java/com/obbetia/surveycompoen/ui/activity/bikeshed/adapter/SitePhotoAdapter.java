/*
 * Binds each SitePhotoBean to a row with a caption, an image and a delete icon, and hands image
 * and delete taps to an OnClick callback. A row with an originalUri loads that image through
 * GlideEngine and shows the delete icon. A row without one shows ic_default and hides the icon.
 * setFrom selects a display variant that is read at bind time, so rows bound before a call keep
 * the old style.
 */
package com.obbetia.surveycompoen.ui.activity.bikeshed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.surveycompoen.R;

public class SitePhotoAdapter extends BaseRecyclerAdapter<SitePhotoBean> {

    private OnClick mOnClick;
    private Context context;
    /**
     * Display variant. Only the value 1 changes anything, and it enlarges the caption.
     */
    private int from;

    public SitePhotoAdapter(Context context, OnClick onClick) {
        super(R.layout.layout_site_photo);
        this.context = context;
        this.mOnClick = onClick;
    }

    @Override
    protected void onBindViewHolder(final SmartViewHolder holder, final SitePhotoBean model, final int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        ImageView imageView = holder.itemView.findViewById(R.id.iv);
        ImageView delView = holder.itemView.findViewById(R.id.iv_delete);
//      判断来自于哪个页面
        if (from == 1) {
            tvTitle.setTextSize(15);
        }
        // A null or empty picDesc shows a blank caption.
        tvTitle.setText(TextUtils.isEmpty(model.picDesc) ? "" : model.picDesc);
//      判断原始路径
        if (!TextUtils.isEmpty(model.originalUri)) {
            GlideEngine.createGlideEngine().loadImage(context, model.originalUri, imageView);
            delView.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageResource(R.drawable.ic_default);
            delView.setVisibility(View.GONE);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    // position is the one captured when the row was bound.
                    mOnClick.onclick(position, model);
                }
            }
        });
//      从删除按键回调出去
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    // Deletion itself is left to the callback, and the adapter's data is not
                    // changed here.
                    mOnClick.onDel(position, model);
                }
            }
        });
    }

    public void setFrom(int from) {
        this.from = from;
    }

//  定义接口用于回调
    public interface OnClick {
        void onclick(int position, SitePhotoBean model);

        void onDel(int position, SitePhotoBean model);
    }
}
