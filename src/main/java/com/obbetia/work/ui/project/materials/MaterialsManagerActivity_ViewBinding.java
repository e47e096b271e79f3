/*
 * Finds MaterialsManagerActivity's four views by id under a root view, stores them in the
 * activity's fields, and sends clicks on the back arrow to the activity's onclick method. The
 * one-argument constructor uses the window's decor view as that root. unbind clears the fields and
 * removes the click listener. It works only once per binding, and a second call throws
 * IllegalStateException.
 */
package com.obbetia.work.ui.project.materials;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.obbetia.work.R;

public class MaterialsManagerActivity_ViewBinding implements Unbinder {
  private MaterialsManagerActivity target;

  /**
   * Kept apart from target.ivBack so unbind can still remove the listener after it has nulled the
   * activity's field.
   */
  private View ivBackView;

  public MaterialsManagerActivity_ViewBinding(MaterialsManagerActivity target) {
    // The decor view only holds these ids once the activity's layout is set, so this must run
    // after setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MaterialsManagerActivity_ViewBinding(final MaterialsManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap runs onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MaterialsManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call reaches the null check above and
    // throws instead of clearing twice.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
