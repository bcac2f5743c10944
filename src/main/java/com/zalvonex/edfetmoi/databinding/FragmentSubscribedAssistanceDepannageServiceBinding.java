/*
 * Inflates the subscribed breakdown-assistance layout and exposes the views its screen code
 * drives: the amount and date text, the opening-hours and "or" labels, the call and online
 * buttons, the cost and date blocks, an included loader and a ComposeView item. The two-argument
 * inflate does every lookup, and the three- and one-argument overloads only wrap it. Fifteen ids
 * are required, and a missing one fails inflate with a NullPointerException naming it. Six others
 * are looked up without checks, and their absence is tolerated.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;

/**
 * Field names are shorter than the layout ids they come from. For example, subscribedAmount is
 * read from assistance_depannage_subscribed_amount, so trace a field back to the layout through
 * the lookups in inflate.
 */
public final class FragmentSubscribedAssistanceDepannageServiceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView subscribedAmount;

  @NonNull
  public final Button subscribedCallButton;

  @NonNull
  public final TextView subscribedDate;

  /**
   * Typed as plain View, so any widget class at that id passes. Callers can use only View methods
   * on it unless they cast.
   */
  @NonNull
  public final View subscribedDetailCostBloc;

  @NonNull
  public final TextView subscribedLabelOpeningHours;

  @NonNull
  public final TextView subscribedLabelOr;

  @NonNull
  public final Button subscribedOnlineButton;

  @NonNull
  public final LinearLayout subscriptionDateBloc;

  /**
   * Holds the binding of the included loader layout, not its raw root.
   */
  @NonNull
  public final ViewLoaderWithTextBinding loaderView;

  /**
   * A Compose host embedded in this view tree. Unlike the optional lookups in inflate, it is
   * required.
   */
  @NonNull
  public final ComposeView resiliationItem;

  /**
   * Stores the arguments without checks; inflate is what guarantees they are non-null.
   */
  public FragmentSubscribedAssistanceDepannageServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView subscribedAmount, @NonNull Button subscribedCallButton,
      @NonNull TextView subscribedDate, @NonNull View subscribedDetailCostBloc,
      @NonNull TextView subscribedLabelOpeningHours, @NonNull TextView subscribedLabelOr,
      @NonNull Button subscribedOnlineButton, @NonNull LinearLayout subscriptionDateBloc,
      @NonNull ViewLoaderWithTextBinding loaderView, @NonNull ComposeView resiliationItem) {
    this.rootView = rootView;
    this.subscribedAmount = subscribedAmount;
    this.subscribedCallButton = subscribedCallButton;
    this.subscribedDate = subscribedDate;
    this.subscribedDetailCostBloc = subscribedDetailCostBloc;
    this.subscribedLabelOpeningHours = subscribedLabelOpeningHours;
    this.subscribedLabelOr = subscribedLabelOr;
    this.subscribedOnlineButton = subscribedOnlineButton;
    this.subscriptionDateBloc = subscriptionDateBloc;
    this.loaderView = loaderView;
    this.resiliationItem = resiliationItem;
  }

  /**
   * The parent only supplies layout params, and the root is not attached. Both other overloads
   * route through this method.
   */
  @NonNull
  public static FragmentSubscribedAssistanceDepannageServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_subscribed_assistance_depannage_service, parent, false);
    // A missing required view breaks out with its id; optional views are looked up unchecked.
    int id;
    missingId: {
      // Optional lookups like this one pass the resource id directly, so they never change id and
      // never cause a break.
      ConstraintLayout assistanceDepannageBlocSinistersSituations = ViewBindings.findChildViewById(rootView, R.id.assistance_depannage_bloc_sinisters_situations);
      // First required check: from here on, id tracks the current required lookup so that the
      // error message names it.
      id = R.id.assistance_depannage_first_bloc;
      ConstraintLayout assistanceDepannageFirstBloc = ViewBindings.findChildViewById(rootView, id);
      if (assistanceDepannageFirstBloc == null) {
        break missingId;
      }

      LinearLayout assistanceDepannageFooterBloc = ViewBindings.findChildViewById(rootView, R.id.assistance_depannage_footer_bloc);
      Guideline assistanceDepannageGuidelineCostBloc = ViewBindings.findChildViewById(rootView, R.id.assistance_depannage_guideline_cost_bloc);
      id = R.id.assistance_depannage_subscribed_amount;
      TextView subscribedAmount = ViewBindings.findChildViewById(rootView, id);
      if (subscribedAmount == null) {
        break missingId;
      }

      // Required, but only checked for presence; no field keeps it.
      id = R.id.assistance_depannage_subscribed_amount_label;
      TextView assistanceDepannageSubscribedAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (assistanceDepannageSubscribedAmountLabel == null) {
        break missingId;
      }

      LinearLayout assistanceDepannageSubscribedBlocDatePartner = ViewBindings.findChildViewById(rootView, R.id.assistance_depannage_subscribed_bloc_date_partner);
      id = R.id.assistance_depannage_subscribed_call_button;
      Button subscribedCallButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribedCallButton == null) {
        break missingId;
      }

      id = R.id.assistance_depannage_subscribed_date;
      TextView subscribedDate = ViewBindings.findChildViewById(rootView, id);
      if (subscribedDate == null) {
        break missingId;
      }

      id = R.id.assistance_depannage_subscribed_detail_cost_bloc;
      View subscribedDetailCostBloc = ViewBindings.findChildViewById(rootView, id);
      if (subscribedDetailCostBloc == null) {
        break missingId;
      }

      id = R.id.assistance_depannage_subscribed_insurance_bloc;
      LinearLayout assistanceDepannageSubscribedInsuranceBloc = ViewBindings.findChildViewById(rootView, id);
      if (assistanceDepannageSubscribedInsuranceBloc == null) {
        break missingId;
      }

      id = R.id.assistance_depannage_subscribed_label_opening_hours;
      TextView subscribedLabelOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLabelOpeningHours == null) {
        break missingId;
      }

      id = R.id.assistance_depannage_subscribed_label_or;
      TextView subscribedLabelOr = ViewBindings.findChildViewById(rootView, id);
      if (subscribedLabelOr == null) {
        break missingId;
      }

      id = R.id.assistance_depannage_subscribed_maintitle;
      TextView assistanceDepannageSubscribedMaintitle = ViewBindings.findChildViewById(rootView, id);
      if (assistanceDepannageSubscribedMaintitle == null) {
        break missingId;
      }

      id = R.id.assistance_depannage_subscribed_online_button;
      Button subscribedOnlineButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribedOnlineButton == null) {
        break missingId;
      }

      TextView assistanceDepannageSubscribedPrice = ViewBindings.findChildViewById(rootView, R.id.assistance_depannage_subscribed_price);
      id = R.id.assistance_depannage_subscribed_sinister_declaration_bloc;
      LinearLayout assistanceDepannageSubscribedSinisterDeclarationBloc = ViewBindings.findChildViewById(rootView, id);
      if (assistanceDepannageSubscribedSinisterDeclarationBloc == null) {
        break missingId;
      }

      id = R.id.assistance_depannage_subscribed_subscription_date_bloc;
      LinearLayout subscriptionDateBloc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDateBloc == null) {
        break missingId;
      }

      Guideline assurenergieGuideline = ViewBindings.findChildViewById(rootView, R.id.assurenergie_guideline);
      id = R.id.loader_view;
      // Finds the include root first; it is bound on the next line only when non-null.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      ViewLoaderWithTextBinding binding_loaderView = ViewLoaderWithTextBinding.bind(loaderView);

      id = R.id.resiliationItem;
      ComposeView resiliationItem = ViewBindings.findChildViewById(rootView, id);
      if (resiliationItem == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other type throws ClassCastException.
      return new FragmentSubscribedAssistanceDepannageServiceBinding((NestedScrollView) rootView,
          subscribedAmount, subscribedCallButton, subscribedDate, subscribedDetailCostBloc,
          subscribedLabelOpeningHours, subscribedLabelOr, subscribedOnlineButton,
          subscriptionDateBloc, binding_loaderView, resiliationItem);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static FragmentSubscribedAssistanceDepannageServiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Delegates to the two-argument overload, which always inflates detached, and attaches
    // afterwards. For example, inflate(inflater, container, true) inflates, checks and binds every
    // view, then calls container.addView on the root.
    FragmentSubscribedAssistanceDepannageServiceBinding binding = inflate(inflater, parent);
    // With a null parent, attachToParent is ignored and the root stays detached.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static FragmentSubscribedAssistanceDepannageServiceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Java resolves this call to the two-argument overload. With a null parent, no parent layout
    // params are applied and the root is never attached.
    return inflate(inflater, null);
  }
}
