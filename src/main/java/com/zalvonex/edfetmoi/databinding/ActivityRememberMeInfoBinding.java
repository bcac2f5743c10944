/*
 * Wraps the inflated layout for the screen's code. Both inflate methods end in bind, so each path
 * checks that the stub and the toolbar exist before the binding is built. If either is missing, it
 * fails with a NullPointerException naming that view.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the remember-me information screen (activity_remember_me_info) by id: the toolbar and
 * the stub the information view is inflated into.
 */
public final class ActivityRememberMeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewStub informationStub;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRememberMeInfoBinding(@NonNull LinearLayout rootView, @NonNull ViewStub informationStub, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.informationStub = informationStub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRememberMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRememberMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent give the root its layout parameters without attaching it. The
    // next lines attach it only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remember_me_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRememberMeInfoBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.information_stub;
      ViewStub informationStub = ViewBindings.findChildViewById(rootView, id);
      if (informationStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityRememberMeInfoBinding((LinearLayout) rootView, informationStub, toolbar);
    }
    // getResourceName turns the id into its full name (package, type and entry), so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
