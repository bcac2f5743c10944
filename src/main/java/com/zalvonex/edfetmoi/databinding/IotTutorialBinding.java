/*
 * Binds the iot_tutorial layout. inflate builds the view tree without attaching it and looks up
 * each required child by ID. It then wraps the root ConstraintLayout and four of those children in
 * a binding whose fields never change. Callers reach the views through the public final fields,
 * and getRoot hands back the root to show or add to a container. The first required ID that is
 * absent stops construction with a NullPointerException naming that ID.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvonex.edfetmoi.R;
import com.google.android.material.tabs.TabLayout;

public final class IotTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button iotTutorialButton;

  @NonNull
  public final RecyclerView iotTutorialCompatibleObjectRecyclerview;

  @NonNull
  public final TabLayout iotTutorialIndicator;

  @NonNull
  public final ViewPager iotTutorialViewPager;

  /**
   * Stores the views exactly as passed and does no lookup or check, so whoever calls this directly
   * must pass views from the same inflated tree.
   */
  public IotTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Button iotTutorialButton,
      @NonNull RecyclerView iotTutorialCompatibleObjectRecyclerview,
      @NonNull TabLayout iotTutorialIndicator, @NonNull ViewPager iotTutorialViewPager) {
    this.rootView = rootView;
    this.iotTutorialButton = iotTutorialButton;
    this.iotTutorialCompatibleObjectRecyclerview = iotTutorialCompatibleObjectRecyclerview;
    this.iotTutorialIndicator = iotTutorialIndicator;
    this.iotTutorialViewPager = iotTutorialViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IotTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the returned root stays
    // detached. rootView is the layout's top view, which the return below casts to
    // ConstraintLayout.
    View rootView = inflater.inflate(R.layout.iot_tutorial, parent, false);
    // id always holds the ID currently being looked up, so when a break leaves the block it still
    // names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw below, instead of
    // repeating the error code. The success path leaves only through the return.
    missingId: {
      RelativeLayout compatibleObjectsLayout = ViewBindings.findChildViewById(rootView, R.id.compatibleObjectsLayout);
      id = R.id.iotTutorialButton;
      Button iotTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialButton == null) {
        break missingId;
      }

      id = R.id.iotTutorialCompatibleObjectRecyclerview;
      RecyclerView iotTutorialCompatibleObjectRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialCompatibleObjectRecyclerview == null) {
        break missingId;
      }

      // The title and description TextViews are required as well: if either is absent, inflation
      // throws here.
      id = R.id.iotTutorialCompatibleObjectTitle;
      TextView iotTutorialCompatibleObjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialCompatibleObjectTitle == null) {
        break missingId;
      }

      id = R.id.iotTutorialDescription;
      TextView iotTutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialDescription == null) {
        break missingId;
      }

      id = R.id.iotTutorialIndicator;
      TabLayout iotTutorialIndicator = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialIndicator == null) {
        break missingId;
      }

      id = R.id.iotTutorialTitle;
      TextView iotTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialTitle == null) {
        break missingId;
      }

      id = R.id.iotTutorialViewPager;
      ViewPager iotTutorialViewPager = ViewBindings.findChildViewById(rootView, id);
      if (iotTutorialViewPager == null) {
        break missingId;
      }

      NestedScrollView scrollViewIot = ViewBindings.findChildViewById(rootView, R.id.scrollViewIot);
      LinearLayout viewPagerLayout = ViewBindings.findChildViewById(rootView, R.id.viewPagerLayout);

      return new IotTutorialBinding((ConstraintLayout) rootView, iotTutorialButton,
          iotTutorialCompatibleObjectRecyclerview, iotTutorialIndicator, iotTutorialViewPager);
    }
    // The full resource name goes into the message, e.g. com.zalvonex.edfetmoi:id/iotTutorialButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any required view fails at inflation time
    // unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
