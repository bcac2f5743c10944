/*
 * Runs a housing questionnaire that can be shown as an alert dialog or as an embedded page. It
 * fills spinners, toggle buttons and number pickers from a basic profile and a detailed profile,
 * and writes the user's answers back into the detailed profile's housing entity, which is then
 * passed to saveProfile. Each of the two load callbacks increments loadCount, and bindProfileData
 * binds only after the second one, so the bind methods can rely on profile, detailedProfile and
 * the housing parts created by ensureHousingInitialized. Toggle buttons keep their answer in their
 * activated flag, and setPastilleImage sets a status image beside each question to 100, 101 or
 * 102. Spinner changes go through onItemSelectedChanged, which saves and re-marks the matching
 * question; the submit button validates first and calls saveAll and saveProfile only when the form
 * passes.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;
import com.zalvonex.edfdata.repository.profile.Housing;
import com.zalvonex.edfdata.repository.profile.PrincHeatingSystemTypeDetail;
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.RGPDUtils;
import com.zalvonex.edfetmoi.common.utils.extension.EnumUtils;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco13;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco16;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco31;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco43;
import com.zalvonex.edfetmoi.presentation.common.EDFTransco;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class PopUpMonLogementFragment extends AbstractPopupProfil {

    /**
     * Counts load callbacks from onProfileLoaded and onDetailedProfileLoaded; bindProfileData does
     * nothing until it is above one. It is not reset here, so any later load callback runs the
     * full bind again and attaches the listeners again.
     */
    public int loadCount = 0;

    /**
     * Apartment location spinner: bindHousingLocation fills it, and its changes are written to the
     * apartment through isHousingLocationValid.
     */
    @BindView(R.id.ECR_PROF8_06)
    public Spinner ECR_PROF8_06;
    /**
     * Luminosity spinner, filled by bindLuminosity and saved by saveLuminosity.
     */
    @BindView(R.id.ECR_PROF8_08)
    public Spinner ECR_PROF8_08;
    /**
     * Yes button of the restoration question. It is paired with ECR_PROF8_13 as no, and the click
     * handlers in bindRestoration keep at most one of the two active.
     */
    @BindView(R.id.ECR_PROF8_12)
    public Button ECR_PROF8_12;
    @BindView(R.id.ECR_PROF8_13)
    public Button ECR_PROF8_13;
    /**
     * First of the four restoration work toggles. saveRestoration and applyRestorationState map
     * them to flags as follows: 15 windows, 16 walls, 17 exterior walls, 18 roof.
     */
    @BindView(R.id.ECR_PROF8_15)
    public Button ECR_PROF8_15;
    @BindView(R.id.ECR_PROF8_16)
    public Button ECR_PROF8_16;
    @BindView(R.id.ECR_PROF8_17)
    public Button ECR_PROF8_17;
    @BindView(R.id.ECR_PROF8_18)
    public Button ECR_PROF8_18;
    /**
     * Principal heating detail spinner. Its list and its key table depend on heatingType, which
     * bindHeatingSystem sets.
     */
    @BindView(R.id.ECR_PROF8_20)
    public Spinner ECR_PROF8_20;
    /**
     * Text showing the surface heated by the principal system, that is the total surface minus the
     * secondary surface. Several methods and listeners rewrite it.
     */
    @BindView(R.id.ECR_PROF8_22)
    public TextView ECR_PROF8_22;
    /**
     * Secondary heating detail spinner. Its list follows the energy selected in ECR_PROF8_52,
     * minus the entry matching the principal detail.
     */
    @BindView(R.id.ECR_PROF8_24)
    public Spinner ECR_PROF8_24;
    /**
     * Secondary surface picker. Its range starts at 1, and a value of 1 counts as unset while yes
     * is active (see isSurfaceValid).
     */
    @BindView(R.id.ECR_PROF8_27)
    public EDFNumberPicker ECR_PROF8_27;
    /**
     * Pool yes button, paired with ECR_PROF8_30 as no. Yes shows the blocks for usage months and
     * pool heating.
     */
    @BindView(R.id.ECR_PROF8_29)
    public Button ECR_PROF8_29;
    @BindView(R.id.ECR_PROF8_30)
    public Button ECR_PROF8_30;
    /**
     * Pool usage month picker, built with a range of 1 to 12 by bindPoolUsageMonths.
     */
    @BindView(R.id.ECR_PROF8_32)
    public EDFNumberPicker ECR_PROF8_32;
    /**
     * Pool heating spinner. savePoolHeating reads it only while the pool yes button is active.
     */
    @BindView(R.id.ECR_PROF8_34)
    public Spinner ECR_PROF8_34;
    /**
     * Wood insert yes button, paired with ECR_PROF8_37 as no.
     */
    @BindView(R.id.ECR_PROF8_36)
    public Button ECR_PROF8_36;
    @BindView(R.id.ECR_PROF8_37)
    public Button ECR_PROF8_37;
    /**
     * First of the four house feature toggles. bindHouseFeatures and saveHouseFeatures map them as
     * 41 roof, 42 floor, 43 veranda, 44 joint house.
     */
    @BindView(R.id.ECR_PROF8_41)
    public Button ECR_PROF8_41;
    @BindView(R.id.ECR_PROF8_42)
    public Button ECR_PROF8_42;
    @BindView(R.id.ECR_PROF8_43)
    public Button ECR_PROF8_43;
    @BindView(R.id.ECR_PROF8_44)
    public Button ECR_PROF8_44;
    /**
     * None button of the house features. It excludes the four features and is switched back on
     * whenever none of them is active.
     */
    @BindView(R.id.ECR_PROF8_45)
    public Button ECR_PROF8_45;
    /**
     * Submit button. updateSubmitButton stores the latest validation result in its activated flag,
     * and the click handler reads that flag.
     */
    @BindView(R.id.ECR_PROF8_46)
    public Button ECR_PROF8_46;
    /**
     * Secondary heating yes button, paired with ECR_PROF8_50 as no. Many checks branch first on
     * which of the two is active.
     */
    @BindView(R.id.ECR_PROF8_49)
    public Button ECR_PROF8_49;
    @BindView(R.id.ECR_PROF8_50)
    public Button ECR_PROF8_50;
    /**
     * Secondary energy spinner. Its selection picks the key table used for the secondary detail
     * spinner.
     */
    @BindView(R.id.ECR_PROF8_52)
    public Spinner ECR_PROF8_52;
    /**
     * Status images passed to setPastilleImage. Each sits beside one question; for example
     * ECR_PROF8_05 marks the location spinner, ECR_PROF8_14 the list of restoration works and
     * ECR_PROF8_23 the secondary heating choice.
     */
    @BindView(R.id.ECR_PROF8_05)
    public ImageView ECR_PROF8_05;
    @BindView(R.id.ECR_PROF8_07)
    public ImageView ECR_PROF8_07;
    @BindView(R.id.ECR_PROF8_11)
    public ImageView ECR_PROF8_11;
    @BindView(R.id.ECR_PROF8_14)
    public ImageView ECR_PROF8_14;
    @BindView(R.id.ECR_PROF8_19)
    public ImageView ECR_PROF8_19;
    @BindView(R.id.ECR_PROF8_23)
    public ImageView ECR_PROF8_23;
    @BindView(R.id.ECR_PROF8_23_info)
    public ImageView ECR_PROF8_23_info;
    @BindView(R.id.ECR_PROF8_26)
    public ImageView ECR_PROF8_26;
    @BindView(R.id.ECR_PROF8_28)
    public ImageView ECR_PROF8_28;
    @BindView(R.id.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE)
    public TextView ECR_PROF8_TITLE_ENERGIE_SECONDAIRE;
    @BindView(R.id.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT)
    public TextView ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT;
    @BindView(R.id.ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS)
    public TextView ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS;
    @BindView(R.id.ECR_PROF8_04)
    public ImageView ECR_PROF8_04;
    @BindView(R.id.ECR_PROF8_31)
    public ImageView ECR_PROF8_31;
    @BindView(R.id.ECR_PROF8_33)
    public ImageView ECR_PROF8_33;
    @BindView(R.id.ECR_PROF8_35)
    public ImageView ECR_PROF8_35;
    @BindView(R.id.ECR_PROF8_51)
    public ImageView ECR_PROF8_51;
    @BindView(R.id.ECR_PROF8_53)
    public ImageView ECR_PROF8_53;
    @BindView(R.id.img_info_surface_vitree)
    public ImageView img_info_surface_vitree;
    /**
     * Main heating title, set only in onViewCreated; onCreateDialog writes a similar title into a
     * different view.
     */
    @BindView(R.id.title_validation_energie_principale)
    public TextView titleValidationEnergiePrincipale;
    @BindView(R.id.bloc_appartement)
    public View mBlocAppartement;
    @BindView(R.id.content)
    public View mBlocContent;
    @BindView(R.id.bloc_energie_secondaire_surface)
    public View mBlocEnergieSecondaireSurface;
    @BindView(R.id.bloc_maison)
    public View mBlocMaison;
    @BindView(R.id.bloc_piscine_chauffage)
    public View mBlocPiscineChauffage;
    @BindView(R.id.bloc_piscine_nb_utilisation)
    public View mBlocPiscineNbUtilisation;
    @BindView(R.id.bloc_travaux_renovation_2)
    public View mBlocTravauxRenovation2;
    @BindView(R.id.btn_piscine_nb_utilisation_moins)
    public Button mBtnPiscineNbUtilisationMoins;
    @BindView(R.id.btn_piscine_nb_utilisation_plus)
    public Button mBtnPiscineNbUtilisationPlus;
    @BindView(R.id.btn_surface_energie_secondaire_moins)
    public Button mBtnSurfaceEnergieSecondaireMoins;
    @BindView(R.id.btn_surface_energie_secondaire_plus)
    public Button mBtnSurfaceEnergieSecondairePlus;
    @BindView(R.id.spinner_appartement)
    public ImageView mImgSpinnerAppartement;
    @BindView(R.id.spinner_energie_principale)
    public ImageView mImgSpinnerEnergiePrincipale;
    @BindView(R.id.spinner_energie_secondaire)
    public ImageView mImgSpinnerEnergieSecondaire;
    @BindView(R.id.spinner_energie_secondaire_appoint)
    public ImageView mImgSpinnerEnergieSecondaireAppoint;
    @BindView(R.id.spinner_piscine_chauffage)
    public ImageView mImgSpinnerPiscineChauffage;
    @BindView(R.id.spinner_surface_vitree)
    public ImageView mImgSpinnerSurfaceVitree;
    @BindView(R.id.separator_energie_secondaire)
    public View mSeparatorEnergieSecondaire;
    @BindView(R.id.separator_piscine)
    public View mSeparatorPiscine;
    /**
     * Cancel text. In dialog mode it dismisses the dialog without saving; in embedded mode
     * onCreateView hides it.
     */
    @BindView(R.id.ECR_PROF8_rattrapage)
    public TextView mTextAnnuler;
    @BindView(R.id.ECR_PROF8_TITLE)
    public TextView mTextTitle;
    /**
     * Waiting view that covers the content until the delayed runnable in onStart hides it.
     */
    @BindView(R.id.wating_view)
    public View mWaitingView;

    /**
     * Set by bindHeatingSystem to "Electricite", "Gaz", "Autre" or an empty string.
     * saveHeatingSystemDetail and getPrincipalHeatingKey read it to choose which table converts
     * the principal spinner label into a key.
     */
    public String heatingType;
    public DetailedProfileEntity detailedProfile;
    public ProfileEntity profile;

    /**
     * Set from getActivity() in onCreateDialog or onCreateView. Almost every method reads strings
     * and label tables through it, so none of them may run before one of those two.
     */
    public EDFFragmentActivityPrivate activity = null;
    /**
     * Built once by onCreateDialog; a non-null value makes later onCreateDialog calls return the
     * same dialog. It is also handed to saveProfile on submit.
     */
    public AlertDialog dialog;
    /**
     * Inflated layout. ButterKnife binds every annotated field against it, the RGPD info views are
     * looked up in it, and onDestroy clears it.
     */
    public View rootView;

    /**
     * Cached data for the secondary surface picker, built by setupNumberPicker on the first bind.
     * surfaceLabels maps a whole surface value to its display label.
     */
    public List<String> surfaceItems;
    public Map<Integer, String> surfaceLabels;
    /**
     * Same kind of cache for the pool month picker, built once for the values 1 to 12.
     */
    public List<String> monthItems;
    public Map<Integer, String> monthLabels;

    public PopUpMonLogementFragment() {
    }

    public static PopUpMonLogementFragment newInstance() {
        return new PopUpMonLogementFragment();
    }

    public void onReset() {
    }

    // Pastille states: 100 not filled, 101 invalid, 102 valid.
    public final void toggleHouseFeature(Button button, final boolean isHouse) {
        // When isHouse is true (used only for the none button), activating the button clears the
        // four feature buttons so none stands alone. When it is false (a single feature),
        // activating clears only none. A second tap on an active button deactivates it.
        if (button != null) {
            if (isHouse) {
                if (!button.isActivated()) {
                    // Reset the other house features
                    ECR_PROF8_41.setActivated(false);
                    ECR_PROF8_42.setActivated(false);
                    ECR_PROF8_43.setActivated(false);
                    ECR_PROF8_44.setActivated(false);

                    button.setActivated(true);
                } else {
                    button.setActivated(false);
                }
            } else {
                if (!button.isActivated()) {
                    // Reset the "none" toggle
                    ECR_PROF8_45.setActivated(false);

                    button.setActivated(true);
                } else {
                    button.setActivated(false);
                }
            }
            // If no feature is active after the toggle, none is switched back on. For example,
            // tapping none while it is active turns it off and then straight back on, so it cannot
            // be cleared by itself.
            activateNoneHouseFeature();
            // Every tap marks the house question valid, because the step above always leaves some
            // answer selected.
            setPastilleImage(activity, ECR_PROF8_04, 102);

        }
    }

    public final void showHousingBlock(String housingType) {
        // A house key shows the house block and hides the apartment block. An apartment key hides
        // the house block, shows the apartment block and returns early. Null or any other key
        // hides both blocks.
        if (housingType != null) {
            if (housingType.equals(Transco13.MAISON.getKey())) {
                mBlocMaison.setVisibility(View.VISIBLE);
            } else if (housingType.equals(Transco13.APPARTEMENT.getKey())) {
                mBlocMaison.setVisibility(View.GONE);
                mBlocAppartement.setVisibility(View.VISIBLE);
                return;
            } else {
                mBlocMaison.setVisibility(View.GONE);
            }
        } else {
            mBlocMaison.setVisibility(View.GONE);
        }
        mBlocAppartement.setVisibility(View.GONE);
    }

    public final void bindHouseFeatures() {
        // Only true answers are applied, each through toggleSingleHouseFeature, which also clears
        // none. False or null answers leave their buttons as they are, and
        // activateNoneHouseFeature inside each toggle keeps none consistent.
        if (detailedProfile != null && detailedProfile.getHousing() != null && detailedProfile.getHousing().getHouse() != null) {
            Housing.House house = detailedProfile.getHousing().getHouse();

            if (Boolean.TRUE.equals(house.isArrangedRoofPresent())) {
                toggleSingleHouseFeature(ECR_PROF8_41);
            }
            if (Boolean.TRUE.equals(house.isFloorPresent())) {
                toggleSingleHouseFeature(ECR_PROF8_42);
            }
            if (Boolean.TRUE.equals(house.isVerandaPresent())) {
                toggleSingleHouseFeature(ECR_PROF8_43);
            }
            if (Boolean.TRUE.equals(house.isJointHouse())) {
                toggleSingleHouseFeature(ECR_PROF8_44);
            }
        }
    }

    public final boolean validateForm() {
        // Creates any missing housing parts first, because validateAllFields also writes answers
        // into them, for example the restoration flags and the secondary heating fields.
        ensureHousingInitialized();
        return validateAllFields();
    }

    public final void activateNoneHouseFeature() {
        // Returns as soon as any feature is active; otherwise it forces none on, so the house
        // question never ends up with nothing selected.
        if (ECR_PROF8_41.isActivated()
                || ECR_PROF8_42.isActivated()
                || ECR_PROF8_43.isActivated()
                || ECR_PROF8_44.isActivated()
        ) {
            return;
        }
        ECR_PROF8_45.setActivated(true);
    }

    public final void saveHouseFeatures() {
        // Runs only when housing exists and the basic profile's housing type is the house key.
        // That type is copied into the detailed housing before the features are written.
        if (detailedProfile.getHousing() != null && Transco13.MAISON.getKey().equals(profile.getHousingType())) {
            detailedProfile.getHousing().setHousingType(profile.getHousingType());
            // Stays false unless a feature or none is active, and it decides the final status: 102
            // when any answer is active, 100 otherwise.
            boolean atLeastOneSaved = false;
            if (detailedProfile.getHousing().getHouse() != null) {
                if (ECR_PROF8_41.isActivated()) {
                    detailedProfile.getHousing().getHouse().setArrangedRoofPresent(true);
                    atLeastOneSaved = true;
                } else {
                    detailedProfile.getHousing().getHouse().setArrangedRoofPresent(false);
                }
            }

            // The setters below reach the house object without a null check. On the submit path,
            // validateForm has already created it through ensureHousingInitialized before saveAll
            // runs this.
            if (ECR_PROF8_42.isActivated()) {
                detailedProfile.getHousing().getHouse().setFloorPresent(true);
                atLeastOneSaved = true;
            } else {
                detailedProfile.getHousing().getHouse().setFloorPresent(false);
            }

            if (ECR_PROF8_43.isActivated()) {
                detailedProfile.getHousing().getHouse().setVerandaPresent(true);
                atLeastOneSaved = true;
            } else {
                detailedProfile.getHousing().getHouse().setVerandaPresent(false);
            }

            if (ECR_PROF8_44.isActivated()) {
                detailedProfile.getHousing().getHouse().setJointHouse(true);
                atLeastOneSaved = true;
            } else {
                detailedProfile.getHousing().getHouse().setJointHouse(false);
            }

            // None takes precedence: when it is active, all four house flags are written false,
            // whatever was set above.
            if (ECR_PROF8_45.isActivated()) {
                detailedProfile.getHousing().getHouse().setArrangedRoofPresent(false);
                detailedProfile.getHousing().getHouse().setFloorPresent(false);
                detailedProfile.getHousing().getHouse().setVerandaPresent(false);
                detailedProfile.getHousing().getHouse().setJointHouse(false);
                // Choosing "none" is a valid answer
                atLeastOneSaved = true;
            }
            setPastilleImage(activity, ECR_PROF8_04, atLeastOneSaved ? 102 : 100);
        }
    }

    public final void bindHousingLocation() {
        // Fills the location spinner, then selects the label of the stored location key. It falls
        // back to the placeholder text when no key is stored or the label lookup returns an empty
        // string.
        List<String> housingLocations = EDFTransco.getHousingLocations(activity);
        setupSpinnerAdapter(ECR_PROF8_06, activity, housingLocations);
        setupSpinnerListener(ECR_PROF8_06);

        String housingLocation = "";
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getApartment() != null
                && detailedProfile.getHousing().getApartment().getHousingLocationType() != null) {
            housingLocation = EDFTransco.getHousingLocationLabel(detailedProfile.getHousing().getApartment().getHousingLocationType(), activity);
        }
        if (housingLocation.equals("")) {
            housingLocation = activity.getString(R.string.questionnaire_choose_thanks);
        }

        selectSpinnerItem(ECR_PROF8_06, housingLocation);
        EDFFragmentActivityPrivate evtActivity = activity;
        ImageView viewPastille = ECR_PROF8_05;
        int stateOK = 102;

        // isHousingLocationValid also writes the selection back into the apartment, so binding
        // re-saves what it just selected. For any non-apartment profile it returns false, which
        // leaves the status at 100.
        if (isHousingLocationValid()) {
            setPastilleImage(evtActivity, viewPastille, stateOK);

        } else {
            setPastilleImage(activity, ECR_PROF8_05, 100);
        }
    }

    public final boolean isHousingLocationValid() {
        // Despite being named like a check, it saves. When the profile is an apartment and
        // something is selected, the housing type is copied first; then a non-empty key that is
        // not the placeholder is stored as the location and the method returns true. A house, no
        // selection, an empty key or the placeholder all return false and leave the location
        // unchanged.
        boolean isHousingLocationSaved = false;
        if (Transco13.APPARTEMENT.getKey().equals(profile.getHousingType())) {
            if (ECR_PROF8_06.getSelectedItem() != null) {
                if (detailedProfile.getHousing() != null) {
                    detailedProfile.getHousing().setHousingType(profile.getHousingType());
                }

                String housingLocation = EDFTransco.getHousingLocationKey(ECR_PROF8_06.getSelectedItem().toString(), activity);
                if (!housingLocation.isEmpty()
                        && !activity.getString(R.string.questionnaire_choose_thanks).equals(ECR_PROF8_06.getSelectedItem().toString())) {

                    if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getApartment() != null) {
                        detailedProfile.getHousing().getApartment().setHousingLocationType(housingLocation);
                    }

                    if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getApartment() != null
                            && detailedProfile.getHousing().getApartment().isCornerApartment() != null) {
                        detailedProfile.getHousing().getApartment().setCornerApartment(detailedProfile.getHousing().getApartment().isCornerApartment());
                    }
                    isHousingLocationSaved = true;
                }
            }
        }
        return isHousingLocationSaved;
    }

    public final void bindLuminosity() {
        List<String> luminosity = EDFTransco.getLuminosities(activity);
        setupSpinnerAdapter(ECR_PROF8_08, activity, luminosity);
        setupSpinnerListener(ECR_PROF8_08);

        // The status is set to 102 only when a stored key maps to a non-empty label. Otherwise it
        // is not touched here, and the placeholder is selected.
        String luminosityItem = "";
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getLuminosity() != null) {
            luminosityItem = EDFTransco.getLuminosityLabel(detailedProfile.getHousing().getLuminosity(), activity);
            if(!luminosityItem.equals("")) {
                setPastilleImage(activity, ECR_PROF8_07, 102);
            }
        }
        if (luminosityItem.equals("")) {
            luminosityItem = activity.getString(R.string.questionnaire_choose_thanks);
        }
        selectSpinnerItem(ECR_PROF8_08, luminosityItem);
    }

    public final boolean saveLuminosity() {
        // Saves only when an item other than the placeholder is selected and housing exists.
        // Otherwise it returns false without touching the stored value, and onItemSelectedChanged
        // then leaves the status as it is.
        if (ECR_PROF8_08.getSelectedItem() != null
                && !activity.getString(R.string.questionnaire_choose_thanks).equals(ECR_PROF8_08.getSelectedItem().toString())
                && detailedProfile.getHousing() != null) {
            String luminosity = EDFTransco.getLuminosityKey(ECR_PROF8_08.getSelectedItem().toString(), activity);
            detailedProfile.getHousing().setLuminosity(luminosity);
            return true;
        }
        return false;
    }

    public final void bindRestoration() {
        // applyRestorationState returns one of three answers. True shows the works block with yes
        // active; false hides it with no active; null leaves both buttons untouched and marks the
        // question unanswered.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getRestoration() != null) {
            Boolean restorationSaved = applyRestorationState(detailedProfile.getHousing().getRestoration());
            if (Boolean.TRUE.equals(restorationSaved)) {
                mBlocTravauxRenovation2.setVisibility(View.VISIBLE);
                ECR_PROF8_13.setActivated(false);
                ECR_PROF8_12.setActivated(true);
                setPastilleImage(activity, ECR_PROF8_11, 102);
            } else if (Boolean.FALSE.equals(restorationSaved)) {
                mBlocTravauxRenovation2.setVisibility(View.GONE);
                ECR_PROF8_13.setActivated(true);
                ECR_PROF8_12.setActivated(false);
                setPastilleImage(activity, ECR_PROF8_11, 102);
            } else {
                setPastilleImage(activity, ECR_PROF8_11, 100);
            }
        } else {
            setPastilleImage(activity, ECR_PROF8_11, 100);
        }

        // Yes marks the question answered and, if yes was not already active, opens the works
        // block. refreshRestorationView then rates the works list: 102 when at least one work is
        // active, 101 when none is.
        ECR_PROF8_12.setOnClickListener(view -> {
            setPastilleImage(activity, ECR_PROF8_11, 102);
            if (!ECR_PROF8_12.isActivated()) {
                mBlocTravauxRenovation2.setVisibility(View.VISIBLE);
                ECR_PROF8_13.setActivated(false);
                ECR_PROF8_12.setActivated(true);
            }
            refreshRestorationView(ECR_PROF8_14);
        });

        // No clears all four work buttons, so a later switch to yes starts with nothing selected,
        // and hides the works block. The stored flags are set to false only later, in
        // saveRestoration.
        ECR_PROF8_13.setOnClickListener(view -> {
            setPastilleImage(activity, ECR_PROF8_11, 102);
            if (!ECR_PROF8_13.isActivated()) {
                mBlocTravauxRenovation2.setVisibility(View.GONE);
                ECR_PROF8_18.setActivated(false);
                ECR_PROF8_15.setActivated(false);
                ECR_PROF8_17.setActivated(false);
                ECR_PROF8_16.setActivated(false);
                ECR_PROF8_12.setActivated(false);
                ECR_PROF8_13.setActivated(true);
            }
        });
    }

    public final void refreshRestorationState() {
        boolean isChecked = !ECR_PROF8_12.isActivated() && ECR_PROF8_13.isActivated();
        if (isChecked) {
        }
    }

    public final Boolean applyRestorationState(Housing.Restoration restoration) {
        // Sets each work button from its stored flag and counts the flags. A false flag adds to
        // countNo, and a null flag adds to countYes, so countYes actually counts unknown flags. A
        // null flag leaves its button in its current state.
        boolean restorationAllYesSaved = false;
        int countYes = 0;
        int countNo = 0;

        if (Boolean.TRUE.equals(restoration.isExtWallRestored())) {
            ECR_PROF8_17.setActivated(true);
        } else if (Boolean.FALSE.equals(restoration.isExtWallRestored())) {
            countNo++;
            ECR_PROF8_17.setActivated(false);
        } else if (restoration.isExtWallRestored() == null) {
            countYes++;
        }

        if (Boolean.TRUE.equals(restoration.isArrangedRoofRestored())) {
            ECR_PROF8_18.setActivated(true);
        } else if (Boolean.FALSE.equals(restoration.isArrangedRoofRestored())) {
            countNo++;
            ECR_PROF8_18.setActivated(false);
        } else if (restoration.isArrangedRoofRestored() == null) {
            countYes++;
        }

        if (Boolean.TRUE.equals(restoration.isWallRestored())) {
            ECR_PROF8_16.setActivated(true);
        } else if (Boolean.FALSE.equals(restoration.isWallRestored())) {
            countNo++;
            ECR_PROF8_16.setActivated(false);
        } else if (restoration.isWallRestored() == null) {
            countYes++;
        }

        if (Boolean.TRUE.equals(restoration.isWindowRestored())) {
            ECR_PROF8_15.setActivated(true);
        } else if (Boolean.FALSE.equals(restoration.isWindowRestored())) {
            countNo++;
            ECR_PROF8_15.setActivated(false);
        } else if (restoration.isWindowRestored() == null) {
            countYes++;
        }

        // Despite its name, this is true when no work button is active. If any button is active,
        // the restoration answer is yes and the works list is marked valid.
        restorationAllYesSaved = (!ECR_PROF8_15.isActivated() && !ECR_PROF8_16.isActivated() && !ECR_PROF8_17.isActivated() && !ECR_PROF8_18.isActivated());
        if(!restorationAllYesSaved) {
            setPastilleImage(activity, ECR_PROF8_14, 102);
            return true;
        }

        // if all no and no interrogation mark, save no
        if (countNo > 0 && countYes == 0) {
            // Example: four false flags give countNo 4 and countYes 0, so the answer is no.
            return false;
        } else {
            // Reached when at least one flag is null. For example, three false flags and one null
            // flag give countYes 1, so the works list is marked 101 and the answer is null, which
            // preselects neither yes nor no.
            setPastilleImage(activity, ECR_PROF8_14, 101);
            return null;
        }
    }

    public final boolean saveRestoration(final boolean forceOnInactivation) {
        // Returns whether the restoration question is complete: no always counts as complete, and
        // yes needs at least one active work. The no branch always writes all four flags false.
        // The yes branch writes each flag from its button only when forceOnInactivation is true,
        // so validation passes false to check without saving. When neither button is active, it
        // returns false.
        boolean isRestored = false;
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getRestoration() != null) {
            if (ECR_PROF8_13.isActivated()) {
                detailedProfile.getHousing().getRestoration().setWindowRestored(false);
                detailedProfile.getHousing().getRestoration().setWallRestored(false);
                detailedProfile.getHousing().getRestoration().setExtWallRestored(false);
                detailedProfile.getHousing().getRestoration().setArrangedRoofRestored(false);
                isRestored = true;
            } else if (ECR_PROF8_12.isActivated()) {

                Housing.Restoration restoration = detailedProfile.getHousing().getRestoration();
                if (ECR_PROF8_15.isActivated()) {
                    if (forceOnInactivation) {
                        detailedProfile.getHousing().getRestoration().setWindowRestored(true);
                    }
                    isRestored = true;
                } else if (forceOnInactivation) {
                    detailedProfile.getHousing().getRestoration().setWindowRestored(false);
                }

                if (ECR_PROF8_16.isActivated()) {
                    if (forceOnInactivation) {
                        restoration.setWallRestored(true);
                    }
                    isRestored = true;
                } else if (forceOnInactivation) {
                    restoration.setWallRestored(false);
                }

                if (ECR_PROF8_17.isActivated()) {
                    if (forceOnInactivation) {
                        restoration.setExtWallRestored(true);
                    }
                    isRestored = true;
                } else if (forceOnInactivation) {
                    restoration.setExtWallRestored(false);
                }

                if (ECR_PROF8_18.isActivated()) {
                    if (forceOnInactivation) {
                        restoration.setArrangedRoofRestored(true);
                    }
                    isRestored = true;
                } else if (forceOnInactivation) {
                    restoration.setArrangedRoofRestored(false);
                }

                if (forceOnInactivation) {
                    detailedProfile.getHousing().setRestoration(restoration);
                }
            }
        }
        return isRestored;
    }

    public final void bindHeatingSystem() {
        // The principal energy from the basic profile takes precedence; the detailed heating
        // system is used only when the basic profile has none. "Electricite" and "Gaz" select
        // their own label lists, and any other string selects the list for other energies.
        List<String> principalHeatingSystem = new ArrayList<>();
        boolean isHeatingSystemSaved = false;
        heatingType = "";
        if (profile.getPrincipalHeatingSystemType() != null) {
            switch (profile.getPrincipalHeatingSystemType()) {
                case "Electricite":
                    principalHeatingSystem = EDFTransco.getElectricHeatingTypes(activity);
                    heatingType = "Electricite";
                    break;
                case "Gaz":
                    principalHeatingSystem = EDFTransco.getGasHeatingTypes(activity);
                    heatingType = "Gaz";
                    break;
                default:
                    principalHeatingSystem = EDFTransco.getOtherHeatingTypes(activity);
                    heatingType = "Autre";
            }
            isHeatingSystemSaved = true;
        } else if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null) {
            if (detailedProfile.getHousing().getHeatingSystem().getPrincipalHeatingSystemType() != null) {
                switch (detailedProfile.getHousing().getHeatingSystem().getPrincipalHeatingSystemType()) {
                    case "Electricite":
                        principalHeatingSystem = EDFTransco.getElectricHeatingTypes(activity);
                        heatingType = "Electricite";
                        break;
                    case "Gaz":
                        principalHeatingSystem = EDFTransco.getGasHeatingTypes(activity);
                        heatingType = "Gaz";
                        break;
                    default:
                        principalHeatingSystem = EDFTransco.getOtherHeatingTypes(activity);
                        heatingType = "Autre";
                }
            }
            // Also set when the detailed heating system has no type. In that case the spinner gets
            // an empty list, and no item is selected below because heatingType stays empty.
            isHeatingSystemSaved = true;
        }

        if (isHeatingSystemSaved) {
            setupSpinnerAdapter(ECR_PROF8_20, activity, principalHeatingSystem);
            setupSpinnerListener(ECR_PROF8_20);

            // The stored detail is a key and is turned into a label through the table matching
            // heatingType before it is selected. When no detail is stored, the placeholder string
            // itself goes through that lookup.
            String item = activity.getString(R.string.questionnaire_choose_thanks);
            if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null
                    && detailedProfile.getHousing().getHeatingSystem().getPrincHeatingSystemTypeDetail() != null) {
                item = detailedProfile.getHousing().getHeatingSystem().getPrincHeatingSystemTypeDetail().getKey();
            }

            if (!heatingType.equals("")) {

                if (heatingType.equals(Transco16.ELECTRICTE.getKey())) {
                    selectSpinnerItem(ECR_PROF8_20, EDFTransco.getElectricHeatingLabel(item, activity));
                } else if (heatingType.equals(Transco16.GAZ.getKey())) {
                    selectSpinnerItem(ECR_PROF8_20, EDFTransco.getGasHeatingLabel(item, activity));
                } else if (heatingType.equals(Transco16.AUTRE.getKey())) {
                    selectSpinnerItem(ECR_PROF8_20, EDFTransco.getOtherHeatingLabel(item, activity));
                } else {
                    return;
                }
            }
        }
    }

    public final boolean saveHeatingSystemDetail() {
        // Converts the selected label into a key with the table for heatingType, then into the
        // enum. If the enum rejects the key, an IllegalArgumentException is thrown before the
        // setter runs; it is logged, the stored detail stays unchanged, and the method still
        // returns true. The surface text is shown on this path and hidden when the method returns
        // false.
        if (ECR_PROF8_20.getSelectedItem() != null
                && !activity.getString(R.string.questionnaire_choose_thanks).equals(ECR_PROF8_20.getSelectedItem().toString())
                && detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null) {
            ECR_PROF8_22.setVisibility(View.VISIBLE);
            if (heatingType.equals(Transco16.ELECTRICTE.getKey())) {
                try {
                    detailedProfile.getHousing().getHeatingSystem().setPrincHeatingSystemTypeDetail(PrincHeatingSystemTypeDetail.Companion.getPrincHeatingSystemTypeDetailEnum(EDFTransco.getElectricHeatingKey(ECR_PROF8_20.getSelectedItem().toString(), activity)));
                } catch (IllegalArgumentException e) {
                    Timber.e(e, "IllegalArgumentException");
                }
            } else if (heatingType.equals(Transco16.GAZ.getKey())) {
                try {
                    detailedProfile.getHousing().getHeatingSystem().setPrincHeatingSystemTypeDetail(PrincHeatingSystemTypeDetail.Companion.getPrincHeatingSystemTypeDetailEnum(EDFTransco.getGasHeatingKey(ECR_PROF8_20.getSelectedItem().toString(), activity)));
                } catch (IllegalArgumentException e) {
                    Timber.d(e);
                }
            } else if (heatingType.equals(Transco16.AUTRE.getKey())) {
                try {
                    detailedProfile.getHousing().getHeatingSystem().setPrincHeatingSystemTypeDetail(PrincHeatingSystemTypeDetail.Companion.getPrincHeatingSystemTypeDetailEnum(EDFTransco.getOtherHeatingKey(ECR_PROF8_20.getSelectedItem().toString(), activity)));
                } catch (IllegalArgumentException e) {
                    Timber.d(e);
                }
            }
            return true;
        }

        ECR_PROF8_22.setVisibility(View.GONE);
        return false;
    }

    public final void bindSurfaceText() {
        // Shows the surface heated by the principal system, formatted with two decimals. With
        // common_none as the secondary detail, the full total is shown. With any other detail, it
        // shows the total minus the stored secondary surface, or minus 1 when none is stored; for
        // example, 120 with 35 stored shows 85.00. A total of -1 shows N/A.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null
                && detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail() != null) { // If select in spinner has been set
            if (detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail().equals(activity.getString(R.string.common_none))) {
                ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>" +
                        String.format(GlobalConstants.LOCALE, "%.2f", profile.getSurfaceInSqMeter()) + "m<sup><small>2</small></sup><b>")));
            } else {
                if (profile.getSurfaceInSqMeter() == -1) {
                    ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>N/A</b>")));

                } else {
                    if (detailedProfile.getHousing().getHeatingSystem().getSecondaryHeatingSystemSurface() != null) {
                        ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>" +
                                String.format(GlobalConstants.LOCALE, "%.2f", profile.getSurfaceInSqMeter() - detailedProfile.getHousing().getHeatingSystem().getSecondaryHeatingSystemSurface()))
                                + "m<sup><small>2</small></sup></b>"));
                    } else {
                        ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>" +
                                String.format(GlobalConstants.LOCALE, "%.2f", profile.getSurfaceInSqMeter() - 1))
                                + "m<sup><small>2</small></sup></b>"));
                    }
                }
            }
        } else {
            if (profile.getSurfaceInSqMeter() == -1) {
                ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>N/A</b>")));

            } else {
                ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>" +
                        String.format(GlobalConstants.LOCALE, "%.2f", profile.getSurfaceInSqMeter())) + "m<sup><small>2</small></sup></b>"));
            }
        }
    }

    public final boolean saveSecondaryHeatingDetail() {
        // A selection other than the placeholder is stored through the electric secondary key
        // table and returns true. On the placeholder, the surface text is reset to the full total
        // and the method returns false. It expects the spinner to hold a selection, because the
        // else branch calls toString on it.
        if (ECR_PROF8_24.getSelectedItem() != null && !ECR_PROF8_24.getSelectedItem().toString().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
            if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null) {
                detailedProfile.getHousing().getHeatingSystem().setSecondHeatingSystemTypeDetail(EDFTransco.getSecondaryElectricHeatingKey(ECR_PROF8_24.getSelectedItem().toString(), activity));
            }
            return true;
        } else {
            if (activity.getString(R.string.questionnaire_choose_thanks).equals(ECR_PROF8_24.getSelectedItem().toString())) {
                ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>" + String.format(GlobalConstants.LOCALE, "%.2f", profile.getSurfaceInSqMeter())) + "m<sup><small>2</small></sup></b>"));
            }
            return false;
        }
    }

    public final void bindSecondaryHeatingDetail() {
        // Needs a selection in both the secondary energy spinner and the principal detail spinner.
        // It then rebuilds the detail list for the selected secondary energy, removes the entry
        // whose key matches the principal detail, and selects the stored detail or the
        // placeholder.
        if (ECR_PROF8_52.getSelectedItem() != null && ECR_PROF8_20.getSelectedItem() != null) {
            List<String> secondaryHeatingsystem;
            String secondaryHeating;
            if (Transco43.ELECTRICITE.getKey().equals(EDFTransco.getSecondaryEnergyKey(ECR_PROF8_52.getSelectedItem().toString(), activity))) {
                secondaryHeatingsystem = EDFTransco.getSecondaryElectricHeatingTypes(activity);
                String principalHeatingSystem = EDFTransco.getElectricHeatingKey(ECR_PROF8_20.getSelectedItem().toString(), activity);
                // Removes the secondary heating system electricity if its name corresponds to the name chosen in the principal heating section.
                for (int i = 0; i < secondaryHeatingsystem.size(); i++) {
                    // Keys are compared, but removal is done by label: the principal key is turned
                    // back into a secondary label and that label is removed from the list being
                    // scanned.
                    if (EDFTransco.getSecondaryElectricHeatingKey(secondaryHeatingsystem.get(i), activity).equals(principalHeatingSystem)) {
                        removeFromList(secondaryHeatingsystem, EDFTransco.getSecondaryElectricHeatingLabel(principalHeatingSystem, activity));
                    }
                }
                if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null
                        && detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail() != null) {
                    secondaryHeating = EDFTransco.getSecondaryElectricHeatingLabel(detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail(), activity);
                } else {
                    secondaryHeating = "";
                }
            } else if (Transco43.GAZ.getKey().equals(EDFTransco.getSecondaryEnergyKey(ECR_PROF8_52.getSelectedItem().toString(), activity))) {
                secondaryHeatingsystem = EDFTransco.getSecondaryGasHeatingTypes(activity);
                // Here the principal label is converted with the table that matches heatingType,
                // while the electricity branch above always uses the electric table.
                String principalHeatingSystem = getPrincipalHeatingKey(ECR_PROF8_20.getSelectedItem().toString());
                // Removes the secondary heating system gas if its name corresponds to the name chosen in the principal heating section.
                for (int i = 0; i < secondaryHeatingsystem.size(); i++) {
                    if (EDFTransco.getSecondaryGasHeatingKey(secondaryHeatingsystem.get(i), activity).equals(principalHeatingSystem)) {
                        removeFromList(secondaryHeatingsystem, EDFTransco.getSecondaryGasHeatingLabel(principalHeatingSystem, activity));
                    }
                }
                if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null
                        && detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail() != null) {
                    secondaryHeating = EDFTransco.getSecondaryGasHeatingLabel(detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail(), activity);
                } else {
                    secondaryHeating = "";
                }
            } else {
                secondaryHeatingsystem = EDFTransco.getSecondaryOtherHeatingTypes(activity);
                String principalHeatingSystem = getPrincipalHeatingKey(ECR_PROF8_20.getSelectedItem().toString());
                // Removes the secondary detail heating system of any name corresponding to the name chosen in the principal heating section.
                for (int i = 0; i < secondaryHeatingsystem.size(); i++) {
                    if (EDFTransco.getSecondaryOtherHeatingKey(secondaryHeatingsystem.get(i), activity).equals(principalHeatingSystem)) {
                        removeFromList(secondaryHeatingsystem, EDFTransco.getSecondaryOtherHeatingLabel(principalHeatingSystem, activity));
                    }
                }
                if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null
                        && detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail() != null) {
                    secondaryHeating = EDFTransco.getSecondaryOtherHeatingLabel(detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail(), activity);
                } else {
                    secondaryHeating = "";
                }
            }
            if (secondaryHeating.equals("")) {
                secondaryHeating = activity.getString(R.string.questionnaire_choose_thanks);
            }

            // Activation of secondary heating system detail spinner.
            setPastilleImage(activity, ECR_PROF8_53, 102);
            setupSpinnerAdapter(ECR_PROF8_24, activity, secondaryHeatingsystem);
            setupSpinnerListener(ECR_PROF8_24);
            selectSpinnerItem(ECR_PROF8_24, secondaryHeating);
        }
    }

    private String getPrincipalHeatingKey(String label) {
        // Chooses the label table from heatingType. Anything other than the gas key or the other
        // key, including an empty heatingType, falls through to the electric table.
        if (Transco16.GAZ.getKey().equals(heatingType)) {
            return EDFTransco.getGasHeatingKey(label, activity);
        } else if (Transco16.AUTRE.getKey().equals(heatingType)) {
            return EDFTransco.getOtherHeatingKey(label, activity);
        }
        return EDFTransco.getElectricHeatingKey(label, activity);
    }

    /**
     * The secondary surface is kept only when a real secondary detail is selected, neither the
     * placeholder nor common_none; otherwise it is cleared. The principal surface is the total
     * minus the picker value, written only when the total is known. Example: 100 m² with the
     * picker at 30 stores 30.0 as secondary and 70 as principal.
     */
    public final void saveSecondarySurface() {
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null) {
            try {
                // Keeps the secondary surface only when a secondary heating system has been selected.
                if (ECR_PROF8_24.getSelectedItem() != null && !activity.getString(R.string.questionnaire_choose_thanks).equals(ECR_PROF8_24.getSelectedItem().toString())
                        && !ECR_PROF8_24.getSelectedItem().toString().equals(activity.getString(R.string.common_none))) {
                    detailedProfile.getHousing().getHeatingSystem().setSecondaryHeatingSystemSurface((double) ECR_PROF8_27.getValue());
                } else {
                    detailedProfile.getHousing().getHeatingSystem().setSecondaryHeatingSystemSurface(null);
                }
                if (profile.getSurfaceInSqMeter() != -1) {
                    detailedProfile.getHousing().getHeatingSystem().setPrincipalHeatingSystemSurface((profile.getSurfaceInSqMeter() - ECR_PROF8_27.getValue()));
                }
            } catch (NumberFormatException e) {
                Timber.e(e, "NumberFormatException");
            }
        }
    }

    public final void bindSurfaceNumberPicker() {
        // The picker's maximum is one below the home's surface, taken from the basic profile when
        // it is set (not -1) and otherwise from the housing surface. Example: 85.6 m² is truncated
        // to 85, which gives a maximum of 84; a surface of 1 or less keeps the maximum at 1.
        int surfaceMax = 1;
        if(profile != null && profile.getSurfaceInSqMeter() != -1) { // a surface has been set by the user
            surfaceMax = profile.getSurfaceInSqMeter() > 1 ? ((int)profile.getSurfaceInSqMeter()) - 1 : 1;
        } else if(detailedProfile.getHousing() != null
                && detailedProfile.getHousing().getSurfaceInSqMeter() != null
                && detailedProfile.getHousing().getSurfaceInSqMeter() > 1) {
            surfaceMax = detailedProfile.getHousing().getSurfaceInSqMeter().intValue() - 1;
        }
        // The range is built only on the first bind; later binds reuse the cached list and labels
        // even if the surface has changed since.
        if (surfaceItems == null || surfaceLabels == null) {
            WrapperListMap map = setupNumberPicker(ECR_PROF8_27, surfaceItems, surfaceLabels, getString(R.string.value_in_square_meter), 1, 1, surfaceMax);
            surfaceItems = map.items;
            surfaceLabels = map.labelsByCode;
        }

        String secondaryHeatingsystemSurface;
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null
                && detailedProfile.getHousing().getHeatingSystem().getSecondaryHeatingSystemSurface() != null) {
            // The stored secondary surface goes through roundToScale with scale 0 and is cast to
            // int to find its label, so only whole values can be selected.
            secondaryHeatingsystemSurface = surfaceLabels.get((int) roundToScale(detailedProfile.getHousing().getHeatingSystem().getSecondaryHeatingSystemSurface().doubleValue(), 0));
            setPastilleImage(activity, ECR_PROF8_26, 102);
        } else {
            // With no stored value, the picker starts at the label for 1 and the question is
            // marked unanswered.
            secondaryHeatingsystemSurface = surfaceLabels.get(1);
            setPastilleImage(activity, ECR_PROF8_26, 100);
        }
        selectNextPickerValue(ECR_PROF8_27, surfaceItems, secondaryHeatingsystemSurface);
    }

    public final void savePoolState() {
        // Writes the pool flag from whichever of yes or no is active. With neither active, the
        // stored flag is left as it was.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getSwimmingPool() != null) {
            if (ECR_PROF8_30.isActivated()) {
                detailedProfile.getHousing().getSwimmingPool().setHasSwimmingPool(false);
            }
            if (ECR_PROF8_29.isActivated()) {
                detailedProfile.getHousing().getSwimmingPool().setHasSwimmingPool(true);
            }
            boolean isValid = (ECR_PROF8_29.isActivated() || ECR_PROF8_30.isActivated());
        }
    }

    public final void bindPoolState() {
        // A stored true or false selects the matching button, shows or hides the months and
        // heating blocks, and marks the question answered. A null flag clears both buttons, hides
        // those blocks and marks the question unanswered.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getSwimmingPool() != null && detailedProfile.getHousing().getSwimmingPool().getHasSwimmingPool() != null) {
            if (detailedProfile.getHousing().getSwimmingPool().getHasSwimmingPool()) {
                ECR_PROF8_29.setActivated(true);
                ECR_PROF8_30.setActivated(false);
                mBlocPiscineNbUtilisation.setVisibility(View.VISIBLE);
                mBlocPiscineChauffage.setVisibility(View.VISIBLE);
            } else {
                ECR_PROF8_29.setActivated(false);
                ECR_PROF8_30.setActivated(true);
                mBlocPiscineNbUtilisation.setVisibility(View.GONE);
                mBlocPiscineChauffage.setVisibility(View.GONE);
            }
            setPastilleImage(activity, ECR_PROF8_28, 102);
        } else {
            ECR_PROF8_29.setActivated(false);
            ECR_PROF8_30.setActivated(false);
            mBlocPiscineNbUtilisation.setVisibility(View.GONE);
            mBlocPiscineChauffage.setVisibility(View.GONE);
            setPastilleImage(activity, ECR_PROF8_28, 100);
        }
    }

    public final void savePoolUsageMonths() {
        // The month count is kept only while yes is active. Any other state sets it to null, so a
        // no answer drops a count entered earlier.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getSwimmingPool() != null) {
            if (ECR_PROF8_29.isActivated()) {
                try {
                    detailedProfile.getHousing().getSwimmingPool().setNoOfUsageMonths(ECR_PROF8_32.getValue());
                } catch (NumberFormatException e) {
                    Timber.e(e, "NumberFormatException");
                }
            } else {
                detailedProfile.getHousing().getSwimmingPool().setNoOfUsageMonths(null);
            }
        }
    }

    public final void bindPoolUsageMonths() {
        // Builds the 1 to 12 month range once and caches it in monthItems and monthLabels.
        if (monthItems == null || monthLabels == null) {
            WrapperListMap map = setupNumberPicker(ECR_PROF8_32, monthItems, monthLabels, getString(R.string.value_in_months), 1, 1, 12);
            monthItems = map.items;
            monthLabels = map.labelsByCode;
        }

        String monthsToUseSwimingPool;
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getSwimmingPool() != null &&
                detailedProfile.getHousing().getSwimmingPool().getNoOfUsageMonths() != null) {
            // Recovery of saved data
            monthsToUseSwimingPool = getString(R.string.value_in_months, detailedProfile.getHousing().getSwimmingPool().getNoOfUsageMonths());
            // The saved count is formatted with the value_in_months string instead of being read
            // from monthLabels, and the question is marked answered.
            setPastilleImage(activity, ECR_PROF8_31, 102);
        } else {
            // No saved value
            monthsToUseSwimingPool = monthLabels.get(2);
            // With no saved count, the picker is placed on the label for 2, but the question stays
            // unanswered until the plus or minus buttons or the picker are used.
            setPastilleImage(activity, ECR_PROF8_31, 100);
        }

        // setting up the pool usage month picker.
        selectNextPickerValue(ECR_PROF8_32, monthItems, monthsToUseSwimingPool);
    }

    public final boolean savePoolHeating() {
        // With no pool, it clears the heating type and returns true, since there is nothing to
        // answer. With a pool, it needs a selection other than the placeholder: it stores the key
        // and then, through the enum lookup, the enum's key, or null when no enum value matches. A
        // missing pool object returns false.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getSwimmingPool() != null) {
            if (ECR_PROF8_29.isActivated()) {
                detailedProfile.getHousing().getSwimmingPool().setHasSwimmingPool(true);
            } else {
                detailedProfile.getHousing().getSwimmingPool().setSwimmingPoolHeatingType(null);
                return true;
            }

            if (ECR_PROF8_34.getSelectedItem() != null && !activity.getString(R.string.questionnaire_choose_thanks).equals(ECR_PROF8_34.getSelectedItem().toString())) {
                detailedProfile.getHousing().getSwimmingPool().setSwimmingPoolHeatingType(EDFTransco.getPoolHeatingKey(ECR_PROF8_34.getSelectedItem().toString(), activity));
                String heatingTypeKey = EDFTransco.getPoolHeatingKey(ECR_PROF8_34.getSelectedItem().toString(), activity);
                Transco31 poolHeating = EnumUtils.fromKey(Transco31.Companion, heatingTypeKey);
                detailedProfile.getHousing().getSwimmingPool().setSwimmingPoolHeating(poolHeating != null ? poolHeating.getKey() : null);
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    public final void bindPoolHeating() {
        // Spinner initialization
        List<String> heatingPool = EDFTransco.getPoolHeatingTypes(activity);
        setupSpinnerAdapter(ECR_PROF8_34, activity, heatingPool);
        setupSpinnerListener(ECR_PROF8_34);

        // The placeholder string goes through the same label lookup as a stored key, so the
        // selected text is whatever that lookup returns for it.
        String heating = activity.getString(R.string.questionnaire_choose_thanks);
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getSwimmingPool() != null && detailedProfile.getHousing().getSwimmingPool().getSwimmingPoolHeatingType() != null) {
            heating = detailedProfile.getHousing().getSwimmingPool().getSwimmingPoolHeatingType();
        }
        selectSpinnerItem(ECR_PROF8_34, EDFTransco.getPoolHeatingLabel(heating, activity));
    }

    public final void saveInsertWood() {
        // Sets presence from whichever of yes or no is active. With neither active, the stored
        // value is kept.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getInsertWood() != null) {
            if (ECR_PROF8_36.isActivated()) {
                detailedProfile.getHousing().getInsertWood().setInsertWoodPresent(true);
            }

            if (ECR_PROF8_37.isActivated()) {
                detailedProfile.getHousing().getInsertWood().setInsertWoodPresent(false);
            }
        }
        boolean isValid = (ECR_PROF8_36.isActivated() || ECR_PROF8_37.isActivated());
    }

    public final void bindInsertWood() {
        // A stored true or false selects yes or no and marks the question answered. A null value
        // clears both buttons and marks it unanswered.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getInsertWood() != null && detailedProfile.getHousing().getInsertWood().isInsertWoodPresent() != null) {
            if (detailedProfile.getHousing().getInsertWood().isInsertWoodPresent()) {
                ECR_PROF8_36.setActivated(true);
                ECR_PROF8_37.setActivated(false);
            } else {
                ECR_PROF8_37.setActivated(true);
                ECR_PROF8_36.setActivated(false);
            }
            setPastilleImage(activity, ECR_PROF8_35, 102);
        } else {
            ECR_PROF8_37.setActivated(false);
            ECR_PROF8_36.setActivated(false);
            setPastilleImage(activity, ECR_PROF8_35, 100);
        }
    }

    public final boolean isSecondaryChoiceValid() {
        // With yes active, the choice is valid only when the detail spinner is off the
        // placeholder; otherwise only an active no counts. The selected item is compared directly,
        // so the spinner must hold a selection whenever yes is active.
        if (ECR_PROF8_49.isActivated()) {
            // If choice is yes, check that secondary heating system detail has been selected on item spinner.
            return !ECR_PROF8_24.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks));
        } else {
            // Otherwise the choice is valid only if "no" has been selected.
            return ECR_PROF8_50.isActivated();
        }
    }

    public final void bindSecondaryChoice() {
        // Infers yes or no from the detail spinner's current text. common_none means no; the
        // placeholder means unanswered; anything else means yes and shows the secondary section.
        // No and unanswered both hide that section, and an empty spinner changes nothing.
        if (ECR_PROF8_24.getSelectedItem() != null) {
            if (ECR_PROF8_24.getSelectedItem().toString().equalsIgnoreCase(activity.getString(R.string.common_none))) {
                setPastilleImage(activity, ECR_PROF8_23, 102);
                ECR_PROF8_49.setActivated(false);
                ECR_PROF8_50.setActivated(true);
            } else if (ECR_PROF8_24.getSelectedItem().toString().equalsIgnoreCase(activity.getString(R.string.questionnaire_choose_thanks))) {
                ECR_PROF8_49.setActivated(false);
                ECR_PROF8_50.setActivated(false);
                setPastilleImage(activity, ECR_PROF8_23, 100);
            } else {
                setPastilleImage(activity, ECR_PROF8_23, 102);
                ECR_PROF8_49.setActivated(true);
                ECR_PROF8_50.setActivated(false);
                setSecondaryEnergyVisibility(true);
                return;
            }
            setSecondaryEnergyVisibility(false);
        }
    }

    public final boolean isSurfaceValid() {
        // With yes active, a surface of 1 (the picker's minimum) counts as unset. Examples: yes
        // with 30 passes and yes with 1 fails. With neither button active, surfaceValue stays
        // true, so the method returns true.
        boolean surfaceValue = true;
        // If choice is yes.
        if (ECR_PROF8_49.isActivated()) {
            // Check that surface value is different from 1.
            if (ECR_PROF8_27.getValue() == 1) {
                surfaceValue = false;
            }
        }
        return surfaceValue || ECR_PROF8_50.isActivated();
    }

    public final void bindSecondaryTypeSpinner() {
        // Initialization of secondary heating system spinner.
        List<String> secondaryHeating = EDFTransco.getSecondaryEnergies(activity);
        setupSpinnerAdapter(ECR_PROF8_52, activity, secondaryHeating);
        setupSpinnerListener(ECR_PROF8_52);
        // Starts empty, so both a missing stored type and a type whose label comes back empty end
        // on the placeholder with status 100.
        String secondaryTypeHeating = "";
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null &&
                detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemType() != null) {
            secondaryTypeHeating = EDFTransco.getSecondaryEnergyLabel(detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemType(), activity);
            setPastilleImage(activity, ECR_PROF8_51, 102);
        }
        if (secondaryTypeHeating.equals("")) {
            secondaryTypeHeating = activity.getString(R.string.questionnaire_choose_thanks);
            setPastilleImage(activity, ECR_PROF8_51, 100);
        }
        selectSpinnerItem(ECR_PROF8_52, secondaryTypeHeating);

        // refreshRestorationView acts only for ECR_PROF8_14 and ECR_PROF8_23, so passing
        // ECR_PROF8_51 only runs ensureHousingInitialized.
        if (ECR_PROF8_49.isActivated()) { // if the secondary energy "yes" button is activated
            refreshRestorationView(ECR_PROF8_51);
        }
    }

    public final boolean saveSecondaryHeating() {
        // Yes stores the energy key, the detail key from the table matching that energy, and the
        // picker surface. No stores a null type, the common_none text as the detail and a null
        // surface. Neither returns false. Yes returns true even while the spinners show the
        // placeholder; the separate type and choice checks in validateAllFields catch that.
        // Missing housing returns true without saving.
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null) {
            if (ECR_PROF8_49.isActivated()) { // if the button is activated
                detailedProfile.getHousing().getHeatingSystem().setSecondHeatingSystemType(EDFTransco.getSecondaryEnergyKey(ECR_PROF8_52.getSelectedItem().toString(), activity));
                // If electricity has been selected on secondary heating system spinning.
                if (Transco43.ELECTRICITE.getKey().equals(EDFTransco.getSecondaryEnergyKey(ECR_PROF8_52.getSelectedItem().toString(), activity))) {
                    detailedProfile.getHousing().getHeatingSystem().setSecondHeatingSystemTypeDetail(EDFTransco.getSecondaryElectricHeatingKey(ECR_PROF8_24.getSelectedItem().toString(), activity));
                } else if (Transco43.GAZ.getKey().equals(EDFTransco.getSecondaryEnergyKey(ECR_PROF8_52.getSelectedItem().toString(), activity))) {
                    detailedProfile.getHousing().getHeatingSystem().setSecondHeatingSystemTypeDetail(EDFTransco.getSecondaryGasHeatingKey(ECR_PROF8_24.getSelectedItem().toString(), activity));
                } else {
                    detailedProfile.getHousing().getHeatingSystem().setSecondHeatingSystemTypeDetail(EDFTransco.getSecondaryOtherHeatingKey(ECR_PROF8_24.getSelectedItem().toString(), activity));

                }
                detailedProfile.getHousing().getHeatingSystem().setSecondaryHeatingSystemSurface((double) ECR_PROF8_27.getValue());
            } else if (ECR_PROF8_50.isActivated()) { // If OR button is activated
                if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null) {
                    detailedProfile.getHousing().getHeatingSystem().setSecondHeatingSystemType(null);
                    detailedProfile.getHousing().getHeatingSystem().setSecondHeatingSystemTypeDetail(activity.getString(R.string.common_none));
                    detailedProfile.getHousing().getHeatingSystem().setSecondaryHeatingSystemSurface(null);
                }
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    public final void bindSecondaryChoiceState() {
        // Reads the stored detail: the common_none text means no, any other non-empty value means
        // yes, and null or empty means unanswered. bindProfileData runs this after
        // bindSecondaryChoice, so the stored value overrides what the spinner text suggested.
        if (detailedProfile != null && detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null) {
            // If a secondary heating detail has been saved.
            if (detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail() != null
                    && !detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail().equals("")) {
                if (detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail() != null
                        && detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail().equals(activity.getString(R.string.common_none))) {
                    ECR_PROF8_49.setActivated(false);
                    ECR_PROF8_50.setActivated(true);
                    setSecondaryEnergyVisibility(false);
                } else {
                    ECR_PROF8_49.setActivated(true);
                    ECR_PROF8_50.setActivated(false);
                    setSecondaryEnergyVisibility(true);
                }
                setPastilleImage(activity, ECR_PROF8_23, 102);

            } else {
                ECR_PROF8_49.setActivated(false);
                ECR_PROF8_50.setActivated(false);
                setSecondaryEnergyVisibility(false);
                setPastilleImage(activity, ECR_PROF8_23, 100);
            }
        }
    }

    public final boolean validateSecondaryAppoint() {
        // With yes active, the energy spinner controls the detail part: on the placeholder, the
        // detail widgets are hidden, the status goes to 100 and the method returns false;
        // otherwise they are shown. It returns false whenever yes is not active, including when no
        // is active.
        if (ECR_PROF8_49.isActivated()) {
            if (ECR_PROF8_52.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
                setSecondaryTypeVisibility(false);
                setPastilleImage(activity, ECR_PROF8_51, 100);
                return false;
            } else {
                setSecondaryTypeVisibility(true);
                setPastilleImage(activity, ECR_PROF8_51, 102);
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean isSecondaryTypeValid() {
        // Same rule as isSecondaryChoiceValid, applied to the energy spinner: with yes it must be
        // off the placeholder, otherwise only an active no counts.
        if (ECR_PROF8_49.isActivated()) {
            // If choice is different from OR.
            // Check that secondary heating system has been selected on item spinner.
            return !ECR_PROF8_52.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks));
        } else {
            // If choice is OR button.
            return ECR_PROF8_50.isActivated();
        }
    }

    public final void bindSecondaryTypeLabel() {
        // Uses the stored secondary energy only when it is non-empty and differs from the
        // common_none text; otherwise an empty key is passed to the label lookup. The spinner
        // adapter is then built again, even though bindSecondaryTypeSpinner already set it up.
        String secondaryHeatingLabel = "";

        if (detailedProfile != null && detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null
                && detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemType() != null
                && !detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemType().equalsIgnoreCase("")
                && !detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemType().equalsIgnoreCase(activity.getString(R.string.common_none))) {
            secondaryHeatingLabel = (detailedProfile != null && detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null && detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemType() != null ? detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemType() : activity.getString(R.string.questionnaire_choose_thanks));
        }
        secondaryHeatingLabel = EDFTransco.getSecondaryEnergyLabel(secondaryHeatingLabel, activity);

        List<String> secondaryHeating = EDFTransco.getSecondaryEnergies(activity);
        setupSpinnerAdapter(ECR_PROF8_52, activity, secondaryHeating);
        setupSpinnerListener(ECR_PROF8_52);
        selectSpinnerItem(ECR_PROF8_52, secondaryHeatingLabel);
    }

    public final void bindSecondaryDetailSpinner() {
        // The detail list follows the secondary energy currently selected, not the stored one. The
        // stored detail key, or the placeholder, is converted with that same table before it is
        // selected, and the energy spinner must hold a selection.
        String secondaryDetailHeating;
        if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null
                && detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail() != null) {
            secondaryDetailHeating = detailedProfile.getHousing().getHeatingSystem().getSecondHeatingSystemTypeDetail();
        } else {
            secondaryDetailHeating = activity.getString(R.string.questionnaire_choose_thanks);
        }

        List<String> secondaryDetailsHeating;
        // If the secondary small item spinner is electricity.
        if (Transco43.ELECTRICITE.getKey().equals(EDFTransco.getSecondaryEnergyKey(ECR_PROF8_52.getSelectedItem().toString(), activity))) {
            secondaryDetailsHeating = EDFTransco.getSecondaryElectricHeatingTypes(activity);
            secondaryDetailHeating = EDFTransco.getSecondaryElectricHeatingLabel(secondaryDetailHeating, activity);
        } else if (Transco43.GAZ.getKey().equals(EDFTransco.getSecondaryEnergyKey(ECR_PROF8_52.getSelectedItem().toString(), activity))) {
            // If the secondary small item spinner is gas.
            secondaryDetailsHeating = EDFTransco.getSecondaryGasHeatingTypes(activity);
            secondaryDetailHeating = EDFTransco.getSecondaryGasHeatingLabel(secondaryDetailHeating, activity);

        } else {    // If the secondary small item spinner is other.
            secondaryDetailsHeating = EDFTransco.getSecondaryOtherHeatingTypes(activity);
            secondaryDetailHeating = EDFTransco.getSecondaryOtherHeatingLabel(secondaryDetailHeating, activity);
        }

        setupSpinnerAdapter(ECR_PROF8_24, activity, secondaryDetailsHeating);
        setupSpinnerListener(ECR_PROF8_24);
        // the value of the detailed spinner saved before.
        selectSpinnerItem(ECR_PROF8_24, secondaryDetailHeating);
    }

    public final void ensureHousingInitialized() {
        // Creates each missing housing part with its no-argument constructor and sets an empty
        // housing type. Existing parts are left alone, so calls after the first change nothing.
        if (detailedProfile.getHousing() == null) {
            detailedProfile.setHousing(new Housing.HousingEntity());
        }
        if (detailedProfile.getHousing().getHouse() == null) {
            detailedProfile.getHousing().setHouse(new Housing.House());
        }

        if (detailedProfile.getHousing().getHousingType() == null) {
            detailedProfile.getHousing().setHousingType("");
        }

        if (detailedProfile.getHousing().getApartment() == null) {
            detailedProfile.getHousing().setApartment(new Housing.Apartment());
        }

        if (detailedProfile.getHousing().getRestoration() == null) {
            detailedProfile.getHousing().setRestoration(new Housing.Restoration());
        }

        if (detailedProfile.getHousing().getHeatingSystem() == null) {
            detailedProfile.getHousing().setHeatingSystem(new Housing.HeatingSystem());
        }

        if (detailedProfile.getHousing().getSwimmingPool() == null) {
            detailedProfile.getHousing().setSwimmingPool(new Housing.SwimmingPool());
        }

        if (detailedProfile.getHousing().getInsertWood() == null) {
            detailedProfile.getHousing().setInsertWood(new Housing.InsertWood());
        }

    }

    public final void saveAll() {
        // Runs only after validation has passed, and the return values are ignored. Order matters:
        // saveSecondaryHeating runs after saveSecondaryHeatingDetail and saveSecondarySurface.
        // With yes, its energy-specific detail key replaces the one written earlier; with no, it
        // replaces the detail with common_none and the surface with null.
        isHousingLocationValid();
        saveHouseFeatures();
        saveLuminosity();
        refreshRestorationState();
        saveRestoration(true);
        saveHeatingSystemDetail();
        saveSecondaryHeatingDetail();
        saveSecondarySurface();
        savePoolState();
        savePoolUsageMonths();
        savePoolHeating();
        saveInsertWood();
        saveSecondaryHeating(); // Save the selected secondary heating system on the spinner item.
        validateSecondaryAppoint(); // validate the choice made for the secondary heating equipment or not.
        isSecondaryTypeValid();
        isSecondaryChoiceValid();
    }

    public final void updateSubmitButton() {
        // The submit button's activated flag holds this validation result, and its click handler
        // reads the flag right after this call.
        boolean isValid = validateForm();
        ECR_PROF8_46.setActivated(isValid);
    }

    public final void refreshRestorationView(ImageView imgParent) {
        // Acts for only two status images. For ECR_PROF8_14, while yes is active, it rates the
        // works list (102 with at least one work, 101 with none); otherwise it leaves that image
        // untouched. For ECR_PROF8_23, it rates the detail spinner through
        // saveSecondaryHeatingDetail, which also stores the detail. Any other image only triggers
        // ensureHousingInitialized.
        ensureHousingInitialized();

        if (imgParent.equals(ECR_PROF8_14)) {
            if (ECR_PROF8_12.isActivated() && saveRestoration(false)) {
                setPastilleImage(activity, ECR_PROF8_14, 102);
            } else if (ECR_PROF8_12.isActivated()) {
                setPastilleImage(activity, ECR_PROF8_14, 101);
            }
        }

        if (imgParent.equals(ECR_PROF8_23)) {
            if (saveSecondaryHeatingDetail()) {
                setPastilleImage(activity, ECR_PROF8_23, 102);

            } else {
                setPastilleImage(activity, ECR_PROF8_23, 101);
            }
        }
    }

    public final boolean validateAllFields() {
        ensureHousingInitialized();
        // Every check runs even after one has failed, so all invalid questions get 101 at once.
        // The checks cover the restoration works and the secondary heating questions; the other
        // questions keep whatever status their own listeners set.
        boolean isOK = true;
        // Each failing check sets its pastille to invalid.
        // check if one has been selected but not completed
        if (ECR_PROF8_12.isActivated() && saveRestoration(false)) {
            // At least one eligible work has been checked.
            setPastilleImage(activity, ECR_PROF8_14, 102);
        } else if (ECR_PROF8_12.isActivated()) { // No eligible work has been checked.
            setPastilleImage(activity, ECR_PROF8_14, 101);
            isOK = false;
        }
        // If any one of these items is missing, the result will be false and the isOK variable will also be false.
        if (saveSecondaryHeating()) {
            // The secondary heating choice is complete.
            setPastilleImage(activity, ECR_PROF8_23, 102);
        } else { // Otherwise the secondary heating choice is incomplete.
            setPastilleImage(activity, ECR_PROF8_23, 101);
            isOK = false; // isOK falls to false.
        }

        // For purchase of second heating system.
        if (!ECR_PROF8_50.isActivated()) { // If "Or" button is not pressed.
            // With neither yes nor no active, this branch runs and fails, because
            // validateSecondaryAppoint returns false whenever yes is inactive.
            if (!isSecondaryTypeValid() || !validateSecondaryAppoint()) { // Check that a secondary heating system is selected.
                setPastilleImage(activity, ECR_PROF8_51, 101);
                isOK = false; // If not, isOK falls to false and therefore the form is not validated.
            } else {
                setPastilleImage(activity, ECR_PROF8_51, 102);
            }
        } else { // If "OR" button is pressed, no secondary heating system is needed.
            setPastilleImage(activity, ECR_PROF8_51, 102);
        }

        // Surface number picker.
        if (!isSurfaceValid()) { // If secondary surface value is set to 1 while "Yes" button is pressed.
            setPastilleImage(activity, ECR_PROF8_26, 101);
            isOK = false; // isOK falls to false and therefore the form is not validated.
        } else {
            setPastilleImage(activity, ECR_PROF8_26, 102);
        }

        // Choice button of purchase of second heating.
        if (!isSecondaryChoiceValid()) { // If the secondary heating system detail has not been correctly selected.
            setPastilleImage(activity, ECR_PROF8_53, 101);
        } else {
            setPastilleImage(activity, ECR_PROF8_53, 102);
            return isOK; // Return to true if all radio button are selected and rest of spinner are completed, otherwise return to false.
        }
        // The choice check decides alone whether isOK is returned. Example: no active with
        // everything else complete returns isOK, while yes with the detail on the placeholder
        // returns false.
        return false;
    }

    public final void setupInfoIcons() {
        // Each info icon opens an info dialog with its explanation string; the null checks skip
        // any icon that is not bound.
        if (img_info_surface_vitree != null) {
            img_info_surface_vitree.setOnClickListener(view -> EDFAlertDialogUtils.Companion.showDialog(activity, EDFAlertDialogType.INFO, null, R.string.profile_quiz_glass_area_informations));
        }
        if (ECR_PROF8_23_info != null) {
            ECR_PROF8_23_info.setOnClickListener(view -> EDFAlertDialogUtils.Companion.showDialog(activity, EDFAlertDialogType.INFO, null, R.string.profile_quiz_heater_examples));
        }
    }

    public final void setupPoolUsageListeners() {
        // number picker to set the number of pool month usages.
        bindPoolUsageMonths();

        // Plus and minus step the month picker within its own minimum and maximum, which are 1 and
        // 12 as built. Every press marks the question answered, including a press that is blocked
        // at a limit.
        mBtnPiscineNbUtilisationPlus.setOnClickListener(view -> {
            // Increments up to the picker's maximum value.
            int value = ECR_PROF8_32.getValue();
            setPastilleImage(activity, ECR_PROF8_31, 102);
            if(value < ECR_PROF8_32.getMaxValue()) {
                value++;
                ECR_PROF8_32.setValue(value);
            }
        });

        // Moving the picker directly also marks the question answered.
        ECR_PROF8_32.setOnValueChangedListener((picker, oldVal, newVal) -> setPastilleImage(activity, ECR_PROF8_31, 102));

        mBtnPiscineNbUtilisationMoins.setOnClickListener(view -> {
            setPastilleImage(activity, ECR_PROF8_31, 102);
            int value = ECR_PROF8_32.getValue();
            if(value > ECR_PROF8_32.getMinValue()) {
                value--;
                ECR_PROF8_32.setValue(value);
            }
        });
    }

    public final void setupSurfaceListeners(final ProfileEntity profile) {
        // The text under the picker shows the total minus the picker value; for example, 100 m²
        // with the picker at 30 shows 70.00. The plus and value listeners read the profile
        // parameter, while minus reads the field; bindHousingFields passes the field, so both
        // refer to the same object.
        ECR_PROF8_22.setVisibility(View.VISIBLE);
        mBtnSurfaceEnergieSecondairePlus.setOnClickListener(view -> {
            setPastilleImage(activity, ECR_PROF8_26, 102);
            int value = ECR_PROF8_27.getValue();
            if(value < ECR_PROF8_27.getMaxValue()) {
                ECR_PROF8_27.setValue(value + 1);
            }
            ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>" +
                    String.format(GlobalConstants.LOCALE, "%.2f", profile.getSurfaceInSqMeter() - ECR_PROF8_27.getValue())) + "m<sup><small>2</small></sup></b>"));
        });
        ECR_PROF8_27.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setPastilleImage(activity, ECR_PROF8_26, 102);
            ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>" +
                    String.format(GlobalConstants.LOCALE, "%.2f", profile.getSurfaceInSqMeter() - ECR_PROF8_27.getValue())) + "m<sup><small>2</small></sup></b>"));
        });
        mBtnSurfaceEnergieSecondaireMoins.setOnClickListener(view -> {
            setPastilleImage(activity, ECR_PROF8_26, 102);

            int value = ECR_PROF8_27.getValue();
            if(value > ECR_PROF8_27.getMinValue()) {
                value--;
                ECR_PROF8_27.setValue(value);
            }
            ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>" +
                    String.format(GlobalConstants.LOCALE, "%.2f", this.profile.getSurfaceInSqMeter() - ECR_PROF8_27.getValue())) + "m<sup><small>2</small></sup></b>"));
        });
    }

    public final void setupRgpdInfo() {
        // The info views are found by id in rootView rather than bound by ButterKnife, then passed
        // to RGPDUtils with this page's strings and page tag.
        TextView textView = rootView.findViewById(R.id.view_based_infos);
        LinearLayout titleLayout = rootView.findViewById(R.id.view_based_infos_layout);
        RGPDUtils.showInfo(activity, textView, R.string.rgpd_info_equilibre, titleLayout, R.string.rgpd_equilibre, R.string.Profil_ProfilConso_MonLogement_TC_PAGE);
    }

    public final void setupHouseFeatureListeners() {
        // Each feature button toggles on its own and clears none, while the none button takes the
        // isHouse path and clears all features. The following refreshRestorationView call with
        // ECR_PROF8_04 only creates missing housing parts; toggleHouseFeature has already set the
        // status.
        ECR_PROF8_41.setOnClickListener(view -> {
            toggleSingleHouseFeature(ECR_PROF8_41);
            refreshRestorationView(ECR_PROF8_04);
        });

        ECR_PROF8_42.setOnClickListener(view -> {
            toggleSingleHouseFeature(ECR_PROF8_42);
            refreshRestorationView(ECR_PROF8_04);
        });

        ECR_PROF8_43.setOnClickListener(view -> {
            toggleSingleHouseFeature(ECR_PROF8_43);
            refreshRestorationView(ECR_PROF8_04);
        });

        ECR_PROF8_44.setOnClickListener(view -> {
            toggleSingleHouseFeature(ECR_PROF8_44);
            refreshRestorationView(ECR_PROF8_04);
        });

        ECR_PROF8_45.setOnClickListener(view -> {
            toggleHouseFeature(ECR_PROF8_45, true);
            refreshRestorationView(ECR_PROF8_04);
        });

    }

    public final void setupPoolListeners() {
        // Yes and no act as a radio pair. Pressing the inactive one switches both buttons and
        // shows or hides the months and heating blocks; pressing the active one only re-marks the
        // question answered, so a pool answer cannot be cleared here.
        ECR_PROF8_29.setOnClickListener(view -> {
            setPastilleImage(activity, ECR_PROF8_28, 102);
            if (!ECR_PROF8_29.isActivated()) {
                mBlocPiscineNbUtilisation.setVisibility(View.VISIBLE);
                mBlocPiscineChauffage.setVisibility(View.VISIBLE);
                ECR_PROF8_30.setActivated(false);
                ECR_PROF8_29.setActivated(true);
            }
        });

        ECR_PROF8_30.setOnClickListener(view -> {
            setPastilleImage(activity, ECR_PROF8_28, 102);
            if (!ECR_PROF8_30.isActivated()) {
                mBlocPiscineNbUtilisation.setVisibility(View.GONE);
                mBlocPiscineChauffage.setVisibility(View.GONE);
                ECR_PROF8_29.setActivated(false);
                ECR_PROF8_30.setActivated(true);
            }
        });
    }

    public final void setupRestorationListeners() {
        // Each restoration work button toggles its own state.
        ECR_PROF8_18.setOnClickListener(view -> {
            ECR_PROF8_18.setActivated(!ECR_PROF8_18.isActivated());
            // After each toggle the works list is rated again: 102 while yes is active with at
            // least one work on, and 101 while yes is active with none.
            refreshRestorationView(ECR_PROF8_14);
        });

        ECR_PROF8_15.setOnClickListener(view -> {
            ECR_PROF8_15.setActivated(!ECR_PROF8_15.isActivated());
            refreshRestorationView(ECR_PROF8_14);
        });

        ECR_PROF8_17.setOnClickListener(view -> {
            ECR_PROF8_17.setActivated(!ECR_PROF8_17.isActivated());
            refreshRestorationView(ECR_PROF8_14);
        });

        ECR_PROF8_16.setOnClickListener(view -> {
            ECR_PROF8_16.setActivated(!ECR_PROF8_16.isActivated());
            refreshRestorationView(ECR_PROF8_14);
        });
    }

    public final void setupInsertWoodListeners() {
        // Works as a radio pair like the pool buttons: any press marks the question answered, and
        // only a press on the inactive button switches the pair.
        ECR_PROF8_36.setOnClickListener(view -> {
            setPastilleImage(activity, ECR_PROF8_35, 102);
            if (!ECR_PROF8_36.isActivated()) {
                ECR_PROF8_37.setActivated(false);
                ECR_PROF8_36.setActivated(true);
            }
        });

        ECR_PROF8_37.setOnClickListener(view -> {
            setPastilleImage(activity, ECR_PROF8_35, 102);
            if (!ECR_PROF8_37.isActivated()) {
                ECR_PROF8_36.setActivated(false);
                ECR_PROF8_37.setActivated(true);
            }
        });
    }

    public final void setSecondaryEnergyVisibility(final boolean isVisible) {
        // Shows or hides the whole secondary section: energy and detail spinners, their titles,
        // their status images, the spinner images and the surface block.
        // setSecondaryTypeVisibility below changes only the detail part and leaves the energy
        // spinner as it is.
        int visibility = View.VISIBLE;
        if (!isVisible) {
            visibility = View.GONE;
        }

        ECR_PROF8_51.setVisibility(visibility);
        ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT.setVisibility(visibility);
        ECR_PROF8_52.setVisibility(visibility);
        ECR_PROF8_53.setVisibility(visibility);
        ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS.setVisibility(visibility);
        ECR_PROF8_24.setVisibility(visibility);

        mImgSpinnerEnergieSecondaire.setVisibility(visibility);
        mImgSpinnerEnergieSecondaireAppoint.setVisibility(visibility);
        mBlocEnergieSecondaireSurface.setVisibility(visibility);
    }

    public final void setSecondaryTypeVisibility(final boolean isVisible) {
        // Used by validateSecondaryAppoint to show the detail part and surface only once a
        // secondary energy is chosen.
        int visibility = View.VISIBLE;
        if (!isVisible) {
            visibility = View.GONE;
        }

        ECR_PROF8_53.setVisibility(visibility);
        ECR_PROF8_TITLE_ENERGIE_SECONDAIRE_APPOINT_BIS.setVisibility(visibility);
        ECR_PROF8_24.setVisibility(visibility);

        mImgSpinnerEnergieSecondaire.setVisibility(visibility);
        mBlocEnergieSecondaireSurface.setVisibility(visibility);
    }

    public final void setupClickListeners() {
        // Called from bindProfileData after every bind step. bindRestoration is part of this setup
        // because it both binds the restoration yes/no state and attaches their click handlers.
        setupHouseFeatureListeners();
        bindRestoration();
        setupRestorationListeners();
        setupPoolListeners();
        setupInsertWoodListeners();
        setupInfoIcons(); // set the pop ups associated with the icons.
        setupSecondaryChoiceListeners();
        setupSecondaryTypeListener();

        // Validates the form and saves the profile, otherwise shows the mandatory fields error
        ECR_PROF8_46.setOnClickListener(view -> {
            // updateSubmitButton runs the full validation, which already writes the secondary
            // heating answer and refreshes the statuses before the activated flag is read. A new
            // waiting dialog is created for each submission.
            updateSubmitButton();
            if (ECR_PROF8_46.isActivated()) {
                saveAll();
                saveProfile(activity, detailedProfile, new WaitingDialog(activity), dialog, false);
            } else {
                showMandatoryFieldsError(activity);
            }
        });
    }

    public final void setupSecondaryTypeListener() {
        // Each selection rebuilds the detail list for the new energy, applies the detail
        // visibility check again, and marks the secondary choice (ECR_PROF8_23) answered, even
        // when the placeholder is chosen.
        ECR_PROF8_52.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                bindSecondaryHeatingDetail();
                validateSecondaryAppoint();
                setPastilleImage(activity, ECR_PROF8_23, 102);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    public final void setupSecondaryChoiceListeners() {
        // Yes shows the secondary section and then applies the energy check, which hides the
        // detail part while the energy spinner is on the placeholder.
        ECR_PROF8_49.setOnClickListener(view -> {
            ECR_PROF8_49.setActivated(true);
            ECR_PROF8_50.setActivated(false);
            setSecondaryEnergyVisibility(true);
            validateSecondaryAppoint();
            setPastilleImage(activity, ECR_PROF8_23, 102);
        });

        // No hides the section, moves both spinners to position 0, clears the stored detail and
        // sets the picker to 1, so switching back to yes starts from nothing. The surface text
        // returns to the full total and the surface status goes back to 100.
        ECR_PROF8_50.setOnClickListener(view -> {
            ECR_PROF8_50.setActivated(true);
            ECR_PROF8_49.setActivated(false);
            setSecondaryEnergyVisibility(false);
            setPastilleImage(activity, ECR_PROF8_23, 102);

            // Reset the secondary heating selection and surface
            ECR_PROF8_52.setSelection(0);
            if (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHeatingSystem() != null) {
                detailedProfile.getHousing().getHeatingSystem().setSecondHeatingSystemTypeDetail(null);
            }
            ECR_PROF8_24.setSelection(0);
            ECR_PROF8_27.setValue(1);

            ECR_PROF8_22.setText(HttpUtils.fromHtml(String.format(GlobalConstants.LOCALE, activity.getString(R.string.profile_quiz_area_field), "<b>" +
                    String.format(GlobalConstants.LOCALE, "%.2f", profile.getSurfaceInSqMeter())) + "m<sup><small>2</small></sup></b>"));

            setPastilleImage(activity, ECR_PROF8_26, 100);
        });
        // Runs once during setup: if neither button is active after binding, the choice starts
        // unanswered.
        if (!ECR_PROF8_49.isActivated() && !ECR_PROF8_50.isActivated()) {
            setPastilleImage(activity, ECR_PROF8_23, 100);
        }
    }

    @Override
    public void onDetailedProfileLoaded(DetailedProfileEntity detailedProfile) {
        // Keeps the entity that the form edits in place; the same object is later passed to
        // saveProfile.
        this.detailedProfile = detailedProfile;
        loadCount++;

        bindProfileData();
    }

    @Override
    public void onGetDetailedProfileError(String message) {
    }

    public void onCancelRequested() {
        // navigateBack is skipped while the activity is finishing.
        if (!activity.isFinishing()) {
            activity.navigateBack(1);
        }
    }

    @Override
    public void onItemSelectedChanged(AdapterView<?> parent) {
        // Dispatches on the spinner that changed. Several branches save while they check: location
        // and luminosity write the selection, principal heating stores the detail and rebuilds the
        // secondary detail list, and pool heating stores the heating type.
        if (parent.equals(ECR_PROF8_06)) {
            if (!isHousingLocationValid()) {
                setPastilleImage(activity, ECR_PROF8_05, 100);
            } else {
                setPastilleImage(activity, ECR_PROF8_05, 102);
            }

        } else if (parent.equals(ECR_PROF8_08)) {
            // A placeholder luminosity returns without changing the status, so an earlier 102
            // stays.
            if (!saveLuminosity()) {
                return;
            }
            setPastilleImage(activity, ECR_PROF8_07, 102);

        } else if (parent.equals(ECR_PROF8_20)) {
            // On success, the secondary detail list is rebuilt so that it can drop the newly
            // chosen principal detail.
            if (saveHeatingSystemDetail()) {
                setPastilleImage(activity, ECR_PROF8_19, 102);
                bindSecondaryHeatingDetail();
                ECR_PROF8_22.setVisibility(View.VISIBLE);

            } else {
                setPastilleImage(activity, ECR_PROF8_19, 100);
            }

        } else if (parent.equals(ECR_PROF8_24)) {
            // The detail and energy branches only update their status images; the answers are
            // stored later by saveSecondaryHeating.
            if (!ECR_PROF8_24.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
                setPastilleImage(activity, ECR_PROF8_53, 102);
            } else {
                setPastilleImage(activity, ECR_PROF8_53, 100);
            }

        } else if (parent.equals(ECR_PROF8_34)) {
            if (!savePoolHeating()) {
                setPastilleImage(activity, ECR_PROF8_33, 100);
            } else {
                setPastilleImage(activity, ECR_PROF8_33, 102);
            }

        } else if (parent.equals(ECR_PROF8_52)) {
            if (!ECR_PROF8_52.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
                setPastilleImage(activity, ECR_PROF8_51, 102);
            } else {
                setPastilleImage(activity, ECR_PROF8_51, 100);
            }
        }
    }

    @Override
    public void onProfileLoaded(ProfileEntity profile) {
        // Counts the same way as onDetailedProfileLoaded; whichever of the two callbacks arrives
        // second triggers the bind.
        this.profile = profile;
        loadCount++;

        bindProfileData();
    }

    // Binds the form once both the profile and the detailed profile have been loaded
    public final void bindProfileData() {
        // Order matters. ensureHousingInitialized runs before any bind so the nested getters
        // return objects, and the principal spinner is bound before the secondary detail list,
        // which filters against it. The detail list is built twice; the second build runs after
        // bindSecondaryTypeSpinner has selected the stored energy. bindSecondaryChoiceState comes
        // last among the choice binds, so the stored answer decides yes or no.
        if (loadCount > 1) {
            setupRgpdInfo();
            ensureHousingInitialized();

            bindHouseFeatures();
            bindHousingLocation();
            bindLuminosity();
            bindHeatingSystem();

            bindSurfaceText();
            bindSecondaryHeatingDetail();
            bindSurfaceNumberPicker();
            bindPoolState();
            bindPoolHeating();
            bindInsertWood();
            bindSecondaryChoice();
            bindSecondaryTypeSpinner();
            bindSecondaryHeatingDetail();
            bindSecondaryTypeLabel();
            bindSecondaryDetailSpinner();
            bindSecondaryChoiceState();

            // Écouteurs du dialog
            setupClickListeners();

            // event methods of the fields and value selection.
            bindHousingFields();
        }
    }

    /**
     * The block to show comes from the basic profile's housing type, then from the detailed
     * housing type, and otherwise from an empty string, which hides both blocks.
     */
    public final void bindHousingFields() {
        // Number picker tracking listener for secondary surface value.
        setupSurfaceListeners(profile);

        // Number picker tracking listener.
        setupPoolUsageListeners();

        // Show house block or appartment block.
        showHousingBlock(profile.getHousingType() != null ? profile.getHousingType() : (detailedProfile.getHousing() != null && detailedProfile.getHousing().getHousingType() != null ? detailedProfile.getHousing().getHousingType() : ""));
    }

    public void onBackRequested() {
        // navigateBack is skipped while the activity is finishing.
        if (!activity.isFinishing()) {
            activity.navigateBack(1);
        }
    }

    public final void toggleSingleHouseFeature(Button button) {
        // Single features always take the path with isHouse false, so they clear none but not each
        // other, and several features can be active together.
        toggleHouseFeature(button, false);
    }

    @Override
    @SuppressLint("InflateParams")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds the dialog only on the first call; later calls return the cached one. The title
        // texts are set, the annotated fields are bound and the view model is reset only during
        // that first build.
        if (dialog == null && getActivity() != null) {
            rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_popup_logement, null);
            // This copy's own views, which the layout hides for the other copy of the page.
            rootView.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);
            activity = (EDFFragmentActivityPrivate) getActivity();
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_MonLogement_TC_PAGE));

            TextView mTextTitleHouse = rootView.findViewById(R.id.title_logement_maison);
            mTextTitleHouse.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_house_title).toUpperCase(GlobalConstants.LOCALE)));
            TextView mTextTitleAppartment = rootView.findViewById(R.id.title_logement_appartement);
            mTextTitleAppartment.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_apartment_title).toUpperCase(GlobalConstants.LOCALE)));
            TextView mTextTitleEnergiePrincipale = rootView.findViewById(R.id.title_energie_principale_question);
            mTextTitleEnergiePrincipale.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_main_heater_equipment_title).toUpperCase(GlobalConstants.LOCALE)));
            TextView mTextTitleEnergieSecondaire = rootView.findViewById(R.id.title_equipement_energie_secondaire);
            mTextTitleEnergieSecondaire.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_type_of_work_title).toUpperCase(GlobalConstants.LOCALE)));

            // Must run before any use of the annotated fields, such as mTextAnnuler at the end of
            // this block.
            ButterKnife.bind(this, rootView);

            // Initialize all data
            getViewModel().resetProfile();
            getViewModel().clearErrors();

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(rootView);
            dialog = builder.create();

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.color.white);
            }

            // The cancel text only dismisses the dialog; no answers are saved.
            mTextAnnuler.setOnClickListener(view -> dialog.dismiss());
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Applies the same upper-cased titles again, using rootView and activity set by one of the
        // create methods; the main heating title goes to titleValidationEnergiePrincipale here.
        TextView mTextTitleHouse = rootView.findViewById(R.id.title_logement_maison);
        mTextTitleHouse.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_house_title).toUpperCase(GlobalConstants.LOCALE)));
        TextView mTextTitleAppartment = rootView.findViewById(R.id.title_logement_appartement);
        mTextTitleAppartment.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_apartment_title).toUpperCase(GlobalConstants.LOCALE)));
        titleValidationEnergiePrincipale.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_main_heater_equipment_title).toUpperCase(GlobalConstants.LOCALE)));
        TextView mTextTitleEnergieSecondaire = rootView.findViewById(R.id.title_equipement_energie_secondaire);
        mTextTitleEnergieSecondaire.setText(HttpUtils.fromHtml(activity.getString(R.string.profile_quiz_type_of_work_title).toUpperCase(GlobalConstants.LOCALE)));
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In dialog mode, onCreateDialog provides the view, so this only stops outside taps from
        // cancelling. In embedded mode it inflates the layout itself, sets the screen title,
        // tracks the page, and hides the dialog title and cancel text.
        if (getShowsDialog()) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            rootView = inflater.inflate(R.layout.fragment_popup_logement, null);
            // This copy's own views, which the layout hides for the other copy of the page.
            rootView.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);
            activity = (EDFFragmentActivityPrivate) getActivity();
            if (activity != null) {
                activity.setTitle(activity.getResources().getString(R.string.profile_my_home));
            }
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_MonLogement_TC_PAGE));
            ButterKnife.bind(this, rootView);

            mTextTitle.setVisibility(View.GONE);
            mTextAnnuler.setVisibility(View.GONE);

            // Initialize all data
            getViewModel().resetProfile();
            getViewModel().clearErrors();

            return rootView;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // In dialog mode, the window fills the height and the waiting view is sized to the screen
        // height so that it covers the content.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mWaitingView.getLayoutParams();
            params.height = displayMetrics.heightPixels;
            mWaitingView.setLayoutParams(params);
        }
        // After one second the waiting view is hidden and the content shown, whether or not both
        // profile loads have arrived.
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mWaitingView.setVisibility(View.GONE);
                mBlocContent.setVisibility(View.VISIBLE);
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        // Drops the inflated view reference before the fragment is destroyed.
        rootView = null;
        super.onDestroy();
    }

}
