/*
 * Binds a consent screen whose root is a FrameLayout. The root holds two header TextViews, two
 * MistralDropDownTextView views, two MistralConsentView views, a contact TextView, a save Button
 * and the included loader. bind looks the nine ids up one after another, wraps the loader view in
 * a FragmentLoaderBinding, and only then calls the private constructor, so every field of a built
 * instance is non-null. The inflate overloads inflate fragment_mistral_consent and route through
 * bind, so both ways of getting a binding go through the same checks.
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
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralConsentView;
import com.zalvonex.edfetmoi.presentation.feature.consent.mistral.MistralDropDownTextView;

/**
 * Binding of the layout fragment_mistral_consent.
 */
public final class FragmentMistralConsentBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, which use LinearLayout, this root is a FrameLayout, and
   * getRoot and the cast in bind both use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerDescription;

  @NonNull
  public final MistralDropDownTextView more;

  /**
   * optInConsent and optOutConsent share one view class and are told apart only by their ids,
   * opt_in_consent and opt_out_consent.
   */
  @NonNull
  public final MistralConsentView optInConsent;

  @NonNull
  public final MistralConsentView optOutConsent;

  @NonNull
  public final TextView contact;

  @NonNull
  public final MistralDropDownTextView legalMention;

  @NonNull
  public final Button saveButton;

  /**
   * Nested binding for the view under id loader; callers reach its root through loader.getRoot().
   */
  @NonNull
  public final FragmentLoaderBinding loader;

  private FragmentMistralConsentBinding(@NonNull FrameLayout rootView, @NonNull TextView headerTitle, @NonNull TextView headerDescription, @NonNull MistralDropDownTextView more, @NonNull MistralConsentView optInConsent, @NonNull MistralConsentView optOutConsent, @NonNull TextView contact, @NonNull MistralDropDownTextView legalMention, @NonNull Button saveButton, @NonNull FragmentLoaderBinding loader) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.headerDescription = headerDescription;
    this.more = more;
    this.optInConsent = optInConsent;
    this.optOutConsent = optOutConsent;
    this.contact = contact;
    this.legalMention = legalMention;
    this.saveButton = saveButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMistralConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentMistralConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes resolve against
    // it, while the return value stays this screen's root.
    View root = inflater.inflate(R.layout.fragment_mistral_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMistralConsentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes id first, so breaking out of the block leaves id on the missing view. For
    // example, if every view up to contact is present but legal_mention is not, the message names
    // legal_mention.
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_description;
      TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.more;
      // findChildViewById takes its return type from the variable. A view under id more that is
      // not a MistralDropDownTextView therefore fails here with ClassCastException instead of
      // yielding null.
      MistralDropDownTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.opt_in_consent;
      MistralConsentView optInConsent = ViewBindings.findChildViewById(rootView, id);
      if (optInConsent == null) {
        break missingId;
      }

      id = R.id.opt_out_consent;
      MistralConsentView optOutConsent = ViewBindings.findChildViewById(rootView, id);
      if (optOutConsent == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.legal_mention;
      MistralDropDownTextView legalMention = ViewBindings.findChildViewById(rootView, id);
      if (legalMention == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Bound last because loader is last in the lookup order. FragmentLoaderBinding.bind casts
      // the view to LinearLayout.
      FragmentLoaderBinding binding_loader = FragmentLoaderBinding.bind(loader);

      // The cast needs the root to be a FrameLayout.
      return new FragmentMistralConsentBinding((FrameLayout) rootView, headerTitle, headerDescription, more, optInConsent, optOutConsent, contact, legalMention, saveButton, binding_loader);
    }
    // The id left by the block becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
