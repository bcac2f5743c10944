/*
 * Shows a lifestyle questionnaire for a detailed profile, either as an AlertDialog
 * (onCreateDialog) or as an embedded view (onCreateView). Both paths inflate the same layout, bind
 * the widget fields with ButterKnife, record an analytics page and clear view-model errors. When
 * the parent delivers the profile through onDetailedProfileLoaded, initAllViews copies the housing
 * lifestyle values into number pickers, button groups and spinners, then attaches listeners. A
 * button's activated flag is the selected answer, and each answered question's ImageView is marked
 * through setPastilleImage. The save button creates any missing housing or lifestyle object,
 * writes the widget states back into mProfileEntity and hands the profile to saveProfile. Views
 * must be bound before the profile arrives, because every init method reads the bound fields.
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
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.RGPDUtils;
import com.zalvonex.edfetmoi.common.utils.StringUtils;
import com.zalvonex.edfetmoi.common.utils.extension.EnumUtils;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco32;
import com.zalvonex.edfetmoi.presentation.common.EDFTransco;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Relies on inherited helpers (setupNumberPicker, setupSpinnerAdapter, setupSpinnerListener,
 * selectSpinnerItem, setPastilleImage, saveProfile, getViewModel) and receives its profile through
 * the overridden callbacks below.
 */
public class PopUpModeDeVieFragment extends AbstractPopupProfil {

    /**
     * Root of the inflated layout in either creation path. onStart posts a delayed task on it and
     * initRgpdInfo looks views up in it; onDestroy clears it.
     */
    public View rootView;

    /**
     * The bound fields stay null until ButterKnife.bind runs in a creation path. Any method that
     * touches them, including initAllViews, must run after that.
     */
    @BindView(R.id.ECR_PROF9_01)
    public TextView ECR_PROF9_01;
    @BindView(R.id.ECR_PROF9_02)
    public TextView ECR_PROF9_02;
    @BindView(R.id.ECR_PROF9_04)
    public ImageView ECR_PROF9_04;
    @BindView(R.id.ECR_PROF9_05)
    public EDFNumberPicker ECR_PROF9_05;
    @BindView(R.id.ECR_PROF9_05_MOINS)
    public Button ECR_PROF9_05_MOINS;
    @BindView(R.id.ECR_PROF9_05_PLUS)
    public Button ECR_PROF9_05_PLUS;
    @BindView(R.id.ECR_PROF9_06)
    public ImageView ECR_PROF9_06;
    @BindView(R.id.ECR_PROF9_07)
    public Button ECR_PROF9_07;
    @BindView(R.id.ECR_PROF9_08)
    public Button ECR_PROF9_08;
    @BindView(R.id.ECR_PROF9_09)
    public ImageView ECR_PROF9_09;
    @BindView(R.id.ECR_PROF9_10)
    public EDFNumberPicker ECR_PROF9_10;
    @BindView(R.id.ECR_PROF9_10_MOINS)
    public Button ECR_PROF9_10_MOINS;
    @BindView(R.id.ECR_PROF9_10_PLUS)
    public Button ECR_PROF9_10_PLUS;
    @BindView(R.id.ECR_PROF9_11)
    public ImageView ECR_PROF9_11;
    @BindView(R.id.ECR_PROF9_12)
    public Button ECR_PROF9_12;
    @BindView(R.id.ECR_PROF9_13)
    public Button ECR_PROF9_13;
    @BindView(R.id.ECR_PROF9_14)
    public ImageView ECR_PROF9_14;
    @BindView(R.id.ECR_PROF9_15)
    public Button ECR_PROF9_15;
    @BindView(R.id.ECR_PROF9_16)
    public Button ECR_PROF9_16;
    @BindView(R.id.ECR_PROF9_17)
    public ImageView ECR_PROF9_17;
    @BindView(R.id.ECR_PROF9_18)
    public Button ECR_PROF9_18;
    @BindView(R.id.ECR_PROF9_19)
    public Button ECR_PROF9_19;
    @BindView(R.id.ECR_PROF9_23)
    public ImageView ECR_PROF9_23;
    @BindView(R.id.ECR_PROF9_24)
    public Button ECR_PROF9_24;
    @BindView(R.id.ECR_PROF9_25)
    public Button ECR_PROF9_25;
    @BindView(R.id.ECR_PROF9_26)
    public ImageView ECR_PROF9_26;
    @BindView(R.id.ECR_PROF9_27)
    public Spinner ECR_PROF9_27;
    @BindView(R.id.ECR_PROF9_27_imgSpinner)
    public ImageView ECR_PROF9_27_imgSpinner;
    @BindView(R.id.ECR_PROF9_28)
    public ImageView ECR_PROF9_28;
    @BindView(R.id.ECR_PROF9_29)
    public Button ECR_PROF9_29;
    @BindView(R.id.ECR_PROF9_30)
    public Button ECR_PROF9_30;
    @BindView(R.id.ECR_PROF9_31)
    public Button ECR_PROF9_31;
    @BindView(R.id.ECR_PROF9_33)
    public ImageView ECR_PROF9_33;
    @BindView(R.id.ECR_PROF9_34)
    public Spinner ECR_PROF9_34;
    @BindView(R.id.ECR_PROF9_34_imgSpinner)
    public ImageView ECR_PROF9_34_imgSpinner;
    @BindView(R.id.ECR_PROF9_35)
    public ImageView ECR_PROF9_35;
    @BindView(R.id.ECR_PROF9_36)
    public Spinner ECR_PROF9_36;
    @BindView(R.id.ECR_PROF9_36_imgSpinner)
    public ImageView ECR_PROF9_36_imgSpinner;
    @BindView(R.id.ECR_PROF9_37)
    public Button ECR_PROF9_37;
    /**
     * Third answer of the shutter group beside ECR_PROF9_18 and ECR_PROF9_19. When it is active,
     * saveHeatingAndShutters stores shuttersPresent as false.
     */
    @BindView(R.id.ECR_PROF9_CH_0_2)
    public Button AUCUNVOLET;
    @BindView(R.id.SeparateurAbsence)
    public View SeparateurAbsence;
    @BindView(R.id.TextViewAbsences)
    public TextView TextViewAbsences;


    /**
     * Built once by onCreateDialog and null in embedded mode. onStart sizes its window only when
     * it exists, and the close control and saveProfile receive it.
     */
    public AlertDialog mDialog;
    @BindView(R.id.bloc_content)
    public View mBlocContent;
    @BindView(R.id.waiting_view)
    public View mWaitingView;

    /**
     * Host activity, cast when a view is created. A host that is not an EDFFragmentActivityPrivate
     * makes that cast throw ClassCastException.
     */
    public EDFFragmentActivityPrivate activity;
    /**
     * Set only by onDetailedProfileLoaded. The init and save methods dereference it without a null
     * check, so they can only run after that callback.
     */
    public DetailedProfileEntity mProfileEntity;


    /**
     * Create a new instance of this fragment.
     *
     * @return the fragment created
     */
    public static PopUpModeDeVieFragment newInstance() {
        // Takes no arguments bundle; the profile arrives later through onDetailedProfileLoaded.
        return new PopUpModeDeVieFragment();
    }

    @Override
    public void onDetailedProfileLoaded(DetailedProfileEntity profile) {
        // The profile is stored first because every init method called by initAllViews reads
        // mProfileEntity.
        mProfileEntity = profile;
        initAllViews();
    }

    /**
     * Load errors are ignored here, so the form keeps whatever it already shows.
     */
    @Override
    public void onGetDetailedProfileError(String message){
    }

    public void onPopupReady() {
    }

    @Override
    public void onProfileLoaded(ProfileEntity profile) {
    }

    public void onFormReady() {}

    /**
     * Maps a changed spinner to its indicator ImageView and marks that indicator only when the
     * selection translates to a value. The week-end spinner needs a non-empty type, and the summer
     * and winter spinners need a non-null week count. A selection that EDFTransco cannot
     * translate, or any other AdapterView, returns without marking.
     */
    @Override
    public void onItemSelectedChanged(final AdapterView<?> adapterView) {

        EDFFragmentActivityPrivate activity;
        ImageView pastille;
        if (adapterView.equals(ECR_PROF9_27)) {
            if (!StringUtils.isNotEmpty(getWeekEndAbsenceLabel()))
                return;
            else {
                activity = this.activity;
                pastille = ECR_PROF9_26;
            }
        } else if (adapterView.equals(ECR_PROF9_34)) {
            if (getSummerAbsenceWeeks() == null)
                return;
            else {
                activity = this.activity;
                pastille = ECR_PROF9_33;
            }
        } else if (adapterView.equals(ECR_PROF9_36)) {
            if (getWinterAbsenceWeeks() == null)
                return;
            else {
                activity = this.activity;
                pastille = ECR_PROF9_35;
            }
        }
        else
            return;

        setPastilleImage(activity, pastille, 102);

    }

    /**
     * Steps back one level through the host unless it is already finishing; activity must have
     * been set by a creation path first.
     */
    public void onNavigateBack() {
        if (!activity.isFinishing()) {
            activity.navigateBack(1);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The null check makes repeated calls return the same dialog. If no activity is attached
        // on the first call, nothing is built and null is returned.
        if (mDialog == null && getActivity() != null) {
            rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_popup_mode_de_vie, null);
            // This copy's own views, which the layout hides for the other copy of the page.
            rootView.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);

            // The host must be assigned before trackPage, which reads its resources.
            activity = (EDFFragmentActivityPrivate) getActivity();

            // Analytics stats
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_MonModeDeVie_TC_PAGE));
            // Binding follows inflation and precedes everything that reads the bound fields.
            ButterKnife.bind(this, rootView);

            getViewModel().clearErrors();

            // rootView becomes the dialog content. The window background is set to the white color
            // resource only when a window exists.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(rootView);

            mDialog = builder.create();
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setBackgroundDrawableResource(R.color.white);
            }
        }
        return mDialog;
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // If the dialog mode is enabled, skip the initialization
        if (getShowsDialog()) {
            // In dialog mode the content lives inside mDialog, so the superclass result is
            // returned. Touches outside the dialog no longer dismiss it.
            if (getDialog() != null)
                getDialog().setCanceledOnTouchOutside(false);

            return super.onCreateView(inflater, container, savedInstanceState);
        }

        // Embedded path: inflated without a parent, and it also sets the activity title.
        rootView = inflater.inflate(R.layout.fragment_popup_mode_de_vie, null);
        // This copy's own views, which the layout hides for the other copy of the page.
        rootView.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);

        activity = (EDFFragmentActivityPrivate) getActivity();

        // Analytics stats
        TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_MonModeDeVie_TC_PAGE));
        activity.setTitle(getString(R.string.profile_my_lifestyle));
        ButterKnife.bind(this, rootView);

        // ECR_PROF9_02's click handler dismisses mDialog, which this path never creates. Hiding
        // it, together with ECR_PROF9_01, keeps it out of reach.
        ECR_PROF9_01.setVisibility(View.GONE);
        ECR_PROF9_02.setVisibility(View.GONE);

        getViewModel().clearErrors();


        return rootView;
    }

    @Override
    public void onDestroy() {
        rootView = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics;
        ConstraintLayout.LayoutParams layoutParams;
        // Dialog mode only: the window wraps its width and fills the height. The waiting view is
        // sized to the screen height in pixels, so on a 2400 px tall display it becomes 2400 px
        // tall.
        if (mDialog != null && mDialog.getWindow() != null) {
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            displayMetrics = getResources().getDisplayMetrics();
            layoutParams = (ConstraintLayout.LayoutParams) mWaitingView.getLayoutParams();
            layoutParams.height = displayMetrics.heightPixels;
            mWaitingView.setLayoutParams(layoutParams);
        }


        // Runs in both modes. After 1000 ms the waiting view is hidden and the content block
        // shown, so rootView must still be set when onStart runs.
        rootView.postDelayed(() -> {
            mWaitingView.setVisibility(View.GONE);
            mBlocContent.setVisibility(View.VISIBLE);
        }, 1000);
    }

    /**
     * Both pickers get an empty list and map, a title and min 1, max 17, default 24 from
     * setupNumberPicker. Each value then comes from the stored lifestyle temperature, truncated by
     * intValue (19.6 becomes 19), or falls back to 20. Any value change marks the picker's
     * indicator.
     */
    public final void initTemperatures() {
        final String title = getString(R.string.LIB_PROF9_05);

        //TEMPERATURE PIECES VIVANTES

        // ECR_PROF9_05
        ArrayList<String> listexIN;
        LinkedHashMap mapIndice;
        int min, max, defaut;

        listexIN = new ArrayList<>();
        mapIndice = new LinkedHashMap<>();
        min = 1;
        max = 17;
        defaut = 24;
        setupNumberPicker(ECR_PROF9_05, listexIN, mapIndice, title, min, max, defaut);
        // A stored value marks the indicator at once. The fallback 20 leaves it unmarked until the
        // user changes the picker.
        if (mProfileEntity.getHousing() != null && mProfileEntity.getHousing().getLifeStyle() != null && mProfileEntity.getHousing().getLifeStyle().getTempInLivingRooms() != null) {
            setPastilleImage(activity, ECR_PROF9_04, 102);
            ECR_PROF9_05.setValue(mProfileEntity.getHousing().getLifeStyle().getTempInLivingRooms().intValue());
        } else {
            ECR_PROF9_05.setValue(20);
        }
        ECR_PROF9_05.setOnValueChangedListener((numberPicker, oldValue, newValue) -> setPastilleImage(activity, ECR_PROF9_04, 102));

        //TEMPERATURE PIECES NON VIVANTES

        // ECR_PROF9_10
        listexIN = new ArrayList<>();
        mapIndice = new LinkedHashMap<>();
        min = 1;
        max = 17;
        defaut = 24;
        setupNumberPicker(ECR_PROF9_10, listexIN, mapIndice, getString(R.string.LIB_PROF9_10), min, max, defaut);
        if (mProfileEntity.getHousing() != null && mProfileEntity.getHousing().getLifeStyle() != null && mProfileEntity.getHousing().getLifeStyle().getTempInOtherRooms() != null) {
            setPastilleImage(activity, ECR_PROF9_09, 102);
            ECR_PROF9_10.setValue(mProfileEntity.getHousing().getLifeStyle().getTempInOtherRooms().intValue());
        } else {
            ECR_PROF9_10.setValue(20);
        }
        ECR_PROF9_10.setOnValueChangedListener((numberPicker, oldValue, newValue) -> setPastilleImage(activity, ECR_PROF9_09, 102));
    }

    /**
     * A stored true activates ECR_PROF9_07 and false activates ECR_PROF9_08. A null leaves both
     * inactive and the indicator unmarked, and saveHeatingAndShutters then writes nothing for this
     * pair.
     */
    public final void initHeatReductionLivingRoom() {
        if (mProfileEntity.getHousing() != null && mProfileEntity.getHousing().getLifeStyle() != null && mProfileEntity.getHousing().getLifeStyle().getReduceHeatInDayForLivingRoom() != null) {
            setPastilleImage(activity, ECR_PROF9_06, 102);
            if (mProfileEntity.getHousing().getLifeStyle().getReduceHeatInDayForLivingRoom()) {
                ECR_PROF9_07.setActivated(true);
                ECR_PROF9_08.setActivated(false);
            } else {
                ECR_PROF9_07.setActivated(false);
                ECR_PROF9_08.setActivated(true);
            }
        }
    }

    /**
     * Same two-button pattern for other rooms: true activates ECR_PROF9_12, false activates
     * ECR_PROF9_13, and null leaves both off.
     */
    public final void initHeatReductionOtherRooms() {
        if (mProfileEntity.getHousing() != null && mProfileEntity.getHousing().getLifeStyle() != null && mProfileEntity.getHousing().getLifeStyle().getReduceHeatInDayForOtherRooms() != null) {
            setPastilleImage(activity, ECR_PROF9_11, 102);
            if (mProfileEntity.getHousing().getLifeStyle().getReduceHeatInDayForOtherRooms()) {
                ECR_PROF9_12.setActivated(true);
                ECR_PROF9_13.setActivated(false);
            } else {
                ECR_PROF9_12.setActivated(false);
                ECR_PROF9_13.setActivated(true);
            }
        }
    }

    /**
     * Same pattern for the daily window answer: true activates ECR_PROF9_15, false activates
     * ECR_PROF9_16.
     */
    public final void initWindowOpen() {
        if (mProfileEntity.getHousing() != null && mProfileEntity.getHousing().getLifeStyle() != null && mProfileEntity.getHousing().getLifeStyle().getDailyWindowOpenIndicator() != null) {
            setPastilleImage(activity, ECR_PROF9_14, 102);
            if (mProfileEntity.getHousing().getLifeStyle().getDailyWindowOpenIndicator()) {
                ECR_PROF9_15.setActivated(true);
                ECR_PROF9_16.setActivated(false);
            } else {
                ECR_PROF9_15.setActivated(false);
                ECR_PROF9_16.setActivated(true);
            }
        }
    }

    /**
     * Needs both the close indicator and the presence flag to be non-null. With shutters present,
     * the close indicator picks ECR_PROF9_18 or ECR_PROF9_19; otherwise only AUCUNVOLET is active.
     * For example, present false with close true still activates only AUCUNVOLET.
     */
    public final void initShutters() {
        if (mProfileEntity.getHousing() != null && mProfileEntity.getHousing().getLifeStyle() != null && mProfileEntity.getHousing().getLifeStyle().getShuttersCloseIndicator()!=null && mProfileEntity.getHousing().getLifeStyle().isShuttersPresent()!=null) {
            setPastilleImage(activity, ECR_PROF9_17, 102);
            if (mProfileEntity != null && mProfileEntity.getHousing() != null &&
                    mProfileEntity.getHousing().getLifeStyle() != null && mProfileEntity.getHousing().getLifeStyle().isShuttersPresent()!=null && mProfileEntity.getHousing().getLifeStyle().isShuttersPresent()) {
                if (mProfileEntity.getHousing().getLifeStyle().getShuttersCloseIndicator()) {
                    ECR_PROF9_18.setActivated(true);
                    ECR_PROF9_19.setActivated(false);
                }
                else {
                    ECR_PROF9_18.setActivated(false);
                    ECR_PROF9_19.setActivated(true);
                }
                AUCUNVOLET.setActivated(false);
            } else {
                ECR_PROF9_18.setActivated(false);
                ECR_PROF9_19.setActivated(false);
                AUCUNVOLET.setActivated(true);
            }
        }
    }

    /**
     * Two-button presence pattern: true activates ECR_PROF9_24, false activates ECR_PROF9_25.
     */
    public final void initAllDayPresence() {
        if (mProfileEntity.getHousing() != null && mProfileEntity.getHousing().getLifeStyle() != null && mProfileEntity.getHousing().getLifeStyle().getAllDayPresenceIndicator() != null) {
            setPastilleImage(activity, ECR_PROF9_23, 102);
            if (mProfileEntity.getHousing().getLifeStyle().getAllDayPresenceIndicator()) {
                ECR_PROF9_24.setActivated(true);
                ECR_PROF9_25.setActivated(false);
            } else {
                ECR_PROF9_24.setActivated(false);
                ECR_PROF9_25.setActivated(true);
            }
        }
    }

    /**
     * Fills the week-end spinner with the fixed options, then selects the stored label, or the
     * placeholder when none is stored.
     */
    public final void initWeekEndSpinner() {
        List<String> choixInit;

        choixInit = buildWeekEndAbsenceOptions();
        setupSpinnerAdapter(ECR_PROF9_27, activity, choixInit);
        setupSpinnerListener(ECR_PROF9_27);
        String weekEndAbsenceSelection = getWeekEndAbsenceSelection();

        if (weekEndAbsenceSelection.equals("")) {
            // Use resource String for "Choisissez"
            weekEndAbsenceSelection = getString(R.string.questionnaire_choose_thanks);
        }
        selectSpinnerItem(ECR_PROF9_27, weekEndAbsenceSelection);
    }

    /**
     * The placeholder comes first, followed by five Transco32 labels. The week-end listener in
     * bindListeners compares the selection against the placeholder and the WEMoins1parMois label.
     */
    public final List<String> buildWeekEndAbsenceOptions() {
        List<String> options = new ArrayList<>();
        options.add(getString(R.string.questionnaire_choose_thanks));
        options.add(getString(Transco32.TousWE.getValueResId()));
        options.add(getString(Transco32.WE1sur2.getValueResId()));
        options.add(getString(Transco32.WE1sur3.getValueResId()));
        options.add(getString(Transco32.WE1parMois.getValueResId()));
        options.add(getString(Transco32.WEMoins1parMois.getValueResId()));
        return options;
    }

    /**
     * Besides returning the label, this marks ECR_PROF9_26 whenever a type is stored, so any
     * caller triggers that side effect. It returns "" when no type is stored.
     */
    public final String getWeekEndAbsenceSelection() {
        if (mProfileEntity.getHousing() != null
                && mProfileEntity.getHousing().getLifeStyle() != null
                && mProfileEntity.getHousing().getLifeStyle().getWeekEndAbsenceType() != null) {

            setPastilleImage(activity, ECR_PROF9_26, 102);
            return EnumUtils.getLabel(Transco32.Companion,  mProfileEntity.getHousing().getLifeStyle().getWeekEndAbsenceType());
        }
        return "";
    }

    /**
     * Matches the stored string against "Avec", "Sans" and "HorsGel", the same strings
     * saveAbsences writes. Any other value leaves all three buttons inactive and the indicator
     * unmarked.
     */
    public final void initHeatReductionChoice() {
        if (mProfileEntity.getHousing() != null && mProfileEntity.getHousing().getLifeStyle() != null && mProfileEntity.getHousing().getLifeStyle().getHeatReductionTypeInWEAbsence() != null) {
            String heatReductionType = mProfileEntity.getHousing().getLifeStyle().getHeatReductionTypeInWEAbsence();
            switch (heatReductionType) {
                case "Avec":
                    setPastilleImage(activity, ECR_PROF9_28, 102);
                    ECR_PROF9_29.setActivated(true);
                    ECR_PROF9_30.setActivated(false);
                    ECR_PROF9_31.setActivated(false);
                    break;
                case "Sans":
                    setPastilleImage(activity, ECR_PROF9_28, 102);
                    ECR_PROF9_29.setActivated(false);
                    ECR_PROF9_30.setActivated(true);
                    ECR_PROF9_31.setActivated(false);
                    break;
                case "HorsGel":
                    setPastilleImage(activity, ECR_PROF9_28, 102);
                    ECR_PROF9_29.setActivated(false);
                    ECR_PROF9_30.setActivated(false);
                    ECR_PROF9_31.setActivated(true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Options and label both come from EDFTransco. The indicator is marked only when the stored
     * week count yields a non-empty label; otherwise the placeholder is selected.
     */
    public final void initSummerSpinner() {
        List<String> choixInit;
        choixInit = EDFTransco.getAbsenceWeeksOptions(activity);
        setupSpinnerAdapter(ECR_PROF9_34, activity, choixInit);
        setupSpinnerListener(ECR_PROF9_34);

        String summerAbsenceWeeksSelection = "";
        if (mProfileEntity.getHousing() != null
                && mProfileEntity.getHousing().getLifeStyle() != null
                && (mProfileEntity.getHousing().getLifeStyle().getWeeksOfAbsenceSummer() != null)) {

            summerAbsenceWeeksSelection = EDFTransco.getAbsenceWeeksLabel(
                    mProfileEntity.getHousing().getLifeStyle().getWeeksOfAbsenceSummer(), activity);

            if (!summerAbsenceWeeksSelection.equals(""))
                setPastilleImage(activity, ECR_PROF9_33, 102);
        }

        if (summerAbsenceWeeksSelection.equals("")) {
            // Use resource String for "Choisissez"
            summerAbsenceWeeksSelection = getString(R.string.questionnaire_choose_thanks);
        }
        selectSpinnerItem(ECR_PROF9_34, summerAbsenceWeeksSelection);

    }

    /**
     * Same flow as the summer spinner, using the winter week count, ECR_PROF9_36 and indicator
     * ECR_PROF9_35.
     */
    public final void initWinterSpinner() {
        List<String> choixInit;
        choixInit = EDFTransco.getAbsenceWeeksOptions(activity);
        setupSpinnerAdapter(ECR_PROF9_36, activity, choixInit);
        setupSpinnerListener(ECR_PROF9_36);

        String winterAbsenceWeeksSelection = "";
        if (mProfileEntity.getHousing() != null
                && mProfileEntity.getHousing().getLifeStyle() != null
                && (mProfileEntity.getHousing().getLifeStyle().getWeeksOfAbsenceWinter() != null)) {
            winterAbsenceWeeksSelection = EDFTransco.getAbsenceWeeksLabel(mProfileEntity.getHousing().getLifeStyle().getWeeksOfAbsenceWinter(), activity);

            if (!winterAbsenceWeeksSelection.equals(""))
                setPastilleImage(activity, ECR_PROF9_35, 102);
        }

        if (winterAbsenceWeeksSelection.equals("")) {
            // Use resource text for "choisissez"
            winterAbsenceWeeksSelection = getString(R.string.questionnaire_choose_thanks);
        }
        selectSpinnerItem(ECR_PROF9_36, winterAbsenceWeeksSelection);
    }

    /**
     * Turns the selected display text back into the stored week-end type through EDFTransco. This
     * is the value saveAbsences stores; it is "" when nothing is selected.
     */
    public final String getWeekEndAbsenceLabel() {
        return (ECR_PROF9_27.getSelectedItem() != null) ? EDFTransco.getWeekEndAbsenceType(ECR_PROF9_27.getSelectedItem().toString(), activity) : "";
    }

    /**
     * Returns the selected option translated to a week count, or null when nothing is selected.
     */
    public final Integer getSummerAbsenceWeeks() {
        return (ECR_PROF9_34.getSelectedItem() != null) ? EDFTransco.getAbsenceWeeksValue(ECR_PROF9_34.getSelectedItem().toString(), activity) : null;
    }

    public final Integer getWinterAbsenceWeeks() {
        return (ECR_PROF9_36.getSelectedItem() != null) ? EDFTransco.getAbsenceWeeksValue(ECR_PROF9_36.getSelectedItem().toString(), activity) : null;
    }

    /**
     * Widgets are filled before any click listener exists, so the activated states set here
     * trigger no handler.
     */
    public final void initAllViews() {
        //HEATING
        initTemperatures();
        initHeatReductionLivingRoom();
        initHeatReductionOtherRooms();
        initWindowOpen();

        //SHUTTERS
        initShutters();

        //ALL DAY PRESENCE
        initAllDayPresence();

        //WEEK-END ABSENCE
        initWeekEndSpinner();

        //HEATING REDUCTION
        initHeatReductionChoice();

        //SUMMER WEEKS OF ABSENCE
        initSummerSpinner();

        //WINTER
        initWinterSpinner();


        // For ECR_PROF9_27, the listener set here replaces the one installed by
        // setupSpinnerListener, since an AdapterView keeps a single OnItemSelectedListener; this
        // one calls onItemSelectedChanged itself.
        bindListeners();

        // Temperature buttons
        bindTemperatureButtons();

        //RGPD
        initRgpdInfo();
    }

    public final void bindListeners() {

        // Close control of the dialog header.
        ECR_PROF9_02.setOnClickListener(view -> mDialog.dismiss());

        // Every answer button follows this pattern: if it is not already active, it activates
        // itself, clears its siblings and marks the group indicator. Clicking the active button
        // does nothing, so an answered group never returns to unanswered.
        ECR_PROF9_07.setOnClickListener(view -> {
            if (!ECR_PROF9_07.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_06, 102);
                ECR_PROF9_07.setActivated(true);
                ECR_PROF9_08.setActivated(false);
            }
        });

        ECR_PROF9_08.setOnClickListener(view -> {
            if (!ECR_PROF9_08.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_06, 102);
                ECR_PROF9_08.setActivated(true);
                ECR_PROF9_07.setActivated(false);
            }
        });

        ECR_PROF9_12.setOnClickListener(view -> {
            if (!ECR_PROF9_12.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_11, 102);
                ECR_PROF9_12.setActivated(true);
                ECR_PROF9_13.setActivated(false);
            }
        });

        ECR_PROF9_13.setOnClickListener(view -> {
            if (!ECR_PROF9_13.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_11, 102);
                ECR_PROF9_13.setActivated(true);
                ECR_PROF9_12.setActivated(false);
            }
        });


        ECR_PROF9_15.setOnClickListener(view -> {
            if (!ECR_PROF9_15.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_14, 102);
                ECR_PROF9_15.setActivated(true);
                ECR_PROF9_16.setActivated(false);
            }
        });

        ECR_PROF9_16.setOnClickListener(view -> {
            if (!ECR_PROF9_16.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_14, 102);
                ECR_PROF9_16.setActivated(true);
                ECR_PROF9_15.setActivated(false);
            }
        });

        ECR_PROF9_18.setOnClickListener(view -> {
            if (!ECR_PROF9_18.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_17, 102);
                ECR_PROF9_18.setActivated(true);
                ECR_PROF9_19.setActivated(false);
                AUCUNVOLET.setActivated(false);
            }
        });

        ECR_PROF9_19.setOnClickListener(view -> {
            if (!ECR_PROF9_19.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_17, 102);
                ECR_PROF9_19.setActivated(true);
                ECR_PROF9_18.setActivated(false);
                AUCUNVOLET.setActivated(false);
            }
        });

        // Selecting no shutters clears both close answers.
        AUCUNVOLET.setOnClickListener(view -> {
            if (!AUCUNVOLET.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_17, 102);
                ECR_PROF9_19.setActivated(false);
                ECR_PROF9_18.setActivated(false);
                AUCUNVOLET.setActivated(true);
            }
        });

        ECR_PROF9_24.setOnClickListener(view -> {
            if (!ECR_PROF9_24.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_23, 102);
                ECR_PROF9_24.setActivated(true);
                ECR_PROF9_25.setActivated(false);
            }
        });

        ECR_PROF9_25.setOnClickListener(view -> {
            if (!ECR_PROF9_25.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_23, 102);
                ECR_PROF9_25.setActivated(true);
                ECR_PROF9_24.setActivated(false);
            }
        });


        // Android also calls onItemSelected for the initial selection, so the heat-reduction
        // block's visibility reflects the loaded value.
        ECR_PROF9_27.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, View view, int i, long l) {

                //pastille

                onItemSelectedChanged(adapterView);

                int pVisibility;

                // The heat-reduction buttons, their text and separator are hidden when the
                // selection is the placeholder or the WEMoins1parMois label, and shown otherwise.
                if (ECR_PROF9_27.getSelectedItem().equals(activity.getString(Transco32.WEMoins1parMois.getValueResId()))
                        || ECR_PROF9_27.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks)))
                    pVisibility = View.GONE;
                else
                    pVisibility = View.VISIBLE;
                ECR_PROF9_28.setVisibility(pVisibility);
                ECR_PROF9_29.setVisibility(pVisibility);
                ECR_PROF9_30.setVisibility(pVisibility);
                ECR_PROF9_31.setVisibility(pVisibility);
                TextViewAbsences.setVisibility(pVisibility);
                SeparateurAbsence.setVisibility(pVisibility);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // The three heat-reduction buttons form one group, so exactly one can be active after any
        // click.
        ECR_PROF9_29.setOnClickListener(view -> {
            if (!ECR_PROF9_29.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_28, 102);
                ECR_PROF9_29.setActivated(true);
                ECR_PROF9_30.setActivated(false);
                ECR_PROF9_31.setActivated(false);
            }
        });

        ECR_PROF9_30.setOnClickListener(view -> {
            if (!ECR_PROF9_30.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_28, 102);
                ECR_PROF9_29.setActivated(false);
                ECR_PROF9_30.setActivated(true);
                ECR_PROF9_31.setActivated(false);
            }
        });

        ECR_PROF9_31.setOnClickListener(view -> {
            if (!ECR_PROF9_31.isActivated()) {
                setPastilleImage(activity, ECR_PROF9_28, 102);
                ECR_PROF9_29.setActivated(false);
                ECR_PROF9_30.setActivated(false);
                ECR_PROF9_31.setActivated(true);
            }
        });

        // ensureLifeStyle must run first because both save methods skip everything when housing or
        // lifestyle is null. The widget state is then copied into mProfileEntity before
        // saveProfile receives it together with a new WaitingDialog and mDialog.
        ECR_PROF9_37.setOnClickListener(view -> {
            ensureLifeStyle();
            saveAll();
            saveProfile(activity, mProfileEntity, new WaitingDialog(activity), mDialog, false);
        });
    }

    /**
     * Each button marks the indicator even when the picker is already at its bound. For example,
     * at max value the plus click changes nothing but still marks ECR_PROF9_04.
     */
    public final void bindTemperatureButtons() {
        ECR_PROF9_05_PLUS.setOnClickListener(v -> {
            setPastilleImage(activity, ECR_PROF9_04, 102);
            int value = ECR_PROF9_05.getValue();
            if (value != ECR_PROF9_05.getMaxValue()) {
                ECR_PROF9_05.setValue(value + 1);
            }
        });
        ECR_PROF9_05_MOINS.setOnClickListener(v -> {
            setPastilleImage(activity, ECR_PROF9_04, 102);
            int value = ECR_PROF9_05.getValue();
            if (value != ECR_PROF9_05.getMinValue()) {
                ECR_PROF9_05.setValue(value - 1);
            }
        });
        ECR_PROF9_10_PLUS.setOnClickListener(v -> {
            setPastilleImage(activity, ECR_PROF9_09, 102);
            int value = ECR_PROF9_10.getValue();
            if (value != ECR_PROF9_10.getMaxValue()) {
                ECR_PROF9_10.setValue(value + 1);
            }
        });
        ECR_PROF9_10_MOINS.setOnClickListener(v -> {
            setPastilleImage(activity, ECR_PROF9_09, 102);
            int value = ECR_PROF9_10.getValue();
            if (value != ECR_PROF9_10.getMinValue()) {
                ECR_PROF9_10.setValue(value - 1);
            }
        });
    }

    /**
     * Temperatures are always written, cast to double (21 becomes 21.0). Each answer pair writes
     * only when one of its buttons is active, so an unanswered pair keeps its loaded value.
     * Shutters map as ECR_PROF9_18 to close true and present true, ECR_PROF9_19 to close false and
     * present true, and AUCUNVOLET to both false.
     */
    public final void saveHeatingAndShutters() {
        if (mProfileEntity.getHousing() != null &&
                mProfileEntity.getHousing().getLifeStyle() != null) {

            mProfileEntity.getHousing().getLifeStyle().setTempInLivingRooms((double) ECR_PROF9_05.getValue());
            mProfileEntity.getHousing().getLifeStyle().setTempInOtherRooms((double) ECR_PROF9_10.getValue());

            if (ECR_PROF9_07.isActivated()) {
                mProfileEntity.getHousing().getLifeStyle().setReduceHeatInDayForLivingRoom(true);
            }

            if (ECR_PROF9_08.isActivated()) {
                mProfileEntity.getHousing().getLifeStyle().setReduceHeatInDayForLivingRoom(false);
            }

            if (ECR_PROF9_12.isActivated()) {
                mProfileEntity.getHousing().getLifeStyle().setReduceHeatInDayForOtherRooms(true);
            }

            if (ECR_PROF9_13.isActivated()) {
                mProfileEntity.getHousing().getLifeStyle().setReduceHeatInDayForOtherRooms(false);
            }

            if (ECR_PROF9_15.isActivated()) {
                mProfileEntity.getHousing().getLifeStyle().setDailyWindowOpenIndicator(true);
            }

            if (ECR_PROF9_16.isActivated()) {
                mProfileEntity.getHousing().getLifeStyle().setDailyWindowOpenIndicator(false);
            }

            if (ECR_PROF9_18.isActivated()) {
                mProfileEntity.getHousing().getLifeStyle().setShuttersCloseIndicator(true);
                mProfileEntity.getHousing().getLifeStyle().setShuttersPresent(true);
            }

            if (ECR_PROF9_19.isActivated()) {
                mProfileEntity.getHousing().getLifeStyle().setShuttersCloseIndicator(false);
                mProfileEntity.getHousing().getLifeStyle().setShuttersPresent(true);
            }

            if (AUCUNVOLET.isActivated()) {
                mProfileEntity.getHousing().getLifeStyle().setShuttersCloseIndicator(false);
                mProfileEntity.getHousing().getLifeStyle().setShuttersPresent(false);
            }
        }
    }

    /**
     * Presence is written only from an active button. The week-end type is written only when its
     * translation is non-empty, so the placeholder keeps the stored type.
     */
    public final void saveAbsences() {
        if (mProfileEntity.getHousing() != null &&
                mProfileEntity.getHousing().getLifeStyle() != null) {
            if (ECR_PROF9_24.isActivated())
                mProfileEntity.getHousing().getLifeStyle().setAllDayPresenceIndicator(true);
            if (ECR_PROF9_25.isActivated())
                mProfileEntity.getHousing().getLifeStyle().setAllDayPresenceIndicator(false);

            if (ECR_PROF9_27.getSelectedItem() != null) {
                String weekendAbsenceLabel = getWeekEndAbsenceLabel();

                if (StringUtils.isNotEmpty(weekendAbsenceLabel))
                    mProfileEntity.getHousing().getLifeStyle().setWeekEndAbsenceType(weekendAbsenceLabel);

            }

            // The case-insensitive comparison against the stored type also hides the four
            // heat-reduction views.
            if ("Moins1parMois".equalsIgnoreCase(mProfileEntity.getHousing().getLifeStyle().getWeekEndAbsenceType())) {
                ECR_PROF9_28.setVisibility(View.GONE);
                ECR_PROF9_29.setVisibility(View.GONE);
                ECR_PROF9_30.setVisibility(View.GONE);
                ECR_PROF9_31.setVisibility(View.GONE);
            }

            // The heat-reduction string comes from whichever button is active, whether or not the
            // buttons are visible.
            if (ECR_PROF9_29.isActivated())
                mProfileEntity.getHousing().getLifeStyle().setHeatReductionTypeInWEAbsence("Avec");
            if (ECR_PROF9_30.isActivated())
                mProfileEntity.getHousing().getLifeStyle().setHeatReductionTypeInWEAbsence("Sans");
            if (ECR_PROF9_31.isActivated())
                mProfileEntity.getHousing().getLifeStyle().setHeatReductionTypeInWEAbsence("HorsGel");
            // Week counts are written only when the selection translates to a non-null value.
            if (ECR_PROF9_34.getSelectedItem() != null) {
                Integer summerAbsenceWeeks = getSummerAbsenceWeeks();
                if (summerAbsenceWeeks != null) {
                    mProfileEntity.getHousing().getLifeStyle().setWeeksOfAbsenceSummer(summerAbsenceWeeks);
                }
            }
            if (ECR_PROF9_36.getSelectedItem() != null) {
                Integer winterAbsenceWeeks = getWinterAbsenceWeeks();
                if (winterAbsenceWeeks != null) {
                    mProfileEntity.getHousing().getLifeStyle().setWeeksOfAbsenceWinter(winterAbsenceWeeks);
                }
            }
        }
    }

    /**
     * Creates empty housing and lifestyle objects when absent so the save methods have somewhere
     * to write.
     */
    public final void ensureLifeStyle() {
        if (mProfileEntity.getHousing() == null) {
            mProfileEntity.setHousing(new Housing.HousingEntity());
        }
        if (mProfileEntity.getHousing().getLifeStyle() == null) {
            mProfileEntity.getHousing().setLifeStyle(new Housing.LifeStyle());
        }
    }

    /**
     * Heating and shutters are saved first, then absences; each method writes its own fields.
     */
    public final void saveAll(){
        saveHeatingAndShutters();
        saveAbsences();
    }

    /**
     * These two views are looked up in rootView rather than bound. They are passed to RGPDUtils
     * with the text, label and tracking string ids.
     */
    public final void initRgpdInfo() {
        TextView rgpdInfo = rootView.findViewById(R.id.rgpd_info);
        LinearLayout rgpdButton = rootView.findViewById(R.id.rgpd_btn);
        RGPDUtils.setupRgpdInfo(activity, rgpdInfo, R.string.rgpd_info_equilibre, rgpdButton, R.string.rgpd_equilibre, R.string.Profil_ProfilConso_MonModeDeVie_TC_PAGE);
    }

}
