/*
 * Binds the pop-up's views to fields of a PopUpMonLogementFragment in one pass. The constructor
 * looks up each view under the given source view by its R.id and writes it straight into the
 * matching target field, so those fields must be reachable from this package. The lookups go
 * through ButterKnife's Utils, which throws an IllegalStateException naming the field when a view
 * is missing or has the wrong type. The binder keeps no reference to the target or the views, and
 * unbind leaves every assigned field as it is.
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

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and call unbind later;
 * all of the binding happens in the constructor.
 */
public class PopUpMonLogementFragment_ViewBinding implements Unbinder {
    /**
     * source must be the root of an already inflated layout that contains every id used below.
     * Lookups run from top to bottom, so if one throws, the fields set before it stay set and the
     * fields after it keep their old values.
     */
    public PopUpMonLogementFragment_ViewBinding(PopUpMonLogementFragment target, View source) {
        // The quoted "field '...'" text is not a lookup key; Utils only puts it into the exception
        // message, so a crash points at the field that failed.
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_titre, "field 'mTextTitle'", TextView.class);
        target.mTextAnnuler = Utils.findRequiredViewAsType(source, R.id.text_annuler, "field 'mTextAnnuler'", TextView.class);
        // findRequiredView returns a plain View with no cast, so mBlocMaison only needs the
        // container to exist, whatever widget class the layout uses for it.
        target.mBlocMaison = Utils.findRequiredView(source, R.id.bloc_maison, "field 'mBlocMaison'");
        // findRequiredViewAsType casts to the given class, so if this widget in the layout becomes
        // anything other than an ImageView, binding throws.
        target.ECR_PROF8_04 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_04, "field 'ECR_PROF8_04'", ImageView.class);
        target.ECR_PROF8_41 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_41, "field 'ECR_PROF8_41'", Button.class);
        target.ECR_PROF8_42 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_42, "field 'ECR_PROF8_42'", Button.class);
        target.ECR_PROF8_43 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_43, "field 'ECR_PROF8_43'", Button.class);
        target.ECR_PROF8_44 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_44, "field 'ECR_PROF8_44'", Button.class);
        target.ECR_PROF8_45 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_45, "field 'ECR_PROF8_45'", Button.class);
        target.mBlocAppartement = Utils.findRequiredView(source, R.id.bloc_appartement, "field 'mBlocAppartement'");
        target.ECR_PROF8_05 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_05, "field 'ECR_PROF8_05'", ImageView.class);
        // The Spinner and the ImageView on the next line are bound separately; the image is its
        // own view with its own id and is not part of the Spinner.
        target.ECR_PROF8_06 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_06, "field 'ECR_PROF8_06'", Spinner.class);
        target.mImgSpinnerAppartement = Utils.findRequiredViewAsType(source, R.id.img_spinner_appartement, "field 'mImgSpinnerAppartement'", ImageView.class);
        target.ECR_PROF8_11 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_11, "field 'ECR_PROF8_11'", ImageView.class);
        target.ECR_PROF8_12 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_12, "field 'ECR_PROF8_12'", Button.class);
        target.ECR_PROF8_13 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_13, "field 'ECR_PROF8_13'", Button.class);
        target.mBlocTravauxRenovation2 = Utils.findRequiredView(source, R.id.bloc_travaux_renovation2, "field 'mBlocTravauxRenovation2'");
        target.ECR_PROF8_14 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_14, "field 'ECR_PROF8_14'", ImageView.class);
        target.ECR_PROF8_15 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_15, "field 'ECR_PROF8_15'", Button.class);
        target.ECR_PROF8_16 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_16, "field 'ECR_PROF8_16'", Button.class);
        target.ECR_PROF8_17 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_17, "field 'ECR_PROF8_17'", Button.class);
        target.ECR_PROF8_18 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_18, "field 'ECR_PROF8_18'", Button.class);
        target.ECR_PROF8_19 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_19, "field 'ECR_PROF8_19'", ImageView.class);
        target.ECR_PROF8_20 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_20, "field 'ECR_PROF8_20'", Spinner.class);
        target.mImgSpinnerEnergiePrincipale = Utils.findRequiredViewAsType(source, R.id.img_spinner_energie_principale, "field 'mImgSpinnerEnergiePrincipale'", ImageView.class);
        target.ECR_PROF8_22 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_22, "field 'ECR_PROF8_22'", TextView.class);
        target.ECR_PROF8_23 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_23, "field 'ECR_PROF8_23'", ImageView.class);
        // ECR_PROF8_23_info resembles ECR_PROF8_23 only in its name; the lookup treats it as an
        // unrelated id and requires its own view.
        target.ECR_PROF8_23_info = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_23_info, "field 'ECR_PROF8_23_info'", ImageView.class);
        target.ECR_PROF8_24 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_24, "field 'ECR_PROF8_24'", Spinner.class);
        target.mImgSpinnerEnergieSecondaire = Utils.findRequiredViewAsType(source, R.id.img_spinner_energie_secondaire, "field 'mImgSpinnerEnergieSecondaire'", ImageView.class);
        target.mBlocEnergieSecondaireSurface = Utils.findRequiredView(source, R.id.bloc_energie_secondaire_surface, "field 'mBlocEnergieSecondaireSurface'");
        target.ECR_PROF8_26 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_26, "field 'ECR_PROF8_26'", ImageView.class);
        target.mBtnSurfaceEnergieSecondairePlus = Utils.findRequiredViewAsType(source, R.id.btnSurfaceEnergieSecondairePlus, "field 'mBtnSurfaceEnergieSecondairePlus'", Button.class);
        // EDFNumberPicker is the app's own view class, so the layout must declare that class or a
        // subclass of it for the cast to pass.
        target.ECR_PROF8_27 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_27, "field 'ECR_PROF8_27'", EDFNumberPicker.class);
        target.mBtnSurfaceEnergieSecondaireMoins = Utils.findRequiredViewAsType(source, R.id.btnSurfaceEnergieSecondaireMoins, "field 'mBtnSurfaceEnergieSecondaireMoins'", Button.class);
        // Separators are bound as plain Views; only their presence is checked, so any view type in
        // the layout works.
        target.mSeparatorEnergieSecondaire = Utils.findRequiredView(source, R.id.separator_energie_secondaire, "field 'mSeparatorEnergieSecondaire'");
        target.ECR_PROF8_28 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_28, "field 'ECR_PROF8_28'", ImageView.class);
        target.ECR_PROF8_29 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_29, "field 'ECR_PROF8_29'", Button.class);
        target.ECR_PROF8_30 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_30, "field 'ECR_PROF8_30'", Button.class);
        target.mBlocPiscineNbUtilisation = Utils.findRequiredView(source, R.id.bloc_piscine_nb_utilisation, "field 'mBlocPiscineNbUtilisation'");
        target.ECR_PROF8_31 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_31, "field 'ECR_PROF8_31'", ImageView.class);
        target.mBtnPiscineNbUtilisationPlus = Utils.findRequiredViewAsType(source, R.id.btnPiscineNbUtilisationPlus, "field 'mBtnPiscineNbUtilisationPlus'", Button.class);
        target.ECR_PROF8_32 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_32, "field 'ECR_PROF8_32'", EDFNumberPicker.class);
        target.mBtnPiscineNbUtilisationMoins = Utils.findRequiredViewAsType(source, R.id.btnPiscineNbUtilisationMoins, "field 'mBtnPiscineNbUtilisationMoins'", Button.class);
        target.mBlocPiscineChauffage = Utils.findRequiredView(source, R.id.bloc_piscine_chauffage, "field 'mBlocPiscineChauffage'");
        target.ECR_PROF8_33 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_33, "field 'ECR_PROF8_33'", ImageView.class);
        target.ECR_PROF8_34 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_34, "field 'ECR_PROF8_34'", Spinner.class);
        target.mImgSpinnerPiscineChauffage = Utils.findRequiredViewAsType(source, R.id.img_spinner_piscine_chauffage, "field 'mImgSpinnerPiscineChauffage'", ImageView.class);
        target.mSeparatorPiscine = Utils.findRequiredView(source, R.id.separator_piscine, "field 'mSeparatorPiscine'");
        target.ECR_PROF8_35 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_35, "field 'ECR_PROF8_35'", ImageView.class);
        target.ECR_PROF8_36 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_36, "field 'ECR_PROF8_36'", Button.class);
        target.ECR_PROF8_37 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_37, "field 'ECR_PROF8_37'", Button.class);
        target.ECR_PROF8_46 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_46, "field 'ECR_PROF8_46'", Button.class);
        // The call is split over several lines only for width; it is the same required, typed
        // lookup as the others.
        target.titleValidationEnergiePrincipale = Utils.findRequiredViewAsType(source,
                R.id.title_validation_energie_principale,
                "field 'titleValidationEnergiePrincipale'",
                TextView.class);
        // mBlocContent is bound after the views that sit inside the blocks. This order does not
        // affect the lookups, because each search starts again from source.
        target.mBlocContent = Utils.findRequiredView(source, R.id.bloc_content, "field 'mBlocContent'");
        target.ECR_PROF8_49 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_49, "field 'ECR_PROF8_49'", Button.class);
        target.ECR_PROF8_50 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_50, "field 'ECR_PROF8_50'", Button.class);
        target.ECR_PROF8_51 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_51, "field 'ECR_PROF8_51'", ImageView.class);
        target.ECR_PROF8_52 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_52, "field 'ECR_PROF8_52'", Spinner.class);
        target.ECR_PROF8_53 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF8_53, "field 'ECR_PROF8_53'", ImageView.class);
        // The resource id TITLE_ENERGIE_SECONDAIRE and the field
        // ECR_PROF8_TITLE_ENERGIE_SECONDAIRE have different names; renaming one does not rename
        // the other, and the error message uses the field name.
        target.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE = Utils.findRequiredViewAsType(source,
                R.id.TITLE_ENERGIE_SECONDAIRE,
                "field 'ECR_PROF8_TITLE_ENERGIE_SECONDAIRE'",
                TextView.class);
        target.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT = Utils.findRequiredViewAsType(source,
                R.id.TITLE_ENERGIE_SECONDAIRE_APPOINT,
                "field 'ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT'",
                TextView.class);
        target.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS = Utils.findRequiredViewAsType(source,
                R.id.TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS,
                "field 'ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS'",
                TextView.class);
        // This image is bound separately from mImgSpinnerEnergieSecondaire under its own id, so
        // the layout needs a separate view for each of the two.
        target.mImgSpinnerEnergieSecondaireAppoint = Utils.findRequiredViewAsType(source,
                R.id.img_spinner_energie_secondaire_appoint,
                "field 'mImgSpinnerEnergieSecondaireAppoint'",
                ImageView.class);
    }

    // No bindings are released here.
    @Override
    public void unbind() {
    }
}
