/*
 * Holds typed references to the views of the bills_payment_mon_solde_block layout, split into
 * twenty-eight views that bind requires and twelve views under older block ids that may be null.
 * bind checks the required views one by one in a fixed order, throws naming the first missing id,
 * and otherwise passes them to the private constructor. That constructor looks up the twelve older
 * views and leaves any absent one null. The public constructor receives the twelve older views,
 * fetches the twenty-eight unchecked under the root, delegates, and then overwrites the older
 * fields with its arguments.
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
 * Binding of layout bills_payment_mon_solde_block (written by hand in the generated form, from the layout).
 */
public final class BillsPaymentMonSoldeBlockBinding implements ViewBinding {
  /**
   * The block's root; bind fills it by casting the view it receives, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id billAmountText, written in camel case, unlike bill_amount_text_solde on the
   * next field.
   */
  @NonNull
  public final TextView billAmountText;

  @NonNull
  public final TextView billAmountTextSolde;

  @NonNull
  public final TextView dateDernierPrelevement;

  @NonNull
  public final TextView expiringDateText;

  /**
   * Typed only as View, so the layout may use any view class at this id without bind failing on a
   * cast.
   */
  @NonNull
  public final View idGroupeDernierPrelevement;

  /**
   * A TextView, although the other id_groupe_ views here are plain View, so bind requires a
   * TextView at id_groupe_message_remboursement.
   */
  @NonNull
  public final TextView idGroupeMessageRemboursement;

  @NonNull
  public final TextView idGroupeMessageSoldeReporte;

  @NonNull
  public final View idLigneAction;

  @NonNull
  public final View idPayerMonSolde;

  /**
   * Bound to id_solde_apayer. idSoldeAPayer further down is a separate field bound to
   * id_solde_a_payer, and bind requires both ids.
   */
  @NonNull
  public final View idSoldeApayer;

  @NonNull
  public final View idSoldeAutomatique;

  @NonNull
  public final TextView messageRemboursement;

  /**
   * Plain View, so pay_my_bill_card may hold any view class.
   */
  @NonNull
  public final View payMyBillCard;

  @NonNull
  public final TextView soldeCrediteurMessage;

  @NonNull
  public final TextView soldeNulMessage;

  @NonNull
  public final LinearLayout balanceLayout;

  /**
   * One of two Button fields with downloadButton; bind rejects a view at either id that is not a
   * Button.
   */
  @NonNull
  public final Button contractButton;

  @NonNull
  public final TextView debitAmountText;

  @NonNull
  public final LinearLayout debitLayout;

  @NonNull
  public final LinearLayout debitedDateLayout;

  @NonNull
  public final TextView debitedDateText;

  @NonNull
  public final Button downloadButton;

  /**
   * Not the same as idSoldeApayer: this one reads id_solde_a_payer, the other reads
   * id_solde_apayer.
   */
  @NonNull
  public final View idSoldeAPayer;

  @NonNull
  public final TextView lessDebitAmountText;

  @NonNull
  public final LinearLayout lessDebitLayout;

  @NonNull
  public final LinearLayout refundLayout;

  @NonNull
  public final LinearLayout refundTermsLayout;

  @NonNull
  public final TextView refundTermsText;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billPaymentRefundMessage;

  /** May be null where the layout lacks it (the older form of the block). */
  public Button billsPaymentButton;

  /** May be null where the layout lacks it (the older form of the block). */
  public Button billsPaymentConsulterFactureButton;

  /** May be null where the layout lacks it (the older form of the block). */
  public LinearLayout billsPaymentInfosNextPrelevementBlock;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentMonSoldeTitle;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentNextPrelevement;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentSolde;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentSoldeReporte;

  /** May be null where the layout lacks it (the older form of the block). */
  public LinearLayout blocAucunPaiement;

  /** May be null where the layout lacks it (the older form of the block). */
  public LinearLayout blocMonSoldeInfo;

  /** May be null where the layout lacks it (the older form of the block). */
  public LinearLayout blocRemboursement;

  /** May be null where the layout lacks it (the older form of the block). */
  public LinearLayout blocReporte;

  /**
   * The block in the form FragmentMyPaymentsBinding builds it (the older block ids); the views
   * of the current form are looked up under the root and are null where it lacks them.
   */
  public BillsPaymentMonSoldeBlockBinding(@NonNull LinearLayout rootView, TextView billPaymentRefundMessage, Button billsPaymentButton, Button billsPaymentConsulterFactureButton, LinearLayout billsPaymentInfosNextPrelevementBlock, TextView billsPaymentMonSoldeTitle, TextView billsPaymentNextPrelevement, TextView billsPaymentSolde, TextView billsPaymentSoldeReporte, LinearLayout blocAucunPaiement, LinearLayout blocMonSoldeInfo, LinearLayout blocRemboursement, LinearLayout blocReporte) {
    // No lookup here is checked, so any required id missing from the root leaves its @NonNull
    // final field null. Each parameter's type sets the cast, so a view of the wrong class fails at
    // this call with ClassCastException. The first lookup uses billAmountText, the same camel-case
    // id that bind checks first.
    this(rootView, ViewBindings.findChildViewById(rootView, R.id.billAmountText), ViewBindings.findChildViewById(rootView, R.id.bill_amount_text_solde), ViewBindings.findChildViewById(rootView, R.id.date_dernier_prelevement), ViewBindings.findChildViewById(rootView, R.id.expiring_date_text), ViewBindings.findChildViewById(rootView, R.id.id_groupe_dernier_prelevement), ViewBindings.findChildViewById(rootView, R.id.id_groupe_message_remboursement), ViewBindings.findChildViewById(rootView, R.id.id_groupe_message_solde_reporte), ViewBindings.findChildViewById(rootView, R.id.id_ligne_action), ViewBindings.findChildViewById(rootView, R.id.id_payer_mon_solde), ViewBindings.findChildViewById(rootView, R.id.id_solde_apayer), ViewBindings.findChildViewById(rootView, R.id.id_solde_automatique), ViewBindings.findChildViewById(rootView, R.id.message_remboursement), ViewBindings.findChildViewById(rootView, R.id.pay_my_bill_card), ViewBindings.findChildViewById(rootView, R.id.solde_crediteur_message), ViewBindings.findChildViewById(rootView, R.id.solde_nul_message), ViewBindings.findChildViewById(rootView, R.id.balance_layout), ViewBindings.findChildViewById(rootView, R.id.contract_button), ViewBindings.findChildViewById(rootView, R.id.debit_amount_text), ViewBindings.findChildViewById(rootView, R.id.debit_layout), ViewBindings.findChildViewById(rootView, R.id.debited_date_layout), ViewBindings.findChildViewById(rootView, R.id.debited_date_text), ViewBindings.findChildViewById(rootView, R.id.download_button), ViewBindings.findChildViewById(rootView, R.id.id_solde_a_payer), ViewBindings.findChildViewById(rootView, R.id.less_debit_amount_text), ViewBindings.findChildViewById(rootView, R.id.less_debit_layout), ViewBindings.findChildViewById(rootView, R.id.refund_layout), ViewBindings.findChildViewById(rootView, R.id.refund_terms_layout), ViewBindings.findChildViewById(rootView, R.id.refund_terms_text));
    // The private constructor has already filled these twelve fields by looking up the same ids;
    // these assignments replace those results. A null argument therefore leaves a field null even
    // where the root contains the view.
    this.billPaymentRefundMessage = billPaymentRefundMessage;
    this.billsPaymentButton = billsPaymentButton;
    this.billsPaymentConsulterFactureButton = billsPaymentConsulterFactureButton;
    this.billsPaymentInfosNextPrelevementBlock = billsPaymentInfosNextPrelevementBlock;
    this.billsPaymentMonSoldeTitle = billsPaymentMonSoldeTitle;
    this.billsPaymentNextPrelevement = billsPaymentNextPrelevement;
    this.billsPaymentSolde = billsPaymentSolde;
    this.billsPaymentSoldeReporte = billsPaymentSoldeReporte;
    this.blocAucunPaiement = blocAucunPaiement;
    this.blocMonSoldeInfo = blocMonSoldeInfo;
    this.blocRemboursement = blocRemboursement;
    this.blocReporte = blocReporte;
  }

  /**
   * Reached from bind with every argument checked non-null, or from the public constructor with
   * arguments that may be null; it stores them without checks.
   */
  private BillsPaymentMonSoldeBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView billAmountText, @NonNull TextView billAmountTextSolde, @NonNull TextView dateDernierPrelevement, @NonNull TextView expiringDateText, @NonNull View idGroupeDernierPrelevement, @NonNull TextView idGroupeMessageRemboursement, @NonNull TextView idGroupeMessageSoldeReporte, @NonNull View idLigneAction, @NonNull View idPayerMonSolde, @NonNull View idSoldeApayer, @NonNull View idSoldeAutomatique, @NonNull TextView messageRemboursement, @NonNull View payMyBillCard, @NonNull TextView soldeCrediteurMessage, @NonNull TextView soldeNulMessage, @NonNull LinearLayout balanceLayout, @NonNull Button contractButton, @NonNull TextView debitAmountText, @NonNull LinearLayout debitLayout, @NonNull LinearLayout debitedDateLayout, @NonNull TextView debitedDateText, @NonNull Button downloadButton, @NonNull View idSoldeAPayer, @NonNull TextView lessDebitAmountText, @NonNull LinearLayout lessDebitLayout, @NonNull LinearLayout refundLayout, @NonNull LinearLayout refundTermsLayout, @NonNull TextView refundTermsText) {
    // The twelve older-form views are looked up here rather than in bind, so their absence never
    // throws; the field is simply left null.
    this.billPaymentRefundMessage = ViewBindings.findChildViewById(rootView, R.id.bill_payment_refund_message);
    this.billsPaymentButton = ViewBindings.findChildViewById(rootView, R.id.bills_payment_button);
    this.billsPaymentConsulterFactureButton = ViewBindings.findChildViewById(rootView, R.id.bills_payment_consulter_facture_button);
    this.billsPaymentInfosNextPrelevementBlock = ViewBindings.findChildViewById(rootView, R.id.bills_payment_infos_next_prelevement_block);
    this.billsPaymentMonSoldeTitle = ViewBindings.findChildViewById(rootView, R.id.bills_payment_mon_solde_title);
    this.billsPaymentNextPrelevement = ViewBindings.findChildViewById(rootView, R.id.bills_payment_next_prelevement);
    this.billsPaymentSolde = ViewBindings.findChildViewById(rootView, R.id.bills_payment_solde);
    this.billsPaymentSoldeReporte = ViewBindings.findChildViewById(rootView, R.id.bills_payment_solde_reporte);
    this.blocAucunPaiement = ViewBindings.findChildViewById(rootView, R.id.blocAucunPaiement);
    this.blocMonSoldeInfo = ViewBindings.findChildViewById(rootView, R.id.blocMonSoldeInfo);
    this.blocRemboursement = ViewBindings.findChildViewById(rootView, R.id.blocRemboursement);
    this.blocReporte = ViewBindings.findChildViewById(rootView, R.id.blocReporte);
    // Set after the twelve lookups above; those search the rootView argument, not this field, so
    // their results do not depend on this order.
    this.rootView = rootView;
    this.billAmountText = billAmountText;
    this.billAmountTextSolde = billAmountTextSolde;
    this.dateDernierPrelevement = dateDernierPrelevement;
    this.expiringDateText = expiringDateText;
    this.idGroupeDernierPrelevement = idGroupeDernierPrelevement;
    this.idGroupeMessageRemboursement = idGroupeMessageRemboursement;
    this.idGroupeMessageSoldeReporte = idGroupeMessageSoldeReporte;
    this.idLigneAction = idLigneAction;
    this.idPayerMonSolde = idPayerMonSolde;
    this.idSoldeApayer = idSoldeApayer;
    this.idSoldeAutomatique = idSoldeAutomatique;
    this.messageRemboursement = messageRemboursement;
    this.payMyBillCard = payMyBillCard;
    this.soldeCrediteurMessage = soldeCrediteurMessage;
    this.soldeNulMessage = soldeNulMessage;
    this.balanceLayout = balanceLayout;
    this.contractButton = contractButton;
    this.debitAmountText = debitAmountText;
    this.debitLayout = debitLayout;
    this.debitedDateLayout = debitedDateLayout;
    this.debitedDateText = debitedDateText;
    this.downloadButton = downloadButton;
    this.idSoldeAPayer = idSoldeAPayer;
    this.lessDebitAmountText = lessDebitAmountText;
    this.lessDebitLayout = lessDebitLayout;
    this.refundLayout = refundLayout;
    this.refundTermsLayout = refundTermsLayout;
    this.refundTermsText = refundTermsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind or the public constructor received.
    return rootView;
  }

  @NonNull
  public static BillsPaymentMonSoldeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the block with no parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillsPaymentMonSoldeBlockBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bills_payment_mon_solde_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static BillsPaymentMonSoldeBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step writes its id before searching, so a break leaves id naming the first view not
    // found, and later ids are not checked. For example, with every view present up to
    // download_button and id_solde_a_payer absent, the exception names id_solde_a_payer, even if
    // views after it are missing too.
    missingId: {
      id = R.id.billAmountText;
      TextView billAmountText = ViewBindings.findChildViewById(rootView, id);
      if (billAmountText == null) {
        break missingId;
      }

      id = R.id.bill_amount_text_solde;
      TextView billAmountTextSolde = ViewBindings.findChildViewById(rootView, id);
      if (billAmountTextSolde == null) {
        break missingId;
      }

      id = R.id.date_dernier_prelevement;
      TextView dateDernierPrelevement = ViewBindings.findChildViewById(rootView, id);
      if (dateDernierPrelevement == null) {
        break missingId;
      }

      id = R.id.expiring_date_text;
      TextView expiringDateText = ViewBindings.findChildViewById(rootView, id);
      if (expiringDateText == null) {
        break missingId;
      }

      id = R.id.id_groupe_dernier_prelevement;
      // Looked up as View, so any view class passes. The TextView, LinearLayout and Button steps
      // instead cast, and a view of another class there fails with ClassCastException rather than
      // this method's exception.
      View idGroupeDernierPrelevement = ViewBindings.findChildViewById(rootView, id);
      if (idGroupeDernierPrelevement == null) {
        break missingId;
      }

      id = R.id.id_groupe_message_remboursement;
      // Cast to TextView, unlike the neighbouring id_groupe_ lookups, so a layout with a
      // non-TextView container at this id makes bind fail.
      TextView idGroupeMessageRemboursement = ViewBindings.findChildViewById(rootView, id);
      if (idGroupeMessageRemboursement == null) {
        break missingId;
      }

      id = R.id.id_groupe_message_solde_reporte;
      TextView idGroupeMessageSoldeReporte = ViewBindings.findChildViewById(rootView, id);
      if (idGroupeMessageSoldeReporte == null) {
        break missingId;
      }

      id = R.id.id_ligne_action;
      View idLigneAction = ViewBindings.findChildViewById(rootView, id);
      if (idLigneAction == null) {
        break missingId;
      }

      id = R.id.id_payer_mon_solde;
      View idPayerMonSolde = ViewBindings.findChildViewById(rootView, id);
      if (idPayerMonSolde == null) {
        break missingId;
      }

      // This id and id_solde_a_payer further down are two different ids, and both are required;
      // removing either from the layout makes bind throw.
      id = R.id.id_solde_apayer;
      View idSoldeApayer = ViewBindings.findChildViewById(rootView, id);
      if (idSoldeApayer == null) {
        break missingId;
      }

      id = R.id.id_solde_automatique;
      View idSoldeAutomatique = ViewBindings.findChildViewById(rootView, id);
      if (idSoldeAutomatique == null) {
        break missingId;
      }

      id = R.id.message_remboursement;
      TextView messageRemboursement = ViewBindings.findChildViewById(rootView, id);
      if (messageRemboursement == null) {
        break missingId;
      }

      // Looked up as View, so the card may be any view class.
      id = R.id.pay_my_bill_card;
      View payMyBillCard = ViewBindings.findChildViewById(rootView, id);
      if (payMyBillCard == null) {
        break missingId;
      }

      id = R.id.solde_crediteur_message;
      TextView soldeCrediteurMessage = ViewBindings.findChildViewById(rootView, id);
      if (soldeCrediteurMessage == null) {
        break missingId;
      }

      id = R.id.solde_nul_message;
      TextView soldeNulMessage = ViewBindings.findChildViewById(rootView, id);
      if (soldeNulMessage == null) {
        break missingId;
      }

      // The first LinearLayout lookup in this method; from here on, each view must match its
      // declared class, LinearLayout, TextView or Button.
      id = R.id.balance_layout;
      LinearLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.contract_button;
      // Must be a Button, not just any clickable view, or the cast fails.
      Button contractButton = ViewBindings.findChildViewById(rootView, id);
      if (contractButton == null) {
        break missingId;
      }

      id = R.id.debit_amount_text;
      TextView debitAmountText = ViewBindings.findChildViewById(rootView, id);
      if (debitAmountText == null) {
        break missingId;
      }

      id = R.id.debit_layout;
      LinearLayout debitLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitLayout == null) {
        break missingId;
      }

      id = R.id.debited_date_layout;
      LinearLayout debitedDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitedDateLayout == null) {
        break missingId;
      }

      id = R.id.debited_date_text;
      TextView debitedDateText = ViewBindings.findChildViewById(rootView, id);
      if (debitedDateText == null) {
        break missingId;
      }

      id = R.id.download_button;
      // The second Button lookup, with the same class rule as contract_button.
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // Because id_solde_apayer is checked much earlier, a layout lacking both similar ids reports
      // id_solde_apayer, not this one.
      id = R.id.id_solde_a_payer;
      View idSoldeAPayer = ViewBindings.findChildViewById(rootView, id);
      if (idSoldeAPayer == null) {
        break missingId;
      }

      id = R.id.less_debit_amount_text;
      TextView lessDebitAmountText = ViewBindings.findChildViewById(rootView, id);
      if (lessDebitAmountText == null) {
        break missingId;
      }

      id = R.id.less_debit_layout;
      LinearLayout lessDebitLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessDebitLayout == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      LinearLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refund_terms_layout;
      LinearLayout refundTermsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundTermsLayout == null) {
        break missingId;
      }

      // The last required check; the binding is built only when it passes.
      id = R.id.refund_terms_text;
      TextView refundTermsText = ViewBindings.findChildViewById(rootView, id);
      if (refundTermsText == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; the private constructor then performs
      // the twelve optional lookups.
      return new BillsPaymentMonSoldeBlockBinding((LinearLayout) rootView, billAmountText, billAmountTextSolde, dateDernierPrelevement, expiringDateText, idGroupeDernierPrelevement, idGroupeMessageRemboursement, idGroupeMessageSoldeReporte, idLigneAction, idPayerMonSolde, idSoldeApayer, idSoldeAutomatique, messageRemboursement, payMyBillCard, soldeCrediteurMessage, soldeNulMessage, balanceLayout, contractButton, debitAmountText, debitLayout, debitedDateLayout, debitedDateText, downloadButton, idSoldeAPayer, lessDebitAmountText, lessDebitLayout, refundLayout, refundTermsLayout, refundTermsText);
    }
    // getResourceName turns the numeric id left by the last step into its resource name for the
    // message, and the failure is thrown as a NullPointerException rather than returning a partial
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
