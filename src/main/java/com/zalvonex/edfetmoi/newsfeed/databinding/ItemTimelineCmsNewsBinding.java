/*
 * Binds the CMS news timeline item layout and exposes its root, a title text and three image
 * views. inflate creates the layout detached and hands it to bind. bind requires a card, a
 * guideline, the news image, an inner news layout, the news title, a place image and a suggest
 * image, in that order, and throws, naming the first one missing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;

public final class ItemTimelineCmsNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in bind's lookup order. The inner news ConstraintLayout comes in as
   * rootLayout, separate from the outer rootView.
   */
  public ItemTimelineCmsNewsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CardView cardView, @NonNull final Guideline guideline,
      @NonNull final ImageView imageView, @NonNull final ConstraintLayout rootLayout,
      @NonNull final TextView titleText, @NonNull final ImageView badgeImage,
      @NonNull final ImageView iconImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineCmsNewsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes the inflater return this item's root rather than the parent, and addView
    // below then needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_timeline_cms_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineCmsNewsBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If cardView is found but guideline is not, the block exits with id set to the guideline, and
    // the five later lookups never run.
    missingId: {
      id = R.id.cardView;
      final CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A Guideline is a ConstraintLayout helper view, so it is found by id like any other child,
      // and its absence also fails the bind.
      id = R.id.guideline;
      final Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.newsImageView;
      final ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      // newsLayout is a ConstraintLayout nested under the root and distinct from rootView itself.
      // findChildViewById searches below rootView.
      id = R.id.newsLayout;
      final ConstraintLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.newsTitleText;
      final TextView newsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleText == null) {
        break missingId;
      }

      // placeImage and suggestImage are found here and end up in badgeImage and iconImage
      // respectively.
      id = R.id.placeImage;
      final ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.suggestImage;
      final ImageView suggestImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestImage == null) {
        break missingId;
      }

      // Built only after all seven lookups pass. The outer root must be a ConstraintLayout for the
      // cast.
      return new ItemTimelineCmsNewsBinding((ConstraintLayout) rootView, cardView, guideline,
          newsImageView, newsLayout, newsTitleText, placeImage, suggestImage);
    }
    // Names the missing view through its resource name before throwing.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
