/*
 * Binds the monthly payment adjustment timeline item and exposes its root and its amount, label
 * and value texts. Only the three-argument inflate is offered: it creates the layout detached and
 * hands its root to bind. bind looks up the amount, card, label, icon and value views by their
 * adjust-prefixed ids, in that order. The first missing view stops bind with an exception naming
 * its id.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;

public final class ItemTimelineAdjustMonthlyPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Takes all five children that bind verified, in its lookup order, so the card and the icon come
   * second and fourth.
   */
  public ItemTimelineAdjustMonthlyPaymentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView amountText, @NonNull final CardView cardView,
      @NonNull final TextView labelText, @NonNull final ImageView iconImage,
      @NonNull final TextView valueText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineAdjustMonthlyPaymentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is false, so the inflater returns this layout's root, not the parent. The parent only
    // provides layout parameters at this point.
    final View root = inflater.inflate(R.layout.item_timeline_adjust_monthly_payment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineAdjustMonthlyPaymentBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If adjustAmountText and adjustCardView exist but adjustLabelText does not, the block ends
    // with id set to adjustLabelText, and the icon and value lookups are skipped.
    missingId: {
      id = R.id.adjustAmountText;
      final TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.adjustCardView;
      final CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.adjustLabelText;
      final TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.adjustIconImage;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.adjustValueText;
      final TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemTimelineAdjustMonthlyPaymentBinding((ConstraintLayout) rootView, amountText,
          cardView, labelText, iconImage, valueText);
    }
    // The id left by the failed lookup becomes a resource name in the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
