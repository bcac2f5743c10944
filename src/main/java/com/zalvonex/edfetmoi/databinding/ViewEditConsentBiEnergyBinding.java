/*
 * Binds view_edit_consent_bi_energy: a LinearLayout root holding a material TabLayout and a
 * ViewPager. inflate creates the layout and hands its root to bind. bind looks up the tabs first
 * and the pager second, and throws NullPointerException naming the first one missing. The public
 * constructor also allows wrapping views that were found without any lookup.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalvonex.edfetmoi.R;

public final class ViewEditConsentBiEnergyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout editConsentBiEnergyTabs;

  @NonNull
  public final ViewPager editConsentBiEnergyViewPager;

  /**
   * Stores the views as given, and unlike bind it does not verify that they are present or
   * related.
   */
  public ViewEditConsentBiEnergyBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout editConsentBiEnergyTabs, @NonNull ViewPager editConsentBiEnergyViewPager) {
    this.rootView = rootView;
    this.editConsentBiEnergyTabs = editConsentBiEnergyTabs;
    this.editConsentBiEnergyViewPager = editConsentBiEnergyViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditConsentBiEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditConsentBiEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_consent_bi_energy, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditConsentBiEnergyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A failed tabs lookup leaves
    // R.id.editConsentBiEnergyTabs for the message, and the pager is then not searched.
    missingId: {
      id = R.id.editConsentBiEnergyTabs;
      TabLayout editConsentBiEnergyTabs = ViewBindings.findChildViewById(rootView, id);
      if (editConsentBiEnergyTabs == null) {
        break missingId;
      }

      id = R.id.editConsentBiEnergyViewPager;
      ViewPager editConsentBiEnergyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (editConsentBiEnergyViewPager == null) {
        break missingId;
      }

      // Both views were found at this point, and a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ViewEditConsentBiEnergyBinding((LinearLayout) rootView, editConsentBiEnergyTabs,
          editConsentBiEnergyViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
