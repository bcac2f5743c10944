/*
 * Holds the views of the activity_business_operation layout: a LinearLayout root with a close
 * view, a WebView and an included loader whose own binding is nested. The inflate methods build
 * the view tree and pass it to bind. bind looks up each child by id and builds the binding only
 * when all three are found; otherwise it throws, naming the first missing id.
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

public final class ActivityBusinessOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View businessOperationClose;

  @NonNull
  public final WebView businessOperationWebView;

  @NonNull
  public final FragmentLoaderBinding loaderView;

  private ActivityBusinessOperationBinding(@NonNull LinearLayout rootView,
      @NonNull View businessOperationClose, @NonNull WebView businessOperationWebView,
      @NonNull FragmentLoaderBinding loaderView) {
    this.rootView = rootView;
    this.businessOperationClose = businessOperationClose;
    this.businessOperationWebView = businessOperationWebView;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. The view is attached by hand just
    // after, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_business_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOperationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early keeps in id the view that was not found, for the message below.
    missingId: {
      id = R.id.business_operation_close;
      View businessOperationClose = ViewBindings.findChildViewById(rootView, id);
      if (businessOperationClose == null) {
        break missingId;
      }

      id = R.id.business_operation_web_view;
      WebView businessOperationWebView = ViewBindings.findChildViewById(rootView, id);
      if (businessOperationWebView == null) {
        break missingId;
      }

      id = R.id.loader_view;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The loader is an included layout, so its own binding is built from the view found for it.
      FragmentLoaderBinding binding_loaderView = FragmentLoaderBinding.bind(loaderView);

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ActivityBusinessOperationBinding((LinearLayout) rootView, businessOperationClose,
          businessOperationWebView, binding_loaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
