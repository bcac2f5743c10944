/*
 * Holds the views of the app_rating_dialog layout: a LinearLayout root with a rating bar, a review
 * button, a see-later button and a sub-message text. The inflate methods build the layout and pass
 * it to bind. bind looks up the four views in that order and builds the binding only if all are
 * present; the first missing one stops the search and is named in the thrown NullPointerException.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class AppRatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button reviewApp;

  @NonNull
  public final Button seeLater;

  @NonNull
  public final TextView subMessage;

  private AppRatingDialogBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull Button reviewApp, @NonNull Button seeLater, @NonNull TextView subMessage) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.reviewApp = reviewApp;
    this.seeLater = seeLater;
    this.subMessage = subMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets it supply layout parameters. addView
    // then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id still holds the view just searched for. For example, with the rating bar
    // and review button found but see_later missing, the message reports see_later.
    missingId: {
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.review_app;
      Button reviewApp = ViewBindings.findChildViewById(rootView, id);
      if (reviewApp == null) {
        break missingId;
      }

      id = R.id.see_later;
      Button seeLater = ViewBindings.findChildViewById(rootView, id);
      if (seeLater == null) {
        break missingId;
      }

      id = R.id.sub_message;
      TextView subMessage = ViewBindings.findChildViewById(rootView, id);
      if (subMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new AppRatingDialogBinding((LinearLayout) rootView, ratingBar, reviewApp, seeLater,
          subMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
