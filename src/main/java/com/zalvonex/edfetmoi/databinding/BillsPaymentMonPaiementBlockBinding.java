/*
 * Holds typed references to the views of the bills_payment_mon_paiement_block layout, in two sets:
 * sixteen views that bind requires, and eight views under the older block ids that may be null.
 * bind looks up the required views in a fixed order, throws naming the first missing id, and
 * passes the views to the private constructor. That constructor looks up the eight older views
 * itself. The public constructor goes the other way: it fetches the sixteen required views under
 * the root without checking them, delegates to the private constructor, then overwrites the eight
 * older fields with its arguments.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of layout bills_payment_mon_paiement_block (written by hand in the generated form, from the layout).
 */
public final class BillsPaymentMonPaiementBlockBinding implements ViewBinding {
  /**
   * The block's root; bind fills it by casting the view it receives, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class at this id without bind failing on a
   * cast.
   */
  @NonNull
  public final View idGroupeModePaiement;

  @NonNull
  public final View idGroupeRecommandationMensu;

  @NonNull
  public final View idModePaiementRembsemenent;

  @NonNull
  public final TextView monPaiementByBillingAddressTitle;

  @NonNull
  public final TextView monPaiementByPaymentMode;

  @NonNull
  public final TextView monPaiementDateEcheance;

  @NonNull
  public final View monPaiementLink;

  @NonNull
  public final TextView recommandationMensu;

  @NonNull
  public final LinearLayout automaticPaymentRow;

  @NonNull
  public final TextView automaticPaymentText;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final TextView paymentDateText;

  @NonNull
  public final LinearLayout paymentDetailsLayout;

  @NonNull
  public final LinearLayout paymentIssuesLayout;

  @NonNull
  public final TextView paymentIssuesText;

  @NonNull
  public final TextView paymentTypeText;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billPaymentModeButton;

  /** May be null where the layout lacks it (the older form of the block). */
  public LinearLayout billsPaymentInfosMethodPaymentBlock;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentMethodPayment;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentNextBill;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentPeriodicity;

  /** May be null where the layout lacks it (the older form of the block). */
  public LinearLayout blocPaiementInfo;

  /** May be null where the layout lacks it (the older form of the block). */
  public LinearLayout blocPaiementMessage;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView tvPaiementMessage;

  /**
   * The block in the form FragmentMyPaymentsBinding builds it (the older block ids); the views
   * of the current form are looked up under the root and are null where it lacks them.
   */
  public BillsPaymentMonPaiementBlockBinding(@NonNull LinearLayout rootView, TextView billPaymentModeButton, LinearLayout billsPaymentInfosMethodPaymentBlock, TextView billsPaymentMethodPayment, TextView billsPaymentNextBill, TextView billsPaymentPeriodicity, LinearLayout blocPaiementInfo, LinearLayout blocPaiementMessage, TextView tvPaiementMessage) {
    // Each lookup result goes straight into a @NonNull parameter of the private constructor with
    // no null check, so when the root lacks one of these ids, the matching final field holds null.
    // Each parameter's type also sets the cast that findChildViewById's result gets, so a view of
    // another class, such as a non-Button at payment_button, fails here with ClassCastException.
    this(rootView, ViewBindings.findChildViewById(rootView, R.id.id_groupe_mode_paiement), ViewBindings.findChildViewById(rootView, R.id.id_groupe_recommandation_mensu), ViewBindings.findChildViewById(rootView, R.id.id_mode_paiement_rembsemenent), ViewBindings.findChildViewById(rootView, R.id.mon_paiement_by_billing_address_title), ViewBindings.findChildViewById(rootView, R.id.mon_paiement_by_payment_mode), ViewBindings.findChildViewById(rootView, R.id.mon_paiement_date_echeance), ViewBindings.findChildViewById(rootView, R.id.mon_paiement_link), ViewBindings.findChildViewById(rootView, R.id.recommandation_mensu), ViewBindings.findChildViewById(rootView, R.id.automatic_payment_row), ViewBindings.findChildViewById(rootView, R.id.automatic_payment_text), ViewBindings.findChildViewById(rootView, R.id.payment_button), ViewBindings.findChildViewById(rootView, R.id.payment_date_text), ViewBindings.findChildViewById(rootView, R.id.payment_details_layout), ViewBindings.findChildViewById(rootView, R.id.payment_issues_layout), ViewBindings.findChildViewById(rootView, R.id.payment_issues_text), ViewBindings.findChildViewById(rootView, R.id.payment_type_text));
    // The private constructor has already looked up these same eight ids, and these assignments
    // replace those results. A null argument therefore leaves the field null even when the root
    // contains the view.
    this.billPaymentModeButton = billPaymentModeButton;
    this.billsPaymentInfosMethodPaymentBlock = billsPaymentInfosMethodPaymentBlock;
    this.billsPaymentMethodPayment = billsPaymentMethodPayment;
    this.billsPaymentNextBill = billsPaymentNextBill;
    this.billsPaymentPeriodicity = billsPaymentPeriodicity;
    this.blocPaiementInfo = blocPaiementInfo;
    this.blocPaiementMessage = blocPaiementMessage;
    this.tvPaiementMessage = tvPaiementMessage;
  }

  /**
   * Reached from bind with all sixteen views checked non-null, or from the public constructor with
   * views that may be null; it stores them as given.
   */
  private BillsPaymentMonPaiementBlockBinding(@NonNull LinearLayout rootView, @NonNull View idGroupeModePaiement, @NonNull View idGroupeRecommandationMensu, @NonNull View idModePaiementRembsemenent, @NonNull TextView monPaiementByBillingAddressTitle, @NonNull TextView monPaiementByPaymentMode, @NonNull TextView monPaiementDateEcheance, @NonNull View monPaiementLink, @NonNull TextView recommandationMensu, @NonNull LinearLayout automaticPaymentRow, @NonNull TextView automaticPaymentText, @NonNull Button paymentButton, @NonNull TextView paymentDateText, @NonNull LinearLayout paymentDetailsLayout, @NonNull LinearLayout paymentIssuesLayout, @NonNull TextView paymentIssuesText, @NonNull TextView paymentTypeText) {
    // The eight older-form views are looked up here rather than in bind, so an absent one never
    // throws; its field is simply left null.
    this.billPaymentModeButton = ViewBindings.findChildViewById(rootView, R.id.bill_payment_mode_button);
    this.billsPaymentInfosMethodPaymentBlock = ViewBindings.findChildViewById(rootView, R.id.bills_payment_infos_method_payment_block);
    this.billsPaymentMethodPayment = ViewBindings.findChildViewById(rootView, R.id.bills_payment_method_payment);
    this.billsPaymentNextBill = ViewBindings.findChildViewById(rootView, R.id.bills_payment_next_bill);
    this.billsPaymentPeriodicity = ViewBindings.findChildViewById(rootView, R.id.bills_payment_periodicity);
    this.blocPaiementInfo = ViewBindings.findChildViewById(rootView, R.id.blocPaiementInfo);
    this.blocPaiementMessage = ViewBindings.findChildViewById(rootView, R.id.blocPaiementMessage);
    this.tvPaiementMessage = ViewBindings.findChildViewById(rootView, R.id.tvPaiementMessage);
    // Set after the eight lookups above; those search the rootView argument, not this field, so
    // the order does not change their results.
    this.rootView = rootView;
    this.idGroupeModePaiement = idGroupeModePaiement;
    this.idGroupeRecommandationMensu = idGroupeRecommandationMensu;
    this.idModePaiementRembsemenent = idModePaiementRembsemenent;
    this.monPaiementByBillingAddressTitle = monPaiementByBillingAddressTitle;
    this.monPaiementByPaymentMode = monPaiementByPaymentMode;
    this.monPaiementDateEcheance = monPaiementDateEcheance;
    this.monPaiementLink = monPaiementLink;
    this.recommandationMensu = recommandationMensu;
    this.automaticPaymentRow = automaticPaymentRow;
    this.automaticPaymentText = automaticPaymentText;
    this.paymentButton = paymentButton;
    this.paymentDateText = paymentDateText;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.paymentIssuesLayout = paymentIssuesLayout;
    this.paymentIssuesText = paymentIssuesText;
    this.paymentTypeText = paymentTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind or the public constructor received.
    return rootView;
  }

  @NonNull
  public static BillsPaymentMonPaiementBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built without layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillsPaymentMonPaiementBlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params; the add is done separately below. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bills_payment_mon_paiement_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static BillsPaymentMonPaiementBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view, and no later lookup runs. For example, with the first fifteen present and
    // payment_type_text absent, the message names payment_type_text.
    missingId: {
      id = R.id.id_groupe_mode_paiement;
      // Declared as View, so any view class at this id passes. The TextView, LinearLayout and
      // Button lookups below instead cast, and fail with ClassCastException rather than this
      // method's exception when the view is of another class.
      View idGroupeModePaiement = ViewBindings.findChildViewById(rootView, id);
      if (idGroupeModePaiement == null) {
        break missingId;
      }

      id = R.id.id_groupe_recommandation_mensu;
      View idGroupeRecommandationMensu = ViewBindings.findChildViewById(rootView, id);
      if (idGroupeRecommandationMensu == null) {
        break missingId;
      }

      id = R.id.id_mode_paiement_rembsemenent;
      View idModePaiementRembsemenent = ViewBindings.findChildViewById(rootView, id);
      if (idModePaiementRembsemenent == null) {
        break missingId;
      }

      id = R.id.mon_paiement_by_billing_address_title;
      // From here on, most lookups are typed TextView or LinearLayout, so the layout must keep
      // those classes (or subclasses) at these ids.
      TextView monPaiementByBillingAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (monPaiementByBillingAddressTitle == null) {
        break missingId;
      }

      id = R.id.mon_paiement_by_payment_mode;
      TextView monPaiementByPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (monPaiementByPaymentMode == null) {
        break missingId;
      }

      id = R.id.mon_paiement_date_echeance;
      TextView monPaiementDateEcheance = ViewBindings.findChildViewById(rootView, id);
      if (monPaiementDateEcheance == null) {
        break missingId;
      }

      id = R.id.mon_paiement_link;
      View monPaiementLink = ViewBindings.findChildViewById(rootView, id);
      if (monPaiementLink == null) {
        break missingId;
      }

      id = R.id.recommandation_mensu;
      TextView recommandationMensu = ViewBindings.findChildViewById(rootView, id);
      if (recommandationMensu == null) {
        break missingId;
      }

      id = R.id.automatic_payment_row;
      LinearLayout automaticPaymentRow = ViewBindings.findChildViewById(rootView, id);
      if (automaticPaymentRow == null) {
        break missingId;
      }

      id = R.id.automatic_payment_text;
      TextView automaticPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (automaticPaymentText == null) {
        break missingId;
      }

      id = R.id.payment_button;
      // The only Button among the required views; this lookup rejects a view at payment_button
      // that is not a Button.
      Button paymentButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.payment_date_text;
      TextView paymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateText == null) {
        break missingId;
      }

      id = R.id.payment_details_layout;
      LinearLayout paymentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLayout == null) {
        break missingId;
      }

      id = R.id.payment_issues_layout;
      LinearLayout paymentIssuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentIssuesLayout == null) {
        break missingId;
      }

      id = R.id.payment_issues_text;
      TextView paymentIssuesText = ViewBindings.findChildViewById(rootView, id);
      if (paymentIssuesText == null) {
        break missingId;
      }

      id = R.id.payment_type_text;
      TextView paymentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; the private constructor then adds
      // the eight optional lookups.
      return new BillsPaymentMonPaiementBlockBinding((LinearLayout) rootView, idGroupeModePaiement, idGroupeRecommandationMensu, idModePaiementRembsemenent, monPaiementByBillingAddressTitle, monPaiementByPaymentMode, monPaiementDateEcheance, monPaiementLink, recommandationMensu, automaticPaymentRow, automaticPaymentText, paymentButton, paymentDateText, paymentDetailsLayout, paymentIssuesLayout, paymentIssuesText, paymentTypeText);
    }
    // getResourceName gives the readable name of the id left by the last step, and the failure is
    // thrown as a NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
