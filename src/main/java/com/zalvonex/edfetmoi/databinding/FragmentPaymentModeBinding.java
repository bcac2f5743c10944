/*
 * Binds a layout with a LinearLayout root holding two Buttons, four LinearLayout blocks and five
 * TextViews, eleven child views in all. bind finds each view by its id, in the order the fields
 * are declared, and returns a binding only when all eleven are present. The inflate overloads
 * inflate fragment_payment_mode and route through bind. The ids come in two spellings, snake_case
 * such as bill_payment_mode_action_btn_men and camelCase such as textViewPhone, and each field
 * name is the camelCase form either way.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Holds the views of R.layout.fragment_payment_mode: the automatic payment block, the monthly
 * payment block with its call button, and the call block for other reasons.
 */
public final class FragmentPaymentModeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it stays private so callers reach it only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button billPaymentModeActionBtnMen;

  @NonNull
  public final Button billPaymentModeActionBtnPa;

  /**
   * The four block fields are typed LinearLayout, so the views under their ids must be
   * LinearLayouts, or bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout billsModePaymentBlockAutreMotif;

  @NonNull
  public final LinearLayout billsModePaymentBlockMen;

  @NonNull
  public final LinearLayout billsModePaymentBlockMenTelephone;

  @NonNull
  public final LinearLayout billsModePaymentBlockPa;

  @NonNull
  public final TextView paymentModeMessagePa;

  @NonNull
  public final TextView textViewOpenHour;

  @NonNull
  public final TextView textViewOpenHourMotif;

  @NonNull
  public final TextView textViewPhone;

  @NonNull
  public final TextView textViewPhoneMotif;

  /**
   * Parameters come in the same order as the lookups in bind. Being private, this constructor is
   * fed only views that bind has found.
   */
  private FragmentPaymentModeBinding(@NonNull LinearLayout rootView,
      @NonNull Button billPaymentModeActionBtnMen,
      @NonNull Button billPaymentModeActionBtnPa,
      @NonNull LinearLayout billsModePaymentBlockAutreMotif,
      @NonNull LinearLayout billsModePaymentBlockMen,
      @NonNull LinearLayout billsModePaymentBlockMenTelephone,
      @NonNull LinearLayout billsModePaymentBlockPa,
      @NonNull TextView paymentModeMessagePa,
      @NonNull TextView textViewOpenHour,
      @NonNull TextView textViewOpenHourMotif,
      @NonNull TextView textViewPhone,
      @NonNull TextView textViewPhoneMotif) {
    this.rootView = rootView;
    this.billPaymentModeActionBtnMen = billPaymentModeActionBtnMen;
    this.billPaymentModeActionBtnPa = billPaymentModeActionBtnPa;
    this.billsModePaymentBlockAutreMotif = billsModePaymentBlockAutreMotif;
    this.billsModePaymentBlockMen = billsModePaymentBlockMen;
    this.billsModePaymentBlockMenTelephone = billsModePaymentBlockMenTelephone;
    this.billsModePaymentBlockPa = billsModePaymentBlockPa;
    this.paymentModeMessagePa = paymentModeMessagePa;
    this.textViewOpenHour = textViewOpenHour;
    this.textViewOpenHourMotif = textViewOpenHourMotif;
    this.textViewPhone = textViewPhone;
    this.textViewPhoneMotif = textViewPhoneMotif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root's layout attributes have no parent to resolve against, and
   * it is attached nowhere.
   */
  @NonNull
  public static FragmentPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params from parent, and keeps the
    // returned view this layout's own root.
    View root = inflater.inflate(R.layout.fragment_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentModeBinding bind(@NonNull View rootView) {
    // The ID of the first missing view, named in the exception.
    int id;
    // Example of the block exit: if bills_mode_payment_block_men_telephone is absent, the four
    // lookups before it succeed, the fifth breaks out, and the exception names that id while the
    // later six are never looked up.
    missingId: {
      id = R.id.bill_payment_mode_action_btn_men;
      Button billPaymentModeActionBtnMen = ViewBindings.findChildViewById(rootView, id);
      if (billPaymentModeActionBtnMen == null) {
        break missingId;
      }

      id = R.id.bill_payment_mode_action_btn_pa;
      Button billPaymentModeActionBtnPa = ViewBindings.findChildViewById(rootView, id);
      if (billPaymentModeActionBtnPa == null) {
        break missingId;
      }

      id = R.id.bills_mode_payment_block_autre_motif;
      LinearLayout billsModePaymentBlockAutreMotif = ViewBindings.findChildViewById(rootView, id);
      if (billsModePaymentBlockAutreMotif == null) {
        break missingId;
      }

      id = R.id.bills_mode_payment_block_men;
      LinearLayout billsModePaymentBlockMen = ViewBindings.findChildViewById(rootView, id);
      if (billsModePaymentBlockMen == null) {
        break missingId;
      }

      id = R.id.bills_mode_payment_block_men_telephone;
      LinearLayout billsModePaymentBlockMenTelephone = ViewBindings.findChildViewById(rootView, id);
      if (billsModePaymentBlockMenTelephone == null) {
        break missingId;
      }

      id = R.id.bills_mode_payment_block_pa;
      LinearLayout billsModePaymentBlockPa = ViewBindings.findChildViewById(rootView, id);
      if (billsModePaymentBlockPa == null) {
        break missingId;
      }

      id = R.id.payment_mode_message_pa;
      TextView paymentModeMessagePa = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeMessagePa == null) {
        break missingId;
      }

      // From here on, the ids are camelCase and the same as the field names; R.id keeps each
      // resource name as written.
      id = R.id.textViewOpenHour;
      TextView textViewOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenHour == null) {
        break missingId;
      }

      id = R.id.textViewOpenHourMotif;
      TextView textViewOpenHourMotif = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenHourMotif == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.textViewPhoneMotif;
      TextView textViewPhoneMotif = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneMotif == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException
      // here after all eleven lookups have passed.
      return new FragmentPaymentModeBinding((LinearLayout) rootView, billPaymentModeActionBtnMen, billPaymentModeActionBtnPa, billsModePaymentBlockAutreMotif, billsModePaymentBlockMen, billsModePaymentBlockMenTelephone, billsModePaymentBlockPa, paymentModeMessagePa, textViewOpenHour, textViewOpenHourMotif, textViewPhone, textViewPhoneMotif);
    }
    // getResourceName gives the full name of the id in the form package:id/name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
