/*
 * Connects a CompanyInfoActivity to its layout: it finds each required view by resource id, stores
 * it in the activity's fields, and routes clicks on fourteen of them to the activity's single
 * onViewClicked handler. The constructor must run after the activity's content view exists,
 * because any missing or wrongly typed view makes the lookup throw. unbind later reverses
 * everything: it clears the activity's view fields and detaches every click listener. It can be
 * called only once per binding.
 */
package com.obbetia.cwwork.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwwork.R;

/**
 * Holds the state needed to undo one binding: the activity and each view that received a click
 * listener.
 */
public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and that null is what makes a
   * second unbind call fail.
   */
  private CompanyInfoActivity target;

  /**
   * Each View field below keeps a clickable view separately from the activity's field. unbind can
   * then detach its listener after the activity field has already been nulled.
   */
  private View ivBackView;

  private View ivUpload1View;

  private View ivUpload2View;

  private View ivUpload3View;

  private View ivDelete1View;

  private View ivDelete2View;

  private View ivDelete3View;

  private View etBankNameView;

  private View etBankDetailView;

  private View tvNextView;

  private View tvTitle1View;

  private View tvTitle2View;

  private View tvTitle3View;

  private View tvSelectAddressView;

  /**
   * Searches the whole window by using the decor view as the lookup root. getWindow() and
   * getDecorView() need an attached activity, so calling this before the activity is created or
   * after its window is gone will not bind anything.
   */
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source, so any view whose id is not inside source causes an
   * IllegalStateException naming the field. The order of lookups does not matter for correctness,
   * but one failure aborts the rest and leaves earlier fields assigned.
   */
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType when the view also needs a
    // listener. The untyped view is kept for unbind, and castView then checks the type for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled. All fourteen listeners forward the clicked View, so onViewClicked has to tell them
    // apart, typically by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are fetched and type-checked in one call. A wrong type, such as
    // a TextView where an EditText is expected, throws here rather than at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    target.etContactName = Utils.findRequiredViewAsType(source, R.id.et_contactName, "field 'etContactName'", EditText.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_companyPhone, "field 'etCompanyPhone'", EditText.class);
    target.etLpName = Utils.findRequiredViewAsType(source, R.id.et_lpName, "field 'etLpName'", EditText.class);
    target.etLpNum = Utils.findRequiredViewAsType(source, R.id.et_lpNum, "field 'etLpNum'", EditText.class);
    target.etNsNum = Utils.findRequiredViewAsType(source, R.id.et_nsNum, "field 'etNsNum'", EditText.class);
    target.etLpPhone = Utils.findRequiredViewAsType(source, R.id.et_lpPhone, "field 'etLpPhone'", EditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.etSkrName = Utils.findRequiredViewAsType(source, R.id.et_skrName, "field 'etSkrName'", EditText.class);
    target.etSkrNum = Utils.findRequiredViewAsType(source, R.id.et_skrNum, "field 'etSkrNum'", EditText.class);
    target.etSkrPhone = Utils.findRequiredViewAsType(source, R.id.et_skrPhone, "field 'etSkrPhone'", EditText.class);
    target.llSkr = Utils.findRequiredViewAsType(source, R.id.ll_skr, "field 'llSkr'", LinearLayout.class);
    target.llInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_info1, "field 'llInfo1'", LinearLayout.class);
    // The three upload and three delete image views each get their own listener. These listeners
    // all call the same handler, so the slot being uploaded or deleted must come from v's id.
    view = Utils.findRequiredView(source, R.id.iv_upload1, "field 'ivUpload1' and method 'onViewClicked'");
    target.ivUpload1 = Utils.castView(view, R.id.iv_upload1, "field 'ivUpload1'", ImageView.class);
    ivUpload1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload2, "field 'ivUpload2' and method 'onViewClicked'");
    target.ivUpload2 = Utils.castView(view, R.id.iv_upload2, "field 'ivUpload2'", ImageView.class);
    ivUpload2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload3, "field 'ivUpload3' and method 'onViewClicked'");
    target.ivUpload3 = Utils.castView(view, R.id.iv_upload3, "field 'ivUpload3'", ImageView.class);
    ivUpload3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
    target.ivDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'ivDelete1'", ImageView.class);
    ivDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
    target.ivDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'ivDelete2'", ImageView.class);
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'ivDelete3' and method 'onViewClicked'");
    target.ivDelete3 = Utils.castView(view, R.id.iv_delete3, "field 'ivDelete3'", ImageView.class);
    ivDelete3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RecyclerView is only located and assigned here. Its adapter and layout manager have to
    // be set by the activity afterwards, or it will show nothing.
    target.rv_else_photo = Utils.findRequiredViewAsType(source, R.id.rv_else_photo, "field 'rv_else_photo'", RecyclerView.class);
    target.llInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info2, "field 'llInfo2'", LinearLayout.class);
    target.etJsCompanyName = Utils.findRequiredViewAsType(source, R.id.et_jsCompanyName, "field 'etJsCompanyName'", EditText.class);
    // The bank name and bank detail fields are EditTexts but also receive click listeners. A tap
    // on them reaches onViewClicked in addition to any focus or text-entry behaviour they have.
    view = Utils.findRequiredView(source, R.id.et_bankName, "field 'etBankName' and method 'onViewClicked'");
    target.etBankName = Utils.castView(view, R.id.et_bankName, "field 'etBankName'", EditText.class);
    etBankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_bankDetail, "field 'etBankDetail' and method 'onViewClicked'");
    target.etBankDetail = Utils.castView(view, R.id.et_bankDetail, "field 'etBankDetail'", EditText.class);
    etBankDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bankNum, "field 'etBankNum'", EditText.class);
    target.llInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_info3, "field 'llInfo3'", LinearLayout.class);
    // Like every other clickable view here, the "next" view and the three title views share one
    // handler. Adding a new clickable view means adding a matching View field and a release step
    // in unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onViewClicked'");
    target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    tvTitle1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2' and method 'onViewClicked'");
    target.tvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    tvTitle2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title3, "field 'tvTitle3' and method 'onViewClicked'");
    target.tvTitle3 = Utils.castView(view, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    tvTitle3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The address picker view follows the same pattern. Its listener lives as long as this binding
    // does and is removed only by unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onViewClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    tvSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This final lookup is plain. Every assignment above must succeed for the constructor to
    // complete.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  /**
   * Nulls the activity's view fields first and then removes the listeners. Each anonymous listener
   * captures target, so leaving any of them attached would keep the activity reachable through its
   * views.
   */
  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // A second call reaches this check with target already null and throws instead of releasing
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps so the binding itself no longer refers to the activity,
    // even though the local copy is still used below.
    this.target = null;

    // After this, the activity's view fields are null. Any code in the activity that touches them
    // after unbind will get a NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.radioGroup = null;
    target.etCompanyName = null;
    target.etContactName = null;
    target.etCompanyPhone = null;
    target.etLpName = null;
    target.etLpNum = null;
    target.etNsNum = null;
    target.etLpPhone = null;
    target.rbYes = null;
    target.rbNo = null;
    target.etSkrName = null;
    target.etSkrNum = null;
    target.etSkrPhone = null;
    target.llSkr = null;
    target.llInfo1 = null;
    target.ivUpload1 = null;
    target.ivUpload2 = null;
    target.ivUpload3 = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete3 = null;
    target.rv_else_photo = null;
    target.llInfo2 = null;
    target.etJsCompanyName = null;
    target.etBankName = null;
    target.etBankDetail = null;
    target.etBankNum = null;
    target.llInfo3 = null;
    target.tvNext = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvSelectAddress = null;
    target.etAddress = null;

    // Passing null replaces the debouncing listener, which breaks the view's reference back to the
    // activity. Each View field is then nulled so this binding releases the view too.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivUpload1View.setOnClickListener(null);
    ivUpload1View = null;
    ivUpload2View.setOnClickListener(null);
    ivUpload2View = null;
    ivUpload3View.setOnClickListener(null);
    ivUpload3View = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
    ivDelete3View.setOnClickListener(null);
    ivDelete3View = null;
    etBankNameView.setOnClickListener(null);
    etBankNameView = null;
    etBankDetailView.setOnClickListener(null);
    etBankDetailView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvTitle1View.setOnClickListener(null);
    tvTitle1View = null;
    tvTitle2View.setOnClickListener(null);
    tvTitle2View = null;
    tvTitle3View.setOnClickListener(null);
    tvTitle3View = null;
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
  }
}
