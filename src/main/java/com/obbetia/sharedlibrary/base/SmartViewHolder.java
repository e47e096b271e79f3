/*
 * Row holder that forwards taps on its row to an item-click listener and sets text on child views.
 */
package com.obbetia.sharedlibrary.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecyclerAdapter; reports row clicks to the adapter's listener.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(@NonNull View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        this.mListener = listener;
        // A null listener leaves the row without a click handler.
        if (listener != null) {
            itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // NO_POSITION means the row is no longer tied to an adapter item, for example after
        // removal, so the tap is dropped.
        int position = getAdapterPosition();
        if (mListener != null && position != RecyclerView.NO_POSITION) {
            mListener.onItemClick(null, v, position, getItemId());
        }
    }

    public SmartViewHolder text(int id, CharSequence sequence) {
        View view = itemView.findViewById(id);
        // A missing id or a view that is not a TextView is skipped quietly; the holder is returned
        // for chaining.
        if (view instanceof TextView) {
            ((TextView) view).setText(sequence);
        }
        return this;
    }
}
