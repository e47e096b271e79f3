/*
 * Drives a photo grid that shows up to selectMax photo tiles plus one trailing "add" tile.
 * getItemCount adds that extra slot while the list is below the cap, and getItemViewType marks the
 * slot at index list.size() as the add tile. onBindViewHolder then renders either the camera
 * placeholder or a photo with its delete icon. Taps are passed to a caller-supplied
 * TakePhotoListener to take, preview or remove a photo. Deletion also edits the list held here and
 * sends matching notifications. A pointStatus of 2 hides both the add tile and the delete icons.
 */
package com.obbetia.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.work.R;
import com.obbetia.work.R2;

import java.util.ArrayList;
import java.util.List;

public class WorkPicAdapter extends RecyclerView.Adapter<WorkPicAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    /**
     * setData stores the caller's list reference, so list.remove in the delete handler shrinks the
     * caller's list too.
     */
    private List<SitePhotoBean> list = new ArrayList<>();
    /**
     * With the default of 3: two photos give a count of 3 with the add tile at position 2, and
     * three photos give a count of 3 with no add tile.
     */
    private int selectMax = 3;
    private Activity activity;
    /**
     * Compared only with 2 here, where it makes the grid read-only.
     */
    private int pointStatus;
    private TakePhotoListener takePhotoListener;

    public WorkPicAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setStatus(int status) {
        this.pointStatus = status;
    }

    /**
     * The list must not be null, since getItemCount calls size() on it.
     */
    public void setData(List<SitePhotoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sends no notification, so it should be called before setData for the new cap to be reflected
     * in that refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the item layout's root.
        View view = View.inflate(activity, R.layout.layout_photo_item, null);
        return new ViewHolder(view);
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        this.takePhotoListener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        //未达到上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_ADD) {
            // In read-only status the whole add tile is hidden, but it still occupies its slot in
            // the count.
            if (pointStatus == 2) {
                viewHolder.ll_item.setVisibility(View.GONE);
            } else {
                viewHolder.ll_item.setVisibility(View.VISIBLE);
            }
            viewHolder.tv_des.setText("拍摄照片");
            viewHolder.ivPhoto.setImageResource(R.drawable.ic_photo_default);
            viewHolder.ivPhoto.setVisibility(View.VISIBLE);
            viewHolder.iv_delete_img.setVisibility(View.GONE);
            viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position here is the add tile's slot, which equals the current number of
                    // photos.
                    takePhotoListener.takePhoto(position);
                }
            });
        } else {
            // The label is 1-based: position 0 shows "照片-1".
            viewHolder.tv_des.setText("照片-" + (position + 1));
            if (!TextUtils.isEmpty(list.get(position).originalUri)) {
                GlideEngine.createGlideEngine().loadImage(activity, list.get(position).originalUri, viewHolder.ivPhoto);
            } else {
                // Clearing matters because a recycled holder may still show the previous item's
                // image.
                Glide.with(activity).clear(viewHolder.ivPhoto);
            }
            if (pointStatus == 2) {
                viewHolder.iv_delete_img.setVisibility(View.GONE);
            } else {
                viewHolder.iv_delete_img.setVisibility(View.VISIBLE);
            }
            viewHolder.iv_delete_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not taken from the bind call, because
                    // earlier removals shift items without rebinding this holder.
                    int index = viewHolder.getAdapterPosition();
                    // 位置已失效时不处理，避免数组越界
                    if (index != RecyclerView.NO_POSITION) {
                        if (takePhotoListener != null) {
                            // The listener sees the item before it is taken out of the list.
                            takePhotoListener.remove(index, list.get(index));
                        }
                        // The list is changed before notifying, so the adapter's count already
                        // matches the notifications.
                        list.remove(index);
                        notifyItemRemoved(index);
                        // Back below the cap, the add tile returns after the last photo.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // Rebinds every item from index onward, so the "照片-n" labels renumber.
                        notifyItemRangeChanged(index, list.size());
                        Log.i("delete position:", index + "--->" + "remove after:" + list.size());
                    }
                }
            });
            viewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = viewHolder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION && takePhotoListener != null) takePhotoListener.preview(index, list.get(index));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot exists only below the cap; the add tile is bound into it.
        if (list.size() < selectMax) {
            return list.size() + 1;   //个数
        } else {
            return list.size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        // When the list is full the count equals size, so no position reaches this branch.
        return position == size;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    /**
     * Callbacks for the three tile actions; positions passed are adapter positions.
     */
    public interface TakePhotoListener {
        void takePhoto(int position);

        void preview(int position, SitePhotoBean sitePhotoBean);

        void remove(int position, SitePhotoBean sitePhotoBean);
    }

    /**
     * ButterKnife fills the annotated fields from the item view in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R2.id.tv_des)
        TextView tv_des;
        @BindView(R2.id.iv_delete_img)
        ImageView iv_delete_img;
        @BindView(R2.id.ll_item)
        LinearLayout ll_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
