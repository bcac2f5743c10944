/*
 * Holds the views of a block with a FrameLayout root: a content layout, title, description, image,
 * an included loader, two weather item layouts and two rows. bind looks up each child in turn,
 * stops at the first required one that is missing and throws with its resource name. The two rows
 * are optional. The loader child is wrapped in its own WaitingViewBlueBinding, so callers reach
 * its views through loaderLayout.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DashboardBlocGestesEcosBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final LinearLayout blocContentLayout;

  public final TextView blocTitle;

  public final TextView description;

  public final ImageView image;

  /**
   * Binding of the included loader layout, not the raw view found under its id.
   */
  public final WaitingViewBlueBinding loaderLayout;

  public final RelativeLayout localWeatherItem;

  public final RelativeLayout networkWeatherItem;

  /**
   * May be null, because bind does not require this row.
   */
  public final LinearLayout row1;

  /**
   * May be null, for the same reason as row1.
   */
  public final LinearLayout row2;

  public DashboardBlocGestesEcosBinding(FrameLayout rootView,
      LinearLayout blocContentLayout, TextView blocTitle,
      TextView description, ImageView image,
      WaitingViewBlueBinding loaderLayout, RelativeLayout localWeatherItem,
      RelativeLayout networkWeatherItem, LinearLayout row1,
      LinearLayout row2) {
    this.rootView = rootView;
    this.blocContentLayout = blocContentLayout;
    this.blocTitle = blocTitle;
    this.description = description;
    this.image = image;
    this.loaderLayout = loaderLayout;
    this.localWeatherItem = localWeatherItem;
    this.networkWeatherItem = networkWeatherItem;
    this.row1 = row1;
    this.row2 = row2;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DashboardBlocGestesEcosBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, so when several views are missing the earliest is named. For
      // example, with both blocTitle and image absent, id holds blocTitle's id at the break and
      // image is never looked up.
      id = 2131362627;
      LinearLayout blocContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (blocContentLayout == null) {
        break missingId;
      }

      id = 2131362628;
      TextView blocTitle = ViewBindings.findChildViewById(rootView, id);
      if (blocTitle == null) {
        break missingId;
      }

      id = 2131362629;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131362648;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362617;
      View loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }
      // Reached only once the loader view is found, so this bind always receives a non-null view.
      WaitingViewBlueBinding binding_loaderLayout = WaitingViewBlueBinding.bind(loaderLayout);

      id = 2131362712;
      RelativeLayout localWeatherItem = ViewBindings.findChildViewById(rootView, id);
      if (localWeatherItem == null) {
        break missingId;
      }

      id = 2131363432;
      RelativeLayout networkWeatherItem = ViewBindings.findChildViewById(rootView, id);
      if (networkWeatherItem == null) {
        break missingId;
      }

      // The rows are not required and stay null when absent.
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, 2131363433);

      LinearLayout row2 = ViewBindings.findChildViewById(rootView, 2131363434);

      // A root that is not a FrameLayout fails this cast with ClassCastException, and only after
      // every required lookup has succeeded.
      return new DashboardBlocGestesEcosBinding((FrameLayout) rootView, blocContentLayout,
          blocTitle, description, image, binding_loaderLayout, localWeatherItem, networkWeatherItem,
          row1, row2);
    }
    // id still holds the value assigned just before the failed lookup, which is what makes the
    // message name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
