/*
 * Inflates the news feed fragment layout and exposes the app bar, frames, carousel, floating
 * button, recycler view and loader as typed fields. bind mixes required and optional children. A
 * required child that is absent ends the lookup and raises a NullPointerException naming its ID.
 * The banner guideline, onboarding container, first frame and loader view are looked up without a
 * check and may be left null. Two children are wrapped in ViewLoaderWithTextBinding before the
 * binding is constructed.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner.BannerMessageView;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel.CarouselView;
import com.zalvonex.edfetmoi.uikit.databinding.ViewLoaderWithTextBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentNewsfeedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  /**
   * May be null, because bind does not require newsfeed_first_frame.
   */
  public final FrameLayout firstFrame;

  public final CarouselView carousel;

  public final FrameLayout secondFrame;

  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  /**
   * May be null, because newsfeed_loader_view is optional. The raw view is stored here, not a
   * nested binding.
   */
  public final View loaderView;

  public FragmentNewsfeedBinding(ConstraintLayout rootView,
      CoordinatorLayout coordinatorLayout, Guideline bannerGuideline,
      ViewLoaderWithTextBinding onBoardingContainer,
      ViewLoaderWithTextBinding onBoardingDescriptionText, AppBarLayout appBar,
      FrameLayout firstFrame, CarouselView carousel,
      FrameLayout secondFrame, FloatingActionButton fab,
      BannerMessageView floatingActionButton, RecyclerView recyclerView,
      View root) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.firstFrame = firstFrame;
    this.carousel = carousel;
    this.secondFrame = secondFrame;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.loaderView = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNewsfeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNewsfeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newsfeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewsfeedBinding bind(View rootView) {
    // The coordinator layout is the first required child. If it is absent, bind stops before
    // looking up anything else.
    int id = R.id.newsfeed_coordinator_layout;
    missingId: {
      CoordinatorLayout lcNestedContent = ViewBindings.findChildViewById(rootView, id);
      if (lcNestedContent == null) {
        break missingId;
      }

      // Optional views: may be absent from some layout variants
      id = R.id.newsfeed_banner_guideline;
      Guideline bannerGuideline = ViewBindings.findChildViewById(rootView, id);

      // Wrapped in a nested binding only when present. A missing container leaves
      // binding_onBoardingContainer null instead of failing.
      id = R.id.newsfeed_on_boarding_container;
      View onBoardingContainer = ViewBindings.findChildViewById(rootView, id);
      ViewLoaderWithTextBinding binding_onBoardingContainer = null;
      if (onBoardingContainer != null) {
        binding_onBoardingContainer = ViewLoaderWithTextBinding.bind(onBoardingContainer);
      }

      // Unlike the container above, the description text is required and is always wrapped in its
      // own ViewLoaderWithTextBinding.
      id = R.id.newsfeed_on_boarding_description_text;
      View onBoardingDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDescriptionText == null) {
        break missingId;
      }
      ViewLoaderWithTextBinding binding_onBoardingDescriptionText = ViewLoaderWithTextBinding.bind(onBoardingDescriptionText);

      id = R.id.newsfeed_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.newsfeed_first_frame;
      // id is updated here, but no null check follows. A later missing view overwrites id, so the
      // error message never names this frame.
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);

      id = R.id.newsfeed_carousel;
      CarouselView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.newsfeed_second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.newsfeed_fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Required. The variable named floatingActionButton holds a BannerMessageView; the
      // FloatingActionButton itself is fab, found above.
      id = R.id.newsfeed_banner_message_view;
      BannerMessageView floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.newsfeed_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Optional, and looked up without updating id. No check follows, so bind always succeeds
      // once the recycler view has been found.
      View root = ViewBindings.findChildViewById(rootView, R.id.newsfeed_loader_view);

      return new FragmentNewsfeedBinding((ConstraintLayout) rootView, lcNestedContent, bannerGuideline,
          binding_onBoardingContainer, binding_onBoardingDescriptionText, appBar, firstFrame, carousel,
          secondFrame, fab, floatingActionButton, recyclerView, root);
    }

    // Example: with newsfeed_app_bar missing, id holds that ID and the message names it, even if
    // the optional guideline before it is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
