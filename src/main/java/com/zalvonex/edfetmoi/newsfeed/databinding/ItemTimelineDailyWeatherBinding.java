/*
 * Wraps an inflated daily-weather timeline row and holds direct references to its image, three
 * separators and three text views, so callers can fill the row without searching for views again.
 * inflate builds the view tree from item_timeline_daily_weather, adds it to the given parent if
 * asked, and then hands the root to bind. bind looks up each child by id in a fixed order. It
 * either builds the binding or throws with the name of the first id it could not find.
 */
package com.zalvonex.edfetmoi.newsfeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.newsfeed.R;


/**
 * DailyWeather view binding
 */
public final class ItemTimelineDailyWeatherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView weatherImage;

    @NonNull
    public final View separatorBottom;

    @NonNull
    public final View separatorMiddle;

    @NonNull
    public final View separatorTop;

    @NonNull
    public final TextView maxTemperature;

    @NonNull
    public final TextView minTemperature;

    @NonNull
    public final TextView temperatureLabel;

    /**
     * Parameters arrive in bind's lookup order, which differs from the field order. Three of them
     * are plain Views, so swapping the separators still compiles but wires the wrong view to each
     * field.
     */
    public ItemTimelineDailyWeatherBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView weatherImage,
        @NonNull View separatorTop,
        @NonNull TextView temperatureLabel,
        @NonNull View separatorMiddle,
        @NonNull View separatorBottom,
        @NonNull TextView maxTemperature,
        @NonNull TextView minTemperature
    ) {
        this.rootView = rootView;
        this.weatherImage = weatherImage;
        this.separatorBottom = separatorBottom;
        this.separatorMiddle = separatorMiddle;
        this.separatorTop = separatorTop;
        this.maxTemperature = maxTemperature;
        this.minTemperature = minTemperature;
        this.temperatureLabel = temperatureLabel;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout that bind cast and stored.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTimelineDailyWeatherBinding inflate(
        @NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup,
        boolean attach
    ) {
        // The parent is passed only so the inflater can build layout params for the root from it.
        // attachToRoot stays false, so the addView below is the only way the row joins the parent.
        // When attach is true, viewGroup must be non-null, because addView is called on it
        // directly.
        android.view.View root = layoutInflater.inflate(R.layout.item_timeline_daily_weather, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimelineDailyWeatherBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null and
        // control falls out of the nested ifs, id names that view. For example, if weather_image
        // is found but weather_separator_top is not, the exception reports weather_separator_top
        // and the later views are never searched.
        int id = R.id.weather_image;
        ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
        if (weatherImage != null) {
            id = R.id.weather_separator_top;
            View separatorTop = ViewBindings.findChildViewById(rootView, id);
            if (separatorTop != null) {
                id = R.id.weather_temperature_label;
                TextView temperatureLabel = ViewBindings.findChildViewById(rootView, id);
                if (temperatureLabel != null) {
                    id = R.id.weather_separator_middle;
                    View separatorMiddle = ViewBindings.findChildViewById(rootView, id);
                    if (separatorMiddle != null) {
                        id = R.id.weather_separator_bottom;
                        View separatorBottom = ViewBindings.findChildViewById(rootView, id);
                        if (separatorBottom != null) {
                            id = R.id.weather_max_temperature;
                            TextView maxTemperature = ViewBindings.findChildViewById(rootView, id);
                            if (maxTemperature != null) {
                                id = R.id.weather_min_temperature;
                                TextView minTemperature = ViewBindings.findChildViewById(rootView, id);
                                if (minTemperature != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout and
                                    // throws ClassCastException otherwise, after all seven lookups
                                    // have passed.
                                    return new ItemTimelineDailyWeatherBinding((ConstraintLayout) rootView, weatherImage, separatorTop, temperatureLabel, separatorMiddle, separatorBottom, maxTemperature, minTemperature);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
