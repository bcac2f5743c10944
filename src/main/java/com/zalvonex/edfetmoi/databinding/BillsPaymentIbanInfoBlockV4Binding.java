package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of layout bills_payment_iban_info_block_v4 (written by hand in the generated form, from the layout).
 */
public final class BillsPaymentIbanInfoBlockV4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView idIcan;

  @NonNull
  public final TextView idIcanDetails;

  @NonNull
  public final View idIcanItem;

  @NonNull
  public final View idSepaIsOk;

  @NonNull
  public final TextView labelActionSepa;

  @NonNull
  public final TextView labelErrorSepa;

  @NonNull
  public final TextView titulaireCompte;

  @NonNull
  public final TextView accountOwnerText;

  @NonNull
  public final Button editIbanButton;

  @NonNull
  public final TextView ibanHint;

  @NonNull
  public final TextView ibanText;

  @NonNull
  public final LinearLayout signedBlock;

  @NonNull
  public final TextView statusText;

  /** May be null where the layout lacks it (the older form of the block). */
  public LinearLayout billsMandatSepaValide;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentIbanInfoCode;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentIbanInfoEditButton;

  /** May be null where the layout lacks it (the older form of the block). */
  public ImageView billsPaymentIbanInfoPictogramEditButton;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentIbanInfoTitulaire;

  /** May be null where the layout lacks it (the older form of the block). */
  public Button billsPaymentSepaButton;

  /** May be null where the layout lacks it (the older form of the block). */
  public TextView billsPaymentSepaMessage;

  /** May be null where the layout lacks it (the older form of the block). */
  public Button billsPaymentSepaSignerButton;

  /**
   * The block in the form FragmentMyPaymentsBinding builds it (the older block ids); the views
   * of the current form are looked up under the root and are null where it lacks them.
   */
  public BillsPaymentIbanInfoBlockV4Binding(@NonNull LinearLayout rootView, LinearLayout billsMandatSepaValide, TextView billsPaymentIbanInfoCode, TextView billsPaymentIbanInfoEditButton, ImageView billsPaymentIbanInfoPictogramEditButton, TextView billsPaymentIbanInfoTitulaire, Button billsPaymentSepaButton, TextView billsPaymentSepaMessage, Button billsPaymentSepaSignerButton) {
    this(rootView, ViewBindings.findChildViewById(rootView, R.id.actionButton), ViewBindings.findChildViewById(rootView, R.id.id_ican), ViewBindings.findChildViewById(rootView, R.id.id_ican_details), ViewBindings.findChildViewById(rootView, R.id.id_ican_item), ViewBindings.findChildViewById(rootView, R.id.id_sepa_is_ok), ViewBindings.findChildViewById(rootView, R.id.label_action_sepa), ViewBindings.findChildViewById(rootView, R.id.label_error_sepa), ViewBindings.findChildViewById(rootView, R.id.titulaire_compte), ViewBindings.findChildViewById(rootView, R.id.account_owner_text), ViewBindings.findChildViewById(rootView, R.id.edit_iban_button), ViewBindings.findChildViewById(rootView, R.id.iban_hint), ViewBindings.findChildViewById(rootView, R.id.iban_text), ViewBindings.findChildViewById(rootView, R.id.signed_block), ViewBindings.findChildViewById(rootView, R.id.status_text));
    this.billsMandatSepaValide = billsMandatSepaValide;
    this.billsPaymentIbanInfoCode = billsPaymentIbanInfoCode;
    this.billsPaymentIbanInfoEditButton = billsPaymentIbanInfoEditButton;
    this.billsPaymentIbanInfoPictogramEditButton = billsPaymentIbanInfoPictogramEditButton;
    this.billsPaymentIbanInfoTitulaire = billsPaymentIbanInfoTitulaire;
    this.billsPaymentSepaButton = billsPaymentSepaButton;
    this.billsPaymentSepaMessage = billsPaymentSepaMessage;
    this.billsPaymentSepaSignerButton = billsPaymentSepaSignerButton;
  }

  private BillsPaymentIbanInfoBlockV4Binding(@NonNull LinearLayout rootView, @NonNull Button actionButton, @NonNull TextView idIcan, @NonNull TextView idIcanDetails, @NonNull View idIcanItem, @NonNull View idSepaIsOk, @NonNull TextView labelActionSepa, @NonNull TextView labelErrorSepa, @NonNull TextView titulaireCompte, @NonNull TextView accountOwnerText, @NonNull Button editIbanButton, @NonNull TextView ibanHint, @NonNull TextView ibanText, @NonNull LinearLayout signedBlock, @NonNull TextView statusText) {
    this.billsMandatSepaValide = ViewBindings.findChildViewById(rootView, R.id.bills_mandat_sepa_valide);
    this.billsPaymentIbanInfoCode = ViewBindings.findChildViewById(rootView, R.id.bills_payment_iban_info_code);
    this.billsPaymentIbanInfoEditButton = ViewBindings.findChildViewById(rootView, R.id.bills_payment_iban_info_edit_button);
    this.billsPaymentIbanInfoPictogramEditButton = ViewBindings.findChildViewById(rootView, R.id.bills_payment_iban_info_pictogram_edit_button);
    this.billsPaymentIbanInfoTitulaire = ViewBindings.findChildViewById(rootView, R.id.bills_payment_iban_info_titulaire);
    this.billsPaymentSepaButton = ViewBindings.findChildViewById(rootView, R.id.bills_payment_sepa_button);
    this.billsPaymentSepaMessage = ViewBindings.findChildViewById(rootView, R.id.bills_payment_sepa_message);
    this.billsPaymentSepaSignerButton = ViewBindings.findChildViewById(rootView, R.id.bills_payment_sepa_signer_button);
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.idIcan = idIcan;
    this.idIcanDetails = idIcanDetails;
    this.idIcanItem = idIcanItem;
    this.idSepaIsOk = idSepaIsOk;
    this.labelActionSepa = labelActionSepa;
    this.labelErrorSepa = labelErrorSepa;
    this.titulaireCompte = titulaireCompte;
    this.accountOwnerText = accountOwnerText;
    this.editIbanButton = editIbanButton;
    this.ibanHint = ibanHint;
    this.ibanText = ibanText;
    this.signedBlock = signedBlock;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillsPaymentIbanInfoBlockV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillsPaymentIbanInfoBlockV4Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bills_payment_iban_info_block_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillsPaymentIbanInfoBlockV4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.id_ican;
      TextView idIcan = ViewBindings.findChildViewById(rootView, id);
      if (idIcan == null) {
        break missingId;
      }

      id = R.id.id_ican_details;
      TextView idIcanDetails = ViewBindings.findChildViewById(rootView, id);
      if (idIcanDetails == null) {
        break missingId;
      }

      id = R.id.id_ican_item;
      View idIcanItem = ViewBindings.findChildViewById(rootView, id);
      if (idIcanItem == null) {
        break missingId;
      }

      id = R.id.id_sepa_is_ok;
      View idSepaIsOk = ViewBindings.findChildViewById(rootView, id);
      if (idSepaIsOk == null) {
        break missingId;
      }

      id = R.id.label_action_sepa;
      TextView labelActionSepa = ViewBindings.findChildViewById(rootView, id);
      if (labelActionSepa == null) {
        break missingId;
      }

      id = R.id.label_error_sepa;
      TextView labelErrorSepa = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorSepa == null) {
        break missingId;
      }

      id = R.id.titulaire_compte;
      TextView titulaireCompte = ViewBindings.findChildViewById(rootView, id);
      if (titulaireCompte == null) {
        break missingId;
      }

      id = R.id.account_owner_text;
      TextView accountOwnerText = ViewBindings.findChildViewById(rootView, id);
      if (accountOwnerText == null) {
        break missingId;
      }

      id = R.id.edit_iban_button;
      Button editIbanButton = ViewBindings.findChildViewById(rootView, id);
      if (editIbanButton == null) {
        break missingId;
      }

      id = R.id.iban_hint;
      TextView ibanHint = ViewBindings.findChildViewById(rootView, id);
      if (ibanHint == null) {
        break missingId;
      }

      id = R.id.iban_text;
      TextView ibanText = ViewBindings.findChildViewById(rootView, id);
      if (ibanText == null) {
        break missingId;
      }

      id = R.id.signed_block;
      LinearLayout signedBlock = ViewBindings.findChildViewById(rootView, id);
      if (signedBlock == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new BillsPaymentIbanInfoBlockV4Binding((LinearLayout) rootView, actionButton, idIcan, idIcanDetails, idIcanItem, idSepaIsOk, labelActionSepa, labelErrorSepa, titulaireCompte, accountOwnerText, editIbanButton, ibanHint, ibanText, signedBlock, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
