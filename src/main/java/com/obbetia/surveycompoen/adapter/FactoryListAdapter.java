/*
 * Binds each FactoryBuildingListBean to a row showing its default name, plant name and status
 * name. Taps on the row and on its delete area go to ItemClickListener with the position and bean.
 */
package com.obbetia.surveycompoen.adapter;

import android.content.Context;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.surveycompoen.R;
import com.obbetia.surveycompoen.modelbean.FactoryBuildingListBean;

public class FactoryListAdapter extends BaseRecyclerAdapter<FactoryBuildingListBean> {

    private Context context;
    private  ItemClickListener itemClickListener;
    private int type;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public FactoryListAdapter(Context context, int type) {
        super(R.layout.item_factory_list_layout);
        this.context = context;
        this.type = type;
    }


    @Override
    protected void onBindViewHolder(SmartViewHolder holder, FactoryBuildingListBean model, int position) {

        holder.text(R.id.tv_power_name,model.defaultName);
        holder.text(R.id.tv_agent_name,model.getPlantName());
        holder.text(R.id.tv_agent_phone,model.getStatusName());

        // Both handlers call itemClickListener without a check, so setItemClickListener must be
        // called before the first tap.
        holder.itemView.findViewById(R.id.rl_delete).setOnClickListener(v -> itemClickListener.deleteItem(position,model));
        holder.itemView.setOnClickListener(v -> itemClickListener.clickItem(position,model));

    }




    /**
     * clickItem receives taps anywhere on the row, while deleteItem receives only taps on
     * rl_delete.
     */
    public interface ItemClickListener{
        void clickItem(int position,FactoryBuildingListBean bean);
        void deleteItem(int position,FactoryBuildingListBean bean);
    }

    public interface ItemOnClickListener{
        void  SelectType(int position);
        void StartWrok(int position);
    }

}
