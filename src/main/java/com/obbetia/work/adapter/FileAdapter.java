/*
 * Binds file entries in a BaseQuickAdapter list, showing each file's name, formatted size and
 * time. A row tap forwards its FileInfo to the listener set through setItemOnClickListener.
 */
package com.obbetia.work.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obbetia.work.R;
import com.obbetia.work.bean.FileInfo;
import com.obbetia.work.utils.PDFUtil;

public class FileAdapter extends BaseQuickAdapter<FileInfo, BaseViewHolder> {
  private Activity context;
  private ItemOnClickListener mItemOnClickListener;

  public FileAdapter(Activity context) {
    super(R.layout.activity_file_item);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, FileInfo item) {
    TextView tv_pdf_name = helper.itemView.findViewById(R.id.tv_pdf_name);
    TextView tv_pdf_size = helper.itemView.findViewById(R.id.tv_pdf_size);
    TextView tv_pdf_time = helper.itemView.findViewById(R.id.tv_pdf_time);

    tv_pdf_name.setText((TextUtils.isEmpty(item.fileName) ? "" : item.fileName));
    // The size text comes entirely from PDFUtil.FormetFileSize applied to the raw fileSize; the
    // adapter does no unit conversion itself.
    tv_pdf_size.setText(PDFUtil.FormetFileSize(item.fileSize));
    tv_pdf_time.setText((!TextUtils.isEmpty(item.time) ? item.time : ""));
    // Set on every convert, replacing the listener from the row's previous item, so a tap reports
    // the item currently shown.
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mItemOnClickListener != null) {
          mItemOnClickListener.onClick(item);
        }
      }
    });
  }


  public interface ItemOnClickListener {
    void onClick(FileInfo item);
  }

  public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
    mItemOnClickListener = itemOnClickListener;
  }
}
