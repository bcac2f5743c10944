/*
 * Binds the views of PopUpVehiculeElectriqueFragment's layout to that fragment's fields and
 * releases them again, through ButterKnife's Unbinder. The constructor looks up each id under the
 * root view, throws if one is missing or has the wrong class, and assigns the result directly into
 * the fragment's non-private fields. unbind() nulls the same fields. It is meant to be called once
 * after construction, and repeat calls return early.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvonex.edfetmoi.R;

public class PopUpVehiculeElectriqueFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind() sets this to null, which makes any later unbind call a
   * no-op.
   */
  private PopUpVehiculeElectriqueFragment target;

  /**
   * source must contain every id below. The target is kept until unbind() is called.
   */
  public PopUpVehiculeElectriqueFragment_ViewBinding(PopUpVehiculeElectriqueFragment target, View source) {
    // Stored before the lookups, so if one of them throws, the fields assigned before it remain
    // set on the fragment.
    this.target = target;

    // This is cast to the androidx ConstraintLayout, so the view at container_view_vehicule must
    // be that class or a subclass; the quoted field text only labels the error if the lookup
    // fails.
    target.mContainerViewVehicule = Utils.findRequiredViewAsType(source, R.id.container_view_vehicule, "field 'mContainerViewVehicule'", ConstraintLayout.class);

    target.ECR_PROF11_01 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_01, "field 'ECR_PROF11_01'", TextView.class);
    target.ECR_PROF11_02 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_02, "field 'ECR_PROF11_02'", TextView.class);

    target.ECR_PROF11_03 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_03, "field 'ECR_PROF11_03'", ImageView.class);
    target.ECR_PROF11_04 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_04, "field 'ECR_PROF11_04'", Button.class);
    target.ECR_PROF11_05 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_05, "field 'ECR_PROF11_05'", Button.class);
    target.ECR_PROF11_06 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_06, "field 'ECR_PROF11_06'", ImageView.class);

    // Block containers such as vehicule_bloc_marque are checked for presence only and kept as
    // plain View.
    target.mBlocvehicule_bloc_marque = Utils.findRequiredView(source, R.id.vehicule_bloc_marque, "field 'mBlocvehicule_bloc_marque'");
    target.ECR_PROF11_07 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_07, "field 'ECR_PROF11_07'", Spinner.class);
    // The ImageView ECR_PROF11_07_imgSpinner is a separate view from the Spinner ECR_PROF11_07
    // bound just before it; the same pairing recurs for ids 09 and 15.
    target.ECR_PROF11_07_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_07_imgSpinner, "field 'ECR_PROF11_07_imgSpinner'", ImageView.class);
    target.ECR_PROF11_08 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_08, "field 'ECR_PROF11_08'", ImageView.class);

    target.mBlocvehicule_bloc_modele = Utils.findRequiredView(source, R.id.vehicule_bloc_modele, "field 'mBlocvehicule_bloc_modele'");
    target.ECR_PROF11_09 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_09, "field 'ECR_PROF11_09'", Spinner.class);
    target.ECR_PROF11_09_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_09_imgSpinner, "field 'ECR_PROF11_09_imgSpinner'", ImageView.class);
    target.ECR_PROF11_10 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_10, "field 'ECR_PROF11_10'", ImageView.class);

    target.mBlocvehicule_bloc_kilometrage = Utils.findRequiredView(source, R.id.vehicule_bloc_kilometrage, "field 'mBlocvehicule_bloc_kilometrage'");
    // ECR_PROF11_11 must be an EditText, or a subclass of one.
    target.ECR_PROF11_11 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_11, "field 'ECR_PROF11_11'", EditText.class);
    target.ECR_PROF11_12 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_12, "field 'ECR_PROF11_12'", ImageView.class);

    target.mBlocvehicule_bloc_trajet = Utils.findRequiredView(source, R.id.vehicule_bloc_trajet, "field 'mBlocvehicule_bloc_trajet'");
    // Three ItemQuestionnaire views are bound from three distinct ids, and the cast requires each
    // of those ids to hold that class.
    target.ECR_PROF11_13_URBAIN = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_13_URBAIN, "field 'ECR_PROF11_13_URBAIN'", ItemQuestionnaire.class);
    target.ECR_PROF11_13_MIXTE = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_13_MIXTE, "field 'ECR_PROF11_13_MIXTE'", ItemQuestionnaire.class);
    target.ECR_PROF11_13_ROUTES = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_13_ROUTES, "field 'ECR_PROF11_13_ROUTES'", ItemQuestionnaire.class);
    target.ECR_PROF11_14 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_14, "field 'ECR_PROF11_14'", ImageView.class);

    target.mBlocvehicule_bloc_recharge = Utils.findRequiredView(source, R.id.vehicule_bloc_recharge, "field 'mBlocvehicule_bloc_recharge'");
    target.ECR_PROF11_15 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_15, "field 'ECR_PROF11_15'", Spinner.class);
    target.ECR_PROF11_15_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_15_imgSpinner, "field 'ECR_PROF11_15_imgSpinner'", ImageView.class);
    target.ECR_PROF11_16 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_16, "field 'ECR_PROF11_16'", Button.class);
    target.ECR_PROF11_17 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_17, "field 'ECR_PROF11_17'", TextView.class);
    target.ECR_PROF11_18 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_18, "field 'ECR_PROF11_18'", TextView.class);

    // The three separator views are kept as plain View, so only their presence is checked.
    target.mSeparatorBlocModele = Utils.findRequiredView(source, R.id.separator_bloc_modele, "field 'mSeparatorBlocModele'");
    target.mSeparatorBlocTrajet = Utils.findRequiredView(source, R.id.separator_bloc_trajet, "field 'mSeparatorBlocTrajet'");
    target.mSeparatorBlocRecharge = Utils.findRequiredView(source, R.id.separator_bloc_recharge, "field 'mSeparatorBlocRecharge'");

    // mBlocContent is bound from vehicule_bloc_content, and mWaitingView from wating_view.
    target.mBlocContent = Utils.findRequiredView(source, R.id.vehicule_bloc_content, "field 'mBlocContent'");
    target.mWaitingView = Utils.findRequiredView(source, R.id.wating_view, "field 'mWaitingView'");

    // The id scrollView must be a ScrollView or a subclass of it. This is the last lookup, so all
    // fields are set only once it succeeds.
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScroll'", ScrollView.class);

  }

  /**
   * Clears every bound field so the target no longer holds its views.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the field can be cleared before the fragment's view fields are.
    PopUpVehiculeElectriqueFragment target = this.target;
    // A repeat call, or a binding built with a null target, stops here.
    if (target == null) return;
    // Cleared first, so this binding no longer references the fragment and later calls take the
    // early return.
    this.target = null;

    // Nulls the same fields the constructor set, in the same order. A field added above needs a
    // matching line here, or the fragment keeps that view after unbinding.
    target.mContainerViewVehicule = null;
    target.ECR_PROF11_01 = null;
    target.ECR_PROF11_02 = null;
    target.ECR_PROF11_03 = null;
    target.ECR_PROF11_04 = null;
    target.ECR_PROF11_05 = null;
    target.ECR_PROF11_06 = null;
    target.mBlocvehicule_bloc_marque = null;
    target.ECR_PROF11_07 = null;
    target.ECR_PROF11_07_imgSpinner = null;
    target.ECR_PROF11_08 = null;
    target.mBlocvehicule_bloc_modele = null;
    target.ECR_PROF11_09 = null;
    target.ECR_PROF11_09_imgSpinner = null;
    target.ECR_PROF11_10 = null;
    target.mBlocvehicule_bloc_kilometrage = null;
    target.ECR_PROF11_11 = null;
    target.ECR_PROF11_12 = null;
    target.mBlocvehicule_bloc_trajet = null;
    target.ECR_PROF11_13_URBAIN = null;
    target.ECR_PROF11_13_MIXTE = null;
    target.ECR_PROF11_13_ROUTES = null;
    target.ECR_PROF11_14 = null;
    target.mBlocvehicule_bloc_recharge = null;
    target.ECR_PROF11_15 = null;
    target.ECR_PROF11_15_imgSpinner = null;
    target.ECR_PROF11_16 = null;
    target.ECR_PROF11_17 = null;
    target.ECR_PROF11_18 = null;
    target.mSeparatorBlocModele = null;
    target.mSeparatorBlocTrajet = null;
    target.mSeparatorBlocRecharge = null;
    target.mBlocContent = null;
    target.mWaitingView = null;
    target.mScroll = null;
  }
}
