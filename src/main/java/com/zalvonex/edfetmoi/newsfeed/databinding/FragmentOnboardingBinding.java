/*
 * Binds the views of the onboarding fragment layout to typed fields, so callers get the action and
 * close buttons, three text views, the tab layout, the pager and the circular border view without
 * their own lookups. Callers either go through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind checks each required child in a
 * fixed order and stops at the first absent one with an exception that names it. A binding
 * returned by bind therefore has every field set.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvonex.edfetmoi.newsfeed.R;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.borderview.CircularBorderView;
import com.zalvonex.edfetmoi.uikit.databinding.ViewLoaderWithTextBinding;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircularBorderView circularBorderView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Expects the non-null views that bind supplies after its checks. The argument order differs
   * from the field order, so match arguments by name when editing.
   */
  public FragmentOnboardingBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CircularBorderView circularBorderView,
      @NonNull final ViewLoaderWithTextBinding includeLoaderView,
      @NonNull final Button actionButton, @NonNull final ImageButton closeButton,
      @NonNull final TextView titleText, @NonNull final TabLayout tabLayout,
      @NonNull final TextView subtitleText, @NonNull final TextView descriptionText,
      @NonNull final ViewPager viewPager) {
    this.rootView = rootView;
    this.circularBorderView = circularBorderView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of the
    // parent. The parent is still passed so the root's layout parameters come from it.
    final View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // Attaching is done by hand here. A null parent with attachToParent true fails with a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout lacking any required id throws here.
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull final View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first and leaves this block on a null result, so after the block
    // id holds the first missing view in lookup order. For example, if circularBorderView is found
    // but includeLoaderView is not, id ends as R.id.includeLoaderView and the later ids are never
    // tried.
    missingId: {
      id = R.id.circularBorderView;
      final CircularBorderView circularBorderView = ViewBindings.findChildViewById(rootView, id);
      if (circularBorderView == null) {
        break missingId;
      }

      id = R.id.includeLoaderView;
      final View includeLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (includeLoaderView == null) {
        break missingId;
      }
      // The included loader gets its own nested binding from the view found above, and only after
      // the null check on that view.
      final ViewLoaderWithTextBinding binding_includeLoaderView = ViewLoaderWithTextBinding.bind(includeLoaderView);

      id = R.id.actionButton;
      final Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      final ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, circularBorderView,
          binding_includeLoaderView, actionButton, closeButton, titleText, tabLayout, subtitleText,
          descriptionText, viewPager
      );
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the exception
    // message names the missing view instead of a bare number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
