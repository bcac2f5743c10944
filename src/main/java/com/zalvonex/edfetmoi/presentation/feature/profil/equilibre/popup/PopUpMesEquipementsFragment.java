/*
 * Runs the home-equipment questionnaire of the profile, shown either as an AlertDialog built in
 * onCreateDialog or as a plain view from onCreateView, with widgets bound by ButterKnife.
 * onProfileLoaded stores the basic profile and onDetailedProfileLoaded stores the detailed one,
 * then populateViews wires every listener, fills the widgets from the nested housing equipment
 * objects and sets each section's indicator image through setPastilleImage. Four counter fields,
 * shared by the click listeners and the populate methods, track how many items are activated in
 * the cooking, electrical, audiovisual and other sections, and each counter drives its section's
 * "Aucun" item. ECR_PROF10_40 runs validateForm, ensureEquipmentInitialized and
 * saveEquipmentToProfile in that order, then hands the detailed profile to saveProfile.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;
import com.zalvonex.edfdata.repository.profile.Housing;
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.RGPDUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco17;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Relies on inherited helpers (setPastilleImage, setupNumberPicker, the spinner helpers,
 * saveProfile, getViewModel) and on AbstractPopupProfil.roundToScale; every public bound field
 * stays null until ButterKnife.bind runs in onCreateDialog or onCreateView, so nothing here may
 * touch a view before then.
 */
public class PopUpMesEquipementsFragment extends AbstractPopupProfil {

    /**
     * Makes the two solar-sensor buttons set the ECR_PROF10_24 indicator only on their first
     * press; once either button sets it to TRUE, later presses only step the picker.
     */
    public Boolean solarMessageShown = Boolean.FALSE;

    /**
     * Number of activated cooking items, kept by the shared cooking listener and by
     * populateCookingEquipment; zero or below activates ECR_PROF10_28_Aucun. Picking a hob while
     * another hob is active swaps them without changing this count, so at most one hob is counted.
     */
    public int cookingCount = 0;
    /**
     * Same role for the eight electrical items: each toggle adds or removes one, and reaching zero
     * activates ECR_PROF10_43.
     */
    public int applianceCount = 0;
    /**
     * Same role for the three audiovisual items and ECR_PROF10_44.
     */
    public int audioCount = 0;
    /**
     * Same role for the two other-equipment items and ECR_PROF10_45.
     */
    public int otherCount = 0;

    /**
     * Sets no arguments, so all data reaches the fragment later through onProfileLoaded and
     * onDetailedProfileLoaded.
     */
    public static PopUpMesEquipementsFragment newInstance() {
        return new PopUpMesEquipementsFragment();
    }

    /**
     * Content block that onStart makes visible one second after start, at the same moment it hides
     * mWaitingView.
     */
    @BindView(R.id.PE1)
    public View mBlocContent;

    /**
     * Waiting view that onStart stretches to the screen height while a dialog window exists, then
     * hides after 1000 ms.
     */
    @BindView(R.id.waitingView)
    public View mWaitingView;

    /**
     * Shown, together with ECR_PROF10_24, mTextPanneauxSolaires and the ECR_PROF10_25 picker and
     * buttons, only by showSolarPanelSection; nothing in this class hides it again.
     */
    @BindView(R.id.PE2)
    public View mSeparatorPanneauxSolaires;
    /**
     * Label of the air-conditioned surface picker; setAirConditioningVisibility toggles it with
     * ECR_PROF10_19 and its two buttons.
     */
    @BindView(R.id.PE3)
    public TextView mTextSurfaceClimatisation;
    /**
     * Label of the tank-volume spinner, shown and hidden by setHotWaterTankVisibility.
     */
    @BindView(R.id.PE4)
    public TextView mTextVolumeBallon;
    @BindView(R.id.PE5)
    public TextView mTextPanneauxSolaires;

    @BindView(R.id.ECR_PROF10_03)//éclairage basse consommation
    public ImageView ECR_PROF10_03;
    /**
     * First lighting toggle, paired with ECR_PROF10_05: alone its activated state saves as
     * "Classique", and with ECR_PROF10_05 also active it saves as "Mixte".
     */
    @BindView(R.id.ECR_PROF10_04)
    public ItemQuestionnaire ECR_PROF10_04;
    /**
     * Second lighting toggle; alone it saves as "FluoCompact".
     */
    @BindView(R.id.ECR_PROF10_05)
    public ItemQuestionnaire ECR_PROF10_05;
    /**
     * Indicator for the halogen count; every press of the picker's buttons and every value change
     * sets it to 102, and populateHalogens does so when a count is stored.
     */
    @BindView(R.id.ECR_PROF10_06)
    public ImageView ECR_PROF10_06;
    @BindView(R.id.ECR_PROF10_07)//nombre de lampes halogene
    public EDFNumberPicker ECR_PROF10_07;
    /**
     * Raises ECR_PROF10_07 by one unless it already sits at its maximum.
     */
    @BindView(R.id.ECR_PROF10_07_plus)
    public Button ECR_PROF10_07_plus;
    @BindView(R.id.ECR_PROF10_07_moins)//nombre de lampes halogene
    public Button ECR_PROF10_07_moins;
    /**
     * Indicator for the tank-volume spinner; onItemSelectedChanged sets it to 102 for a real
     * volume and 100 for the placeholder entry.
     */
    @BindView(R.id.ECR_PROF10_08)
    public ImageView ECR_PROF10_08;
    /**
     * Info icon that opens the hot-water tank information alert; it is hidden along with the
     * spinner whenever the hot-water type is not electric.
     */
    @BindView(R.id.ECR_PROF10_09)
    public ImageView ECR_PROF10_09;

    //Eau chaude sanitaire
    @BindView(R.id.ECR_PROF10_10)
    public Spinner ECR_PROF10_10;
    /**
     * Arrow image of the ECR_PROF10_10 spinner, shown and hidden with it by
     * setHotWaterTankVisibility.
     */
    @BindView(R.id.ECR_PROF10_10_imgSpinner)
    public ImageView ECR_PROF10_10_imgSpinner;
    /**
     * Indicator shared by the two hot-water practice toggles ECR_PROF10_12 and ECR_PROF10_13.
     */
    @BindView(R.id.ECR_PROF10_11)
    public ImageView ECR_PROF10_11;
    /**
     * Practice toggle saved as the "Douches" string when alone and as the "DouchesEtBains" string
     * when ECR_PROF10_13 is also active.
     */
    @BindView(R.id.ECR_PROF10_12)
    public ItemQuestionnaire ECR_PROF10_12;
    /**
     * Practice toggle saved as the "Bains" string when alone.
     */
    @BindView(R.id.ECR_PROF10_13)
    public ItemQuestionnaire ECR_PROF10_13;
    /**
     * Indicator of the ECR_PROF10_15 toggle: 102 while the toggle is activated, 100 once it is
     * turned off.
     */
    @BindView(R.id.ECR_PROF10_14)
    public ImageView ECR_PROF10_14;
    /**
     * Toggle restored from isJacuzziPresent and written back through setJacuzziPresent on every
     * save.
     */
    @BindView(R.id.ECR_PROF10_15)
    public Button ECR_PROF10_15;
    /**
     * Air-conditioning indicator, written by validateAirConditioning with 100, 101 or 102 and
     * forced to 102 when ECR_PROF10_17_non is chosen.
     */
    @BindView(R.id.ECR_PROF10_16)
    public ImageView ECR_PROF10_16;
    //Climatiseur
    @BindView(R.id.ECR_PROF10_17_oui)//climatiseur
    public Button ECR_PROF10_17_oui;
    /**
     * Counterpart of ECR_PROF10_17_oui: a click on the inactive one of the pair activates it and
     * deactivates the other, while a click on the active one does nothing.
     */
    @BindView(R.id.ECR_PROF10_17_non)//climatiseur
    public Button ECR_PROF10_17_non;
    /**
     * Defaults to the housing surface from the basic profile, which initSurfacePicker also passes
     * to setupNumberPicker.
     */
    @BindView(R.id.ECR_PROF10_19)//surface climatisation m²
    public EDFNumberPicker ECR_PROF10_19;
    @BindView(R.id.ECR_PROF10_19_plus)
    public Button ECR_PROF10_19_plus;
    @BindView(R.id.ECR_PROF10_19_moins)//surface climatisation m²
    public Button ECR_PROF10_19_moins;
    /**
     * Its listener unchecks ECR_PROF10_22 itself so that only one mode stays checked.
     */
    @BindView(R.id.ECR_PROF10_20)//constante
    public RadioButton ECR_PROF10_20;
    //Consigne à afficher si le radioButton ECR_PROF10_20 est coché
    @BindView(R.id.ECR_PROF10_21)//consigne à afficher
    public EDFNumberPicker ECR_PROF10_21;
    /**
     * Refreshes the air-conditioning indicator, then raises the constant setpoint by one within
     * the picker maximum.
     */
    @BindView(R.id.ECR_PROF10_21_plus)
    public Button ECR_PROF10_21_plus;
    @BindView(R.id.ECR_PROF10_21_moins)//consigne à afficher
    public Button ECR_PROF10_21_moins;
    /**
     * Choosing this mode reinitialises ECR_PROF10_23 through initDeltaSetpointPicker before
     * showing it.
     */
    @BindView(R.id.ECR_PROF10_22)//delta
    public RadioButton ECR_PROF10_22;
    //Delta à afficher.
    @BindView(R.id.ECR_PROF10_23)
    public EDFNumberPicker ECR_PROF10_23;
    /**
     * Lowers the displayed delta; the reason is given beside the handlers in setupPickerListeners.
     */
    @BindView(R.id.ECR_PROF10_23_plus)
    public Button ECR_PROF10_23_plus;
    @BindView(R.id.ECR_PROF10_23_moins)
    public Button ECR_PROF10_23_moins;

    //Suivi un conso de panneau solaire
    @BindView(R.id.ECR_PROF10_24)
    public ImageView ECR_PROF10_24;
    /**
     * Written to setNoOfSolarSensors on every save, even when showSolarPanelSection was never
     * called and the picker stayed hidden.
     */
    @BindView(R.id.ECR_PROF10_25)//Suivi un conso de panneau solaire
    public EDFNumberPicker ECR_PROF10_25;
    @BindView(R.id.ECR_PROF10_25_plus)
    public Button ECR_PROF10_25_plus;
    @BindView(R.id.ECR_PROF10_25_moins)//Suivi un conso de panneau solaire
    public Button ECR_PROF10_25_moins;
    /**
     * Indicator of the cooking section, set to 102 whenever an item or ECR_PROF10_28_Aucun is
     * chosen.
     */
    @BindView(R.id.ECR_PROF10_27)
    public ImageView ECR_PROF10_27;
    //Différente plaque de cuisson
    @BindView(R.id.ECR_PROF10_28_plaqueElectrique)
    public ItemQuestionnaire ECR_PROF10_28_plaqueElectrique;
    /**
     * The five hob items exclude each other: activating any of them deactivates the other four,
     * and each is saved only as 1 or 0.
     */
    @BindView(R.id.ECR_PROF10_28_TableVitroCeramique)
    public ItemQuestionnaire ECR_PROF10_28_TableVitroCeramique;
    @BindView(R.id.ECR_PROF10_28_TableInduction)
    public ItemQuestionnaire ECR_PROF10_28_TableInduction;
    @BindView(R.id.ECR_PROF10_28_TableGaz) //Table gaz
    public ItemQuestionnaire ECR_PROF10_28_TableGaz;
    @BindView(R.id.ECR_PROF10_28_TableMixte)
    public ItemQuestionnaire ECR_PROF10_28_TableMixte;
    //Different fours
    @BindView(R.id.ECR_PROF10_28_FourElec)
    public ItemQuestionnaireNumberPicker ECR_PROF10_28_FourElec;
    /**
     * Ovens and microwave are ItemQuestionnaireNumberPicker items, independent of the hobs and of
     * each other, and their getCount is what gets saved.
     */
    @BindView(R.id.ECR_PROF10_28_MiniFour)//Mini-four
    public ItemQuestionnaireNumberPicker ECR_PROF10_28_MiniFour;
    @BindView(R.id.ECR_PROF10_28_FourGaz)//Four gaz
    public ItemQuestionnaireNumberPicker ECR_PROF10_28_FourGaz;
    @BindView(R.id.ECR_PROF10_28_MicroOndes)//micro ondes
    public ItemQuestionnaireNumberPicker ECR_PROF10_28_MicroOndes;
    /**
     * Activated whenever cookingCount drops to zero or below; clicking it clears every cooking
     * item and the gas-source choice.
     */
    @BindView(R.id.ECR_PROF10_28_Aucun)//Aucun
    public ItemQuestionnaire ECR_PROF10_28_Aucun;
    /**
     * Gas-source indicator, visible only while a gas hob, gas oven or mixed hob is activated.
     */
    @BindView(R.id.ECR_PROF10_29)//source GAZ
    public ImageView ECR_PROF10_29;
    /**
     * Cleared when ECR_PROF10_28_Aucun is chosen; its two radios save as "Ville" and "Bouteille".
     */
    @BindView(R.id.radioGroupGaz)//source GAZ
    public RadioGroup radioGroupGaz;
    /**
     * Checked on load for a stored source of "Ville" or "Naturel", compared ignoring case, and
     * always saved as "Ville".
     */
    @BindView(R.id.ECR_PROF10_30)
    public RadioButton ECR_PROF10_30;
    /**
     * Checked on load for a stored "Bouteille" and saved back as that value.
     */
    @BindView(R.id.ECR_PROF10_31)
    public RadioButton ECR_PROF10_31;
    /**
     * Label of the gas-source question, toggled with the radio group by setGasSectionVisibility.
     */
    @BindView(R.id.text_ECR_PROF10_29)
    public TextView text_ECR_PROF10_29;
    //Equipements électriques
    @BindView(R.id.ECR_PROF10_32)
    public ImageView ECR_PROF10_32;
    /**
     * Each of the eight electrical items saves its getCount when activated and 0 otherwise.
     */
    @BindView(R.id.ECR_PROF10_33_refrigerateur)//Réfrigerateur
    public ItemQuestionnaireNumberPicker ECR_PROF10_33_refrigerateur;
    @BindView(R.id.ECR_PROF10_33_refrigerateurCongelateur)//Réfrigerateur congelateur
    public ItemQuestionnaireNumberPicker ECR_PROF10_33_refrigerateurCongelateur;
    @BindView(R.id.ECR_PROF10_33_refrigerateurAmericain)//Refrigerateur américain
    public ItemQuestionnaireNumberPicker ECR_PROF10_33_refrigerateurAmericain;
    @BindView(R.id.ECR_PROF10_33_congelateur)//Congelateur
    public ItemQuestionnaireNumberPicker ECR_PROF10_33_congelateur;
    @BindView(R.id.ECR_PROF10_33_laveVaisselle)//Lave-vaisselle
    public ItemQuestionnaireNumberPicker ECR_PROF10_33_laveVaisselle;
    @BindView(R.id.ECR_PROF10_33_laveLinge)//Lave-linge
    public ItemQuestionnaireNumberPicker ECR_PROF10_33_laveLinge;
    @BindView(R.id.ECR_PROF10_33_secheLinge)//Sèche-linge
    public ItemQuestionnaireNumberPicker ECR_PROF10_33_secheLinge;
    @BindView(R.id.ECR_PROF10_33_petitElectromenager)//Petits électromenagers spécifiques
    public ItemQuestionnaireNumberPicker ECR_PROF10_33_petitElectromenager;
    /**
     * On load this item is activated only when all eight stored appliance counts are exactly 0.
     */
    @BindView(R.id.ECR_PROF10_43)//Aucun
    public ItemQuestionnaire ECR_PROF10_43;
    //Equipements audiovisuel
    @BindView(R.id.ECR_PROF10_35)
    public ImageView ECR_PROF10_35;
    /**
     * Each audiovisual item saves its getCount when activated and 0 otherwise.
     */
    @BindView(R.id.ECR_PROF10_36_televiseur)//Nombre de téléviseurs
    public ItemQuestionnaireNumberPicker ECR_PROF10_36_televiseur;
    @BindView(R.id.ECR_PROF10_36_ordinateur)//Nombre d'ordinateurs
    public ItemQuestionnaireNumberPicker ECR_PROF10_36_ordinateur;
    @BindView(R.id.ECR_PROF10_36_autres)//Nombre d'autres appareils
    public ItemQuestionnaireNumberPicker ECR_PROF10_36_autres;
    /**
     * On load this item is activated only when the television, computer and other counts are all
     * stored as 0.
     */
    @BindView(R.id.ECR_PROF10_44)//Aucun
    public ItemQuestionnaire ECR_PROF10_44;
    //Autres équipements électriques
    @BindView(R.id.ECR_PROF10_38)
    public ImageView ECR_PROF10_38;
    /**
     * Both other-equipment items save their getCount when activated and 0 otherwise.
     */
    @BindView(R.id.ECR_PROF10_39_caveVin)//Cave à vin
    public ItemQuestionnaireNumberPicker ECR_PROF10_39_caveVin;
    @BindView(R.id.ECR_PROF10_39_aquarium)//Aquarium
    public ItemQuestionnaireNumberPicker ECR_PROF10_39_aquarium;
    /**
     * On load this item is activated only when both stored counts are below 1.
     */
    @BindView(R.id.ECR_PROF10_45)//Aucun
    public ItemQuestionnaire ECR_PROF10_45;

    //valider
    @BindView(R.id.ECR_PROF10_40)//valider
    public Button ECR_PROF10_40;

    /**
     * Info icon for the delta mode, shown and hidden with the other air-conditioning controls; its
     * click opens an INFO alert.
     */
    @BindView(R.id.img_information_delta)
    public ImageView img_information_delta;
    /**
     * Info icon for the constant mode, toggled and wired the same way as img_information_delta.
     */
    @BindView(R.id.img_information_consigne)
    public ImageView img_information_consigne;

    /**
     * Detailed profile whose housing equipment tree is read to fill the form and written back on
     * save; set by onDetailedProfileLoaded.
     */
    public DetailedProfileEntity detailedProfile;
    /**
     * Basic profile set by onProfileLoaded; populateViews dereferences it for the surface and
     * hot-water type, so it must be set before the detailed profile arrives.
     */
    public ProfileEntity profile;
    /**
     * Inflated layout that ButterKnife binds into; onDestroy clears it.
     */
    public View contentView;
    /**
     * Dialog built once in onCreateDialog, dismissed by the close button and handed to
     * saveProfile.
     */
    public AlertDialog dialog;
    /**
     * Host activity cast to EDFFragmentActivityPrivate when the dialog or view is created; used as
     * the context for images, strings and alerts.
     */
    public EDFFragmentActivityPrivate activity;

    /**
     * Stores the detailed profile, then runs populateViews, which needs the views bound and
     * profile already set. Each call registers all listeners again.
     */
    @Override
    public void onDetailedProfileLoaded(DetailedProfileEntity profile) {
        this.detailedProfile = profile;
        populateViews();
    }

    /**
     * Wires the two two-toggle groups (lighting and hot-water practice), the single ECR_PROF10_15
     * toggle and the air-conditioning yes/no pair.
     */
    public final void setupToggleListeners() {
        ECR_PROF10_04.setOnClickListener(v -> {
            // Turning a toggle off resets the shared indicator to 100 only if its partner is also
            // off. Example: both lighting toggles on, click ECR_PROF10_04: ECR_PROF10_05 is still
            // active, so ECR_PROF10_03 keeps its image; click ECR_PROF10_05 next: ECR_PROF10_04 is
            // now off, so the indicator goes to 100.
            if (ECR_PROF10_04.isActivated()) {
                if(!ECR_PROF10_05.isActivated()){
                    setPastilleImage(activity, ECR_PROF10_03, 100);
                }
                ECR_PROF10_04.setActivated(false);
            } else {
                setPastilleImage(activity, ECR_PROF10_03, 102);
                ECR_PROF10_04.setActivated(true);
            }
        });

        ECR_PROF10_05.setOnClickListener(v -> {
            if (ECR_PROF10_05.isActivated()) {
                if(!ECR_PROF10_04.isActivated()){
                    setPastilleImage(activity, ECR_PROF10_03, 100);
                }
                ECR_PROF10_05.setActivated(false);
            } else {
                setPastilleImage(activity, ECR_PROF10_03, 102);
                ECR_PROF10_05.setActivated(true);
            }
        });

        // Same two-toggle rule for the hot-water practice pair and the ECR_PROF10_11 indicator.
        ECR_PROF10_12.setOnClickListener(v -> {
            if (ECR_PROF10_12.isActivated()) {
                if(!ECR_PROF10_13.isActivated()){
                    setPastilleImage(activity, ECR_PROF10_11, 100);
                }
                ECR_PROF10_12.setActivated(false);
            } else {
                setPastilleImage(activity, ECR_PROF10_11, 102);
                ECR_PROF10_12.setActivated(true);
            }
        });

        ECR_PROF10_13.setOnClickListener(v -> {
            if (ECR_PROF10_13.isActivated()) {
                if(!ECR_PROF10_12.isActivated()){
                    setPastilleImage(activity, ECR_PROF10_11, 100);
                }
                ECR_PROF10_13.setActivated(false);
            } else {
                setPastilleImage(activity, ECR_PROF10_11, 102);
                ECR_PROF10_13.setActivated(true);
            }
        });

        ECR_PROF10_15.setOnClickListener(v -> {
            setPastilleImage(activity, ECR_PROF10_14, 102);
            // The final image follows the new state: 100 after turning off, 102 after turning on.
            if (ECR_PROF10_15.isActivated()) {
                ECR_PROF10_15.setActivated(false);
                setPastilleImage(activity, ECR_PROF10_14, 100);
            } else {
                ECR_PROF10_15.setActivated(true);
                setPastilleImage(activity, ECR_PROF10_14, 102);
            }
        });

        ECR_PROF10_17_oui.setOnClickListener(v -> {
            // Reacts only when switching to yes from no or from unanswered.
            // validateAirConditioning runs after the activation, so if neither mode radio is
            // checked the indicator goes to 101 until a mode is picked.
            if (!ECR_PROF10_17_oui.isActivated()) {
                setAirConditioningVisibility(View.VISIBLE);
                ECR_PROF10_17_oui.setActivated(true);
                ECR_PROF10_17_non.setActivated(false);
                validateAirConditioning();
            }
        });

        ECR_PROF10_17_non.setOnClickListener(v -> {
            // Switching to no hides the surface and both setpoint pickers and unchecks both mode
            // radios, so a later yes starts with no mode; the stored air-conditioning values are
            // cleared only when the form is saved.
            if (!ECR_PROF10_17_non.isActivated()) {
                // Désactivation de la climatisation
                setAirConditioningVisibility(View.GONE);
                setDeltaControlsVisibility(View.GONE);
                setConstantControlsVisibility(View.GONE);
                setPastilleImage(activity, ECR_PROF10_16, 102);

                ECR_PROF10_17_non.setActivated(true);
                ECR_PROF10_20.setChecked(false);
                ECR_PROF10_22.setChecked(false);
                ECR_PROF10_17_oui.setActivated(false);
            }
        });
    }

    /**
     * Wires the two air-conditioning mode radios, which uncheck each other by hand, and the two
     * gas-source radios.
     */
    public final void setupAirConditioningListeners() {
        ECR_PROF10_20.setOnClickListener(v -> {
            // Acts only when the click leaves the radio checked: it shows the constant picker,
            // hides the delta one and re-validates so the indicator leaves the 101 state.
            if (ECR_PROF10_20.isChecked()) {
                ECR_PROF10_22.setChecked(false);
                setConstantControlsVisibility(View.VISIBLE);
                setDeltaControlsVisibility(View.GONE);
                validateAirConditioning();
            }
        });

        ECR_PROF10_22.setOnClickListener(v -> {
            if (ECR_PROF10_22.isChecked()) {
                ECR_PROF10_20.setChecked(false);
                setConstantControlsVisibility(View.GONE);
                setDeltaControlsVisibility(View.VISIBLE);
                // Passing "Delta" reloads the stored delta only when the profile's stored type is
                // also Delta; otherwise the picker is reset to 2.
                initDeltaSetpointPicker("Delta");
                validateAirConditioning();
            }
        });

        ECR_PROF10_30.setOnClickListener(v -> {
            // Either gas radio being checked marks the gas-source indicator with 102.
            if (ECR_PROF10_30.isChecked()) {
                setPastilleImage(activity, ECR_PROF10_29, 102);
            }
        });

        ECR_PROF10_31.setOnClickListener(v -> {
            if (ECR_PROF10_31.isChecked()) {
                setPastilleImage(activity, ECR_PROF10_29, 102);
            }
        });
    }

    /**
     * Each press of the halogen picker's buttons sets the indicator to 102 and steps the value by
     * one within the picker's bounds.
     */
    public final void setupHalogenListeners() {
        ECR_PROF10_07_plus.setOnClickListener(v -> {
            setPastilleImage(activity, ECR_PROF10_06, 102);
            int value = ECR_PROF10_07.getValue();
            if (value != ECR_PROF10_07.getMaxValue()) {
                ECR_PROF10_07.setValue(value + 1);
            }
        });

        ECR_PROF10_07_moins.setOnClickListener(v -> {
            setPastilleImage(activity, ECR_PROF10_06, 102);
            int value = ECR_PROF10_07.getValue();
            if (value != ECR_PROF10_07.getMinValue()) {
                ECR_PROF10_07.setValue(value - 1);
            }
        });
    }

    /**
     * Registers the plus and minus handlers of every picker. setupAllListeners calls it right
     * after setupHalogenListeners, and since a view keeps one click listener, the halogen handlers
     * registered here are the ones left attached.
     */
    public final void setupPickerListeners() {
        ECR_PROF10_07_plus.setOnClickListener(v -> {
            setPastilleImage(activity, ECR_PROF10_06, 102);
            int value = ECR_PROF10_07.getValue();
            if (value != ECR_PROF10_07.getMaxValue()) {
                ECR_PROF10_07.setValue(value + 1);
            }
        });

        ECR_PROF10_07_moins.setOnClickListener(v -> {
            setPastilleImage(activity, ECR_PROF10_06, 102);
            int value = ECR_PROF10_07.getValue();
            if (value != ECR_PROF10_07.getMinValue()) {
                ECR_PROF10_07.setValue(value - 1);
            }
        });

        ECR_PROF10_19_plus.setOnClickListener(v -> {
            // Re-validation runs before the step, so the indicator reflects the yes/no and mode
            // choice rather than the new surface value.
            validateAirConditioning();
            int value = ECR_PROF10_19.getValue();
            if (value != ECR_PROF10_19.getMaxValue()) {
                ECR_PROF10_19.setValue(value + 1);
            }
        });

        ECR_PROF10_19_moins.setOnClickListener(v -> {
            validateAirConditioning();
            int value = ECR_PROF10_19.getValue();
            if (value != ECR_PROF10_19.getMinValue()) {
                ECR_PROF10_19.setValue(value - 1);
            }
        });

        ECR_PROF10_21_plus.setOnClickListener(v -> {
            validateAirConditioning();
            int value = ECR_PROF10_21.getValue();
            if (value != ECR_PROF10_21.getMaxValue()) {
                ECR_PROF10_21.setValue(value + 1);
            }
        });

        ECR_PROF10_21_moins.setOnClickListener(v -> {
            validateAirConditioning();
            int value = ECR_PROF10_21.getValue();
            if (value != ECR_PROF10_21.getMinValue()) {
                ECR_PROF10_21.setValue(value - 1);
            }
        });

        // Le delta est enregistré en négatif : "plus" réduit la valeur affichée
        ECR_PROF10_23_plus.setOnClickListener(v -> {
            validateAirConditioning();
            int value = ECR_PROF10_23.getValue();
            // Example: displayed 3 (stored -3); plus gives 2, saved as -2. At the picker minimum
            // the value stays unchanged.
            if (value != ECR_PROF10_23.getMinValue()) {
                ECR_PROF10_23.setValue(value - 1);
            }
        });

        ECR_PROF10_23_moins.setOnClickListener(v -> {
            validateAirConditioning();
            int value = ECR_PROF10_23.getValue();
            if (value != ECR_PROF10_23.getMaxValue()) {
                ECR_PROF10_23.setValue(value + 1);
            }
        });

        ECR_PROF10_25_moins.setOnClickListener(v -> {
            int value = ECR_PROF10_25.getValue();
            if (value != ECR_PROF10_25.getMinValue()) {
                ECR_PROF10_25.setValue(value - 1);
            }
            // Only the first press among the two solar buttons updates the indicator; the flag is
            // never reset in this class.
            if (!solarMessageShown) {
                setPastilleImage(activity, ECR_PROF10_24, 102);
                solarMessageShown = Boolean.TRUE;
            }
        });

        ECR_PROF10_25_plus.setOnClickListener(v -> {
            int value = ECR_PROF10_25.getValue();
            if (value != ECR_PROF10_25.getMaxValue()) {
                ECR_PROF10_25.setValue(value + 1);
            }
            if (!solarMessageShown) {
                setPastilleImage(activity, ECR_PROF10_24, 102);
                solarMessageShown = Boolean.TRUE;
            }
        });
    }

    /**
     * Builds one listener shared by the nine cooking items and a separate one for
     * ECR_PROF10_28_Aucun.
     */
    public final void setupCookingListeners() {
        View.OnClickListener listener = v -> {
            // Branches are tried in order: the first nine turn an inactive item on and the last
            // nine turn an active item off. For a hob, if another hob was active it is switched
            // off and cookingCount is unchanged (a swap); otherwise the count grows by one.
            // Example: nothing active, click TableGaz: count 1; click TableInduction: TableGaz
            // off, count still 1; click FourGaz: count 2.
            if (v == ECR_PROF10_28_plaqueElectrique && !ECR_PROF10_28_plaqueElectrique.isActivated()) {
                ECR_PROF10_28_plaqueElectrique.setActivated(true);
                if (ECR_PROF10_28_TableVitroCeramique.isActivated() || ECR_PROF10_28_TableInduction.isActivated()
                        || ECR_PROF10_28_TableGaz.isActivated() || ECR_PROF10_28_TableMixte.isActivated()) {
                    ECR_PROF10_28_TableVitroCeramique.setActivated(false);
                    ECR_PROF10_28_TableInduction.setActivated(false);
                    ECR_PROF10_28_TableGaz.setActivated(false);
                    ECR_PROF10_28_TableMixte.setActivated(false);
                } else {
                    cookingCount++;
                }
            } else if (v == ECR_PROF10_28_TableVitroCeramique && !ECR_PROF10_28_TableVitroCeramique.isActivated()) {
                ECR_PROF10_28_TableVitroCeramique.setActivated(true);
                if (ECR_PROF10_28_plaqueElectrique.isActivated() || ECR_PROF10_28_TableInduction.isActivated()
                        || ECR_PROF10_28_TableGaz.isActivated() || ECR_PROF10_28_TableMixte.isActivated()) {
                    ECR_PROF10_28_plaqueElectrique.setActivated(false);
                    ECR_PROF10_28_TableInduction.setActivated(false);
                    ECR_PROF10_28_TableGaz.setActivated(false);
                    ECR_PROF10_28_TableMixte.setActivated(false);
                } else {
                    cookingCount++;
                }
            } else if (v == ECR_PROF10_28_TableInduction && !ECR_PROF10_28_TableInduction.isActivated()) {
                ECR_PROF10_28_TableInduction.setActivated(true);
                if (ECR_PROF10_28_plaqueElectrique.isActivated() || ECR_PROF10_28_TableVitroCeramique.isActivated()
                        || ECR_PROF10_28_TableGaz.isActivated() || ECR_PROF10_28_TableMixte.isActivated()) {
                    ECR_PROF10_28_plaqueElectrique.setActivated(false);
                    ECR_PROF10_28_TableVitroCeramique.setActivated(false);
                    ECR_PROF10_28_TableGaz.setActivated(false);
                    ECR_PROF10_28_TableMixte.setActivated(false);
                } else {
                    cookingCount++;
                }
            } else if (v == ECR_PROF10_28_TableGaz && !ECR_PROF10_28_TableGaz.isActivated()) {
                ECR_PROF10_28_TableGaz.setActivated(true);
                if (ECR_PROF10_28_plaqueElectrique.isActivated() || ECR_PROF10_28_TableVitroCeramique.isActivated()
                        || ECR_PROF10_28_TableInduction.isActivated() || ECR_PROF10_28_TableMixte.isActivated()) {
                    ECR_PROF10_28_plaqueElectrique.setActivated(false);
                    ECR_PROF10_28_TableVitroCeramique.setActivated(false);
                    ECR_PROF10_28_TableInduction.setActivated(false);
                    ECR_PROF10_28_TableMixte.setActivated(false);
                } else {
                    cookingCount++;
                }
            } else if (v == ECR_PROF10_28_TableMixte && !ECR_PROF10_28_TableMixte.isActivated()) {
                ECR_PROF10_28_TableMixte.setActivated(true);
                if (ECR_PROF10_28_plaqueElectrique.isActivated() || ECR_PROF10_28_TableVitroCeramique.isActivated()
                        || ECR_PROF10_28_TableInduction.isActivated() || ECR_PROF10_28_TableGaz.isActivated()) {
                    ECR_PROF10_28_plaqueElectrique.setActivated(false);
                    ECR_PROF10_28_TableVitroCeramique.setActivated(false);
                    ECR_PROF10_28_TableInduction.setActivated(false);
                    ECR_PROF10_28_TableGaz.setActivated(false);
                } else {
                    cookingCount++;
                }
            } else if (v == ECR_PROF10_28_FourElec && !ECR_PROF10_28_FourElec.isActivated()) {
                // Ovens and microwave are independent of each other and of the hobs, so each
                // activation adds one.
                ECR_PROF10_28_FourElec.setActivated(true);
                cookingCount++;
            } else if (v == ECR_PROF10_28_MicroOndes && !ECR_PROF10_28_MicroOndes.isActivated()) {
                ECR_PROF10_28_MicroOndes.setActivated(true);
                cookingCount++;
            } else if (v == ECR_PROF10_28_MiniFour && !ECR_PROF10_28_MiniFour.isActivated()) {
                ECR_PROF10_28_MiniFour.setActivated(true);
                cookingCount++;
            } else if (v == ECR_PROF10_28_FourGaz && !ECR_PROF10_28_FourGaz.isActivated()) {
                ECR_PROF10_28_FourGaz.setActivated(true);
                cookingCount++;
            } else if (v == ECR_PROF10_28_plaqueElectrique && ECR_PROF10_28_plaqueElectrique.isActivated()) {
                ECR_PROF10_28_plaqueElectrique.setActivated(false);
                cookingCount--;
            } else if (v == ECR_PROF10_28_TableVitroCeramique && ECR_PROF10_28_TableVitroCeramique.isActivated()) {
                ECR_PROF10_28_TableVitroCeramique.setActivated(false);
                cookingCount--;
            } else if (v == ECR_PROF10_28_TableInduction && ECR_PROF10_28_TableInduction.isActivated()) {
                ECR_PROF10_28_TableInduction.setActivated(false);
                cookingCount--;
            } else if (v == ECR_PROF10_28_TableGaz && ECR_PROF10_28_TableGaz.isActivated()) {
                ECR_PROF10_28_TableGaz.setActivated(false);
                cookingCount--;
            } else if (v == ECR_PROF10_28_TableMixte && ECR_PROF10_28_TableMixte.isActivated()) {
                ECR_PROF10_28_TableMixte.setActivated(false);
                cookingCount--;
            } else if (v == ECR_PROF10_28_FourElec && ECR_PROF10_28_FourElec.isActivated()) {
                ECR_PROF10_28_FourElec.setActivated(false);
                cookingCount--;
            } else if (v == ECR_PROF10_28_MicroOndes && ECR_PROF10_28_MicroOndes.isActivated()) {
                ECR_PROF10_28_MicroOndes.setActivated(false);
                cookingCount--;
            } else if (v == ECR_PROF10_28_MiniFour && ECR_PROF10_28_MiniFour.isActivated()) {
                ECR_PROF10_28_MiniFour.setActivated(false);
                cookingCount--;
            } else if (v == ECR_PROF10_28_FourGaz && ECR_PROF10_28_FourGaz.isActivated()) {
                ECR_PROF10_28_FourGaz.setActivated(false);
                cookingCount--;
            }

            // After any change, a count of zero or less activates the none item; otherwise the
            // indicator is set and the none item cleared. The gas section then follows the gas
            // hob, gas oven and mixed hob states.
            if (cookingCount <= 0) {
                ECR_PROF10_28_Aucun.setActivated(true);
            } else {
                setPastilleImage(activity, ECR_PROF10_27, 102);
                ECR_PROF10_28_Aucun.setActivated(false);
            }
            updateGasSectionVisibility();
        };

        ECR_PROF10_28_plaqueElectrique.setOnClickListener(listener);
        ECR_PROF10_28_TableVitroCeramique.setOnClickListener(listener);
        ECR_PROF10_28_TableInduction.setOnClickListener(listener);
        ECR_PROF10_28_TableGaz.setOnClickListener(listener);
        ECR_PROF10_28_TableMixte.setOnClickListener(listener);
        ECR_PROF10_28_FourElec.setOnClickListener(listener);
        ECR_PROF10_28_MiniFour.setOnClickListener(listener);
        ECR_PROF10_28_FourGaz.setOnClickListener(listener);
        ECR_PROF10_28_MicroOndes.setOnClickListener(listener);

        ECR_PROF10_28_Aucun.setOnClickListener(v -> {
            if (!ECR_PROF10_28_Aucun.isActivated()) {
                // Selecting none resets the count, turns all nine items off, hides the gas section
                // through updateGasSectionVisibility and clears the gas choice and its indicator.
                // A click while already active does nothing; the item turns off only when another
                // item is chosen.
                cookingCount = 0;
                ECR_PROF10_28_plaqueElectrique.setActivated(false);
                ECR_PROF10_28_TableVitroCeramique.setActivated(false);
                ECR_PROF10_28_TableInduction.setActivated(false);
                ECR_PROF10_28_TableGaz.setActivated(false);
                ECR_PROF10_28_TableMixte.setActivated(false);
                ECR_PROF10_28_FourElec.setActivated(false);
                ECR_PROF10_28_MiniFour.setActivated(false);
                ECR_PROF10_28_FourGaz.setActivated(false);
                ECR_PROF10_28_MicroOndes.setActivated(false);

                setPastilleImage(activity, ECR_PROF10_27, 102);
                ECR_PROF10_28_Aucun.setActivated(true);
                updateGasSectionVisibility();
                setPastilleImage(activity, ECR_PROF10_29, 100);
                radioGroupGaz.clearCheck();
            }
        });
    }

    /**
     * Electrical items are independent toggles: the shared listener flips the clicked view and
     * keeps applianceCount in step.
     */
    public final void setupElectricListeners() {
        View.OnClickListener listener = v -> {
            // Example: with two items active (count 2), clicking one of them turns it off and
            // drops the count to 1; clicking the other makes 0, which activates ECR_PROF10_43.
            if (!v.isActivated()) {
                setPastilleImage(activity, ECR_PROF10_32, 102);
                v.setActivated(true);
                applianceCount++;
            } else {
                v.setActivated(false);
                applianceCount--;
            }

            if (applianceCount == 0) {
                ECR_PROF10_43.setActivated(true);
            } else {
                setPastilleImage(activity, ECR_PROF10_32, 102);
                ECR_PROF10_43.setActivated(false);
            }
        };

        ECR_PROF10_33_refrigerateur.setOnClickListener(listener);
        ECR_PROF10_33_refrigerateurCongelateur.setOnClickListener(listener);
        ECR_PROF10_33_refrigerateurAmericain.setOnClickListener(listener);
        ECR_PROF10_33_congelateur.setOnClickListener(listener);
        ECR_PROF10_33_laveVaisselle.setOnClickListener(listener);
        ECR_PROF10_33_laveLinge.setOnClickListener(listener);
        ECR_PROF10_33_secheLinge.setOnClickListener(listener);
        ECR_PROF10_33_petitElectromenager.setOnClickListener(listener);

        ECR_PROF10_43.setOnClickListener(v -> {
            // Selecting none clears the counter and all eight items; a click while it is already
            // active is ignored.
            if (!ECR_PROF10_43.isActivated()) {
                applianceCount = 0;
                ECR_PROF10_33_refrigerateur.setActivated(false);
                ECR_PROF10_33_refrigerateurCongelateur.setActivated(false);
                ECR_PROF10_33_refrigerateurAmericain.setActivated(false);
                ECR_PROF10_33_congelateur.setActivated(false);
                ECR_PROF10_33_laveVaisselle.setActivated(false);
                ECR_PROF10_33_laveLinge.setActivated(false);
                ECR_PROF10_33_secheLinge.setActivated(false);
                ECR_PROF10_33_petitElectromenager.setActivated(false);

                setPastilleImage(activity, ECR_PROF10_32, 102);
                ECR_PROF10_43.setActivated(true);
            }
        });
    }

    /**
     * Same pattern as setupElectricListeners for the three audiovisual items, audioCount and
     * ECR_PROF10_44.
     */
    public final void setupAudioListeners() {
        View.OnClickListener listener = v -> {
            if (!v.isActivated()) {
                setPastilleImage(activity, ECR_PROF10_35, 102);
                v.setActivated(true);
                audioCount++;
            } else {
                v.setActivated(false);
                audioCount--;
            }

            if (audioCount == 0) {
                ECR_PROF10_44.setActivated(true);
            } else {
                setPastilleImage(activity, ECR_PROF10_35, 102);
                ECR_PROF10_44.setActivated(false);
            }
        };

        ECR_PROF10_36_televiseur.setOnClickListener(listener);
        ECR_PROF10_36_ordinateur.setOnClickListener(listener);
        ECR_PROF10_36_autres.setOnClickListener(listener);

        ECR_PROF10_44.setOnClickListener(v -> {
            if (!ECR_PROF10_44.isActivated()) {
                audioCount = 0;
                ECR_PROF10_36_televiseur.setActivated(false);
                ECR_PROF10_36_ordinateur.setActivated(false);
                ECR_PROF10_36_autres.setActivated(false);
                setPastilleImage(activity, ECR_PROF10_35, 102);
                ECR_PROF10_44.setActivated(true);
            }
        });
    }

    /**
     * Same pattern for the two other-equipment items, otherCount and ECR_PROF10_45.
     */
    public final void setupOtherListeners() {
        View.OnClickListener listener = v -> {
            if (!v.isActivated()) {
                setPastilleImage(activity, ECR_PROF10_38, 102);
                v.setActivated(true);
                otherCount++;
            } else {
                v.setActivated(false);
                otherCount--;
            }

            if (otherCount == 0) {
                ECR_PROF10_45.setActivated(true);
            } else {
                setPastilleImage(activity, ECR_PROF10_38, 102);
                ECR_PROF10_45.setActivated(false);
            }
        };

        ECR_PROF10_39_caveVin.setOnClickListener(listener);
        ECR_PROF10_39_aquarium.setOnClickListener(listener);

        ECR_PROF10_45.setOnClickListener(v -> {
            if (!ECR_PROF10_45.isActivated()) {
                otherCount = 0;
                ECR_PROF10_39_caveVin.setActivated(false);
                ECR_PROF10_39_aquarium.setActivated(false);
                setPastilleImage(activity, ECR_PROF10_38, 102);
                ECR_PROF10_45.setActivated(true);
            }
        });
    }

    /**
     * Registers every click handler of the form; populateViews calls it first, before any widget
     * is filled.
     */
    public final void setupAllListeners() {
        setupToggleListeners();
        setupAirConditioningListeners();
        setupHalogenListeners();
        setupPickerListeners();
        setupCookingListeners();
        setupElectricListeners();
        setupAudioListeners();
        setupOtherListeners();

        // The info icon beside the tank spinner opens an INFO alert with the hot-water tank text.
        ECR_PROF10_09.setOnClickListener(view ->
                EDFAlertDialogUtils.Companion.showAlertDialog(
                        activity,
                        EDFAlertDialogType.INFO,
                        null,
                        R.string.profile_quiz_hot_water_tank_informations
                )
        );

        // The form is invalid only when air conditioning is yes with no mode checked.
        // ensureEquipmentInitialized must run before saveEquipmentToProfile, which dereferences
        // each nested equipment object without checks.
        ECR_PROF10_40.setOnClickListener(view -> {
            if (validateForm()) {
                ensureEquipmentInitialized();
                saveEquipmentToProfile();
                saveProfile(
                        activity,
                        detailedProfile,
                        new WaitingDialog(activity),
                        dialog,
                        Boolean.TRUE
                );
            } else {
                showMandatoryFieldsError(activity);
            }
        });

        img_information_delta.setOnClickListener(view ->
                EDFAlertDialogUtils.Companion.showAlertDialog(
                        activity,
                        EDFAlertDialogType.INFO,
                        null,
                        R.string.LIB_MODE_DELTA_POPUP
                )
        );

        img_information_consigne.setOnClickListener(view ->
                EDFAlertDialogUtils.Companion.showAlertDialog(
                        activity,
                        EDFAlertDialogType.INFO,
                        null,
                        R.string.LIB_MODE_CONSIGNE_POPUP
                )
        );
    }

    /**
     * Looks up the RGPD info views by id in contentView rather than through ButterKnife and hands
     * them, with their string resources, to RGPDUtils.
     */
    public final void initRgpdInfo() {
        TextView rgpdInfo = (TextView) contentView.findViewById(R.id.rgpd_info);
        LinearLayout layoutConsult = (LinearLayout) contentView.findViewById(R.id.rgpd_info_consult);

        RGPDUtils.setupRgpdInfo(
                activity,
                rgpdInfo,
                R.string.rgpd_info_equilibre,
                layoutConsult,
                R.string.rgpd_equilibre,
                R.string.Profil_ProfilConso_MesEquipements_TC_PAGE
        );
    }

    /**
     * Fills the form in a fixed order. restoreInstructionType must run before the two setpoint
     * initialisers, because its returned type decides whether they load the stored value, and
     * populateCookingEquipment runs before populateGasSource so the gas section's visibility is
     * already set when a radio is checked.
     */
    public final void populateViews() {
        setupAllListeners();
        initRgpdInfo();
        populateLighting();
        populateHalogens();
        updateHotWaterVisibility();
        populateSanitaryPractice();
        updateJacuzziState();
        updateAirConditioningState();
        initSurfacePicker();
        String typeConsigne = restoreInstructionType();
        initConstantSetpointPicker(typeConsigne);
        initDeltaSetpointPicker(typeConsigne);
        initSolarSensorsPicker();
        populateCookingEquipment();
        populateGasSource();
        populateElectricEquipment();
        populateAudioEquipment();
        populateHotWaterTank();
        populateOtherEquipment();
    }

    /**
     * Maps the stored lighting type onto the two toggles; a null or unknown value leaves both
     * toggles and the indicator unchanged.
     */
    public final void populateLighting() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getLightingType() == null) return;

        String lightingType = detailedProfile.getHousing().getEquipment().getLightingType();
        if (lightingType == null) return;

        // "Classique" activates ECR_PROF10_04, "FluoCompact" ECR_PROF10_05 and "Mixte" both;
        // saveEquipmentToProfile writes the same strings back.
        switch (lightingType) {
            case "Classique":
                setPastilleImage(activity, ECR_PROF10_03, 102);
                ECR_PROF10_04.setActivated(true);
                break;
            case "FluoCompact":
                setPastilleImage(activity, ECR_PROF10_03, 102);
                ECR_PROF10_04.setActivated(false);
                ECR_PROF10_05.setActivated(true);
                break;
            case "Mixte":
                setPastilleImage(activity, ECR_PROF10_03, 102);
                ECR_PROF10_04.setActivated(true);
                ECR_PROF10_05.setActivated(true);
                break;
            default:
                break;
        }
    }

    public final void populateHalogens() {
        // The picker is configured first, then given the stored halogen count or 0; with no stored
        // count the indicator is left untouched.
        setupNumberPicker(ECR_PROF10_07, new ArrayList<>(), new LinkedHashMap<>(), "%s", 1, 0, 10);

        if (detailedProfile.getHousing() != null
                && detailedProfile.getHousing().getEquipment() != null
                && detailedProfile.getHousing().getEquipment().getNoOfHalogens() != null) {
            setPastilleImage(activity, ECR_PROF10_06, 102);
            ECR_PROF10_07.setValue(detailedProfile.getHousing().getEquipment().getNoOfHalogens());
        } else {
            ECR_PROF10_07.setValue(0);
        }

        // Any later change of the count marks the indicator.
        ECR_PROF10_07.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setPastilleImage(activity, ECR_PROF10_06, 102);
        });
    }

    /**
     * Restores the two practice toggles from one of three exact strings; any other string returns
     * before the indicator is touched.
     */
    public final void populateSanitaryPractice() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getSanitoryHotWater() == null
                || detailedProfile.getHousing().getEquipment().getSanitoryHotWater().getSanitaryHotWaterPractice() == null) return;

        String practice = detailedProfile.getHousing().getEquipment().getSanitoryHotWater().getSanitaryHotWaterPractice();
        if (practice == null) return;

        // The strings must match exactly what saveEquipmentToProfile writes; a differently worded
        // value falls to default and leaves both toggles as they were.
        switch (practice) {
            case "Douches : Plut\u00f4t des douches":
                ECR_PROF10_12.setActivated(true);
                ECR_PROF10_13.setActivated(false);
                break;
            case "Bains : Plut\u00f4t des bains":
                ECR_PROF10_12.setActivated(false);
                ECR_PROF10_13.setActivated(true);
                break;
            case "DouchesEtBains : Des douches et quelques bains":
                ECR_PROF10_12.setActivated(true);
                ECR_PROF10_13.setActivated(true);
                break;
            default:
                return;
        }
        setPastilleImage(activity, ECR_PROF10_11, 102);
    }

    /**
     * A stored true activates ECR_PROF10_15 with indicator 102, a stored false leaves it off with
     * 100, and a missing value leaves both untouched.
     */
    public final void updateJacuzziState() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getSanitoryHotWater() == null
                || detailedProfile.getHousing().getEquipment().getSanitoryHotWater().isJacuzziPresent() == null) return;

        setPastilleImage(activity, ECR_PROF10_14, 102);
        if (detailedProfile.getHousing() != null
                && detailedProfile.getHousing().getEquipment() != null
                && detailedProfile.getHousing().getEquipment().getSanitoryHotWater() != null
                && detailedProfile.getHousing().getEquipment().getSanitoryHotWater().isJacuzziPresent() != null
                && detailedProfile.getHousing().getEquipment().getSanitoryHotWater().isJacuzziPresent()) {
            ECR_PROF10_15.setActivated(true);
            setPastilleImage(activity, ECR_PROF10_14, 102);
        } else {
            ECR_PROF10_15.setActivated(false);
            setPastilleImage(activity, ECR_PROF10_14, 100);
        }
    }

    /**
     * Restores the yes/no pair when isACPresent is stored. Yes shows the surface and mode
     * controls; no also clears type, value and surface in the in-memory detailed profile through
     * clearAirConditioning, so they are gone from the next save.
     */
    public final void updateAirConditioningState() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getAirConditioning() == null
                || detailedProfile.getHousing().getEquipment().getAirConditioning().isACPresent() == null) return;

        setPastilleImage(activity, ECR_PROF10_16, 102);
        if (detailedProfile.getHousing().getEquipment().getAirConditioning().isACPresent()) {
            setAirConditioningVisibility(View.VISIBLE);
            ECR_PROF10_17_oui.setActivated(true);
            ECR_PROF10_17_non.setActivated(false);
        } else {
            ECR_PROF10_17_oui.setActivated(false);
            ECR_PROF10_17_non.setActivated(true);
            clearAirConditioning();
        }
    }

    public final void initSurfacePicker() {
        // The housing surface from the basic profile, passed through roundToScale with scale 0 and
        // cast to int, is both handed to setupNumberPicker and used as the default value when no
        // air-conditioned surface is stored.
        double surfaceACValue = AbstractPopupProfil.roundToScale(profile.getSurfaceInSqMeter(), 0);
        setupNumberPicker(
                ECR_PROF10_19,
                new ArrayList<>(),
                new LinkedHashMap<>(),
                getString(R.string.LIB_PROF10_19),
                1, 9, (int) surfaceACValue
        );

        int value;
        if (detailedProfile.getHousing() != null
                && detailedProfile.getHousing().getEquipment() != null
                && detailedProfile.getHousing().getEquipment().getAirConditioning() != null
                && detailedProfile.getHousing().getEquipment().getAirConditioning().getSurfaceAC() != null) {
            // A stored air-conditioned surface also refreshes the indicator, then is rounded and
            // cast to int for the picker.
            validateAirConditioning();
            value = (int) AbstractPopupProfil.roundToScale(detailedProfile.getHousing().getEquipment().getAirConditioning().getSurfaceAC(), 0);
        } else {
            value = (int) surfaceACValue;
        }
        ECR_PROF10_19.setValue(value);

        ECR_PROF10_19.setOnValueChangedListener((picker, oldVal, newVal) -> {
            validateAirConditioning();
        });
    }

    /**
     * Checks the matching mode radio, shows its picker and re-validates, then returns "Constante",
     * "Delta" or "" so the setpoint initialisers know which stored value to load.
     */
    public final String restoreInstructionType() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getAirConditioning() == null
                || detailedProfile.getHousing().getEquipment().getAirConditioning().getInstructionTypeAC() == null) {
            return "";
        }

        String instructionType = detailedProfile.getHousing().getEquipment().getAirConditioning().getInstructionTypeAC();
        if (instructionType != null) {
            if (instructionType.equals("Constante")) {
                ECR_PROF10_20.setChecked(true);
                ECR_PROF10_22.setChecked(false);
                setConstantControlsVisibility(View.VISIBLE);
                validateAirConditioning();
                return "Constante";
            } else if (instructionType.equals("Delta")) {
                ECR_PROF10_20.setChecked(false);
                ECR_PROF10_22.setChecked(true);
                setDeltaControlsVisibility(View.VISIBLE);
                validateAirConditioning();
                return "Delta";
            }
        }
        return "";
    }

    public final void initConstantSetpointPicker(String instructionType) {
        setupNumberPicker(
                ECR_PROF10_21,
                new ArrayList<>(),
                new LinkedHashMap<>(),
                getString(R.string.LIB_PROF10_21),
                1, 19, 27
        );
        // The stored setpoint is used only when the restored type is Constante; otherwise the
        // picker starts at 20. Example: a stored Delta with value -3 leaves this picker at 20.
        int value;
        if (detailedProfile.getHousing() != null
                && detailedProfile.getHousing().getEquipment() != null
                && detailedProfile.getHousing().getEquipment().getAirConditioning() != null
                && detailedProfile.getHousing().getEquipment().getAirConditioning().getInstructionValueAC() != null
                && instructionType.equals("Constante")) {
            validateAirConditioning();
            value = detailedProfile.getHousing().getEquipment().getAirConditioning().getInstructionValueAC().intValue();
        } else {
            value = 20;
        }
        ECR_PROF10_21.setValue(value);

        ECR_PROF10_21.setOnValueChangedListener((picker, oldVal, newVal) -> {
            validateAirConditioning();
        });
    }

    public final void initDeltaSetpointPicker(String instructionType) {
        setupNumberPicker(
                ECR_PROF10_23,
                new ArrayList<>(),
                new LinkedHashMap<>(),
                getString(R.string.LIB_PROF10_23),
                1, 1, 10
        );
        // The stored value is used only when both the argument and the profile say Delta. It is
        // kept negative in the profile and shown as its absolute value: stored -3 displays 3, and
        // the default -2 displays 2.
        int value;
        if (detailedProfile.getHousing() != null
                && detailedProfile.getHousing().getEquipment() != null
                && detailedProfile.getHousing().getEquipment().getAirConditioning() != null
                && detailedProfile.getHousing().getEquipment().getAirConditioning().getInstructionValueAC() != null
                && instructionType.equals("Delta")
                && "Delta".equals(detailedProfile.getHousing().getEquipment().getAirConditioning().getInstructionTypeAC())) {
            validateAirConditioning();
            value = detailedProfile.getHousing().getEquipment().getAirConditioning().getInstructionValueAC().intValue();
        } else {
            value = -2;
        }
        ECR_PROF10_23.setValue(Math.abs(value));

        ECR_PROF10_23.setOnValueChangedListener((picker, oldVal, newVal) -> {
            validateAirConditioning();
        });
    }

    public final void initSolarSensorsPicker() {
        setupNumberPicker(
                ECR_PROF10_25,
                new ArrayList<>(),
                new LinkedHashMap<>(),
                getString(R.string.LIB_PROF10_25),
                1, 1, 100
        );

        // Uses the stored sensor count converted with intValue, or 5 when none is stored; the
        // indicator is set only in the first case.
        int value;
        if (detailedProfile.getHousing() != null
                && detailedProfile.getHousing().getEquipment() != null
                && detailedProfile.getHousing().getEquipment().getSanitoryHotWater() != null
                && detailedProfile.getHousing().getEquipment().getSanitoryHotWater().getNoOfSolarSensors() != null) {
            setPastilleImage(activity, ECR_PROF10_24, 102);
            value = detailedProfile.getHousing().getEquipment().getSanitoryHotWater().getNoOfSolarSensors().intValue();
        } else {
            value = 5;
        }

        ECR_PROF10_25.setValue(value);
        ECR_PROF10_25.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setPastilleImage(activity, ECR_PROF10_24, 102);
        });
    }

    /**
     * Restores cooking items, adding one to cookingCount for each item activated. With no cooking
     * object the gas section is hidden and nothing else changes.
     */
    public final void populateCookingEquipment() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getCookingEquipment() == null) {
            setGasSectionVisibility(View.GONE);
            return;
        }

        Housing.CookingEquipment cooking = detailedProfile.getHousing().getEquipment().getCookingEquipment();

        // Only one hob is restored, the first present in this order: iron plate, ceramic glass,
        // induction, gas, electric-and-gas. Example: iron plate 1 and gas plate 2 activate only
        // ECR_PROF10_28_plaqueElectrique, so updateGasSectionVisibility keeps the gas section
        // hidden.
        boolean hasPlaque = false;
        if (cooking.getIronPlateNumber() != null && cooking.getIronPlateNumber() >= 1) {
            ECR_PROF10_28_plaqueElectrique.setActivated(true);
            cookingCount++;
            hasPlaque = true;
        }
        if (cooking.getCeramicGlassPlateNumber() != null && cooking.getCeramicGlassPlateNumber() >= 1 && !hasPlaque) {
            ECR_PROF10_28_TableVitroCeramique.setActivated(true);
            cookingCount++;
            hasPlaque = true;
        }
        if (cooking.getInductionPlateNumber() != null && cooking.getInductionPlateNumber() >= 1 && !hasPlaque) {
            ECR_PROF10_28_TableInduction.setActivated(true);
            cookingCount++;
            hasPlaque = true;
        }
        if (cooking.getGasPlateNumber() != null && cooking.getGasPlateNumber() >= 1 && !hasPlaque) {
            ECR_PROF10_28_TableGaz.setActivated(true);
            cookingCount++;
            hasPlaque = true;
        }
        if (cooking.getElectricAndGasPlateNumber() != null && cooking.getElectricAndGasPlateNumber() >= 1 && !hasPlaque) {
            ECR_PROF10_28_TableMixte.setActivated(true);
            cookingCount++;
            hasPlaque = true;
        }
        // Ovens and microwave are restored independently with their counts; they also set
        // hasPlaque, which by the end means any item at all was restored.
        if (cooking.getElectricOvenNumber() != null && cooking.getElectricOvenNumber() >= 1) {
            ECR_PROF10_28_FourElec.setActivated(true);
            ECR_PROF10_28_FourElec.setCount(cooking.getElectricOvenNumber());
            cookingCount++;
            hasPlaque = true;
        }
        if (cooking.getMicroWaveNumber() != null && cooking.getMicroWaveNumber() >= 1) {
            ECR_PROF10_28_MicroOndes.setActivated(true);
            ECR_PROF10_28_MicroOndes.setCount(cooking.getMicroWaveNumber());
            cookingCount++;
            hasPlaque = true;
        }
        if (cooking.getMiniOvenNumber() != null && cooking.getMiniOvenNumber() >= 1) {
            ECR_PROF10_28_MiniFour.setActivated(true);
            ECR_PROF10_28_MiniFour.setCount(cooking.getMiniOvenNumber());
            cookingCount++;
            hasPlaque = true;
        }
        if (cooking.getGasOvenNumber() != null && cooking.getGasOvenNumber() >= 1) {
            ECR_PROF10_28_FourGaz.setActivated(true);
            ECR_PROF10_28_FourGaz.setCount(cooking.getGasOvenNumber());
            cookingCount++;
            hasPlaque = true;
        }

        // When nothing was restored, the none item is activated, even if every stored count was
        // null.
        if (!hasPlaque) {
            ECR_PROF10_28_Aucun.setActivated(true);
            setPastilleImage(activity, ECR_PROF10_27, 102);
        }

        if (cookingCount > 0) {
            setPastilleImage(activity, ECR_PROF10_27, 102);
        }

        updateGasSectionVisibility();
    }

    public final void populateGasSource() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getCookingEquipment() == null
                || detailedProfile.getHousing().getEquipment().getCookingEquipment().getGasSource() == null) return;

        String gasSource = detailedProfile.getHousing().getEquipment().getCookingEquipment().getGasSource();
        // Both "Ville" and "Naturel" check ECR_PROF10_30, compared ignoring case; an unrecognised
        // source leaves both radios unchecked.
        if (gasSource.equalsIgnoreCase("Ville") || gasSource.equalsIgnoreCase("Naturel")) {
            setPastilleImage(activity, ECR_PROF10_29, 102);
            ECR_PROF10_30.setChecked(true);
        } else if (gasSource.equalsIgnoreCase("Bouteille")) {
            setPastilleImage(activity, ECR_PROF10_29, 102);
            ECR_PROF10_31.setChecked(true);
        }

        if (ECR_PROF10_30.isChecked() || ECR_PROF10_31.isChecked()) {
            setPastilleImage(activity, ECR_PROF10_29, 102);
        }
    }

    /**
     * Restores electrical items; the local count tallies fields stored as exactly 0, separately
     * from applianceCount, which tallies activated items.
     */
    public final void populateElectricEquipment() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getElecEquipment() == null) return;

        Housing.ElecEquipment electrics = detailedProfile.getHousing().getEquipment().getElecEquipment();

        int count = 0;
        Integer fridge = electrics.getFridgeNumber();
        Integer fridgeFreezer = electrics.getFridgeFreezerNumber();
        Integer americanFridge = electrics.getAmericanFridgeFreezerNumber();
        Integer freezer = electrics.getFreezerNumber();
        Integer dishwasher = electrics.getDishwasherNumber();
        Integer washer = electrics.getWasherNumber();
        Integer dryer = electrics.getDryerNumber();
        Integer smallAppliances = electrics.getSmallElecEquipmentsNumber();

        // A null field is neither activated nor tallied as a zero.
        if (fridge != null && fridge > 0) {
            ECR_PROF10_33_refrigerateur.setActivated(true);
            ECR_PROF10_33_refrigerateur.setCount(fridge);
            applianceCount++;
        } else if (fridge != null && fridge == 0) count++;

        if (fridgeFreezer != null && fridgeFreezer > 0) {
            ECR_PROF10_33_refrigerateurCongelateur.setActivated(true);
            ECR_PROF10_33_refrigerateurCongelateur.setCount(fridgeFreezer);
            applianceCount++;
        } else if (fridgeFreezer != null && fridgeFreezer == 0) count++;

        if (americanFridge != null && americanFridge > 0) {
            ECR_PROF10_33_refrigerateurAmericain.setActivated(true);
            ECR_PROF10_33_refrigerateurAmericain.setCount(americanFridge);
            applianceCount++;
        } else if (americanFridge != null && americanFridge == 0) count++;

        if (freezer != null && freezer > 0) {
            ECR_PROF10_33_congelateur.setActivated(true);
            ECR_PROF10_33_congelateur.setCount(freezer);
            applianceCount++;
        } else if (freezer != null && freezer == 0) count++;

        if (dishwasher != null && dishwasher > 0) {
            ECR_PROF10_33_laveVaisselle.setActivated(true);
            ECR_PROF10_33_laveVaisselle.setCount(dishwasher);
            applianceCount++;
        } else if (dishwasher != null && dishwasher == 0) count++;

        if (washer != null && washer > 0) {
            ECR_PROF10_33_laveLinge.setActivated(true);
            ECR_PROF10_33_laveLinge.setCount(washer);
            applianceCount++;
        } else if (washer != null && washer == 0) count++;

        if (dryer != null && dryer > 0) {
            ECR_PROF10_33_secheLinge.setActivated(true);
            ECR_PROF10_33_secheLinge.setCount(dryer);
            applianceCount++;
        } else if (dryer != null && dryer == 0) count++;

        if (smallAppliances != null && smallAppliances > 0) {
            ECR_PROF10_33_petitElectromenager.setActivated(true);
            ECR_PROF10_33_petitElectromenager.setCount(smallAppliances);
            applianceCount++;
        } else if (smallAppliances != null && smallAppliances == 0) count++;

        if (ECR_PROF10_33_refrigerateur.isActivated() || ECR_PROF10_33_refrigerateurCongelateur.isActivated() ||
                ECR_PROF10_33_refrigerateurAmericain.isActivated() || ECR_PROF10_33_congelateur.isActivated() ||
                ECR_PROF10_33_laveVaisselle.isActivated() || ECR_PROF10_33_laveLinge.isActivated() ||
                ECR_PROF10_33_secheLinge.isActivated() || ECR_PROF10_33_petitElectromenager.isActivated()) {
            setPastilleImage(activity, ECR_PROF10_32, 102);
        }

        // The none item is activated only when all eight fields are stored as 0. Example: seven
        // zeros and one null give count 7, so neither the none item nor the indicator is set by
        // this step.
        if (count == 8) {
            setPastilleImage(activity, ECR_PROF10_32, 102);
            ECR_PROF10_43.setActivated(true);
        }
    }

    /**
     * Same scheme for the three audiovisual fields: activated items feed audioCount, and three
     * explicit zeros activate ECR_PROF10_44.
     */
    public final void populateAudioEquipment() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getAudioEquipment() == null) return;

        Housing.AudioEquipment audio = detailedProfile.getHousing().getEquipment().getAudioEquipment();

        int count = 0;
        Integer tv = audio.getTvNumber();
        Integer pc = audio.getPcNumber();
        Integer otherAudio = audio.getOtherAudioEquipmentsNumber();

        if (tv != null && tv > 0) {
            ECR_PROF10_36_televiseur.setActivated(true);
            ECR_PROF10_36_televiseur.setCount(tv);
            audioCount++;
        } else if (tv != null && tv == 0) count++;

        if (pc != null && pc > 0) {
            ECR_PROF10_36_ordinateur.setActivated(true);
            ECR_PROF10_36_ordinateur.setCount(pc);
            audioCount++;
        } else if (pc != null && pc == 0) count++;

        if (otherAudio != null && otherAudio > 0) {
            ECR_PROF10_36_autres.setActivated(true);
            ECR_PROF10_36_autres.setCount(otherAudio);
            audioCount++;
        } else if (otherAudio != null && otherAudio == 0) count++;

        if (ECR_PROF10_36_televiseur.isActivated() || ECR_PROF10_36_ordinateur.isActivated() || ECR_PROF10_36_autres.isActivated()) {
            setPastilleImage(activity, ECR_PROF10_35, 102);
        }

        if (count == 3) {
            setPastilleImage(activity, ECR_PROF10_35, 102);
            ECR_PROF10_44.setActivated(true);
        }
    }

    /**
     * Fills the spinner from buildTankOptions, attaches its selection listener, then restores a
     * stored volume by its label.
     */
    public final void populateHotWaterTank() {
        List<String> tankOptions = buildTankOptions();
        setupSpinnerAdapter(ECR_PROF10_10, activity, tankOptions);
        setupSpinnerListener(ECR_PROF10_10);

        if (detailedProfile.getHousing() != null
                && detailedProfile.getHousing().getEquipment() != null
                && detailedProfile.getHousing().getEquipment().getSanitoryHotWater() != null
                && detailedProfile.getHousing().getEquipment().getSanitoryHotWater().getSanitaryHotWaterTankVolume() != null) {

            String savedValue = "";

            // The label is built from intValue plus " L". Example: 150.0 gives "150 L", found in
            // the list, so it is selected and the indicator set; 120.0 gives "120 L", absent, so
            // the placeholder entry is selected instead.
            String savedLiters = detailedProfile.getHousing()
                    .getEquipment()
                    .getSanitoryHotWater()
                    .getSanitaryHotWaterTankVolume()
                    .intValue() + " L";

            if (tankOptions.contains(savedLiters)) {
                savedValue = savedLiters;
                setPastilleImage(activity, ECR_PROF10_08, 102);
            }

            if (savedValue.equals("")) {
                savedValue = activity.getString(R.string.questionnaire_choose_thanks);
            }

            selectSpinnerItem(ECR_PROF10_10, savedValue);
        }
    }

    /**
     * The placeholder entry, or no selection, resets the tank indicator to 100; any volume sets
     * 102.
     */
    @Override
    public void onItemSelectedChanged(AdapterView<?> parent) {
        if (ECR_PROF10_10.getSelectedItem() != null && !ECR_PROF10_10.getSelectedItem().equals(
                activity.getString(R.string.questionnaire_choose_thanks))) {
            setPastilleImage(activity, ECR_PROF10_08, 102);
        } else {
            setPastilleImage(activity, ECR_PROF10_08, 100);
        }
    }

    /**
     * Restores the two other-equipment items: a count of 1 or more activates its item, and a count
     * below 1 is tallied. Example: wine cellar 0 and aquarium 0 give count 2, activating
     * ECR_PROF10_45; wine cellar 0 and aquarium null give 1 and leave it off.
     */
    public final void populateOtherEquipment() {
        if (detailedProfile.getHousing() == null
                || detailedProfile.getHousing().getEquipment() == null
                || detailedProfile.getHousing().getEquipment().getOtherEquipment() == null) return;

        Housing.OtherEquipment other = detailedProfile.getHousing().getEquipment().getOtherEquipment();

        int count = 0;
        if (other.getWineCellarNumber() != null) {
            if (other.getWineCellarNumber() >= 1) {
                ECR_PROF10_39_caveVin.setActivated(true);
                ECR_PROF10_39_caveVin.setCount(other.getWineCellarNumber());
                otherCount++;
                setPastilleImage(activity, ECR_PROF10_38, 102);
            } else {
                count++;
            }
        }
        if (other.getAquariumNumber() != null) {
            if (other.getAquariumNumber() >= 1) {
                ECR_PROF10_39_aquarium.setActivated(true);
                ECR_PROF10_39_aquarium.setCount(other.getAquariumNumber());
                otherCount++;
                setPastilleImage(activity, ECR_PROF10_38, 102);
            } else {
                count++;
            }
        }
        if (count == 2) {
            setPastilleImage(activity, ECR_PROF10_38, 102);
            ECR_PROF10_45.setActivated(true);
        }
    }

    /**
     * Nulls the air-conditioning type, value and surface on the in-memory profile; does nothing
     * when an enclosing object is missing and never touches isACPresent.
     */
    public final void clearAirConditioning() {
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getEquipment() != null && detailedProfile.getHousing().getEquipment().getAirConditioning() != null) {
            detailedProfile.getHousing().getEquipment().getAirConditioning().setInstructionTypeAC(null);
            detailedProfile.getHousing().getEquipment().getAirConditioning().setInstructionValueAC(null);
            detailedProfile.getHousing().getEquipment().getAirConditioning().setSurfaceAC(null);
        }
    }

    /**
     * Makes the solar-sensor question visible; called only from updateHotWaterVisibility for the
     * solar hot-water type.
     */
    public final void showSolarPanelSection() {
        mSeparatorPanneauxSolaires.setVisibility(View.VISIBLE);
        ECR_PROF10_24.setVisibility(View.VISIBLE);
        mTextPanneauxSolaires.setVisibility(View.VISIBLE);
        ECR_PROF10_25_moins.setVisibility(View.VISIBLE);
        ECR_PROF10_25.setVisibility(View.VISIBLE);
        ECR_PROF10_25_plus.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses the hot-water question from the basic profile's type: electric shows the tank
     * spinner, solar hides it and shows the solar section, and any other value, including null,
     * only hides the tank.
     */
    public final void updateHotWaterVisibility() {
        String hotWaterType = profile.getSanitoryHotWaterType();
        if (Transco17.ELECTRIQUE.getKey().equals(hotWaterType)) {
            setHotWaterTankVisibility(View.VISIBLE);
        } else {
            if (Transco17.SOLAIRE.getKey().equals(hotWaterType)) {
                showSolarPanelSection();
            }
            setHotWaterTankVisibility(View.GONE);
        }
    }

    /**
     * Toggles the surface picker, both mode radios and both info icons, but not the setpoint
     * pickers, which the mode handlers control separately.
     */
    public final void setAirConditioningVisibility(int visibility) {
        ECR_PROF10_19_plus.setVisibility(visibility);
        ECR_PROF10_19.setVisibility(visibility);
        ECR_PROF10_19_moins.setVisibility(visibility);
        mTextSurfaceClimatisation.setVisibility(visibility);
        ECR_PROF10_22.setVisibility(visibility);
        img_information_delta.setVisibility(visibility);
        img_information_consigne.setVisibility(visibility);
        ECR_PROF10_20.setVisibility(visibility);
    }

    public final void setConstantControlsVisibility(int visibility) {
        ECR_PROF10_21_plus.setVisibility(visibility);
        ECR_PROF10_21.setVisibility(visibility);
        ECR_PROF10_21_moins.setVisibility(visibility);
    }

    public final void setDeltaControlsVisibility(int visibility) {
        ECR_PROF10_23_plus.setVisibility(visibility);
        ECR_PROF10_23.setVisibility(visibility);
        ECR_PROF10_23_moins.setVisibility(visibility);
    }

    /**
     * The gas-source question is needed only while a gas hob, gas oven or mixed hob is activated.
     */
    public final void updateGasSectionVisibility() {
        boolean show = ECR_PROF10_28_TableGaz.isActivated()
                || ECR_PROF10_28_FourGaz.isActivated()
                || ECR_PROF10_28_TableMixte.isActivated();
        setGasSectionVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void setGasSectionVisibility(int visibility) {
        ECR_PROF10_29.setVisibility(visibility);
        text_ECR_PROF10_29.setVisibility(visibility);
        radioGroupGaz.setVisibility(visibility);
    }

    public final void setHotWaterTankVisibility(int visibility) {
        mTextVolumeBallon.setVisibility(visibility);
        ECR_PROF10_09.setVisibility(visibility);
        ECR_PROF10_08.setVisibility(visibility);
        ECR_PROF10_10.setVisibility(visibility);
        ECR_PROF10_10_imgSpinner.setVisibility(visibility);
    }

    /**
     * The placeholder must stay at index 0 and each volume label must end with " L", because
     * saveEquipmentToProfile strips the last two characters to parse the number and
     * populateHotWaterTank matches labels built the same way.
     */
    public final List<String> buildTankOptions() {
        List<String> liste = new ArrayList<>();
        liste.add(activity.getString(R.string.questionnaire_choose_thanks));
        liste.add("50 L");
        liste.add("75 L");
        liste.add("100 L");
        liste.add("150 L");
        liste.add("200 L");
        liste.add("250 L");
        liste.add("300 L");
        return liste;
    }

    /**
     * Vérifie l'état du climatiseur (activé/désactivé) et ses instructions
     *
     * @return true si le formulaire est valide, false sinon
     */
    public final boolean validateAirConditioning() {
        // Only yes with no mode is invalid and gets 101. Neither yes nor no gets 100 and still
        // returns true; no, or yes with a mode, gets 102.
        if (ECR_PROF10_17_oui.isActivated()) {
            if (!ECR_PROF10_20.isChecked() && !ECR_PROF10_22.isChecked()) {
                setPastilleImage(activity, ECR_PROF10_16, 101); // Erreur
                return false; // Instruction manquante -> formulaire invalide
            }
        } else if (!ECR_PROF10_17_non.isActivated()) {
            setPastilleImage(activity, ECR_PROF10_16, 100);
            return true; // Aucun sélectionné
        }
        setPastilleImage(activity, ECR_PROF10_16, 102);
        return true;
    }

    /**
     * Vérifie que toutes les sections obligatoires sont valides
     *
     * @return true si le formulaire est valide, false sinon
     */
    public final boolean validateForm() {
        // Air conditioning is the only section checked, so every other question may be left
        // unanswered.
        return validateAirConditioning();
    }

    /**
     * Assure que tous les objets nécessaires sont initialisés
     */
    public final void ensureEquipmentInitialized() {
        // Creates any missing level of the equipment tree so the save steps can dereference
        // housing, equipment and all seven sub-objects; objects that already exist are kept.
        if (detailedProfile.getHousing() == null) {
            detailedProfile.setHousing(new Housing.HousingEntity());
        }
        if (detailedProfile.getHousing().getEquipment() == null) {
            detailedProfile.getHousing().setEquipment(new Housing.Equipment());
        }
        if (detailedProfile.getHousing().getEquipment().getCookingEquipment() == null) {
            detailedProfile.getHousing().getEquipment().setCookingEquipment(new Housing.CookingEquipment());
        }
        if (detailedProfile.getHousing().getEquipment().getElecEquipment() == null) {
            detailedProfile.getHousing().getEquipment().setElecEquipment(new Housing.ElecEquipment());
        }
        if (detailedProfile.getHousing().getEquipment().getOtherEquipment() == null) {
            detailedProfile.getHousing().getEquipment().setOtherEquipment(new Housing.OtherEquipment());
        }
        if (detailedProfile.getHousing().getEquipment().getAirConditioning() == null) {
            detailedProfile.getHousing().getEquipment().setAirConditioning(new Housing.AirConditioning());
        }
        if (detailedProfile.getHousing().getEquipment().getSanitoryHotWater() == null) {
            detailedProfile.getHousing().getEquipment().setSanitoryHotWater(new Housing.SanitoryHotWater());
        }
        if (detailedProfile.getHousing().getEquipment().getAudioEquipment() == null) {
            detailedProfile.getHousing().getEquipment().setAudioEquipment(new Housing.AudioEquipment());
        }
    }

    /**
     * Sauvegarde les données du formulaire dans le profil détaillé
     */
    public final void saveEquipmentToProfile() {
        // Copies the form into the detailed profile section by section. Most unanswered items are
        // written as null, false or 0, but a placeholder tank volume or an unchecked gas radio
        // leaves the stored value as it was.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getEquipment() != null) {
            if (ECR_PROF10_04.isActivated() && ECR_PROF10_05.isActivated()) {
                detailedProfile.getHousing().getEquipment().setLightingType("Mixte");
            } else if (ECR_PROF10_04.isActivated()) {
                detailedProfile.getHousing().getEquipment().setLightingType("Classique");
            } else if (ECR_PROF10_05.isActivated()) {
                detailedProfile.getHousing().getEquipment().setLightingType("FluoCompact");
            } else {
                detailedProfile.getHousing().getEquipment().setLightingType(null);
            }
        }
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getEquipment() != null) {
            detailedProfile.getHousing().getEquipment().setNoOfHalogens(ECR_PROF10_07.getValue());
        }
        // Eau chaude sanitaire
        String selectedTank = ECR_PROF10_10.getSelectedItem().toString();
        if (!selectedTank.equals(activity.getString(R.string.questionnaire_choose_thanks))) {
            // Parses the label by dropping its last two characters. Example: "200 L" becomes
            // "200", then 200.0.
            Double tankVolume = Double.valueOf(selectedTank.substring(0, selectedTank.length() - 2));
            if(detailedProfile.getHousing().getEquipment()!=null && detailedProfile.getHousing().getEquipment().getSanitoryHotWater()!=null) {
                detailedProfile.getHousing().getEquipment().getSanitoryHotWater().setSanitaryHotWaterTankVolume(tankVolume);
            }
        }

        if (detailedProfile.getHousing().getEquipment() != null && detailedProfile.getHousing().getEquipment().getSanitoryHotWater() != null) {
            if (detailedProfile.getHousing().getEquipment().getSanitoryHotWater() != null) {
                if (ECR_PROF10_12.isActivated() && ECR_PROF10_13.isActivated()) {
                    detailedProfile.getHousing().getEquipment().getSanitoryHotWater().setSanitaryHotWaterPractice("DouchesEtBains : Des douches et quelques bains");
                } else if (ECR_PROF10_12.isActivated()) {
                    detailedProfile.getHousing().getEquipment().getSanitoryHotWater().setSanitaryHotWaterPractice("Douches : Plut\u00f4t des douches");
                } else if (ECR_PROF10_13.isActivated()) {
                    detailedProfile.getHousing().getEquipment().getSanitoryHotWater().setSanitaryHotWaterPractice("Bains : Plut\u00f4t des bains");
                } else {
                    detailedProfile.getHousing().getEquipment().getSanitoryHotWater().setSanitaryHotWaterPractice(null);
                }
            }
        }
        // Written from the toggle on every save, so an untouched toggle saves false.
        detailedProfile.getHousing().getEquipment().getSanitoryHotWater().setJacuzziPresent(ECR_PROF10_15.isActivated());

        // Climatisation
        if (ECR_PROF10_17_oui.isActivated()) {
            // Yes stores presence, the surface and whichever mode is checked; with no mode checked
            // validateForm has already blocked the save.
            detailedProfile.getHousing().getEquipment().getAirConditioning().setACPresent(Boolean.TRUE);
            detailedProfile.getHousing().getEquipment().getAirConditioning().setSurfaceAC((double) ECR_PROF10_19.getValue());
            if (ECR_PROF10_20.isChecked()) {
                detailedProfile.getHousing().getEquipment().getAirConditioning().setInstructionTypeAC("Constante");
                detailedProfile.getHousing().getEquipment().getAirConditioning().setInstructionValueAC((double) ECR_PROF10_21.getValue());
            } else if (ECR_PROF10_22.isChecked()) {
                detailedProfile.getHousing().getEquipment().getAirConditioning().setInstructionTypeAC("Delta");
                detailedProfile.getHousing().getEquipment().getAirConditioning().setInstructionValueAC(-((double) ECR_PROF10_23.getValue())); // Conversion en négatif
            }
        } else {
            // Without yes, the mode and value are cleared; if no is active, presence is set false
            // and clearAirConditioning also removes the surface. With neither chosen, isACPresent
            // keeps its previous value.
            detailedProfile.getHousing().getEquipment().getAirConditioning().setInstructionTypeAC(null);
            detailedProfile.getHousing().getEquipment().getAirConditioning().setInstructionValueAC(null);
        }
        if (ECR_PROF10_17_non.isActivated()) {
            detailedProfile.getHousing().getEquipment().getAirConditioning().setACPresent(Boolean.FALSE);
            clearAirConditioning();
        }

        // Saved from the picker even when the solar section stayed hidden, in which case it holds
        // the stored count or the default 5.
        detailedProfile.getHousing().getEquipment().getSanitoryHotWater().setNoOfSolarSensors((double) ECR_PROF10_25.getValue());
// PLAQUES + FOURS (Cooking)
        if (detailedProfile.getHousing().getEquipment().getCookingEquipment() != null) {
            // Hobs are saved as 1 or 0, ovens and microwave as their picker counts or 0.
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setIronPlateNumber(ECR_PROF10_28_plaqueElectrique.isActivated() ? 1 : 0);
        }
        detailedProfile.getHousing().getEquipment().getCookingEquipment().setCeramicGlassPlateNumber(ECR_PROF10_28_TableVitroCeramique.isActivated() ? 1 : 0);
        detailedProfile.getHousing().getEquipment().getCookingEquipment().setInductionPlateNumber(ECR_PROF10_28_TableInduction.isActivated() ? 1 : 0);
        detailedProfile.getHousing().getEquipment().getCookingEquipment().setGasPlateNumber(ECR_PROF10_28_TableGaz.isActivated() ? 1 : 0);
        detailedProfile.getHousing().getEquipment().getCookingEquipment().setElectricAndGasPlateNumber(ECR_PROF10_28_TableMixte.isActivated() ? 1 : 0);
        detailedProfile.getHousing().getEquipment().getCookingEquipment().setElectricOvenNumber(ECR_PROF10_28_FourElec.isActivated() ? ECR_PROF10_28_FourElec.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getCookingEquipment().setMiniOvenNumber(ECR_PROF10_28_MiniFour.isActivated() ? ECR_PROF10_28_MiniFour.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getCookingEquipment().setGasOvenNumber(ECR_PROF10_28_FourGaz.isActivated() ? ECR_PROF10_28_FourGaz.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getCookingEquipment().setMicroWaveNumber(ECR_PROF10_28_MicroOndes.isActivated() ? ECR_PROF10_28_MicroOndes.getCount() : 0);

        // When the none item is activated, all nine fields are forced to 0 whatever the item
        // states.
        if (ECR_PROF10_28_Aucun.isActivated()) {
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setIronPlateNumber(0);
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setCeramicGlassPlateNumber(0);
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setInductionPlateNumber(0);
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setGasPlateNumber(0);
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setElectricAndGasPlateNumber(0);
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setElectricOvenNumber(0);
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setMiniOvenNumber(0);
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setGasOvenNumber(0);
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setMicroWaveNumber(0);
        }

        // SOURCE DE GAZ
        if (ECR_PROF10_30.isChecked()) {
            // ECR_PROF10_30 saves "Ville", so a source loaded as "Naturel" is written back as
            // "Ville".
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setGasSource("Ville");
        } else if (ECR_PROF10_31.isChecked()) {
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setGasSource("Bouteille");
        }
        // The gas source is cleared whenever no gas hob, gas oven or mixed hob is active,
        // overriding the radio choice above.
        if (!ECR_PROF10_28_TableGaz.isActivated() && !ECR_PROF10_28_FourGaz.isActivated() && !ECR_PROF10_28_TableMixte.isActivated()) {
            detailedProfile.getHousing().getEquipment().getCookingEquipment().setGasSource(null);
        }

// APPAREILS ÉLECTRIQUES
        if (detailedProfile.getHousing().getEquipment().getElecEquipment() != null) {
            // Each appliance saves its count when activated and 0 otherwise; the none item then
            // forces all eight to 0.
            detailedProfile.getHousing().getEquipment().getElecEquipment().setFridgeNumber(ECR_PROF10_33_refrigerateur.isActivated() ? ECR_PROF10_33_refrigerateur.getCount() : 0);
        }
        detailedProfile.getHousing().getEquipment().getElecEquipment().setFridgeFreezerNumber(ECR_PROF10_33_refrigerateurCongelateur.isActivated() ? ECR_PROF10_33_refrigerateurCongelateur.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getElecEquipment().setAmericanFridgeFreezerNumber(ECR_PROF10_33_refrigerateurAmericain.isActivated() ? ECR_PROF10_33_refrigerateurAmericain.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getElecEquipment().setFreezerNumber(ECR_PROF10_33_congelateur.isActivated() ? ECR_PROF10_33_congelateur.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getElecEquipment().setDishwasherNumber(ECR_PROF10_33_laveVaisselle.isActivated() ? ECR_PROF10_33_laveVaisselle.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getElecEquipment().setWasherNumber(ECR_PROF10_33_laveLinge.isActivated() ? ECR_PROF10_33_laveLinge.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getElecEquipment().setDryerNumber(ECR_PROF10_33_secheLinge.isActivated() ? ECR_PROF10_33_secheLinge.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getElecEquipment().setSmallElecEquipmentsNumber(ECR_PROF10_33_petitElectromenager.isActivated() ? ECR_PROF10_33_petitElectromenager.getCount() : 0);

        if (ECR_PROF10_43.isActivated()) {
            detailedProfile.getHousing().getEquipment().getElecEquipment().setFridgeNumber(0);
            detailedProfile.getHousing().getEquipment().getElecEquipment().setFridgeFreezerNumber(0);
            detailedProfile.getHousing().getEquipment().getElecEquipment().setAmericanFridgeFreezerNumber(0);
            detailedProfile.getHousing().getEquipment().getElecEquipment().setFreezerNumber(0);
            detailedProfile.getHousing().getEquipment().getElecEquipment().setDishwasherNumber(0);
            detailedProfile.getHousing().getEquipment().getElecEquipment().setWasherNumber(0);
            detailedProfile.getHousing().getEquipment().getElecEquipment().setDryerNumber(0);
            detailedProfile.getHousing().getEquipment().getElecEquipment().setSmallElecEquipmentsNumber(0);
        }

        // APPAREILS AUDIOVISUELS
        if (detailedProfile.getHousing().getEquipment().getAudioEquipment() != null) {
            // Same rule for the audiovisual counts and ECR_PROF10_44.
            detailedProfile.getHousing().getEquipment().getAudioEquipment().setTvNumber(ECR_PROF10_36_televiseur.isActivated() ? ECR_PROF10_36_televiseur.getCount() : 0);
        }
        detailedProfile.getHousing().getEquipment().getAudioEquipment().setPcNumber(ECR_PROF10_36_ordinateur.isActivated() ? ECR_PROF10_36_ordinateur.getCount() : 0);
        detailedProfile.getHousing().getEquipment().getAudioEquipment().setOtherAudioEquipmentsNumber(ECR_PROF10_36_autres.isActivated() ? ECR_PROF10_36_autres.getCount() : 0);

        if (ECR_PROF10_44.isActivated()) {
            detailedProfile.getHousing().getEquipment().getAudioEquipment().setTvNumber(0);
            detailedProfile.getHousing().getEquipment().getAudioEquipment().setPcNumber(0);
            detailedProfile.getHousing().getEquipment().getAudioEquipment().setOtherAudioEquipmentsNumber(0);
        }

        // AUTRES ÉLÉMENTS
        if (detailedProfile.getHousing().getEquipment().getOtherEquipment() != null) {
            // Same rule for the two other-equipment counts and ECR_PROF10_45.
            detailedProfile.getHousing().getEquipment().getOtherEquipment().setWineCellarNumber(ECR_PROF10_39_caveVin.isActivated() ? ECR_PROF10_39_caveVin.getCount() : 0);
        }
        detailedProfile.getHousing().getEquipment().getOtherEquipment().setAquariumNumber(ECR_PROF10_39_aquarium.isActivated() ? ECR_PROF10_39_aquarium.getCount() : 0);

        if (ECR_PROF10_45.isActivated()) {
            detailedProfile.getHousing().getEquipment().getOtherEquipment().setWineCellarNumber(0);
            detailedProfile.getHousing().getEquipment().getOtherEquipment().setAquariumNumber(0);
        }
    }

    /**
     * Shows error code 1 through the activity unless the activity is finishing.
     */
    public void onNetworkError() {
        if (!activity.isFinishing()) {
            activity.showError(1);
        }
    }

    public void onRetry() {

    }

    /**
     * Stores the basic profile that populateViews later reads for the surface and hot-water type,
     * then clears the view model's errors.
     */
    @Override
    public void onProfileLoaded(ProfileEntity profile) {
        this.profile = profile;
        getViewModel().clearErrors();
    }

    @Override
    public void onGetDetailedProfileError(String errorMessage) {

    }

    /**
     * Same handling as onNetworkError: error code 1 unless the activity is finishing.
     */
    public void onLoadError() {
        if (!activity.isFinishing()) {
            activity.showError(1);
        }
    }

    /**
     * Calls resetProfile on the view model once the base class has finished its own setup.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getViewModel().resetProfile();
    }

    /**
     * Builds the dialog only on the first call; later calls return the same instance. The layout
     * is inflated without a parent because AlertDialog.Builder hosts it.
     */
    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialog == null && getActivity() != null) {
            contentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_popup_equipements, null);
            activity = (EDFFragmentActivityPrivate) getActivity();
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_MesEquipements_TC_PAGE));
            // Binding must precede the findViewById lookups and listeners below, and all later
            // population, since the bound fields are null until now.
            ButterKnife.bind(this, contentView);
            TextView closeButton = contentView.findViewById(R.id.ECR_PROF10_41);
            closeButton.setOnClickListener(v -> {
                // The dismiss runs only when UIHelpers.isClickAllowed returns true.
                if (UIHelpers.isClickAllowed()) {
                    dialog.dismiss();
                }
            });
            TextView ECR_PROF10_02_titre1 = contentView.findViewById(R.id.ECR_PROF10_02_titre1);
            // Each section title is upper-cased with GlobalConstants.LOCALE before being passed
            // through HttpUtils.fromHtml.
            ECR_PROF10_02_titre1.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_cooking_appliance_title).toUpperCase(GlobalConstants.LOCALE)));
            TextView ECR_PROF10_02_titre2 = contentView.findViewById(R.id.ECR_PROF10_02_titre2);
            ECR_PROF10_02_titre2.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_electronical_applicance_title).toUpperCase(GlobalConstants.LOCALE)));
            TextView ECR_PROF10_02_titre3 = contentView.findViewById(R.id.ECR_PROF10_02_titre3);
            ECR_PROF10_02_titre3.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_audiovisual_device_title).toUpperCase(GlobalConstants.LOCALE)));
            TextView ECR_PROF10_02_titre4 = contentView.findViewById(R.id.ECR_PROF10_02_titre4);
            ECR_PROF10_02_titre4.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_othen_electrical_equipment_title).toUpperCase(GlobalConstants.LOCALE)));
            TextView ECR_PROF10_02_titre5 = contentView.findViewById(R.id.ECR_PROF10_02_titre5);
            ECR_PROF10_02_titre5.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_occupying_my_accommodation_title).toUpperCase(GlobalConstants.LOCALE)));
            // Création de la popup
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(contentView);
            dialog = builder.create();
            // The window can be null, so the white background is applied only when it exists.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.color.white);
            }
        }
        return dialog;
    }

    /**
     * When shown as a dialog, the view comes from onCreateDialog and only outside-touch cancelling
     * is turned off here; otherwise the layout is inflated, bound and titled in this method, which
     * also sets the activity title.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        if (getShowsDialog()) {
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(false);
            }
            return super.onCreateView(inflater, parent, savedInstanceState);
        }
        contentView = inflater.inflate(R.layout.fragment_popup_equipements, null);
        activity = (EDFFragmentActivityPrivate) getActivity();
        TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_MesEquipements_TC_PAGE));
        activity.setTitle(getResources().getString(R.string.profile_my_equipments));
        ButterKnife.bind(this, contentView);
        TextView ECR_PROF10_02_titre1 = contentView.findViewById(R.id.ECR_PROF10_02_titre1);
        ECR_PROF10_02_titre1.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_cooking_appliance_title).toUpperCase(GlobalConstants.LOCALE)));
        TextView ECR_PROF10_02_titre2 = contentView.findViewById(R.id.ECR_PROF10_02_titre2);
        ECR_PROF10_02_titre2.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_electronical_applicance_title).toUpperCase(GlobalConstants.LOCALE)));
        TextView ECR_PROF10_02_titre3 = contentView.findViewById(R.id.ECR_PROF10_02_titre3);
        ECR_PROF10_02_titre3.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_audiovisual_device_title).toUpperCase(GlobalConstants.LOCALE)));
        TextView ECR_PROF10_02_titre4 = contentView.findViewById(R.id.ECR_PROF10_02_titre4);
        ECR_PROF10_02_titre4.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_othen_electrical_equipment_title).toUpperCase(GlobalConstants.LOCALE)));
        TextView ECR_PROF10_02_titre5 = contentView.findViewById(R.id.ECR_PROF10_02_titre5);
        ECR_PROF10_02_titre5.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_occupying_my_accommodation_title).toUpperCase(GlobalConstants.LOCALE)));
        return contentView;
    }

    @Override
    public void onDestroy() {
        // Drops the reference to the inflated layout before the base class tears the fragment
        // down.
        contentView = null;
        super.onDestroy();
    }

    /**
     * Sizes the dialog window to wrap width and fill height and stretches mWaitingView to the
     * screen height, then swaps it for the content after 1000 ms. postDelayed runs on contentView,
     * so a view must have been created by onCreateDialog or onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mWaitingView.getLayoutParams();
            params.height = dm.heightPixels;
            mWaitingView.setLayoutParams(params);
        }
        contentView.postDelayed(() -> {
            mWaitingView.setVisibility(View.GONE);
            mBlocContent.setVisibility(View.VISIBLE);
        }, 1000);
    }

}
