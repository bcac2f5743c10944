/*
 * Gives typed access to a LinearLayout root holding a RecyclerView list and a TextView title.
 * inflate inflates view_personal_data_consent and passes the root to bind. bind looks up the list
 * and then the title, and throws NullPointerException naming the first one missing. The
 * constructor is private, so every binding comes from bind with both fields non-null.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds view_personal_data_consent, one block of the personal-data screen: its title and the list
 * of its cells.
 */
public final class ViewPersonalDataConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewPersonalDataConsentList;

  @NonNull
  public final TextView viewPersonalDataConsentTitle;

  private ViewPersonalDataConsentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewPersonalDataConsentList,
      @NonNull TextView viewPersonalDataConsentTitle) {
    this.rootView = rootView;
    this.viewPersonalDataConsentList = viewPersonalDataConsentList;
    this.viewPersonalDataConsentTitle = viewPersonalDataConsentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalDataConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonalDataConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the layout root, not the parent, is returned for bind. The
    // parent's LayoutParams still apply, and attaching follows below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_personal_data_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalDataConsentBinding bind(@NonNull View rootView) {
    int id;
    // The list is searched first. If it is absent, id stays R.id.view_personal_data_consent_list
    // and the title is not looked up.
    missingId: {
      id = R.id.view_personal_data_consent_list;
      RecyclerView viewPersonalDataConsentList = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalDataConsentList == null) {
        break missingId;
      }
      id = R.id.view_personal_data_consent_title;
      TextView viewPersonalDataConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalDataConsentTitle == null) {
        break missingId;
      }
      // Both views exist at this point, and rootView must be a LinearLayout for the cast to
      // succeed.
      return new ViewPersonalDataConsentBinding((LinearLayout) rootView, viewPersonalDataConsentList,
          viewPersonalDataConsentTitle);
    }
    // The id left after the break becomes a package:id/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
