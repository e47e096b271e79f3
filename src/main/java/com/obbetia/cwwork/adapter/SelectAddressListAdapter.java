/*
 * Lists address entries as plain text rows and reports a tapped entry, together with the type
 * fixed at construction, to an OnitemClick listener. Callers set the listener, then replace the
 * data with setData, which rebinds every row. Taps on entries whose code is 810000, 820000 or
 * 830000 are refused with a toast instead of being reported.
 */
package com.obbetia.cwwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.cwwork.R;
import com.obbetia.sharedlibrary.bean.AddressBean;
import com.obbetia.sharedlibrary.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressListAdapter extends RecyclerView.Adapter<SelectAddressListAdapter.ViewHolder> {
    private Context mContext;
    private List<AddressBean.DataBean> list = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Echoed back with every click so the listener can tell which list the selection came from.
     */
    private int type;

    public interface OnitemClick {
        void itemClick(int type, AddressBean.DataBean data);
    }

    private OnitemClick onitemClick;

    public void setOnitemClick(SelectAddressListAdapter.OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }


    public SelectAddressListAdapter(Context mContext, int type) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    @Override
    public SelectAddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout params are not resolved
        // against the RecyclerView.
        View view = inflater.inflate(R.layout.item_select_address_list_layout, null, false);
        SelectAddressListAdapter.ViewHolder viewHolder = new SelectAddressListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final SelectAddressListAdapter.ViewHolder holder, final int position) {
        holder.tvAddress.setText(list.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null code is reported as a normal selection; a non-null code is first checked
                // against the three refused codes.
                if (list.get(position).getCode() != null) {
                    if (!list.get(position).getCode().equals("810000") && !list.get(position).getCode().equals("820000") && !list.get(position).getCode().equals("830000")) {
                        onitemClick.itemClick(type, list.get(position));
                    } else {
                        // The toast says this area is not open yet, and the listener is not
                        // called.
                        ToastUtils.showToast("暂未开通此区域");
                    }
                } else {
                    onitemClick.itemClick(type, list.get(position));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Keeps the given list reference rather than a copy, then refreshes all rows; the list must be
     * non-null because getItemCount reads its size.
     */
    public void setData(List<AddressBean.DataBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAddress;

        public ViewHolder(View view) {
            super(view);
            tvAddress = view.findViewById(R.id.tv_address);
        }
    }
}
