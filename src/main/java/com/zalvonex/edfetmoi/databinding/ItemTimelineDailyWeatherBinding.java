/*
 * Gives the daily weather timeline row typed handles to twelve views, so callers need no id
 * lookups of their own. inflate turns the layout into a view tree and hands its root to bind, and
 * bind can also be used alone on a tree built elsewhere. bind searches for each view from the root
 * in a fixed order, stopping at the first one that is absent and throwing a NullPointerException
 * that names it. It returns a binding only when all twelve are found, so every public field is set
 * and non-null.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalvonex.edfetmoi.R;

/**
 * Binds item_timeline_daily_weather, a day's weather row of the news feed: date, weather (text and icon), indoor temperature and the separators.
 */
public final class ItemTimelineDailyWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot. The constructor is private and called only from bind, which casts the
   * row's top view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so a view of another class under weather_image makes bind throw
   * ClassCastException rather than return.
   */
  @NonNull
  public final ImageView weatherImage;

  /**
   * This separator and the others below are typed as plain View, so any view class under their ids
   * is accepted.
   */
  @NonNull
  public final View weatherSeparatorTop;

  @NonNull
  public final TextView weatherTemperatureLabel;

  @NonNull
  public final View weatherSeparatorMiddle;

  @NonNull
  public final View weatherSeparatorBottom;

  /**
   * The maximum and minimum temperatures are separate TextViews found under distinct ids, so each
   * value is set on its own field.
   */
  @NonNull
  public final TextView weatherMaxTemperature;

  @NonNull
  public final TextView weatherMinTemperature;

  @NonNull
  public final TextView newsfeedDailyWeatherItemDate;

  @NonNull
  public final TextView newsfeedWeatherItem;

  @NonNull
  public final TextView newsfeedWeatherItemIndoorTemperature;

  /**
   * These two separators are distinct from the three weather_separator_* views, and bind requires
   * all five to be present.
   */
  @NonNull
  public final View newsfeedDailyWeatherItemSeparator;

  @NonNull
  public final View newsfeedDailyWeatherItemTopSeparator;

  private ItemTimelineDailyWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView weatherImage, @NonNull View weatherSeparatorTop, @NonNull TextView weatherTemperatureLabel, @NonNull View weatherSeparatorMiddle, @NonNull View weatherSeparatorBottom, @NonNull TextView weatherMaxTemperature, @NonNull TextView weatherMinTemperature, @NonNull TextView newsfeedDailyWeatherItemDate, @NonNull TextView newsfeedWeatherItem, @NonNull TextView newsfeedWeatherItemIndoorTemperature, @NonNull View newsfeedDailyWeatherItemSeparator, @NonNull View newsfeedDailyWeatherItemTopSeparator) {
    this.rootView = rootView;
    this.weatherImage = weatherImage;
    this.weatherSeparatorTop = weatherSeparatorTop;
    this.weatherTemperatureLabel = weatherTemperatureLabel;
    this.weatherSeparatorMiddle = weatherSeparatorMiddle;
    this.weatherSeparatorBottom = weatherSeparatorBottom;
    this.weatherMaxTemperature = weatherMaxTemperature;
    this.weatherMinTemperature = weatherMinTemperature;
    this.newsfeedDailyWeatherItemDate = newsfeedDailyWeatherItemDate;
    this.newsfeedWeatherItem = newsfeedWeatherItem;
    this.newsfeedWeatherItemIndoorTemperature = newsfeedWeatherItemIndoorTemperature;
    this.newsfeedDailyWeatherItemSeparator = newsfeedDailyWeatherItemSeparator;
    this.newsfeedDailyWeatherItemTopSeparator = newsfeedDailyWeatherItemTopSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineDailyWeatherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true, the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_timeline_daily_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemTimelineDailyWeatherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and each sets id before its search. For example, if
    // weather_max_temperature is absent, the first five succeed, id is left at
    // R.id.weather_max_temperature, and the last six are never searched.
    missingId: {
      id = R.id.weather_image;
      // findChildViewById returns null when no view under rootView carries the id, which is what
      // each check below tests.
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weather_separator_top;
      View weatherSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (weatherSeparatorTop == null) {
        break missingId;
      }

      id = R.id.weather_temperature_label;
      TextView weatherTemperatureLabel = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperatureLabel == null) {
        break missingId;
      }

      id = R.id.weather_separator_middle;
      View weatherSeparatorMiddle = ViewBindings.findChildViewById(rootView, id);
      if (weatherSeparatorMiddle == null) {
        break missingId;
      }

      id = R.id.weather_separator_bottom;
      View weatherSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (weatherSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.weather_max_temperature;
      TextView weatherMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherMaxTemperature == null) {
        break missingId;
      }

      id = R.id.weather_min_temperature;
      TextView weatherMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherMinTemperature == null) {
        break missingId;
      }

      id = R.id.newsfeedDailyWeatherItemDate;
      TextView newsfeedDailyWeatherItemDate = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedDailyWeatherItemDate == null) {
        break missingId;
      }

      id = R.id.newsfeedWeatherItem;
      TextView newsfeedWeatherItem = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedWeatherItem == null) {
        break missingId;
      }

      id = R.id.newsfeedWeatherItemIndoorTemperature;
      TextView newsfeedWeatherItemIndoorTemperature = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedWeatherItemIndoorTemperature == null) {
        break missingId;
      }

      id = R.id.newsfeedDailyWeatherItemSeparator;
      View newsfeedDailyWeatherItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedDailyWeatherItemSeparator == null) {
        break missingId;
      }

      id = R.id.newsfeedDailyWeatherItemTopSeparator;
      View newsfeedDailyWeatherItemTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (newsfeedDailyWeatherItemTopSeparator == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The cast needs the top view to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ItemTimelineDailyWeatherBinding((ConstraintLayout) rootView, weatherImage, weatherSeparatorTop, weatherTemperatureLabel, weatherSeparatorMiddle, weatherSeparatorBottom, weatherMaxTemperature, weatherMinTemperature, newsfeedDailyWeatherItemDate, newsfeedWeatherItem, newsfeedWeatherItemIndoorTemperature, newsfeedDailyWeatherItemSeparator, newsfeedDailyWeatherItemTopSeparator);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
