/*
 * Gives typed access to the Ecowatt page. Four day rows, each an included layout bound as its own
 * FragmentEcowattItemBinding, sit beside an error label and picto, a redirect link label and
 * picto, a FrameLayout loader and a title. bind looks up the ten ids in a fixed order, binds each
 * day row as soon as it is found, and throws a NullPointerException naming the first id that is
 * absent. A returned binding therefore has all fields set, and getRoot hands back the root cast to
 * LinearLayout.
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

/** Binding of layout/fragment_ecowatt.xml, in the generated form of its neighbours. */
public final class FragmentEcowattBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four day fields share one type and are declared and passed in the order first, fourth,
   * second, third. Position in that sequence, not the day in the name, decides which argument
   * fills which field.
   */
  @NonNull
  public final FragmentEcowattItemBinding alertFirstDay;

  @NonNull
  public final FragmentEcowattItemBinding alertFourthDay;

  @NonNull
  public final FragmentEcowattItemBinding alertSecondDay;

  @NonNull
  public final FragmentEcowattItemBinding alertThirdDay;

  @NonNull
  public final TextView ecowattErrorLabel;

  @NonNull
  public final ImageView ecowattErrorPicto;

  @NonNull
  public final TextView ecowattRedirectLinkLabel;

  @NonNull
  public final ImageView ecowattRedirectLinkPicto;

  /**
   * Typed as FrameLayout, so a view of another type under loader_view fails with
   * ClassCastException in bind instead of the missing-view message.
   */
  @NonNull
  public final FrameLayout loaderView;

  @NonNull
  public final TextView title;

  /**
   * Arguments must follow bind's order. Four FragmentEcowattItemBinding parameters of the same
   * type mean, for example, that swapping the second and fourth compiles but shows each row in the
   * other's field.
   */
  private FragmentEcowattBinding(@NonNull LinearLayout rootView, @NonNull FragmentEcowattItemBinding alertFirstDay, @NonNull FragmentEcowattItemBinding alertFourthDay, @NonNull FragmentEcowattItemBinding alertSecondDay, @NonNull FragmentEcowattItemBinding alertThirdDay, @NonNull TextView ecowattErrorLabel, @NonNull ImageView ecowattErrorPicto, @NonNull TextView ecowattRedirectLinkLabel, @NonNull ImageView ecowattRedirectLinkPicto, @NonNull FrameLayout loaderView, @NonNull TextView title) {
    this.rootView = rootView;
    this.alertFirstDay = alertFirstDay;
    this.alertFourthDay = alertFourthDay;
    this.alertSecondDay = alertSecondDay;
    this.alertThirdDay = alertThirdDay;
    this.ecowattErrorLabel = ecowattErrorLabel;
    this.ecowattErrorPicto = ecowattErrorPicto;
    this.ecowattRedirectLinkLabel = ecowattRedirectLinkLabel;
    this.ecowattRedirectLinkPicto = ecowattRedirectLinkPicto;
    this.loaderView = loaderView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcowattBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcowattBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step while the parent still gives layout params.
    // attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ecowatt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcowattBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. For example, without
    // alert_third_day the bindings for the first, fourth and second rows have been made and are
    // discarded when the exception is thrown.
    missingId: {
      id = R.id.alert_first_day;
      View alertFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (alertFirstDay == null) {
        break missingId;
      }
      // Each row is bound immediately, so a view missing inside an included row throws here,
      // before the next id on this page is checked.
      FragmentEcowattItemBinding binding_alertFirstDay = FragmentEcowattItemBinding.bind(alertFirstDay);

      id = R.id.alert_fourth_day;
      View alertFourthDay = ViewBindings.findChildViewById(rootView, id);
      if (alertFourthDay == null) {
        break missingId;
      }
      FragmentEcowattItemBinding binding_alertFourthDay = FragmentEcowattItemBinding.bind(alertFourthDay);

      id = R.id.alert_second_day;
      View alertSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (alertSecondDay == null) {
        break missingId;
      }
      FragmentEcowattItemBinding binding_alertSecondDay = FragmentEcowattItemBinding.bind(alertSecondDay);

      id = R.id.alert_third_day;
      View alertThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (alertThirdDay == null) {
        break missingId;
      }
      FragmentEcowattItemBinding binding_alertThirdDay = FragmentEcowattItemBinding.bind(alertThirdDay);

      id = R.id.ecowatt_error_label;
      TextView ecowattErrorLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecowattErrorLabel == null) {
        break missingId;
      }

      id = R.id.ecowatt_error_picto;
      ImageView ecowattErrorPicto = ViewBindings.findChildViewById(rootView, id);
      if (ecowattErrorPicto == null) {
        break missingId;
      }

      id = R.id.ecowatt_redirect_link_label;
      TextView ecowattRedirectLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (ecowattRedirectLinkLabel == null) {
        break missingId;
      }

      id = R.id.ecowatt_redirect_link_picto;
      ImageView ecowattRedirectLinkPicto = ViewBindings.findChildViewById(rootView, id);
      if (ecowattRedirectLinkPicto == null) {
        break missingId;
      }

      id = R.id.loader_view;
      FrameLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // lookup succeeded.
      return new FragmentEcowattBinding((LinearLayout) rootView, binding_alertFirstDay, binding_alertFourthDay, binding_alertSecondDay, binding_alertThirdDay, ecowattErrorLabel, ecowattErrorPicto, ecowattRedirectLinkLabel, ecowattRedirectLinkPicto, loaderView, title);
    }
    // The numeric id is converted to its package:type/entry name so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
