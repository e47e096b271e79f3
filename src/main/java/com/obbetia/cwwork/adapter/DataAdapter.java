/*
 * Maintains an editable list of text rows. Each row's add and delete buttons change the list in
 * place, notify the RecyclerView of the single inserted or removed slot, and then report the
 * affected index to an ItemClickListener.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;

public class DataAdapter extends BaseRecyclerAdapter<String> {

    private ItemClickListener itemClickListener;
    private Activity activity;
    public DataAdapter(Activity activity) {
        super(R.layout.item_data_adapter);
        this.activity = activity;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, String model, int position) {

        holder.itemView.findViewById(R.id.bt_add).setOnClickListener(v -> {
            // The position is read at tap time instead of using the bound position, because
            // inserts and removals shift rows without rebinding them. With rows 0 to 2, tapping
            // add on row 1 puts the new item at 2 and moves the old row 2 to 3.
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                getList().add(adapterPosition + 1 , "新添加的条目");
                notifyItemInserted(adapterPosition + 1);
                // The listener is called without a null check, so setItemClickListener must run
                // before either button is tapped.
                itemClickListener.add(adapterPosition + 1);
            }
        });

        holder.itemView.findViewById(R.id.bt_delete).setOnClickListener(v -> {
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                getList().remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                itemClickListener.delete(adapterPosition);
            }
        });
        holder.text(R.id.text , model);

    }

    public interface ItemClickListener {
        void add(int position);
        void delete(int position);
    }
}
