/*
 * Binds a fragment's view fields to widgets of its inflated layout by resource id and clears them
 * again on unbind. The constructor stores the fragment, then performs every lookup; unbind reads
 * that stored reference, sets it to null and nulls each field the constructor assigned. The two
 * methods therefore have to stay in step: a field added to one and not the other is either never
 * bound or never cleared.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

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
   * Non-null only between construction and the first unbind; it doubles as the flag that tells
   * unbind whether work remains.
   */
  private PopUpModeDeVieFragment target;

  public PopUpModeDeVieFragment_ViewBinding(PopUpModeDeVieFragment target, View source) {
    // Storing the fragment before the lookups lets unbind reach the same object later, after the
    // constructor's parameter is gone.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is not under source
    // or the view is not of the given class, so construction stops at the first such view.
    target.ECR_PROF9_01 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_01, "field 'ECR_PROF9_01'", TextView.class);

    target.ECR_PROF9_02 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_02, "field 'ECR_PROF9_02'", TextView.class);

    target.ECR_PROF9_04 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_04, "field 'ECR_PROF9_04'", ImageView.class);

    // The _MOINS button, EDFNumberPicker and _PLUS button are three independent views found by
    // their own ids.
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

    // AUCUNVOLET is bound as a Button among the other Button pairs, with its field name also used
    // as the id.
    target.AUCUNVOLET = Utils.findRequiredViewAsType(source, R.id.AUCUNVOLET, "field 'AUCUNVOLET'", Button.class);

    target.ECR_PROF9_23 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_23, "field 'ECR_PROF9_23'", ImageView.class);

    target.ECR_PROF9_24 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_24, "field 'ECR_PROF9_24'", Button.class);

    target.ECR_PROF9_25 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_25, "field 'ECR_PROF9_25'", Button.class);

    target.ECR_PROF9_26 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_26, "field 'ECR_PROF9_26'", ImageView.class);

    target.ECR_PROF9_27 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_27, "field 'ECR_PROF9_27'", Spinner.class);

    // Here the field name and id differ, textViewAbsence for TextViewAbsences; the description
    // string carries the field name for the error message.
    target.TextViewAbsences = Utils.findRequiredViewAsType(source, R.id.textViewAbsence, "field 'TextViewAbsences'", TextView.class);

    // findRequiredView requires only that the id exists and returns a plain View, so the
    // separator's widget type is free.
    target.SeparateurAbsence = Utils.findRequiredView(source, R.id.separatorAbsences, "field 'SeparateurAbsence'");

    target.ECR_PROF9_27_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_27_imgSpinner, "field 'ECR_PROF9_27_imgSpinner'", ImageView.class);

    target.ECR_PROF9_28 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_28, "field 'ECR_PROF9_28'", ImageView.class);

    target.ECR_PROF9_29 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_29, "field 'ECR_PROF9_29'", Button.class);

    target.ECR_PROF9_30 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_30, "field 'ECR_PROF9_30'", Button.class);

    target.ECR_PROF9_31 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_31, "field 'ECR_PROF9_31'", Button.class);

    target.ECR_PROF9_33 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_33, "field 'ECR_PROF9_33'", ImageView.class);

    // ECR_PROF9_35 is bound before ECR_PROF9_34; lookup order does not matter because every call
    // searches the same finished hierarchy.
    target.ECR_PROF9_35 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_35, "field 'ECR_PROF9_35'", ImageView.class);

    target.ECR_PROF9_34 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_34, "field 'ECR_PROF9_34'", Spinner.class);

    target.ECR_PROF9_34_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_34_imgSpinner, "field 'ECR_PROF9_34_imgSpinner'", ImageView.class);

    target.ECR_PROF9_36 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_36, "field 'ECR_PROF9_36'", Spinner.class);

    target.ECR_PROF9_36_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_36_imgSpinner, "field 'ECR_PROF9_36_imgSpinner'", ImageView.class);

    target.ECR_PROF9_37 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF9_37, "field 'ECR_PROF9_37'", Button.class);

    // mBlocContent comes from blocContentModeDeVie, while mWaitingView uses waiting_view, the same
    // id name PopUpMesEquipementsFragment_ViewBinding uses for its waiting view.
    target.mBlocContent = Utils.findRequiredView(source, R.id.blocContentModeDeVie, "field 'mBlocContent'");

    target.mWaitingView = Utils.findRequiredView(source, R.id.waiting_view, "field 'mWaitingView'");
  }

  /**
   * This unbind clears the fragment's view fields set by the constructor.
   */
  @Override
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind return immediately at
    // the check below.
    PopUpModeDeVieFragment target = this.target;
    if (target == null) return;
    this.target = null;

    // Fields are cleared in the order they were assigned, including ECR_PROF9_35 before
    // ECR_PROF9_34, which makes both lists easy to check against each other.
    target.ECR_PROF9_01 = null;
    target.ECR_PROF9_02 = null;
    target.ECR_PROF9_04 = null;
    target.ECR_PROF9_05_MOINS = null;
    target.ECR_PROF9_05 = null;
    target.ECR_PROF9_05_PLUS = null;
    target.ECR_PROF9_06 = null;
    target.ECR_PROF9_07 = null;
    target.ECR_PROF9_08 = null;
    target.ECR_PROF9_09 = null;
    target.ECR_PROF9_10_MOINS = null;
    target.ECR_PROF9_10 = null;
    target.ECR_PROF9_10_PLUS = null;
    target.ECR_PROF9_11 = null;
    target.ECR_PROF9_12 = null;
    target.ECR_PROF9_13 = null;
    target.ECR_PROF9_14 = null;
    target.ECR_PROF9_15 = null;
    target.ECR_PROF9_16 = null;
    target.ECR_PROF9_17 = null;
    target.ECR_PROF9_18 = null;
    target.ECR_PROF9_19 = null;
    target.AUCUNVOLET = null;
    target.ECR_PROF9_23 = null;
    target.ECR_PROF9_24 = null;
    target.ECR_PROF9_25 = null;
    target.ECR_PROF9_26 = null;
    target.ECR_PROF9_27 = null;
    target.TextViewAbsences = null;
    target.SeparateurAbsence = null;
    target.ECR_PROF9_27_imgSpinner = null;
    target.ECR_PROF9_28 = null;
    target.ECR_PROF9_29 = null;
    target.ECR_PROF9_30 = null;
    target.ECR_PROF9_31 = null;
    target.ECR_PROF9_33 = null;
    target.ECR_PROF9_35 = null;
    target.ECR_PROF9_34 = null;
    target.ECR_PROF9_34_imgSpinner = null;
    target.ECR_PROF9_36 = null;
    target.ECR_PROF9_36_imgSpinner = null;
    target.ECR_PROF9_37 = null;
    // The two untyped views are cleared last, so after unbind no field set by the constructor
    // still points into the layout.
    target.mBlocContent = null;
    target.mWaitingView = null;
  }
}
