/*
 * Fills the fields of a PopUpVehiculeElectriqueFragment with the views of its layout. The
 * constructor resolves each R.id under source with ButterKnife's Utils, casts the view where a
 * type is given, and assigns it directly to the target. A missing view, or one of the wrong class,
 * makes Utils throw an IllegalStateException that names the field, and every field after it stays
 * unassigned. unbind is empty, so the assigned fields keep their views afterwards.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup;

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

/**
 * Holds no state of its own; creating an instance is the whole binding step.
 */
public class PopUpVehiculeElectriqueFragment_ViewBinding implements Unbinder {
    public PopUpVehiculeElectriqueFragment_ViewBinding(PopUpVehiculeElectriqueFragment target, View source) {
        // The root container is cast to the androidx ConstraintLayout, so the layout must use that
        // class or a subclass for this id.
        target.mContainerViewVehicule = Utils.findRequiredViewAsType(source, R.id.container_view_vehicule, "field 'mContainerViewVehicule'", ConstraintLayout.class);
        target.ECR_PROF11_01 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_01, "field 'ECR_PROF11_01'", TextView.class);
        target.ECR_PROF11_02 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_02, "field 'ECR_PROF11_02'", TextView.class);
        target.ECR_PROF11_03 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_03, "field 'ECR_PROF11_03'", ImageView.class);
        target.ECR_PROF11_04 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_04, "field 'ECR_PROF11_04'", Button.class);
        target.ECR_PROF11_05 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_05, "field 'ECR_PROF11_05'", Button.class);
        target.ECR_PROF11_06 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_06, "field 'ECR_PROF11_06'", ImageView.class);
        // The vehicule_bloc_* containers are bound as plain Views; only their existence is
        // required.
        target.mBlocvehicule_bloc_marque = Utils.findRequiredView(source, R.id.vehicule_bloc_marque, "field 'mBlocvehicule_bloc_marque'");
        target.ECR_PROF11_07 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_07, "field 'ECR_PROF11_07'", Spinner.class);
        // The field name uses imgSpinner while the id uses img_spinner; when editing, match the id
        // as it appears in R, not the spelling of the field.
        target.ECR_PROF11_07_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_07_img_spinner, "field 'ECR_PROF11_07_imgSpinner'", ImageView.class);
        target.ECR_PROF11_08 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_08, "field 'ECR_PROF11_08'", ImageView.class);
        target.mBlocvehicule_bloc_modele = Utils.findRequiredView(source, R.id.vehicule_bloc_modele, "field 'mBlocvehicule_bloc_modele'");
        target.ECR_PROF11_09 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_09, "field 'ECR_PROF11_09'", Spinner.class);
        target.ECR_PROF11_09_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_09_img_spinner, "field 'ECR_PROF11_09_imgSpinner'", ImageView.class);
        target.ECR_PROF11_10 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_10, "field 'ECR_PROF11_10'", ImageView.class);
        target.mBlocvehicule_bloc_kilometrage = Utils.findRequiredView(source, R.id.vehicule_bloc_kilometrage, "field 'mBlocvehicule_bloc_kilometrage'");
        // This is cast to EditText, not TextView. A plain TextView in the layout would fail the
        // cast, even though EditText extends TextView.
        target.ECR_PROF11_11 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_11, "field 'ECR_PROF11_11'", EditText.class);
        target.ECR_PROF11_12 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_12, "field 'ECR_PROF11_12'", ImageView.class);
        target.mBlocvehicule_bloc_trajet = Utils.findRequiredView(source, R.id.vehicule_bloc_trajet, "field 'mBlocvehicule_bloc_trajet'");
        // ECR_PROF11_13_URBAIN, _MIXTE and _ROUTES are three views of the same ItemQuestionnaire
        // class. Their ids end in lowercase urbain, mixte and routes, while the field names are
        // upper case.
        target.ECR_PROF11_13_URBAIN = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_13_urbain, "field 'ECR_PROF11_13_URBAIN'", ItemQuestionnaire.class);
        target.ECR_PROF11_13_MIXTE = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_13_mixte, "field 'ECR_PROF11_13_MIXTE'", ItemQuestionnaire.class);
        target.ECR_PROF11_13_ROUTES = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_13_routes, "field 'ECR_PROF11_13_ROUTES'", ItemQuestionnaire.class);
        target.ECR_PROF11_14 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_14, "field 'ECR_PROF11_14'", ImageView.class);
        target.mBlocvehicule_bloc_recharge = Utils.findRequiredView(source, R.id.vehicule_bloc_recharge, "field 'mBlocvehicule_bloc_recharge'");
        target.ECR_PROF11_15 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_15, "field 'ECR_PROF11_15'", Spinner.class);
        target.ECR_PROF11_15_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_15_img_spinner, "field 'ECR_PROF11_15_imgSpinner'", ImageView.class);
        target.ECR_PROF11_16 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_16, "field 'ECR_PROF11_16'", Button.class);
        target.ECR_PROF11_17 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_17, "field 'ECR_PROF11_17'", TextView.class);
        target.ECR_PROF11_18 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF11_18, "field 'ECR_PROF11_18'", TextView.class);
        // The three separators are bound without a type, like the bloc containers, so any view
        // class passes.
        target.mSeparatorBlocModele = Utils.findRequiredView(source, R.id.separator_bloc_modele, "field 'mSeparatorBlocModele'");
        target.mSeparatorBlocTrajet = Utils.findRequiredView(source, R.id.separator_bloc_trajet, "field 'mSeparatorBlocTrajet'");
        target.mSeparatorBlocRecharge = Utils.findRequiredView(source, R.id.separator_bloc_recharge, "field 'mSeparatorBlocRecharge'");
        target.mBlocContent = Utils.findRequiredView(source, 2131364056, "field 'mBlocContent'");
        // mScroll is cast to the framework ScrollView; a NestedScrollView or any other class not
        // derived from ScrollView would make this lookup throw.
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", ScrollView.class);
    }

    // No bindings are released here.
    @Override
    public void unbind() {
    }
}
