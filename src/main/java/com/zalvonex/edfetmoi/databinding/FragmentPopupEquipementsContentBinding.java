/*
 * Binds the questions layout of the equipment popup to typed fields in one pass. bind looks up
 * every required child below the root it is given, and only when all are found does it build the
 * instance through the private constructor. Many ids are looked up several times under different
 * field names. For example, R.id.ECR_PROF10_17_non feeds airConditioningNoButton, climatisationNo
 * and withoutClimatisation, and on an unchanged tree each repeated lookup returns the same view
 * object. Lookups run in the alphabetical order of the field names, and the first one that finds
 * nothing ends the pass with a NullPointerException naming that id. A found view of the wrong
 * type, or a root that is not a LinearLayout, throws ClassCastException instead.
 */
package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaire;
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ItemQuestionnaireNumberPicker;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonex.edfetmoi.R;

/**
 * Binds fragment_popup_equipements_content, the questions of the equipment popup (included as
 * "content" in fragment_popup_equipements): its answers, counters, pickers, validation pastilles
 * and sections. PopUpMesEquipementsFragment names one control by several names (the one it sets,
 * the one it saves, the one it restores): those fields hold the same view, found by its one id.
 */
public final class FragmentPopupEquipementsContentBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. Every other field is one of its descendants,
   * because findChildViewById searches below the root and never matches the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.ECR_PROF10_17_non, the id also behind climatisationNo and withoutClimatisation,
   * so all three fields hold one Button.
   */
  @NonNull
  public final Button airConditioningNoButton;

  /**
   * Found by R.id.ECR_PROF10_17_oui and shared with climatisationYes and withClimatisation.
   */
  @NonNull
  public final Button airConditioningYesButton;

  /**
   * One of three fields on R.id.ECR_PROF10_33_refrigerateurAmericain, together with
   * americanFridgeFreezerCounter and thirdElectricAppliance. It is typed as a number-picker item.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker americanFridgeFreezerButton;

  /**
   * Same ItemQuestionnaireNumberPicker as americanFridgeFreezerButton, so state set through either
   * field lands on the one widget.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker americanFridgeFreezerCounter;

  /**
   * Found by R.id.ECR_PROF10_39_aquarium, which aquariumCounter and otherOption2 also use.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker aquariumButton;

  /**
   * Same view as aquariumButton and otherOption2.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker aquariumCounter;

  /**
   * Found by R.id.ECR_PROF10_36_televiseur. tvButton and tvCounter refer to this same picker item.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker audioOption1;

  /**
   * Found by R.id.ECR_PROF10_36_ordinateur and shared with pcButton and pcCounter.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker audioOption2;

  /**
   * Found by R.id.ECR_PROF10_36_autres and shared with otherAudioEquipmentsButton and
   * otherAudioEquipmentsCounter.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker audioOption3;

  /**
   * Found by R.id.ECR_PROF10_44. It is the same ItemQuestionnaire as noAudioEquipment and
   * noAudioEquipmentButton.
   */
  @NonNull
  public final ItemQuestionnaire audioPresence;

  /**
   * Found by R.id.ECR_PROF10_13, which showerNo also uses, so the two fields are one view.
   */
  @NonNull
  public final ItemQuestionnaire bathsButton;

  /**
   * The only field on R.id.ECR_PROF10_31. The layout view with that id must be a RadioButton or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton bottleGasRadio;

  /**
   * Found by R.id.ECR_PROF10_28_TableVitroCeramique, together with ceramicGlassPlateButton and
   * cookingOption2.
   */
  @NonNull
  public final ItemQuestionnaire ceramicGlassPlate;

  /**
   * Same view as ceramicGlassPlate and cookingOption2.
   */
  @NonNull
  public final ItemQuestionnaire ceramicGlassPlateButton;

  /**
   * The only field on R.id.ECR_PROF10_30. It is looked up on its own rather than through
   * gasTypeGroup, so bind does not check that this button sits inside that group.
   */
  @NonNull
  public final RadioButton cityGasRadio;

  /**
   * Found by R.id.ECR_PROF10_04, the id lightingYes also uses.
   */
  @NonNull
  public final ItemQuestionnaire classicLightingButton;

  /**
   * Typed RadioButton and found by R.id.ECR_PROF10_20, which constantInstructionRadio and
   * otherModeRadio share.
   */
  @NonNull
  public final RadioButton climatisationCheckBox;

  /**
   * Same Button as airConditioningNoButton and withoutClimatisation.
   */
  @NonNull
  public final Button climatisationNo;

  /**
   * Found by R.id.ECR_PROF10_21. constantInstructionPicker is this same EDFNumberPicker.
   */
  @NonNull
  public final EDFNumberPicker climatisationPicker;

  /**
   * Found by R.id.ECR_PROF10_23 and shared with deltaInstructionPicker and npDelta.
   */
  @NonNull
  public final EDFNumberPicker climatisationSecondPicker;

  /**
   * Same Button as airConditioningYesButton and withClimatisation.
   */
  @NonNull
  public final Button climatisationYes;

  /**
   * Same EDFNumberPicker as climatisationPicker.
   */
  @NonNull
  public final EDFNumberPicker constantInstructionPicker;

  /**
   * Same RadioButton as climatisationCheckBox and otherModeRadio.
   */
  @NonNull
  public final RadioButton constantInstructionRadio;

  /**
   * Found by R.id.ECR_PROF10_28_plaqueElectrique, together with ironPlate and ironPlateButton.
   */
  @NonNull
  public final ItemQuestionnaire cookingOption1;

  /**
   * Same ItemQuestionnaire as ceramicGlassPlate and ceramicGlassPlateButton.
   */
  @NonNull
  public final ItemQuestionnaire cookingOption2;

  /**
   * Found by R.id.ECR_PROF10_28_TableInduction, together with inductionPlate and
   * inductionPlateButton.
   */
  @NonNull
  public final ItemQuestionnaire cookingOption3;

  /**
   * Found by R.id.ECR_PROF10_28_TableGaz, together with gasPlate and gasPlateButton.
   */
  @NonNull
  public final ItemQuestionnaire cookingOption4;

  /**
   * Found by R.id.ECR_PROF10_28_TableMixte, together with electricAndGasPlate and
   * electricAndGasPlateButton.
   */
  @NonNull
  public final ItemQuestionnaire cookingOption5;

  /**
   * Found by R.id.ECR_PROF10_28_FourElec and shared with electricOven and electricOvenButton.
   * Unlike the five cookingOption fields, the cookingPicker fields are number-picker items.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker cookingPicker1;

  /**
   * Found by R.id.ECR_PROF10_28_MicroOndes and shared with microWave and microWaveButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker cookingPicker2;

  /**
   * Found by R.id.ECR_PROF10_28_MiniFour and shared with miniOven and miniOvenButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker cookingPicker3;

  /**
   * Found by R.id.ECR_PROF10_28_FourGaz and shared with gasOven and gasOvenButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker cookingPicker4;

  /**
   * Found by R.id.ECR_PROF10_28_Aucun. It is the same ItemQuestionnaire as noCookingAppliance and
   * noCookingEquipmentButton.
   */
  @NonNull
  public final ItemQuestionnaire cookingValidation;

  /**
   * Same EDFNumberPicker as climatisationSecondPicker and npDelta.
   */
  @NonNull
  public final EDFNumberPicker deltaInstructionPicker;

  /**
   * Found by R.id.ECR_PROF10_22. deltaModeRadio is this same RadioButton.
   */
  @NonNull
  public final RadioButton deltaInstructionRadio;

  /**
   * Same view as deltaInstructionRadio.
   */
  @NonNull
  public final RadioButton deltaModeRadio;

  /**
   * Found by R.id.ECR_PROF10_33_laveVaisselle, together with dishwasherCounter and
   * fifthElectricAppliance.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker dishwasherButton;

  /**
   * Same view as dishwasherButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker dishwasherCounter;

  /**
   * Found by R.id.ECR_PROF10_33_secheLinge, together with dryerCounter and
   * seventhElectricAppliance.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker dryerButton;

  /**
   * Same view as dryerButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker dryerCounter;

  /**
   * Same ItemQuestionnaire as cookingOption5.
   */
  @NonNull
  public final ItemQuestionnaire electricAndGasPlate;

  /**
   * Same view again as cookingOption5 and electricAndGasPlate.
   */
  @NonNull
  public final ItemQuestionnaire electricAndGasPlateButton;

  /**
   * Same picker item as cookingPicker1.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker electricOven;

  /**
   * Third field on R.id.ECR_PROF10_28_FourElec, with cookingPicker1 and electricOven.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker electricOvenButton;

  /**
   * Found by R.id.ECR_PROF10_10 and shared with tankVolumeSpinner. The view with that id must be a
   * Spinner.
   */
  @NonNull
  public final Spinner equipementsSpinnerVolumeBallon;

  /**
   * Same view as dishwasherButton and dishwasherCounter.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker fifthElectricAppliance;

  /**
   * The lowercase section ids, such as R.id.fifth_section_container, are each read by exactly one
   * field, unlike most ECR_PROF10 ids. The view with this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout fifthSectionContainer;

  /**
   * Typed as a plain View, so a view of any type with R.id.fifth_section_separator passes the type
   * check.
   */
  @NonNull
  public final View fifthSectionSeparator;

  /**
   * Must be a TextView or a subclass of it, found by R.id.fifth_section_title.
   */
  @NonNull
  public final TextView fifthSectionTitle;

  /**
   * Same view as fridgeButton and fridgeCounter. The numbered appliance fields map to ids as
   * follows: first refrigerateur, second refrigerateurCongelateur, third refrigerateurAmericain,
   * fourth congelateur, fifth laveVaisselle, sixth laveLinge, seventh secheLinge, each under the
   * R.id.ECR_PROF10_33_ prefix.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker firstElectricAppliance;

  /**
   * LinearLayout found by R.id.first_section_container. The five containers, first to fifth, are
   * looked up separately from their titles and separators, so bind does not check that a title or
   * separator sits inside its container.
   */
  @NonNull
  public final LinearLayout firstSectionContainer;

  /**
   * Plain View, like the other section separators.
   */
  @NonNull
  public final View firstSectionSeparator;

  /**
   * TextView found by R.id.first_section_title.
   */
  @NonNull
  public final TextView firstSectionTitle;

  /**
   * Found by R.id.ECR_PROF10_05, which lightingNo also uses.
   */
  @NonNull
  public final ItemQuestionnaire fluoCompactLightingButton;

  /**
   * Same view as freezerButton and freezerCounter, found by R.id.ECR_PROF10_33_congelateur.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker fourthElectricAppliance;

  /**
   * LinearLayout of the fourth section. Of the five sections, only this one also has a label
   * field.
   */
  @NonNull
  public final LinearLayout fourthSectionContainer;

  /**
   * TextView found by R.id.fourth_section_label. It exists only for the fourth section.
   */
  @NonNull
  public final TextView fourthSectionLabel;

  /**
   * Plain View found by R.id.fourth_section_separator.
   */
  @NonNull
  public final View fourthSectionSeparator;

  /**
   * A different TextView from fourthSectionLabel, since the two use different ids.
   */
  @NonNull
  public final TextView fourthSectionTitle;

  /**
   * Same view as fourthElectricAppliance.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker freezerButton;

  /**
   * Same view as freezerButton and fourthElectricAppliance.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker freezerCounter;

  /**
   * Same view as firstElectricAppliance, found by R.id.ECR_PROF10_33_refrigerateur.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker fridgeButton;

  /**
   * Same view as fridgeButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker fridgeCounter;

  /**
   * Found by R.id.ECR_PROF10_33_refrigerateurCongelateur, together with fridgeFreezerCounter and
   * secondElectricAppliance.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker fridgeFreezerButton;

  /**
   * Same view as fridgeFreezerButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker fridgeFreezerCounter;

  /**
   * Same picker item as cookingPicker4.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker gasOven;

  /**
   * Same view as cookingPicker4 and gasOven.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker gasOvenButton;

  /**
   * Same ItemQuestionnaire as cookingOption4.
   */
  @NonNull
  public final ItemQuestionnaire gasPlate;

  /**
   * Same view as gasPlate and cookingOption4.
   */
  @NonNull
  public final ItemQuestionnaire gasPlateButton;

  /**
   * RadioGroup found by R.id.radioGroupGaz. It is the only RadioGroup field, while the radio
   * buttons are found by ids of their own.
   */
  @NonNull
  public final RadioGroup gasTypeGroup;

  /**
   * Found by R.id.ECR_PROF10_07. halogensPicker is this same EDFNumberPicker.
   */
  @NonNull
  public final EDFNumberPicker halogenPicker;

  /**
   * Same view as halogenPicker.
   */
  @NonNull
  public final EDFNumberPicker halogensPicker;

  /**
   * ImageView found by R.id.ECR_PROF10_35. Each imgValidation field has an id that no other field
   * in this binding uses.
   */
  @NonNull
  public final ImageView imgValidationAppareilAudiovisuels;

  /**
   * ImageView found by R.id.ECR_PROF10_38.
   */
  @NonNull
  public final ImageView imgValidationAppareilAutres;

  /**
   * ImageView found by R.id.ECR_PROF10_32.
   */
  @NonNull
  public final ImageView imgValidationAppareilElectromenager;

  /**
   * ImageView found by R.id.ECR_PROF10_27.
   */
  @NonNull
  public final ImageView imgValidationAppareilsCuisson;

  /**
   * ImageView found by R.id.ECR_PROF10_16.
   */
  @NonNull
  public final ImageView imgValidationClimatisation;

  /**
   * ImageView found by R.id.ECR_PROF10_11.
   */
  @NonNull
  public final ImageView imgValidationDouche;

  /**
   * ImageView found by R.id.ECR_PROF10_03.
   */
  @NonNull
  public final ImageView imgValidationEclairage;

  /**
   * ImageView found by R.id.ECR_PROF10_14.
   */
  @NonNull
  public final ImageView imgValidationJacuzzi;

  /**
   * ImageView found by R.id.ECR_PROF10_06.
   */
  @NonNull
  public final ImageView imgValidationLampadairesHalogenes;

  /**
   * ImageView found by R.id.ECR_PROF10_24.
   */
  @NonNull
  public final ImageView imgValidationSurfacePanneauxSolaires;

  /**
   * ImageView found by R.id.ECR_PROF10_29.
   */
  @NonNull
  public final ImageView imgValidationTypeGaz;

  /**
   * ImageView found by R.id.ECR_PROF10_08.
   */
  @NonNull
  public final ImageView imgValidationVolumeBallon;

  /**
   * Same ItemQuestionnaire as cookingOption3.
   */
  @NonNull
  public final ItemQuestionnaire inductionPlate;

  /**
   * Same view as inductionPlate and cookingOption3.
   */
  @NonNull
  public final ItemQuestionnaire inductionPlateButton;

  /**
   * Same ItemQuestionnaire as cookingOption1.
   */
  @NonNull
  public final ItemQuestionnaire ironPlate;

  /**
   * Same view as ironPlate and cookingOption1.
   */
  @NonNull
  public final ItemQuestionnaire ironPlateButton;

  /**
   * Found by R.id.ECR_PROF10_15. jacuzziToggle is this same Button.
   */
  @NonNull
  public final Button jacuzziButton;

  /**
   * Same view as jacuzziButton.
   */
  @NonNull
  public final Button jacuzziToggle;

  /**
   * Same ItemQuestionnaire as fluoCompactLightingButton, found by R.id.ECR_PROF10_05.
   */
  @NonNull
  public final ItemQuestionnaire lightingNo;

  /**
   * Same ItemQuestionnaire as classicLightingButton, found by R.id.ECR_PROF10_04.
   */
  @NonNull
  public final ItemQuestionnaire lightingYes;

  /**
   * Same picker item as cookingPicker2.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker microWave;

  /**
   * Same view as microWave and cookingPicker2.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker microWaveButton;

  /**
   * Same picker item as cookingPicker3.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker miniOven;

  /**
   * Same view as miniOven and cookingPicker3.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker miniOvenButton;

  /**
   * Same ItemQuestionnaire as audioPresence.
   */
  @NonNull
  public final ItemQuestionnaire noAudioEquipment;

  /**
   * Same view as audioPresence and noAudioEquipment.
   */
  @NonNull
  public final ItemQuestionnaire noAudioEquipmentButton;

  /**
   * Same view as cookingValidation.
   */
  @NonNull
  public final ItemQuestionnaire noCookingAppliance;

  /**
   * Same view as cookingValidation and noCookingAppliance.
   */
  @NonNull
  public final ItemQuestionnaire noCookingEquipmentButton;

  /**
   * Found by R.id.ECR_PROF10_43, together with noElecEquipmentButton and noElectricAppliance.
   */
  @NonNull
  public final ItemQuestionnaire noElecEquipment;

  /**
   * Same view as noElecEquipment.
   */
  @NonNull
  public final ItemQuestionnaire noElecEquipmentButton;

  /**
   * Third field on R.id.ECR_PROF10_43.
   */
  @NonNull
  public final ItemQuestionnaire noElectricAppliance;

  /**
   * Found by R.id.ECR_PROF10_45, which otherEquipment also uses.
   */
  @NonNull
  public final ItemQuestionnaire noOtherEquipmentButton;

  /**
   * Third field on R.id.ECR_PROF10_23, with climatisationSecondPicker and deltaInstructionPicker.
   */
  @NonNull
  public final EDFNumberPicker npDelta;

  /**
   * Same view as audioOption3.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker otherAudioEquipmentsButton;

  /**
   * Same view as audioOption3 and otherAudioEquipmentsButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker otherAudioEquipmentsCounter;

  /**
   * Same ItemQuestionnaire as noOtherEquipmentButton.
   */
  @NonNull
  public final ItemQuestionnaire otherEquipment;

  /**
   * Same RadioButton as climatisationCheckBox and constantInstructionRadio.
   */
  @NonNull
  public final RadioButton otherModeRadio;

  /**
   * Found by R.id.ECR_PROF10_39_caveVin, together with wineCellarButton and wineCellarCounter.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker otherOption1;

  /**
   * Same view as aquariumButton and aquariumCounter.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker otherOption2;

  /**
   * Same view as audioOption2.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker pcButton;

  /**
   * Same view as pcButton and audioOption2.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker pcCounter;

  /**
   * Same view as fridgeFreezerButton and fridgeFreezerCounter.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker secondElectricAppliance;

  /**
   * LinearLayout found by R.id.second_section_container.
   */
  @NonNull
  public final LinearLayout secondSectionContainer;

  /**
   * Plain View found by R.id.second_section_separator.
   */
  @NonNull
  public final View secondSectionSeparator;

  /**
   * TextView found by R.id.second_section_title.
   */
  @NonNull
  public final TextView secondSectionTitle;

  /**
   * Same view as dryerButton and dryerCounter.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker seventhElectricAppliance;

  /**
   * Found by R.id.ECR_PROF10_13, so it is the same ItemQuestionnaire as bathsButton, not as
   * showerYes.
   */
  @NonNull
  public final ItemQuestionnaire showerNo;

  /**
   * Found by R.id.ECR_PROF10_12, which showersButton also uses.
   */
  @NonNull
  public final ItemQuestionnaire showerYes;

  /**
   * Same view as showerYes.
   */
  @NonNull
  public final ItemQuestionnaire showersButton;

  /**
   * Same view as washerButton and washerCounter, found by R.id.ECR_PROF10_33_laveLinge.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker sixthElectricAppliance;

  /**
   * Found by R.id.ECR_PROF10_33_petitElectromenager, shared only with smallElecEquipmentsCounter.
   * No numbered appliance field uses this id.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker smallElecEquipmentsButton;

  /**
   * Same view as smallElecEquipmentsButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker smallElecEquipmentsCounter;

  /**
   * Found by R.id.ECR_PROF10_25. solarSensorsPicker is this same EDFNumberPicker.
   */
  @NonNull
  public final EDFNumberPicker solarPanelPicker;

  /**
   * Same view as solarPanelPicker.
   */
  @NonNull
  public final EDFNumberPicker solarSensorsPicker;

  /**
   * Same Spinner as equipementsSpinnerVolumeBallon.
   */
  @NonNull
  public final Spinner tankVolumeSpinner;

  /**
   * Same view as americanFridgeFreezerButton and americanFridgeFreezerCounter.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker thirdElectricAppliance;

  /**
   * LinearLayout found by R.id.third_section_container.
   */
  @NonNull
  public final LinearLayout thirdSectionContainer;

  /**
   * Plain View found by R.id.third_section_separator.
   */
  @NonNull
  public final View thirdSectionSeparator;

  /**
   * TextView found by R.id.third_section_title.
   */
  @NonNull
  public final TextView thirdSectionTitle;

  /**
   * Same view as audioOption1.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker tvButton;

  /**
   * Same view as audioOption1 and tvButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker tvCounter;

  /**
   * Same view as sixthElectricAppliance.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker washerButton;

  /**
   * Same view as washerButton and sixthElectricAppliance.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker washerCounter;

  /**
   * Same view as otherOption1.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker wineCellarButton;

  /**
   * Same view as otherOption1 and wineCellarButton.
   */
  @NonNull
  public final ItemQuestionnaireNumberPicker wineCellarCounter;

  /**
   * Same Button as airConditioningYesButton and climatisationYes.
   */
  @NonNull
  public final Button withClimatisation;

  /**
   * Same Button as airConditioningNoButton and climatisationNo.
   */
  @NonNull
  public final Button withoutClimatisation;

  /**
   * Private and called only from bind, so every reference it stores has already been found and
   * type-checked. It runs no checks of its own.
   */
  private FragmentPopupEquipementsContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button airConditioningNoButton,
      @NonNull Button airConditioningYesButton,
      @NonNull ItemQuestionnaireNumberPicker americanFridgeFreezerButton,
      @NonNull ItemQuestionnaireNumberPicker americanFridgeFreezerCounter,
      @NonNull ItemQuestionnaireNumberPicker aquariumButton,
      @NonNull ItemQuestionnaireNumberPicker aquariumCounter,
      @NonNull ItemQuestionnaireNumberPicker audioOption1,
      @NonNull ItemQuestionnaireNumberPicker audioOption2,
      @NonNull ItemQuestionnaireNumberPicker audioOption3,
      @NonNull ItemQuestionnaire audioPresence,
      @NonNull ItemQuestionnaire bathsButton,
      @NonNull RadioButton bottleGasRadio,
      @NonNull ItemQuestionnaire ceramicGlassPlate,
      @NonNull ItemQuestionnaire ceramicGlassPlateButton,
      @NonNull RadioButton cityGasRadio,
      @NonNull ItemQuestionnaire classicLightingButton,
      @NonNull RadioButton climatisationCheckBox,
      @NonNull Button climatisationNo,
      @NonNull EDFNumberPicker climatisationPicker,
      @NonNull EDFNumberPicker climatisationSecondPicker,
      @NonNull Button climatisationYes,
      @NonNull EDFNumberPicker constantInstructionPicker,
      @NonNull RadioButton constantInstructionRadio,
      @NonNull ItemQuestionnaire cookingOption1,
      @NonNull ItemQuestionnaire cookingOption2,
      @NonNull ItemQuestionnaire cookingOption3,
      @NonNull ItemQuestionnaire cookingOption4,
      @NonNull ItemQuestionnaire cookingOption5,
      @NonNull ItemQuestionnaireNumberPicker cookingPicker1,
      @NonNull ItemQuestionnaireNumberPicker cookingPicker2,
      @NonNull ItemQuestionnaireNumberPicker cookingPicker3,
      @NonNull ItemQuestionnaireNumberPicker cookingPicker4,
      @NonNull ItemQuestionnaire cookingValidation,
      @NonNull EDFNumberPicker deltaInstructionPicker,
      @NonNull RadioButton deltaInstructionRadio,
      @NonNull RadioButton deltaModeRadio,
      @NonNull ItemQuestionnaireNumberPicker dishwasherButton,
      @NonNull ItemQuestionnaireNumberPicker dishwasherCounter,
      @NonNull ItemQuestionnaireNumberPicker dryerButton,
      @NonNull ItemQuestionnaireNumberPicker dryerCounter,
      @NonNull ItemQuestionnaire electricAndGasPlate,
      @NonNull ItemQuestionnaire electricAndGasPlateButton,
      @NonNull ItemQuestionnaireNumberPicker electricOven,
      @NonNull ItemQuestionnaireNumberPicker electricOvenButton,
      @NonNull Spinner equipementsSpinnerVolumeBallon,
      @NonNull ItemQuestionnaireNumberPicker fifthElectricAppliance,
      @NonNull LinearLayout fifthSectionContainer,
      @NonNull View fifthSectionSeparator,
      @NonNull TextView fifthSectionTitle,
      @NonNull ItemQuestionnaireNumberPicker firstElectricAppliance,
      @NonNull LinearLayout firstSectionContainer,
      @NonNull View firstSectionSeparator,
      @NonNull TextView firstSectionTitle,
      @NonNull ItemQuestionnaire fluoCompactLightingButton,
      @NonNull ItemQuestionnaireNumberPicker fourthElectricAppliance,
      @NonNull LinearLayout fourthSectionContainer,
      @NonNull TextView fourthSectionLabel,
      @NonNull View fourthSectionSeparator,
      @NonNull TextView fourthSectionTitle,
      @NonNull ItemQuestionnaireNumberPicker freezerButton,
      @NonNull ItemQuestionnaireNumberPicker freezerCounter,
      @NonNull ItemQuestionnaireNumberPicker fridgeButton,
      @NonNull ItemQuestionnaireNumberPicker fridgeCounter,
      @NonNull ItemQuestionnaireNumberPicker fridgeFreezerButton,
      @NonNull ItemQuestionnaireNumberPicker fridgeFreezerCounter,
      @NonNull ItemQuestionnaireNumberPicker gasOven,
      @NonNull ItemQuestionnaireNumberPicker gasOvenButton,
      @NonNull ItemQuestionnaire gasPlate,
      @NonNull ItemQuestionnaire gasPlateButton,
      @NonNull RadioGroup gasTypeGroup,
      @NonNull EDFNumberPicker halogenPicker,
      @NonNull EDFNumberPicker halogensPicker,
      @NonNull ImageView imgValidationAppareilAudiovisuels,
      @NonNull ImageView imgValidationAppareilAutres,
      @NonNull ImageView imgValidationAppareilElectromenager,
      @NonNull ImageView imgValidationAppareilsCuisson,
      @NonNull ImageView imgValidationClimatisation,
      @NonNull ImageView imgValidationDouche,
      @NonNull ImageView imgValidationEclairage,
      @NonNull ImageView imgValidationJacuzzi,
      @NonNull ImageView imgValidationLampadairesHalogenes,
      @NonNull ImageView imgValidationSurfacePanneauxSolaires,
      @NonNull ImageView imgValidationTypeGaz,
      @NonNull ImageView imgValidationVolumeBallon,
      @NonNull ItemQuestionnaire inductionPlate,
      @NonNull ItemQuestionnaire inductionPlateButton,
      @NonNull ItemQuestionnaire ironPlate,
      @NonNull ItemQuestionnaire ironPlateButton,
      @NonNull Button jacuzziButton,
      @NonNull Button jacuzziToggle,
      @NonNull ItemQuestionnaire lightingNo,
      @NonNull ItemQuestionnaire lightingYes,
      @NonNull ItemQuestionnaireNumberPicker microWave,
      @NonNull ItemQuestionnaireNumberPicker microWaveButton,
      @NonNull ItemQuestionnaireNumberPicker miniOven,
      @NonNull ItemQuestionnaireNumberPicker miniOvenButton,
      @NonNull ItemQuestionnaire noAudioEquipment,
      @NonNull ItemQuestionnaire noAudioEquipmentButton,
      @NonNull ItemQuestionnaire noCookingAppliance,
      @NonNull ItemQuestionnaire noCookingEquipmentButton,
      @NonNull ItemQuestionnaire noElecEquipment,
      @NonNull ItemQuestionnaire noElecEquipmentButton,
      @NonNull ItemQuestionnaire noElectricAppliance,
      @NonNull ItemQuestionnaire noOtherEquipmentButton,
      @NonNull EDFNumberPicker npDelta,
      @NonNull ItemQuestionnaireNumberPicker otherAudioEquipmentsButton,
      @NonNull ItemQuestionnaireNumberPicker otherAudioEquipmentsCounter,
      @NonNull ItemQuestionnaire otherEquipment,
      @NonNull RadioButton otherModeRadio,
      @NonNull ItemQuestionnaireNumberPicker otherOption1,
      @NonNull ItemQuestionnaireNumberPicker otherOption2,
      @NonNull ItemQuestionnaireNumberPicker pcButton,
      @NonNull ItemQuestionnaireNumberPicker pcCounter,
      @NonNull ItemQuestionnaireNumberPicker secondElectricAppliance,
      @NonNull LinearLayout secondSectionContainer,
      @NonNull View secondSectionSeparator,
      @NonNull TextView secondSectionTitle,
      @NonNull ItemQuestionnaireNumberPicker seventhElectricAppliance,
      @NonNull ItemQuestionnaire showerNo,
      @NonNull ItemQuestionnaire showerYes,
      @NonNull ItemQuestionnaire showersButton,
      @NonNull ItemQuestionnaireNumberPicker sixthElectricAppliance,
      @NonNull ItemQuestionnaireNumberPicker smallElecEquipmentsButton,
      @NonNull ItemQuestionnaireNumberPicker smallElecEquipmentsCounter,
      @NonNull EDFNumberPicker solarPanelPicker,
      @NonNull EDFNumberPicker solarSensorsPicker,
      @NonNull Spinner tankVolumeSpinner,
      @NonNull ItemQuestionnaireNumberPicker thirdElectricAppliance,
      @NonNull LinearLayout thirdSectionContainer,
      @NonNull View thirdSectionSeparator,
      @NonNull TextView thirdSectionTitle,
      @NonNull ItemQuestionnaireNumberPicker tvButton,
      @NonNull ItemQuestionnaireNumberPicker tvCounter,
      @NonNull ItemQuestionnaireNumberPicker washerButton,
      @NonNull ItemQuestionnaireNumberPicker washerCounter,
      @NonNull ItemQuestionnaireNumberPicker wineCellarButton,
      @NonNull ItemQuestionnaireNumberPicker wineCellarCounter,
      @NonNull Button withClimatisation,
      @NonNull Button withoutClimatisation) {
    // The assignments follow the parameter order. Adding a view means adding a field, a parameter,
    // an assignment, a lookup in bind and an argument in bind's final call, all in matching
    // positions.
    this.rootView = rootView;
    this.airConditioningNoButton = airConditioningNoButton;
    this.airConditioningYesButton = airConditioningYesButton;
    this.americanFridgeFreezerButton = americanFridgeFreezerButton;
    this.americanFridgeFreezerCounter = americanFridgeFreezerCounter;
    this.aquariumButton = aquariumButton;
    this.aquariumCounter = aquariumCounter;
    this.audioOption1 = audioOption1;
    this.audioOption2 = audioOption2;
    this.audioOption3 = audioOption3;
    this.audioPresence = audioPresence;
    this.bathsButton = bathsButton;
    this.bottleGasRadio = bottleGasRadio;
    this.ceramicGlassPlate = ceramicGlassPlate;
    this.ceramicGlassPlateButton = ceramicGlassPlateButton;
    this.cityGasRadio = cityGasRadio;
    this.classicLightingButton = classicLightingButton;
    this.climatisationCheckBox = climatisationCheckBox;
    this.climatisationNo = climatisationNo;
    this.climatisationPicker = climatisationPicker;
    this.climatisationSecondPicker = climatisationSecondPicker;
    this.climatisationYes = climatisationYes;
    this.constantInstructionPicker = constantInstructionPicker;
    this.constantInstructionRadio = constantInstructionRadio;
    this.cookingOption1 = cookingOption1;
    this.cookingOption2 = cookingOption2;
    this.cookingOption3 = cookingOption3;
    this.cookingOption4 = cookingOption4;
    this.cookingOption5 = cookingOption5;
    this.cookingPicker1 = cookingPicker1;
    this.cookingPicker2 = cookingPicker2;
    this.cookingPicker3 = cookingPicker3;
    this.cookingPicker4 = cookingPicker4;
    this.cookingValidation = cookingValidation;
    this.deltaInstructionPicker = deltaInstructionPicker;
    this.deltaInstructionRadio = deltaInstructionRadio;
    this.deltaModeRadio = deltaModeRadio;
    this.dishwasherButton = dishwasherButton;
    this.dishwasherCounter = dishwasherCounter;
    this.dryerButton = dryerButton;
    this.dryerCounter = dryerCounter;
    this.electricAndGasPlate = electricAndGasPlate;
    this.electricAndGasPlateButton = electricAndGasPlateButton;
    this.electricOven = electricOven;
    this.electricOvenButton = electricOvenButton;
    this.equipementsSpinnerVolumeBallon = equipementsSpinnerVolumeBallon;
    this.fifthElectricAppliance = fifthElectricAppliance;
    this.fifthSectionContainer = fifthSectionContainer;
    this.fifthSectionSeparator = fifthSectionSeparator;
    this.fifthSectionTitle = fifthSectionTitle;
    this.firstElectricAppliance = firstElectricAppliance;
    this.firstSectionContainer = firstSectionContainer;
    this.firstSectionSeparator = firstSectionSeparator;
    this.firstSectionTitle = firstSectionTitle;
    this.fluoCompactLightingButton = fluoCompactLightingButton;
    this.fourthElectricAppliance = fourthElectricAppliance;
    this.fourthSectionContainer = fourthSectionContainer;
    this.fourthSectionLabel = fourthSectionLabel;
    this.fourthSectionSeparator = fourthSectionSeparator;
    this.fourthSectionTitle = fourthSectionTitle;
    this.freezerButton = freezerButton;
    this.freezerCounter = freezerCounter;
    this.fridgeButton = fridgeButton;
    this.fridgeCounter = fridgeCounter;
    this.fridgeFreezerButton = fridgeFreezerButton;
    this.fridgeFreezerCounter = fridgeFreezerCounter;
    this.gasOven = gasOven;
    this.gasOvenButton = gasOvenButton;
    this.gasPlate = gasPlate;
    this.gasPlateButton = gasPlateButton;
    this.gasTypeGroup = gasTypeGroup;
    this.halogenPicker = halogenPicker;
    this.halogensPicker = halogensPicker;
    this.imgValidationAppareilAudiovisuels = imgValidationAppareilAudiovisuels;
    this.imgValidationAppareilAutres = imgValidationAppareilAutres;
    this.imgValidationAppareilElectromenager = imgValidationAppareilElectromenager;
    this.imgValidationAppareilsCuisson = imgValidationAppareilsCuisson;
    this.imgValidationClimatisation = imgValidationClimatisation;
    this.imgValidationDouche = imgValidationDouche;
    this.imgValidationEclairage = imgValidationEclairage;
    this.imgValidationJacuzzi = imgValidationJacuzzi;
    this.imgValidationLampadairesHalogenes = imgValidationLampadairesHalogenes;
    this.imgValidationSurfacePanneauxSolaires = imgValidationSurfacePanneauxSolaires;
    this.imgValidationTypeGaz = imgValidationTypeGaz;
    this.imgValidationVolumeBallon = imgValidationVolumeBallon;
    this.inductionPlate = inductionPlate;
    this.inductionPlateButton = inductionPlateButton;
    this.ironPlate = ironPlate;
    this.ironPlateButton = ironPlateButton;
    this.jacuzziButton = jacuzziButton;
    this.jacuzziToggle = jacuzziToggle;
    this.lightingNo = lightingNo;
    this.lightingYes = lightingYes;
    this.microWave = microWave;
    this.microWaveButton = microWaveButton;
    this.miniOven = miniOven;
    this.miniOvenButton = miniOvenButton;
    this.noAudioEquipment = noAudioEquipment;
    this.noAudioEquipmentButton = noAudioEquipmentButton;
    this.noCookingAppliance = noCookingAppliance;
    this.noCookingEquipmentButton = noCookingEquipmentButton;
    this.noElecEquipment = noElecEquipment;
    this.noElecEquipmentButton = noElecEquipmentButton;
    this.noElectricAppliance = noElectricAppliance;
    this.noOtherEquipmentButton = noOtherEquipmentButton;
    this.npDelta = npDelta;
    this.otherAudioEquipmentsButton = otherAudioEquipmentsButton;
    this.otherAudioEquipmentsCounter = otherAudioEquipmentsCounter;
    this.otherEquipment = otherEquipment;
    this.otherModeRadio = otherModeRadio;
    this.otherOption1 = otherOption1;
    this.otherOption2 = otherOption2;
    this.pcButton = pcButton;
    this.pcCounter = pcCounter;
    this.secondElectricAppliance = secondElectricAppliance;
    this.secondSectionContainer = secondSectionContainer;
    this.secondSectionSeparator = secondSectionSeparator;
    this.secondSectionTitle = secondSectionTitle;
    this.seventhElectricAppliance = seventhElectricAppliance;
    this.showerNo = showerNo;
    this.showerYes = showerYes;
    this.showersButton = showersButton;
    this.sixthElectricAppliance = sixthElectricAppliance;
    this.smallElecEquipmentsButton = smallElecEquipmentsButton;
    this.smallElecEquipmentsCounter = smallElecEquipmentsCounter;
    this.solarPanelPicker = solarPanelPicker;
    this.solarSensorsPicker = solarSensorsPicker;
    this.tankVolumeSpinner = tankVolumeSpinner;
    this.thirdElectricAppliance = thirdElectricAppliance;
    this.thirdSectionContainer = thirdSectionContainer;
    this.thirdSectionSeparator = thirdSectionSeparator;
    this.thirdSectionTitle = thirdSectionTitle;
    this.tvButton = tvButton;
    this.tvCounter = tvCounter;
    this.washerButton = washerButton;
    this.washerCounter = washerCounter;
    this.wineCellarButton = wineCellarButton;
    this.wineCellarCounter = wineCellarCounter;
    this.withClimatisation = withClimatisation;
    this.withoutClimatisation = withoutClimatisation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  /**
   * Expects a view group whose descendants carry every id looked up below. A rootView that is not
   * a ViewGroup makes the first lookup return null, so bind throws for the first id.
   */
  @NonNull
  public static FragmentPopupEquipementsContentBinding bind(@NonNull View rootView) {
    // id keeps the id of the latest lookup, so after a break it is the id that yielded null.
    int id;
    missingId: {
      // First lookup. If the layout lacks R.id.ECR_PROF10_17_non, nothing else is checked and the
      // message names that id.
      id = R.id.ECR_PROF10_17_non;
      Button airConditioningNoButton = ViewBindings.findChildViewById(rootView, id);
      if (airConditioningNoButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_17_oui;
      Button airConditioningYesButton = ViewBindings.findChildViewById(rootView, id);
      if (airConditioningYesButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_refrigerateurAmericain;
      ItemQuestionnaireNumberPicker americanFridgeFreezerButton = ViewBindings.findChildViewById(rootView, id);
      if (americanFridgeFreezerButton == null) {
        break missingId;
      }
      // Second lookup of R.id.ECR_PROF10_33_refrigerateurAmericain. On the same tree it returns
      // the view found just above, so both fields get one object.
      id = R.id.ECR_PROF10_33_refrigerateurAmericain;
      ItemQuestionnaireNumberPicker americanFridgeFreezerCounter = ViewBindings.findChildViewById(rootView, id);
      if (americanFridgeFreezerCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_39_aquarium;
      ItemQuestionnaireNumberPicker aquariumButton = ViewBindings.findChildViewById(rootView, id);
      if (aquariumButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_39_aquarium;
      ItemQuestionnaireNumberPicker aquariumCounter = ViewBindings.findChildViewById(rootView, id);
      if (aquariumCounter == null) {
        break missingId;
      }
      // If R.id.ECR_PROF10_36_televiseur is missing, the pass breaks here, long before the
      // tvButton lookup that reads the same id.
      id = R.id.ECR_PROF10_36_televiseur;
      ItemQuestionnaireNumberPicker audioOption1 = ViewBindings.findChildViewById(rootView, id);
      if (audioOption1 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_36_ordinateur;
      ItemQuestionnaireNumberPicker audioOption2 = ViewBindings.findChildViewById(rootView, id);
      if (audioOption2 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_36_autres;
      ItemQuestionnaireNumberPicker audioOption3 = ViewBindings.findChildViewById(rootView, id);
      if (audioOption3 == null) {
        break missingId;
      }
      // Worked order: if R.id.ECR_PROF10_44 and R.id.ECR_PROF10_13 were both missing, this lookup
      // runs before bathsButton's, so the exception names ECR_PROF10_44 only.
      id = R.id.ECR_PROF10_44;
      ItemQuestionnaire audioPresence = ViewBindings.findChildViewById(rootView, id);
      if (audioPresence == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_13;
      ItemQuestionnaire bathsButton = ViewBindings.findChildViewById(rootView, id);
      if (bathsButton == null) {
        break missingId;
      }
      // Assigning to a RadioButton variable casts the found view. A view of another type with this
      // id throws ClassCastException rather than the missing-id NullPointerException.
      id = R.id.ECR_PROF10_31;
      RadioButton bottleGasRadio = ViewBindings.findChildViewById(rootView, id);
      if (bottleGasRadio == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableVitroCeramique;
      ItemQuestionnaire ceramicGlassPlate = ViewBindings.findChildViewById(rootView, id);
      if (ceramicGlassPlate == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableVitroCeramique;
      ItemQuestionnaire ceramicGlassPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (ceramicGlassPlateButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_30;
      RadioButton cityGasRadio = ViewBindings.findChildViewById(rootView, id);
      if (cityGasRadio == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_04;
      ItemQuestionnaire classicLightingButton = ViewBindings.findChildViewById(rootView, id);
      if (classicLightingButton == null) {
        break missingId;
      }
      // R.id.ECR_PROF10_20 is read three times, here and for constantInstructionRadio and
      // otherModeRadio, each time as a RadioButton.
      id = R.id.ECR_PROF10_20;
      RadioButton climatisationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (climatisationCheckBox == null) {
        break missingId;
      }
      // Rereads R.id.ECR_PROF10_17_non, the id of the very first lookup.
      id = R.id.ECR_PROF10_17_non;
      Button climatisationNo = ViewBindings.findChildViewById(rootView, id);
      if (climatisationNo == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_21;
      EDFNumberPicker climatisationPicker = ViewBindings.findChildViewById(rootView, id);
      if (climatisationPicker == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_23;
      EDFNumberPicker climatisationSecondPicker = ViewBindings.findChildViewById(rootView, id);
      if (climatisationSecondPicker == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_17_oui;
      Button climatisationYes = ViewBindings.findChildViewById(rootView, id);
      if (climatisationYes == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_21;
      EDFNumberPicker constantInstructionPicker = ViewBindings.findChildViewById(rootView, id);
      if (constantInstructionPicker == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_20;
      RadioButton constantInstructionRadio = ViewBindings.findChildViewById(rootView, id);
      if (constantInstructionRadio == null) {
        break missingId;
      }
      // The five cookingOption lookups expect ItemQuestionnaire views.
      id = R.id.ECR_PROF10_28_plaqueElectrique;
      ItemQuestionnaire cookingOption1 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption1 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableVitroCeramique;
      ItemQuestionnaire cookingOption2 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption2 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableInduction;
      ItemQuestionnaire cookingOption3 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption3 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableGaz;
      ItemQuestionnaire cookingOption4 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption4 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableMixte;
      ItemQuestionnaire cookingOption5 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption5 == null) {
        break missingId;
      }
      // The four cookingPicker lookups expect ItemQuestionnaireNumberPicker, so the views under
      // the FourElec, MicroOndes, MiniFour and FourGaz ids must be of that type.
      id = R.id.ECR_PROF10_28_FourElec;
      ItemQuestionnaireNumberPicker cookingPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (cookingPicker1 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_MicroOndes;
      ItemQuestionnaireNumberPicker cookingPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (cookingPicker2 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_MiniFour;
      ItemQuestionnaireNumberPicker cookingPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (cookingPicker3 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_FourGaz;
      ItemQuestionnaireNumberPicker cookingPicker4 = ViewBindings.findChildViewById(rootView, id);
      if (cookingPicker4 == null) {
        break missingId;
      }
      // R.id.ECR_PROF10_28_Aucun is bound here as cookingValidation and again later for
      // noCookingAppliance and noCookingEquipmentButton.
      id = R.id.ECR_PROF10_28_Aucun;
      ItemQuestionnaire cookingValidation = ViewBindings.findChildViewById(rootView, id);
      if (cookingValidation == null) {
        break missingId;
      }
      // R.id.ECR_PROF10_23 was already read for climatisationSecondPicker and is read once more
      // for npDelta.
      id = R.id.ECR_PROF10_23;
      EDFNumberPicker deltaInstructionPicker = ViewBindings.findChildViewById(rootView, id);
      if (deltaInstructionPicker == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_22;
      RadioButton deltaInstructionRadio = ViewBindings.findChildViewById(rootView, id);
      if (deltaInstructionRadio == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_22;
      RadioButton deltaModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (deltaModeRadio == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_laveVaisselle;
      ItemQuestionnaireNumberPicker dishwasherButton = ViewBindings.findChildViewById(rootView, id);
      if (dishwasherButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_laveVaisselle;
      ItemQuestionnaireNumberPicker dishwasherCounter = ViewBindings.findChildViewById(rootView, id);
      if (dishwasherCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_secheLinge;
      ItemQuestionnaireNumberPicker dryerButton = ViewBindings.findChildViewById(rootView, id);
      if (dryerButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_secheLinge;
      ItemQuestionnaireNumberPicker dryerCounter = ViewBindings.findChildViewById(rootView, id);
      if (dryerCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableMixte;
      ItemQuestionnaire electricAndGasPlate = ViewBindings.findChildViewById(rootView, id);
      if (electricAndGasPlate == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableMixte;
      ItemQuestionnaire electricAndGasPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (electricAndGasPlateButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_FourElec;
      ItemQuestionnaireNumberPicker electricOven = ViewBindings.findChildViewById(rootView, id);
      if (electricOven == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_FourElec;
      ItemQuestionnaireNumberPicker electricOvenButton = ViewBindings.findChildViewById(rootView, id);
      if (electricOvenButton == null) {
        break missingId;
      }
      // R.id.ECR_PROF10_10 must be a Spinner. tankVolumeSpinner reads it again near the end.
      id = R.id.ECR_PROF10_10;
      Spinner equipementsSpinnerVolumeBallon = ViewBindings.findChildViewById(rootView, id);
      if (equipementsSpinnerVolumeBallon == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_laveVaisselle;
      ItemQuestionnaireNumberPicker fifthElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (fifthElectricAppliance == null) {
        break missingId;
      }
      // Section views use lowercase ids. A layout that drops one section's container, separator or
      // title fails at that section's lookup.
      id = R.id.fifth_section_container;
      LinearLayout fifthSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionContainer == null) {
        break missingId;
      }
      id = R.id.fifth_section_separator;
      View fifthSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionSeparator == null) {
        break missingId;
      }
      id = R.id.fifth_section_title;
      TextView fifthSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionTitle == null) {
        break missingId;
      }
      // R.id.ECR_PROF10_33_refrigerateur is found here first, for firstElectricAppliance, and
      // again for fridgeButton and fridgeCounter.
      id = R.id.ECR_PROF10_33_refrigerateur;
      ItemQuestionnaireNumberPicker firstElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (firstElectricAppliance == null) {
        break missingId;
      }
      id = R.id.first_section_container;
      LinearLayout firstSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionContainer == null) {
        break missingId;
      }
      id = R.id.first_section_separator;
      View firstSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionSeparator == null) {
        break missingId;
      }
      id = R.id.first_section_title;
      TextView firstSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionTitle == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_05;
      ItemQuestionnaire fluoCompactLightingButton = ViewBindings.findChildViewById(rootView, id);
      if (fluoCompactLightingButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_congelateur;
      ItemQuestionnaireNumberPicker fourthElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (fourthElectricAppliance == null) {
        break missingId;
      }
      id = R.id.fourth_section_container;
      LinearLayout fourthSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthSectionContainer == null) {
        break missingId;
      }
      // fourth_section_label has no counterpart in the other sections, so a layout without it
      // fails here even if the fourth title exists.
      id = R.id.fourth_section_label;
      TextView fourthSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthSectionLabel == null) {
        break missingId;
      }
      id = R.id.fourth_section_separator;
      View fourthSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (fourthSectionSeparator == null) {
        break missingId;
      }
      id = R.id.fourth_section_title;
      TextView fourthSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourthSectionTitle == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_congelateur;
      ItemQuestionnaireNumberPicker freezerButton = ViewBindings.findChildViewById(rootView, id);
      if (freezerButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_congelateur;
      ItemQuestionnaireNumberPicker freezerCounter = ViewBindings.findChildViewById(rootView, id);
      if (freezerCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_refrigerateur;
      ItemQuestionnaireNumberPicker fridgeButton = ViewBindings.findChildViewById(rootView, id);
      if (fridgeButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_refrigerateur;
      ItemQuestionnaireNumberPicker fridgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (fridgeCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_refrigerateurCongelateur;
      ItemQuestionnaireNumberPicker fridgeFreezerButton = ViewBindings.findChildViewById(rootView, id);
      if (fridgeFreezerButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_refrigerateurCongelateur;
      ItemQuestionnaireNumberPicker fridgeFreezerCounter = ViewBindings.findChildViewById(rootView, id);
      if (fridgeFreezerCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_FourGaz;
      ItemQuestionnaireNumberPicker gasOven = ViewBindings.findChildViewById(rootView, id);
      if (gasOven == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_FourGaz;
      ItemQuestionnaireNumberPicker gasOvenButton = ViewBindings.findChildViewById(rootView, id);
      if (gasOvenButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableGaz;
      ItemQuestionnaire gasPlate = ViewBindings.findChildViewById(rootView, id);
      if (gasPlate == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableGaz;
      ItemQuestionnaire gasPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (gasPlateButton == null) {
        break missingId;
      }
      // Must be a RadioGroup or a subclass. It is the only lookup of R.id.radioGroupGaz.
      id = R.id.radioGroupGaz;
      RadioGroup gasTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (gasTypeGroup == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_07;
      EDFNumberPicker halogenPicker = ViewBindings.findChildViewById(rootView, id);
      if (halogenPicker == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_07;
      EDFNumberPicker halogensPicker = ViewBindings.findChildViewById(rootView, id);
      if (halogensPicker == null) {
        break missingId;
      }
      // Twelve ImageView lookups follow in field-name order, not id order. If both
      // R.id.ECR_PROF10_35 and R.id.ECR_PROF10_32 were missing, ECR_PROF10_35 would be reported,
      // because imgValidationAppareilAudiovisuels comes first.
      id = R.id.ECR_PROF10_35;
      ImageView imgValidationAppareilAudiovisuels = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationAppareilAudiovisuels == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_38;
      ImageView imgValidationAppareilAutres = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationAppareilAutres == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_32;
      ImageView imgValidationAppareilElectromenager = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationAppareilElectromenager == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_27;
      ImageView imgValidationAppareilsCuisson = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationAppareilsCuisson == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_16;
      ImageView imgValidationClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationClimatisation == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_11;
      ImageView imgValidationDouche = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationDouche == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_03;
      ImageView imgValidationEclairage = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationEclairage == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_14;
      ImageView imgValidationJacuzzi = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationJacuzzi == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_06;
      ImageView imgValidationLampadairesHalogenes = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationLampadairesHalogenes == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_24;
      ImageView imgValidationSurfacePanneauxSolaires = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationSurfacePanneauxSolaires == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_29;
      ImageView imgValidationTypeGaz = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationTypeGaz == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_08;
      ImageView imgValidationVolumeBallon = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationVolumeBallon == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableInduction;
      ItemQuestionnaire inductionPlate = ViewBindings.findChildViewById(rootView, id);
      if (inductionPlate == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_TableInduction;
      ItemQuestionnaire inductionPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (inductionPlateButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_plaqueElectrique;
      ItemQuestionnaire ironPlate = ViewBindings.findChildViewById(rootView, id);
      if (ironPlate == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_plaqueElectrique;
      ItemQuestionnaire ironPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (ironPlateButton == null) {
        break missingId;
      }
      // R.id.ECR_PROF10_15 is read twice as a Button, for jacuzziButton and jacuzziToggle.
      id = R.id.ECR_PROF10_15;
      Button jacuzziButton = ViewBindings.findChildViewById(rootView, id);
      if (jacuzziButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_15;
      Button jacuzziToggle = ViewBindings.findChildViewById(rootView, id);
      if (jacuzziToggle == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_05;
      ItemQuestionnaire lightingNo = ViewBindings.findChildViewById(rootView, id);
      if (lightingNo == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_04;
      ItemQuestionnaire lightingYes = ViewBindings.findChildViewById(rootView, id);
      if (lightingYes == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_MicroOndes;
      ItemQuestionnaireNumberPicker microWave = ViewBindings.findChildViewById(rootView, id);
      if (microWave == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_MicroOndes;
      ItemQuestionnaireNumberPicker microWaveButton = ViewBindings.findChildViewById(rootView, id);
      if (microWaveButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_MiniFour;
      ItemQuestionnaireNumberPicker miniOven = ViewBindings.findChildViewById(rootView, id);
      if (miniOven == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_MiniFour;
      ItemQuestionnaireNumberPicker miniOvenButton = ViewBindings.findChildViewById(rootView, id);
      if (miniOvenButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_44;
      ItemQuestionnaire noAudioEquipment = ViewBindings.findChildViewById(rootView, id);
      if (noAudioEquipment == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_44;
      ItemQuestionnaire noAudioEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (noAudioEquipmentButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_Aucun;
      ItemQuestionnaire noCookingAppliance = ViewBindings.findChildViewById(rootView, id);
      if (noCookingAppliance == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_28_Aucun;
      ItemQuestionnaire noCookingEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (noCookingEquipmentButton == null) {
        break missingId;
      }
      // R.id.ECR_PROF10_43 is read three times in a row, for noElecEquipment,
      // noElecEquipmentButton and noElectricAppliance.
      id = R.id.ECR_PROF10_43;
      ItemQuestionnaire noElecEquipment = ViewBindings.findChildViewById(rootView, id);
      if (noElecEquipment == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_43;
      ItemQuestionnaire noElecEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (noElecEquipmentButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_43;
      ItemQuestionnaire noElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (noElectricAppliance == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_45;
      ItemQuestionnaire noOtherEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (noOtherEquipmentButton == null) {
        break missingId;
      }
      // Third read of R.id.ECR_PROF10_23, each time typed EDFNumberPicker.
      id = R.id.ECR_PROF10_23;
      EDFNumberPicker npDelta = ViewBindings.findChildViewById(rootView, id);
      if (npDelta == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_36_autres;
      ItemQuestionnaireNumberPicker otherAudioEquipmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (otherAudioEquipmentsButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_36_autres;
      ItemQuestionnaireNumberPicker otherAudioEquipmentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (otherAudioEquipmentsCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_45;
      ItemQuestionnaire otherEquipment = ViewBindings.findChildViewById(rootView, id);
      if (otherEquipment == null) {
        break missingId;
      }
      // Third read of R.id.ECR_PROF10_20, after climatisationCheckBox and
      // constantInstructionRadio.
      id = R.id.ECR_PROF10_20;
      RadioButton otherModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (otherModeRadio == null) {
        break missingId;
      }
      // otherOption1 and otherOption2 read R.id.ECR_PROF10_39_caveVin and
      // R.id.ECR_PROF10_39_aquarium, the ids of the wine cellar and aquarium fields.
      id = R.id.ECR_PROF10_39_caveVin;
      ItemQuestionnaireNumberPicker otherOption1 = ViewBindings.findChildViewById(rootView, id);
      if (otherOption1 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_39_aquarium;
      ItemQuestionnaireNumberPicker otherOption2 = ViewBindings.findChildViewById(rootView, id);
      if (otherOption2 == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_36_ordinateur;
      ItemQuestionnaireNumberPicker pcButton = ViewBindings.findChildViewById(rootView, id);
      if (pcButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_36_ordinateur;
      ItemQuestionnaireNumberPicker pcCounter = ViewBindings.findChildViewById(rootView, id);
      if (pcCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_refrigerateurCongelateur;
      ItemQuestionnaireNumberPicker secondElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (secondElectricAppliance == null) {
        break missingId;
      }
      id = R.id.second_section_container;
      LinearLayout secondSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionContainer == null) {
        break missingId;
      }
      id = R.id.second_section_separator;
      View secondSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionSeparator == null) {
        break missingId;
      }
      id = R.id.second_section_title;
      TextView secondSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionTitle == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_secheLinge;
      ItemQuestionnaireNumberPicker seventhElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (seventhElectricAppliance == null) {
        break missingId;
      }
      // showerNo reads the bathsButton id, while showerYes reads R.id.ECR_PROF10_12 just below.
      id = R.id.ECR_PROF10_13;
      ItemQuestionnaire showerNo = ViewBindings.findChildViewById(rootView, id);
      if (showerNo == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_12;
      ItemQuestionnaire showerYes = ViewBindings.findChildViewById(rootView, id);
      if (showerYes == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_12;
      ItemQuestionnaire showersButton = ViewBindings.findChildViewById(rootView, id);
      if (showersButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_laveLinge;
      ItemQuestionnaireNumberPicker sixthElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (sixthElectricAppliance == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_petitElectromenager;
      ItemQuestionnaireNumberPicker smallElecEquipmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (smallElecEquipmentsButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_petitElectromenager;
      ItemQuestionnaireNumberPicker smallElecEquipmentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (smallElecEquipmentsCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_25;
      EDFNumberPicker solarPanelPicker = ViewBindings.findChildViewById(rootView, id);
      if (solarPanelPicker == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_25;
      EDFNumberPicker solarSensorsPicker = ViewBindings.findChildViewById(rootView, id);
      if (solarSensorsPicker == null) {
        break missingId;
      }
      // Second read of R.id.ECR_PROF10_10, so tankVolumeSpinner and equipementsSpinnerVolumeBallon
      // hold one Spinner.
      id = R.id.ECR_PROF10_10;
      Spinner tankVolumeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tankVolumeSpinner == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_refrigerateurAmericain;
      ItemQuestionnaireNumberPicker thirdElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (thirdElectricAppliance == null) {
        break missingId;
      }
      id = R.id.third_section_container;
      LinearLayout thirdSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionContainer == null) {
        break missingId;
      }
      id = R.id.third_section_separator;
      View thirdSectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionSeparator == null) {
        break missingId;
      }
      id = R.id.third_section_title;
      TextView thirdSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionTitle == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_36_televiseur;
      ItemQuestionnaireNumberPicker tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_36_televiseur;
      ItemQuestionnaireNumberPicker tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_laveLinge;
      ItemQuestionnaireNumberPicker washerButton = ViewBindings.findChildViewById(rootView, id);
      if (washerButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_33_laveLinge;
      ItemQuestionnaireNumberPicker washerCounter = ViewBindings.findChildViewById(rootView, id);
      if (washerCounter == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_39_caveVin;
      ItemQuestionnaireNumberPicker wineCellarButton = ViewBindings.findChildViewById(rootView, id);
      if (wineCellarButton == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_39_caveVin;
      ItemQuestionnaireNumberPicker wineCellarCounter = ViewBindings.findChildViewById(rootView, id);
      if (wineCellarCounter == null) {
        break missingId;
      }
      // The last two lookups reread R.id.ECR_PROF10_17_oui and then R.id.ECR_PROF10_17_non.
      id = R.id.ECR_PROF10_17_oui;
      Button withClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (withClimatisation == null) {
        break missingId;
      }
      id = R.id.ECR_PROF10_17_non;
      Button withoutClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (withoutClimatisation == null) {
        break missingId;
      }
      // Arguments are positional and many neighbours share a type, so a swapped pair still
      // compiles and puts a view in the wrong field. The order must match the constructor's
      // parameter list exactly. The cast to LinearLayout happens only here, after every lookup, so
      // a root of another type fails with ClassCastException, not with the missing-id message.
      return new FragmentPopupEquipementsContentBinding((LinearLayout) rootView, airConditioningNoButton, airConditioningYesButton, americanFridgeFreezerButton, americanFridgeFreezerCounter, aquariumButton, aquariumCounter, audioOption1, audioOption2, audioOption3, audioPresence, bathsButton, bottleGasRadio, ceramicGlassPlate, ceramicGlassPlateButton, cityGasRadio, classicLightingButton, climatisationCheckBox, climatisationNo, climatisationPicker, climatisationSecondPicker, climatisationYes, constantInstructionPicker, constantInstructionRadio, cookingOption1, cookingOption2, cookingOption3, cookingOption4, cookingOption5, cookingPicker1, cookingPicker2, cookingPicker3, cookingPicker4, cookingValidation, deltaInstructionPicker, deltaInstructionRadio, deltaModeRadio, dishwasherButton, dishwasherCounter, dryerButton, dryerCounter, electricAndGasPlate, electricAndGasPlateButton, electricOven, electricOvenButton, equipementsSpinnerVolumeBallon, fifthElectricAppliance, fifthSectionContainer, fifthSectionSeparator, fifthSectionTitle, firstElectricAppliance, firstSectionContainer, firstSectionSeparator, firstSectionTitle, fluoCompactLightingButton, fourthElectricAppliance, fourthSectionContainer, fourthSectionLabel, fourthSectionSeparator, fourthSectionTitle, freezerButton, freezerCounter, fridgeButton, fridgeCounter, fridgeFreezerButton, fridgeFreezerCounter, gasOven, gasOvenButton, gasPlate, gasPlateButton, gasTypeGroup, halogenPicker, halogensPicker, imgValidationAppareilAudiovisuels, imgValidationAppareilAutres, imgValidationAppareilElectromenager, imgValidationAppareilsCuisson, imgValidationClimatisation, imgValidationDouche, imgValidationEclairage, imgValidationJacuzzi, imgValidationLampadairesHalogenes, imgValidationSurfacePanneauxSolaires, imgValidationTypeGaz, imgValidationVolumeBallon, inductionPlate, inductionPlateButton, ironPlate, ironPlateButton, jacuzziButton, jacuzziToggle, lightingNo, lightingYes, microWave, microWaveButton, miniOven, miniOvenButton, noAudioEquipment, noAudioEquipmentButton, noCookingAppliance, noCookingEquipmentButton, noElecEquipment, noElecEquipmentButton, noElectricAppliance, noOtherEquipmentButton, npDelta, otherAudioEquipmentsButton, otherAudioEquipmentsCounter, otherEquipment, otherModeRadio, otherOption1, otherOption2, pcButton, pcCounter, secondElectricAppliance, secondSectionContainer, secondSectionSeparator, secondSectionTitle, seventhElectricAppliance, showerNo, showerYes, showersButton, sixthElectricAppliance, smallElecEquipmentsButton, smallElecEquipmentsCounter, solarPanelPicker, solarSensorsPicker, tankVolumeSpinner, thirdElectricAppliance, thirdSectionContainer, thirdSectionSeparator, thirdSectionTitle, tvButton, tvCounter, washerButton, washerCounter, wineCellarButton, wineCellarCounter, withClimatisation, withoutClimatisation);
    }
    // Reached only through a break. For example, when the very first lookup fails, id is
    // R.id.ECR_PROF10_17_non and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
