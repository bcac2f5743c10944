/*
 * Abstract data-binding base for the fragment_network_weather layout. It exposes four ecowatt
 * alert rows and two ecogaz alert rows as EcowattAlertItemBinding, two included selector bindings,
 * two Groups, and the title, error, loader and redirect-link views. The constructor only stores
 * references. inflate delegates to ViewDataBinding.inflateInternal, and the concrete subclass
 * FragmentNetworkWeatherBindingImpl maps the views and runs the bindings.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNetworkWeatherBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final EcowattAlertItemBinding ecogazFirstDay;

  @NonNull
  public final EcowattAlertItemBinding ecogazSecondDay;

  @NonNull
  public final TextView ecogazNetworkInfoLabel;

  @NonNull
  public final Group ecogazViewGroup;

  @NonNull
  public final EcowattAlertItemBinding ecowattFirstDay;

  @NonNull
  public final EcowattAlertItemBinding ecowattFourthDay;

  @NonNull
  public final EcowattAlertItemBinding ecowattSecondDay;

  @NonNull
  public final EcowattAlertItemBinding ecowattThirdDay;

  @NonNull
  public final Group ecowattViewGroup;

  /**
   * The selector bindings come from included layouts, and the subclass registers them as contained
   * bindings so that their pending work runs with this binding.
   */
  @NonNull
  public final NetworkWeatherSelectorItemBinding electricitySelector;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final ImageView errorPicto;

  @NonNull
  public final NetworkWeatherSelectorItemBinding gasSelector;

  @NonNull
  public final ProgressBar loaderView;

  @NonNull
  public final TextView redirectLinkLabel;

  @NonNull
  public final ImageView redirectLinkPicto;

  @NonNull
  public final TextView title;

  /**
   * The argument order is not day order: ecowattFourthDay comes before the second and third rows,
   * and the subclass passes bindings[4] in that slot. Swapping them would put alerts on the wrong
   * rows.
   */
  public FragmentNetworkWeatherBinding(Object _bindingComponent, View _root,
      EcowattAlertItemBinding ecogazFirstDay,
      EcowattAlertItemBinding ecogazSecondDay, TextView ecogazNetworkInfoLabel,
      Group ecogazViewGroup, EcowattAlertItemBinding ecowattFirstDay,
      EcowattAlertItemBinding ecowattFourthDay, EcowattAlertItemBinding ecowattSecondDay,
      EcowattAlertItemBinding ecowattThirdDay, Group ecowattViewGroup,
      NetworkWeatherSelectorItemBinding electricitySelector, TextView errorLabel,
      ImageView errorPicto, NetworkWeatherSelectorItemBinding gasSelector,
      ProgressBar loaderView, TextView redirectLinkLabel, ImageView redirectLinkPicto,
      TextView title) {
    // The 2 is the number of observable local fields the base class tracks, and the subclass
    // handles local field IDs 0 and 1 in onFieldChange.
    super(_bindingComponent, _root, 2);
    this.ecogazFirstDay = ecogazFirstDay;
    this.ecogazSecondDay = ecogazSecondDay;
    this.ecogazNetworkInfoLabel = ecogazNetworkInfoLabel;
    this.ecogazViewGroup = ecogazViewGroup;
    this.ecowattFirstDay = ecowattFirstDay;
    this.ecowattSecondDay = ecowattSecondDay;
    this.ecowattThirdDay = ecowattThirdDay;
    this.ecowattFourthDay = ecowattFourthDay;
    this.ecowattViewGroup = ecowattViewGroup;
    this.electricitySelector = electricitySelector;
    this.errorLabel = errorLabel;
    this.errorPicto = errorPicto;
    this.gasSelector = gasSelector;
    this.loaderView = loaderView;
    this.redirectLinkLabel = redirectLinkLabel;
    this.redirectLinkPicto = redirectLinkPicto;
    this.title = title;
  }

  /**
   * Uses the default binding component. When attachToParent is true the root is added to parent;
   * otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentNetworkWeatherBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentNetworkWeatherBinding>inflateInternal(inflater,
        com.zalvonex.edfetmoi.R.layout.fragment_network_weather, parent, attachToParent,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
