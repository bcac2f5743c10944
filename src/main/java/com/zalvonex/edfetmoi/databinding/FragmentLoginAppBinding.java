/*
 * Binds the sign-in layout: a LinearLayout root, a plain bottom view, four Buttons, a
 * ConstraintLayout and two included layouts wrapped in their own bindings. inflate inflates
 * fragment_login_app and hands its root to bind. bind looks up each id, wraps loader_view with
 * FragmentLoaderBinding and login_layout_bottom_buttons with LoginLayoutBottomButtonsBinding, and
 * builds the instance only when every lookup succeeds. The constructor is public, so an instance
 * can also be made from views a caller already holds, with no lookup and no null check.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the sign-in screen (fragment_login_app): its buttons, the loader, the bottom row and the
 * container of the background animation.
 */
public final class FragmentLoginAppBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * Typed as plain View, so the view under bottom_part may be of any class.
   */
  public final View bottomPart;
  /**
   * Binding of the loader included under id loader_view; callers reach its root through
   * loaderView.getRoot().
   */
  public final FragmentLoaderBinding loaderView;
  public final Button loginButtonConnect;
  public final Button loginButtonCreateAccount;
  public final Button loginButtonInfo;
  public final Button loginButtonNeedHelp;
  /**
   * Nested binding for the view found under login_layout_bottom_buttons.
   */
  public final LoginLayoutBottomButtonsBinding loginLayoutBottomButtons;
  public final ConstraintLayout loginParentContainer;

  /**
   * Stores the given views as they are, with none of the checks that bind makes.
   */
  public FragmentLoginAppBinding(LinearLayout rootView, View bottomPart,
      FragmentLoaderBinding loaderView, Button loginButtonConnect, Button loginButtonCreateAccount,
      Button loginButtonInfo, Button loginButtonNeedHelp,
      LoginLayoutBottomButtonsBinding loginLayoutBottomButtons,
      ConstraintLayout loginParentContainer) {
    this.rootView = rootView;
    this.bottomPart = bottomPart;
    this.loaderView = loaderView;
    this.loginButtonConnect = loginButtonConnect;
    this.loginButtonCreateAccount = loginButtonCreateAccount;
    this.loginButtonInfo = loginButtonInfo;
    this.loginButtonNeedHelp = loginButtonNeedHelp;
    this.loginLayoutBottomButtons = loginLayoutBottomButtons;
    this.loginParentContainer = loginParentContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  public static FragmentLoginAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attaching at inflate time keeps the sign-in root as the return value, while the parent
    // still lends the root its layout params.
    View root = inflater.inflate(R.layout.fragment_login_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginAppBinding bind(View rootView) {
    // The lookups run in field order; the first one absent is the id reported.
    int id;
    missingId: {
      id = R.id.bottom_part;
      View bottomPart = ViewBindings.findChildViewById(rootView, id);
      if (bottomPart == null) {
        break missingId;
      }
      id = R.id.loader_view;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so an error from it comes before any
      // later missing id could be reported.
      FragmentLoaderBinding binding_loaderView = FragmentLoaderBinding.bind(loaderView);
      id = R.id.login_button_connect;
      Button loginButtonConnect = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonConnect == null) {
        break missingId;
      }
      id = R.id.login_button_create_account;
      Button loginButtonCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonCreateAccount == null) {
        break missingId;
      }
      id = R.id.login_button_info;
      Button loginButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonInfo == null) {
        break missingId;
      }
      id = R.id.login_button_need_help;
      Button loginButtonNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonNeedHelp == null) {
        break missingId;
      }
      id = R.id.login_layout_bottom_buttons;
      View loginLayoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (loginLayoutBottomButtons == null) {
        break missingId;
      }
      // Called only after the lookup above returned a view, so it never gets null from here.
      LoginLayoutBottomButtonsBinding binding_loginLayoutBottomButtons =
          LoginLayoutBottomButtonsBinding.bind(loginLayoutBottomButtons);
      id = R.id.login_parent_container;
      ConstraintLayout loginParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginParentContainer == null) {
        break missingId;
      }
      // The cast needs the root to be a LinearLayout.
      return new FragmentLoginAppBinding((LinearLayout) rootView, bottomPart, binding_loaderView,
          loginButtonConnect, loginButtonCreateAccount, loginButtonInfo, loginButtonNeedHelp,
          binding_loginLayoutBottomButtons, loginParentContainer);
    }
    // The id left by the block becomes its full resource name for the message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
