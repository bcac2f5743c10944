/*
 * Binds view_mistral_consent: a LinearLayout root with an agreement checkbox and description, a
 * no-agreement checkbox and description, an asterisk, a subtitle and a title. inflate creates the
 * views and passes the root to bind. bind searches seven child ids in a fixed order and returns a
 * binding only when all are present. Since the constructor is private, every instance comes from
 * bind with all eight fields set. The two CheckBoxes are independent views here, and nothing in
 * this class links their checked states.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binding of the layout view_mistral_consent.
 */
public final class ViewMistralConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView agreementDescription;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final CheckBox noAgreementCheckbox;

  @NonNull
  public final TextView noAgreementDescription;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so callers get instances only from inflate or bind, which make sure the views exist.
   */
  private ViewMistralConsentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agreementCheckbox, @NonNull TextView agreementDescription, @NonNull TextView asterisk, @NonNull CheckBox noAgreementCheckbox, @NonNull TextView noAgreementDescription, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementDescription = agreementDescription;
    this.asterisk = asterisk;
    this.noAgreementCheckbox = noAgreementCheckbox;
    this.noAgreementDescription = noAgreementDescription;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMistralConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMistralConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. attachToParent only decides whether the root is then added to parent, which must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.view_mistral_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMistralConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id and then searches for it, so a break carries the first id that was not
    // found. For example, with both agreement views present but asterisk absent, id is
    // R.id.asterisk and the four later ids are never searched.
    missingId: {
      id = R.id.agreement_checkbox;
      CheckBox agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.agreement_description;
      TextView agreementDescription = ViewBindings.findChildViewById(rootView, id);
      if (agreementDescription == null) {
        break missingId;
      }

      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.no_agreement_checkbox;
      CheckBox noAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (noAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.no_agreement_description;
      TextView noAgreementDescription = ViewBindings.findChildViewById(rootView, id);
      if (noAgreementDescription == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException if the layout's root is of
      // another type.
      return new ViewMistralConsentBinding((LinearLayout) rootView, agreementCheckbox, agreementDescription, asterisk, noAgreementCheckbox, noAgreementDescription, subtitle, title);
    }
    // Reached only by a break, and getResourceName turns the int id into package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
