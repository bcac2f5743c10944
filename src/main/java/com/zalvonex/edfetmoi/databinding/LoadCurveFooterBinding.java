/*
 * Wraps the load curve footer view tree: two check boxes, an indoor temperature icon and row, a
 * widgets container, three spacer views and two views for consumptions and weather. inflate
 * creates it detached and optionally adds it to a parent. bind looks up the ten children in field
 * order and either returns an instance holding all of them or throws naming the first missing id.
 * getRoot returns exactly the view handed to bind, with no cast applied.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binding of layout load_curve_footer (written by hand in the generated form, from the layout).
 */
/* Its root is any view: LoadCurveFooterView binds it on the root of layout_load_curve_footer_view, which includes this layout. */
public final class LoadCurveFooterBinding implements ViewBinding {
  /**
   * Typed View, not a layout class, because bind never narrows the root's type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox consentCheckBox;

  @NonNull
  public final CheckBox indoorTemperatureCheckbox;

  @NonNull
  public final ImageView indoorTemperatureIcon;

  @NonNull
  public final LinearLayout indoorTemperatureView;

  @NonNull
  public final View loadCurveConsumptions;

  @NonNull
  public final LinearLayout loadCurveFooterWidgetsRootView;

  @NonNull
  public final View loadCurveSpace1;

  @NonNull
  public final View loadCurveSpace2;

  @NonNull
  public final View loadCurveSpace3;

  @NonNull
  public final View loadCurveWeather;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private LoadCurveFooterBinding(@NonNull View rootView, @NonNull CheckBox consentCheckBox, @NonNull CheckBox indoorTemperatureCheckbox, @NonNull ImageView indoorTemperatureIcon, @NonNull LinearLayout indoorTemperatureView, @NonNull View loadCurveConsumptions, @NonNull LinearLayout loadCurveFooterWidgetsRootView, @NonNull View loadCurveSpace1, @NonNull View loadCurveSpace2, @NonNull View loadCurveSpace3, @NonNull View loadCurveWeather) {
    this.rootView = rootView;
    this.consentCheckBox = consentCheckBox;
    this.indoorTemperatureCheckbox = indoorTemperatureCheckbox;
    this.indoorTemperatureIcon = indoorTemperatureIcon;
    this.indoorTemperatureView = indoorTemperatureView;
    this.loadCurveConsumptions = loadCurveConsumptions;
    this.loadCurveFooterWidgetsRootView = loadCurveFooterWidgetsRootView;
    this.loadCurveSpace1 = loadCurveSpace1;
    this.loadCurveSpace2 = loadCurveSpace2;
    this.loadCurveSpace3 = loadCurveSpace3;
    this.loadCurveWeather = loadCurveWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadCurveFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived LayoutParams; the caller supplies them
    // when adding getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadCurveFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching separately keeps inflate's result the footer root, whereas with attachToRoot true
    // the inflater would return the parent and bind would search under it. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.load_curve_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadCurveFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById looks only below rootView and returns null when rootView is not a
    // ViewGroup, so binding a single non-container view fails at the first lookup,
    // consent_check_box. Each break leaves id at the failed lookup. If everything through
    // load_curve_space2 is found but load_curve_space3 is not, the exception names
    // load_curve_space3 and load_curve_weather is never searched.
    missingId: {
      id = R.id.consent_check_box;
      CheckBox consentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.indoor_temperature_checkbox;
      CheckBox indoorTemperatureCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (indoorTemperatureCheckbox == null) {
        break missingId;
      }

      id = R.id.indoor_temperature_icon;
      ImageView indoorTemperatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (indoorTemperatureIcon == null) {
        break missingId;
      }

      id = R.id.indoor_temperature_view;
      // This view, like load_curve_footer_widgets_root_view, must be a LinearLayout. A view of
      // another class with this id throws ClassCastException on assignment instead of taking the
      // missing-id path.
      LinearLayout indoorTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (indoorTemperatureView == null) {
        break missingId;
      }

      id = R.id.load_curve_consumptions;
      View loadCurveConsumptions = ViewBindings.findChildViewById(rootView, id);
      if (loadCurveConsumptions == null) {
        break missingId;
      }

      id = R.id.load_curve_footer_widgets_root_view;
      LinearLayout loadCurveFooterWidgetsRootView = ViewBindings.findChildViewById(rootView, id);
      if (loadCurveFooterWidgetsRootView == null) {
        break missingId;
      }

      id = R.id.load_curve_space1;
      View loadCurveSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (loadCurveSpace1 == null) {
        break missingId;
      }

      id = R.id.load_curve_space2;
      View loadCurveSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (loadCurveSpace2 == null) {
        break missingId;
      }

      id = R.id.load_curve_space3;
      View loadCurveSpace3 = ViewBindings.findChildViewById(rootView, id);
      if (loadCurveSpace3 == null) {
        break missingId;
      }

      id = R.id.load_curve_weather;
      View loadCurveWeather = ViewBindings.findChildViewById(rootView, id);
      if (loadCurveWeather == null) {
        break missingId;
      }

      // rootView is passed through uncast, so this succeeds for any root that contains all ten
      // ids.
      return new LoadCurveFooterBinding(rootView, consentCheckBox, indoorTemperatureCheckbox, indoorTemperatureIcon, indoorTemperatureView, loadCurveConsumptions, loadCurveFooterWidgetsRootView, loadCurveSpace1, loadCurveSpace2, loadCurveSpace3, loadCurveWeather);
    }
    // getResourceName turns the int id left by the failed lookup into package:id/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
