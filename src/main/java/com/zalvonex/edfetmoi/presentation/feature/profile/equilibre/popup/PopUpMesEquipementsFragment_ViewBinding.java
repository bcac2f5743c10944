/*
 * Binds the views of an equipment questionnaire layout to the fields of
 * PopUpMesEquipementsFragment, following the pattern ButterKnife uses for generated bindings. The
 * constructor does all the work. Given the target fragment and the root view, it looks up each id
 * under that root with the ButterKnife Utils helpers and writes the result straight into the
 * target's field. The target's fields must therefore be visible to this class, and the layout must
 * contain every id. The binding holds nothing itself, and unbind has an empty body. All lookups
 * run top to bottom in a single pass.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup;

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

/**
 * Holds no state of its own. The constructor's writes to the target are its only output, so
 * creating an instance is what binds the views.
 */
public class PopUpMesEquipementsFragment_ViewBinding implements Unbinder {
  /**
   * Must run after source has been inflated with the layout that holds these ids.
   * findRequiredViewAsType searches below source and throws IllegalStateException when an id is
   * absent or the view is not of the requested class. Because the lookups run in order, a failure
   * partway leaves the fields above it set and the rest at their prior values. The quoted string
   * only names the field in that error message.
   */
  public PopUpMesEquipementsFragment_ViewBinding(PopUpMesEquipementsFragment target, View source) {
    // Most lines pair R.id.X with a field also named X. Where the two differ, the field name is
    // the one in the quoted label, not the id.
    target.ECR_PROF10_03 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_03, "field 'ECR_PROF10_03'", ImageView.class);
    // ItemQuestionnaire and ItemQuestionnaireNumberPicker are not imported, so they resolve to
    // classes in this same package.
    target.ECR_PROF10_04 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_04, "field 'ECR_PROF10_04'", ItemQuestionnaire.class);
    target.ECR_PROF10_05 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_05, "field 'ECR_PROF10_05'", ItemQuestionnaire.class);
    target.ECR_PROF10_06 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_06, "field 'ECR_PROF10_06'", ImageView.class);
    // Each EDFNumberPicker is bound between its _moins and _plus buttons as three separate
    // lookups. The binding sets no listeners, so nothing here makes the buttons change the picker.
    target.ECR_PROF10_07_moins = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_07_moins, "field 'ECR_PROF10_07_moins'", Button.class);
    target.ECR_PROF10_07 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_07, "field 'ECR_PROF10_07'", EDFNumberPicker.class);
    target.ECR_PROF10_07_plus = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_07_plus, "field 'ECR_PROF10_07_plus'", Button.class);
    target.ECR_PROF10_08 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_08, "field 'ECR_PROF10_08'", ImageView.class);
    // Field and id differ here: mTextVolumeBallon is filled from TextView_LabelVolumeBallon, so
    // renaming either side must keep this pair in step.
    target.mTextVolumeBallon = Utils.findRequiredViewAsType(source, R.id.TextView_LabelVolumeBallon, "field 'mTextVolumeBallon'", TextView.class);
    target.ECR_PROF10_09 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_09, "field 'ECR_PROF10_09'", ImageView.class);
    // The spinner and its _imgSpinner image are separate views found by separate ids, so a layout
    // change must keep both.
    target.ECR_PROF10_10 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_10, "field 'ECR_PROF10_10'", Spinner.class);
    target.ECR_PROF10_10_imgSpinner = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_10_imgSpinner, "field 'ECR_PROF10_10_imgSpinner'", ImageView.class);
    target.ECR_PROF10_11 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_11, "field 'ECR_PROF10_11'", ImageView.class);
    target.ECR_PROF10_12 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_12, "field 'ECR_PROF10_12'", ItemQuestionnaire.class);
    target.ECR_PROF10_13 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_13, "field 'ECR_PROF10_13'", ItemQuestionnaire.class);
    target.ECR_PROF10_14 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_14, "field 'ECR_PROF10_14'", ImageView.class);
    target.ECR_PROF10_15 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_15, "field 'ECR_PROF10_15'", Button.class);
    target.ECR_PROF10_16 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_16, "field 'ECR_PROF10_16'", ImageView.class);
    target.ECR_PROF10_17_oui = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_17_oui, "field 'ECR_PROF10_17_oui'", Button.class);
    target.ECR_PROF10_17_non = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_17_non, "field 'ECR_PROF10_17_non'", Button.class);
    // ECR_PROF10_20 and ECR_PROF10_22 are looked up as RadioButton before the ECR_PROF10_21 picker
    // group. The order only affects which missing id gets reported first.
    target.ECR_PROF10_20 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_20, "field 'ECR_PROF10_20'", RadioButton.class);
    target.ECR_PROF10_22 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_22, "field 'ECR_PROF10_22'", RadioButton.class);
    // These two information images use the same string for field and id.
    target.img_information_consigne = Utils.findRequiredViewAsType(source, R.id.img_information_consigne, "field 'img_information_consigne'", ImageView.class);
    target.img_information_delta = Utils.findRequiredViewAsType(source, R.id.img_information_delta, "field 'img_information_delta'", ImageView.class);
    target.ECR_PROF10_21_moins = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_21_moins, "field 'ECR_PROF10_21_moins'", Button.class);
    target.ECR_PROF10_21 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_21, "field 'ECR_PROF10_21'", EDFNumberPicker.class);
    target.ECR_PROF10_21_plus = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_21_plus, "field 'ECR_PROF10_21_plus'", Button.class);
    target.ECR_PROF10_23_moins = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_23_moins, "field 'ECR_PROF10_23_moins'", Button.class);
    target.ECR_PROF10_23 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_23, "field 'ECR_PROF10_23'", EDFNumberPicker.class);
    target.ECR_PROF10_23_plus = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_23_plus, "field 'ECR_PROF10_23_plus'", Button.class);
    // Unlike the typed calls, findRequiredView does no cast. The separator field therefore only
    // needs to be a View, and any view type under that id will bind.
    target.mSeparatorPanneauxSolaires = Utils.findRequiredView(source, R.id.Separator_PanneauxSolaires, "field 'mSeparatorPanneauxSolaires'");
    target.ECR_PROF10_24 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_24, "field 'ECR_PROF10_24'", ImageView.class);
    target.mTextPanneauxSolaires = Utils.findRequiredViewAsType(source, R.id.TextView_LabelPanneauxSolaires, "field 'mTextPanneauxSolaires'", TextView.class);
    target.ECR_PROF10_25_moins = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_25_moins, "field 'ECR_PROF10_25_moins'", Button.class);
    target.ECR_PROF10_25 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_25, "field 'ECR_PROF10_25'", EDFNumberPicker.class);
    target.ECR_PROF10_25_plus = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_25_plus, "field 'ECR_PROF10_25_plus'", Button.class);
    target.ECR_PROF10_27 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_27, "field 'ECR_PROF10_27'", ImageView.class);
    // The _28 entries mix plain ItemQuestionnaire rows with ItemQuestionnaireNumberPicker rows,
    // starting from _FourElec. Each field's declared type must match the class passed here, or the
    // cast check throws.
    target.ECR_PROF10_28_plaqueElectrique = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_plaqueElectrique, "field 'ECR_PROF10_28_plaqueElectrique'", ItemQuestionnaire.class);
    target.ECR_PROF10_28_TableVitroCeramique = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_TableVitroCeramique, "field 'ECR_PROF10_28_TableVitroCeramique'", ItemQuestionnaire.class);
    target.ECR_PROF10_28_TableInduction = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_TableInduction, "field 'ECR_PROF10_28_TableInduction'", ItemQuestionnaire.class);
    target.ECR_PROF10_28_TableGaz = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_TableGaz, "field 'ECR_PROF10_28_TableGaz'", ItemQuestionnaire.class);
    target.ECR_PROF10_28_TableMixte = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_TableMixte, "field 'ECR_PROF10_28_TableMixte'", ItemQuestionnaire.class);
    target.ECR_PROF10_28_FourElec = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_FourElec, "field 'ECR_PROF10_28_FourElec'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_28_MiniFour = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_MiniFour, "field 'ECR_PROF10_28_MiniFour'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_28_FourGaz = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_FourGaz, "field 'ECR_PROF10_28_FourGaz'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_28_MicroOndes = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_MicroOndes, "field 'ECR_PROF10_28_MicroOndes'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_28_Aucun = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_28_Aucun, "field 'ECR_PROF10_28_Aucun'", ItemQuestionnaire.class);
    target.ECR_PROF10_29 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_29, "field 'ECR_PROF10_29'", ImageView.class);
    // Field and id differ: text_ECR_PROF10_29 is filled from TextView_TitleChaudiere.
    target.text_ECR_PROF10_29 = Utils.findRequiredViewAsType(source, R.id.TextView_TitleChaudiere, "field 'text_ECR_PROF10_29'", TextView.class);
    // radioGroupGaz takes RadioGroupChaudiere. The two radio buttons after it are found by their
    // own ids under source, not through the group, so they bind the same way wherever they sit in
    // the tree.
    target.radioGroupGaz = Utils.findRequiredViewAsType(source, R.id.RadioGroupChaudiere, "field 'radioGroupGaz'", RadioGroup.class);
    target.ECR_PROF10_30 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_30, "field 'ECR_PROF10_30'", RadioButton.class);
    target.ECR_PROF10_31 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_31, "field 'ECR_PROF10_31'", RadioButton.class);
    target.ECR_PROF10_32 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_32, "field 'ECR_PROF10_32'", ImageView.class);
    target.ECR_PROF10_33_refrigerateur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_refrigerateur, "field 'ECR_PROF10_33_refrigerateur'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_33_refrigerateurCongelateur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_refrigerateurCongelateur, "field 'ECR_PROF10_33_refrigerateurCongelateur'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_33_refrigerateurAmericain = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_refrigerateurAmericain, "field 'ECR_PROF10_33_refrigerateurAmericain'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_33_congelateur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_congelateur, "field 'ECR_PROF10_33_congelateur'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_33_laveVaisselle = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_laveVaisselle, "field 'ECR_PROF10_33_laveVaisselle'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_33_laveLinge = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_laveLinge, "field 'ECR_PROF10_33_laveLinge'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_33_secheLinge = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_secheLinge, "field 'ECR_PROF10_33_secheLinge'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_33_petitElectromenager = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_33_petitElectromenager, "field 'ECR_PROF10_33_petitElectromenager'", ItemQuestionnaireNumberPicker.class);
    // ECR_PROF10_43, _44 and _45 each come after a run of number-picker rows rather than in
    // numeric order. Id order does not matter to the lookups.
    target.ECR_PROF10_43 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_43, "field 'ECR_PROF10_43'", ItemQuestionnaire.class);
    target.ECR_PROF10_35 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_35, "field 'ECR_PROF10_35'", ImageView.class);
    target.ECR_PROF10_36_televiseur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_36_televiseur, "field 'ECR_PROF10_36_televiseur'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_36_ordinateur = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_36_ordinateur, "field 'ECR_PROF10_36_ordinateur'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_36_autres = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_36_autres, "field 'ECR_PROF10_36_autres'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_44 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_44, "field 'ECR_PROF10_44'", ItemQuestionnaire.class);
    target.ECR_PROF10_38 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_38, "field 'ECR_PROF10_38'", ImageView.class);
    target.ECR_PROF10_39_caveVin = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_39_caveVin, "field 'ECR_PROF10_39_caveVin'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_39_aquarium = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_39_aquarium, "field 'ECR_PROF10_39_aquarium'", ItemQuestionnaireNumberPicker.class);
    target.ECR_PROF10_45 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_45, "field 'ECR_PROF10_45'", ItemQuestionnaire.class);
    // The last typed lookup, bound as a Button.
    target.ECR_PROF10_40 = Utils.findRequiredViewAsType(source, R.id.ECR_PROF10_40, "field 'ECR_PROF10_40'", Button.class);
    // mBlocContent is filled from Cadre_EquipementMaison by an untyped lookup, so it is a plain
    // View. Being last, it is set only if every lookup above succeeded.
    target.mBlocContent = Utils.findRequiredView(source, R.id.Cadre_EquipementMaison, "field 'mBlocContent'");
  }

  /**
   * Clears nothing, so the view references written by the constructor stay on the target after
   * this call.
   */
  @Override
  public void unbind() {
  }
}
