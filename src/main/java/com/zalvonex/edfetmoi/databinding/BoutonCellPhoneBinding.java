/*
 * Holds the root RelativeLayout of an already inflated layout together with an image view and two
 * text views below it. There is no inflate method, so bind is the only factory. It looks up each
 * child by id under the given root, and either returns a filled binding or throws, so a caller
 * never receives a binding with a null field.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of an included layout, written by hand in the generated form from the outer binding
 * that builds it (FragmentMonEcheancierBinding.java): its fields and their order are that call's.
 */
public final class BoutonCellPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCallPhone;

  @NonNull
  public final TextView textViewOpenHour;

  @NonNull
  public final TextView textViewPhone;

  /**
   * Public, unlike the private constructors of the other bindings here, so an instance can be
   * built from views found elsewhere. It stores the arguments as given and checks nothing.
   */
  public BoutonCellPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCallPhone, @NonNull TextView textViewOpenHour, @NonNull TextView textViewPhone) {
    this.rootView = rootView;
    this.imageCallPhone = imageCallPhone;
    this.textViewOpenHour = textViewOpenHour;
    this.textViewPhone = textViewPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoutonCellPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing. For
    // example, with no textViewPhone child the message ends in the resource name
    // com.zalvonex.edfetmoi:id/textViewPhone.
    missingId: {
      id = R.id.image_call_phone;
      ImageView imageCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (imageCallPhone == null) {
        break missingId;
      }

      id = R.id.textViewOpenHour;
      TextView textViewOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpenHour == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      return new BoutonCellPhoneBinding((RelativeLayout) rootView, imageCallPhone, textViewOpenHour, textViewPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
