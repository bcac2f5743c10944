/*
 * Wraps the today cell that FragmentTempoBinding binds: three colour bars, three pictograms, and a
 * date label and a day label. bind() looks up all eight children in a fixed order, fails on the
 * first one absent, reporting its resource name, and otherwise passes them positionally to the
 * constructor.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TempoDayCellTodayBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View colorBarBottom;

  public final View colorBarMiddle;

  public final View colorBarTop;

  public final TextView dateLabel;

  public final TextView dayLabel;

  public final ImageView pictoAfternoon;

  public final ImageView pictoEvening;

  public final ImageView pictoMorning;

  /**
   * The parameter order differs from the field order, with pictograms before labels. Three
   * ImageViews and two TextViews share types, so a swapped argument compiles and wires the wrong
   * view.
   */
  public TempoDayCellTodayBinding(ConstraintLayout rootView,
      View colorBarBottom, View colorBarMiddle, View colorBarTop,
      ImageView pictoAfternoon, ImageView pictoEvening,
      ImageView pictoMorning, TextView dateLabel, TextView dayLabel) {
    this.rootView = rootView;
    this.colorBarBottom = colorBarBottom;
    this.colorBarMiddle = colorBarMiddle;
    this.colorBarTop = colorBarTop;
    this.pictoAfternoon = pictoAfternoon;
    this.pictoEvening = pictoEvening;
    this.pictoMorning = pictoMorning;
    this.dateLabel = dateLabel;
    this.dayLabel = dayLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TempoDayCellTodayBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failure message accurate. For example, if all
      // three bars are present but the afternoon pictogram is not, id holds that pictogram's id
      // when the block exits and the remaining lookups are skipped.
      id = 2131362281;
      View colorBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (colorBarBottom == null) {
        break missingId;
      }

      id = 2131362284;
      View colorBarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (colorBarMiddle == null) {
        break missingId;
      }

      id = 2131362287;
      View colorBarTop = ViewBindings.findChildViewById(rootView, id);
      if (colorBarTop == null) {
        break missingId;
      }

      id = 2131362520;
      // findChildViewById is generic, so the assignment casts. A view of another class at this id
      // fails with ClassCastException.
      ImageView pictoAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (pictoAfternoon == null) {
        break missingId;
      }

      id = 2131362521;
      ImageView pictoEvening = ViewBindings.findChildViewById(rootView, id);
      if (pictoEvening == null) {
        break missingId;
      }

      id = 2131362522;
      ImageView pictoMorning = ViewBindings.findChildViewById(rootView, id);
      if (pictoMorning == null) {
        break missingId;
      }

      id = 2131364033;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = 2131364048;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      // Reached only when all eight views are present. rootView must be a ConstraintLayout.
      return new TempoDayCellTodayBinding((ConstraintLayout) rootView, colorBarBottom,
          colorBarMiddle, colorBarTop, pictoAfternoon, pictoEvening, pictoMorning, dateLabel,
          dayLabel);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
