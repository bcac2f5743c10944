/*
 * Inflates the fragment_notification_cookie_details layout and checks that eight required children
 * exist before returning a binding. The two-argument inflate looks them up in a fixed order,
 * passes the loader child to ViewLoaderWithTextBinding.bind, and throws with the resource name of
 * the first child it cannot find. The binding exposes a field only for the root view. The other
 * two overloads route through the two-argument form, one with a null parent and one that can add
 * the root to a parent.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;

public final class FragmentNotificationCookieDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public FragmentNotificationCookieDetailsBinding(ConstraintLayout rootView,
      ImageView boutonBack, TextView fragmentNotificationCookieDetailHeader,
      TextView fragmentNotificationCookieDetailSecondPart,
      TextView fragmentNotificationCookieDetailSecondSubtitle,
      ViewLoaderWithTextBinding loaderView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentNotificationCookieDetailsBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null);
  }

  public static FragmentNotificationCookieDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    FragmentNotificationCookieDetailsBinding binding = inflate(inflater, parent);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  public static FragmentNotificationCookieDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated detached (false); parent, when non-null, only supplies layout parameters for the
    // root.
    final var root = inflater.inflate(R.layout.fragment_notification_cookie_details, parent, false);

    // Each step stores the id it is about to look up in missingId, so a null result leaves the
    // failing id there for the exception.
    int missingId = R.id.boutonBack;
    final var boutonBack = (ImageView) ViewBindings.findChildViewById(root, missingId);
    if (boutonBack != null) {
      missingId = R.id.contractServiceUnsubscribeRc;
      // This lookup, and the ones for the header title and the detail title, only check that the
      // view exists: if one is missing, inflation stops and its id appears in the message.
      final var contractServiceUnsubscribeRc = (ScrollView) ViewBindings.findChildViewById(root, missingId);
      if (contractServiceUnsubscribeRc != null) {
        missingId = R.id.fragmentNotificationCookieDetailHeader;
        final var fragmentNotificationCookieDetailHeader = (TextView) ViewBindings.findChildViewById(root, missingId);
        if (fragmentNotificationCookieDetailHeader != null) {
          missingId = R.id.fragmentNotificationCookieDetailHeaderTitle;
          final var fragmentNotificationCookieDetailHeaderTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
          if (fragmentNotificationCookieDetailHeaderTitle != null) {
            missingId = R.id.fragmentNotificationCookieDetailSecondPart;
            final var fragmentNotificationCookieDetailSecondPart = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (fragmentNotificationCookieDetailSecondPart != null) {
              missingId = R.id.fragmentNotificationCookieDetailSecondSubtitle;
              final var fragmentNotificationCookieDetailSecondSubtitle = (TextView) ViewBindings.findChildViewById(root, missingId);
              if (fragmentNotificationCookieDetailSecondSubtitle != null) {
                missingId = R.id.fragmentNotificationCookieDetailTitle;
                final var fragmentNotificationCookieDetailTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (fragmentNotificationCookieDetailTitle != null) {
                  missingId = R.id.loaderView;
                  final var loaderView = ViewBindings.findChildViewById(root, missingId);
                  if (loaderView != null) {
                    // The loader child goes to ViewLoaderWithTextBinding.bind, and the constructor
                    // receives the binding that call returns.
                    final var viewLoaderWithTextBinding = ViewLoaderWithTextBinding.bind(loaderView);
                    return new FragmentNotificationCookieDetailsBinding((ConstraintLayout) root, boutonBack, fragmentNotificationCookieDetailHeader, fragmentNotificationCookieDetailSecondPart, fragmentNotificationCookieDetailSecondSubtitle, viewLoaderWithTextBinding);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached on the first null lookup. Example: with boutonBack present but the ScrollView
    // absent, missingId is R.id.contractServiceUnsubscribeRc and its resource name ends the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat((root.getResources().getResourceName(missingId))));
  }
}
