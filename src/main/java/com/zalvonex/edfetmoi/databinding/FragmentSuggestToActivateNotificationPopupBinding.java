/*
 * Binds a ConstraintLayout popup with two buttons and three text views. The one-argument inflate
 * forwards to the three-argument one with no parent; that one inflates the layout and calls bind.
 * bind looks up each of the five children by id and builds the binding only if all are present. A
 * missing child stops the process with a NullPointerException that names that child's id.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentSuggestToActivateNotificationPopupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button positiveButton;

  public final Button negativeButton;

  public final TextView titleText;

  public final TextView bodyText;

  public final TextView footerText;

  public FragmentSuggestToActivateNotificationPopupBinding(ConstraintLayout rootView,
      Button positiveButton, Button negativeButton, TextView titleText,
      TextView bodyText, TextView footerText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSuggestToActivateNotificationPopupBinding inflate(
      LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and carries no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  public static FragmentSuggestToActivateNotificationPopupBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done by addView below. So
    // attachToParent set to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_suggest_to_activate_notification_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSuggestToActivateNotificationPopupBinding bind(View rootView) {
    int id;
    missingId: {
      // The buttons are looked up before the texts, so if a button and a text are both missing,
      // the button's id is the one reported.
      id = 2131364047;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = 2131364049;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = 2131364050;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364051;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = 2131364052;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new FragmentSuggestToActivateNotificationPopupBinding((ConstraintLayout) rootView,
          positiveButton, negativeButton, titleText, bodyText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
