/*
 * Finds MaterialsManagerDetailActivity's fourteen views by id under a root view and stores them in
 * the activity's fields. Clicks on both the back arrow and the commit button go to the activity's
 * onViewClicked, which tells them apart by id. The one-argument constructor uses the window's
 * decor view as that root. unbind clears every field and removes both click listeners. It works
 * only once per binding, and a second call throws IllegalStateException.
 */
package com.obbetia.work.ui.project.materials;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obbetia.work.R;

public class MaterialsManagerDetailActivity_ViewBinding implements Unbinder {
  private MaterialsManagerDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View ivBackView;

  private View tvCommitView;

  public MaterialsManagerDetailActivity_ViewBinding(MaterialsManagerDetailActivity target) {
    // The decor view only holds these ids once the layout is set, so this must run after
    // setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsManagerDetailActivity_ViewBinding(final MaterialsManagerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own debouncing listener, which drops a click that comes too
    // soon after another, so a quick double tap on commit sends one sign request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain fields are looked up and cast in one step, and each lookup throws if its view is
    // missing or has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBoHui = Utils.findRequiredViewAsType(source, R.id.ll_boHui, "field 'llBoHui'", LinearLayout.class);
    target.tvVerifyRemark = Utils.findRequiredViewAsType(source, R.id.tv_verifyRemark, "field 'tvVerifyRemark'", TextView.class);
    target.tvDeliveryWay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_way, "field 'tvDeliveryWay'", TextView.class);
    target.tvDeliveryNum = Utils.findRequiredViewAsType(source, R.id.tv_delivery_num, "field 'tvDeliveryNum'", TextView.class);
    target.tvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_delivery_company, "field 'tvDeliveryCompany'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driverName, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driverPhone, "field 'tvDriverPhone'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The commit button is both a field and a click source, so it is found once and that view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaterialsManagerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call reaches the null check above and
    // throws.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llBoHui = null;
    target.tvVerifyRemark = null;
    target.tvDeliveryWay = null;
    target.tvDeliveryNum = null;
    target.tvDeliveryCompany = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvCarNum = null;
    target.tvDeliveryTime = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvCommit = null;

    // The listeners are removed through the saved views, because the matching activity fields were
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
