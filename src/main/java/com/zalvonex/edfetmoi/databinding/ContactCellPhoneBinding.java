/*
 * Binds a LinearLayout contact cell made of a LinearLayout, two ImageViews, a RelativeLayout and
 * five TextViews, all found by ID below the root. Only bind is offered, so the caller inflates the
 * view. bind checks the nine children in field order, stops at the first absent one with a
 * NullPointerException carrying its resource name, and builds the binding once all exist.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactCellPhoneBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final RelativeLayout iconLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  /**
   * Stores the references as given with no null check; bind is the path that ensures all are
   * present.
   */
  public ContactCellPhoneBinding(LinearLayout rootView,
      LinearLayout contentLayout, ImageView firstIcon,
      ImageView secondIcon, RelativeLayout iconLayout,
      TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.iconLayout = iconLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ContactCellPhoneBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The checks follow field order, not ID order: firstIcon is looked up before secondIcon
      // although its ID is larger.
      id = 2131361812;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363015;
      // If both icons are absent the error names firstIcon, because the break happens at its
      // check.
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131363012;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131363752;
      // The RelativeLayout is checked before any TextView, so an absent layout is reported even
      // when texts are also absent.
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = 2131364154;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131364161;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131364163;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131364166;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131364172;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ContactCellPhoneBinding((LinearLayout) rootView, contentLayout, firstIcon,
          secondIcon, iconLayout, firstText, secondText, thirdText, fourthText, fifthText);
    }
    // getResourceName gives the package:type/name form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
