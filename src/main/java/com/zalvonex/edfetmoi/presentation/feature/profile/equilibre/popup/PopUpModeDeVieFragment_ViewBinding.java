/*
 * Binds the views of the layout for PopUpModeDeVieFragment to that fragment's fields, following
 * the ButterKnife generated-binding pattern. All the work happens in the constructor, which looks
 * up each id under the root view and assigns the result to the target's field of the same role.
 * The binding keeps no state, and unbind has an empty body.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;

public class PopUpModeDeVieFragment_ViewBinding implements Unbinder {
  /**
   * Same contract as the equipment binding. source must already hold every id, and a missing id or
   * wrong class throws IllegalStateException. Fields assigned before the failing lookup stay set.
   */
  public PopUpModeDeVieFragment_ViewBinding(PopUpModeDeVieFragment target, View source) {
    // The two leading views are bound as TextView, unlike the ImageView and Button lookups that
    // make up most of the list.
    target.ECR_PROF9_01 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_01, "field 'ECR_PROF9_01'", TextView.class);
    target.ECR_PROF9_02 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_02, "field 'ECR_PROF9_02'", TextView.class);
    target.ECR_PROF9_04 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_04, "field 'ECR_PROF9_04'", ImageView.class);
    // These suffixes are uppercase _MOINS and _PLUS, while the equipment binding uses lowercase,
    // so ids must be matched exactly as written. The picker and its two buttons are bound as
    // independent views.
    target.ECR_PROF9_05_MOINS = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_05_MOINS, "field 'ECR_PROF9_05_MOINS'", Button.class);
    target.ECR_PROF9_05 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_05, "field 'ECR_PROF9_05'", EDFNumberPicker.class);
    target.ECR_PROF9_05_PLUS = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_05_PLUS, "field 'ECR_PROF9_05_PLUS'", Button.class);
    target.ECR_PROF9_06 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_06, "field 'ECR_PROF9_06'", ImageView.class);
    target.ECR_PROF9_07 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_07, "field 'ECR_PROF9_07'", Button.class);
    target.ECR_PROF9_08 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_08, "field 'ECR_PROF9_08'", Button.class);
    target.ECR_PROF9_09 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_09, "field 'ECR_PROF9_09'", ImageView.class);
    target.ECR_PROF9_10_MOINS = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_10_MOINS, "field 'ECR_PROF9_10_MOINS'", Button.class);
    target.ECR_PROF9_10 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_10, "field 'ECR_PROF9_10'", EDFNumberPicker.class);
    target.ECR_PROF9_10_PLUS = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_10_PLUS, "field 'ECR_PROF9_10_PLUS'", Button.class);
    target.ECR_PROF9_11 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_11, "field 'ECR_PROF9_11'", ImageView.class);
    target.ECR_PROF9_12 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_12, "field 'ECR_PROF9_12'", Button.class);
    target.ECR_PROF9_13 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_13, "field 'ECR_PROF9_13'", Button.class);
    target.ECR_PROF9_14 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_14, "field 'ECR_PROF9_14'", ImageView.class);
    target.ECR_PROF9_15 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_15, "field 'ECR_PROF9_15'", Button.class);
    target.ECR_PROF9_16 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_16, "field 'ECR_PROF9_16'", Button.class);
    target.ECR_PROF9_17 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_17, "field 'ECR_PROF9_17'", ImageView.class);
    target.ECR_PROF9_18 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_18, "field 'ECR_PROF9_18'", Button.class);
    target.ECR_PROF9_19 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_19, "field 'ECR_PROF9_19'", Button.class);
    // Field and id differ: AUCUNVOLET is filled from ECR_PROF9_20_AUCUN.
    target.AUCUNVOLET = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_20_AUCUN, "field 'AUCUNVOLET'", Button.class);
    target.ECR_PROF9_23 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_23, "field 'ECR_PROF9_23'", ImageView.class);
    target.ECR_PROF9_24 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_24, "field 'ECR_PROF9_24'", Button.class);
    target.ECR_PROF9_25 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_25, "field 'ECR_PROF9_25'", Button.class);
    target.ECR_PROF9_26 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_26, "field 'ECR_PROF9_26'", ImageView.class);
    target.ECR_PROF9_27 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_27, "field 'ECR_PROF9_27'", Spinner.class);
    // TextViewAbsences and SeparateurAbsence come from TextView_Absences and Separator_Absence.
    // The separator uses the untyped lookup, so it only needs to be a View.
    target.TextViewAbsences = Utils.findRequiredViewAsType(source, R.id.TextView_Absences, "field 'TextViewAbsences'", TextView.class);
    target.SeparateurAbsence = Utils.findRequiredView(source, R.id.Separator_Absence, "field 'SeparateurAbsence'");
    // The image for the ECR_PROF9_27 spinner is bound after the absence views rather than next to
    // its spinner, which does not change the result.
    target.ECR_PROF9_27_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_27_imgSpinner, "field 'ECR_PROF9_27_imgSpinner'", ImageView.class);
    target.ECR_PROF9_28 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_28, "field 'ECR_PROF9_28'", ImageView.class);
    target.ECR_PROF9_29 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_29, "field 'ECR_PROF9_29'", Button.class);
    target.ECR_PROF9_30 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_30, "field 'ECR_PROF9_30'", Button.class);
    target.ECR_PROF9_31 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_31, "field 'ECR_PROF9_31'", Button.class);
    // The ids are bound in the order 33, 35, 34, so ECR_PROF9_35 is found before the ECR_PROF9_34
    // spinner and its image.
    target.ECR_PROF9_33 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_33, "field 'ECR_PROF9_33'", ImageView.class);
    target.ECR_PROF9_35 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_35, "field 'ECR_PROF9_35'", ImageView.class);
    target.ECR_PROF9_34 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_34, "field 'ECR_PROF9_34'", Spinner.class);
    target.ECR_PROF9_34_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_34_imgSpinner, "field 'ECR_PROF9_34_imgSpinner'", ImageView.class);
    target.ECR_PROF9_36 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_36, "field 'ECR_PROF9_36'", Spinner.class);
    target.ECR_PROF9_36_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_36_imgSpinner, "field 'ECR_PROF9_36_imgSpinner'", ImageView.class);
    target.ECR_PROF9_37 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_37, "field 'ECR_PROF9_37'", Button.class);
    // mBlocContent takes Cadre_Mode_de_vie as a plain View and is set only once every lookup above
    // has succeeded.
    target.mBlocContent = Utils.findRequiredView(source, R.id.Cadre_Mode_de_vie, "field 'mBlocContent'");
  }

  /**
   * Leaves every field set by the constructor in place on the target.
   */
  @Override
  public void unbind() {
  }
}
