/*
 * Lists the sub-projects of a process, marks finished ones and opens the matching detail screen
 * when a row is tapped. The constructor's type selects the route table: 0 uses the ground screens
 * and any other value the cable screens. Routing compares the row's name with fixed project-name
 * strings. Each target screen receives a bundle with the row's completeState and mId.
 */
package com.obbetia.work.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.sharedlibrary.utils.JumperUtils;
import com.obbetia.work.R;
import com.obbetia.work.bean.CableStateBean;
import com.obbetia.work.ui.project.cable.CableCoverActivity;
import com.obbetia.work.ui.project.cable.CableInsideActivity;
import com.obbetia.work.ui.project.cable.CablePowerDistributionActivity;
import com.obbetia.work.ui.project.ground.GroundInsideActivity;
import com.obbetia.work.ui.project.ground.GroundPowerDistributionActivity;

public class GroundProcessAdapter extends BaseRecyclerAdapter<CableStateBean.CableBean> {
    private Activity context;
    /**
     * Read only in the click handler: 0 selects the ground route table, any other value the cable
     * one.
     */
    private int type;

    public GroundProcessAdapter(Activity context, int type) {
        super(R.layout.layout_ground_process);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, CableStateBean.CableBean cableBean, int position) {
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(cableBean.name);
        ImageView iv_state = holder.itemView.findViewById(R.id.iv_state);

        // Status 2 shows the success icon, and other statuses clear the image so a recycled row
        // does not keep the icon from an earlier item.
        if (cableBean.status == 2) {
            iv_state.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_order_item_success));
        } else {
            iv_state.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(clickedView -> {
            // Rows without a name cannot be routed and ignore taps; this also keeps a null string
            // out of the switch, which would throw.
            if (TextUtils.isEmpty(cableBean.name)) return;

            if (type == 0) {
                // Only exact name matches route; the ground table knows two names, so any other
                // name, including the third one the cable table handles, falls to default and does
                // nothing.
                switch (cableBean.name) {
                    case "光伏场内工程":
                        // completeState carries the row status and mId the row id, and every
                        // target screen gets the same two keys.
                        Bundle pvBundle = new Bundle();
                        pvBundle.putInt("completeState", cableBean.status);
                        pvBundle.putString("mId", cableBean.id);
                        JumperUtils.JumpTo(context, GroundInsideActivity.class, pvBundle);
                        break;
                    case "配电系统部分工程":
                        Bundle bundle = new Bundle();
                        bundle.putInt("completeState", cableBean.status);
                        bundle.putString("mId", cableBean.id);
                        JumperUtils.JumpTo(context, GroundPowerDistributionActivity.class, bundle);
                        break;
                    default:
                        break;
                }

            } else {
                // The cable table handles three names, one more than the ground table; unmatched
                // names do nothing.
                switch (cableBean.name) {
                    case "光伏场内工程":
                        Bundle pvBundle = new Bundle();
                        pvBundle.putInt("completeState", cableBean.status);
                        pvBundle.putString("mId", cableBean.id);
                        JumperUtils.JumpTo(context, CableInsideActivity.class, pvBundle);
                        break;
                    case "隐蔽工程":
                        Bundle hbundle = new Bundle();
                        hbundle.putInt("completeState", cableBean.status);
                        hbundle.putString("mId", cableBean.id);
                        JumperUtils.JumpTo(context, CableCoverActivity.class, hbundle);
                        break;
                    case "配电系统部分工程":
                        Bundle bundle = new Bundle();
                        bundle.putInt("completeState", cableBean.status);
                        bundle.putString("mId", cableBean.id);
                        JumperUtils.JumpTo(context, CablePowerDistributionActivity.class, bundle);
                        break;
                    default:
                        break;

                }
            }

        });
    }

}
