/*
 * Wraps the view_cookies layout: a LinearLayout root with a cookies link TextView and a cookies
 * text TextView. inflate produces the views and delegates to bind, which returns a binding only
 * when both children are found. The public constructor offers a second way in, without any lookup.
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
 * Binds view_cookies: the cookies text and the link to the cookies settings.
 */
public final class ViewCookiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cookiesLink;

  @NonNull
  public final TextView cookiesText;

  /**
   * Public, so a binding can also be built from views found elsewhere, and no check is made that
   * they belong to the same tree.
   */
  public ViewCookiesBinding(@NonNull LinearLayout rootView, @NonNull TextView cookiesLink,
      @NonNull TextView cookiesText) {
    this.rootView = rootView;
    this.cookiesLink = cookiesLink;
    this.cookiesText = cookiesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root for bind. A parent, if given,
    // still sets its LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.view_cookies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCookiesBinding bind(@NonNull View rootView) {
    // The nested ifs keep id at the last id looked up. If cookies_link is missing, id is
    // R.id.cookies_link; if only cookies_text is missing, id has moved to R.id.cookies_text, so
    // the exception below names the right view.
    int id = R.id.cookies_link;
    TextView cookiesLink = ViewBindings.findChildViewById(rootView, id);
    if (cookiesLink != null) {
      id = R.id.cookies_text;
      TextView cookiesText = ViewBindings.findChildViewById(rootView, id);
      if (cookiesText != null) {
        return new ViewCookiesBinding((LinearLayout) rootView, cookiesLink, cookiesText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
