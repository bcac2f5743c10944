/*
 * Binds the item_consumption_tab_navigator layout: a TabLayout and a ViewPager2 under a
 * LinearLayout root. Both inflate overloads create the view tree from the layout and pass the root
 * to bind. bind resolves the two widgets by id and fails with a NullPointerException naming the
 * first missing id. Nothing here links the tabs to the pager's pages; the binding only hands out
 * the widgets.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvonex.edfetmoi.R;

/**
 * Binds item_consumption_tab_navigator: the consumption tabs over their ViewPager2.
 */
public final class ItemConsumptionTabNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout consumptionTabLayout;

  @NonNull
  public final ViewPager2 consumptionViewPager;

  private ItemConsumptionTabNavigatorBinding(@NonNull LinearLayout rootView, @NonNull TabLayout consumptionTabLayout, @NonNull ViewPager2 consumptionViewPager) {
    this.rootView = rootView;
    this.consumptionTabLayout = consumptionTabLayout;
    this.consumptionViewPager = consumptionViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumptionTabNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumptionTabNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build the root's layout params; the view is added to it just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consumption_tab_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumptionTabNavigatorBinding bind(@NonNull View rootView) {
    int id;
    // The lookup returns the view typed to the declared variable; the tab layout is checked before
    // the pager, so a missing consumption_tab_layout is reported even if the pager is absent too.
    missingId: {
      id = R.id.consumption_tab_layout;
      TabLayout consumptionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTabLayout == null) {
        break missingId;
      }

      id = R.id.consumption_view_pager;
      ViewPager2 consumptionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (consumptionViewPager == null) {
        break missingId;
      }

      // Reached only with both widgets found; the cast assumes a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ItemConsumptionTabNavigatorBinding((LinearLayout) rootView, consumptionTabLayout, consumptionViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
