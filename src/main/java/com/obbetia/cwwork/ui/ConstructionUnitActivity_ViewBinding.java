/*
 * Looks up the views of a ConstructionUnitActivity form by resource id, stores each one into a
 * field of the activity, and sends clicks on 17 of them to the activity's single onclick method.
 * The constructor does all lookups and wiring in one pass. unbind reverses it by clearing the
 * activity's 39 view fields and detaching the 17 listeners. Each clickable view is also kept in a
 * private field here, because unbind still needs it after the activity's own field has been
 * nulled. An instance binds once: after unbind it can be neither rebound nor unbound again.
 */
package com.obbetia.cwwork.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obbetia.cwwork.R;

public class ConstructionUnitActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so null here means the bindings are
   * already gone; unbind relies on this to reject a second call.
   */
  private ConstructionUnitActivity target;

  /**
   * This field and the sixteen like it below each hold one view that got a click listener. unbind
   * reads them to detach those listeners, since by then the matching activity fields have already
   * been set to null.
   */
  private View ivBackView;

  private View mUnitAddressLayoutView;

  private View mUnitUserSourceLayoutView;

  private View mUnitFirstOneLayoutView;

  private View mUnitFirstTwoLayoutView;

  private View mUnitFirstThreeLayoutView;

  private View mUnitSealInformationAddView;

  private View mUnitSealInformationDeleteView;

  private View mUnitBusinessCardAddView;

  private View mUnitBusinessCardDeleteView;

  private View mUnitCertificateAddView;

  private View mUnitCertificateDeleteView;

  private View mUnitSettlementBankNameEdView;

  private View mUnitSettlementSubbranchNameEdView;

  private View mUnitBillingBankNameEdView;

  private View mUnitBillingSubbranchNameEdView;

  private View mUnitSubmitButView;

  /**
   * Binds against the window's decor view, so the activity must have set its content view first;
   * otherwise the required-view lookups below find nothing and throw.
   */
  public ConstructionUnitActivity_ViewBinding(ConstructionUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fails fast: the first missing or wrongly typed view throws. Any fields assigned before that
   * point stay set, and no Unbinder is returned for them.
   */
  public ConstructionUnitActivity_ViewBinding(final ConstructionUnitActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener, because the untyped
    // reference is also what gets saved for unbind.
    View view;
    // findRequiredView throws if source has no view with this id. The description string only
    // serves to name the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onclick'");
    // castView checks the found view against ImageView and throws if the layout uses another type.
    // This runs before the listener is attached, so a bad type never leaves a listener behind.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap here reaches onclick
    // once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls this same onclick and passes the clicked view,
        // so onclick must tell the views apart itself, for example by id.
        target.onclick(clicked);
      }
    });
    // Views that need no click handling are found and type-checked in one call and never stored
    // here, which is why they need no cleanup in unbind beyond nulling the activity field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mUnitNameEd = Utils.findRequiredViewAsType(source, R.id.mUnitNameEd, "field 'mUnitNameEd'", EditText.class);
    target.mUnitUserNameEd = Utils.findRequiredViewAsType(source, R.id.mUnitUserNameEd, "field 'mUnitUserNameEd'", EditText.class);
    target.mUnitUserPhoneEd = Utils.findRequiredViewAsType(source, R.id.mUnitUserPhoneEd, "field 'mUnitUserPhoneEd'", EditText.class);
    target.mUnitPersonNameEd = Utils.findRequiredViewAsType(source, R.id.mUnitPersonNameEd, "field 'mUnitPersonNameEd'", EditText.class);
    target.mUnitPersonIdEd = Utils.findRequiredViewAsType(source, R.id.mUnitPersonIdEd, "field 'mUnitPersonIdEd'", EditText.class);
    target.mUnitPersonPhoneEd = Utils.findRequiredViewAsType(source, R.id.mUnitPersonPhoneEd, "field 'mUnitPersonPhoneEd'", EditText.class);
    target.mUnitPersonTaxpayerIdEd = Utils.findRequiredViewAsType(source, R.id.mUnitPersonTaxpayerIdEd, "field 'mUnitPersonTaxpayerIdEd'", EditText.class);
    // A whole LinearLayout row is made clickable here, not just its text. The separate TextView
    // bound after it holds the displayed value.
    view = Utils.findRequiredView(source, R.id.mUnitAddressLayout, "field 'mUnitAddressLayout' and method 'onclick'");
    target.mUnitAddressLayout = Utils.castView(view, R.id.mUnitAddressLayout, "field 'mUnitAddressLayout'", LinearLayout.class);
    mUnitAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mUnitAddressText = Utils.findRequiredViewAsType(source, R.id.mUnitAddressText, "field 'mUnitAddressText'", TextView.class);
    target.mUnitDetailsAddressEd = Utils.findRequiredViewAsType(source, R.id.mUnitDetailsAddressEd, "field 'mUnitDetailsAddressEd'", EditText.class);
    // Follows the same pattern as the address row: the clickable layout is bound first, then its
    // TextView, and each is stored in its own activity field.
    view = Utils.findRequiredView(source, R.id.mUnitUserSourceLayout, "field 'mUnitUserSourceLayout' and method 'onclick'");
    target.mUnitUserSourceLayout = Utils.castView(view, R.id.mUnitUserSourceLayout, "field 'mUnitUserSourceLayout'", LinearLayout.class);
    mUnitUserSourceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mUnitUserSourceText = Utils.findRequiredViewAsType(source, R.id.mUnitUserSourceText, "field 'mUnitUserSourceText'", TextView.class);
    // The three "First" rows that start here each pair a clickable LinearLayout with a TextView,
    // bound in the same order as the address row.
    view = Utils.findRequiredView(source, R.id.mUnitFirstOneLayout, "field 'mUnitFirstOneLayout' and method 'onclick'");
    target.mUnitFirstOneLayout = Utils.castView(view, R.id.mUnitFirstOneLayout, "field 'mUnitFirstOneLayout'", LinearLayout.class);
    mUnitFirstOneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mUnitFirstOneText = Utils.findRequiredViewAsType(source, R.id.mUnitFirstOneText, "field 'mUnitFirstOneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mUnitFirstTwoLayout, "field 'mUnitFirstTwoLayout' and method 'onclick'");
    target.mUnitFirstTwoLayout = Utils.castView(view, R.id.mUnitFirstTwoLayout, "field 'mUnitFirstTwoLayout'", LinearLayout.class);
    mUnitFirstTwoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mUnitFirstTwoText = Utils.findRequiredViewAsType(source, R.id.mUnitFirstTwoText, "field 'mUnitFirstTwoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mUnitFirstThreeLayout, "field 'mUnitFirstThreeLayout' and method 'onclick'");
    target.mUnitFirstThreeLayout = Utils.castView(view, R.id.mUnitFirstThreeLayout, "field 'mUnitFirstThreeLayout'", LinearLayout.class);
    mUnitFirstThreeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mUnitFirstThreeText = Utils.findRequiredViewAsType(source, R.id.mUnitFirstThreeText, "field 'mUnitFirstThreeText'", TextView.class);
    // Each of the seal, business card and certificate groups has an add image and a delete image
    // that both take clicks, and a show image between them that takes none.
    view = Utils.findRequiredView(source, R.id.mUnitSealInformationAdd, "field 'mUnitSealInformationAdd' and method 'onclick'");
    target.mUnitSealInformationAdd = Utils.castView(view, R.id.mUnitSealInformationAdd, "field 'mUnitSealInformationAdd'", ImageView.class);
    mUnitSealInformationAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // No listener is attached and no reference is kept here, so unbind only nulls the activity
    // field for this view.
    target.mUnitSealInformationShow = Utils.findRequiredViewAsType(source, R.id.mUnitSealInformationShow, "field 'mUnitSealInformationShow'", ImageView.class);
    // The delete view sends its click to the same onclick as the add view above it, so onclick has
    // to tell them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.mUnitSealInformationDelete, "field 'mUnitSealInformationDelete' and method 'onclick'");
    target.mUnitSealInformationDelete = Utils.castView(view, R.id.mUnitSealInformationDelete, "field 'mUnitSealInformationDelete'", ImageView.class);
    mUnitSealInformationDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // The business card group is bound in the same add, show, delete order as the seal group
    // above.
    view = Utils.findRequiredView(source, R.id.mUnitBusinessCardAdd, "field 'mUnitBusinessCardAdd' and method 'onclick'");
    target.mUnitBusinessCardAdd = Utils.castView(view, R.id.mUnitBusinessCardAdd, "field 'mUnitBusinessCardAdd'", ImageView.class);
    mUnitBusinessCardAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mUnitBusinessCardShow = Utils.findRequiredViewAsType(source, R.id.mUnitBusinessCardShow, "field 'mUnitBusinessCardShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mUnitBusinessCardDelete, "field 'mUnitBusinessCardDelete' and method 'onclick'");
    target.mUnitBusinessCardDelete = Utils.castView(view, R.id.mUnitBusinessCardDelete, "field 'mUnitBusinessCardDelete'", ImageView.class);
    mUnitBusinessCardDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // The certificate group is the last of the three image groups and follows the same add, show,
    // delete order.
    view = Utils.findRequiredView(source, R.id.mUnitCertificateAdd, "field 'mUnitCertificateAdd' and method 'onclick'");
    target.mUnitCertificateAdd = Utils.castView(view, R.id.mUnitCertificateAdd, "field 'mUnitCertificateAdd'", ImageView.class);
    mUnitCertificateAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mUnitCertificateShow = Utils.findRequiredViewAsType(source, R.id.mUnitCertificateShow, "field 'mUnitCertificateShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mUnitCertificateDelete, "field 'mUnitCertificateDelete' and method 'onclick'");
    target.mUnitCertificateDelete = Utils.castView(view, R.id.mUnitCertificateDelete, "field 'mUnitCertificateDelete'", ImageView.class);
    mUnitCertificateDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // The name and number fields of this section are EditTexts with no listener, so they take
    // typed input directly.
    target.mUnitSettlementNameEd = Utils.findRequiredViewAsType(source, R.id.mUnitSettlementNameEd, "field 'mUnitSettlementNameEd'", EditText.class);
    // Despite the Ed suffix, this field is cast to TextView and made clickable, so its value is
    // set through onclick rather than typed. If the layout changes it to an EditText, the cast
    // still passes because EditText is a TextView.
    view = Utils.findRequiredView(source, R.id.mUnitSettlementBankNameEd, "field 'mUnitSettlementBankNameEd' and method 'onclick'");
    target.mUnitSettlementBankNameEd = Utils.castView(view, R.id.mUnitSettlementBankNameEd, "field 'mUnitSettlementBankNameEd'", TextView.class);
    mUnitSettlementBankNameEdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // The subbranch name is bound the same way as the bank name: a clickable TextView, not an
    // editable field.
    view = Utils.findRequiredView(source, R.id.mUnitSettlementSubbranchNameEd, "field 'mUnitSettlementSubbranchNameEd' and method 'onclick'");
    target.mUnitSettlementSubbranchNameEd = Utils.castView(view, R.id.mUnitSettlementSubbranchNameEd, "field 'mUnitSettlementSubbranchNameEd'", TextView.class);
    mUnitSettlementSubbranchNameEdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mUnitSettlementNumberEd = Utils.findRequiredViewAsType(source, R.id.mUnitSettlementNumberEd, "field 'mUnitSettlementNumberEd'", EditText.class);
    // The billing section mirrors the settlement section: EditTexts for name and number, and
    // clickable TextViews for bank and subbranch.
    target.mUnitBillingNameEd = Utils.findRequiredViewAsType(source, R.id.mUnitBillingNameEd, "field 'mUnitBillingNameEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mUnitBillingBankNameEd, "field 'mUnitBillingBankNameEd' and method 'onclick'");
    target.mUnitBillingBankNameEd = Utils.castView(view, R.id.mUnitBillingBankNameEd, "field 'mUnitBillingBankNameEd'", TextView.class);
    mUnitBillingBankNameEdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mUnitBillingSubbranchNameEd, "field 'mUnitBillingSubbranchNameEd' and method 'onclick'");
    target.mUnitBillingSubbranchNameEd = Utils.castView(view, R.id.mUnitBillingSubbranchNameEd, "field 'mUnitBillingSubbranchNameEd'", TextView.class);
    mUnitBillingSubbranchNameEdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mUnitBillingNumberNameEd = Utils.findRequiredViewAsType(source, R.id.mUnitBillingNumberNameEd, "field 'mUnitBillingNumberNameEd'", EditText.class);
    // The submit control is a TextView with a click listener, not a Button, so the cast below
    // checks for TextView.
    view = Utils.findRequiredView(source, R.id.mUnitSubmitBut, "field 'mUnitSubmitBut' and method 'onclick'");
    target.mUnitSubmitBut = Utils.castView(view, R.id.mUnitSubmitBut, "field 'mUnitSubmitBut'", TextView.class);
    mUnitSubmitButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // The last lookup, for the scroll container, gets no listener; the activity can use it, for
    // example, to scroll the form.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity.
    ConstructionUnitActivity target = this.target;
    // A second unbind throws here before touching anything, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the "already cleared" check above holds even if a later step throws.
    this.target = null;

    // Sets all 39 activity fields assigned in the constructor back to null. After this, any
    // activity code that reads them will throw NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.mUnitNameEd = null;
    target.mUnitUserNameEd = null;
    target.mUnitUserPhoneEd = null;
    target.mUnitPersonNameEd = null;
    target.mUnitPersonIdEd = null;
    target.mUnitPersonPhoneEd = null;
    target.mUnitPersonTaxpayerIdEd = null;
    target.mUnitAddressLayout = null;
    target.mUnitAddressText = null;
    target.mUnitDetailsAddressEd = null;
    target.mUnitUserSourceLayout = null;
    target.mUnitUserSourceText = null;
    target.mUnitFirstOneLayout = null;
    target.mUnitFirstOneText = null;
    target.mUnitFirstTwoLayout = null;
    target.mUnitFirstTwoText = null;
    target.mUnitFirstThreeLayout = null;
    target.mUnitFirstThreeText = null;
    target.mUnitSealInformationAdd = null;
    target.mUnitSealInformationShow = null;
    target.mUnitSealInformationDelete = null;
    target.mUnitBusinessCardAdd = null;
    target.mUnitBusinessCardShow = null;
    target.mUnitBusinessCardDelete = null;
    target.mUnitCertificateAdd = null;
    target.mUnitCertificateShow = null;
    target.mUnitCertificateDelete = null;
    target.mUnitSettlementNameEd = null;
    target.mUnitSettlementBankNameEd = null;
    target.mUnitSettlementSubbranchNameEd = null;
    target.mUnitSettlementNumberEd = null;
    target.mUnitBillingNameEd = null;
    target.mUnitBillingBankNameEd = null;
    target.mUnitBillingSubbranchNameEd = null;
    target.mUnitBillingNumberNameEd = null;
    target.mUnitSubmitBut = null;
    target.scrollview = null;

    // Each anonymous listener captured the target through the final constructor parameter.
    // Detaching it drops that hold on the activity, and clearing the saved view drops this
    // object's hold on the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    mUnitAddressLayoutView.setOnClickListener(null);
    mUnitAddressLayoutView = null;
    mUnitUserSourceLayoutView.setOnClickListener(null);
    mUnitUserSourceLayoutView = null;
    mUnitFirstOneLayoutView.setOnClickListener(null);
    mUnitFirstOneLayoutView = null;
    mUnitFirstTwoLayoutView.setOnClickListener(null);
    mUnitFirstTwoLayoutView = null;
    mUnitFirstThreeLayoutView.setOnClickListener(null);
    mUnitFirstThreeLayoutView = null;
    mUnitSealInformationAddView.setOnClickListener(null);
    mUnitSealInformationAddView = null;
    mUnitSealInformationDeleteView.setOnClickListener(null);
    mUnitSealInformationDeleteView = null;
    mUnitBusinessCardAddView.setOnClickListener(null);
    mUnitBusinessCardAddView = null;
    mUnitBusinessCardDeleteView.setOnClickListener(null);
    mUnitBusinessCardDeleteView = null;
    mUnitCertificateAddView.setOnClickListener(null);
    mUnitCertificateAddView = null;
    mUnitCertificateDeleteView.setOnClickListener(null);
    mUnitCertificateDeleteView = null;
    mUnitSettlementBankNameEdView.setOnClickListener(null);
    mUnitSettlementBankNameEdView = null;
    mUnitSettlementSubbranchNameEdView.setOnClickListener(null);
    mUnitSettlementSubbranchNameEdView = null;
    mUnitBillingBankNameEdView.setOnClickListener(null);
    mUnitBillingBankNameEdView = null;
    mUnitBillingSubbranchNameEdView.setOnClickListener(null);
    mUnitBillingSubbranchNameEdView = null;
    // Submit is the last of the 17 saved views. Any clickable binding added to the constructor
    // needs a matching pair of lines here, or its listener will keep the activity reachable.
    mUnitSubmitButView.setOnClickListener(null);
    mUnitSubmitButView = null;
  }
}
