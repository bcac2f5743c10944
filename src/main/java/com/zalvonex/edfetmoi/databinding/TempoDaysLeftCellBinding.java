/*
 * Wraps the days-left cell that FragmentTempoBinding binds: three colour bars and four text views
 * for the count, date, label and unit. bind() looks up the seven children in a fixed order, stops
 * at the first absent one with its resource name in a NullPointerException, and otherwise builds
 * the binding. The object holds the references and nothing else.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TempoDaysLeftCellBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View colorBarBottom;

  public final View colorBarMiddle;

  public final View colorBarTop;

  public final TextView daysLeftCount;

  public final TextView daysLeftDate;

  public final TextView daysLeftLabel;

  public final TextView daysLeftUnit;

  /**
   * The last four parameters are all TextViews, so passing them in another order compiles but puts
   * each text in the wrong view.
   */
  public TempoDaysLeftCellBinding(ConstraintLayout rootView,
      View colorBarBottom, View colorBarMiddle, View colorBarTop,
      TextView daysLeftCount, TextView daysLeftDate,
      TextView daysLeftLabel, TextView daysLeftUnit) {
    this.rootView = rootView;
    this.colorBarBottom = colorBarBottom;
    this.colorBarMiddle = colorBarMiddle;
    this.colorBarTop = colorBarTop;
    this.daysLeftCount = daysLeftCount;
    this.daysLeftDate = daysLeftDate;
    this.daysLeftLabel = daysLeftLabel;
    this.daysLeftUnit = daysLeftUnit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TempoDaysLeftCellBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Each lookup assigns id first. For example, with all bars and daysLeftCount present but
      // daysLeftDate absent, the block exits holding daysLeftDate's id, and the label and unit are
      // not looked up.
      id = 2131362280;
      View colorBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (colorBarBottom == null) {
        break missingId;
      }

      id = 2131362283;
      View colorBarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (colorBarMiddle == null) {
        break missingId;
      }

      id = 2131362286;
      View colorBarTop = ViewBindings.findChildViewById(rootView, id);
      if (colorBarTop == null) {
        break missingId;
      }

      id = 2131364027;
      // The generic lookup casts on assignment, so a non-TextView at this id throws
      // ClassCastException.
      TextView daysLeftCount = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftCount == null) {
        break missingId;
      }

      id = 2131364036;
      TextView daysLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftDate == null) {
        break missingId;
      }

      id = 2131364043;
      TextView daysLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftLabel == null) {
        break missingId;
      }

      id = 2131364047;
      TextView daysLeftUnit = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftUnit == null) {
        break missingId;
      }

      // Runs only when all seven views are found. rootView must be a ConstraintLayout for the
      // cast.
      return new TempoDaysLeftCellBinding((ConstraintLayout) rootView, colorBarBottom,
          colorBarMiddle, colorBarTop, daysLeftCount, daysLeftDate, daysLeftLabel, daysLeftUnit);
    }
    // getResourceName makes the message readable and throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
