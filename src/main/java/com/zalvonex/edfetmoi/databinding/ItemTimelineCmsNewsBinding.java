/*
 * Looks up the twelve child views of a news feed item under its ConstraintLayout root: the card,
 * the news layout, several image views, the title and description texts, the info dot, the play
 * logo and a guideline. Callers inflate the item through either overload or pass an existing row
 * to bind. bind requires all twelve and throws, naming the first it cannot find, so a layout
 * variant that lacks any one of them cannot be bound at all. The fields are final, so a binding
 * keeps referring to the views found when bind ran.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binds item_timeline_cms_news, a news item of the news feed: image (or video thumbnail with its play logo), description and info dot.
 */
public final class ItemTimelineCmsNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView newsImageView;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final TextView newsTitleText;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final ImageView suggestImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView newsfeedLogoPlayYoutube;

  @NonNull
  public final TextView newsfeedNewsDescription;

  @NonNull
  public final ImageView newsfeedNewsDot;

  @NonNull
  public final ImageView newsfeedNewsImage;

  @NonNull
  public final Guideline guideline;

  /**
   * The constructor is private and takes the twelve views in the order bind finds them, so every
   * instance comes from a successful bind.
   */
  private ItemTimelineCmsNewsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ImageView newsImageView, @NonNull ConstraintLayout newsLayout, @NonNull TextView newsTitleText, @NonNull ImageView placeImage, @NonNull ImageView suggestImage, @NonNull ImageView image, @NonNull ImageView newsfeedLogoPlayYoutube, @NonNull TextView newsfeedNewsDescription, @NonNull ImageView newsfeedNewsDot, @NonNull ImageView newsfeedNewsImage, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.newsImageView = newsImageView;
    this.newsLayout = newsLayout;
    this.newsTitleText = newsTitleText;
    this.placeImage = placeImage;
    this.suggestImage = suggestImage;
    this.image = image;
    this.newsfeedLogoPlayYoutube = newsfeedLogoPlayYoutube;
    this.newsfeedNewsDescription = newsfeedNewsDescription;
    this.newsfeedNewsDot = newsfeedNewsDot;
    this.newsfeedNewsImage = newsfeedNewsImage;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineCmsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * parent carries no annotation, but it must be non-null when attachToParent is true, because it
   * then receives addView.
   */
  @NonNull
  public static ItemTimelineCmsNewsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false and attached only in the step below; parent
    // otherwise only supplies layout params.
    View root = inflater.inflate(R.layout.item_timeline_cms_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineCmsNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookups follow the field order from cardView to guideline, and each stores its id
      // first. For a layout that lacks both image and guideline, the break happens at image and
      // the message names image.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.newsImageView;
      ImageView newsImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsImageView == null) {
        break missingId;
      }

      id = R.id.newsLayout;
      ConstraintLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.newsTitleText;
      TextView newsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleText == null) {
        break missingId;
      }

      // placeImage and suggestImage are separate required views; losing either one from the layout
      // makes bind throw even if the card and texts are present.
      id = R.id.placeImage;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.suggestImage;
      ImageView suggestImage = ViewBindings.findChildViewById(rootView, id);
      if (suggestImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The play logo is required like the other images, so the layout must always contain it,
      // even for items that only show it some of the time.
      id = R.id.newsfeedLogoPlayYoutube;
      ImageView newsfeedLogoPlayYoutube = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedLogoPlayYoutube == null) {
        break missingId;
      }

      id = R.id.newsfeedNewsDescription;
      TextView newsfeedNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedNewsDescription == null) {
        break missingId;
      }

      id = R.id.newsfeedNewsDot;
      ImageView newsfeedNewsDot = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedNewsDot == null) {
        break missingId;
      }

      id = R.id.newsfeedNewsImage;
      ImageView newsfeedNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedNewsImage == null) {
        break missingId;
      }

      // The Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it,
      // so removing it from the layout makes every bind of this item throw.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; passing an inner view, even one that
      // contains all twelve children, throws ClassCastException here.
      return new ItemTimelineCmsNewsBinding((ConstraintLayout) rootView, cardView, newsImageView, newsLayout, newsTitleText, placeImage, suggestImage, image, newsfeedLogoPlayYoutube, newsfeedNewsDescription, newsfeedNewsDot, newsfeedNewsImage, guideline);
    }
    // id still holds the lookup that failed, and getResourceName gives its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
