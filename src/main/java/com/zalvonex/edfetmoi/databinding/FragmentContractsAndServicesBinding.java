/*
 * Gives typed access to the contracts and services page, whose root is a NestedScrollView. bind
 * resolves twelve children in a fixed order into final public fields: attestation button and
 * message, a stub view, the included error view, a loader, the contract number, two Groups and
 * four RecyclerViews. The error view is wrapped in ErrorViewBinding as soon as it is found. The
 * first absent id ends the work with a NullPointerException naming it, so a returned binding has
 * every field set. Callers reach the scroll view through getRoot; the binding keeps no other
 * state.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds fragment_contracts_and_services (a scrolling page). The included error view is held as
 * its own binding.
 */
public final class FragmentContractsAndServicesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button attestationButton;

  @NonNull
  public final TextView attestationMessage;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View contractGasStub;

  /**
   * Holds the nested binding of the included error layout, not the view found under dataErrorView.
   */
  @NonNull
  public final ErrorViewBinding dataErrorView;

  /**
   * Kept as a plain View, so this binding exposes nothing inside the loader.
   */
  @NonNull
  public final View loaderView;

  @NonNull
  public final TextView numeroContrat;

  /**
   * Four fields are RecyclerViews. servicesSubscribedRecyclerView and
   * subscribedServicesRecyclerview come from different ids and are separate views, as are the two
   * suggested lists.
   */
  @NonNull
  public final RecyclerView servicesSubscribedRecyclerView;

  /**
   * A ConstraintLayout Group applies its visibility to the views the layout lists in it. Hiding it
   * therefore hides those views, not only the Group.
   */
  @NonNull
  public final Group servicesSubscribedGroup;

  @NonNull
  public final RecyclerView servicesSuggestedRecyclerView;

  @NonNull
  public final Group servicesSuggestedGroup;

  @NonNull
  public final RecyclerView subscribedServicesRecyclerview;

  @NonNull
  public final RecyclerView suggestedServicesRecyclerview;

  /**
   * Parameter order must follow bind's call. Four RecyclerView and two Group parameters share
   * types, so a swapped pair compiles but binds the wrong view.
   */
  private FragmentContractsAndServicesBinding(@NonNull NestedScrollView rootView,
      @NonNull Button attestationButton, @NonNull TextView attestationMessage,
      @NonNull View contractGasStub, @NonNull ErrorViewBinding dataErrorView,
      @NonNull View loaderView, @NonNull TextView numeroContrat,
      @NonNull RecyclerView servicesSubscribedRecyclerView, @NonNull Group servicesSubscribedGroup,
      @NonNull RecyclerView servicesSuggestedRecyclerView, @NonNull Group servicesSuggestedGroup,
      @NonNull RecyclerView subscribedServicesRecyclerview,
      @NonNull RecyclerView suggestedServicesRecyclerview) {
    this.rootView = rootView;
    this.attestationButton = attestationButton;
    this.attestationMessage = attestationMessage;
    this.contractGasStub = contractGasStub;
    this.dataErrorView = dataErrorView;
    this.loaderView = loaderView;
    this.numeroContrat = numeroContrat;
    this.servicesSubscribedRecyclerView = servicesSubscribedRecyclerView;
    this.servicesSubscribedGroup = servicesSubscribedGroup;
    this.servicesSuggestedRecyclerView = servicesSuggestedRecyclerView;
    this.servicesSuggestedGroup = servicesSuggestedGroup;
    this.subscribedServicesRecyclerview = subscribedServicesRecyclerview;
    this.suggestedServicesRecyclerview = suggestedServicesRecyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractsAndServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractsAndServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step while the parent still supplies layout
    // params. attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contracts_and_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every child is required; the first missing one is named in the exception.
   */
  @NonNull
  public static FragmentContractsAndServicesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, a
    // layout lacking numero_contrat is left after the sixth lookup, with the error view already
    // bound but discarded.
    missingId: {
      id = R.id.attestation_button;
      Button attestationButton = ViewBindings.findChildViewById(rootView, id);
      if (attestationButton == null) {
        break missingId;
      }

      id = R.id.attestation_message;
      TextView attestationMessage = ViewBindings.findChildViewById(rootView, id);
      if (attestationMessage == null) {
        break missingId;
      }

      id = R.id.contractGasStub;
      View contractGasStub = ViewBindings.findChildViewById(rootView, id);
      if (contractGasStub == null) {
        break missingId;
      }

      id = R.id.dataErrorView;
      View dataErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dataErrorView == null) {
        break missingId;
      }
      // Binding the included error layout right away runs its own checks, so a view missing inside
      // it throws here before loader_view is looked up.
      ErrorViewBinding binding_dataErrorView = ErrorViewBinding.bind(dataErrorView);

      id = R.id.loader_view;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.numero_contrat;
      TextView numeroContrat = ViewBindings.findChildViewById(rootView, id);
      if (numeroContrat == null) {
        break missingId;
      }

      id = R.id.servicesSubscribedRecyclerView;
      RecyclerView servicesSubscribedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesSubscribedRecyclerView == null) {
        break missingId;
      }

      id = R.id.servicesSubscribedGroup;
      Group servicesSubscribedGroup = ViewBindings.findChildViewById(rootView, id);
      if (servicesSubscribedGroup == null) {
        break missingId;
      }

      id = R.id.servicesSuggestedRecyclerView;
      RecyclerView servicesSuggestedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesSuggestedRecyclerView == null) {
        break missingId;
      }

      id = R.id.servicesSuggestedGroup;
      Group servicesSuggestedGroup = ViewBindings.findChildViewById(rootView, id);
      if (servicesSuggestedGroup == null) {
        break missingId;
      }

      id = R.id.subscribed_services_recyclerview;
      RecyclerView subscribedServicesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subscribedServicesRecyclerview == null) {
        break missingId;
      }

      id = R.id.suggested_services_recyclerview;
      RecyclerView suggestedServicesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (suggestedServicesRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when every
      // child exists.
      return new FragmentContractsAndServicesBinding((NestedScrollView) rootView, attestationButton,
          attestationMessage, contractGasStub, binding_dataErrorView, loaderView, numeroContrat,
          servicesSubscribedRecyclerView, servicesSubscribedGroup, servicesSuggestedRecyclerView,
          servicesSuggestedGroup, subscribedServicesRecyclerview, suggestedServicesRecyclerview);
    }
    // The numeric id becomes its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
