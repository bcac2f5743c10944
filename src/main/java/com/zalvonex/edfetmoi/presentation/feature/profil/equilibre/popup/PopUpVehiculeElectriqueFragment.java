/*
 * Shows and edits the first electric vehicle of a detailed profile, either as an AlertDialog
 * (onCreateDialog) or as an embedded view (onCreateView). Both paths inflate and bind the same
 * layout. When the profile arrives through onDetailedProfileLoaded, its first vehicle is copied
 * into electricVehicle and setupViews fills the widgets from it and wires their listeners. On
 * save, applyVehicleInput copies the widget state back into electricVehicle, which then becomes
 * the housing's only vehicle before saveProfile runs. Icons beside each question are set through
 * setPastilleImage with the numeric codes 100, 101 and 102 as answers change.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco41;
import com.zalvonex.edfetmoi.presentation.common.EDFTransco;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The ButterKnife fields below stay null until bind runs in onCreateDialog or onCreateView, so no
 * setup method may run before one of those.
 */
public class PopUpVehiculeElectriqueFragment extends AbstractPopupProfil {
    @BindView(R.id.ECR_PROF11_01)
    public TextView ECR_PROF11_01;
    @BindView(R.id.ECR_PROF11_02)
    public TextView ECR_PROF11_02;
    @BindView(R.id.ECR_PROF11_03)
    public ImageView ECR_PROF11_03;
    @BindView(R.id.ECR_PROF11_04)
    public Button ECR_PROF11_04;
    @BindView(R.id.ECR_PROF11_05)
    public Button ECR_PROF11_05;
    @BindView(R.id.ECR_PROF11_06)
    public ImageView ECR_PROF11_06;
    @BindView(R.id.ECR_PROF11_07)
    public Spinner ECR_PROF11_07;
    @BindView(R.id.ECR_PROF11_07_imgSpinner)
    public ImageView ECR_PROF11_07_imgSpinner;
    @BindView(R.id.ECR_PROF11_08)
    public ImageView ECR_PROF11_08;
    @BindView(R.id.ECR_PROF11_09)
    public Spinner ECR_PROF11_09;
    @BindView(R.id.ECR_PROF11_09_imgSpinner)
    public ImageView ECR_PROF11_09_imgSpinner;
    @BindView(R.id.ECR_PROF11_10)
    public ImageView ECR_PROF11_10;
    @BindView(R.id.ECR_PROF11_11)
    public EditText ECR_PROF11_11;
    @BindView(R.id.ECR_PROF11_12)
    public ImageView ECR_PROF11_12;
    @BindView(R.id.ECR_PROF11_13_MIXTE)
    public ItemQuestionnaire ECR_PROF11_13_MIXTE;
    @BindView(R.id.ECR_PROF11_13_ROUTES)
    public ItemQuestionnaire ECR_PROF11_13_ROUTES;
    @BindView(R.id.ECR_PROF11_13_URBAIN)
    public ItemQuestionnaire ECR_PROF11_13_URBAIN;
    @BindView(R.id.ECR_PROF11_14)
    public ImageView ECR_PROF11_14;
    @BindView(R.id.ECR_PROF11_15)
    public Spinner ECR_PROF11_15;
    @BindView(R.id.ECR_PROF11_15_imgSpinner)
    public ImageView ECR_PROF11_15_imgSpinner;
    @BindView(R.id.ECR_PROF11_16)
    public Button ECR_PROF11_16;
    @BindView(R.id.ECR_PROF11_17)
    public TextView ECR_PROF11_17;
    @BindView(R.id.ECR_PROF11_18)
    public TextView ECR_PROF11_18;

    @BindView(R.id.waitingView)
    public View mWaitingView;
    @BindView(R.id.elementVisible)
    public View mBlocContent;


    @BindView(R.id.vehicule_bloc_kilometrage)
    public View mBlocvehicule_bloc_kilometrage;
    @BindView(R.id.vehicule_bloc_marque)
    public View mBlocvehicule_bloc_marque;
    @BindView(R.id.vehicule_bloc_modele)
    public View mBlocvehicule_bloc_modele;
    @BindView(R.id.vehicule_bloc_recharge)
    public View mBlocvehicule_bloc_recharge;
    @BindView(R.id.vehicule_bloc_trajet)
    public View mBlocvehicule_bloc_trajet;
    @BindView(R.id.separator_bloc_modele)
    public View mSeparatorBlocModele;
    @BindView(R.id.separator_bloc_recharge)
    public View mSeparatorBlocRecharge;
    @BindView(R.id.separator_bloc_trajet)
    public View mSeparatorBlocTrajet;
    @BindView(R.id.containerViewVehicule)
    public ConstraintLayout mContainerViewVehicule;

    @BindView(R.id.scrollView)
    public ScrollView mScroll;

    /**
     * The vehicle being edited. After loading it is the same object as element 0 of the profile's
     * list, so applyVehicleInput changes that entry directly until a "no" answer replaces it with
     * a fresh instance.
     */
    public Housing.ElectricVehicle electricVehicle;
    /**
     * Built once in onCreateDialog and reused afterwards. It stays null in embedded mode, which
     * onStart checks before sizing the window.
     */
    public AlertDialog dialog;

    public View rootView;
    public EDFFragmentActivityPrivate activity;
    /**
     * May be null until onDetailedProfileLoaded runs; ensureProfileHousing creates it when it is
     * missing.
     */
    public DetailedProfileEntity profile;

    public PopUpVehiculeElectriqueFragment() {
        // Required empty public constructor
    }

    public static PopUpVehiculeElectriqueFragment newInstance() {
        return new PopUpVehiculeElectriqueFragment();
    }

    public void onPopupHidden() {

    }

    /**
     * Dispatches on which spinner changed. Each branch treats the placeholder label
     * questionnaire_choose_thanks, or no selection, as "no answer".
     */
    @Override
    public void onItemSelectedChanged(final AdapterView<?> p_spinnerView) {
        if (p_spinnerView.equals(ECR_PROF11_07)) {
            if (ECR_PROF11_07.getSelectedItem() != null &&
                    !ECR_PROF11_07.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
                setPastilleImage(activity, ECR_PROF11_06, 102);
                // Rebuilds the model list for the chosen brand label and reselects the model
                // stored in electricVehicle, if any.
                setupModelSpinner(ECR_PROF11_07.getSelectedItem().toString());
            } else {
                // Back on the placeholder brand there is no model list to show, so the model bloc
                // is hidden.
                mBlocvehicule_bloc_modele.setVisibility(View.GONE);
            }
        } else if (p_spinnerView.equals(ECR_PROF11_09)) {
            if (ECR_PROF11_09.getSelectedItem() != null &&
                    !ECR_PROF11_09.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
                setPastilleImage(activity, ECR_PROF11_08, 102);
                if (ECR_PROF11_07.getSelectedItem() != null && ECR_PROF11_09.getSelectedItem() != null) {
                    // The tracking value joins the two labels with an underscore; brand "A" and
                    // model "B" give "A_B".
                    TrackingUtils.getInstance().setElectricCar(ECR_PROF11_07.getSelectedItem().toString()+"_"+ECR_PROF11_09.getSelectedItem().toString());
                }
            } else {
                setPastilleImage(activity, ECR_PROF11_08, 100);
            }
        } else if (p_spinnerView.equals(ECR_PROF11_15)) {
            if (ECR_PROF11_15.getSelectedItem() != null &&
                    !ECR_PROF11_15.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
                setPastilleImage(activity, ECR_PROF11_14, 102);
            } else {
                setPastilleImage(activity, ECR_PROF11_14, 100);
            }
        }
    }

    /**
     * Cette méthode applique les choix de l'utilisateur concernant les voitures
     */
    public final boolean applyVehicleInput() {
        // The profile gets a housing and a non-empty vehicle list first, but electricVehicle is
        // not linked to that list here. The method returns false only when "yes" is active and the
        // mileage is missing or out of range. Any other state returns true, including when neither
        // button is active.
        ensureProfileHousing();
        if (ECR_PROF11_04.isActivated()) {
            electricVehicle.setHasElectricVehicle(true);
            // The brand is stored only for a real choice. The model is read only under a chosen
            // brand, so a model can never be saved without its brand.
            if (ECR_PROF11_07.getSelectedItem() != null &&
                    !ECR_PROF11_07.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
                // here we need to reverse to the key from backend
                electricVehicle.setBrand(EDFTransco.getBrandKey(ECR_PROF11_07.getSelectedItem().toString(), activity));
                if (ECR_PROF11_09.getSelectedItem() != null &&
                        !ECR_PROF11_09.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
                    electricVehicle.setModel(EDFTransco.getModelKey(ECR_PROF11_09.getSelectedItem().toString(), activity));
                }
            } else {
                mBlocvehicule_bloc_modele.setVisibility(View.GONE);
            }
            // Mise a jour du kilométrage
            if (ECR_PROF11_11.getText().toString().isEmpty() || ECR_PROF11_11.getText().toString().equals("")
                    || Integer.parseInt(ECR_PROF11_11.getText().toString()) < 1000
                    || Integer.parseInt(ECR_PROF11_11.getText().toString()) > 35000) {
                // Reached for empty text or for a value outside 1000 to 35000 inclusive. The empty
                // checks come first, so parseInt never sees an empty string. For example, 999 and
                // 35001 land here while 1000 and 35000 pass. Returning false here skips the road
                // type and charging updates below, but brand and model are already written.
                setPastilleImage(activity, ECR_PROF11_10, 101);
                return false;
            } else {
                setPastilleImage(activity, ECR_PROF11_10, 102);
                electricVehicle.setMileageNumber(Integer.parseInt(ECR_PROF11_11.getText().toString()));
            }
            // Mise a jour des trajets
            if (ECR_PROF11_13_ROUTES.isActivated())
                electricVehicle.setRoadType(Transco41.ROAD_HIGHWAY);
            else if (ECR_PROF11_13_MIXTE.isActivated())
                electricVehicle.setRoadType(Transco41.MIXED);
            else if (ECR_PROF11_13_URBAIN.isActivated())
                electricVehicle.setRoadType(Transco41.URBAN);
            // Mise a jour des bornes
            if (ECR_PROF11_15.getSelectedItem() != null &&
                    !ECR_PROF11_15.getSelectedItem().equals(activity.getString(R.string.questionnaire_choose_thanks))) {
                // Like the brand, the charging label is turned back into its key; the placeholder
                // leaves the stored value unchanged.
                electricVehicle.setHouseCharge(EDFTransco.getHouseChargeKey(ECR_PROF11_15.getSelectedItem().toString(), activity));
            }
            if (ECR_PROF11_11.getText() != null && isMileageValid())
                electricVehicle.setMileageNumber(Integer.parseInt(ECR_PROF11_11.getText().toString()));

        } else if (ECR_PROF11_05.isActivated()) {
            // "No" discards the previous object, so brand, model, mileage, road type and charging
            // are all dropped from what gets saved.
            electricVehicle = new Housing.ElectricVehicle();
            electricVehicle.setHasElectricVehicle(false);
        }

        return true;
    }

    /**
     * Creates each missing link of profile, housing and vehicle list, and adds one empty vehicle
     * when the list is empty. After this call profile.getHousing() is never null.
     */
    public final void ensureProfileHousing() {
        if (profile == null) {
            profile = new DetailedProfileEntity();
        }
        if (profile.getHousing() == null) {
            profile.setHousing(new Housing.HousingEntity());
        }
        if (profile.getHousing().getElectricVehicles() == null) {
            profile.getHousing().setElectricVehicles(new ArrayList<>());
        }
        if (profile.getHousing().getElectricVehicles().isEmpty()) {
            profile.getHousing().getElectricVehicles().add(new Housing.ElectricVehicle());
        }
    }

    /**
     * Calling this is not read-only: applyVehicleInput writes the current widget values into
     * electricVehicle as it computes the state.
     */
    public final void updateSaveButton() {
        boolean state = applyVehicleInput();
        ECR_PROF11_16.setActivated(state);
    }

    @Override
    public void onGetDetailedProfileError(final String p_error) {
        // Only logs the error. setupViews never runs, so the widgets keep their layout defaults.
        Timber.e(p_error);
    }

    @Override
    public void onDetailedProfileLoaded(final DetailedProfileEntity p_profile) {
        // The order matters: setupViews reads electricVehicle without null checks, so
        // loadElectricVehicle has to run before it.
        profile = p_profile;
        loadElectricVehicle(p_profile);
        setupViews();
    }

    @Override
    public void onProfileLoaded(final ProfileEntity p_profile) {
    }

    public void onSaveFinished() {
    }

    public void onPopupClosed() {
        // Navigation is skipped while the activity is finishing; the meaning of destination 1 lies
        // in the navigation code.
        if (!activity.isFinishing()) {
            activity.navigateTo(1);
        }
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Later calls return the same dialog. If there is no activity yet, the field stays null
        // and null is returned.
        if (dialog == null && getActivity() != null) {
            rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_popup_vehicule_electrique, null);
            // This copy's own views, which the layout hides for the other copy of the page.
            rootView.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);
            activity = (EDFFragmentActivityPrivate) getActivity();
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_MonVehiculeElectrique_TC_PAGE));
            // Binding needs the inflated rootView and must come before any bound field is used,
            // starting with the listener below.
            ButterKnife.bind(this, rootView);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(rootView);
            dialog = builder.create();
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(R.color.white);
            }
            // In embedded mode this view is hidden instead, because there is no dialog to dismiss.
            ECR_PROF11_02.setOnClickListener(view -> dialog.dismiss());
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // In dialog mode the layout was already inflated and bound in onCreateDialog, and this
        // branch does not call the detailed profile load.
        if (getShowsDialog()) {
            if (getDialog() != null)
                getDialog().setCanceledOnTouchOutside(false);
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            // Embedded mode inflates without a parent, sets the activity title and hides the two
            // dialog header views, ECR_PROF11_01 and ECR_PROF11_02.
            rootView = inflater.inflate(R.layout.fragment_popup_vehicule_electrique, null);
            // This copy's own views, which the layout hides for the other copy of the page.
            rootView.findViewById(R.id.older_copy_views).setVisibility(View.VISIBLE);
            activity = (EDFFragmentActivityPrivate) getActivity();
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_MonVehiculeElectrique_TC_PAGE));
            activity.setTitle(getResources().getString(R.string.profile_my_electric_car));
            ButterKnife.bind(this, rootView);
            ECR_PROF11_01.setVisibility(View.GONE);
            ECR_PROF11_02.setVisibility(View.GONE);
            getViewModel().clearErrors();
            return rootView;
        }
    }

    @Override
    public void onDestroy() {
        // Drops the view reference with the fragment; the delayed task posted in onStart also
        // reads views through this fragment.
        rootView = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the dialog window gets sized: -2 and -1 are the framework's WRAP_CONTENT and
        // MATCH_PARENT, giving content width and full height.
        if (dialog != null)
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(-2, -1);
                final DisplayMetrics metrics = getResources().getDisplayMetrics();
                // The cast needs mWaitingView to sit directly in a ConstraintLayout. Its height is
                // set to the screen height in pixels so it covers the dialog while the content is
                // hidden.
                final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mWaitingView.getLayoutParams();
                layoutParams.height = metrics.heightPixels;
                mWaitingView.setLayoutParams(layoutParams);
            }

        // Swaps the waiting view for the content after a fixed 1000 ms, whether or not the profile
        // has arrived. Each onStart posts the task again.
        rootView.postDelayed(() -> {
            mWaitingView.setVisibility(View.GONE);
            mBlocContent.setVisibility(View.VISIBLE);
        }, 1000 /*1 seconde*/);
    }

    /**
     * Load selected electric vehicle (first one) or create a default one if none exists.
     */
    public final void loadElectricVehicle(@Nullable final DetailedProfileEntity p_profile) {
        // Load first electric vehicle or create a new one
        electricVehicle = (p_profile != null
                && p_profile.getHousing() != null
                && p_profile.getHousing().getElectricVehicles() != null
                && !p_profile.getHousing().getElectricVehicles().isEmpty())
                ? p_profile.getHousing().getElectricVehicles().get(0) : null;

        // A new vehicle is used when the profile, housing or list is missing or the list is empty,
        // which keeps later code free of null checks on electricVehicle.
        if (electricVehicle == null) {
            electricVehicle = new Housing.ElectricVehicle();
        }
    }

    @NonNull
    public final List<Housing.ElectricVehicle> electricVehicleList() {
        // Returns the edited vehicle alone, or an empty list when there is none. Because saving
        // replaces the housing list with this, a profile that had several vehicles keeps only the
        // edited one.
        final List<Housing.ElectricVehicle> list = new ArrayList<>();
        if (electricVehicle != null) {
            list.add(electricVehicle);
        }
        return list;
    }

    /**
     * Orchestre l'affichage selon l'état du véhicule électrique.
     */
    public final void setupViews() {
        // Order matters here: setupBrandSpinner has to give ECR_PROF11_07 an adapter and a
        // selection first, because the next call reads its selected item and calls toString on it.
        refreshVehicleChoice();
        setupVehicleChoiceListeners();
        setupBrandSpinner();
        updateModelBlocVisibility();
        setupModelSpinner(ECR_PROF11_07.getSelectedItem().toString());
        restoreMileage();
        setupRoadTypeChoices();
        setupHouseChargeSpinner();
        // Called for its side effect of showing or hiding the range error text ECR_PROF11_18 for
        // the restored mileage.
        isMileageValid();
        setupListeners();
        setupRgpdInfo();
        // The button starts activated; each click recomputes the state from the inputs before
        // deciding.
        ECR_PROF11_16.setActivated(true);

        // Bouton enregistrer
        ECR_PROF11_16.setOnClickListener(p_view -> {
            // Runs applyVehicleInput through updateSaveButton, so a failed click still leaves
            // partial edits in electricVehicle.
            updateSaveButton();
            if (ECR_PROF11_16.isActivated()) {
                ensureProfileHousing();
                if (profile.getHousing() != null) {
                    profile.getHousing().setElectricVehicles(electricVehicleList());
                }
                // dialog is null in embedded mode and is passed as is.
                saveProfile(activity, profile, new WaitingDialog(activity), dialog, false);
            } else {
                showMandatoryFieldsError(activity);
            }
        });
    }

    /**
     * Affiche les blocs de configuration selon que le véhicule électrique est sélectionné ou non.
     */
    public final void refreshVehicleChoice() {
        // Three cases: TRUE and FALSE compare safely against a null flag, which falls through to
        // the undefined branch.
        if (Boolean.TRUE.equals(electricVehicle.getHasElectricVehicle())) {
            // Cas : véhicule électrique présent
            ECR_PROF11_04.setActivated(true);
            ECR_PROF11_05.setActivated(false);
            setVehicleBlocsVisibility(View.VISIBLE);
        } else if (Boolean.FALSE.equals(electricVehicle.getHasElectricVehicle())) {
            // Cas : pas de véhicule électrique
            ECR_PROF11_05.setActivated(true);
            TrackingUtils.getInstance().setElectricCar("pas_vehicule_electrique");
            ECR_PROF11_04.setActivated(false);
            setVehicleBlocsVisibility(View.GONE);
        } else {
            // Cas : indéfini (null)
            ECR_PROF11_05.setActivated(false);
            ECR_PROF11_04.setActivated(false);
            setVehicleBlocsVisibility(View.GONE);
            // The undefined case returns early, so ECR_PROF11_03 keeps code 100 instead of the 102
            // set below.
            setPastilleImage(activity, ECR_PROF11_03, 100);
            TrackingUtils.getInstance().setElectricCar("profil_non_rempli");
            return;
        }

        setPastilleImage(activity, ECR_PROF11_03, 102);
    }

    /**
     * Affiche ou masque tous les blocs de configuration d'un véhicule électrique.
     */
    public final void setVehicleBlocsVisibility(final int visibility) {
        // Applies one visibility value to all five blocs and three separators. VISIBLE also shows
        // the model bloc even when no brand is chosen.
        mBlocvehicule_bloc_kilometrage.setVisibility(visibility);
        mBlocvehicule_bloc_marque.setVisibility(visibility);
        mBlocvehicule_bloc_modele.setVisibility(visibility);
        mBlocvehicule_bloc_recharge.setVisibility(visibility);
        mBlocvehicule_bloc_trajet.setVisibility(visibility);
        mSeparatorBlocModele.setVisibility(visibility);
        mSeparatorBlocTrajet.setVisibility(visibility);
        mSeparatorBlocRecharge.setVisibility(visibility);
    }

    /**
     * Gère le clic sur "Oui" ou "Non" pour la présence d'un véhicule électrique.
     */
    public final void setupVehicleChoiceListeners() {
        // The button clicks change widgets only. electricVehicle is not touched until
        // applyVehicleInput runs on save.
        ECR_PROF11_04.setOnClickListener(view -> {
            if (!ECR_PROF11_04.isActivated()) {
                ECR_PROF11_04.setActivated(true);
                if (!ECR_PROF11_05.isActivated()) {
                    setPastilleImage(activity, ECR_PROF11_03, 100);
                }
                ECR_PROF11_05.setActivated(false);
            }
            setVehicleBlocsVisibility(View.VISIBLE);
            setPastilleImage(activity, ECR_PROF11_03, 102);
        });

        ECR_PROF11_05.setOnClickListener(view -> {
            if (!ECR_PROF11_05.isActivated()) {
                ECR_PROF11_05.setActivated(true);
                TrackingUtils.getInstance().setElectricCar("pas_vehicule_electrique");
                if (!ECR_PROF11_04.isActivated()) {
                    setPastilleImage(activity, ECR_PROF11_03, 100);
                }
                ECR_PROF11_04.setActivated(false);
            }
            // The fields are cleared before the blocs are hidden, so a later "yes" shows empty
            // questions rather than the previous answers.
            resetVehicleFields();
            setVehicleBlocsVisibility(View.GONE);
            setPastilleImage(activity, ECR_PROF11_03, 102);
        });
    }

    /**
     * Initialise le spinner des marques de véhicules.
     */
    public final void setupBrandSpinner() {
        // The spinner lists labels, while the vehicle stores a key that is turned into a label for
        // the preselection. With no stored brand, the placeholder is selected and the model bloc
        // stays hidden.
        final List<String> brands = EDFTransco.getBrandLabels(activity);
        setupSpinnerAdapter(ECR_PROF11_07, activity, brands);
        setupSpinnerListener(ECR_PROF11_07);

        final String selectedBrand;
        if (electricVehicle != null && electricVehicle.getBrand() != null) {
            selectedBrand = EDFTransco.getBrandLabel(electricVehicle.getBrand(), activity);
            setPastilleImage(activity, ECR_PROF11_06, 102);
            mBlocvehicule_bloc_modele.setVisibility(View.VISIBLE);
        } else {
            selectedBrand = getString(R.string.questionnaire_choose_thanks);
            mBlocvehicule_bloc_modele.setVisibility(View.GONE);
        }

        selectSpinnerItem(ECR_PROF11_07, selectedBrand);
    }

    /**
     * Affiche le bloc modèle uniquement si une marque a été choisie.
     */
    public final void updateModelBlocVisibility() {
        if (electricVehicle != null && electricVehicle.getBrand() != null) {
            mBlocvehicule_bloc_modele.setVisibility(View.VISIBLE);
        } else {
            mBlocvehicule_bloc_modele.setVisibility(View.GONE);
        }
    }

    /**
     * Initialise le spinner des modèles selon la marque sélectionnée.
     */
    public final void setupModelSpinner(final String brand) {
        // brand is a display label, not a key; the placeholder label hides the model bloc instead
        // of building a list.
        if (electricVehicle != null
                && !brand.equals(activity.getString(R.string.questionnaire_choose_thanks))) {
            mBlocvehicule_bloc_modele.setVisibility(View.VISIBLE);
            final List<String> models = EDFTransco.getModelLabels(brand, activity);
            // The old adapter and listener come off before the new brand's list goes on, so the
            // spinner is rebuilt from scratch each time the brand changes.
            if (ECR_PROF11_09.getAdapter() != null) {
                ECR_PROF11_09.setAdapter(null);
            }
            if (ECR_PROF11_09.getOnItemSelectedListener() != null) {
                ECR_PROF11_09.setOnItemSelectedListener(null);
            }
            setupSpinnerAdapter(ECR_PROF11_09, activity, models);
            setupSpinnerListener(ECR_PROF11_09);

            final String selectedModel;
            // With no stored model the placeholder is selected and the model icon gets code 100.
            if (electricVehicle != null && electricVehicle.getModel() != null) {
                selectedModel = EDFTransco.getModelLabel(electricVehicle.getModel(), activity);
                setPastilleImage(activity, ECR_PROF11_08, 102);
                TrackingUtils.getInstance().setElectricCar(brand + "_" + selectedModel);
            } else {
                selectedModel = getString(R.string.questionnaire_choose_thanks);
                setPastilleImage(activity, ECR_PROF11_08, 100);
            }

            selectSpinnerItem(ECR_PROF11_09, selectedModel);
        } else {
            mBlocvehicule_bloc_modele.setVisibility(View.GONE);
        }
    }

    public final void restoreMileage() {
        // No null check on electricVehicle is needed, since loadElectricVehicle always leaves it
        // non-null; an unset mileage leaves the field empty.
        if (electricVehicle.getMileageNumber() != null) {
            ECR_PROF11_11.setText(String.valueOf(electricVehicle.getMileageNumber()));
            setPastilleImage(activity, ECR_PROF11_10, 102);
        }
    }

    /**
     * Initialise les choix de type de trajet (urbain, mixte, routes).
     */
    public final void setupRoadTypeChoices() {
        if (electricVehicle != null && electricVehicle.getRoadType() != null) {
            // The stored road type is turned into its label, because selectRoadType compares
            // labels from the Transco41 string resources.
            selectRoadType(EDFTransco.getRoadTypeLabel(electricVehicle.getRoadType(), activity));
            setPastilleImage(activity, ECR_PROF11_12, 102);
        } else {
            setPastilleImage(activity, ECR_PROF11_12, 100);
        }

        ECR_PROF11_13_URBAIN.setOnClickListener(p_view -> {
            setPastilleImage(activity, ECR_PROF11_12, 102);
            // Clicking an item that is already active leaves it selected; clicking never clears
            // the choice, it only moves it to another item.
            if (!ECR_PROF11_13_URBAIN.isActivated()) {
                selectRoadType(activity.getString(Transco41.URBAN.getValueResId()));
            }
        });

        ECR_PROF11_13_MIXTE.setOnClickListener(p_view -> {
            setPastilleImage(activity, ECR_PROF11_12, 102);
            if (!ECR_PROF11_13_MIXTE.isActivated()) {
                selectRoadType(activity.getString(Transco41.MIXED.getValueResId()));
            }
        });

        ECR_PROF11_13_ROUTES.setOnClickListener(p_view -> {
            setPastilleImage(activity, ECR_PROF11_12, 102);
            if (!ECR_PROF11_13_ROUTES.isActivated()) {
                selectRoadType(activity.getString(Transco41.ROAD_HIGHWAY.getValueResId()));
            }
        });
    }

    /**
     * Active la bonne option de trajet selon la valeur.
     */
    public final void selectRoadType(final String roadTypeKey) {
        // The argument is compared with resource labels, not backend keys. Exactly one of the
        // three items ends up active, and an empty, null or unknown label leaves all three as they
        // were.
        if (roadTypeKey != null && !roadTypeKey.equals("")) {
            if (roadTypeKey.equals(activity.getString(Transco41.URBAN.getValueResId()))) {
                ECR_PROF11_13_URBAIN.setActivated(true);
                ECR_PROF11_13_ROUTES.setActivated(false);
                ECR_PROF11_13_MIXTE.setActivated(false);
            } else if (roadTypeKey.equals(activity.getString(Transco41.MIXED.getValueResId()))) {
                ECR_PROF11_13_MIXTE.setActivated(true);
                ECR_PROF11_13_ROUTES.setActivated(false);
                ECR_PROF11_13_URBAIN.setActivated(false);
            } else if (roadTypeKey.equals(activity.getString(Transco41.ROAD_HIGHWAY.getValueResId()))) {
                ECR_PROF11_13_ROUTES.setActivated(true);
                ECR_PROF11_13_MIXTE.setActivated(false);
                ECR_PROF11_13_URBAIN.setActivated(false);
            }
        }
    }

    public final void setupHouseChargeSpinner() {
        final List<String> houseCharges = EDFTransco.getHouseChargeLabels(activity);
        setupSpinnerAdapter(ECR_PROF11_15, activity, houseCharges);
        setupSpinnerListener(ECR_PROF11_15);

        final String selectedHouseCharge;
        // Same pattern as the brand spinner: stored key to label, or the placeholder when no
        // charging value is stored.
        if (electricVehicle != null && electricVehicle.getHouseCharge() != null) {
            selectedHouseCharge = EDFTransco.getHouseChargeLabel(electricVehicle.getHouseCharge(), activity);
        } else {
            selectedHouseCharge = getString(R.string.questionnaire_choose_thanks);
        }

        selectSpinnerItem(ECR_PROF11_15, selectedHouseCharge);
    }

    public final boolean isMileageValid() {
        // Three outcomes: "500" shows the error text and returns false; "" returns false but
        // leaves the error text as it was; "12000" hides it and returns true.
        if (!ECR_PROF11_11.getText().toString().isEmpty() &&
                (Integer.parseInt(ECR_PROF11_11.getText().toString()) < 1000 ||
                        Integer.parseInt(ECR_PROF11_11.getText().toString()) > 35000)) {
            ECR_PROF11_18.setVisibility(View.VISIBLE);
            return false;
        } else if (ECR_PROF11_11.getText().toString().isEmpty()) {
            return false;
        } else {
            ECR_PROF11_18.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Réinitialise tous les champs du véhicule.
     */
    public final void resetVehicleFields() {
        // Clears widgets and icons only, with every spinner set back to the placeholder; the model
        // object keeps its values until applyVehicleInput replaces it.
        setPastilleImage(activity, ECR_PROF11_06, 100);
        setPastilleImage(activity, ECR_PROF11_08, 100);
        setPastilleImage(activity, ECR_PROF11_12, 100);
        mBlocvehicule_bloc_modele.setVisibility(View.GONE);
        selectSpinnerItem(ECR_PROF11_07, getString(R.string.questionnaire_choose_thanks));
        selectSpinnerItem(ECR_PROF11_15, getString(R.string.questionnaire_choose_thanks));
        selectSpinnerItem(ECR_PROF11_09, getString(R.string.questionnaire_choose_thanks));
        ECR_PROF11_11.setText(null);
        setPastilleImage(activity, ECR_PROF11_10, 100);
        ECR_PROF11_13_MIXTE.setActivated(false);
        ECR_PROF11_13_URBAIN.setActivated(false);
        ECR_PROF11_13_ROUTES.setActivated(false);
    }

    /**
     * Configure l'affichage des informations RGPD.
     */
    public final void setupRgpdInfo() {
        // Both views are looked up on rootView, so this needs the layout already inflated.
        final TextView rgpdInfoIcon = rootView.findViewById(R.id.rgpdInfoIcon);
        final LinearLayout rgpdBloc = rootView.findViewById(R.id.rgpdBloc);
        RGPDUtils.bindRgpdInfo(
                activity,
                rgpdInfoIcon,
                R.string.rgpd_info_equilibre,
                rgpdBloc,
                R.string.rgpd_equilibre,
                R.string.Profil_ProfilConso_MonVehiculeElectrique_TC_PAGE
        );
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        ECR_PROF11_11.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both callbacks validate, so the error text follows each keystroke.
                isMileageValid();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The mileage icon gets code 102 or 101 depending on the range check, after the
                // text has settled.
                if (isMileageValid()) {
                    setPastilleImage(activity, ECR_PROF11_10, 102);
                } else {
                    setPastilleImage(activity, ECR_PROF11_10, 101);
                }
            }
        });

        ECR_PROF11_11.setOnFocusChangeListener((v, hasFocus) -> {
            // Hides the soft keyboard whenever the mileage field loses focus.
            if (!hasFocus) {

                final InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

            }
        });

        mContainerViewVehicule.setOnTouchListener((v, event) -> {
            // On a touch-down anywhere in the container, the keyboard is dropped when the focused
            // mileage field has scrolled fully out of view. getLocalVisibleRect returns false when
            // no part of the field is visible.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                //Si le champ est focus
                if (ECR_PROF11_11.isFocused()) {
                    Rect outRect = new Rect();
                    //On récupère sa position sur l'écran
                    ECR_PROF11_11.getGlobalVisibleRect(outRect);
                    Rect outRectScroll = new Rect();
                    //On récupère la position du scroll sur l'écran
                    mScroll.getHitRect(outRectScroll);
                    //Si le champ n'est plus visible
                    if (!ECR_PROF11_11.getLocalVisibleRect(outRectScroll)) {
                        //On retire le focus et on cache le clavier
                        ECR_PROF11_11.clearFocus();
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so scrolling and taps keep working
            // normally.
            return false;
        });
    }
}
