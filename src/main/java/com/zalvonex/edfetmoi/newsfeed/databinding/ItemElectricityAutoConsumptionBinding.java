/*
 * Binds the electricity auto consumption item layout, giving typed access to its card, icon,
 * linear layout and title and value texts. It offers only bind and no inflate method, so the
 * layout must already be inflated, as when the two-energy item passes in the root of an included
 * layout. bind finds the five children in a fixed order and throws, naming the first one missing.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;

public final class ItemElectricityAutoConsumptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The argument order follows bind's lookups, not the field order: linearLayout and titleText
   * come second and third.
   */
  public ItemElectricityAutoConsumptionBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout linearLayout, @NonNull final TextView titleText,
      @NonNull final CardView cardView, @NonNull final ImageView iconImage,
      @NonNull final TextView valueText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each child under rootView, which must be the layout's root ConstraintLayout. A
   * missing child ends in a NullPointerException, and a different root type ends in a
   * ClassCastException.
   */
  @NonNull
  public static ItemElectricityAutoConsumptionBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids differ from the field names. arcLayout fills linearLayout, autoconsoTitleText fills
    // titleText and autoconsoCardView fills cardView. The id variable tracks the current lookup so
    // the failure path can name it.
    missingId: {
      id = R.id.arcLayout;
      final LinearLayout arcLayout = ViewBindings.findChildViewById(rootView, id);
      if (arcLayout == null) {
        break missingId;
      }

      id = R.id.autoconsoTitleText;
      final TextView autoconsoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (autoconsoTitleText == null) {
        break missingId;
      }

      id = R.id.autoconsoCardView;
      final CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.valueText;
      final TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemElectricityAutoConsumptionBinding((ConstraintLayout) rootView, arcLayout,
          autoconsoTitleText, cardView, iconImage, valueText);
    }
    // Only reached through a break, when id still holds the child that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
