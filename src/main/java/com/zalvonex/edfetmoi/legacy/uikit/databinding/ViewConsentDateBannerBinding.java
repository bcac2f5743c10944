/*
 * Binds a layout whose root view is itself the date label: bind casts the given view once per
 * field, so rootView and dateText always refer to the same TextView object.
 */
package com.zalvonex.edfetmoi.legacy.uikit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewConsentDateBannerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView dateText;

  public ViewConsentDateBannerBinding(@NonNull TextView rootView, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsentDateBannerBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null argument is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView dateText = (TextView) rootView;

    return new ViewConsentDateBannerBinding((TextView) rootView, dateText);
  }
}
