/*
 * Wraps an inflated fragment_cmp_cookies tree, whose root is a FrameLayout, giving typed access to
 * three buttons, two text views, an included loader bound through its own class, and an inner
 * FrameLayout. The inflate overloads inflate the layout and call bind, and bind also accepts a
 * tree inflated elsewhere. bind checks the seven ids in field order and builds the instance only
 * when all are found; the first one missing is named in a thrown NullPointerException, and the
 * later ids are not checked.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class FragmentCmpCookiesBinding implements ViewBinding {
  /**
   * Unlike the other bindings here the root is a FrameLayout, and bind casts the received view to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cmpCookiesAcceptButton;

  @NonNull
  public final Button cmpCookiesContinueAndRefuseButton;

  /**
   * The included loader, wrapped in FragmentLoaderBinding rather than held as a raw view.
   */
  @NonNull
  public final FragmentLoaderBinding cmpCookiesLoader;

  @NonNull
  public final Button cmpCookiesPersonalizeButton;

  @NonNull
  public final TextView cmpCookiesTextContent;

  @NonNull
  public final TextView cmpCookiesTitle;

  /**
   * An inner FrameLayout found under its own id below the root, distinct from rootView even though
   * both share the class.
   */
  @NonNull
  public final FrameLayout fragmentCookiesContainer;

  private FragmentCmpCookiesBinding(@NonNull FrameLayout rootView,
      @NonNull Button cmpCookiesAcceptButton, @NonNull Button cmpCookiesContinueAndRefuseButton,
      @NonNull FragmentLoaderBinding cmpCookiesLoader, @NonNull Button cmpCookiesPersonalizeButton,
      @NonNull TextView cmpCookiesTextContent, @NonNull TextView cmpCookiesTitle,
      @NonNull FrameLayout fragmentCookiesContainer) {
    this.rootView = rootView;
    this.cmpCookiesAcceptButton = cmpCookiesAcceptButton;
    this.cmpCookiesContinueAndRefuseButton = cmpCookiesContinueAndRefuseButton;
    this.cmpCookiesLoader = cmpCookiesLoader;
    this.cmpCookiesPersonalizeButton = cmpCookiesPersonalizeButton;
    this.cmpCookiesTextContent = cmpCookiesTextContent;
    this.cmpCookiesTitle = cmpCookiesTitle;
    this.fragmentCookiesContainer = fragmentCookiesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmpCookiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmpCookiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; addView below does, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_cmp_cookies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmpCookiesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break out of the block leaves the failing id
    // here for the code after it.
    int id;
    missingId: {
      id = R.id.cmp_cookies_accept_button;
      Button cmpCookiesAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (cmpCookiesAcceptButton == null) {
        break missingId;
      }

      id = R.id.cmp_cookies_continue_and_refuse_button;
      Button cmpCookiesContinueAndRefuseButton = ViewBindings.findChildViewById(rootView, id);
      if (cmpCookiesContinueAndRefuseButton == null) {
        break missingId;
      }

      id = R.id.cmp_cookies_loader;
      // Held as a plain View only until the next line wraps it in its own binding.
      View cmpCookiesLoader = ViewBindings.findChildViewById(rootView, id);
      if (cmpCookiesLoader == null) {
        break missingId;
      }
      // Bound before the personalize button is looked up, so an exception from this nested bind
      // comes before any later missing id.
      FragmentLoaderBinding binding_cmpCookiesLoader = FragmentLoaderBinding.bind(cmpCookiesLoader);

      id = R.id.cmp_cookies_personalize_button;
      Button cmpCookiesPersonalizeButton = ViewBindings.findChildViewById(rootView, id);
      if (cmpCookiesPersonalizeButton == null) {
        break missingId;
      }

      id = R.id.cmp_cookies_text_content;
      TextView cmpCookiesTextContent = ViewBindings.findChildViewById(rootView, id);
      if (cmpCookiesTextContent == null) {
        break missingId;
      }

      id = R.id.cmp_cookies_title;
      TextView cmpCookiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmpCookiesTitle == null) {
        break missingId;
      }

      id = R.id.fragment_cookies_container;
      // The generic lookup applies the FrameLayout type at this assignment; a view of another
      // class under this id throws ClassCastException here.
      FrameLayout fragmentCookiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCookiesContainer == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field matches its NonNull annotation; the cast needs
      // the layout root to be a FrameLayout.
      return new FragmentCmpCookiesBinding((FrameLayout) rootView, cmpCookiesAcceptButton,
          cmpCookiesContinueAndRefuseButton, binding_cmpCookiesLoader, cmpCookiesPersonalizeButton,
          cmpCookiesTextContent, cmpCookiesTitle, fragmentCookiesContainer);
    }
    // id is the first id not found, rendered as package:type/name, for example ending in
    // ":id/cmp_cookies_title" when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
