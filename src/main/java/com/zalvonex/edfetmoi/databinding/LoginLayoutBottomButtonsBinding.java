/*
 * Gives typed access to one options button and three menu views found under a LinearLayout root.
 * inflate builds the tree detached, adds it to a parent on request, and calls bind, which nests
 * one null check per lookup and throws naming the id that failed. Fields and constructor are
 * public and carry no null annotations, so a caller can also build an instance directly from
 * whatever views it passes.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the sign-in screen's bottom row (login_layout_bottom_buttons): the pricing options button,
 * the contact entry, the offers entry and the business-customer entry.
 */
public final class LoginLayoutBottomButtonsBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final Button loginButtonOptions;
  public final View uikitMenuOptionsId1;
  public final View uikitMenuOptionsId2;
  public final View uikitMenuOptionsId3;

  public LoginLayoutBottomButtonsBinding(LinearLayout rootView, Button loginButtonOptions,
      View uikitMenuOptionsId1, View uikitMenuOptionsId2, View uikitMenuOptionsId3) {
    this.rootView = rootView;
    this.loginButtonOptions = loginButtonOptions;
    this.uikitMenuOptionsId1 = uikitMenuOptionsId1;
    this.uikitMenuOptionsId2 = uikitMenuOptionsId2;
    this.uikitMenuOptionsId3 = uikitMenuOptionsId3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LoginLayoutBottomButtonsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived LayoutParams; the caller provides them when
    // adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static LoginLayoutBottomButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params. A true attachToParent adds the root here
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_layout_bottom_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginLayoutBottomButtonsBinding bind(View rootView) {
    // The lookups run in field order; the first one absent is the id reported.
    int id = R.id.login_button_options;
    Button loginButtonOptions = ViewBindings.findChildViewById(rootView, id);
    // Each nested if runs only when the lookup before it succeeded. For example, with
    // login_button_options and uikit_menu_options_id1 present but uikit_menu_options_id2 absent,
    // control drops to the throw holding R.id.uikit_menu_options_id2, and the id3 lookup never
    // runs.
    if (loginButtonOptions != null) {
      id = R.id.uikit_menu_options_id1;
      View uikitMenuOptionsId1 = ViewBindings.findChildViewById(rootView, id);
      if (uikitMenuOptionsId1 != null) {
        id = R.id.uikit_menu_options_id2;
        View uikitMenuOptionsId2 = ViewBindings.findChildViewById(rootView, id);
        if (uikitMenuOptionsId2 != null) {
          id = R.id.uikit_menu_options_id3;
          View uikitMenuOptionsId3 = ViewBindings.findChildViewById(rootView, id);
          if (uikitMenuOptionsId3 != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // four lookups have passed.
            return new LoginLayoutBottomButtonsBinding((LinearLayout) rootView, loginButtonOptions,
                uikitMenuOptionsId1, uikitMenuOptionsId2, uikitMenuOptionsId3);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
