/*
 * Binds the remember-me info layout, whose LinearLayout root holds a single ViewStub. inflate
 * always inflates detached, adds the root to the parent afterwards if asked, then hands it to
 * bind. bind checks that the stub exists and builds the binding.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentRememberMeInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewStub viewStub;

  public FragmentRememberMeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRememberMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRememberMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remember_me_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRememberMeInfoBinding bind(@NonNull View rootView) {
    // bind also accepts a view inflated elsewhere. It throws a NullPointerException naming
    // view_stub when the stub is absent, and the cast below needs a LinearLayout root.
    int id = R.id.view_stub;
    ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
    if (viewStub == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentRememberMeInfoBinding((LinearLayout) rootView, viewStub);
  }
}
