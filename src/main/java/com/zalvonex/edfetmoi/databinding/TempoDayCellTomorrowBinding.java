/*
 * Wraps the tomorrow cell that FragmentTempoBinding binds. It has the same bars and pictograms as
 * the today cell, plus a ConstraintLayout Group and a value label. bind() checks ten children in a
 * fixed order, stops at the first one missing, and throws with its resource name. When all ten are
 * found it passes them positionally to the constructor, which only stores them.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TempoDayCellTomorrowBinding implements ViewBinding {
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
   * A ConstraintLayout Group sets visibility for the views it references, so changing this one
   * affects several views of the cell at once.
   */
  public final Group tomorrowGroup;

  public final TextView valueLabel;

  /**
   * tomorrowGroup sits between the pictograms and the labels in the parameter list, but among the
   * fields it is declared last after the labels. The three trailing TextViews share a type, so a
   * swapped argument still compiles.
   */
  public TempoDayCellTomorrowBinding(ConstraintLayout rootView,
      View colorBarBottom, View colorBarMiddle, View colorBarTop,
      ImageView pictoAfternoon, ImageView pictoEvening,
      ImageView pictoMorning, Group tomorrowGroup, TextView dateLabel,
      TextView dayLabel, TextView valueLabel) {
    this.rootView = rootView;
    this.colorBarBottom = colorBarBottom;
    this.colorBarMiddle = colorBarMiddle;
    this.colorBarTop = colorBarTop;
    this.pictoAfternoon = pictoAfternoon;
    this.pictoEvening = pictoEvening;
    this.pictoMorning = pictoMorning;
    this.tomorrowGroup = tomorrowGroup;
    this.dateLabel = dateLabel;
    this.dayLabel = dayLabel;
    this.valueLabel = valueLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TempoDayCellTomorrowBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so the thrown message names the view that failed. For
      // example, if the group is found but dateLabel is not, id holds dateLabel's id and dayLabel
      // and valueLabel are not checked.
      id = 2131362282;
      View colorBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (colorBarBottom == null) {
        break missingId;
      }

      id = 2131362285;
      View colorBarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (colorBarMiddle == null) {
        break missingId;
      }

      id = 2131362288;
      View colorBarTop = ViewBindings.findChildViewById(rootView, id);
      if (colorBarTop == null) {
        break missingId;
      }

      id = 2131362523;
      ImageView pictoAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (pictoAfternoon == null) {
        break missingId;
      }

      id = 2131362524;
      ImageView pictoEvening = ViewBindings.findChildViewById(rootView, id);
      if (pictoEvening == null) {
        break missingId;
      }

      id = 2131362525;
      ImageView pictoMorning = ViewBindings.findChildViewById(rootView, id);
      if (pictoMorning == null) {
        break missingId;
      }

      id = 2131364009;
      // The generic lookup is cast to Group on assignment, so a different view class at this id
      // throws ClassCastException.
      Group tomorrowGroup = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowGroup == null) {
        break missingId;
      }

      id = 2131364028;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = 2131364034;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = 2131364049;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast requires the cell root to be a
      // ConstraintLayout.
      return new TempoDayCellTomorrowBinding((ConstraintLayout) rootView, colorBarBottom,
          colorBarMiddle, colorBarTop, pictoAfternoon, pictoEvening, pictoMorning, tomorrowGroup,
          dateLabel, dayLabel, valueLabel);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
