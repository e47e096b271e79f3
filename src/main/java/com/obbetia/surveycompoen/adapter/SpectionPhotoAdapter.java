/*
 * Shows a grid of site photos followed by one add tile while the list is below selectMax and
 * editType is 0. setData hands in the list, and getItemCount and getItemViewType decide where the
 * add tile sits. onBindViewHolder shows either the add button or a photo with its delete button.
 * Taps go out through TakePhotoListener along with the adapter's type field. Deleting a photo
 * removes it from the shared list in place, then notifies the removal and the add tile's return.
 */
package com.obbetia.surveycompoen.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.R2;

import java.util.ArrayList;
import java.util.List;

public class SpectionPhotoAdapter extends RecyclerView.Adapter<SpectionPhotoAdapter.ViewHolder> {
    private Activity activity;
    private List<SitePhotoBean> list = new ArrayList<>();
    /**
     * With the default of 3, two photos in edit mode give three items, and the third is the add
     * tile.
     */
    private int selectMax = 3;
    private TakePhotoListener takePhotoListener;
    private int type = 0;
    public interface TakePhotoListener {
        void takePhoto(int type, int position);
        void remove(int type, int position, String att);
        void preview(int type, int position, String att);
    }
    /**
     * Any value other than 0 also stops getItemCount from adding the add tile.
     */
    private int editType;//0编辑状态 1详情不显示删除按钮

    public SpectionPhotoAdapter(Activity activity) {
        this.activity = activity;
    }


    public SpectionPhotoAdapter(Activity activity,int editType) {
        this.activity = activity;
        this.editType = editType;
    }



    /**
     * Keeps the caller's list reference, so deletions made here also shrink the caller's list. A
     * null list would make getItemCount throw.
     */
    public void setData(List<SitePhotoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Does not notify, so set it before setData or the item count stays stale until the next
     * refresh.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }


    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params from the item layout.
        View view = View.inflate(activity, R.layout.item_concrete_structure_update_pic_view, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setVisibility(View.GONE);
        // Position list.size() is the add tile (type 1), and every earlier position is a photo
        // (type 2).
        final int type = getItemViewType(position);
        if (type == 1) {
            holder.iv_add.setVisibility(View.VISIBLE);
            holder.iv_pic.setVisibility(View.GONE);
            holder.iv_delete_pic.setVisibility(View.GONE);
            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null) {
                        // Passes the position captured at bind time, which for the add tile equals
                        // list.size() at that moment.
                        takePhotoListener.takePhoto(SpectionPhotoAdapter.this.type, position);
                    }
                }
            });
        } else {
            holder.iv_add.setVisibility(View.GONE);
            if(editType==0)
            {
                holder.iv_delete_pic.setVisibility(View.VISIBLE);
            }else
            {
                holder.iv_delete_pic.setVisibility(View.GONE);
            }
            holder.iv_pic.setVisibility(View.VISIBLE);
            // An empty uri clears the recycled ImageView so it does not keep the photo of another
            // item.
            if(!TextUtils.isEmpty(list.get(position).originalUri))
            {
                GlideEngine.createGlideEngine().loadImage(activity, list.get(position).originalUri, holder.iv_pic);
            } else {
                Glide.with(activity).clear(holder.iv_pic);
            }
            holder.iv_delete_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position can be stale after earlier deletions, so the holder's
                    // current position is read. NO_POSITION means the item is already leaving.
                    int removePosition = holder.getAdapterPosition();
                    if (removePosition != RecyclerView.NO_POSITION) {
                        if (takePhotoListener != null) {
                            // The listener runs before the removal, so it receives the uri while
                            // the photo is still in the list.
                            takePhotoListener.remove(SpectionPhotoAdapter.this.type, removePosition, list.get(removePosition).originalUri);
                        }
                        list.remove(removePosition);
                        notifyItemRemoved(removePosition);
                        // Back below the cap, the add tile returns after the last photo.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // Rebinds the shifted items so their click handlers capture fresh
                        // positions. For example, with 3 photos and a cap of 3, deleting index 0
                        // leaves 2 photos, inserts the add tile at 2, and rebinds items 0 to 1.
                        notifyItemRangeChanged(removePosition, list.size());
                        Log.i("delete position:", removePosition + "--->remove after:" + list.size());
                    }

                }
            });

            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int previewPosition = holder.getAdapterPosition();
                    if (takePhotoListener != null && previewPosition != RecyclerView.NO_POSITION) {
                        takePhotoListener.preview(SpectionPhotoAdapter.this.type, previewPosition, list.get(previewPosition).originalUri);

                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // In detail mode the count is just the photo count, whatever selectMax is.
        if (list.size() < selectMax&&editType==0) {
            return list.size() + 1;
        }
        return list.size();
    }

    /**
     * 判断是否显示＋的Item
     *
     * @param position
     * @return
     */
    private boolean isShowAddItem(int position) {
        // Position list.size() exists only when getItemCount counted the extra tile, so it marks
        // the add tile.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    @Override
    public int getItemViewType(int position) {
        //这里判断需要显示的 item 类型
        if (isShowAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }


    /**
     * ButterKnife.bind fills these package-visible fields through
     * SpectionPhotoAdapter$ViewHolder_ViewBinding when the holder is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_add)
        ImageView iv_add;
        @BindView(R2.id.iv_pic)
        ImageView iv_pic;
        @BindView(R2.id.iv_delete_pic)
        ImageView iv_delete_pic;
        @BindView(R2.id.tv_title)
        TextView tv_title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
