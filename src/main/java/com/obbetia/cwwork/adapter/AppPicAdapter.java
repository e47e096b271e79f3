/*
 * Shows picked media as a thumbnail grid with a trailing add tile, until the list reaches
 * selectMax entries. getItemCount adds one slot while below the limit, and getItemViewType marks
 * the slot at index list size as type 1. onBindViewHolder draws that slot as the add button and
 * every other slot as a removable, previewable thumbnail. Taps go to TakePhotoListener as
 * takePhoto for the add tile and remove for a delete icon, while tapping a thumbnail previews the
 * whole list.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.sharedlibrary.utils.PictureSelectorUtil;

/**
 * 添加图片
 */
public class AppPicAdapter extends BaseRecyclerAdapter<LocalMedia> {

    // 选择最大值
    private int selectMax = 3;
    private TakePhotoListener takePhotoListener;
    private Activity activity;

    public AppPicAdapter(Activity activity) {
        super(R.layout.activity_picture_selector_item);
        this.activity = activity;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, LocalMedia model, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_photo);
        ImageView iv_delete = holder.itemView.findViewById(R.id.iv_delete);
        // Type 1 is the add tile; its click listener has no null check, so setTakePhotoListener
        // must be called before the tile can be tapped.
        if (getItemViewType(position) == 1) {
            imageView.setImageResource(R.drawable.ic_select_pic);
            imageView.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.GONE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhotoListener.takePhoto(position);
                }
            });
        } else {
            // The most processed file wins: a compressed path is used whenever the media is
            // compressed, the crop path only when it is cropped but not compressed, and the
            // original path otherwise.
            String path;
            if (model.isCut() && !model.isCompressed()) {
                // 裁剪过
                path = model.getCutPath();
            } else if (model.isCompressed() || (model.isCut() && model.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = model.getCompressPath();
            } else {
                // 原图
                path = model.getPath();
            }
            GlideEngine.createGlideEngine().loadImage(activity,path,imageView);
            iv_delete.setVisibility(View.VISIBLE);
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer bound to a slot, for example
                    // during a removal animation, so the tap is ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION && takePhotoListener != null) {
                        takePhotoListener.remove(position , model);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureSelectorUtil.previewPic(activity,true, position , getList());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 3: two items give a count of 3 with the add tile at index 2,
        // while three items also give 3 but with no add tile.
        if (getList().size() < selectMax) {
            return getList().size() + 1;
        } else {
            return getList().size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = getList().size() + 1;
        // Because size is list size plus one, this is true only at index list size, one past the
        // last picture; when the list is full that index lies outside getItemCount, so no add tile
        // is drawn.
        return position == size - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    public interface TakePhotoListener {
        void takePhoto(int position);
        void remove(int position, LocalMedia media);
    }
}
