package com.zalvonex.edfetmoi.databinding;

import android.view.View;
import android.widget.CheckBox;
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
 * and sections.
 */
public final class FragmentPopupEquipementsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemQuestionnaire airConditioningNoButton;

  @NonNull
  public final ItemQuestionnaire airConditioningYesButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker americanFridgeFreezerButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker americanFridgeFreezerCounter;

  @NonNull
  public final ItemQuestionnaireNumberPicker aquariumButton;

  @NonNull
  public final ItemQuestionnaire audioOption1;

  @NonNull
  public final ItemQuestionnaire audioOption2;

  @NonNull
  public final ItemQuestionnaire audioOption3;

  @NonNull
  public final ItemQuestionnaire audioPresence;

  @NonNull
  public final ItemQuestionnaire bathsButton;

  @NonNull
  public final RadioButton bottleGasRadio;

  @NonNull
  public final ItemQuestionnaire ceramicGlassPlate;

  @NonNull
  public final ItemQuestionnaire ceramicGlassPlateButton;

  @NonNull
  public final RadioButton cityGasRadio;

  @NonNull
  public final ItemQuestionnaire classicLightingButton;

  @NonNull
  public final CheckBox climatisationCheckBox;

  @NonNull
  public final ItemQuestionnaire climatisationNo;

  @NonNull
  public final EDFNumberPicker climatisationPicker;

  @NonNull
  public final EDFNumberPicker climatisationSecondPicker;

  @NonNull
  public final ItemQuestionnaire climatisationYes;

  @NonNull
  public final EDFNumberPicker constantInstructionPicker;

  @NonNull
  public final RadioButton constantInstructionRadio;

  @NonNull
  public final ItemQuestionnaire cookingOption1;

  @NonNull
  public final ItemQuestionnaire cookingOption2;

  @NonNull
  public final ItemQuestionnaire cookingOption3;

  @NonNull
  public final ItemQuestionnaire cookingOption4;

  @NonNull
  public final ItemQuestionnaire cookingOption5;

  @NonNull
  public final ItemQuestionnaire cookingPicker1;

  @NonNull
  public final ItemQuestionnaire cookingPicker2;

  @NonNull
  public final ItemQuestionnaire cookingPicker3;

  @NonNull
  public final ItemQuestionnaire cookingPicker4;

  @NonNull
  public final ItemQuestionnaire cookingValidation;

  @NonNull
  public final EDFNumberPicker deltaInstructionPicker;

  @NonNull
  public final RadioButton deltaInstructionRadio;

  @NonNull
  public final RadioButton deltaModeRadio;

  @NonNull
  public final ItemQuestionnaireNumberPicker dishwasherButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker dishwasherCounter;

  @NonNull
  public final ItemQuestionnaireNumberPicker dryerButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker dryerCounter;

  @NonNull
  public final ItemQuestionnaire electricAndGasPlate;

  @NonNull
  public final ItemQuestionnaire electricAndGasPlateButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker electricOven;

  @NonNull
  public final ItemQuestionnaireNumberPicker electricOvenButton;

  @NonNull
  public final Spinner equipementsSpinnerVolumeBallon;

  @NonNull
  public final ItemQuestionnaire fifthElectricAppliance;

  @NonNull
  public final LinearLayout fifthSectionContainer;

  @NonNull
  public final View fifthSectionSeparator;

  @NonNull
  public final TextView fifthSectionTitle;

  @NonNull
  public final ItemQuestionnaire firstElectricAppliance;

  @NonNull
  public final LinearLayout firstSectionContainer;

  @NonNull
  public final View firstSectionSeparator;

  @NonNull
  public final TextView firstSectionTitle;

  @NonNull
  public final ItemQuestionnaire fluoCompactLightingButton;

  @NonNull
  public final ItemQuestionnaire fourthElectricAppliance;

  @NonNull
  public final LinearLayout fourthSectionContainer;

  @NonNull
  public final TextView fourthSectionLabel;

  @NonNull
  public final View fourthSectionSeparator;

  @NonNull
  public final TextView fourthSectionTitle;

  @NonNull
  public final ItemQuestionnaireNumberPicker freezerButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker freezerCounter;

  @NonNull
  public final ItemQuestionnaireNumberPicker fridgeButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker fridgeCounter;

  @NonNull
  public final ItemQuestionnaireNumberPicker fridgeFreezerButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker fridgeFreezerCounter;

  @NonNull
  public final ItemQuestionnaireNumberPicker gasOven;

  @NonNull
  public final ItemQuestionnaireNumberPicker gasOvenButton;

  @NonNull
  public final ItemQuestionnaire gasPlate;

  @NonNull
  public final ItemQuestionnaire gasPlateButton;

  @NonNull
  public final RadioGroup gasTypeGroup;

  @NonNull
  public final EDFNumberPicker halogenPicker;

  @NonNull
  public final EDFNumberPicker halogensPicker;

  @NonNull
  public final ImageView imgValidationAppareilAudiovisuels;

  @NonNull
  public final ImageView imgValidationAppareilAutres;

  @NonNull
  public final ImageView imgValidationAppareilElectromenager;

  @NonNull
  public final ImageView imgValidationAppareilsCuisson;

  @NonNull
  public final ImageView imgValidationClimatisation;

  @NonNull
  public final ImageView imgValidationDouche;

  @NonNull
  public final ImageView imgValidationEclairage;

  @NonNull
  public final ImageView imgValidationJacuzzi;

  @NonNull
  public final ImageView imgValidationLampadairesHalogenes;

  @NonNull
  public final ImageView imgValidationSurfacePanneauxSolaires;

  @NonNull
  public final ImageView imgValidationTypeGaz;

  @NonNull
  public final ImageView imgValidationVolumeBallon;

  @NonNull
  public final ItemQuestionnaire inductionPlate;

  @NonNull
  public final ItemQuestionnaire inductionPlateButton;

  @NonNull
  public final ItemQuestionnaire ironPlate;

  @NonNull
  public final ItemQuestionnaire ironPlateButton;

  @NonNull
  public final ItemQuestionnaire jacuzziButton;

  @NonNull
  public final ItemQuestionnaire jacuzziToggle;

  @NonNull
  public final ItemQuestionnaire lightingNo;

  @NonNull
  public final ItemQuestionnaire lightingYes;

  @NonNull
  public final ItemQuestionnaireNumberPicker microWave;

  @NonNull
  public final ItemQuestionnaireNumberPicker microWaveButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker miniOven;

  @NonNull
  public final ItemQuestionnaireNumberPicker miniOvenButton;

  @NonNull
  public final ItemQuestionnaire noAudioEquipment;

  @NonNull
  public final ItemQuestionnaire noAudioEquipmentButton;

  @NonNull
  public final ItemQuestionnaire noCookingAppliance;

  @NonNull
  public final ItemQuestionnaire noCookingEquipmentButton;

  @NonNull
  public final ItemQuestionnaire noElecEquipment;

  @NonNull
  public final ItemQuestionnaire noElecEquipmentButton;

  @NonNull
  public final ItemQuestionnaire noElectricAppliance;

  @NonNull
  public final ItemQuestionnaire noOtherEquipmentButton;

  @NonNull
  public final EDFNumberPicker npDelta;

  @NonNull
  public final ItemQuestionnaireNumberPicker otherAudioEquipmentsButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker otherAudioEquipmentsCounter;

  @NonNull
  public final ItemQuestionnaire otherEquipment;

  @NonNull
  public final RadioButton otherModeRadio;

  @NonNull
  public final ItemQuestionnaire otherOption1;

  @NonNull
  public final ItemQuestionnaire otherOption2;

  @NonNull
  public final ItemQuestionnaireNumberPicker pcButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker pcCounter;

  @NonNull
  public final ItemQuestionnaire secondElectricAppliance;

  @NonNull
  public final LinearLayout secondSectionContainer;

  @NonNull
  public final View secondSectionSeparator;

  @NonNull
  public final TextView secondSectionTitle;

  @NonNull
  public final ItemQuestionnaire seventhElectricAppliance;

  @NonNull
  public final ItemQuestionnaire showerNo;

  @NonNull
  public final ItemQuestionnaire showerYes;

  @NonNull
  public final ItemQuestionnaire showersButton;

  @NonNull
  public final ItemQuestionnaire sixthElectricAppliance;

  @NonNull
  public final ItemQuestionnaireNumberPicker smallElecEquipmentsButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker smallElecEquipmentsCounter;

  @NonNull
  public final EDFNumberPicker solarPanelPicker;

  @NonNull
  public final EDFNumberPicker solarSensorsPicker;

  @NonNull
  public final Spinner tankVolumeSpinner;

  @NonNull
  public final ItemQuestionnaire thirdElectricAppliance;

  @NonNull
  public final LinearLayout thirdSectionContainer;

  @NonNull
  public final View thirdSectionSeparator;

  @NonNull
  public final TextView thirdSectionTitle;

  @NonNull
  public final ItemQuestionnaireNumberPicker tvButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker tvCounter;

  @NonNull
  public final ItemQuestionnaireNumberPicker washerButton;

  @NonNull
  public final ItemQuestionnaireNumberPicker washerCounter;

  @NonNull
  public final ItemQuestionnaireNumberPicker wineCellarButton;

  @NonNull
  public final ItemQuestionnaire withClimatisation;

  @NonNull
  public final ItemQuestionnaire withoutClimatisation;

  private FragmentPopupEquipementsContentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemQuestionnaire airConditioningNoButton,
      @NonNull ItemQuestionnaire airConditioningYesButton,
      @NonNull ItemQuestionnaireNumberPicker americanFridgeFreezerButton,
      @NonNull ItemQuestionnaireNumberPicker americanFridgeFreezerCounter,
      @NonNull ItemQuestionnaireNumberPicker aquariumButton,
      @NonNull ItemQuestionnaire audioOption1,
      @NonNull ItemQuestionnaire audioOption2,
      @NonNull ItemQuestionnaire audioOption3,
      @NonNull ItemQuestionnaire audioPresence,
      @NonNull ItemQuestionnaire bathsButton,
      @NonNull RadioButton bottleGasRadio,
      @NonNull ItemQuestionnaire ceramicGlassPlate,
      @NonNull ItemQuestionnaire ceramicGlassPlateButton,
      @NonNull RadioButton cityGasRadio,
      @NonNull ItemQuestionnaire classicLightingButton,
      @NonNull CheckBox climatisationCheckBox,
      @NonNull ItemQuestionnaire climatisationNo,
      @NonNull EDFNumberPicker climatisationPicker,
      @NonNull EDFNumberPicker climatisationSecondPicker,
      @NonNull ItemQuestionnaire climatisationYes,
      @NonNull EDFNumberPicker constantInstructionPicker,
      @NonNull RadioButton constantInstructionRadio,
      @NonNull ItemQuestionnaire cookingOption1,
      @NonNull ItemQuestionnaire cookingOption2,
      @NonNull ItemQuestionnaire cookingOption3,
      @NonNull ItemQuestionnaire cookingOption4,
      @NonNull ItemQuestionnaire cookingOption5,
      @NonNull ItemQuestionnaire cookingPicker1,
      @NonNull ItemQuestionnaire cookingPicker2,
      @NonNull ItemQuestionnaire cookingPicker3,
      @NonNull ItemQuestionnaire cookingPicker4,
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
      @NonNull ItemQuestionnaire fifthElectricAppliance,
      @NonNull LinearLayout fifthSectionContainer,
      @NonNull View fifthSectionSeparator,
      @NonNull TextView fifthSectionTitle,
      @NonNull ItemQuestionnaire firstElectricAppliance,
      @NonNull LinearLayout firstSectionContainer,
      @NonNull View firstSectionSeparator,
      @NonNull TextView firstSectionTitle,
      @NonNull ItemQuestionnaire fluoCompactLightingButton,
      @NonNull ItemQuestionnaire fourthElectricAppliance,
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
      @NonNull ItemQuestionnaire jacuzziButton,
      @NonNull ItemQuestionnaire jacuzziToggle,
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
      @NonNull ItemQuestionnaire otherOption1,
      @NonNull ItemQuestionnaire otherOption2,
      @NonNull ItemQuestionnaireNumberPicker pcButton,
      @NonNull ItemQuestionnaireNumberPicker pcCounter,
      @NonNull ItemQuestionnaire secondElectricAppliance,
      @NonNull LinearLayout secondSectionContainer,
      @NonNull View secondSectionSeparator,
      @NonNull TextView secondSectionTitle,
      @NonNull ItemQuestionnaire seventhElectricAppliance,
      @NonNull ItemQuestionnaire showerNo,
      @NonNull ItemQuestionnaire showerYes,
      @NonNull ItemQuestionnaire showersButton,
      @NonNull ItemQuestionnaire sixthElectricAppliance,
      @NonNull ItemQuestionnaireNumberPicker smallElecEquipmentsButton,
      @NonNull ItemQuestionnaireNumberPicker smallElecEquipmentsCounter,
      @NonNull EDFNumberPicker solarPanelPicker,
      @NonNull EDFNumberPicker solarSensorsPicker,
      @NonNull Spinner tankVolumeSpinner,
      @NonNull ItemQuestionnaire thirdElectricAppliance,
      @NonNull LinearLayout thirdSectionContainer,
      @NonNull View thirdSectionSeparator,
      @NonNull TextView thirdSectionTitle,
      @NonNull ItemQuestionnaireNumberPicker tvButton,
      @NonNull ItemQuestionnaireNumberPicker tvCounter,
      @NonNull ItemQuestionnaireNumberPicker washerButton,
      @NonNull ItemQuestionnaireNumberPicker washerCounter,
      @NonNull ItemQuestionnaireNumberPicker wineCellarButton,
      @NonNull ItemQuestionnaire withClimatisation,
      @NonNull ItemQuestionnaire withoutClimatisation) {
    this.rootView = rootView;
    this.airConditioningNoButton = airConditioningNoButton;
    this.airConditioningYesButton = airConditioningYesButton;
    this.americanFridgeFreezerButton = americanFridgeFreezerButton;
    this.americanFridgeFreezerCounter = americanFridgeFreezerCounter;
    this.aquariumButton = aquariumButton;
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
    this.withClimatisation = withClimatisation;
    this.withoutClimatisation = withoutClimatisation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupEquipementsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.air_conditioning_no_button;
      ItemQuestionnaire airConditioningNoButton = ViewBindings.findChildViewById(rootView, id);
      if (airConditioningNoButton == null) {
        break missingId;
      }
      id = R.id.air_conditioning_yes_button;
      ItemQuestionnaire airConditioningYesButton = ViewBindings.findChildViewById(rootView, id);
      if (airConditioningYesButton == null) {
        break missingId;
      }
      id = R.id.american_fridge_freezer_button;
      ItemQuestionnaireNumberPicker americanFridgeFreezerButton = ViewBindings.findChildViewById(rootView, id);
      if (americanFridgeFreezerButton == null) {
        break missingId;
      }
      id = R.id.american_fridge_freezer_counter;
      ItemQuestionnaireNumberPicker americanFridgeFreezerCounter = ViewBindings.findChildViewById(rootView, id);
      if (americanFridgeFreezerCounter == null) {
        break missingId;
      }
      id = R.id.aquarium_button;
      ItemQuestionnaireNumberPicker aquariumButton = ViewBindings.findChildViewById(rootView, id);
      if (aquariumButton == null) {
        break missingId;
      }
      id = R.id.audio_option_1;
      ItemQuestionnaire audioOption1 = ViewBindings.findChildViewById(rootView, id);
      if (audioOption1 == null) {
        break missingId;
      }
      id = R.id.audio_option_2;
      ItemQuestionnaire audioOption2 = ViewBindings.findChildViewById(rootView, id);
      if (audioOption2 == null) {
        break missingId;
      }
      id = R.id.audio_option_3;
      ItemQuestionnaire audioOption3 = ViewBindings.findChildViewById(rootView, id);
      if (audioOption3 == null) {
        break missingId;
      }
      id = R.id.audio_presence;
      ItemQuestionnaire audioPresence = ViewBindings.findChildViewById(rootView, id);
      if (audioPresence == null) {
        break missingId;
      }
      id = R.id.baths_button;
      ItemQuestionnaire bathsButton = ViewBindings.findChildViewById(rootView, id);
      if (bathsButton == null) {
        break missingId;
      }
      id = R.id.bottle_gas_radio;
      RadioButton bottleGasRadio = ViewBindings.findChildViewById(rootView, id);
      if (bottleGasRadio == null) {
        break missingId;
      }
      id = R.id.ceramic_glass_plate;
      ItemQuestionnaire ceramicGlassPlate = ViewBindings.findChildViewById(rootView, id);
      if (ceramicGlassPlate == null) {
        break missingId;
      }
      id = R.id.ceramic_glass_plate_button;
      ItemQuestionnaire ceramicGlassPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (ceramicGlassPlateButton == null) {
        break missingId;
      }
      id = R.id.city_gas_radio;
      RadioButton cityGasRadio = ViewBindings.findChildViewById(rootView, id);
      if (cityGasRadio == null) {
        break missingId;
      }
      id = R.id.classic_lighting_button;
      ItemQuestionnaire classicLightingButton = ViewBindings.findChildViewById(rootView, id);
      if (classicLightingButton == null) {
        break missingId;
      }
      id = R.id.climatisation_check_box;
      CheckBox climatisationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (climatisationCheckBox == null) {
        break missingId;
      }
      id = R.id.climatisation_no;
      ItemQuestionnaire climatisationNo = ViewBindings.findChildViewById(rootView, id);
      if (climatisationNo == null) {
        break missingId;
      }
      id = R.id.climatisation_picker;
      EDFNumberPicker climatisationPicker = ViewBindings.findChildViewById(rootView, id);
      if (climatisationPicker == null) {
        break missingId;
      }
      id = R.id.climatisation_second_picker;
      EDFNumberPicker climatisationSecondPicker = ViewBindings.findChildViewById(rootView, id);
      if (climatisationSecondPicker == null) {
        break missingId;
      }
      id = R.id.climatisation_yes;
      ItemQuestionnaire climatisationYes = ViewBindings.findChildViewById(rootView, id);
      if (climatisationYes == null) {
        break missingId;
      }
      id = R.id.constant_instruction_picker;
      EDFNumberPicker constantInstructionPicker = ViewBindings.findChildViewById(rootView, id);
      if (constantInstructionPicker == null) {
        break missingId;
      }
      id = R.id.constant_instruction_radio;
      RadioButton constantInstructionRadio = ViewBindings.findChildViewById(rootView, id);
      if (constantInstructionRadio == null) {
        break missingId;
      }
      id = R.id.cooking_option_1;
      ItemQuestionnaire cookingOption1 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption1 == null) {
        break missingId;
      }
      id = R.id.cooking_option_2;
      ItemQuestionnaire cookingOption2 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption2 == null) {
        break missingId;
      }
      id = R.id.cooking_option_3;
      ItemQuestionnaire cookingOption3 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption3 == null) {
        break missingId;
      }
      id = R.id.cooking_option_4;
      ItemQuestionnaire cookingOption4 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption4 == null) {
        break missingId;
      }
      id = R.id.cooking_option_5;
      ItemQuestionnaire cookingOption5 = ViewBindings.findChildViewById(rootView, id);
      if (cookingOption5 == null) {
        break missingId;
      }
      id = R.id.cooking_picker_1;
      ItemQuestionnaire cookingPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (cookingPicker1 == null) {
        break missingId;
      }
      id = R.id.cooking_picker_2;
      ItemQuestionnaire cookingPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (cookingPicker2 == null) {
        break missingId;
      }
      id = R.id.cooking_picker_3;
      ItemQuestionnaire cookingPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (cookingPicker3 == null) {
        break missingId;
      }
      id = R.id.cooking_picker_4;
      ItemQuestionnaire cookingPicker4 = ViewBindings.findChildViewById(rootView, id);
      if (cookingPicker4 == null) {
        break missingId;
      }
      id = R.id.cooking_validation;
      ItemQuestionnaire cookingValidation = ViewBindings.findChildViewById(rootView, id);
      if (cookingValidation == null) {
        break missingId;
      }
      id = R.id.delta_instruction_picker;
      EDFNumberPicker deltaInstructionPicker = ViewBindings.findChildViewById(rootView, id);
      if (deltaInstructionPicker == null) {
        break missingId;
      }
      id = R.id.delta_instruction_radio;
      RadioButton deltaInstructionRadio = ViewBindings.findChildViewById(rootView, id);
      if (deltaInstructionRadio == null) {
        break missingId;
      }
      id = R.id.delta_mode_radio;
      RadioButton deltaModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (deltaModeRadio == null) {
        break missingId;
      }
      id = R.id.dishwasher_button;
      ItemQuestionnaireNumberPicker dishwasherButton = ViewBindings.findChildViewById(rootView, id);
      if (dishwasherButton == null) {
        break missingId;
      }
      id = R.id.dishwasher_counter;
      ItemQuestionnaireNumberPicker dishwasherCounter = ViewBindings.findChildViewById(rootView, id);
      if (dishwasherCounter == null) {
        break missingId;
      }
      id = R.id.dryer_button;
      ItemQuestionnaireNumberPicker dryerButton = ViewBindings.findChildViewById(rootView, id);
      if (dryerButton == null) {
        break missingId;
      }
      id = R.id.dryer_counter;
      ItemQuestionnaireNumberPicker dryerCounter = ViewBindings.findChildViewById(rootView, id);
      if (dryerCounter == null) {
        break missingId;
      }
      id = R.id.electric_and_gas_plate;
      ItemQuestionnaire electricAndGasPlate = ViewBindings.findChildViewById(rootView, id);
      if (electricAndGasPlate == null) {
        break missingId;
      }
      id = R.id.electric_and_gas_plate_button;
      ItemQuestionnaire electricAndGasPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (electricAndGasPlateButton == null) {
        break missingId;
      }
      id = R.id.electric_oven;
      ItemQuestionnaireNumberPicker electricOven = ViewBindings.findChildViewById(rootView, id);
      if (electricOven == null) {
        break missingId;
      }
      id = R.id.electric_oven_button;
      ItemQuestionnaireNumberPicker electricOvenButton = ViewBindings.findChildViewById(rootView, id);
      if (electricOvenButton == null) {
        break missingId;
      }
      id = R.id.equipements_spinner_volume_ballon;
      Spinner equipementsSpinnerVolumeBallon = ViewBindings.findChildViewById(rootView, id);
      if (equipementsSpinnerVolumeBallon == null) {
        break missingId;
      }
      id = R.id.fifth_electric_appliance;
      ItemQuestionnaire fifthElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (fifthElectricAppliance == null) {
        break missingId;
      }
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
      id = R.id.first_electric_appliance;
      ItemQuestionnaire firstElectricAppliance = ViewBindings.findChildViewById(rootView, id);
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
      id = R.id.fluo_compact_lighting_button;
      ItemQuestionnaire fluoCompactLightingButton = ViewBindings.findChildViewById(rootView, id);
      if (fluoCompactLightingButton == null) {
        break missingId;
      }
      id = R.id.fourth_electric_appliance;
      ItemQuestionnaire fourthElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (fourthElectricAppliance == null) {
        break missingId;
      }
      id = R.id.fourth_section_container;
      LinearLayout fourthSectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthSectionContainer == null) {
        break missingId;
      }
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
      id = R.id.freezer_button;
      ItemQuestionnaireNumberPicker freezerButton = ViewBindings.findChildViewById(rootView, id);
      if (freezerButton == null) {
        break missingId;
      }
      id = R.id.freezer_counter;
      ItemQuestionnaireNumberPicker freezerCounter = ViewBindings.findChildViewById(rootView, id);
      if (freezerCounter == null) {
        break missingId;
      }
      id = R.id.fridge_button;
      ItemQuestionnaireNumberPicker fridgeButton = ViewBindings.findChildViewById(rootView, id);
      if (fridgeButton == null) {
        break missingId;
      }
      id = R.id.fridge_counter;
      ItemQuestionnaireNumberPicker fridgeCounter = ViewBindings.findChildViewById(rootView, id);
      if (fridgeCounter == null) {
        break missingId;
      }
      id = R.id.fridge_freezer_button;
      ItemQuestionnaireNumberPicker fridgeFreezerButton = ViewBindings.findChildViewById(rootView, id);
      if (fridgeFreezerButton == null) {
        break missingId;
      }
      id = R.id.fridge_freezer_counter;
      ItemQuestionnaireNumberPicker fridgeFreezerCounter = ViewBindings.findChildViewById(rootView, id);
      if (fridgeFreezerCounter == null) {
        break missingId;
      }
      id = R.id.gas_oven;
      ItemQuestionnaireNumberPicker gasOven = ViewBindings.findChildViewById(rootView, id);
      if (gasOven == null) {
        break missingId;
      }
      id = R.id.gas_oven_button;
      ItemQuestionnaireNumberPicker gasOvenButton = ViewBindings.findChildViewById(rootView, id);
      if (gasOvenButton == null) {
        break missingId;
      }
      id = R.id.gas_plate;
      ItemQuestionnaire gasPlate = ViewBindings.findChildViewById(rootView, id);
      if (gasPlate == null) {
        break missingId;
      }
      id = R.id.gas_plate_button;
      ItemQuestionnaire gasPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (gasPlateButton == null) {
        break missingId;
      }
      id = R.id.gas_type_group;
      RadioGroup gasTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (gasTypeGroup == null) {
        break missingId;
      }
      id = R.id.halogen_picker;
      EDFNumberPicker halogenPicker = ViewBindings.findChildViewById(rootView, id);
      if (halogenPicker == null) {
        break missingId;
      }
      id = R.id.halogens_picker;
      EDFNumberPicker halogensPicker = ViewBindings.findChildViewById(rootView, id);
      if (halogensPicker == null) {
        break missingId;
      }
      id = R.id.img_validation_appareil_audiovisuels;
      ImageView imgValidationAppareilAudiovisuels = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationAppareilAudiovisuels == null) {
        break missingId;
      }
      id = R.id.img_validation_appareil_autres;
      ImageView imgValidationAppareilAutres = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationAppareilAutres == null) {
        break missingId;
      }
      id = R.id.img_validation_appareil_electromenager;
      ImageView imgValidationAppareilElectromenager = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationAppareilElectromenager == null) {
        break missingId;
      }
      id = R.id.img_validation_appareils_cuisson;
      ImageView imgValidationAppareilsCuisson = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationAppareilsCuisson == null) {
        break missingId;
      }
      id = R.id.img_validation_climatisation;
      ImageView imgValidationClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationClimatisation == null) {
        break missingId;
      }
      id = R.id.img_validation_douche;
      ImageView imgValidationDouche = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationDouche == null) {
        break missingId;
      }
      id = R.id.img_validation_eclairage;
      ImageView imgValidationEclairage = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationEclairage == null) {
        break missingId;
      }
      id = R.id.img_validation_jacuzzi;
      ImageView imgValidationJacuzzi = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationJacuzzi == null) {
        break missingId;
      }
      id = R.id.img_validation_lampadaires_halogenes;
      ImageView imgValidationLampadairesHalogenes = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationLampadairesHalogenes == null) {
        break missingId;
      }
      id = R.id.img_validation_surface_panneaux_solaires;
      ImageView imgValidationSurfacePanneauxSolaires = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationSurfacePanneauxSolaires == null) {
        break missingId;
      }
      id = R.id.img_validation_type_gaz;
      ImageView imgValidationTypeGaz = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationTypeGaz == null) {
        break missingId;
      }
      id = R.id.img_validation_volume_ballon;
      ImageView imgValidationVolumeBallon = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationVolumeBallon == null) {
        break missingId;
      }
      id = R.id.induction_plate;
      ItemQuestionnaire inductionPlate = ViewBindings.findChildViewById(rootView, id);
      if (inductionPlate == null) {
        break missingId;
      }
      id = R.id.induction_plate_button;
      ItemQuestionnaire inductionPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (inductionPlateButton == null) {
        break missingId;
      }
      id = R.id.iron_plate;
      ItemQuestionnaire ironPlate = ViewBindings.findChildViewById(rootView, id);
      if (ironPlate == null) {
        break missingId;
      }
      id = R.id.iron_plate_button;
      ItemQuestionnaire ironPlateButton = ViewBindings.findChildViewById(rootView, id);
      if (ironPlateButton == null) {
        break missingId;
      }
      id = R.id.jacuzzi_button;
      ItemQuestionnaire jacuzziButton = ViewBindings.findChildViewById(rootView, id);
      if (jacuzziButton == null) {
        break missingId;
      }
      id = R.id.jacuzzi_toggle;
      ItemQuestionnaire jacuzziToggle = ViewBindings.findChildViewById(rootView, id);
      if (jacuzziToggle == null) {
        break missingId;
      }
      id = R.id.lighting_no;
      ItemQuestionnaire lightingNo = ViewBindings.findChildViewById(rootView, id);
      if (lightingNo == null) {
        break missingId;
      }
      id = R.id.lighting_yes;
      ItemQuestionnaire lightingYes = ViewBindings.findChildViewById(rootView, id);
      if (lightingYes == null) {
        break missingId;
      }
      id = R.id.micro_wave;
      ItemQuestionnaireNumberPicker microWave = ViewBindings.findChildViewById(rootView, id);
      if (microWave == null) {
        break missingId;
      }
      id = R.id.micro_wave_button;
      ItemQuestionnaireNumberPicker microWaveButton = ViewBindings.findChildViewById(rootView, id);
      if (microWaveButton == null) {
        break missingId;
      }
      id = R.id.mini_oven;
      ItemQuestionnaireNumberPicker miniOven = ViewBindings.findChildViewById(rootView, id);
      if (miniOven == null) {
        break missingId;
      }
      id = R.id.mini_oven_button;
      ItemQuestionnaireNumberPicker miniOvenButton = ViewBindings.findChildViewById(rootView, id);
      if (miniOvenButton == null) {
        break missingId;
      }
      id = R.id.no_audio_equipment;
      ItemQuestionnaire noAudioEquipment = ViewBindings.findChildViewById(rootView, id);
      if (noAudioEquipment == null) {
        break missingId;
      }
      id = R.id.no_audio_equipment_button;
      ItemQuestionnaire noAudioEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (noAudioEquipmentButton == null) {
        break missingId;
      }
      id = R.id.no_cooking_appliance;
      ItemQuestionnaire noCookingAppliance = ViewBindings.findChildViewById(rootView, id);
      if (noCookingAppliance == null) {
        break missingId;
      }
      id = R.id.no_cooking_equipment_button;
      ItemQuestionnaire noCookingEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (noCookingEquipmentButton == null) {
        break missingId;
      }
      id = R.id.no_elec_equipment;
      ItemQuestionnaire noElecEquipment = ViewBindings.findChildViewById(rootView, id);
      if (noElecEquipment == null) {
        break missingId;
      }
      id = R.id.no_elec_equipment_button;
      ItemQuestionnaire noElecEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (noElecEquipmentButton == null) {
        break missingId;
      }
      id = R.id.no_electric_appliance;
      ItemQuestionnaire noElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (noElectricAppliance == null) {
        break missingId;
      }
      id = R.id.no_other_equipment_button;
      ItemQuestionnaire noOtherEquipmentButton = ViewBindings.findChildViewById(rootView, id);
      if (noOtherEquipmentButton == null) {
        break missingId;
      }
      id = R.id.np_delta;
      EDFNumberPicker npDelta = ViewBindings.findChildViewById(rootView, id);
      if (npDelta == null) {
        break missingId;
      }
      id = R.id.other_audio_equipments_button;
      ItemQuestionnaireNumberPicker otherAudioEquipmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (otherAudioEquipmentsButton == null) {
        break missingId;
      }
      id = R.id.other_audio_equipments_counter;
      ItemQuestionnaireNumberPicker otherAudioEquipmentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (otherAudioEquipmentsCounter == null) {
        break missingId;
      }
      id = R.id.other_equipment;
      ItemQuestionnaire otherEquipment = ViewBindings.findChildViewById(rootView, id);
      if (otherEquipment == null) {
        break missingId;
      }
      id = R.id.other_mode_radio;
      RadioButton otherModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (otherModeRadio == null) {
        break missingId;
      }
      id = R.id.other_option_1;
      ItemQuestionnaire otherOption1 = ViewBindings.findChildViewById(rootView, id);
      if (otherOption1 == null) {
        break missingId;
      }
      id = R.id.other_option_2;
      ItemQuestionnaire otherOption2 = ViewBindings.findChildViewById(rootView, id);
      if (otherOption2 == null) {
        break missingId;
      }
      id = R.id.pc_button;
      ItemQuestionnaireNumberPicker pcButton = ViewBindings.findChildViewById(rootView, id);
      if (pcButton == null) {
        break missingId;
      }
      id = R.id.pc_counter;
      ItemQuestionnaireNumberPicker pcCounter = ViewBindings.findChildViewById(rootView, id);
      if (pcCounter == null) {
        break missingId;
      }
      id = R.id.second_electric_appliance;
      ItemQuestionnaire secondElectricAppliance = ViewBindings.findChildViewById(rootView, id);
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
      id = R.id.seventh_electric_appliance;
      ItemQuestionnaire seventhElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (seventhElectricAppliance == null) {
        break missingId;
      }
      id = R.id.shower_no;
      ItemQuestionnaire showerNo = ViewBindings.findChildViewById(rootView, id);
      if (showerNo == null) {
        break missingId;
      }
      id = R.id.shower_yes;
      ItemQuestionnaire showerYes = ViewBindings.findChildViewById(rootView, id);
      if (showerYes == null) {
        break missingId;
      }
      id = R.id.showers_button;
      ItemQuestionnaire showersButton = ViewBindings.findChildViewById(rootView, id);
      if (showersButton == null) {
        break missingId;
      }
      id = R.id.sixth_electric_appliance;
      ItemQuestionnaire sixthElectricAppliance = ViewBindings.findChildViewById(rootView, id);
      if (sixthElectricAppliance == null) {
        break missingId;
      }
      id = R.id.small_elec_equipments_button;
      ItemQuestionnaireNumberPicker smallElecEquipmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (smallElecEquipmentsButton == null) {
        break missingId;
      }
      id = R.id.small_elec_equipments_counter;
      ItemQuestionnaireNumberPicker smallElecEquipmentsCounter = ViewBindings.findChildViewById(rootView, id);
      if (smallElecEquipmentsCounter == null) {
        break missingId;
      }
      id = R.id.solar_panel_picker;
      EDFNumberPicker solarPanelPicker = ViewBindings.findChildViewById(rootView, id);
      if (solarPanelPicker == null) {
        break missingId;
      }
      id = R.id.solar_sensors_picker;
      EDFNumberPicker solarSensorsPicker = ViewBindings.findChildViewById(rootView, id);
      if (solarSensorsPicker == null) {
        break missingId;
      }
      id = R.id.tank_volume_spinner;
      Spinner tankVolumeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tankVolumeSpinner == null) {
        break missingId;
      }
      id = R.id.third_electric_appliance;
      ItemQuestionnaire thirdElectricAppliance = ViewBindings.findChildViewById(rootView, id);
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
      id = R.id.tv_button;
      ItemQuestionnaireNumberPicker tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }
      id = R.id.tv_counter;
      ItemQuestionnaireNumberPicker tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }
      id = R.id.washer_button;
      ItemQuestionnaireNumberPicker washerButton = ViewBindings.findChildViewById(rootView, id);
      if (washerButton == null) {
        break missingId;
      }
      id = R.id.washer_counter;
      ItemQuestionnaireNumberPicker washerCounter = ViewBindings.findChildViewById(rootView, id);
      if (washerCounter == null) {
        break missingId;
      }
      id = R.id.wine_cellar_button;
      ItemQuestionnaireNumberPicker wineCellarButton = ViewBindings.findChildViewById(rootView, id);
      if (wineCellarButton == null) {
        break missingId;
      }
      id = R.id.with_climatisation;
      ItemQuestionnaire withClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (withClimatisation == null) {
        break missingId;
      }
      id = R.id.without_climatisation;
      ItemQuestionnaire withoutClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (withoutClimatisation == null) {
        break missingId;
      }
      return new FragmentPopupEquipementsContentBinding((LinearLayout) rootView, airConditioningNoButton, airConditioningYesButton, americanFridgeFreezerButton, americanFridgeFreezerCounter, aquariumButton, audioOption1, audioOption2, audioOption3, audioPresence, bathsButton, bottleGasRadio, ceramicGlassPlate, ceramicGlassPlateButton, cityGasRadio, classicLightingButton, climatisationCheckBox, climatisationNo, climatisationPicker, climatisationSecondPicker, climatisationYes, constantInstructionPicker, constantInstructionRadio, cookingOption1, cookingOption2, cookingOption3, cookingOption4, cookingOption5, cookingPicker1, cookingPicker2, cookingPicker3, cookingPicker4, cookingValidation, deltaInstructionPicker, deltaInstructionRadio, deltaModeRadio, dishwasherButton, dishwasherCounter, dryerButton, dryerCounter, electricAndGasPlate, electricAndGasPlateButton, electricOven, electricOvenButton, equipementsSpinnerVolumeBallon, fifthElectricAppliance, fifthSectionContainer, fifthSectionSeparator, fifthSectionTitle, firstElectricAppliance, firstSectionContainer, firstSectionSeparator, firstSectionTitle, fluoCompactLightingButton, fourthElectricAppliance, fourthSectionContainer, fourthSectionLabel, fourthSectionSeparator, fourthSectionTitle, freezerButton, freezerCounter, fridgeButton, fridgeCounter, fridgeFreezerButton, fridgeFreezerCounter, gasOven, gasOvenButton, gasPlate, gasPlateButton, gasTypeGroup, halogenPicker, halogensPicker, imgValidationAppareilAudiovisuels, imgValidationAppareilAutres, imgValidationAppareilElectromenager, imgValidationAppareilsCuisson, imgValidationClimatisation, imgValidationDouche, imgValidationEclairage, imgValidationJacuzzi, imgValidationLampadairesHalogenes, imgValidationSurfacePanneauxSolaires, imgValidationTypeGaz, imgValidationVolumeBallon, inductionPlate, inductionPlateButton, ironPlate, ironPlateButton, jacuzziButton, jacuzziToggle, lightingNo, lightingYes, microWave, microWaveButton, miniOven, miniOvenButton, noAudioEquipment, noAudioEquipmentButton, noCookingAppliance, noCookingEquipmentButton, noElecEquipment, noElecEquipmentButton, noElectricAppliance, noOtherEquipmentButton, npDelta, otherAudioEquipmentsButton, otherAudioEquipmentsCounter, otherEquipment, otherModeRadio, otherOption1, otherOption2, pcButton, pcCounter, secondElectricAppliance, secondSectionContainer, secondSectionSeparator, secondSectionTitle, seventhElectricAppliance, showerNo, showerYes, showersButton, sixthElectricAppliance, smallElecEquipmentsButton, smallElecEquipmentsCounter, solarPanelPicker, solarSensorsPicker, tankVolumeSpinner, thirdElectricAppliance, thirdSectionContainer, thirdSectionSeparator, thirdSectionTitle, tvButton, tvCounter, washerButton, washerCounter, wineCellarButton, withClimatisation, withoutClimatisation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
