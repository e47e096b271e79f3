/*
 * Shows one photo slot per UpdatePicBean: a title, then either the loaded picture with a delete
 * icon, or an add icon when the bean has no url. The three icons report through
 * ItemPicOnClickListener. Add passes the bean and position, preview passes the bean, and delete
 * passes only the position. The adapter never edits url itself, so the caller must change the bean
 * and rebind for the slot to switch state.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.UpdatePicBean;

public class ConcreteStructureUpdatePicItemAdapter extends BaseRecyclerAdapter<UpdatePicBean> {

    private Context context;
    private ItemPicOnClickListener mItemOnClickListener;
    public ConcreteStructureUpdatePicItemAdapter(Context context) {
        super(R.layout.item_concrete_structure_update_pic_view);
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, UpdatePicBean model, int position) {
        ImageView ivAdd = holder.itemView.findViewById(R.id.iv_add);
        ImageView ivPic = holder.itemView.findViewById(R.id.iv_pic);
        ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete_pic);
        holder.text(R.id.tv_title,model.title);
        // A null or empty url counts as no picture. Each branch sets the visibility of all three
        // icons, so a recycled row cannot show the add icon next to a stale picture.
        if (!TextUtils.isEmpty(model.url)){
            ivPic.setVisibility(View.VISIBLE);
            ivDelete.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
            GlideEngine.createGlideEngine().loadImage(context,model.url,ivPic);
        }else {
            ivPic.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);

        }
        // Taps on the row's background are not handled by the container itself; each icon has its
        // own listener below.
        holder.itemView.findViewById(R.id.conlayout).setClickable(false);
        // Each handler checks the listener when the tap happens, so taps before
        // setmItemOnClickListener do nothing.
        ivAdd.setOnClickListener(v -> {
            if (mItemOnClickListener!=null)
                mItemOnClickListener.onAddPic(model,position);
        });

        ivDelete.setOnClickListener(v -> {
            if (mItemOnClickListener!=null)
                mItemOnClickListener.onDeletePic(position);
        });

        ivPic.setOnClickListener(v -> {
            if (mItemOnClickListener!=null)
                mItemOnClickListener.onPreviewPic(model);
        });


    }

    public void setmItemOnClickListener(ItemPicOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface ItemPicOnClickListener{
        void onAddPic(UpdatePicBean bean,int pos);
        void onPreviewPic(UpdatePicBean bean);
        void onDeletePic(int Pos);
    }
}
