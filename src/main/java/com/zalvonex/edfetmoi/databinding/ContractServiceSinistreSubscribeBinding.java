/*
 * Inflates the contract_service_sinistre_subscribe layout, checks that nine child views exist, and
 * keeps only the ConstraintLayout root and a nested loader binding. The other eight lookups act
 * only as presence checks. The first missing id stops inflate with an exception naming it, and
 * none of those eight views is stored.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.legacy.uikit.databinding.ViewLoaderWithTextBinding;

public final class ContractServiceSinistreSubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by ViewLoaderWithTextBinding.bind over the view with id loaderView. That id differs from
   * the loader_view id used by the other layouts in this package.
   */
  @NonNull
  public final ViewLoaderWithTextBinding loaderView;

  public ContractServiceSinistreSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoaderWithTextBinding loaderView) {
    this.rootView = rootView;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractServiceSinistreSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates against parent without adding the root to it. A null parent gives the root no
    // layout params from a container.
    View rootView = inflater.inflate(R.layout.contract_service_sinistre_subscribe, parent, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.image_call_service;
      ImageView imageCallService = ViewBindings.findChildViewById(rootView, id);
      if (imageCallService == null) {
        break missingId;
      }

      // The loader view is required like the others. It is bound only after its null check, so
      // bind always receives a real view.
      id = R.id.loaderView;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      ViewLoaderWithTextBinding binding_loaderView = ViewLoaderWithTextBinding.bind(loaderView);

      id = R.id.phoneCallTextView1;
      TextView phoneCallTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTextView1 == null) {
        break missingId;
      }

      id = R.id.phoneCallTextView2;
      TextView phoneCallTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTextView2 == null) {
        break missingId;
      }

      id = R.id.phoneCallTextViewCost;
      TextView phoneCallTextViewCost = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallTextViewCost == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCallSubscribe;
      RelativeLayout relativeLayoutCallSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCallSubscribe == null) {
        break missingId;
      }

      id = R.id.textEtoileTextView;
      TextView textEtoileTextView = ViewBindings.findChildViewById(rootView, id);
      if (textEtoileTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Every found view except the loader
      // is dropped here.
      return new ContractServiceSinistreSubscribeBinding((ConstraintLayout) rootView,
          binding_loaderView);
    }
    // id names the lookup that failed. For example, it is R.id.phoneCallTextViewCost if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
