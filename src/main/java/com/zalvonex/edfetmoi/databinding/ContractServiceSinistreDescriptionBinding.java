/*
 * Inflates the contract_service_sinistre_description layout and keeps eight views plus a nested
 * loader binding in one holder with a FrameLayout root. The two-argument inflate does all the
 * lookups. Most ids are required and stop the method with an exception naming the first one
 * missing. The link button and error view are looked up but are neither required nor kept. The
 * three-argument form adds attaching to the parent, and the one-argument form passes a null
 * parent. Both delegate to the two-argument form, so all three follow the same lookup rules.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class ContractServiceSinistreDescriptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button ecrCtse211Button;

  @NonNull
  public final LinearLayout containerBlocDescription;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout listViewBoutonSinistre;

  /**
   * Loader binding made by FragmentLoaderBinding.bind over the view with id loader_view.
   */
  @NonNull
  public final FragmentLoaderBinding loaderView;

  @NonNull
  public final ComposeView resiliationItem;

  @NonNull
  public final TextView textEtoileTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Nine parameters, several of type TextView or LinearLayout, are stored as given. Argument order
   * therefore has to follow this list exactly.
   */
  public ContractServiceSinistreDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull Button ecrCtse211Button, @NonNull LinearLayout containerBlocDescription,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout listViewBoutonSinistre,
      @NonNull FragmentLoaderBinding loaderView, @NonNull ComposeView resiliationItem,
      @NonNull TextView textEtoileTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ecrCtse211Button = ecrCtse211Button;
    this.containerBlocDescription = containerBlocDescription;
    this.descriptionTextView = descriptionTextView;
    this.listViewBoutonSinistre = listViewBoutonSinistre;
    this.loaderView = loaderView;
    this.resiliationItem = resiliationItem;
    this.textEtoileTextView = textEtoileTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractServiceSinistreDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates without attaching to the parent. Attaching is left to the caller or to the
    // three-argument inflate.
    View rootView = inflater.inflate(R.layout.contract_service_sinistre_description, parent, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ECR_CTSE2_11;
      Button ecrCtse211Button = ViewBindings.findChildViewById(rootView, id);
      if (ecrCtse211Button == null) {
        break missingId;
      }

      id = R.id.container_blocDescription;
      LinearLayout containerBlocDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerBlocDescription == null) {
        break missingId;
      }

      // Optional views: looked up but not kept in the binding
      Button contractServiceDescriptionLienButton =
          ViewBindings.findChildViewById(rootView, R.id.contract_service_description_lien_button);
      // A missing dataErrorView does not stop inflation. When the view is present it is cast to
      // TextView, which throws if the view has another type.
      View dataErrorView = ViewBindings.findChildViewById(rootView, R.id.dataErrorView);
      if (dataErrorView != null) {
        TextView dataErrorTextView = (TextView) dataErrorView;
      }

      // Required even though no field keeps it: if this view is absent, the method still throws.
      // The same holds for titleDeclarationSinistre below.
      id = R.id.descriptionDeclarationSinistre;
      TextView descriptionDeclarationSinistre = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDeclarationSinistre == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.listViewBoutonSinistre;
      LinearLayout listViewBoutonSinistre = ViewBindings.findChildViewById(rootView, id);
      if (listViewBoutonSinistre == null) {
        break missingId;
      }

      id = R.id.loader_view;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // bind runs only after the null check, so it always receives a real view.
      FragmentLoaderBinding binding_loaderView = FragmentLoaderBinding.bind(loaderView);

      id = R.id.resiliationItem;
      ComposeView resiliationItem = ViewBindings.findChildViewById(rootView, id);
      if (resiliationItem == null) {
        break missingId;
      }

      id = R.id.textEtoileTextView;
      TextView textEtoileTextView = ViewBindings.findChildViewById(rootView, id);
      if (textEtoileTextView == null) {
        break missingId;
      }

      id = R.id.titleDeclarationSinistre;
      TextView titleDeclarationSinistre = ViewBindings.findChildViewById(rootView, id);
      if (titleDeclarationSinistre == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only views that have fields are passed on. The other required lookups above only decide
      // whether a binding is created at all.
      return new ContractServiceSinistreDescriptionBinding((FrameLayout) rootView, ecrCtse211Button,
          containerBlocDescription, descriptionTextView, listViewBoutonSinistre, binding_loaderView,
          resiliationItem, textEtoileTextView, titleTextView);
    }
    // id holds the last required id tried, so the message names exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The generated three-argument form: [attachToParent] adds the root to [parent]. */
  @androidx.annotation.NonNull
  public static ContractServiceSinistreDescriptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Delegates to the two-argument form, so the root already has the parent's layout params when
    // it is added.
    ContractServiceSinistreDescriptionBinding binding = inflate(inflater, parent);
    // When parent is null, attachToParent has no effect: nothing is added and the root stays
    // detached.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @androidx.annotation.NonNull
  public static ContractServiceSinistreDescriptionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null);
  }
}
