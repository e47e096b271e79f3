/*
 * Shows each problem photo as one image loaded from its originalUri, and passes the tapped
 * SitePhotoBean to an optional OnClick callback.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.work.R;

public class ProblemPicAdapter extends BaseRecyclerAdapter<SitePhotoBean> {

    private Context context;

    public ProblemPicAdapter(Context context) {
        super(R.layout.activity_problem_pic_item);
        this.context = context;
    }

    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, SitePhotoBean model, int position) {
        ImageView iv = holder.itemView.findViewById(R.id.iv);

        // A blank URI clears any pending Glide load and image on the view, so a recycled cell does
        // not keep showing the previous photo.
        if (!TextUtils.isEmpty(model.originalUri)) {
            GlideEngine.createGlideEngine().loadImage(context, model.originalUri, iv);
        } else {
            Glide.with(context).clear(iv);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnClick provides a listener.
                if (onClick != null) {
                    onClick.OnItemClick(model);
                }
            }
        });
    }

    /**
     * Receives the bean itself rather than its position, so callers need no lookup into the
     * adapter's data.
     */
    public interface OnClick {
        void OnItemClick(SitePhotoBean item);
    }
}
