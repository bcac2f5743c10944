/*
 * Inflates the fragment_onboarding layout and collects typed references to its border view, bottom
 * and close buttons, texts, tab indicator, view pager and status bar background. The two-argument
 * inflate looks up ten required children in a fixed order. It stops at the first one missing and
 * throws with that child's resource name; otherwise it builds the binding with the root cast to
 * ConstraintLayout. The loader child must be present and is bound during inflation. The
 * three-argument and one-argument overloads both call the two-argument form.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.onboarding.newsfeed.borderview.CircularBorderView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout instance as onboardingLayout, because inflate passes the root
   * for both arguments.
   */
  public final ConstraintLayout rootView;

  public final CircularBorderView circularBorderView;

  public final Button onboardingBottomButton;

  public final ImageButton onboardingBtnClose;

  public final TextView onboardingDescription;

  public final TabLayout onboardingIndicator;

  public final TextView onboardingStarInfo;

  public final TextView onboardingTitle;

  public final ViewPager onboardingViewPager;

  /**
   * The same object as rootView; either field reaches the layout root.
   */
  public final ConstraintLayout onboardingLayout;

  /**
   * Typed as a plain View, so any widget with id statusBarBackground_onboarding satisfies the
   * lookup without a cast.
   */
  public final View statusBarBackgroundOnboarding;

  public FragmentOnboardingBinding(ConstraintLayout rootView,
      CircularBorderView circularBorderView,
      Button onboardingBottomButton, ImageButton onboardingBtnClose,
      TextView onboardingDescription, TabLayout onboardingIndicator,
      TextView onboardingStarInfo, TextView onboardingTitle,
      ViewPager onboardingViewPager, ConstraintLayout onboardingLayout,
      View statusBarBackgroundOnboarding) {
    this.rootView = rootView;
    this.circularBorderView = circularBorderView;
    this.onboardingBottomButton = onboardingBottomButton;
    this.onboardingBtnClose = onboardingBtnClose;
    this.onboardingDescription = onboardingDescription;
    this.onboardingIndicator = onboardingIndicator;
    this.onboardingStarInfo = onboardingStarInfo;
    this.onboardingTitle = onboardingTitle;
    this.onboardingViewPager = onboardingViewPager;
    this.onboardingLayout = onboardingLayout;
    this.statusBarBackgroundOnboarding = statusBarBackgroundOnboarding;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated detached; parent, if given, only shapes the root's layout parameters.
    final var root = inflater.inflate(R.layout.fragment_onboarding, parent, false);

    // missingId always holds the id of the current lookup, and that is the id the exception below
    // reports when the lookup returns null.
    int missingId = R.id.circularBorderView;
    final var circularBorderView = (CircularBorderView) ViewBindings.findChildViewById(root, missingId);
    if (circularBorderView != null) {
      // Required: a missing loader stops inflation here, before any of the buttons are looked up.
      missingId = R.id.loaderView;
      final var loaderView = ViewBindings.findChildViewById(root, missingId);
      if (loaderView != null) {
        // the loader is bound but not kept in this binding
        ViewLoaderWithTextBinding.bind(loaderView);
        missingId = R.id.onboardingBottomButton;
        final var onboardingBottomButton = (Button) ViewBindings.findChildViewById(root, missingId);
        if (onboardingBottomButton != null) {
          missingId = R.id.onboardingBtnClose;
          final var onboardingBtnClose = (ImageButton) ViewBindings.findChildViewById(root, missingId);
          if (onboardingBtnClose != null) {
            missingId = R.id.onboardingDescription;
            final var onboardingDescription = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (onboardingDescription != null) {
              missingId = R.id.onboardingIndicator;
              final var onboardingIndicator = (TabLayout) ViewBindings.findChildViewById(root, missingId);
              if (onboardingIndicator != null) {
                missingId = R.id.onboardingStarInfo;
                final var onboardingStarInfo = (TextView) ViewBindings.findChildViewById(root, missingId);
                if (onboardingStarInfo != null) {
                  missingId = R.id.onboardingTitle;
                  final var onboardingTitle = (TextView) ViewBindings.findChildViewById(root, missingId);
                  if (onboardingTitle != null) {
                    missingId = R.id.onboardingViewPager;
                    final var onboardingViewPager = (ViewPager) ViewBindings.findChildViewById(root, missingId);
                    if (onboardingViewPager != null) {
                      // The root is cast once here and reused for both the rootView and
                      // onboardingLayout arguments; a root of another type throws
                      // ClassCastException at this cast.
                      final var onboardingLayout = (ConstraintLayout) root;
                      missingId = R.id.statusBarBackground_onboarding;
                      // Not cast, so a view of any type carrying this id passes the check.
                      final var statusBarBackgroundOnboarding = ViewBindings.findChildViewById(root, missingId);
                      if (statusBarBackgroundOnboarding != null) {
                        // Reached only when all ten required lookups returned non-null views.
                        return new FragmentOnboardingBinding(onboardingLayout, circularBorderView, onboardingBottomButton, onboardingBtnClose, onboardingDescription, onboardingIndicator, onboardingStarInfo, onboardingTitle, onboardingViewPager, onboardingLayout, statusBarBackgroundOnboarding);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if onboardingStarInfo is absent, the checks through onboardingIndicator pass,
    // missingId becomes R.id.onboardingStarInfo, and that resource name is appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat((root.getResources().getResourceName(missingId))));
  }


  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static FragmentOnboardingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    FragmentOnboardingBinding binding = inflate(inflater, parent);
    // A null parent leaves the root detached even when attachToParent is true.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static FragmentOnboardingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent, so the root is built without container layout parameters and is never
    // attached.
    return inflate(inflater, null);
  }
}
