/*
 * Wraps an inflated fragment_authentication_need_help tree, giving typed access to an included
 * loader, bound through its own class, and a WebView. The inflate overloads inflate the layout and
 * pass the root to bind. bind uses nested null checks instead of a labelled block and constructs
 * the instance only when both views are found.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the sign-in help screen (fragment_authentication_need_help): its loader and its WebView.
 */
public final class FragmentAuthenticationNeedHelpBinding implements ViewBinding {
  /**
   * These fields carry no nullness annotations; bind sets them only with views it actually found.
   */
  public final LinearLayout rootView;
  public final FragmentLoaderBinding authenticationNeedHelpWaiting;
  public final WebView authenticationNeedHelpWebView;

  /**
   * Public, so an instance can be built directly with no lookup, and nothing here checks the
   * arguments.
   */
  public FragmentAuthenticationNeedHelpBinding(LinearLayout rootView,
      FragmentLoaderBinding authenticationNeedHelpWaiting, WebView authenticationNeedHelpWebView) {
    this.rootView = rootView;
    this.authenticationNeedHelpWaiting = authenticationNeedHelpWaiting;
    this.authenticationNeedHelpWebView = authenticationNeedHelpWebView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentAuthenticationNeedHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAuthenticationNeedHelpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_authentication_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthenticationNeedHelpBinding bind(View rootView) {
    // The lookups run in field order; the first one absent is the id reported.
    int id = R.id.authentication_need_help_waiting;
    View waiting = ViewBindings.findChildViewById(rootView, id);
    if (waiting != null) {
      FragmentLoaderBinding binding_waiting = FragmentLoaderBinding.bind(waiting);
      // id is reassigned before the second lookup, so a missing WebView reports its own id rather
      // than the loader's.
      id = R.id.authentication_need_help_web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView != null) {
        // bind casts the root to LinearLayout, so the layout must have one as its root.
        return new FragmentAuthenticationNeedHelpBinding((LinearLayout) rootView, binding_waiting,
            webView);
      }
    }
    // Reached when either lookup returns null; the message ends with the resource name of that id
    // in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
