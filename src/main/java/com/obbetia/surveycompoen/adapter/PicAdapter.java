/*
 * Lists captioned photo tiles up to selectMax, plus a trailing add tile while below that cap, and
 * reports taps to a TakePhotoListener together with the tapped SitePhotoBean. The row count and
 * the choice of add tile come from getItemCount and getItemViewType. onBindViewHolder fills the
 * caption, image and click handlers for each slot. A delete removes the entry from the list passed
 * to setData and updates the rows around it.
 */
package com.obbetia.surveycompoen.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.surveycompoen.R;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {
    private Activity activity;
    private List<SitePhotoBean> list;
    private int selectMax = 3;
    /**
     * Caption for the add tile; when it is null or empty, a fixed default caption is used.
     */
    private String des;
    /**
     * One caption shared by every photo tile; when it is empty, each tile is numbered instead.
     */
    private String mDes;

    public PicAdapter(Activity activity) {
        list = new ArrayList<>();
        this.activity = activity;
    }

    public void setmDes(String mDes) {
        this.mDes = mDes;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setData(List<SitePhotoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout width and height attributes are not used
        // as RecyclerView layout params.
        View v = View.inflate(activity, R.layout.item_photo, null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    private TakePhotoListener takePhotoListener ;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        int mItemViewType = getItemViewType(position);
        if (mItemViewType == 1) {//展示加号
            holder.tv_des.setText(TextUtils.isEmpty(des) ? "拍摄照片" : des);
            // The add tile reuses the photo view with a default drawable, so a recycled holder
            // loses its earlier picture here.
            holder.ivPhoto.setImageResource(R.drawable.ic_default);
            holder.ivPhoto.setVisibility(View.VISIBLE);
            holder.iv_delete_img.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null){
                        takePhotoListener.takePhoto(position);
                    }
                }
            });
        } else {
            // Without mDes the caption is a fixed prefix plus the 1-based slot, so position 0
            // reads "照片-1" and position 2 reads "照片-3".
            holder.tv_des.setText(TextUtils.isEmpty(mDes) ? "照片-" +(position + 1) : mDes  );
            // An empty URI skips the load, so the view keeps whatever image it showed before.
            if (!TextUtils.isEmpty(list.get(position).originalUri)) {
                GlideEngine.createGlideEngine().loadImage(activity, list.get(position).originalUri, holder.ivPhoto);
            }

            holder.iv_delete_img.setVisibility(View.VISIBLE);
            holder.iv_delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 删除时使用holder当前的position
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        if (takePhotoListener != null){
                            // The bean goes to the listener before it is removed, so the callback
                            // still finds it at adapterPosition.
                            takePhotoListener.remove(adapterPosition, list.get(adapterPosition));
                        }
                        list.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Back below the cap, the add tile returns after the last photo.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // With selectMax 3 and three photos, deleting index 0 removes row 0,
                        // inserts the add tile at row 2 (size is now 2), and then rebinds rows 0
                        // to 1 so that their captions and handlers use the new positions.
                        notifyItemRangeChanged(adapterPosition, list.size());
                        Log.i( "delete position:" , adapterPosition +"--->"+ "remove after:" + list.size());
                    }
                }
            });
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null){
                        takePhotoListener.preview(position, list.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // The add tile is the slot at index list.size(); at the cap that slot is not counted, so
        // only photos are shown.
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    public  interface TakePhotoListener {

        void takePhoto(int position);

        void remove(int position, SitePhotoBean bean);

        void preview(int position, SitePhotoBean bean);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_des)
        TextView tv_des;
        @BindView(R.id.iv_delete_img)
        ImageView iv_delete_img;
        @BindView(R.id.ll_item)
        LinearLayout ll_item;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
