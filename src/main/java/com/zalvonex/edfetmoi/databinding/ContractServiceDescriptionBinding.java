/*
 * Inflates the contract_service_description layout and collects its views, including two nested
 * bindings, into one holder with a FrameLayout root. inflate inflates against the given parent
 * without attaching to it, then looks up each id in order. Every lookup here is required, and the
 * first miss becomes an exception naming that id. The error view and the loader view are wrapped
 * in their own bindings before the constructor stores all references.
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

public final class ContractServiceDescriptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button ecrCtse211Button;

  @NonNull
  public final LinearLayout containerDeclarationSinistre;

  @NonNull
  public final Button contractServiceDescriptionLienButton;

  /**
   * Built from the single view found under dataErrorView, so this binding's root and its text view
   * are the same object.
   */
  @NonNull
  public final ErrorViewBinding dataErrorView;

  @NonNull
  public final TextView descriptionDeclarationSinistre;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout listViewBoutonSinistre;

  /**
   * Nested binding made by FragmentLoaderBinding.bind over the view with id loader_view.
   */
  @NonNull
  public final FragmentLoaderBinding loaderView;

  @NonNull
  public final ComposeView resiliationItem;

  @NonNull
  public final TextView textEtoileTextView;

  @NonNull
  public final TextView titleDeclarationSinistre;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores references as given. Several parameters share the TextView, Button or LinearLayout
   * type, so a wrong argument order would still compile.
   */
  public ContractServiceDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull Button ecrCtse211Button, @NonNull LinearLayout containerDeclarationSinistre,
      @NonNull Button contractServiceDescriptionLienButton,
      @NonNull ErrorViewBinding dataErrorView,
      @NonNull TextView descriptionDeclarationSinistre, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout listViewBoutonSinistre, @NonNull FragmentLoaderBinding loaderView,
      @NonNull ComposeView resiliationItem, @NonNull TextView textEtoileTextView,
      @NonNull TextView titleDeclarationSinistre, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.ecrCtse211Button = ecrCtse211Button;
    this.containerDeclarationSinistre = containerDeclarationSinistre;
    this.contractServiceDescriptionLienButton = contractServiceDescriptionLienButton;
    this.dataErrorView = dataErrorView;
    this.descriptionDeclarationSinistre = descriptionDeclarationSinistre;
    this.descriptionTextView = descriptionTextView;
    this.listViewBoutonSinistre = listViewBoutonSinistre;
    this.loaderView = loaderView;
    this.resiliationItem = resiliationItem;
    this.textEtoileTextView = textEtoileTextView;
    this.titleDeclarationSinistre = titleDeclarationSinistre;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractServiceDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing parent with attachToParent false lets the inflater give the root the parent's layout
    // params without adding it. A null parent gives the root no layout params from a container.
    View rootView = inflater.inflate(R.layout.contract_service_description, parent, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ECR_CTSE2_11;
      Button ecrCtse211Button = ViewBindings.findChildViewById(rootView, id);
      if (ecrCtse211Button == null) {
        break missingId;
      }

      id = R.id.container_declarationSinistre;
      LinearLayout containerDeclarationSinistre = ViewBindings.findChildViewById(rootView, id);
      if (containerDeclarationSinistre == null) {
        break missingId;
      }

      id = R.id.contract_service_description_lien_button;
      Button contractServiceDescriptionLienButton = ViewBindings.findChildViewById(rootView, id);
      if (contractServiceDescriptionLienButton == null) {
        break missingId;
      }

      id = R.id.dataErrorView;
      View dataErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dataErrorView == null) {
        break missingId;
      }
      // The found view is cast directly to TextView, so the layout must use a TextView or a
      // subclass at this id, or a ClassCastException is thrown.
      TextView dataErrorTextView = (TextView) dataErrorView;
      // The same TextView fills both constructor arguments, because the error view has no children
      // of its own to look up.
      ErrorViewBinding binding_dataErrorView = new ErrorViewBinding(dataErrorTextView, dataErrorTextView);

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

      // Each found view goes into its matching constructor slot, and the order must follow the
      // constructor's parameter list.
      return new ContractServiceDescriptionBinding((FrameLayout) rootView, ecrCtse211Button,
          containerDeclarationSinistre, contractServiceDescriptionLienButton, binding_dataErrorView,
          descriptionDeclarationSinistre, descriptionTextView, listViewBoutonSinistre,
          binding_loaderView, resiliationItem, textEtoileTextView, titleDeclarationSinistre,
          titleTextView);
    }
    // id still names the lookup that failed. For example, it is R.id.resiliationItem if that
    // ComposeView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
