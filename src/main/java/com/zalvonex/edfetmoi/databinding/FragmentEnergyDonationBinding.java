/*
 * Binds a layout whose LinearLayout root holds a WebView and an included loader layout. bind finds
 * the WebView first, then the loader's root view, and wraps the loader in a FragmentLoaderBinding,
 * so callers reach that root through loader.getRoot(). Both inflate overloads route through bind.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds fragment_energy_donation: the donation web page and its loader.
 */
public final class FragmentEnergyDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * Nested binding for the included loader. FragmentLoaderBinding.bind builds it by casting the
   * found view to LinearLayout.
   */
  @NonNull
  public final FragmentLoaderBinding loader;

  private FragmentEnergyDonationBinding(@NonNull LinearLayout rootView, @NonNull WebView webView, @NonNull FragmentLoaderBinding loader) {
    this.rootView = rootView;
    this.webView = webView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the value passed to bind is this layout's own root.
    View root = inflater.inflate(R.layout.fragment_energy_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyDonationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.loader;
      // The included layout is looked up as a plain View, because its own binding does the typing.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // This runs only after the id was found, so the null check inside FragmentLoaderBinding.bind
      // does not fire here. A loader root that is not a LinearLayout throws ClassCastException.
      FragmentLoaderBinding loader = FragmentLoaderBinding.bind(loaderView);

      // The cast needs the root to be a LinearLayout.
      return new FragmentEnergyDonationBinding((LinearLayout) rootView, webView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
