/*
 * Binds the two text views of item_consumption_filter_button, start_tab and end_tab, under a
 * LinearLayout root. The inflate overloads inflate the layout and delegate to bind, which looks
 * the two tabs up in that order. It throws a NullPointerException naming the first one missing.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds item_consumption_filter_button: the two halves (start and end) of a filter toggle.
 */
public final class ItemConsumptionFilterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startTab;

  @NonNull
  public final TextView endTab;

  private ItemConsumptionFilterButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView startTab, @NonNull TextView endTab) {
    this.rootView = rootView;
    this.startTab = startTab;
    this.endTab = endTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsumptionFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsumptionFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params from it; addView is called
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_consumption_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsumptionFilterButtonBinding bind(@NonNull View rootView) {
    int id;
    // If start_tab is absent, end_tab is never looked up and the message names start_tab even when
    // both are missing.
    missingId: {
      id = R.id.start_tab;
      TextView startTab = ViewBindings.findChildViewById(rootView, id);
      if (startTab == null) {
        break missingId;
      }

      id = R.id.end_tab;
      TextView endTab = ViewBindings.findChildViewById(rootView, id);
      if (endTab == null) {
        break missingId;
      }

      // Both tabs are non-null here; the cast requires the root element to be a LinearLayout.
      return new ItemConsumptionFilterButtonBinding((LinearLayout) rootView, startTab, endTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
