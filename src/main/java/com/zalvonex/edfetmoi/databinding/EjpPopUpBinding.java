/*
 * Wraps an inflated pop-up layout that has a LinearLayout root, after first checking that its
 * caption and title children exist.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class EjpPopUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  public EjpPopUpBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EjpPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the view it tried, so the exception
    // below names exactly the missing child.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; any other root type fails with a ClassCastException.
      return new EjpPopUpBinding((LinearLayout) rootView, caption, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
