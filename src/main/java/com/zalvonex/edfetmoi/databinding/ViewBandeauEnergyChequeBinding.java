/*
 * Binds the view_bandeau_energy_cheque layout to a LinearLayout root with three children: an
 * information Button, an items LinearLayout and a title TextView. inflate creates the tree and
 * hands its root to bind, and bind can also wrap a tree that was inflated elsewhere. The
 * constructor is private, so every instance has passed bind's check that all three children exist.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ViewBandeauEnergyChequeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonInformation;

  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final TextView titleTextView;

  private ViewBandeauEnergyChequeBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonInformation, @NonNull LinearLayout itemsContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonInformation = buttonInformation;
    this.itemsContainer = itemsContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBandeauEnergyChequeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBandeauEnergyChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root here because attachToRoot is false. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_bandeau_energy_cheque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBandeauEnergyChequeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found.
    // With button_information present and items_container absent, the exception reports
    // items_container, and title_text_view is never searched.
    missingId: {
      id = R.id.button_information;
      Button buttonInformation = ViewBindings.findChildViewById(rootView, id);
      if (buttonInformation == null) {
        break missingId;
      }

      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and the layout's root must be a
      // LinearLayout for the cast to succeed.
      return new ViewBandeauEnergyChequeBinding((LinearLayout) rootView, buttonInformation,
          itemsContainer, titleTextView);
    }
    // Builds a message of the form Missing required view with ID: package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
