/*
 * Binds the views of PopUpMonLogementFragment's layout to that fragment's fields and later
 * releases them, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id under the given root view, casts it to the declared widget type where one is given,
 * and writes it straight into the target's fields, so those fields cannot be private and the two
 * classes must share this package. unbind() then nulls every one of those same fields. The
 * expected order is to construct once when the views exist and to call unbind once the fragment
 * should stop holding them; any further unbind call does nothing.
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

public class PopUpMonLogementFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind() sets this to null, and later unbind calls
   * detect that null and return early.
   */
  private PopUpMonLogementFragment target;

  /**
   * source must be the root view holding every id below. The target is kept until unbind() is
   * called.
   */
  public PopUpMonLogementFragment_ViewBinding(PopUpMonLogementFragment target, View source) {
    // Stored before any lookup. If a lookup below throws, the fields already assigned stay set on
    // the fragment and the later fields are left as they were.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and throws if the view is absent
    // or is not of the given class. The quoted "field '...'" text is used only to name the field
    // in that error message.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_TITLE, "field 'mTextTitle'",
        TextView.class);
    target.mTextAnnuler = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_rattrapage, "field 'mTextAnnuler'",
        TextView.class);
    // Container blocks like this one are fetched with findRequiredView and kept as a plain View,
    // so only their presence is checked, not their widget type.
    target.mBlocMaison = Utils.findRequiredView(source, R.id.bloc_maison, "field 'mBlocMaison'");
    target.ECR_PROF8_04 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_04, "field 'ECR_PROF8_04'",
        ImageView.class);
    target.ECR_PROF8_41 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_41, "field 'ECR_PROF8_41'",
        Button.class);
    target.ECR_PROF8_42 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_42, "field 'ECR_PROF8_42'",
        Button.class);
    target.ECR_PROF8_43 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_43, "field 'ECR_PROF8_43'",
        Button.class);
    target.ECR_PROF8_44 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_44, "field 'ECR_PROF8_44'",
        Button.class);
    target.ECR_PROF8_45 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_45, "field 'ECR_PROF8_45'",
        Button.class);
    target.mBlocAppartement = Utils.findRequiredView(source, R.id.bloc_appartement, "field 'mBlocAppartement'");
    target.ECR_PROF8_05 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_05, "field 'ECR_PROF8_05'",
        ImageView.class);
    target.ECR_PROF8_06 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_06, "field 'ECR_PROF8_06'",
        Spinner.class);
    // This ImageView, bound from spinner_appartement, is a separate view from the Spinner
    // ECR_PROF8_06 just above, and both ids must be present in source. The same
    // Spinner-then-ImageView pairing repeats for the other spinner_* ids below.
    target.mImgSpinnerAppartement = Utils.findRequiredViewAsType(source, R.id.spinner_appartement, "field 'mImgSpinnerAppartement'",
        ImageView.class);
    target.ECR_PROF8_07 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_07, "field 'ECR_PROF8_07'",
        ImageView.class);
    target.img_info_surface_vitree = Utils.findRequiredViewAsType(source, R.id.img_info_surface_vitree, "field 'img_info_surface_vitree'",
            ImageView.class);
    target.ECR_PROF8_08 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_08, "field 'ECR_PROF8_08'",
        Spinner.class);
    target.mImgSpinnerSurfaceVitree = Utils.findRequiredViewAsType(source, R.id.spinner_surface_vitree, "field 'mImgSpinnerSurfaceVitree'",
            ImageView.class);
    target.ECR_PROF8_11 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_11, "field 'ECR_PROF8_11'",
        ImageView.class);
    target.ECR_PROF8_12 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_12, "field 'ECR_PROF8_12'",
        Button.class);
    target.ECR_PROF8_13 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_13, "field 'ECR_PROF8_13'",
        Button.class);
    target.mBlocTravauxRenovation2 = Utils.findRequiredView(source, R.id.bloc_travaux_renovation_2, "field 'mBlocTravauxRenovation2'");
    target.ECR_PROF8_14 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_14, "field 'ECR_PROF8_14'",
        ImageView.class);
    target.ECR_PROF8_15 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_15, "field 'ECR_PROF8_15'",
        Button.class);
    target.ECR_PROF8_16 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_16, "field 'ECR_PROF8_16'",
        Button.class);
    target.ECR_PROF8_17 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_17, "field 'ECR_PROF8_17'",
        Button.class);
    target.ECR_PROF8_18 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_18, "field 'ECR_PROF8_18'",
        Button.class);
    target.ECR_PROF8_19 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_19, "field 'ECR_PROF8_19'",
        ImageView.class);
    target.ECR_PROF8_20 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_20, "field 'ECR_PROF8_20'",
        Spinner.class);
    target.mImgSpinnerEnergiePrincipale = Utils.findRequiredViewAsType(source, R.id.spinner_energie_principale, "field 'mImgSpinnerEnergiePrincipale'",
            ImageView.class);
    target.ECR_PROF8_22 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_22, "field 'ECR_PROF8_22'",
        TextView.class);
    target.ECR_PROF8_23 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_23, "field 'ECR_PROF8_23'",
        ImageView.class);
    target.ECR_PROF8_23_info = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_23_info, "field 'ECR_PROF8_23_info'",
            ImageView.class);
    target.ECR_PROF8_24 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_24, "field 'ECR_PROF8_24'",
        Spinner.class);
    target.mImgSpinnerEnergieSecondaire = Utils.findRequiredViewAsType(source, R.id.spinner_energie_secondaire, "field 'mImgSpinnerEnergieSecondaire'",
            ImageView.class);
    target.mBlocEnergieSecondaireSurface = Utils.findRequiredView(source, R.id.bloc_energie_secondaire_surface, "field 'mBlocEnergieSecondaireSurface'");
    target.ECR_PROF8_26 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_26, "field 'ECR_PROF8_26'",
        ImageView.class);
    target.mBtnSurfaceEnergieSecondairePlus = Utils.findRequiredViewAsType(source, R.id.btn_surface_energie_secondaire_plus, "field 'mBtnSurfaceEnergieSecondairePlus'",
            Button.class);
    // ECR_PROF8_27 is cast to the app's EDFNumberPicker, so the view at this id must be that class
    // or a subclass of it.
    target.ECR_PROF8_27 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_27, "field 'ECR_PROF8_27'",
            EDFNumberPicker.class);
    target.mBtnSurfaceEnergieSecondaireMoins = Utils.findRequiredViewAsType(source, R.id.btn_surface_energie_secondaire_moins, "field 'mBtnSurfaceEnergieSecondaireMoins'",
            Button.class);
    target.mSeparatorEnergieSecondaire = Utils.findRequiredView(source, R.id.separator_energie_secondaire, "field 'mSeparatorEnergieSecondaire'");
    target.ECR_PROF8_28 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_28, "field 'ECR_PROF8_28'",
        ImageView.class);
    target.ECR_PROF8_29 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_29, "field 'ECR_PROF8_29'",
        Button.class);
    target.ECR_PROF8_30 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_30, "field 'ECR_PROF8_30'",
        Button.class);
    target.mBlocPiscineNbUtilisation = Utils.findRequiredView(source, R.id.bloc_piscine_nb_utilisation, "field 'mBlocPiscineNbUtilisation'");
    target.ECR_PROF8_31 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_31, "field 'ECR_PROF8_31'",
        ImageView.class);
    target.mBtnPiscineNbUtilisationPlus = Utils.findRequiredViewAsType(source, R.id.btn_piscine_nb_utilisation_plus, "field 'mBtnPiscineNbUtilisationPlus'",
            Button.class);
    target.ECR_PROF8_32 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_32, "field 'ECR_PROF8_32'",
            EDFNumberPicker.class);
    target.mBtnPiscineNbUtilisationMoins = Utils.findRequiredViewAsType(source, R.id.btn_piscine_nb_utilisation_moins, "field 'mBtnPiscineNbUtilisationMoins'",
            Button.class);
    target.mBlocPiscineChauffage = Utils.findRequiredView(source, R.id.bloc_piscine_chauffage, "field 'mBlocPiscineChauffage'");
    target.ECR_PROF8_33 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_33, "field 'ECR_PROF8_33'",
        ImageView.class);
    target.ECR_PROF8_34 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_34, "field 'ECR_PROF8_34'",
        Spinner.class);
    target.mImgSpinnerPiscineChauffage = Utils.findRequiredViewAsType(source, R.id.spinner_piscine_chauffage, "field 'mImgSpinnerPiscineChauffage'",
            ImageView.class);
    target.mSeparatorPiscine = Utils.findRequiredView(source, R.id.separator_piscine, "field 'mSeparatorPiscine'");
    target.ECR_PROF8_35 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_35, "field 'ECR_PROF8_35'",
        ImageView.class);
    target.ECR_PROF8_36 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_36, "field 'ECR_PROF8_36'",
        Button.class);
    target.ECR_PROF8_37 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_37, "field 'ECR_PROF8_37'",
        Button.class);
    target.ECR_PROF8_46 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_46, "field 'ECR_PROF8_46'",
        Button.class);
    target.titleValidationEnergiePrincipale = Utils.findRequiredViewAsType(source, R.id.title_validation_energie_principale, "field 'titleValidationEnergiePrincipale'",
        TextView.class);
    // mBlocContent comes from the id content and mWaitingView from wating_view. Both are kept as
    // plain View, so any layout type works at those ids.
    target.mBlocContent = Utils.findRequiredView(source, R.id.content, "field 'mBlocContent'");
    target.mWaitingView = Utils.findRequiredView(source, R.id.wating_view, "field 'mWaitingView'");
    target.ECR_PROF8_49 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_49, "field 'ECR_PROF8_49'",
        Button.class);
    target.ECR_PROF8_50 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_50, "field 'ECR_PROF8_50'",
        Button.class);
    target.ECR_PROF8_51 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_51, "field 'ECR_PROF8_51'",
        ImageView.class);
    target.ECR_PROF8_52 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_52, "field 'ECR_PROF8_52'",
        Spinner.class);
    target.ECR_PROF8_53 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_53, "field 'ECR_PROF8_53'",
        ImageView.class);
    // Three TextViews with the ENERGIE_SECONDAIRE prefix are bound from three distinct ids, and
    // each of them must exist in source for the constructor to finish.
    target.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE, "field 'ECR_PROF8_TITLE_ENERGIE_SECONDAIRE'",
            TextView.class);
    target.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT= Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT, "field 'ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT'",
            TextView.class);
    target.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS= Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS, "field 'ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS'",
            TextView.class);
    // This is the last lookup, so the fragment has all of its fields bound only after it succeeds.
    target.mImgSpinnerEnergieSecondaireAppoint = Utils.findRequiredViewAsType(source, R.id.spinner_energie_secondaire_appoint, "field 'mImgSpinnerEnergieSecondaireAppoint'",
            ImageView.class);
  }

  /**
   * Clears every bound field so the target no longer holds its views.
   */
  @Override
  public void unbind() {
    // The reference is copied to a local so that the field can be cleared before the fragment's
    // view fields are.
    PopUpMonLogementFragment target = this.target;
    // A second call to unbind(), or a binding built with a null target, returns here without
    // touching anything.
    if (target == null) return;
    // Dropping the reference first means this binding no longer keeps the fragment reachable, and
    // any later unbind() takes the early return above.
    this.target = null;

    // Clears exactly the fields the constructor assigned, in the same order. A field added to the
    // constructor needs a matching line here, otherwise the fragment keeps that view after
    // unbinding.
    target.mTextTitle = null;
    target.mTextAnnuler = null;
    target.mBlocMaison = null;
    target.ECR_PROF8_04 = null;
    target.ECR_PROF8_41 = null;
    target.ECR_PROF8_42 = null;
    target.ECR_PROF8_43 = null;
    target.ECR_PROF8_44 = null;
    target.ECR_PROF8_45 = null;
    target.mBlocAppartement = null;
    target.ECR_PROF8_05 = null;
    target.ECR_PROF8_06 = null;
    target.mImgSpinnerAppartement = null;
    target.ECR_PROF8_07 = null;
    target.img_info_surface_vitree = null;
    target.ECR_PROF8_08 = null;
    target.mImgSpinnerSurfaceVitree = null;
    target.ECR_PROF8_11 = null;
    target.ECR_PROF8_12 = null;
    target.ECR_PROF8_13 = null;
    target.mBlocTravauxRenovation2 = null;
    target.ECR_PROF8_14 = null;
    target.ECR_PROF8_15 = null;
    target.ECR_PROF8_16 = null;
    target.ECR_PROF8_17 = null;
    target.ECR_PROF8_18 = null;
    target.ECR_PROF8_19 = null;
    target.ECR_PROF8_20 = null;
    target.mImgSpinnerEnergiePrincipale = null;
    target.ECR_PROF8_22 = null;
    target.ECR_PROF8_23 = null;
    target.ECR_PROF8_23_info = null;
    target.ECR_PROF8_24 = null;
    target.mImgSpinnerEnergieSecondaire = null;
    target.mBlocEnergieSecondaireSurface = null;
    target.ECR_PROF8_26 = null;
    target.mBtnSurfaceEnergieSecondairePlus = null;
    target.ECR_PROF8_27 = null;
    target.mBtnSurfaceEnergieSecondaireMoins = null;
    target.mSeparatorEnergieSecondaire = null;
    target.ECR_PROF8_28 = null;
    target.ECR_PROF8_29 = null;
    target.ECR_PROF8_30 = null;
    target.mBlocPiscineNbUtilisation = null;
    target.ECR_PROF8_31 = null;
    target.mBtnPiscineNbUtilisationPlus = null;
    target.ECR_PROF8_32 = null;
    target.mBtnPiscineNbUtilisationMoins = null;
    target.mBlocPiscineChauffage = null;
    target.ECR_PROF8_33 = null;
    target.ECR_PROF8_34 = null;
    target.mImgSpinnerPiscineChauffage = null;
    target.mSeparatorPiscine = null;
    target.ECR_PROF8_35 = null;
    target.ECR_PROF8_36 = null;
    target.ECR_PROF8_37 = null;
    target.ECR_PROF8_46 = null;
    target.titleValidationEnergiePrincipale = null;
    target.mBlocContent = null;
    target.mWaitingView = null;
    target.ECR_PROF8_49 = null;
    target.ECR_PROF8_50 = null;
    target.ECR_PROF8_51 = null;
    target.ECR_PROF8_52 = null;
    target.ECR_PROF8_53 = null;
    target.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE = null;
    target.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT = null;
    target.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS = null;
    // Last field cleared; from here on the fragment holds none of the views bound in the
    // constructor.
    target.mImgSpinnerEnergieSecondaireAppoint = null;
  }
}
