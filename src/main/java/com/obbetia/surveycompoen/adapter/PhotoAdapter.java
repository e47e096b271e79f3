/*
 * Shows a grid of photos followed by one add tile while the list is below selectMax, and passes
 * taps to a TakePhotoListener. getItemCount adds the extra slot, getItemViewType marks the slot at
 * index list.size() as type 1, and onBindViewHolder shows either the add button or the photo with
 * its delete and preview handlers. Deleting edits the list in place and sends item-level change
 * notices so that the add tile comes back. The type field never affects layout; it is only handed
 * back in every listener call.
 */
package com.obbetia.surveycompoen.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbetia.sharedlibrary.bean.SitePhotoBean;
import com.obbetia.sharedlibrary.utils.GlideEngine;
import com.obbetia.surveycompoen.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Holds the exact list given to setData, with no copy, so a delete here also removes the entry
     * from the caller's list.
     */
    private List<SitePhotoBean> list;
    /**
     * Maximum number of photos; at or above it the add tile is dropped. Changing it sends no
     * notice, so the new row count shows on the next refresh.
     */
    private int selectMax = 3;
    private int type;

    public PhotoAdapter(Activity activity) {
        list = new ArrayList<>();
        this.activity = activity;
    }

    public PhotoAdapter(Activity activity, int type) {
        list = new ArrayList<>();
        this.activity = activity;
        this.type = type;
    }
    public void setData(List<SitePhotoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public PhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout's root width and height attributes are not
        // applied as RecyclerView layout params.
        View v = View.inflate(activity, R.layout.item_concrete_structure_update_pic_view, null);
        PhotoAdapter.ViewHolder viewHolder = new PhotoAdapter.ViewHolder(v);
        return viewHolder;
    }

    private TakePhotoListener takePhotoListener ;

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public void onBindViewHolder(PhotoAdapter.ViewHolder holder, final int position) {
        // The title view stays hidden for every tile in this adapter.
        holder.tv_title.setVisibility(View.GONE);
        int mItemViewType = getItemViewType(position);
        if (mItemViewType == 1) {//展示加号
            holder.iv_add.setVisibility(View.VISIBLE);
            holder.iv_pic.setVisibility(View.GONE);
            holder.iv_delete_pic.setVisibility(View.GONE);
            holder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null){
                        takePhotoListener.takePhoto(type, position);

                    }
                }
            });
        } else {
            holder.iv_add.setVisibility(View.GONE);
            holder.iv_pic.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(position).originalUri)) {
                GlideEngine.createGlideEngine().loadImage(activity, list.get(position).originalUri, holder.iv_pic);
            }

            holder.iv_delete_pic.setVisibility(View.VISIBLE);
            holder.iv_delete_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 删除时使用holder当前的position
                    int adapterPosition = holder.getAdapterPosition();
                    // NO_POSITION is returned while the holder's item is being removed or the
                    // adapter has pending updates, so such a tap is ignored.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        if (takePhotoListener != null){
                            // The listener runs before the removal, so the URI is read while the
                            // entry is still in the list.
                            takePhotoListener.remove(type, adapterPosition, list.get(adapterPosition).originalUri);
                        }
                        list.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Back below the cap, the add tile returns after the last photo.
                        if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                        // With selectMax 3 and three photos, deleting index 1 leaves two photos,
                        // removes row 1, inserts the add tile at row 2, and then rebinds rows 1 to
                        // 2 so that their click handlers hold the current positions.
                        notifyItemRangeChanged(adapterPosition, list.size());
                        Log.i( "delete position:" , adapterPosition +"--->"+ "remove after:" + list.size());
                    }
                }
            });
            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null){
                        takePhotoListener.preview(type, position, list.get(position).originalUri);
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 3: no photos gives 1 row (only the add tile), two photos give 3 rows, and
        // three photos give 3 rows with no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        // Only the slot just past the last photo is the add tile. When the list is at the cap,
        // that index lies outside getItemCount, so no add tile is bound.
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

    public interface TakePhotoListener {

        void takePhoto(int type, int position);

        void remove(int type, int position, String originalUri);

        void preview(int type, int position, String originalUri);
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add)
        ImageView iv_add;
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.iv_delete_pic)
        ImageView iv_delete_pic;
        @BindView(R.id.tv_title)
        TextView tv_title;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
