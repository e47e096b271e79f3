/*
 * Connects LoginActivity to its layout. The constructor finds each view by id, checks its type and
 * stores it in the activity's fields. Eight of the views also get a debounced click listener that
 * forwards to onViewClicked, and those views are kept here as well. unbind reverses all of this,
 * nulling the activity fields and detaching the listeners, and it may run only once.
 */
package com.obbetia.logincompoen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks a binding that has already been released.
   */
  private LoginActivity target;

  /**
   * Kept only so that unbind can remove the click listeners.
   */
  private View tvTypeView;
  private View tvSendVerifyView;
  private View ivPwdTypeView;
  private View tvLoginTypeView;
  private View tvFindPwdView;
  private View tvLoginView;
  private View tvToPasswordLoginView;
  private View ivLoginSelectView;

  /**
   * Searches the activity's whole window by starting from its decor view.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field if the view is missing or has the wrong type.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // Views that take clicks are found and cast in two steps, so the same reference can be both
    // assigned and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", ImageView.class);
    tvTypeView = view;
    // Every click-bound view forwards to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.tvPwdTip = Utils.findRequiredViewAsType(source, R.id.tv_pwd_tip, "field 'tvPwdTip'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'verifyCode'", EditText.class);
    // Kept as a plain View, so no cast or type check applies.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_send_verify, "field 'tvSendVerify' and method 'onViewClicked'");
    target.tvSendVerify = Utils.castView(view, R.id.tv_send_verify, "field 'tvSendVerify'", TextView.class);
    tvSendVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_type, "field 'ivPwdType' and method 'onViewClicked'");
    // The view with this id must be a TextView in the layout, or the cast fails.
    target.ivPwdType = Utils.castView(view, R.id.iv_pwd_type, "field 'ivPwdType'", TextView.class);
    ivPwdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    tvLoginTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onViewClicked'");
    target.tvFindPwd = Utils.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'", TextView.class);
    tvFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", Button.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_password_login, "field 'tvToPasswordLogin' and method 'onViewClicked'");
    target.tvToPasswordLogin = Utils.castView(view, R.id.tv_to_password_login, "field 'tvToPasswordLogin'", TextView.class);
    tvToPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_select, "field 'ivLoginSelect' and method 'onViewClicked'");
    target.ivLoginSelect = Utils.castView(view, R.id.iv_login_select, "field 'ivLoginSelect'", ImageView.class);
    ivLoginSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserXieyi = Utils.findRequiredViewAsType(source, R.id.tv_user_xieyi, "field 'tvUserXieyi'", TextView.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.tvType = null;
    target.llTitle = null;
    target.phone = null;
    target.tvPwdTip = null;
    target.verifyCode = null;
    target.viewLine = null;
    target.tvSendVerify = null;
    target.ivPwdType = null;
    target.tvLoginType = null;
    target.tvFindPwd = null;
    target.tvLogin = null;
    target.tvToPasswordLogin = null;
    target.scrollView = null;
    target.ivLoginSelect = null;
    target.tvUserXieyi = null;
    target.llXieyi = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which keep a
    // reference to the activity.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvSendVerifyView.setOnClickListener(null);
    tvSendVerifyView = null;
    ivPwdTypeView.setOnClickListener(null);
    ivPwdTypeView = null;
    tvLoginTypeView.setOnClickListener(null);
    tvLoginTypeView = null;
    tvFindPwdView.setOnClickListener(null);
    tvFindPwdView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvToPasswordLoginView.setOnClickListener(null);
    tvToPasswordLoginView = null;
    ivLoginSelectView.setOnClickListener(null);
    ivLoginSelectView = null;
  }
}
