/*
 * Binds a phone-numbers form whose root is a ScrollView: a validate button, mobile and phone edit
 * texts, an rgpd info text and an optional included pull-down section. inflate looks up each
 * required view and throws a NullPointerException naming the first missing id. The included
 * section is bound through its own binding when present and left null otherwise, and two extra
 * fields expose the root and the info text under other names.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class PhoneNumbersBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button validateButton;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final TextView rgpdInfoView;

  /**
   * Null when the layout has no pull-down view; callers must check before use.
   */
  @Nullable
  public final RgpdPulldownViewBinding rgpdPulldownBinding;

  /** The root scroll view, under the name the screen uses. */
  @NonNull
  public final ScrollView rootScrollView;

  /** The text view phone_numbers_rgpd_info, under the name the screen uses. */
  @NonNull
  public final TextView phoneNumbersRgpdInfo;

  /**
   * rootScrollView and phoneNumbersRgpdInfo are set to the same objects as rootView and
   * rgpdInfoView, so either name reaches the same view.
   */
  public PhoneNumbersBinding(@NonNull ScrollView rootView, @NonNull Button validateButton,
      @NonNull EditText mobileEditText, @NonNull EditText phoneEditText,
      @NonNull TextView rgpdInfoView, @Nullable RgpdPulldownViewBinding rgpdPulldownBinding) {
    this.rootView = rootView;
    this.validateButton = validateButton;
    this.mobileEditText = mobileEditText;
    this.phoneEditText = phoneEditText;
    this.rgpdInfoView = rgpdInfoView;
    this.rgpdPulldownBinding = rgpdPulldownBinding;
    this.rootScrollView = rootView;
    this.phoneNumbersRgpdInfo = rgpdInfoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; callers add it
    // themselves.
    View rootView = inflater.inflate(R.layout.phone_numbers, null, false);
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.edit_phone_validate;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      EditText mobileEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_numbers_rgpd_info;
      TextView rgpdInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rgpdInfoView == null) {
        break missingId;
      }

      // Optional included layout, may be absent.
      RgpdPulldownViewBinding rgpdPulldownBinding;
      // This lookup does not assign id, so an absent pull-down view is not an error; when it is
      // present, RgpdPulldownViewBinding.bind runs on it and any exception it throws leaves this
      // method.
      View rgpdPulldownView = ViewBindings.findChildViewById(rootView, R.id.phone_numbers_rgpd_pulldown_view);
      if (rgpdPulldownView != null) {
        rgpdPulldownBinding = RgpdPulldownViewBinding.bind(rgpdPulldownView);
      } else {
        rgpdPulldownBinding = null;
      }

      // The root must be a ScrollView or this cast fails.
      return new PhoneNumbersBinding((ScrollView) rootView, validateButton, mobileEditText,
          phoneEditText, rgpdInfoView, rgpdPulldownBinding);
    }
    // Only a failed required lookup gets here; its id is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
