/*
 * Binds the waiting load curve fragment layout and exposes its root and action button as typed
 * fields. Both inflate methods inflate the layout detached and pass it to bind. bind finds the
 * action button, subtitle, image and title by id in that order and throws on the first one
 * missing.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;

public final class FragmentWaitingLoadCurveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Receives the four children that bind verified, in the order bind looks them up.
   */
  public FragmentWaitingLoadCurveBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button actionButton, @NonNull final TextView subtitleText,
      @NonNull final ImageView imageView, @NonNull final TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingLoadCurveBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingLoadCurveBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root for bind. A parent, when
    // given, only supplies layout parameters until addView below attaches the root, and that call
    // needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_waiting_load_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingLoadCurveBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids carry a waiting prefix that the field names lack. If the button is present but
    // waitingSubtitleText is not, the exception names waitingSubtitleText and the image and title
    // are never looked up.
    missingId: {
      id = R.id.waitingActionButton;
      final Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.waitingSubtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.waitingImage;
      final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.waitingTitleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentWaitingLoadCurveBinding((ConstraintLayout) rootView, actionButton,
          subtitleText, imageView, titleText);
    }
    // Resolves the last id tried, which is the missing one, into a resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
