/*
 * Binds a three-colour day legend with one group each for blue, red and white, and each group has
 * a container, a legend label, a passed-days label and an icon. bind looks up all twelve children
 * in a fixed order and fails on the first one that is absent. Only the three passed-days text
 * views are kept in the binding, alongside the ConstraintLayout root.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

public final class TempoColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * These three TextViews are the only children callers can reach. The other nine are checked for
   * presence and then dropped.
   */
  @NonNull
  public final TextView blueDayPassed;

  @NonNull
  public final TextView redDayPassed;

  @NonNull
  public final TextView whiteDayPassed;

  public TempoColorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blueDayPassed,
      @NonNull TextView redDayPassed, @NonNull TextView whiteDayPassed) {
    this.rootView = rootView;
    this.blueDayPassed = blueDayPassed;
    this.redDayPassed = redDayPassed;
    this.whiteDayPassed = whiteDayPassed;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TempoColorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the child currently being looked up, so on a break the exception reports
    // exactly that one. For example, if blue_day and blue_day_legend are found but blue_day_passed
    // is not, the message names blue_day_passed and the nine later lookups never run.
    missingId: {
      id = R.id.blue_day;
      ConstraintLayout blueDay = ViewBindings.findChildViewById(rootView, id);
      if (blueDay == null) {
        break missingId;
      }

      id = R.id.blue_day_legend;
      TextView blueDayLegend = ViewBindings.findChildViewById(rootView, id);
      if (blueDayLegend == null) {
        break missingId;
      }

      id = R.id.blue_day_passed;
      TextView blueDayPassed = ViewBindings.findChildViewById(rootView, id);
      if (blueDayPassed == null) {
        break missingId;
      }

      id = R.id.blue_legend;
      ImageView blueLegend = ViewBindings.findChildViewById(rootView, id);
      if (blueLegend == null) {
        break missingId;
      }

      id = R.id.red_day;
      ConstraintLayout redDay = ViewBindings.findChildViewById(rootView, id);
      if (redDay == null) {
        break missingId;
      }

      id = R.id.red_day_legend;
      TextView redDayLegend = ViewBindings.findChildViewById(rootView, id);
      if (redDayLegend == null) {
        break missingId;
      }

      id = R.id.red_day_passed;
      TextView redDayPassed = ViewBindings.findChildViewById(rootView, id);
      if (redDayPassed == null) {
        break missingId;
      }

      id = R.id.red_legend;
      ImageView redLegend = ViewBindings.findChildViewById(rootView, id);
      if (redLegend == null) {
        break missingId;
      }

      id = R.id.white_day;
      ConstraintLayout whiteDay = ViewBindings.findChildViewById(rootView, id);
      if (whiteDay == null) {
        break missingId;
      }

      id = R.id.white_day_legend;
      TextView whiteDayLegend = ViewBindings.findChildViewById(rootView, id);
      if (whiteDayLegend == null) {
        break missingId;
      }

      id = R.id.white_day_passed;
      TextView whiteDayPassed = ViewBindings.findChildViewById(rootView, id);
      if (whiteDayPassed == null) {
        break missingId;
      }

      id = R.id.white_legend;
      ImageView whiteLegend = ViewBindings.findChildViewById(rootView, id);
      if (whiteLegend == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new TempoColorBinding((ConstraintLayout) rootView, blueDayPassed, redDayPassed,
          whiteDayPassed);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
