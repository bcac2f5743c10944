/*
 * Binds an error layout with a LinearLayout root, two TextViews for title and description, and two
 * Buttons. inflate inflates fragment_newsfeed_error and passes the root to bind. bind finds the
 * four views by id in a fixed order and builds the binding through the private constructor, or
 * throws with the name of the first id it could not find.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/** Binding for fragment_newsfeed_error: the error's title and description and the two consent buttons. */
public final class FragmentNewsfeedErrorBinding implements ViewBinding {
  /**
   * Root returned by getRoot, reachable only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button newsFeedConsentActivateButton;

  @NonNull
  public final Button newsFeedConsentLaterButton;

  @NonNull
  public final TextView newsfeedErrorDescription;

  @NonNull
  public final TextView newsfeedErrorTitle;

  /**
   * Only bind calls this constructor, and only with views it has already checked for null.
   */
  private FragmentNewsfeedErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button newsFeedConsentActivateButton, @NonNull Button newsFeedConsentLaterButton,
      @NonNull TextView newsfeedErrorDescription, @NonNull TextView newsfeedErrorTitle) {
    this.rootView = rootView;
    this.newsFeedConsentActivateButton = newsFeedConsentActivateButton;
    this.newsFeedConsentLaterButton = newsFeedConsentLaterButton;
    this.newsfeedErrorDescription = newsfeedErrorDescription;
    this.newsfeedErrorTitle = newsfeedErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsfeedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static FragmentNewsfeedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind gets this layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_newsfeed_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsfeedErrorBinding bind(@NonNull View rootView) {
    int id;
    // Both buttons are looked up first, then the description, then the title. A layout missing
    // both news_feed_consent_later_button and newsfeed_error_title reports only
    // news_feed_consent_later_button, because the block is left at the first null.
    missingId: {
      id = R.id.news_feed_consent_activate_button;
      Button newsFeedConsentActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedConsentActivateButton == null) {
        break missingId;
      }

      id = R.id.news_feed_consent_later_button;
      Button newsFeedConsentLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedConsentLaterButton == null) {
        break missingId;
      }

      id = R.id.newsfeed_error_description;
      TextView newsfeedErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedErrorDescription == null) {
        break missingId;
      }

      id = R.id.newsfeed_error_title;
      TextView newsfeedErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedErrorTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentNewsfeedErrorBinding((LinearLayout) rootView, newsFeedConsentActivateButton,
          newsFeedConsentLaterButton, newsfeedErrorDescription, newsfeedErrorTitle);
    }
    // getResourceName turns the id left by the block into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
