/*
 * Wraps an inflated dashboard_bloc_payment tree, exposing its seven required children: a container
 * view, four text views, an included loader wrapped in its own binding, and an image. Either
 * inflate overload inflates the layout and calls bind, and bind can also take a tree inflated
 * elsewhere. bind checks the children one after another in field order and constructs the instance
 * only once all seven are found; the first id missing is turned into the message of a
 * NullPointerException, and the later ids are then not checked.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds the dashboard payment block (dashboard_bloc_paiement) by id. Every bound view is required.
 */
public final class DashboardBlocPaiementBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the root of the layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById searches the root's children and their subtrees, never the root itself, so
   * this is a view below the root even though its id shares the layout's name.
   */
  @NonNull
  public final View dashboardBlocPaiement;

  @NonNull
  public final TextView dashboardBlocPaiementBouton;

  @NonNull
  public final TextView dashboardBlocPaiementText;

  @NonNull
  public final TextView dashboardBlocPaiementTitle;

  @NonNull
  public final TextView dashboardBlocPaiementValueEntier;

  /**
   * The loader include is found as a plain View and then wrapped through
   * FragmentLoaderBinding.bind before being stored here.
   */
  @NonNull
  public final FragmentLoaderBinding dashboardPaymentWaitingView;

  @NonNull
  public final ImageView imageBlocPaiementMensualite;

  private DashboardBlocPaiementBinding(@NonNull LinearLayout rootView, @NonNull View dashboardBlocPaiement, @NonNull TextView dashboardBlocPaiementBouton, @NonNull TextView dashboardBlocPaiementText, @NonNull TextView dashboardBlocPaiementTitle, @NonNull TextView dashboardBlocPaiementValueEntier, @NonNull FragmentLoaderBinding dashboardPaymentWaitingView, @NonNull ImageView imageBlocPaiementMensualite) {
    this.rootView = rootView;
    this.dashboardBlocPaiement = dashboardBlocPaiement;
    this.dashboardBlocPaiementBouton = dashboardBlocPaiementBouton;
    this.dashboardBlocPaiementText = dashboardBlocPaiementText;
    this.dashboardBlocPaiementTitle = dashboardBlocPaiementTitle;
    this.dashboardBlocPaiementValueEntier = dashboardBlocPaiementValueEntier;
    this.dashboardPaymentWaitingView = dashboardPaymentWaitingView;
    this.imageBlocPaiementMensualite = imageBlocPaiementMensualite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBlocPaiementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBlocPaiementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, then adds the view by hand if asked; a true flag with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.dashboard_bloc_paiement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBlocPaiementBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dashboard_bloc_paiement;
      View dashboardBlocPaiement = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocPaiement == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_paiement_bouton;
      // findChildViewById is generic, so the TextView type is applied at the assignment; a view of
      // another class under this id throws ClassCastException here rather than reaching the
      // missing-id path.
      TextView dashboardBlocPaiementBouton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocPaiementBouton == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_paiement_text;
      TextView dashboardBlocPaiementText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocPaiementText == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_paiement_title;
      TextView dashboardBlocPaiementTitle = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocPaiementTitle == null) {
        break missingId;
      }

      id = R.id.dashboard_bloc_paiement_value_entier;
      TextView dashboardBlocPaiementValueEntier = ViewBindings.findChildViewById(rootView, id);
      if (dashboardBlocPaiementValueEntier == null) {
        break missingId;
      }

      id = R.id.dashboard_payment_waiting_view;
      // Looked up as a plain View because it is bound through its own binding on the next line,
      // not used directly.
      View dashboardPaymentWaitingView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardPaymentWaitingView == null) {
        break missingId;
      }
      // Bound before the image lookup, so an exception from the nested bind is thrown even when
      // the image is also missing.
      FragmentLoaderBinding binding_dashboardPaymentWaitingView = FragmentLoaderBinding.bind(dashboardPaymentWaitingView);

      id = R.id.image_bloc_paiement_mensualite;
      // Last lookup: when both the title and the image are absent, the title is the one reported,
      // because it is checked earlier.
      ImageView imageBlocPaiementMensualite = ViewBindings.findChildViewById(rootView, id);
      if (imageBlocPaiementMensualite == null) {
        break missingId;
      }

      // Every lookup has succeeded here, so each field is non-null as annotated.
      return new DashboardBlocPaiementBinding((LinearLayout) rootView, dashboardBlocPaiement, dashboardBlocPaiementBouton, dashboardBlocPaiementText, dashboardBlocPaiementTitle, dashboardBlocPaiementValueEntier, binding_dashboardPaymentWaitingView, imageBlocPaiementMensualite);
    }
    // id holds the failing lookup; getResourceName renders it as package:type/name, such as a name
    // ending in ":id/image_bloc_paiement_mensualite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
