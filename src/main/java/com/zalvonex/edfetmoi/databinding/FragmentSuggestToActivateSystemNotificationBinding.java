/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps typed references to five of its
 * child views, found by id. Callers either inflate the layout with inflate, which delegates to
 * bind, or pass an existing view straight to bind. bind looks up the ids in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names it. Otherwise it casts
 * the root and builds the binding, so every instance holds non-null views.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the screen suggesting to turn on system notifications
 * (fragment_suggest_to_activate_system_notification) by id. Every bound view is required.
 */
public final class FragmentSuggestToActivateSystemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Button suggestToActivateNotificationsFirstButton;

  @NonNull
  public final Button suggestToActivateNotificationsSecondButton;

  @NonNull
  public final TextView suggestToActivateNotificationsSeeMoreText;

  @NonNull
  public final TextView suggestToActivateNotificationsText;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has succeeded.
   */
  private FragmentSuggestToActivateSystemNotificationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull Button suggestToActivateNotificationsFirstButton, @NonNull Button suggestToActivateNotificationsSecondButton, @NonNull TextView suggestToActivateNotificationsSeeMoreText, @NonNull TextView suggestToActivateNotificationsText) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.suggestToActivateNotificationsFirstButton = suggestToActivateNotificationsFirstButton;
    this.suggestToActivateNotificationsSecondButton = suggestToActivateNotificationsSecondButton;
    this.suggestToActivateNotificationsSeeMoreText = suggestToActivateNotificationsSeeMoreText;
    this.suggestToActivateNotificationsText = suggestToActivateNotificationsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestToActivateSystemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestToActivateSystemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so the parent only supplies layout
    // parameters unless attaching is requested; asking to attach with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_suggest_to_activate_system_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestToActivateSystemNotificationBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.suggestToActivateNotificationsFirstButton;
      Button suggestToActivateNotificationsFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestToActivateNotificationsFirstButton == null) {
        break missingId;
      }

      id = R.id.suggestToActivateNotificationsSecondButton;
      Button suggestToActivateNotificationsSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestToActivateNotificationsSecondButton == null) {
        break missingId;
      }

      id = R.id.suggestToActivateNotificationsSeeMoreText;
      TextView suggestToActivateNotificationsSeeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (suggestToActivateNotificationsSeeMoreText == null) {
        break missingId;
      }

      id = R.id.suggestToActivateNotificationsText;
      TextView suggestToActivateNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (suggestToActivateNotificationsText == null) {
        break missingId;
      }

      // The cast assumes the given view is a LinearLayout; any other root type throws a
      // ClassCastException here, after all lookups succeed.
      return new FragmentSuggestToActivateSystemNotificationBinding((LinearLayout) rootView, fragmentContainer, suggestToActivateNotificationsFirstButton, suggestToActivateNotificationsSecondButton, suggestToActivateNotificationsSeeMoreText, suggestToActivateNotificationsText);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. getResourceName turns it into its full name of the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
