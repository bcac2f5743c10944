/*
 * Binds the bill payment timeline item layout and exposes its root, title, date and amount texts,
 * and two separator views. inflate creates the layout detached, passes the root to bind, and
 * attaches it afterwards only when asked. bind checks nine children in a fixed order: card, title,
 * date, amount, detail text, image, status label and two separators. It throws, naming the first
 * one absent.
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

public final class ItemTimelineBillPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View bottomSeparatorView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow bind's lookup order, so the second is the title text and the fourth the
   * amount text. Keep the call in bind in step with this list when adding a view.
   */
  public ItemTimelineBillPaymentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CardView cardView, @NonNull final TextView titleText,
      @NonNull final TextView dateText, @NonNull final TextView amountText,
      @NonNull final TextView textView, @NonNull final ImageView iconImage,
      @NonNull final TextView labelText, @NonNull final View separatorView,
      @NonNull final View bottomSeparatorView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.bottomSeparatorView = bottomSeparatorView;
    this.dateText = dateText;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBillPaymentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attach false the inflater returns the item's own root, which bind needs. The parent
    // only lends its layout parameters.
    final View root = inflater.inflate(R.layout.item_timeline_bill_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBillPaymentBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is written before its lookup so the failure path names the right view. For example,
    // with billDetailText absent the message names billDetailText even though the four earlier
    // views were found.
    missingId: {
      id = R.id.cardView;
      final CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.billTitleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.billDateText;
      final TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.billAmountText;
      final TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The detail text must be present for bind to succeed, just like the texts that are exposed
      // as fields.
      id = R.id.billDetailText;
      final TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The image is found by placeImage, an id without the bill prefix, which the news item
      // binding also looks up.
      id = R.id.placeImage;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.statusLabelText;
      final TextView statusLabelText = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelText == null) {
        break missingId;
      }

      id = R.id.separatorView;
      final View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // topSeparatorView is the last lookup, so a layout missing only it fails after all eight
      // other views have been found.
      id = R.id.topSeparatorView;
      final View topSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (topSeparatorView == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded. The cast needs the root to be a
      // ConstraintLayout.
      return new ItemTimelineBillPaymentBinding((ConstraintLayout) rootView, cardView, titleText,
          dateText, amountText, detailText, iconImage, statusLabelText, separatorView,
          topSeparatorView);
    }
    // getResourceName turns the id of the first missing view into a readable name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
