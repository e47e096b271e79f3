package com.obbetia.sharedlibrary.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a list of T: one row layout, rows bound by onBindViewHolder(holder,
 * model, position), and an optional row click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    private final int mLayoutId;

    protected final List<T> mList = new ArrayList<>();

    private AdapterView.OnItemClickListener mListener;

    public BaseRecyclerAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The listener is looked up at click time, so one set after the rows exist still works.
        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false),
                (adapterView, view, position, id) -> {
                    if (mListener != null) {
                        mListener.onItemClick(adapterView, view, position, id);
                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        onBindViewHolder(holder, getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Null past the end of the list, for adapters that show one more row than they hold (an "add"
     * tile).
     */
    public T getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Row click, in the form of AdapterView's listener; parent is always null.
     */
    public BaseRecyclerAdapter<T> setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mListener = listener;
        return this;
    }

    public BaseRecyclerAdapter<T> refresh(Collection<T> collection) {
        mList.clear();
        if (collection != null) {
            mList.addAll(collection);
        }
        notifyDataSetChanged();
        return this;
    }

    public BaseRecyclerAdapter<T> addAll(Collection<T> collection) {
        if (collection != null) {
            mList.addAll(collection);
        }
        notifyDataSetChanged();
        return this;
    }

    public BaseRecyclerAdapter<T> clear() {
        mList.clear();
        notifyDataSetChanged();
        return this;
    }

    /**
     * The list-view notification: tells AdapterView observers, of which a RecyclerView adapter has
     * none, so the RecyclerView's rows are not bound again (an expanded inner list stays as set).
     */
    public void notifyListDataSetChanged() {
    }
}
