/*
 * Inflates the no-data fragment layout and exposes its button, title, image, message and a nested
 * consent-date banner binding as typed fields. inflate inflates without attaching, adds the root
 * to the parent only on request, then calls bind. bind requires five children in order: button,
 * banner, title text, image view and message text. The first absent child stops the lookup, and
 * its resource name goes into a NullPointerException.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewConsentDateBannerBinding;

public final class FragmentNoDataBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button button;

  /**
   * A nested binding built from the no_data_banner child, not the banner view itself.
   */
  public final ViewConsentDateBannerBinding banner;

  public final TextView titleText;

  public final ImageView imageView;

  public final TextView messageText;

  public FragmentNoDataBinding(ConstraintLayout rootView, Button button,
      ViewConsentDateBannerBinding banner, TextView titleText,
      ImageView imageView, TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.banner = banner;
    this.titleText = titleText;
    this.imageView = imageView;
    this.messageText = messageText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given parent layout params.
   */
  public static FragmentNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_no_data, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNoDataBinding bind(View rootView) {
    int id = R.id.no_data_button;
    missingId: {
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.no_data_banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The banner is wrapped as soon as its root is found, before the title, image and message
      // are checked.
      ViewConsentDateBannerBinding binding_banner = ViewConsentDateBannerBinding.bind(banner);

      id = R.id.no_data_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.no_data_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.no_data_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all five children are found.
      return new FragmentNoDataBinding((ConstraintLayout) rootView, button, binding_banner, titleText,
          imageView, messageText);
    }

    // Example: if only the message text is missing, id is no_data_message_text and the exception
    // names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
