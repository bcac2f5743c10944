/*
 * Holds typed references to a ConstraintLayout screen with two images, a Compose host, two groups
 * that each have a RecyclerView and a title, and a divider. The static bind method looks up every
 * child by id under a root that is already inflated, then passes them all to the constructor, so
 * callers only get the fields after a successful bind. There is no inflate method here, so the
 * view tree must be inflated elsewhere and handed to bind. If any child is missing, the whole bind
 * stops with an exception that names that child's id.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContractServicesEnergieBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  /**
   * contentLayout is the same object as rootView, because bind casts the root itself for both
   * fields.
   */
  public final ConstraintLayout contentLayout;

  public final ComposeView composeView;

  public final Group group;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final Group secondGroup;

  public final View divider;

  public final RecyclerView secondRecyclerView;

  public final TextView secondTitleText;

  public ContractServicesEnergieBinding(ConstraintLayout rootView,
      ImageView firstImage, ImageView secondImage,
      ConstraintLayout contentLayout, ComposeView composeView,
      Group group, RecyclerView recyclerView, TextView titleText,
      Group secondGroup, View divider, RecyclerView secondRecyclerView,
      TextView secondTitleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
    this.group = group;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.secondGroup = secondGroup;
    this.divider = divider;
    this.secondRecyclerView = secondRecyclerView;
    this.secondTitleText = secondTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup stores its id in id before searching, so when a lookup returns null and breaks out
   * of the labeled block, id still holds the id that failed and the message names it. Lookups run
   * in a fixed order, so only the first missing view is reported. For example, if both images are
   * absent, only the first image's id appears.
   */
  public static ContractServicesEnergieBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362502;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131362503;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // This is not a lookup: the root itself serves as the content layout. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException instead of the missing-view
      // message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131363982;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131364017;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = 2131364018;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364019;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364053;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = 2131364054;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131364055;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131364056;
      TextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
      if (secondTitleText == null) {
        break missingId;
      }

      return new ContractServicesEnergieBinding((ConstraintLayout) rootView, firstImage,
          secondImage, contentLayout, composeView, group, recyclerView, titleText, secondGroup,
          divider, secondRecyclerView, secondTitleText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
