/*
 * Binds each about-us entry's title and description into an item_about_us row and forwards row
 * taps to the ClickItem callback set through setClickItem. The right-side arrow image is hidden
 * only for the entry whose id is 5. Every other id shows it.
 */
package com.obbetia.cwwork.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.cwwork.R;
import com.obbetia.cwwork.bean.AboutInfoBean;
import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;

/**
 * 关于我们
 */
public class AboutUsAdapter extends BaseRecyclerAdapter<AboutInfoBean> {

    private ClickItem clickItem;
    private Activity activity;

    public AboutUsAdapter(Activity activity) {
        super(R.layout.item_about_us);
        this.activity = activity;
    }

    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, AboutInfoBean model, int position) {
        TextView text_aboutUsName = holder.itemView.findViewById(R.id.tv_itemName);
        TextView text_aboutUsDetail = holder.itemView.findViewById(R.id.tv_itemDetail);
        ImageView imageview_aboutUsDetail = holder.itemView.findViewById(R.id.iv_right);
        text_aboutUsName.setText(model.title);
        text_aboutUsDetail.setText(model.desc);

        // Visibility is set in both branches because rows are recycled; a view last bound to id 5
        // would otherwise keep the arrow hidden for another entry.
        if(model.id == 5) {
            imageview_aboutUsDetail.setVisibility(View.GONE);
        } else {
            imageview_aboutUsDetail.setVisibility(View.VISIBLE);
        }
        

        // The listener is not null-checked, so setClickItem must be called before any row can be
        // tapped.
        holder.itemView.setOnClickListener(v -> {
            clickItem.click(model ,position);
        });
    }

    public interface ClickItem {
        void click(AboutInfoBean model, int position);
    }
}
