/*
 * Binds a menu layout whose root is a ConstraintLayout holding three text buttons. bind looks up
 * each required child by id inside a labeled block; the first missing one breaks out, and the code
 * after the block turns the id last tried into a NullPointerException carrying its resource name.
 * A separator image view must also be present for bind to succeed, though the binding exposes only
 * the root and the three buttons.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class MenuButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonContacts;

  @NonNull
  public final TextView buttonDayColor;

  @NonNull
  public final TextView buttonOffres;

  public MenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonContacts, @NonNull TextView buttonDayColor,
      @NonNull TextView buttonOffres) {
    this.rootView = rootView;
    this.buttonContacts = buttonContacts;
    this.buttonDayColor = buttonDayColor;
    this.buttonOffres = buttonOffres;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuButtonBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.buttonContacts;
      TextView buttonContacts = ViewBindings.findChildViewById(rootView, id);
      if (buttonContacts == null) {
        break missingId;
      }

      id = R.id.buttonDayColor;
      TextView buttonDayColor = ViewBindings.findChildViewById(rootView, id);
      if (buttonDayColor == null) {
        break missingId;
      }

      id = R.id.buttonOffres;
      TextView buttonOffres = ViewBindings.findChildViewById(rootView, id);
      if (buttonOffres == null) {
        break missingId;
      }

      // The root is cast before the separator check, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when the separator is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new MenuButtonBinding(rootLayout, buttonContacts, buttonDayColor,
          buttonOffres);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
