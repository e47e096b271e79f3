/*
 * Shows up to selectMax photos, followed by an add tile while fewer than selectMax photos are
 * held. getItemCount reserves one extra position for that tile, getItemViewType marks the position
 * equal to list.size() as type 1, and onBindViewHolder draws it as an add image that asks
 * TakePhotoListener to take a photo. Photo tiles load originalUri through GlideEngine and offer
 * preview and delete. pointStatus 1 hides the add tile and every delete button. Deleting removes
 * the photo from the very list object passed to setList.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class OtherPhotoAdapter extends RecyclerView.Adapter<OtherPhotoAdapter.ViewHolder> {
    /**
     * Defaults to 5. setSelectMax changes the cap without notifying, so the add tile appears or
     * disappears only on the next refresh.
     */
    private int selectMax = 5;
    private List<SitePhotoBean> list = new ArrayList<>();
    private Activity activity;
    /**
     * Only the value 1 is tested; any other value shows the add tile and the delete buttons.
     */
    private int pointStatus;
    public OtherPhotoAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 点的状态
     *
     * @param status
     */
    public void setStatus(int status) {
        this.pointStatus = status;
    }

    public void setList(List<SitePhotoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    private TakePhotoListener takePhotoListener;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public OtherPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.item_other_photo, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OtherPhotoAdapter.ViewHolder holder, int position) {

        final int finalPosition = position;
        // With 3 photos and selectMax 5, the count is 4 and position 3 is the add tile. With 5
        // photos the count is 5, so no position equals list.size() and no add tile is bound.
        if (getItemViewType(position) == 1) {
            if (pointStatus==1) {
                holder.ivPhoto.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.GONE);

            }else {
                holder.ivPhoto.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the delete icon's space in the tile while
                // hiding it.
                holder.ivDelete.setVisibility(View.INVISIBLE);
            }
            holder.ivPhoto.setImageResource(R.mipmap.ic_upload_img_add);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setTakePhotoListener must be called before the add tile is tapped. The
                    // position passed is the add tile's, which equals the photo count at bind
                    // time.
                    takePhotoListener.takePhoto(finalPosition);
                }
            });
        } else {
            GlideEngine.createGlideEngine().loadImage(activity, list.get(finalPosition).originalUri, holder.ivPhoto);
            if (pointStatus==1) {
                holder.ivDelete.setVisibility(View.GONE);
            }else {
                holder.ivDelete.setVisibility(View.VISIBLE);
            }
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the live adapter position rather than finalPosition because earlier
                    // deletions shift rows. NO_POSITION means the holder no longer maps to an
                    // item, so the tap is ignored.
                    int adapPosition = holder.getAdapterPosition();
                    if (adapPosition != RecyclerView.NO_POSITION) {
                        if (takePhotoListener != null)
                            takePhotoListener.remove(adapPosition, list.get(adapPosition));
                        list.remove(adapPosition);
                        notifyItemRemoved(adapPosition);
                        // Back below the cap, the add tile returns after the last photo.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // Rebinds from the removed index onward so each tile's captured
                        // finalPosition and the add tile match their new places. For example, with
                        // 5 photos and cap 5, deleting index 1 leaves 4, inserts the add tile at
                        // 4, then refreshes positions 1 to 4.
                        notifyItemRangeChanged(adapPosition, list.size());
                        Log.i("delete position:", adapPosition + "--->remove after:" + list.size());
                    }
                }
            });

            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // finalPosition stays correct here because the range refresh after a deletion
                    // rebinds every later tile.
                    if (takePhotoListener != null)
                        takePhotoListener.preview(finalPosition, list.get(finalPosition));
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Below the cap, one extra slot is counted for the add tile. At or above it, only the
        // photos are shown.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // The add slot is the position equal to the photo count. It exists only when getItemCount
        // has reserved it below selectMax.
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        //先判断position是不是最后一个条目
        if (isShowAddItem(position)) {
            //返回1代表最后一个条目是图片选择条目
            return 1;
        }
        // Every photo tile is type 2.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_business_other_license)
        ImageView ivPhoto;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            // Fills ivPhoto and ivDelete before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }

    public interface TakePhotoListener {
        void takePhoto(int position);

        void remove(int position, SitePhotoBean sitePhotoBean);

        void preview(int position, SitePhotoBean sitePhotoBean);
    }

}
