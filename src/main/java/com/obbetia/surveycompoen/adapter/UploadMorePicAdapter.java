/*
 * Shows the base adapter's list of UpdateMorePicBean pictures, followed by one add tile while the
 * list is below selectNum. Each cell is an UploadImageView. The add tile gets a fresh bean with
 * UpdateType 3, and the other cells get their own model. Deleting removes the picture from the
 * list in place, notifies the change and then calls OnClick.deletePic. Add, re-upload and enlarge
 * events pass straight to OnClick with the bind-time position.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.UpdateMorePicBean;
import com.obbetia.surveycompoen.view.UploadImageView;

import java.util.List;

public class UploadMorePicAdapter extends BaseRecyclerAdapter<UpdateMorePicBean> {

    private Context context;
    /**
     * Starts at 0, which means no add tile until setSelectNum raises it. Setting it does not
     * notify.
     */
    private int selectNum;
    private int TYPE_ADD = 1;
    private int TYPE_PREVIEW = 2;
    public OnClick onItemClick;

    public void setSelectNum(int num) {
        this.selectNum = num;
    }

    public UploadMorePicAdapter(Context c, OnClick onClick) {
        super(R.layout.item_more_pic_child);
        context = c;
        onItemClick = onClick;
    }

    @Override
    public int getItemCount() {
        // Two pictures with selectNum 5 give three items, and the third is the add tile.
        if (getList().size() < selectNum) {
            return getList().size() + 1;
        }
        return getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PREVIEW;
        }
    }

    private boolean isShowAddItem(int position) {
        // At or above the cap there is no extra item, so no position is the add tile.
        if (getList().size() >= selectNum) {
            return false;
        }
        return position == getList().size() ? true : false;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, UpdateMorePicBean model, int position) {
        UploadImageView uploadImageview = holder.itemView.findViewById(R.id.uploadImageview);
        // The add tile's view is built from a new bean with UpdateType 3, not from model.
        if (getItemViewType(position) == TYPE_ADD) {
            UpdateMorePicBean bean = new UpdateMorePicBean();
            bean.UpdateType = 3;
            uploadImageview.setData(bean);
        } else {
            if (model != null)
                uploadImageview.setData(model);
        }
        uploadImageview.setOnItemClick(new UploadImageView.OnItemClick() {
            @Override
            public void deletePic() {
                // The current adapter position is used because earlier deletions shift the
                // position captured at bind time.
                int removePosition = holder.getAdapterPosition();
                if (removePosition != RecyclerView.NO_POSITION) {
                    getList().remove(removePosition);
                    notifyItemRemoved(removePosition);
                    // Back below the cap, the add tile returns after the last picture.
                    if (getList().size() == selectNum - 1) notifyItemInserted(getList().size());
                    // Example: with 5 pictures and selectNum 5, deleting index 1 leaves 4
                    // pictures, inserts the add tile at 4, and rebinds items 1 to 4.
                    notifyItemRangeChanged(removePosition, getList().size());
                    // Runs after the removal, so the list no longer holds the deleted picture at
                    // removePosition.
                    onItemClick.deletePic(removePosition);
                }
            }

            @Override
            public void addPic() {
                onItemClick.addPic(position);
            }

            @Override
            public void againUpload(UpdateMorePicBean bean) {
                // Passes the bound model and bind-time position instead of the bean handed in by
                // the view.
                onItemClick.againUpload(model, position);
            }

            @Override
            public void showBig(UpdateMorePicBean bean) {
                // Hands over the whole live list together with the position of the tapped picture.
                onItemClick.showBig(getList(), position);
            }
        });
    }

    public interface OnClick {
        void deletePic(int position);

        void addPic(int position);

        void againUpload(UpdateMorePicBean uploadBigPicBeans, int position);

        void showBig(List<UpdateMorePicBean> list, int position);
    }
}
