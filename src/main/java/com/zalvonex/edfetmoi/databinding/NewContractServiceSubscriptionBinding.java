/*
 * Binds a subscription-service screen whose root is a ConstraintLayout: a header, an info section
 * with two titled blocks, three option views, lists of covered situations, legal text and a footer
 * with a call button. The two-argument inflate does the work. It inflates without attaching, then
 * looks up each required child by id in a fixed order inside a labeled block; the first miss
 * breaks out and becomes a NullPointerException naming that resource. One second list of covered
 * situations is optional and may end up null, and the other overloads only supply a null parent or
 * attach the finished root afterwards.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription.SubscriptionServiceAvailableOptionView;

public final class NewContractServiceSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subscriptionServiceAvailableSubtitle;

  @NonNull
  public final TextView subscriptionServiceAvailableTitle;

  /**
   * This list is required; inflation fails without it, unlike the second list below.
   */
  @NonNull
  public final LinearLayout subscriptionServiceCoveredSituationsList;

  /**
   * Null when the layout lacks this list; callers must check before use.
   */
  @Nullable
  public final LinearLayout subscriptionServiceCoveredSituationsSecondList;

  @NonNull
  public final TextView subscriptionServiceCoveredSituationsTitle;

  /**
   * This and the second and third options use the custom option view type; if a view with the id
   * has another type, the assignment from the lookup fails with ClassCastException.
   */
  @NonNull
  public final SubscriptionServiceAvailableOptionView subscriptionServiceFirstAvailableOption;

  @NonNull
  public final LinearLayout subscriptionServiceFooter;

  @NonNull
  public final Button subscriptionServiceFooterCallButton;

  @NonNull
  public final TextView subscriptionServiceFooterCallText;

  @NonNull
  public final TextView subscriptionServiceHeaderDescription;

  @NonNull
  public final ImageView subscriptionServiceHeaderImg;

  @NonNull
  public final TextView subscriptionServiceHeaderTitle;

  @NonNull
  public final TextView subscriptionServiceInfoFirstDescription;

  @NonNull
  public final TextView subscriptionServiceInfoFirstTitle;

  @NonNull
  public final TextView subscriptionServiceInfoSecondDescription;

  @NonNull
  public final TextView subscriptionServiceInfoSecondTitle;

  @NonNull
  public final TextView subscriptionServiceLegalMentions;

  @NonNull
  public final SubscriptionServiceAvailableOptionView subscriptionServiceSecondAvailableOption;

  @NonNull
  public final SubscriptionServiceAvailableOptionView subscriptionServiceThirdAvailableOption;

  /**
   * Only the second covered-situations list may be null; the other views were each found by
   * inflate before this is called.
   */
  public NewContractServiceSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subscriptionServiceAvailableSubtitle,
      @NonNull TextView subscriptionServiceAvailableTitle,
      @NonNull LinearLayout subscriptionServiceCoveredSituationsList,
      @Nullable LinearLayout subscriptionServiceCoveredSituationsSecondList,
      @NonNull TextView subscriptionServiceCoveredSituationsTitle,
      @NonNull SubscriptionServiceAvailableOptionView subscriptionServiceFirstAvailableOption,
      @NonNull LinearLayout subscriptionServiceFooter,
      @NonNull Button subscriptionServiceFooterCallButton,
      @NonNull TextView subscriptionServiceFooterCallText,
      @NonNull TextView subscriptionServiceHeaderDescription,
      @NonNull ImageView subscriptionServiceHeaderImg,
      @NonNull TextView subscriptionServiceHeaderTitle,
      @NonNull TextView subscriptionServiceInfoFirstDescription,
      @NonNull TextView subscriptionServiceInfoFirstTitle,
      @NonNull TextView subscriptionServiceInfoSecondDescription,
      @NonNull TextView subscriptionServiceInfoSecondTitle,
      @NonNull TextView subscriptionServiceLegalMentions,
      @NonNull SubscriptionServiceAvailableOptionView subscriptionServiceSecondAvailableOption,
      @NonNull SubscriptionServiceAvailableOptionView subscriptionServiceThirdAvailableOption) {
    // Fields are plain copies of the arguments and nothing is checked here, so a caller using this
    // constructor directly can pass views from any tree.
    this.rootView = rootView;
    this.subscriptionServiceAvailableSubtitle = subscriptionServiceAvailableSubtitle;
    this.subscriptionServiceAvailableTitle = subscriptionServiceAvailableTitle;
    this.subscriptionServiceCoveredSituationsList = subscriptionServiceCoveredSituationsList;
    this.subscriptionServiceCoveredSituationsSecondList = subscriptionServiceCoveredSituationsSecondList;
    this.subscriptionServiceCoveredSituationsTitle = subscriptionServiceCoveredSituationsTitle;
    this.subscriptionServiceFirstAvailableOption = subscriptionServiceFirstAvailableOption;
    this.subscriptionServiceFooter = subscriptionServiceFooter;
    this.subscriptionServiceFooterCallButton = subscriptionServiceFooterCallButton;
    this.subscriptionServiceFooterCallText = subscriptionServiceFooterCallText;
    this.subscriptionServiceHeaderDescription = subscriptionServiceHeaderDescription;
    this.subscriptionServiceHeaderImg = subscriptionServiceHeaderImg;
    this.subscriptionServiceHeaderTitle = subscriptionServiceHeaderTitle;
    this.subscriptionServiceInfoFirstDescription = subscriptionServiceInfoFirstDescription;
    this.subscriptionServiceInfoFirstTitle = subscriptionServiceInfoFirstTitle;
    this.subscriptionServiceInfoSecondDescription = subscriptionServiceInfoSecondDescription;
    this.subscriptionServiceInfoSecondTitle = subscriptionServiceInfoSecondTitle;
    this.subscriptionServiceLegalMentions = subscriptionServiceLegalMentions;
    this.subscriptionServiceSecondAvailableOption = subscriptionServiceSecondAvailableOption;
    this.subscriptionServiceThirdAvailableOption = subscriptionServiceThirdAvailableOption;
  }

  /**
   * Returns the ConstraintLayout root, which is also what the three-argument inflate adds to its
   * parent.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent only shapes the root's layout params, since the inflater is told not to attach. The
   * order of the lookups below fixes which missing id is reported when several are absent: if the
   * header title and the legal mentions are both missing, only the header title is named.
   */
  @NonNull
  public static NewContractServiceSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflating against parent with attach set to false returns the new root itself, not the
    // parent, which is what the lookups below search.
    View rootView = inflater.inflate(R.layout.new_contract_service_subscription, parent, false);
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // This container must exist, but no field keeps it; only its presence is checked.
      id = R.id.subscriptionServiceAvailableOption;
      LinearLayout subscriptionServiceAvailableOption = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceAvailableOption == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceAvailableSubtitle;
      TextView subscriptionServiceAvailableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceAvailableSubtitle == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceAvailableTitle;
      TextView subscriptionServiceAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceAvailableTitle == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any type with this id passes; only its presence
      // matters.
      id = R.id.subscriptionServiceCoveredSituationsLayout;
      View subscriptionServiceCoveredSituationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceCoveredSituationsLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceCoveredSituationsList;
      LinearLayout subscriptionServiceCoveredSituationsList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceCoveredSituationsList == null) {
        break missingId;
      }

      // Optional view, may be absent from the layout.
      LinearLayout subscriptionServiceCoveredSituationsSecondList = ViewBindings.findChildViewById(rootView,
          R.id.subscription_service_covered_situations_second_list);

      // The optional second list was looked up just above without assigning id, so its absence
      // never throws and a later error message never names it.
      id = R.id.subscriptionServiceCoveredSituationsTitle;
      TextView subscriptionServiceCoveredSituationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceCoveredSituationsTitle == null) {
        break missingId;
      }

      // The option views are required, so a layout that lacks any of the three fails here or at
      // the later option lookups.
      id = R.id.subscriptionServiceFirstAvailableOption;
      SubscriptionServiceAvailableOptionView subscriptionServiceFirstAvailableOption = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceFirstAvailableOption == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceFooter;
      LinearLayout subscriptionServiceFooter = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceFooter == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceFooterCallButton;
      Button subscriptionServiceFooterCallButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceFooterCallButton == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceFooterCallText;
      TextView subscriptionServiceFooterCallText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceFooterCallText == null) {
        break missingId;
      }

      // The header, the info container and both title dividers below are presence checks like the
      // available-option container: no field keeps them.
      id = R.id.subscriptionServiceHeader;
      LinearLayout subscriptionServiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceHeader == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceHeaderDescription;
      TextView subscriptionServiceHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceHeaderDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceHeaderImg;
      ImageView subscriptionServiceHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceHeaderImg == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceHeaderTitle;
      TextView subscriptionServiceHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceHeaderTitle == null) {
        break missingId;
      }

      // Checked as a ConstraintLayout; a view of another type with this id fails the assignment
      // with ClassCastException.
      id = R.id.subscriptionServiceInfo;
      ConstraintLayout subscriptionServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceInfo == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceInfoFirstDescription;
      TextView subscriptionServiceInfoFirstDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceInfoFirstDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceInfoFirstTitle;
      TextView subscriptionServiceInfoFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceInfoFirstTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceInfoFirstTitleDivider;
      View subscriptionServiceInfoFirstTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceInfoFirstTitleDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceInfoSecondDescription;
      TextView subscriptionServiceInfoSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceInfoSecondDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceInfoSecondTitle;
      TextView subscriptionServiceInfoSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceInfoSecondTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceInfoSecondTitleDivider;
      View subscriptionServiceInfoSecondTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceInfoSecondTitleDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceLegalMentions;
      TextView subscriptionServiceLegalMentions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceLegalMentions == null) {
        break missingId;
      }

      // The second and third options come after the legal mentions in the lookup order, so a
      // missing legal mentions view is reported before a missing option.
      id = R.id.subscriptionServiceSecondAvailableOption;
      SubscriptionServiceAvailableOptionView subscriptionServiceSecondAvailableOption = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceSecondAvailableOption == null) {
        break missingId;
      }

      id = R.id.subscriptionServiceThirdAvailableOption;
      SubscriptionServiceAvailableOptionView subscriptionServiceThirdAvailableOption = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServiceThirdAvailableOption == null) {
        break missingId;
      }

      // Every required view was found, so the binding is built; the root cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new NewContractServiceSubscriptionBinding((ConstraintLayout) rootView,
          subscriptionServiceAvailableSubtitle, subscriptionServiceAvailableTitle,
          subscriptionServiceCoveredSituationsList, subscriptionServiceCoveredSituationsSecondList,
          subscriptionServiceCoveredSituationsTitle, subscriptionServiceFirstAvailableOption,
          subscriptionServiceFooter, subscriptionServiceFooterCallButton,
          subscriptionServiceFooterCallText, subscriptionServiceHeaderDescription,
          subscriptionServiceHeaderImg, subscriptionServiceHeaderTitle,
          subscriptionServiceInfoFirstDescription, subscriptionServiceInfoFirstTitle,
          subscriptionServiceInfoSecondDescription, subscriptionServiceInfoSecondTitle,
          subscriptionServiceLegalMentions, subscriptionServiceSecondAvailableOption,
          subscriptionServiceThirdAvailableOption);
    }
    // The resource name, not the raw number, goes into the message, naming the view that broke the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static NewContractServiceSubscriptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating and binding come first, so a layout with a missing view throws before anything is
    // added to parent.
    NewContractServiceSubscriptionBinding binding = inflate(inflater, parent);
    // Attaching needs both the flag and a parent; a true flag with a null parent returns an
    // unattached root.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static NewContractServiceSubscriptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and attaches nothing.
    return inflate(inflater, null);
  }
}
