/*
 * Connects a fragment's view fields to the widgets of its inflated layout by looking each one up
 * by resource id. All of the work is done in the constructor, which must run after the layout
 * exists and before the fragment touches any of these fields. Each lookup fails at once if the id
 * is absent or the view has another class, so a renamed id or a changed widget type in the layout
 * surfaces here rather than later. unbind does no work, and no reference to the fragment is kept.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;

public class PopUpMesEquipementsFragment_ViewBinding implements Unbinder {
  /**
   * source is the root of the fragment's view hierarchy and every id below is searched within it;
   * target's fields are assigned directly, so they must be accessible from this package.
   */
  public PopUpMesEquipementsFragment_ViewBinding(PopUpMesEquipementsFragment target, View source) {
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the view is missing, and also when the found view cannot be cast to the given
    // class.
    target.ECR_PROF10_03 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_03, "field 'ECR_PROF10_03'", ImageView.class);

    // ItemQuestionnaire rows are bound as that custom class, so the layout must declare them with
    // the same class for the cast to succeed.
    target.ECR_PROF10_04 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_04, "field 'ECR_PROF10_04'", ItemQuestionnaire.class);

    target.ECR_PROF10_05 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_05, "field 'ECR_PROF10_05'", ItemQuestionnaire.class);

    target.ECR_PROF10_06 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_06, "field 'ECR_PROF10_06'", ImageView.class);

    // Each counter is bound as a group of three ids: the _moins button, the EDFNumberPicker itself
    // and the _plus button; they are separate views, and this binding only finds them without
    // linking them.
    target.ECR_PROF10_07_moins = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_07_moins, "field 'ECR_PROF10_07_moins'", Button.class);

    target.ECR_PROF10_07 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_07, "field 'ECR_PROF10_07'", EDFNumberPicker.class);

    target.ECR_PROF10_07_plus = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_07_plus, "field 'ECR_PROF10_07_plus'", Button.class);

    target.ECR_PROF10_08 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_08, "field 'ECR_PROF10_08'", ImageView.class);

    // Text labels like this one use ids that differ from their field names; the description string
    // names the field, while the id comes from R.id.
    target.mTextVolumeBallon = Utils.findRequiredViewAsType(source, R.id.textVolumeBallon, "field 'mTextVolumeBallon'", TextView.class);

    target.ECR_PROF10_09 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_09, "field 'ECR_PROF10_09'", ImageView.class);

    // The Spinner and its _imgSpinner ImageView are distinct views bound side by side.
    target.ECR_PROF10_10 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_10, "field 'ECR_PROF10_10'", Spinner.class);

    target.ECR_PROF10_10_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_10_imgSpinner, "field 'ECR_PROF10_10_imgSpinner'", ImageView.class);

    target.ECR_PROF10_11 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_11, "field 'ECR_PROF10_11'", ImageView.class);

    target.ECR_PROF10_12 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_12, "field 'ECR_PROF10_12'", ItemQuestionnaire.class);

    target.ECR_PROF10_13 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_13, "field 'ECR_PROF10_13'", ItemQuestionnaire.class);

    target.ECR_PROF10_14 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_14, "field 'ECR_PROF10_14'", ImageView.class);

    // Buttons are bound as android.widget.Button, so a layout element of an unrelated class fails
    // the cast.
    target.ECR_PROF10_15 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_15, "field 'ECR_PROF10_15'", Button.class);

    target.ECR_PROF10_16 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_16, "field 'ECR_PROF10_16'", ImageView.class);

    // The _oui and _non buttons are two separate Button fields with no grouping in this binding.
    target.ECR_PROF10_17_oui = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_17_oui, "field 'ECR_PROF10_17_oui'", Button.class);

    target.ECR_PROF10_17_non = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_17_non, "field 'ECR_PROF10_17_non'", Button.class);

    target.mTextSurfaceClimatisation = Utils.findRequiredViewAsType(source, R.id.textSurfaceClimatisation, "field 'mTextSurfaceClimatisation'", TextView.class);

    target.ECR_PROF10_19_moins = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_19_moins, "field 'ECR_PROF10_19_moins'", Button.class);

    target.ECR_PROF10_19 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_19, "field 'ECR_PROF10_19'", EDFNumberPicker.class);

    target.ECR_PROF10_19_plus = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_19_plus, "field 'ECR_PROF10_19_plus'", Button.class);

    // These two RadioButtons are bound individually with no RadioGroup field for them, unlike
    // radioGroupGaz further down.
    target.ECR_PROF10_20 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_20, "field 'ECR_PROF10_20'", RadioButton.class);

    target.ECR_PROF10_22 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_22, "field 'ECR_PROF10_22'", RadioButton.class);

    target.img_information_consigne = Utils.findRequiredViewAsType(source, R.id.img_information_consigne, "field 'img_information_consigne'", ImageView.class);

    target.img_information_delta = Utils.findRequiredViewAsType(source, R.id.img_information_delta, "field 'img_information_delta'", ImageView.class);

    target.ECR_PROF10_21_moins = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_21_moins, "field 'ECR_PROF10_21_moins'", Button.class);

    target.ECR_PROF10_21 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_21, "field 'ECR_PROF10_21'", EDFNumberPicker.class);

    target.ECR_PROF10_21_plus = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_21_plus, "field 'ECR_PROF10_21_plus'", Button.class);

    target.ECR_PROF10_23_moins = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_23_moins, "field 'ECR_PROF10_23_moins'", Button.class);

    target.ECR_PROF10_23 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_23, "field 'ECR_PROF10_23'", EDFNumberPicker.class);

    target.ECR_PROF10_23_plus = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_23_plus, "field 'ECR_PROF10_23_plus'", Button.class);

    // findRequiredView checks only that the id exists and returns a plain View, so the separator
    // can be any widget type in the layout.
    target.mSeparatorPanneauxSolaires = Utils.findRequiredView(source, R.id.separatorPanneauxSolaires, "field 'mSeparatorPanneauxSolaires'");

    target.ECR_PROF10_24 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_24, "field 'ECR_PROF10_24'", ImageView.class);

    target.mTextPanneauxSolaires = Utils.findRequiredViewAsType(source, R.id.textPanneauxSolaires, "field 'mTextPanneauxSolaires'", TextView.class);

    target.ECR_PROF10_25_moins = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_25_moins, "field 'ECR_PROF10_25_moins'", Button.class);

    target.ECR_PROF10_25 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_25, "field 'ECR_PROF10_25'", EDFNumberPicker.class);

    target.ECR_PROF10_25_plus = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_25_plus, "field 'ECR_PROF10_25_plus'", Button.class);

    target.ECR_PROF10_27 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_27, "field 'ECR_PROF10_27'", ImageView.class);

    // The _28 rows mix both custom classes: the first five and _Aucun are ItemQuestionnaire, while
    // the four bound in between are ItemQuestionnaireNumberPicker.
    target.ECR_PROF10_28_plaqueElectrique = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_plaqueElectrique, "field 'ECR_PROF10_28_plaqueElectrique'", ItemQuestionnaire.class);

    target.ECR_PROF10_28_TableVitroCeramique = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_TableVitroCeramique, "field 'ECR_PROF10_28_TableVitroCeramique'", ItemQuestionnaire.class);

    target.ECR_PROF10_28_TableInduction = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_TableInduction, "field 'ECR_PROF10_28_TableInduction'", ItemQuestionnaire.class);

    target.ECR_PROF10_28_TableGaz = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_TableGaz, "field 'ECR_PROF10_28_TableGaz'", ItemQuestionnaire.class);

    target.ECR_PROF10_28_TableMixte = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_TableMixte, "field 'ECR_PROF10_28_TableMixte'", ItemQuestionnaire.class);

    // Binding as ItemQuestionnaireNumberPicker gives the fragment getCount, setCount and
    // setActivated on these rows; each was already built by its XML constructor when the layout
    // was inflated.
    target.ECR_PROF10_28_FourElec = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_FourElec, "field 'ECR_PROF10_28_FourElec'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_28_MiniFour = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_MiniFour, "field 'ECR_PROF10_28_MiniFour'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_28_FourGaz = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_FourGaz, "field 'ECR_PROF10_28_FourGaz'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_28_MicroOndes = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_MicroOndes, "field 'ECR_PROF10_28_MicroOndes'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_28_Aucun = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_Aucun, "field 'ECR_PROF10_28_Aucun'", ItemQuestionnaire.class);

    target.ECR_PROF10_29 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_29, "field 'ECR_PROF10_29'", ImageView.class);

    target.text_ECR_PROF10_29 = Utils.findRequiredViewAsType(source, R.id.text_ECR_PROF10_29, "field 'text_ECR_PROF10_29'", TextView.class);

    // radioGroupGaz is bound as the group, and its RadioButtons _30 and _31 are also bound as
    // fields of their own.
    target.radioGroupGaz = Utils.findRequiredViewAsType(source, R.id.radioGroupGaz, "field 'radioGroupGaz'", RadioGroup.class);

    target.ECR_PROF10_30 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_30, "field 'ECR_PROF10_30'", RadioButton.class);

    target.ECR_PROF10_31 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_31, "field 'ECR_PROF10_31'", RadioButton.class);

    target.ECR_PROF10_32 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_32, "field 'ECR_PROF10_32'", ImageView.class);

    // All eight _33 rows are ItemQuestionnaireNumberPicker, followed by the single
    // ItemQuestionnaire _43.
    target.ECR_PROF10_33_refrigerateur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_refrigerateur, "field 'ECR_PROF10_33_refrigerateur'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_33_refrigerateurCongelateur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_refrigerateurCongelateur, "field 'ECR_PROF10_33_refrigerateurCongelateur'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_33_refrigerateurAmericain = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_refrigerateurAmericain, "field 'ECR_PROF10_33_refrigerateurAmericain'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_33_congelateur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_congelateur, "field 'ECR_PROF10_33_congelateur'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_33_laveVaisselle = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_laveVaisselle, "field 'ECR_PROF10_33_laveVaisselle'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_33_laveLinge = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_laveLinge, "field 'ECR_PROF10_33_laveLinge'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_33_secheLinge = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_secheLinge, "field 'ECR_PROF10_33_secheLinge'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_33_petitElectromenager = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_petitElectromenager, "field 'ECR_PROF10_33_petitElectromenager'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_43 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_43, "field 'ECR_PROF10_43'", ItemQuestionnaire.class);

    target.ECR_PROF10_35 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_35, "field 'ECR_PROF10_35'", ImageView.class);

    // The three _36 rows and the two _39 rows below follow the same pattern: pickers first, then
    // one ItemQuestionnaire (_44, then _45).
    target.ECR_PROF10_36_televiseur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_36_televiseur, "field 'ECR_PROF10_36_televiseur'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_36_ordinateur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_36_ordinateur, "field 'ECR_PROF10_36_ordinateur'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_36_autres = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_36_autres, "field 'ECR_PROF10_36_autres'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_44 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_44, "field 'ECR_PROF10_44'", ItemQuestionnaire.class);

    target.ECR_PROF10_38 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_38, "field 'ECR_PROF10_38'", ImageView.class);

    target.ECR_PROF10_39_caveVin = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_39_caveVin, "field 'ECR_PROF10_39_caveVin'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_39_aquarium = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_39_aquarium, "field 'ECR_PROF10_39_aquarium'", ItemQuestionnaireNumberPicker.class);

    target.ECR_PROF10_45 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_45, "field 'ECR_PROF10_45'", ItemQuestionnaire.class);

    target.ECR_PROF10_40 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_40, "field 'ECR_PROF10_40'", Button.class);

    // mBlocContent and mWaitingView are looked up untyped, so only their presence under source is
    // required.
    target.mBlocContent = Utils.findRequiredView(source, R.id.blocContent, "field 'mBlocContent'");

    target.mWaitingView = Utils.findRequiredView(source, R.id.waiting_view, "field 'mWaitingView'");
  }

  /**
   * Does nothing and keeps no target reference, so the fragment's fields still point at these
   * views after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
