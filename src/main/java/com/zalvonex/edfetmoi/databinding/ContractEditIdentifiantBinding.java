/*
 * Inflates contract_edit_identifiant and binds its root LinearLayout with a nested binding for the
 * included bolton_rgpd layout, a validate button, an info text, an email edit field, a
 * current-email text and an error view. Both inflate overloads go through the three-argument one,
 * which inflates without attaching, attaches to parent if asked and hands the root to bind. bind
 * fetches the children by id in field order. It either builds the binding through the private
 * constructor or throws naming the first missing id.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Unlike its other fields, boltonRgpd is itself a binding, so the included layout's child views
 * are reached through it rather than directly.
 */
public final class ContractEditIdentifiantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RgpdPulldownViewBinding boltonRgpd;

  @NonNull
  public final Button btnEditEmailValidate;

  @NonNull
  public final TextView contractEditIdentifiantRgpdInfo;

  @NonNull
  public final EditText edtEditEmail;

  @NonNull
  public final TextView txtCurrentEmail;

  /**
   * Typed as plain View, so callers must cast it before using any subclass method.
   */
  @NonNull
  public final View txtEditEmailErrorPartialInfo;

  private ContractEditIdentifiantBinding(@NonNull LinearLayout rootView,
      @NonNull RgpdPulldownViewBinding boltonRgpd, @NonNull Button btnEditEmailValidate,
      @NonNull TextView contractEditIdentifiantRgpdInfo, @NonNull EditText edtEditEmail,
      @NonNull TextView txtCurrentEmail, @NonNull View txtEditEmailErrorPartialInfo) {
    this.rootView = rootView;
    this.boltonRgpd = boltonRgpd;
    this.btnEditEmailValidate = btnEditEmailValidate;
    this.contractEditIdentifiantRgpdInfo = contractEditIdentifiantRgpdInfo;
    this.edtEditEmail = edtEditEmail;
    this.txtCurrentEmail = txtCurrentEmail;
    this.txtEditEmailErrorPartialInfo = txtEditEmailErrorPartialInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractEditIdentifiantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it. The parent is
   * still passed to the inflater so the root gets layout params suited to it.
   */
  @NonNull
  public static ContractEditIdentifiantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_edit_identifiant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractEditIdentifiantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bolton_rgpd;
      View boltonRgpd = ViewBindings.findChildViewById(rootView, id);
      if (boltonRgpd == null) {
        break missingId;
      }
      // The included view is bound at once, before the remaining ids are looked up. Any failure
      // inside RgpdPulldownViewBinding.bind therefore surfaces here, ahead of checks on the button
      // and the text views.
      RgpdPulldownViewBinding binding_boltonRgpd = RgpdPulldownViewBinding.bind(boltonRgpd);

      id = R.id.btn_edit_email_validate;
      Button btnEditEmailValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEmailValidate == null) {
        break missingId;
      }

      id = R.id.contract_edit_identifiant_rgpd_info;
      TextView contractEditIdentifiantRgpdInfo = ViewBindings.findChildViewById(rootView, id);
      if (contractEditIdentifiantRgpdInfo == null) {
        break missingId;
      }

      id = R.id.edt_edit_email;
      EditText edtEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEditEmail == null) {
        break missingId;
      }

      id = R.id.txt_current_email;
      TextView txtCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentEmail == null) {
        break missingId;
      }

      id = R.id.txt_edit_email_error_partial_info;
      View txtEditEmailErrorPartialInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEditEmailErrorPartialInfo == null) {
        break missingId;
      }

      return new ContractEditIdentifiantBinding((LinearLayout) rootView, binding_boltonRgpd,
          btnEditEmailValidate, contractEditIdentifiantRgpdInfo, edtEditEmail, txtCurrentEmail,
          txtEditEmailErrorPartialInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
