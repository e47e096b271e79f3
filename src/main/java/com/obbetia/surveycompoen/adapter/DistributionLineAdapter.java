/*
 * Lists distribution items in one of two modes fixed at construction: type 0 for lines, any other
 * value for rooms. Each bind builds a title from the item's seq and writes it back into the bean.
 * It also shows or hides the room-only progress and state views. Tapping a row opens
 * DistributionRoomActivity for a line or DistributionRoomDetailActivity for a room, passing the id
 * and the built title in a Bundle. The delete icon forwards the position and bean to
 * ItemDeleteListener.
 */
package com.obbetia.surveycompoen.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.bean.DistributionLineBean;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.ui.activity.distribution.DistributionRoomActivity;
import com.obbetia.surveycompoen.ui.activity.distribution.DistributionRoomDetailActivity;

public class DistributionLineAdapter extends BaseRecyclerAdapter<DistributionLineBean> {

    private int type;//0：线路  1：配电室
    private Activity activity;
    /**
     * Holds only the most recently built title. It is rewritten on each bind and copied into the
     * bean, and the click handler reads the bean's copy.
     */
    private String title;
    private  ItemDeleteListener itemDeleteListener;

    public void setItemDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public DistributionLineAdapter(Activity activity, int type) {
        super(R.layout.item_distribution_line);
        this.activity = activity;
        this.type=type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, DistributionLineBean model, int position) {

        TextView tvLineTitle = holder.itemView.findViewById(R.id.tv_line_title);
        TextView tvLineName = holder.itemView.findViewById(R.id.tv_line_name);
        TextView tvAddSwitchRoom = holder.itemView.findViewById(R.id.tv_add_switchroom);
        TextView tvLineState = holder.itemView.findViewById(R.id.tv_line_state);
        TextView tvProgress = holder.itemView.findViewById(R.id.tv_progress);
        ImageView ivState = holder.itemView.findViewById(R.id.iv_state);
        ImageView ivDelete=holder.itemView.findViewById(R.id.iv_delete_item);


        if (type == 0) {
            // For example, seq 3 in type 0 gives "3# 配电线路". Because the text is stored in
            // model.title, the activity opened on tap receives the same string the row shows.
            title=(model.seq + "#" + " 配电线路");
        } else {
            title=(model.seq + "#" + " 配电室");
        }
        tvLineTitle.setText(title);
        model.title=title;
        tvLineName.setText(TextUtils.isEmpty(model.name) ? "" : model.name);
        tvAddSwitchRoom.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        // Type 0 uses INVISIBLE rather than GONE, so the progress and state views keep their space
        // and the row height matches the room mode.
        if (type==0){
            tvProgress.setVisibility(View.INVISIBLE);
            ivState.setVisibility(View.INVISIBLE);
            tvLineState.setVisibility(View.INVISIBLE);
        }else {
            ivState.setVisibility(View.VISIBLE);
            tvProgress.setVisibility(View.VISIBLE);
            tvLineState.setVisibility(View.VISIBLE);
        }
        // Status 1 maps to "未踏勘" with the plain state icon; every other value, 0 included, shows
        // "已踏勘" with the success icon. The text and icon are also set in type 0, where these views
        // are invisible.
        if (model.status==1){
            tvLineState.setText("未踏勘");
            ivState.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_distribution_state));
        }else {
            tvLineState.setText("已踏勘");
            ivState.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_distribution_state_success));
        }

        ivDelete.setOnClickListener(v->itemDeleteListener.deleteItem(position,model));
        holder.itemView.setOnClickListener(v -> {
            if (type == 0) {
                Bundle bundle = new Bundle();
                // A line sends its id under "splId" with "lineTitle", and a room sends it under
                // "sprId" with "roomTitle".
                bundle.putString("splId", model.id);
                bundle.putString("lineTitle",model.title);
                JumperUtils.JumpTo(activity, DistributionRoomActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("sprId", model.id);
                bundle.putString("roomTitle",model.title);
                JumperUtils.JumpTo(activity, DistributionRoomDetailActivity.class, bundle);
            }
        });
    }

    public interface ItemDeleteListener{
        void deleteItem(int postion,DistributionLineBean bean);
    }
}
