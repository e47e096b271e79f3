/*
 * Lists distribution-room entries in a RecyclerView. Each entry is titled with a fixed label plus
 * its 1-based position and shows a completion marker and an optional delete icon. setStatus stores
 * one status for the whole list that decides whether delete icons appear, and setOnClick registers
 * the handler for row taps and delete taps.
 */
package com.obbetia.work.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.sharedlibrary.base.BaseRecyclerAdapter;
import com.obbetia.sharedlibrary.base.SmartViewHolder;
import com.obbetia.work.R;
import com.obbetia.work.bean.DistributionInfo;

public class DistributionAdapter extends BaseRecyclerAdapter<DistributionInfo> {
  private Context context;
  /**
   * List-wide status from setStatus; a value of 2 hides every row's delete icon. A change affects
   * only rows bound after it.
   */
  private int pointStatus;

  public void setStatus(int pointStatus) {
    this.pointStatus = pointStatus;
  }

  public DistributionAdapter(Context context) {
    super(R.layout.activity_districtbution_item);
    this.context = context;
  }

  private OnClick onClick;

  public void setOnClick(OnClick onClick) {
    this.onClick = onClick;
  }

  @Override
  protected void onBindViewHolder(SmartViewHolder holder, DistributionInfo model,
                                  int position) {
    TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
    TextView tv_status = holder.itemView.findViewById(R.id.tv_status);
    ImageView iv_close = holder.itemView.findViewById(R.id.iv_close);
    // The name comes from the position, not the model: the row at position 2 reads the label
    // followed by 3, and rows renumber only when they are rebound.
    tv_name.setText("配电室" + (position + 1));
    // setBounds is required because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
    // draws each drawable with its current bounds.
    Drawable right = context.getResources().getDrawable(R.mipmap.icon_order_item_success);
    right.setBounds(0, 0,
      right.getMinimumWidth(),
      right.getMinimumHeight());
    Drawable right2 = context.getResources().getDrawable(R.mipmap.arrow_right_new);
    right2.setBounds(0, 0,
      right2.getMinimumWidth(),
      right2.getMinimumHeight());
    // Model status 2 shows the success icon on the left and no text, and any other status shows
    // the pending text; the right arrow stays in both cases.
    if (model.status == 2) {
      tv_status.setText("");
      tv_status.setCompoundDrawables(right, null, right2, null);
    } else {
      tv_status.setText("待完善");
      tv_status.setCompoundDrawables(null, null, right2, null);
    }
    if (pointStatus == 2) {
      iv_close.setVisibility(View.GONE);
    } else {
      iv_close.setVisibility(View.VISIBLE);
    }

    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onClick != null) {
          // Passes the position captured when this row was bound, along with its model.
          onClick.OnDelClick(model,position);
        }
      }
    });


    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (onClick != null) {
          onClick.OnItemClick(model);
        }
      }
    });
  }

  public interface OnClick {
    void OnItemClick(DistributionInfo model);
    void OnDelClick(DistributionInfo model,int position);
  }

}
