/*
 * Gives typed access to the Ecogaz page. Two alert rows, each bound as an EcowattAlertItemBinding,
 * sit beside an error label and picto, a redirect link label and picto, a FrameLayout loader, a
 * network info label and a title. bind looks up the nine ids in a fixed order and binds each alert
 * row as soon as it is found. It throws a NullPointerException naming the first absent id, so a
 * returned binding has all fields set. The root is cast to LinearLayout and handed out by getRoot.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/** Binding of layout/fragment_ecogaz.xml, in the generated form of its neighbours. */
public final class FragmentEcogazBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * alertFirstDay and alertSecondDay are separate instances of the same nested binding type, one
   * per included row, each from its own id.
   */
  @NonNull
  public final EcowattAlertItemBinding alertFirstDay;

  @NonNull
  public final EcowattAlertItemBinding alertSecondDay;

  @NonNull
  public final TextView ecogazErrorLabel;

  @NonNull
  public final ImageView ecogazErrorPicto;

  @NonNull
  public final TextView ecogazRedirectLinkLabel;

  @NonNull
  public final ImageView ecogazRedirectLinkPicto;

  /**
   * Typed as FrameLayout, so the view under loader_view must be one. Any other type fails with
   * ClassCastException at the assignment in bind rather than with the missing-view message.
   */
  @NonNull
  public final FrameLayout loaderView;

  @NonNull
  public final TextView networkInfoLabel;

  @NonNull
  public final TextView title;

  /**
   * The order must match bind's call. The two alert bindings, the TextViews and the ImageViews
   * share types, so swapped arguments compile but fill the wrong fields.
   */
  private FragmentEcogazBinding(@NonNull LinearLayout rootView, @NonNull EcowattAlertItemBinding alertFirstDay, @NonNull EcowattAlertItemBinding alertSecondDay, @NonNull TextView ecogazErrorLabel, @NonNull ImageView ecogazErrorPicto, @NonNull TextView ecogazRedirectLinkLabel, @NonNull ImageView ecogazRedirectLinkPicto, @NonNull FrameLayout loaderView, @NonNull TextView networkInfoLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertFirstDay = alertFirstDay;
    this.alertSecondDay = alertSecondDay;
    this.ecogazErrorLabel = ecogazErrorLabel;
    this.ecogazErrorPicto = ecogazErrorPicto;
    this.ecogazRedirectLinkLabel = ecogazRedirectLinkLabel;
    this.ecogazRedirectLinkPicto = ecogazRedirectLinkPicto;
    this.loaderView = loaderView;
    this.networkInfoLabel = networkInfoLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcogazBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcogazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step while the parent still supplies layout
    // params, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ecogaz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcogazBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it on the missing view. For example,
    // without alert_second_day the first row's binding has already been made and is dropped when
    // the exception is thrown.
    missingId: {
      id = R.id.alert_first_day;
      View alertFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (alertFirstDay == null) {
        break missingId;
      }
      // The nested bind checks the row's own children and can throw for one of them before
      // alert_second_day is looked up.
      EcowattAlertItemBinding binding_alertFirstDay = EcowattAlertItemBinding.bind(alertFirstDay);

      id = R.id.alert_second_day;
      View alertSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (alertSecondDay == null) {
        break missingId;
      }
      EcowattAlertItemBinding binding_alertSecondDay = EcowattAlertItemBinding.bind(alertSecondDay);

      id = R.id.ecogaz_error_label;
      TextView ecogazErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecogazErrorLabel == null) {
        break missingId;
      }

      id = R.id.ecogaz_error_picto;
      ImageView ecogazErrorPicto = ViewBindings.findChildViewById(rootView, id);
      if (ecogazErrorPicto == null) {
        break missingId;
      }

      id = R.id.ecogaz_redirect_link_label;
      TextView ecogazRedirectLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecogazRedirectLinkLabel == null) {
        break missingId;
      }

      id = R.id.ecogaz_redirect_link_picto;
      ImageView ecogazRedirectLinkPicto = ViewBindings.findChildViewById(rootView, id);
      if (ecogazRedirectLinkPicto == null) {
        break missingId;
      }

      id = R.id.loader_view;
      FrameLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.network_info_label;
      TextView networkInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkInfoLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even with every
      // child present.
      return new FragmentEcogazBinding((LinearLayout) rootView, binding_alertFirstDay, binding_alertSecondDay, ecogazErrorLabel, ecogazErrorPicto, ecogazRedirectLinkLabel, ecogazRedirectLinkPicto, loaderView, networkInfoLabel, title);
    }
    // The numeric id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
