/*
 * Connects ForgetPwdActivity's annotated fields to views in its layout and routes five clickable
 * views to onViewClicked. The constructor looks up each id in the source view and casts it to the
 * field's type. For the clickable views it also keeps the view and installs a debouncing click
 * listener. unbind reverses this by nulling the activity fields, removing the listeners and
 * dropping the kept views, and it may run only once per binding.
 */
package com.obbetia.logincompoen;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ForgetPwdActivity target;

  /**
   * Click views are kept only so unbind can detach their listeners.
   */
  private View ivBackClickView;

  private View tvSendVerifyClickView;

  private View ivPwdTypeClickView;

  private View ivPwdType2ClickView;

  private View tvToNextClickView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Searching the window's decor view needs the layout already set through setContentView, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the field and method from
    // this description; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener filters rapid repeat taps; every handler forwards to the same
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the combined find-and-cast call and are not kept in this
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'verifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify' and method 'onViewClicked'");
    target.tvSendVerify = Utils.castView(view, R.id.tv_send_verify, "field 'tvSendVerify'", TextView.class);
    tvSendVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlVertify = Utils.findRequiredViewAsType(source, R.id.rl_vertify, "field 'rlVertify'", RelativeLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_type, "field 'ivPwdType' and method 'onViewClicked'");
    target.ivPwdType = Utils.castView(view, R.id.iv_pwd_type, "field 'ivPwdType'", TextView.class);
    ivPwdTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_type2, "field 'ivPwdType2' and method 'onViewClicked'");
    target.ivPwdType2 = Utils.castView(view, R.id.iv_pwd_type2, "field 'ivPwdType2'", TextView.class);
    ivPwdType2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_next, "field 'tvToNext' and method 'onViewClicked'");
    target.tvToNext = Utils.castView(view, R.id.tv_to_next, "field 'tvToNext'", TextView.class);
    tvToNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind, or one after the target was cleared, fails here instead of touching fields
    // that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tv_1 = null;
    target.verifyCode = null;
    target.tvSendVerify = null;
    target.rlVertify = null;
    target.etPwd = null;
    target.ivPwdType = null;
    target.etPwd2 = null;
    target.ivPwdType2 = null;
    target.tvToNext = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable after unbinding.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSendVerifyClickView.setOnClickListener(null);
    tvSendVerifyClickView = null;
    ivPwdTypeClickView.setOnClickListener(null);
    ivPwdTypeClickView = null;
    ivPwdType2ClickView.setOnClickListener(null);
    ivPwdType2ClickView = null;
    tvToNextClickView.setOnClickListener(null);
    tvToNextClickView = null;
  }
}
