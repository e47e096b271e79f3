/*
 * Renders certificate picture slots whose look depends on the type passed in: 1 gives a read-only
 * detail view, and any other value gives an editable slot. Each slot shows its picture only when
 * its url is non-empty. The add, delete and picture views report taps to an optional
 * ItemPicOnClickListener as onAddPic, onDeletePic and onPreviewPic.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.surveycompoen.modelbean.UpdatePicBean;

/**
 * 资质、证书
 */
public class CertificateItemAdapter extends BaseRecyclerAdapter<UpdatePicBean> {

    private Context context;
    private int type; // 1:详情  2:编辑

    public CertificateItemAdapter(Context context, int type) {
        super(R.layout.item_certificate_image);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, UpdatePicBean model, int position) {
        ImageView mCertificatePath = holder.itemView.findViewById(R.id.iv_add);
        ImageView iv_pic = holder.itemView.findViewById(R.id.iv_pic);
        ImageView iv_delete_pic = holder.itemView.findViewById(R.id.iv_delete_pic);
        if (!TextUtils.isEmpty(model.url)) {
            iv_pic.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage(context, model.url, iv_pic);
        } else {
            iv_pic.setVisibility(View.GONE);
        }
        holder.itemView.findViewById(R.id.conlayout).setClickable(false);
        // With type 1 both the add and delete icons are hidden, leaving only the preview tap. In
        // edit mode the add icon always shows, and the delete icon shows only when there is a
        // picture to delete.
        if (type == 1) {
            mCertificatePath.setVisibility(View.GONE);
            iv_delete_pic.setVisibility(View.GONE);
        } else {
            mCertificatePath.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.url)) {
                iv_delete_pic.setVisibility(View.VISIBLE);
            } else {
                iv_delete_pic.setVisibility(View.GONE);
            }
        }

        // Each listener checks for null, so setting the listener is optional; the position passed
        // on is the one captured at bind time.
        mCertificatePath.setOnClickListener((View v) ->{
            if(mItemOnClickListener != null) {
                mItemOnClickListener.onAddPic(model, position);
            }
        });

        iv_delete_pic.setOnClickListener(view -> {
            if(mItemOnClickListener != null) {
                mItemOnClickListener.onDeletePic(position);
            }
        });

        iv_pic.setOnClickListener(view -> {
            if(mItemOnClickListener != null) {
                mItemOnClickListener.onPreviewPic(model);
            }
        });
    }

    private ItemPicOnClickListener mItemOnClickListener;
    public void setItemOnClickListener(ItemPicOnClickListener listener){
        this.mItemOnClickListener = listener;
    }
    public interface ItemPicOnClickListener{
        void onAddPic(UpdatePicBean model, int position);
        void onDeletePic(int position);
        void onPreviewPic(UpdatePicBean model);
    }
}
