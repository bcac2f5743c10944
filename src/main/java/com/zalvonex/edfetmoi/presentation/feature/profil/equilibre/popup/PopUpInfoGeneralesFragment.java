/*
 * Drives a questionnaire of general housing information, shown either as an AlertDialog or inline
 * in the activity. It covers housing type, residence type, occupation, construction year,
 * low-energy (BBC) status, surface, occupant count, and heating and hot water energies. Once the
 * dialog is built, or a profile arrives through onProfileLoaded, bindViews looks up the views,
 * installs every listener through the setup methods, and then pre-fills answers from the stored
 * profile. Click, touch and spinner listeners update a set of Boolean selection flags and call
 * updateFormValidity, which raises formValid once all six choice groups are answered. The validate
 * button then either submits or marks the unanswered groups; submitting maps the flags and widget
 * values to transco keys and adds an ISO 8601 UTC timestamp.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfdata.repository.profile.local.DetailedProfileDataStore;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.RGPDUtils;
import com.zalvonex.edfetmoi.common.utils.extension.EnumUtils;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco13;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco14;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco15;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco16;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco17;
import com.zalvonex.edfetmoi.presentation.common.EDFTransco;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.util.Calendar;
import java.util.TimeZone;

import timber.log.Timber;

import toothpick.ktp.KTP;

/**
 * PopupFragment pour l'onglet Equilibre.
 */
public class PopUpInfoGeneralesFragment extends AbstractPopupProfil {
    /**
     * Shared by every instance because it is static. The validate button passes its value to
     * submitGeneralInfo, which takes the detailed-profile save path only when it is true.
     */
    static boolean rgpdAccepted = false;
    /**
     * Inflated in onCreateDialog or onCreateView and cleared in onDestroy. Every setup method and
     * onStart look views up in it, so none of them may run before inflation or after destruction.
     */
    private View rootView;
    private NumberPicker constructionYearPicker;
    private NumberPicker surfacePicker;
    private TextView occupantsText;
    private Spinner heatingSpinner;
    private Spinner hotWaterSpinner;

    private ImageView housingTypeIcon;
    private ImageView residenceTypeIcon;
    private ImageView occupationTypeIcon;
    private ImageView constructionDateIcon;
    private ImageView bbcIcon;
    private ImageView lowEnergyInfoIcon;
    private ImageView surfaceIcon;
    private ImageView occupantsIcon;
    private ImageView heatingIcon;
    private ImageView hotWaterIcon;

    /**
     * Cast from getActivity(), so the host activity must be an EDFFragmentActivityPrivate. It
     * serves as the Context for colors, adapters, dialogs and tracking.
     */
    private EDFFragmentActivityPrivate activity;
    /**
     * Built once in onCreateDialog and null when the fragment is shown inline. The dismiss text
     * wired in bindViews and the window sizing in onStart depend on it.
     */
    private AlertDialog alertDialog;

    private Button bbcNoButton;
    private Button bbcYesButton;
    private Button bbcUnknownButton;

    /**
     * Paired option views: setActivated switches their chosen look, while the matching Boolean
     * flags below hold the answer that is read on submit.
     */
    private ItemQuestionnaire houseItem;
    private ItemQuestionnaire apartmentItem;
    private ItemQuestionnaire mainResidenceItem;
    private ItemQuestionnaire secondaryResidenceItem;
    private ItemQuestionnaire ownerItem;
    private ItemQuestionnaire tenantItem;

    /**
     * Selection flags, grouped in pairs or triples, and the listeners keep at most one flag per
     * group true. updateFormValidity, showMissingFieldErrors and submitGeneralInfo all read them.
     * The heating and hot water flags become true only when a non-prompt spinner item is chosen or
     * pre-filled.
     */
    private Boolean houseSelected = false;
    private Boolean apartmentSelected = false;
    private Boolean mainResidenceSelected = false;
    private Boolean secondaryResidenceSelected = false;
    private Boolean ownerSelected = false;
    private Boolean tenantSelected = false;
    private Boolean bbcYesSelected = false;
    private Boolean bbcNoSelected = false;
    private Boolean bbcUnknownSelected = false;
    private Boolean heatingSelected = false;
    private Boolean hotWaterSelected = false;

    /**
     * Resolved in bindViews from bloc_background and txt_bleu. The BBC buttons paint the chosen
     * one with activeColor and the others with inactiveColor.
     */
    private int activeColor;
    private int inactiveColor;
    /**
     * Surface in square metres. It is loaded from the profile in setupSurfacePicker and replaced
     * on submit by the picker index plus 10.
     */
    private double surfaceInSqMeter;

    /**
     * Raised by updateFormValidity. The validate button submits only when it is true and otherwise
     * shows the missing-field markers.
     */
    private boolean formValid = false;

    /**
     * Delivered by onProfileLoaded and null until then. While it is null, every pre-fill step is
     * skipped and the widgets keep their defaults.
     */
    private ProfileEntity profile = null;

    /**
     * Looked up in onStart. contentView is revealed and loadingView hidden one second after start,
     * and errorMessageView is shown by onProfileError.
     */
    private View contentView;
    private View loadingView;
    private TextView errorMessageView;

    /**
     * Instanciation du Dialog Fragment pour cette instance.
     *
     * @return PopUpInfoGeneralesFragment
     */
    public static PopUpInfoGeneralesFragment newInstance() {
        return new PopUpInfoGeneralesFragment();
    }

    /**
     * Left empty, so the start of a profile load changes nothing in the popup.
     */
    public void onProfileLoadStarted() {

    }

    @Override
    public void onProfileError() {
        // Relies on errorMessageView having been found in onStart. The same generic message is
        // shown whatever caused the failure.
        errorMessageView.setVisibility(View.VISIBLE);
        errorMessageView.setText(R.string.error_generic_message);
    }

    @Override
    public void onProfileLoaded(ProfileEntity data) {
        errorMessageView.setVisibility(View.GONE);
        // The profile must be stored before bindViews, because the pickers, spinners and
        // populateFromProfile read it to pre-fill answers. Each call looks up every view again and
        // installs every listener again.
        profile = data;
        bindViews();
    }

    /**
     * Detailed profile results are ignored here; the form pre-fills only from the ProfileEntity.
     */
    @Override
    public void onDetailedProfileLoaded(@androidx.annotation.Nullable DetailedProfileEntity data) {

    }

    @Override
    public void onGetDetailedProfileError(String info) {

    }

    /**
     * Obtient un alertDialog initialisé lorsque le fragment est dans une alertDialog.
     *
     * @return AlertDialog (Null si le fragment est instancié directement dans l'activité et non dans une <code>DialogFragment</code>).
     */
    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    /**
     * Traite la saisie dans le popUp et déclenche l'appel au repository tout en gérant la persistence et la vue.
     *
     * @param isRGPDAccepted flag permettant de savoir si le RGPD a ete accepte.
     */
    private void submitGeneralInfo(boolean isRGPDAccepted) {

        // Object WaitingDialog
        final WaitingDialog dialog = new WaitingDialog(activity);
        // The waiting dialog is passed on to whichever of the two calls at the end runs; nothing
        // in this method hides it.
        dialog.show();

        // recuperation de la date au format ISO 8601
        Calendar cal = Calendar.getInstance();
        // Fields are read in UTC and the month, day, hour, minute and second are zero-padded to
        // two digits, giving the pattern year-MM-ddTHH:mm:ssZ. The year itself is not padded, and
        // GlobalConstants.LOCALE controls the digits that String.format produces.
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.getTime();
        String date = cal.get(Calendar.YEAR) + "-" + String.format(GlobalConstants.LOCALE, "%02d", (cal.get(Calendar.MONTH) + 1)) + "-" //$NON-NLS-3$ //$NON-NLS-2$
                + String.format(GlobalConstants.LOCALE, "%02d", (cal.get(Calendar.DATE))); //$NON-NLS-2$
        date += "T";
        date += (String.format(GlobalConstants.LOCALE, "%02d", (cal.get(Calendar.HOUR_OF_DAY)))) + ":" + String.format(GlobalConstants.LOCALE, "%02d", (cal.get(Calendar.MINUTE))) + ":"
                + String.format(GlobalConstants.LOCALE, "%02d", (cal.get(Calendar.SECOND))); //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$
        date += "Z";

        // Each two-way answer collapses to one key. An unselected house yields the apartment key,
        // a non-main residence the secondary key, and a non-owner the tenant key. Submission only
        // happens once formValid is set, which requires one option of each pair to have been
        // chosen.
        final String housingType = this.houseSelected ? Transco13.MAISON.getKey()
                : Transco13.APPARTEMENT.getKey();

        final String residenceType = this.mainResidenceSelected ? Transco14.PRINCIPALE.getKey()
                : Transco14.SECONDAIRE.getKey();

        final String occupationType = this.ownerSelected ? Transco15.PROPRIETAIRE.getKey() : Transco15.LOCATAIRE.getKey();

        final String constructionYearStr = Integer.toString(constructionYearPicker.getValue());

        // Only a yes answer gives true; both no and unknown are sent as false.
        final Boolean isBBC = bbcYesSelected;

        // l'index du picker commence a 10 m2
        int intVal = surfacePicker.getValue() + 10;

        // The comparison truncates the stored surface. A stored 75.4 with a picker value of 75
        // keeps 75.4, while any other picker value overwrites it.
        if ((int) surfaceInSqMeter != intVal) {
            surfaceInSqMeter = intVal;
        }

        // Reads back the count on screen, which the occupant buttons keep between 1 and 15.
        final int occupantsCount = Integer.parseInt(occupantsText.getText().toString());

        // The spinners show translated labels, so the selected text is mapped back to its transco
        // key using the activity as context.
        final String heatingSystemType = EDFTransco.getHeatingSystemKey(heatingSpinner.getSelectedItem().toString(), activity);

        final String sanitoryWaterType = EDFTransco.getHotWaterKey(hotWaterSpinner.getSelectedItem().toString(), activity);

        final String finalDate = date;
        final double finalSurfaceInSqMeter = surfaceInSqMeter;

        // The data store comes from the Toothpick root scope. The save path, which passes the
        // current detailed profile, runs only when RGPD was accepted and the store is available;
        // otherwise only the validation is sent.
        DetailedProfileDataStore detailedProfileDataStore = KTP.INSTANCE.openRootScope().getInstance(DetailedProfileDataStore.class);
        if (isRGPDAccepted && (detailedProfileDataStore != null)) {
            saveProfileAndValidate(activity, detailedProfileDataStore.getDetailedProfileEntityCompat(), dialog, finalDate, finalSurfaceInSqMeter, alertDialog,
                    housingType, residenceType, occupationType, constructionYearStr, isBBC, occupantsCount, heatingSystemType, sanitoryWaterType);
        } else {
            sendProfileValidation(activity, dialog, finalDate, finalSurfaceInSqMeter, alertDialog,
                    housingType, residenceType, occupationType, constructionYearStr, isBBC, occupantsCount, heatingSystemType, sanitoryWaterType);
        }
    }

    /**
     * Traduction des type de chauffage.
     */
    private String translateHeatingType(String type) {
        // Turns a Transco16 key into its display label. setupHeatingSpinner uses it both to build
        // the list items and to find the label of a stored key.
        return EnumUtils.getLabel(Transco16.Companion, type);
    }

    /**
     * Traduction d'eau chaude.
     */
    private String translateHotWaterType(String type) {
        // Turns a Transco17 key into its display label, used for the hot water list items and for
        // the stored hot water key.
        return EnumUtils.getLabel(Transco17.Companion, type);
    }

    /**
     * Cette fonction permet de préremplir les questions si profil existe.
     */
    private void populateFromProfile() {
        if (profile != null) {
            int nbOccupant = profile.getNbOccupants();
            // Counts from 1 to 15 are shown and mark the icon. Anything else, including -1 for a
            // missing value, shows 1 without marking the field.
            if ((nbOccupant != -1) && (nbOccupant >= 1) && (nbOccupant <= 15)) {
                setPastilleImage(activity, occupantsIcon, 102);
                occupantsText.setText(String.format(GlobalConstants.LOCALE, "%d", nbOccupant));
            } else {
                occupantsText.setText("1");
            }

            String typeLogement = profile.getHousingType();
            // Keys are compared ignoring case. A value matching neither key leaves both options
            // unselected, so the group stays unanswered.
            if ((typeLogement != null) && !typeLogement.isEmpty()) {
                if (typeLogement.equalsIgnoreCase(Transco13.APPARTEMENT.getKey())) {
                    apartmentSelected = true;
                    setPastilleImage(activity, housingTypeIcon, 102);
                    apartmentItem.setActivated(true);
                } else if (typeLogement.equalsIgnoreCase(Transco13.MAISON.getKey())) {
                    houseSelected = true;
                    setPastilleImage(activity, housingTypeIcon, 102);
                    houseItem.setActivated(true);
                }
            }

            String typeResidence = profile.getResidenceType();
            if ((typeResidence != null) && !typeResidence.isEmpty()) {
                // Matched the same way as the housing type, ignoring case, against the two
                // Transco14 keys.
                if (typeResidence.equalsIgnoreCase(Transco14.PRINCIPALE.getKey())) {
                    mainResidenceSelected = true;
                    setPastilleImage(activity, residenceTypeIcon, 102);
                    mainResidenceItem.setActivated(true);

                } else if (typeResidence.equalsIgnoreCase(Transco14.SECONDAIRE.getKey())) {
                    secondaryResidenceSelected = true;
                    setPastilleImage(activity, residenceTypeIcon, 102);
                    secondaryResidenceItem.setActivated(true);
                }
            }

            String typeOccupant = profile.getOccupationType();
            if ((typeOccupant != null) && !typeOccupant.isEmpty()) {
                if (typeOccupant.equalsIgnoreCase(Transco15.PROPRIETAIRE.getKey())) {
                    ownerSelected = true;
                    setPastilleImage(activity, occupationTypeIcon, 102);
                    ownerItem.setActivated(true);
                } else if (typeOccupant.equalsIgnoreCase(Transco15.LOCATAIRE.getKey())) {
                    tenantSelected = true;
                    setPastilleImage(activity, occupationTypeIcon, 102);
                    tenantItem.setActivated(true);
                }
            }

            // A null value leaves all three BBC buttons unselected. No stored value pre-selects
            // the unknown button.
            Boolean bbc = profile.isBBC();

            if (bbc != null) {
                if (bbc) {
                    setPastilleImage(activity, bbcIcon, 102);
                    bbcYesSelected = true;
                    bbcYesButton.setBackgroundColor(activeColor);
                    bbcYesButton.setTextColor(Color.WHITE);
                } else {
                    setPastilleImage(activity, bbcIcon, 102);
                    bbcNoSelected = true;
                    bbcNoButton.setBackgroundColor(activeColor);
                    bbcNoButton.setTextColor(Color.WHITE);
                }
            }
        }

        // Called last so that the flags set above, together with the heating and hot water
        // pre-fill from setupSpinners, are all counted. With a complete profile the form is valid
        // straight away.
        updateFormValidity();
    }

    /**
     * Cette fonction permet de mettre en place les custom clics sur les boutons de l'année de construction.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupConstructionYearButtons() {
        final Button minus = rootView.findViewById(R.id.constructionYearMinusButton);
        final Button plus = rootView.findViewById(R.id.constructionYearPlusButton);

        // Press-and-hold handling. ACTION_DOWN stamps the time and steps the year once.
        // ACTION_MOVE events within 500 ms of the press are swallowed, and later ones each step
        // again. Up, cancel and other actions step nothing. Example: a press at 0 ms moves 1970 to
        // 1969, a move at 300 ms does nothing, and a move at 600 ms gives 1968.
        minus.setOnTouchListener(new View.OnTouchListener() {
            private long downTime = 0;
            private long now = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                setPastilleImage(activity, constructionDateIcon, 102);

                // The listener returns true for every event, so the button's default touch
                // handling never runs and its pressed state has to be set here.
                minus.setPressed(event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL);

                Runnable action = () -> {
                    try {
                        // Every step, including the first one on press, blocks the thread handling
                        // the touch for 50 ms.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        Timber.e("StackTrace : %s", e.getLocalizedMessage());
                    }
                    // Because the picker is set to wrap in setupConstructionYearPicker,
                    // NumberPicker.setValue wraps values outside 1900 to the current year instead
                    // of clamping them.
                    constructionYearPicker.setValue(constructionYearPicker.getValue() - 1);

                };
                int action1 = event.getAction();
                if (action1 == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis();
                } else if (action1 == MotionEvent.ACTION_MOVE) {
                    now = System.currentTimeMillis();
                    if (now - downTime <= 500) {
                        return true;
                    }
                } else {
                    return true;
                }
                action.run();
                return true;
            }
        });

        // Mirror of the minus listener with the same timing rules, stepping the year up by one.
        plus.setOnTouchListener(new View.OnTouchListener() {
            private long downTime = 0;
            private long now = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                setPastilleImage(activity, constructionDateIcon, 102);

                plus.setPressed(event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL);

                Runnable action = () -> {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        Timber.e("StackTrace : %s", e.getLocalizedMessage());
                    }
                    constructionYearPicker.setValue(constructionYearPicker.getValue() + 1);

                };
                int action1 = event.getAction();
                if (action1 == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis();
                } else if (action1 == MotionEvent.ACTION_MOVE) {
                    now = System.currentTimeMillis();
                    if (now - downTime <= 500) {
                        return true;
                    }
                } else {
                    return true;
                }
                action.run();
                return true;
            }
        });
    }

    /**
     * Cette fonction permet de mettre en place les gestionaires de click des boutons BBC.
     */
    private void setupBbcButtons() {

        // Must run after bindViews has found lowEnergyInfoIcon, since setupLowEnergyInfo does
        // nothing while the icon is null.
        setupLowEnergyInfo();

        bbcYesButton = rootView.findViewById(R.id.bbcYesButton);
        bbcNoButton = rootView.findViewById(R.id.bbcNoButton);
        bbcUnknownButton = rootView.findViewById(R.id.bbcUnknownButton);

        // Resetting the flags here means any pre-selection has to be applied afterwards, which is
        // why populateFromProfile runs last in bindViews.
        bbcYesSelected = false;
        bbcNoSelected = false;
        bbcUnknownSelected = false;

        // One listener serves all three buttons. A click on the button already chosen changes no
        // colors. A click on another button selects it, paints it active with white text and greys
        // the other two. Any id other than yes or no is treated as unknown.
        View.OnClickListener bbcButtonsListener = view -> {

            int id = view.getId();

            setPastilleImage(activity, bbcIcon, 102);

            if (id == bbcYesButton.getId()) {
                if (!bbcYesSelected) {
                    bbcYesSelected = true;
                    bbcNoSelected = false;
                    bbcUnknownSelected = false;

                    bbcYesButton.setBackgroundColor(activeColor);
                    bbcNoButton.setBackgroundColor(inactiveColor);
                    bbcUnknownButton.setBackgroundColor(inactiveColor);

                    bbcYesButton.setTextColor(Color.WHITE);
                    bbcNoButton.setTextColor(Color.GRAY);
                    bbcUnknownButton.setTextColor(Color.GRAY);
                }
            } else if (id == bbcNoButton.getId()) {
                if (!bbcNoSelected) {
                    bbcYesSelected = false;
                    bbcNoSelected = true;
                    bbcUnknownSelected = false;

                    bbcYesButton.setBackgroundColor(inactiveColor);
                    bbcNoButton.setBackgroundColor(activeColor);
                    bbcUnknownButton.setBackgroundColor(inactiveColor);

                    bbcYesButton.setTextColor(Color.GRAY);
                    bbcNoButton.setTextColor(Color.WHITE);
                    bbcUnknownButton.setTextColor(Color.GRAY);
                }
            } else {
                if (!bbcUnknownSelected) {
                    bbcYesSelected = false;
                    bbcNoSelected = false;
                    bbcUnknownSelected = true;

                    bbcYesButton.setBackgroundColor(inactiveColor);
                    bbcNoButton.setBackgroundColor(inactiveColor);
                    bbcUnknownButton.setBackgroundColor(activeColor);

                    bbcYesButton.setTextColor(Color.GRAY);
                    bbcNoButton.setTextColor(Color.GRAY);
                    bbcUnknownButton.setTextColor(Color.WHITE);
                }
            }
            // Runs even when nothing changed, so a repeat click also triggers a re-check.
            updateFormValidity();
        };

        bbcYesButton.setOnClickListener(bbcButtonsListener);
        bbcNoButton.setOnClickListener(bbcButtonsListener);
        bbcUnknownButton.setOnClickListener(bbcButtonsListener);
    }

    /**
     * Cette fonction permet de mettre enn place les gestionaires de clics des boutons pour les occupants.
     */
    private void setupOccupantsButtons() {
        // Also stores the count text view, which submitGeneralInfo and populateFromProfile use.
        occupantsText = rootView.findViewById(R.id.occupantCountText);
        Button minus = rootView.findViewById(R.id.occupantsMinusButton);
        Button plus = rootView.findViewById(R.id.occupantsPlusButton);

        minus.setOnClickListener(view -> {
            setPastilleImage(activity, occupantsIcon, 102);

            // The cast expects getText to return a String. The count is clamped below at 1, so
            // tapping minus on 1 keeps 1.
            int count = Integer.parseInt((String) occupantsText.getText());
            count--;
            if (count < 1) {
                occupantsText.setText("1");
            } else {
                occupantsText.setText(String.format(GlobalConstants.LOCALE, "%d", count));
            }
        });

        plus.setOnClickListener(view -> {

            setPastilleImage(activity, occupantsIcon, 102);

            // Clamped above at 15: tapping plus on 15 gives 16, which is shown as 15.
            int count = Integer.parseInt((String) occupantsText.getText());
            count++;
            if (count > 15) {
                occupantsText.setText("15");
            } else {
                occupantsText.setText(String.format(GlobalConstants.LOCALE, "%d", count));
            }
        });
    }

    /**
     * Cette fonction permet de mettre en place les gestionaires de clics des elements du type d'habitation.
     */
    private void setupHousingTypeItems() {
        houseItem = rootView.findViewById(R.id.houseItem);
        apartmentItem = rootView.findViewById(R.id.apartmentItem);

        // Flags are cleared on each setup, so after a rebind the group starts with no choice until
        // populateFromProfile applies the stored one.
        houseSelected = false;
        apartmentSelected = false;

        // Shared by both items. A click on the chosen item leaves it as it is, and a click on the
        // other item moves the selection. Any view other than the house item counts as the
        // apartment.
        View.OnClickListener housingTypeItemsListener = view -> {
            setPastilleImage(activity, housingTypeIcon, 102);

            if (view.getId() == houseItem.getId()) {
                if (!houseSelected) {
                    houseSelected = true;
                    apartmentSelected = false;

                    houseItem.setActivated(true);
                    apartmentItem.setActivated(false);
                }
            } else if (!apartmentSelected) {
                apartmentSelected = true;
                houseSelected = false;

                apartmentItem.setActivated(true);
                houseItem.setActivated(false);
            }
            updateFormValidity();
        };

        houseItem.setOnClickListener(housingTypeItemsListener);
        apartmentItem.setOnClickListener(housingTypeItemsListener);
    }

    /**
     * Cette fonction permet de mettre en place les gestionaires de clics des elements de residence.
     */
    private void setupResidenceItems() {
        mainResidenceItem = rootView.findViewById(R.id.mainResidenceItem);
        secondaryResidenceItem = rootView.findViewById(R.id.secondaryResidenceItem);

        mainResidenceSelected = false;
        secondaryResidenceSelected = false;

        // Same rule as the housing items: a click on the chosen item is a no-op, and any view
        // other than the main residence item selects the secondary one.
        View.OnClickListener residenceListener = view -> {
            int id = view.getId();

            setPastilleImage(activity, residenceTypeIcon, 102);

            if (id == mainResidenceItem.getId()) {
                if (!mainResidenceSelected) {
                    mainResidenceSelected = true;
                    secondaryResidenceSelected = false;

                    mainResidenceItem.setActivated(true);
                    secondaryResidenceItem.setActivated(false);
                }
            } else {
                if (!secondaryResidenceSelected) {
                    secondaryResidenceSelected = true;
                    mainResidenceSelected = false;

                    secondaryResidenceItem.setActivated(true);
                    mainResidenceItem.setActivated(false);
                }
            }
            updateFormValidity();
        };

        mainResidenceItem.setOnClickListener(residenceListener);
        secondaryResidenceItem.setOnClickListener(residenceListener);
    }

    /**
     * Cette fonction permet de mettre en place les gestionaires de clics des elements pour l'occupation.
     */
    private void setupOccupationItems() {
        ownerItem = rootView.findViewById(R.id.ownerItem);
        tenantItem = rootView.findViewById(R.id.tenantItem);

        ownerSelected = false;
        tenantSelected = false;

        // Same rule as the other pairs: re-clicking the chosen item changes nothing, and any view
        // other than the owner item selects the tenant.
        View.OnClickListener occupationTypeListener = view -> {
            int id = view.getId();

            setPastilleImage(activity, occupationTypeIcon, 102);

            if (id == ownerItem.getId()) {
                if (!ownerSelected) {
                    ownerSelected = true;
                    tenantSelected = false;

                    ownerItem.setActivated(true);
                    tenantItem.setActivated(false);
                }
            } else {
                if (!tenantSelected) {
                    tenantSelected = true;
                    ownerSelected = false;

                    tenantItem.setActivated(true);
                    ownerItem.setActivated(false);
                }
            }
            updateFormValidity();
        };

        tenantItem.setOnClickListener(occupationTypeListener);
        ownerItem.setOnClickListener(occupationTypeListener);
    }

    /**
     * Cette fonction est appelee pour verifier si on peut ou non activer le bouton "VALIDER" en fonction de la saisie.
     */
    private void updateFormValidity() {
        // Each group needs one of its options, and heating and hot water count only after a
        // non-prompt spinner choice. Example: with everything answered except hot water, formValid
        // stays as it was.
        final boolean housingTypeValid = houseSelected || apartmentSelected;
        final boolean residenceTypeValid = mainResidenceSelected || secondaryResidenceSelected;
        final boolean occupantTypeValid = ownerSelected || tenantSelected;
        final boolean bbcTypeValid = bbcYesSelected || bbcNoSelected || bbcUnknownSelected;

        // Only raises the flag; nothing in this method sets it back to false.
        if (housingTypeValid && residenceTypeValid && occupantTypeValid && bbcTypeValid && heatingSelected && hotWaterSelected) {
            formValid = true;
        }
    }

    /**
     * Cette fonction permet de mettre en place les gestionaires de clic du bouton de validation.
     */
    private void setupValidateButton() {
        Button validateButton = rootView.findViewById(R.id.infoSubmitButton);
        validateButton.setOnClickListener(view -> {
            // Marks year, surface and occupants on every press. These fields always hold a value
            // and are not part of the validity check.
            setPastilleImage(activity, constructionDateIcon, 102);
            setPastilleImage(activity, surfaceIcon, 102);
            setPastilleImage(activity, occupantsIcon, 102);

            // When the form is valid, the click is tracked and the form is submitted with the
            // current RGPD flag. Otherwise the unanswered groups are marked and a mandatory-fields
            // message is shown.
            if (formValid) {
                TrackingUtils.getInstance()
                        .trackClick(activity.getResources().getStringArray(R.array.Profil_donneesPerso_TC_Click));
                submitGeneralInfo(rgpdAccepted);

            } else {
                showMissingFieldErrors();
                showMandatoryFieldsError(activity);
            }
        });
    }

    /**
     * Cette fonction permet de mettre en place les gestionaires de clic et des informations notamment pour les pastilles.
     */
    private void setupViews() {
        // The pickers are set up earlier in bindViews, and the year and surface touch buttons
        // installed here step them. The validate button reads every flag that the other setups
        // install.
        setupConstructionYearButtons();
        setupSurfaceButtons();
        setupOccupantsButtons();

        setupHousingTypeItems();
        setupResidenceItems();
        setupOccupationItems();
        setupBbcButtons();
        setupValidateButton();
    }

    /**
     * Initialiser les données de la vue.
     *
     * @param savedInstanceState Sauvegarde de l'état de la vue.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Asks the view model to reset its profile state once the host activity exists.
        getViewModel().resetProfile();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog is built only once; later calls return the same AlertDialog, so views and
        // listeners are bound only on the first call. If there is no activity and no dialog yet,
        // the method returns null.
        if ((alertDialog == null) && (getActivity() != null)) {
            // Setup the root view
            rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_popup_info_generales, null);
            // This copy's own views, which the layout hides for the other copy of the page.
            rootView.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);

            // Must be set before bindViews, which uses the activity for colors, adapters and
            // listeners.
            activity = (EDFFragmentActivityPrivate) getActivity();

            // Creating the Dialog
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setView(rootView);

            alertDialog = dialogBuilder.create();

            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().setBackgroundDrawableResource(R.color.white);
            }

            // On initialise les vues
            bindViews();
        }

        return alertDialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In dialog mode, the content comes from the dialog built in onCreateDialog. Only the
        // outside-touch cancel is turned off here, and the view from super is returned.
        if (getShowsDialog()) {
            if (getDialog() != null) {
                getDialog().setCanceledOnTouchOutside(false);
            }
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // Inline mode: the layout is inflated without a parent, and binding waits for
        // onProfileLoaded.
        rootView = inflater.inflate(R.layout.fragment_popup_info_generales, null);
        // This copy's own views, which the layout hides for the other copy of the page.
        rootView.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);
        activity = (EDFFragmentActivityPrivate) getActivity();
        // Page tracking and the activity title are set only inline; the dialog path does neither.
        TrackingUtils.getInstance()
                .trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_InformationsGenerales_TC_PAGE));
        activity.setTitle(getResources().getString(R.string.common_general_information));

        // Hides the two motif texts. bindViews wires motifText2_2 to dismiss alertDialog, which is
        // null inline, so hiding it keeps that click out of reach.
        TextView exampleTxtView2 = rootView.findViewById(R.id.motifText2);
        TextView exampleTxtView3 = rootView.findViewById(R.id.motifText2_2);
        exampleTxtView2.setVisibility(View.GONE);
        exampleTxtView3.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Dropping the reference here means nothing may look up views after destruction.
        rootView = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Looked up on every start, so rootView must already exist; in dialog mode it comes from
        // onCreateDialog.
        contentView = rootView.findViewById(R.id.primary_container);
        loadingView = rootView.findViewById(R.id.loadingOverlay);
        errorMessageView = rootView.findViewById(R.id.errorMessageView);

        // Set la taille de la fenetre
        if ((alertDialog != null) && (alertDialog.getWindow() != null)) {
            // In dialog mode, the window fills the height and the loading overlay is stretched to
            // the screen height in pixels. The overlay's layout params must be ConstraintLayout
            // params for the cast to succeed.
            alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) loadingView.getLayoutParams();
            lp.height = dm.heightPixels;
            loadingView.setLayoutParams(lp);
        }

        // After a fixed 1000 ms the loading overlay is hidden and the content shown, whatever the
        // load has reached.
        rootView.postDelayed(() -> {
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }, 1000);
    }

    /**
     * Lorsque l'on selectionne un item.
     *
     * @param adapterView Liste déroulante.
     */
    @Override
    public void onItemSelectedChanged(AdapterView<?> adapterView) {
    }

    /**
     * Lorsque l'on ferme la popup d'informations.
     */
    public void onClose() {
        // Skips closing while the activity is already finishing.
        if (!activity.isFinishing()) {
            activity.closePopup(1);
        }
    }

    /**
     * Cette fonction permet de mettre en place la gestion des dates pour constructionYearPicker.
     */
    private void setupConstructionYearPicker() {
        constructionYearPicker = rootView.findViewById(R.id.constructionYearPicker);
        // Years are shown with four digits. The range runs from 1900 to the year current when the
        // picker is set up.
        constructionYearPicker.setFormatter(value -> String.format(GlobalConstants.LOCALE, "%04d", value));
        constructionYearPicker.setMinValue(1900);
        final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        constructionYearPicker.setMaxValue(currentYear);

        if (profile != null) {
            String constructionDate = profile.getConstructionDate();
            if ((constructionDate != null) && !constructionDate.isEmpty()) {
                // The stored date must be a plain integer year, because it is passed straight to
                // parseInt.
                int year = Integer.parseInt(constructionDate);
                // A year outside 1900 to the current year falls back to 1970 without marking the
                // field as filled. An empty stored date also falls back to 1970.
                if ((year >= 1900) && (year <= currentYear)) {
                    setPastilleImage(activity, constructionDateIcon, 102);
                    constructionYearPicker.setValue(year);
                } else {
                    constructionYearPicker.setValue(1970);
                }
            } else {
                constructionYearPicker.setValue(1970);
            }
        }

        // Any wheel change marks the field, just as the touch buttons do.
        constructionYearPicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> setPastilleImage(activity, constructionDateIcon, 102));

        // Wrapping also affects setValue from the touch buttons, so stepping up from the current
        // year lands on 1900.
        constructionYearPicker.setWrapSelectorWheel(true);
    }

    /**
     * Cette fonction permet de mettre en place les clics amelioré d'un touché de la main.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupSurfaceButtons() {
        final Button minus = rootView.findViewById(R.id.surfaceMinusButton);
        final Button plus = rootView.findViewById(R.id.surfacePlusButton);

        // Same hold logic as the year buttons: a press steps once, moves within 500 ms are
        // ignored, and later moves step again, each after a 50 ms pause.
        minus.setOnTouchListener(new View.OnTouchListener() {
            private long downTime = 0;
            private long now = 0;

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {

                setPastilleImage(activity, surfaceIcon, 102);

                minus.setPressed(event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL);

                Runnable action = () -> {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        Timber.e("StackTrace : %s", e.getLocalizedMessage());
                    }
                    // Index 0 is 10 m². With wrapping enabled, stepping down from it goes to index
                    // 990, which is 1000 m².
                    surfacePicker.setValue(surfacePicker.getValue() - 1);
                };

                int action1 = event.getAction();

                if (action1 == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis();
                } else if (action1 == MotionEvent.ACTION_MOVE) {
                    now = System.currentTimeMillis();
                    if (now - downTime <= 500) {
                        return true;
                    }
                } else {
                    return true;
                }
                action.run();
                return true;
            }
        });

        // Mirror of the surface minus listener, stepping one index up on press and on each move
        // after 500 ms.
        plus.setOnTouchListener(new View.OnTouchListener() {
            private long downTime = 0;
            private long now = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setPastilleImage(activity, surfaceIcon, 102);

                plus.setPressed(event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL);

                Runnable action = () -> {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        Timber.e("StackTrace : %s", e.getLocalizedMessage());
                    }
                    surfacePicker.setValue(surfacePicker.getValue() + 1);

                };
                int action1 = event.getAction();
                if (action1 == MotionEvent.ACTION_DOWN) {
                    downTime = System.currentTimeMillis();
                } else if (action1 == MotionEvent.ACTION_MOVE) {
                    now = System.currentTimeMillis();
                    if (now - downTime <= 500) {
                        return true;
                    }
                } else {
                    return true;
                }
                action.run();
                return true;
            }
        });
    }

    /**
     * Cette fonction permet de mettre en place la gestion de la surface habitable.
     */
    private void setupSurfacePicker() {
        // Indices 0 to 990 map to 10 to 1000 m². Each label is the index plus 10 followed by the
        // unit string, so index 65 reads 75 plus the unit.
        surfacePicker = rootView.findViewById(R.id.surfacePicker);
        surfacePicker.setMinValue(0);
        surfacePicker.setMaxValue(990);

        // The array must hold one label for each of the 991 indices between minValue and maxValue,
        // or setDisplayedValues rejects it.
        String[] displayValues = new String[991];
        for (int i = 0; i < 991; i++) {
            displayValues[i] = i + 10 + getString(R.string.common_unit_square_meter);
        }
        surfacePicker.setDisplayedValues(displayValues);

        if (profile != null) {
            surfaceInSqMeter = profile.getSurfaceInSqMeter();

            // A stored surface of -1 means none was given, so the picker starts at index 0 (10
            // m²). A stored value outside 10–1000 leaves the picker where it is and does not mark
            // the field as filled.
            if (surfaceInSqMeter != -1) {
                if ((surfaceInSqMeter >= 10) && (surfaceInSqMeter <= 1000)) {
                    setPastilleImage(activity, surfaceIcon, 102);
                    // Example: a stored 75 m² selects index 65.
                    surfacePicker.setValue((int) surfaceInSqMeter - 10);
                }
            } else {
                surfacePicker.setValue(0);
            }
        }

        // Wheel changes only mark the field; the value itself is read on submit.
        surfacePicker.setOnValueChangedListener((numberPicker, oldVal, newVal) -> setPastilleImage(activity, surfaceIcon, 102));

        surfacePicker.setWrapSelectorWheel(true);
    }

    /**
     * Cette fonction permet de mettre en place l'info RGPD.
     */
    private void setupRgpdInfo() {

        final TextView txtRGPD = rootView.findViewById(R.id.txtRGPD);
        final LinearLayout llRGPD = rootView.findViewById(R.id.llRGPD);
        // Passes the notice text view, its container and the string ids to
        // RGPDUtils.displayRgpdInfo, together with the page tag that is also used for tracking.
        RGPDUtils.displayRgpdInfo(activity, txtRGPD, R.string.rgpd_info_equilibre, llRGPD, R.string.rgpd_equilibre,
                R.string.Profil_ProfilConso_InformationsGenerales_TC_PAGE);
    }

    /**
     * Cette fonction permet de mettre en place la gestion du type de chauffage.
     */
    private void setupHeatingSpinner() {
        // Position 0 is the prompt, followed by the translated label of each Transco16 key. The
        // order here fixes the spinner positions.
        String[] heatingItems = {getResources().getString(R.string.questionnaire_choose_energy),
                translateHeatingType(Transco16.ELECTRICTE.getKey()),
                translateHeatingType(Transco16.GAZ.getKey()),
                translateHeatingType(Transco16.FIOUL.getKey()),
                translateHeatingType(Transco16.SOLAIRE.getKey()),
                translateHeatingType(Transco16.BOIS.getKey()),
                translateHeatingType(Transco16.CHARBON.getKey()),
                translateHeatingType(Transco16.PROPANE.getKey()),
                translateHeatingType(Transco16.COLLECTIF.getKey()),
                translateHeatingType(Transco16.AUTRE.getKey())};
        heatingSpinner = rootView.findViewById(R.id.heatingSpinner);
        // In the drop-down, the prompt row is replaced by a hidden zero-height view, so the prompt
        // can appear as the initial value but cannot be picked from the list. Passing null instead
        // of convertView means a hidden row is never reused for a real item.
        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, R.id.spinnerText, heatingItems) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }

                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };

        heatingSpinner.setAdapter(itemsAdapter);
        heatingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The first non-prompt selection marks the icon, sets the flag and re-checks
                // validity; later selections skip this block.
                if (!heatingSelected && (position != 0)) {
                    setPastilleImage(activity, heatingIcon, 102);
                    heatingSelected = true;
                    updateFormValidity();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Prefill si profile
        if (profile != null) {
            String heatingSystem = profile.getPrincipalHeatingSystemType();
            if ((heatingSystem != null) && !heatingSystem.isEmpty()) {
                // The stored key is turned into its label, and getPosition finds that label in the
                // list. An empty label leaves the spinner on the prompt and the flag unset.
                String type = translateHeatingType(heatingSystem);
                if (!type.isEmpty()) {
                    setPastilleImage(activity, heatingIcon, 102);
                    heatingSpinner.setSelection(itemsAdapter.getPosition(type));
                    heatingSelected = true;
                }
            }
        }
    }

    /**
     * Cette fonction permet de mettre en place la gestion de l'eau chaude.
     */
    private void setupHotWaterSpinner() {
        // Same layout as the heating list: the prompt at position 0, then the translated label of
        // each Transco17 key in this order.
        String[] hotWaterEnergyItems = {getResources().getString(R.string.questionnaire_choose_energy),
                translateHotWaterType(Transco17.ELECTRIQUE.getKey()),
                translateHotWaterType(Transco17.GAZ.getKey()),
                translateHotWaterType(Transco17.FIOUL.getKey()),
                translateHotWaterType(Transco17.SOLAIRE.getKey()),
                translateHotWaterType(Transco17.PROPANE.getKey()),
                translateHotWaterType(Transco17.AEROTHERMIE.getKey()),
                translateHotWaterType(Transco17.COLLECTIF.getKey()),
                translateHotWaterType(Transco17.AUTRE.getKey())};
        hotWaterSpinner = rootView.findViewById(R.id.waterSpinner);
        // As for heating, the prompt row is hidden in the drop-down and convertView is never
        // reused.
        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, R.id.spinnerText, hotWaterEnergyItems) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View v;
                if (position == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setHeight(0);
                    tv.setVisibility(View.GONE);
                    v = tv;
                } else {
                    v = super.getDropDownView(position, null, parent);
                }

                parent.setVerticalScrollBarEnabled(false);
                return v;
            }
        };

        hotWaterSpinner.setAdapter(itemsAdapter);
        hotWaterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the first non-prompt choice flags the field and re-checks validity.
                if (!hotWaterSelected && (position != 0)) {
                    setPastilleImage(activity, hotWaterIcon, 102);
                    hotWaterSelected = true;
                    updateFormValidity();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Prefill si profile
        if (profile != null) {
            String hotWaterType = profile.getSanitoryHotWaterType();
            if ((hotWaterType != null) && !hotWaterType.isEmpty()) {
                // The stored hot water key is mapped to its label and selected by its position; an
                // empty label leaves the prompt in place.
                String type = translateHotWaterType(hotWaterType);
                if (!type.isEmpty()) {
                    setPastilleImage(activity, hotWaterIcon, 102);
                    hotWaterSpinner.setSelection(itemsAdapter.getPosition(type));
                    hotWaterSelected = true;
                }
            }
        }
    }

    /**
     * Cette fonction permet de mettre en place les listes déroulantes.
     */
    private void setupSpinners() {
        // Heating is set up before hot water, and each one pre-fills itself from the profile.
        setupHeatingSpinner();
        setupHotWaterSpinner();
    }


    /**
     * Cette fonction permet d'afficher les erreurs au niveau des pastilles.
     */
    private void showMissingFieldErrors() {
        // Only unanswered groups get 101, the value that the listeners replace with 102 once an
        // answer is given. Year, surface and occupants are never marked here.
        if (!houseSelected && !apartmentSelected) {
            setPastilleImage(activity, housingTypeIcon, 101);
        }

        if (!mainResidenceSelected && !secondaryResidenceSelected) {
            setPastilleImage(activity, residenceTypeIcon, 101);
        }

        if (!ownerSelected && !tenantSelected) {
            setPastilleImage(activity, occupationTypeIcon, 101);
        }

        if (!bbcYesSelected && !bbcNoSelected && !bbcUnknownSelected) {
            setPastilleImage(activity, bbcIcon, 101);
        }

        if (!heatingSelected) {
            setPastilleImage(activity, heatingIcon, 101);
        }

        if (!hotWaterSelected) {
            setPastilleImage(activity, hotWaterIcon, 101);
        }
    }

    /**
     * Initialiser les données de la vue.
     */
    private void bindViews() {
        // Colors must be resolved before setupBbcButtons and populateFromProfile paint the BBC
        // buttons.
        inactiveColor = ContextCompat.getColor(activity, R.color.bloc_background);
        activeColor = ContextCompat.getColor(activity, R.color.txt_bleu);

        // Clicking this text dismisses alertDialog. It stays visible only in dialog mode, where
        // alertDialog exists.
        TextView button = rootView.findViewById(R.id.motifText2_2);

        // All icons are found before the setup methods run, so their listeners and pre-fills can
        // mark them.
        housingTypeIcon = rootView.findViewById(R.id.housingTypeIcon);
        residenceTypeIcon = rootView.findViewById(R.id.residenceTypeIcon);
        occupationTypeIcon = rootView.findViewById(R.id.occupationTypeIcon);
        constructionDateIcon = rootView.findViewById(R.id.constructionDateIcon);
        bbcIcon = rootView.findViewById(R.id.bbcIcon);
        lowEnergyInfoIcon = rootView.findViewById(R.id.lowEnergyInfoIcon);
        surfaceIcon = rootView.findViewById(R.id.surfaceIcon);
        occupantsIcon = rootView.findViewById(R.id.occupantsIcon);
        heatingIcon = rootView.findViewById(R.id.heatingTypeIcon);
        hotWaterIcon = rootView.findViewById(R.id.waterTypeIcon);

        button.setOnClickListener(view -> alertDialog.dismiss());

        // Order matters. Pickers and listeners come first, because the setup methods reset the
        // selection flags. Then come the spinners, which pre-fill heating and hot water, then the
        // RGPD notice. populateFromProfile runs last to apply the stored answers.
        setupConstructionYearPicker();
        setupSurfacePicker();

        setupViews();
        setupSpinners();
        setupRgpdInfo();

        populateFromProfile();
    }

    private void setupLowEnergyInfo() {
        // Does nothing when the icon was not found. A click opens an INFO dialog with the
        // low-energy building text.
        if (lowEnergyInfoIcon != null) {
            lowEnergyInfoIcon.setOnClickListener(v -> EDFAlertDialogUtils.showDialog(activity, EDFAlertDialogType.INFO, null, R.string.profile_low_energy_building_informations));
        }
    }
}
