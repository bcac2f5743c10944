/*
 * Holds the views of a consent editing block under a ConstraintLayout root: accept-all and
 * reject-all buttons, a button container, a nested error view binding, a RecyclerView and two save
 * buttons. Instances are created only through the public constructor, which assigns without
 * checking anything. Callers therefore find each view themselves and pass them in parameter order.
 * The two save buttons are reachable under two names each.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the consent editing view included in fragment_edit_cookies_consent
 * (viewEditCookiesConsent); FragmentEditCookiesConsentBinding looks its views up and builds it.
 */
public final class ViewEditCookiesConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptAllConsentButton;

  @NonNull
  public final LinearLayout editCookiesConsentButtonContainer;

  /**
   * A nested binding rather than a View, so its own root and children are reached through it.
   */
  @NonNull
  public final ErrorViewBinding editCookiesConsentErrorView;

  @NonNull
  public final RecyclerView editCookiesConsentRecyclerView;

  @NonNull
  public final Button rejectAllConsentButton;

  @NonNull
  public final Button saveCookiesConsentBlueBorderButton;

  @NonNull
  public final Button saveCookiesConsentBlueButton;

  /** The save button shown while no editable consent is checked (the blue-bordered one). */
  @NonNull
  public final Button defaultView;

  /** The save button shown once an editable consent is checked (the blue one). */
  @NonNull
  public final Button checkedView;

  /**
   * Three Button parameters come right after one another at the end, so swapping the two save
   * buttons compiles but would swap which one defaultView and checkedView point at.
   */
  public ViewEditCookiesConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptAllConsentButton, @NonNull LinearLayout editCookiesConsentButtonContainer,
      @NonNull ErrorViewBinding editCookiesConsentErrorView,
      @NonNull RecyclerView editCookiesConsentRecyclerView, @NonNull Button rejectAllConsentButton,
      @NonNull Button saveCookiesConsentBlueBorderButton,
      @NonNull Button saveCookiesConsentBlueButton) {
    this.rootView = rootView;
    this.acceptAllConsentButton = acceptAllConsentButton;
    this.editCookiesConsentButtonContainer = editCookiesConsentButtonContainer;
    this.editCookiesConsentErrorView = editCookiesConsentErrorView;
    this.editCookiesConsentRecyclerView = editCookiesConsentRecyclerView;
    this.rejectAllConsentButton = rejectAllConsentButton;
    this.saveCookiesConsentBlueBorderButton = saveCookiesConsentBlueBorderButton;
    this.saveCookiesConsentBlueButton = saveCookiesConsentBlueButton;
    // defaultView and checkedView are the same Button objects as the two save-button fields, since
    // only references are assigned. Changing visibility or text through either name affects the
    // one view.
    this.defaultView = saveCookiesConsentBlueBorderButton;
    this.checkedView = saveCookiesConsentBlueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
