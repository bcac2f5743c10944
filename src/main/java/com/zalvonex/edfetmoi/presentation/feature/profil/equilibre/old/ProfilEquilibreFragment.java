/*
 * Android fragment that shows a consumption-profile summary: a completion bar, cards for general
 * information, housing, lifestyle and equipment, an optional electric-vehicle card, and up to
 * sixteen category pictograms. The layout is inflated in onCreateView, observers are registered in
 * onViewCreated, and the views are looked up in onActivityCreated. The showProfile and
 * showDetailedProfile overrides pass the entities to a ProfilEquilibrePresenter built with this
 * fragment, and public setters such as updateProgress, showPictogram and setHousingInformation
 * render the parts. A remote enabler is read in onActivityCreated and stored on the presenter; it
 * decides whether the electric-vehicle card, its text, popup and listener are set up, and whether
 * pictogram slots 9 to 16 can be used. Tapping a card opens its popup as a dialog on tablets or as
 * a full fragment on phones.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.old;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.StringUtils;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco13;
import com.zalvonex.edfetmoi.domain.usecase.iot.GetIsConnectedObjectActiveUseCase;
import com.zalvonex.edfetmoi.presentation.common.EDFTransco;
import com.zalvonex.edfetmoi.presentation.common.FragmentManagerUtils;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.utils.HttpUtils;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.EdeliaProfileNavigator;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup.PopUpInfoGeneralesFragment;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup.PopUpMesEquipementsFragment;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup.PopUpModeDeVieFragment;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup.PopUpMonLogementFragment;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup.PopUpVehiculeElectriqueFragment;

public class ProfilEquilibreFragment extends EdeliaProfileFragment {

    /**
     * Cast from getActivity() in onActivityCreated. The resource, drawable, tracking and
     * navigation calls below read through it, so it is null until that callback has run.
     */
    public EDFFragmentActivityPrivate activity;

    // Presenter
    public ProfilEquilibrePresenter presenter;

    // Popups
    public PopUpInfoGeneralesFragment generalInfoPopup;
    /**
     * Popups are first created in onActivityCreated and replaced with a fresh newInstance() on
     * each card tap; housingPopup is only created on a tap.
     */
    public PopUpModeDeVieFragment lifestylePopup;
    public PopUpMesEquipementsFragment equipmentPopup;
    public PopUpVehiculeElectriqueFragment electricVehiclePopup;
    public PopUpMonLogementFragment housingPopup;

    // Layouts
    public Button connectButton;
    /**
     * These cards are toggled together by hideSummaryCards and showSummaryCards.
     * electricVehicleCard is made visible only when the electric-vehicle enabler is on.
     */
    public View firstCard;
    public View generalInfoCard;
    public View housingCard;
    public View lifestyleCard;
    public View equipmentCard;
    public View electricVehicleCard;
    /**
     * Loading overlay: made visible in onActivityCreated and hidden by showSummaryCards.
     */
    public View loadingView;

    // Texts
    public TextView errorText;
    public TextView percentText;
    public TextView percentLabel;
    public TextView temperatureText;
    public TextView consumptionText;
    public TextView generalInfoText;
    public TextView housingText;
    /**
     * Looked up only when the electric-vehicle enabler is on, so it stays null otherwise.
     */
    public TextView electricVehicleText;

    // Progress bar
    public ProgressBar progressBar;

    // Pictograms
    public int iconCount = 0;
    /**
     * Pictogram slots that showPictogram fills in order. iconCount counts its calls, so the next
     * call targets slot iconCount + 1.
     */
    public ImageView icon1;
    public ImageView icon2;
    public ImageView icon3;
    public ImageView icon4;
    public ImageView icon5;
    public ImageView icon6;
    public ImageView icon7;
    public ImageView icon8;
    public ImageView icon9;
    public ImageView icon10;
    public ImageView icon11;
    public ImageView icon12;
    public ImageView icon13;
    public ImageView icon14;
    public ImageView icon15;
    public ImageView icon16;

    /**
     * Builds the presenter with this fragment as its view, so it exists before any lifecycle
     * callback. The framework recreates fragments through this no-argument constructor.
     */
    public ProfilEquilibreFragment() {
        // Requires empty public constructor as fragment
        super();
        presenter = new ProfilEquilibrePresenter(this);
    }

    /**
     * After the base class reacts, hides every summary card and shows the technical error text in
     * their place. The loading overlay is left as it is.
     */
    @Override
    public void showError() {
        super.showError();
        hideSummaryCards();
        errorText.setText(getString(R.string.error_technical_may_try_later));
        errorText.setVisibility(View.VISIBLE);
    }

    /**
     * Hands the detailed entity to presenter.bind once the base class has handled it.
     */
    @Override
    public void showDetailedProfile(@NonNull final DetailedProfileEntity detailedProfileEntity) {
        super.showDetailedProfile(detailedProfileEntity);
        presenter.bind(detailedProfileEntity);
    }

    /**
     * Stores the simple profile on the presenter first, then asks the view model to load the
     * detailed profile. Each simple profile received starts one such load.
     */
    @Override
    public void showProfile(@NonNull final ProfileEntity profileEntity) {
        super.showProfile(profileEntity);
        presenter.setProfile(profileEntity);
        getViewModel().loadDetailedProfile();
    }

    /**
     * Display the pictogram
     *
     * @param index : Category index
     */
    public void showPictogram(int index) {
        // The counter advances on every call, even when no slot ends up filled, so slots follow
        // call order. For example, the fourth call fills icon4 whatever the category.
        iconCount++;
        Drawable res = getIconDrawable(index);
        // mutate() gives this drawable its own state, so the blue SRC_ATOP tint recolours only
        // this copy and not other users of the same resource.
        res.mutate().setColorFilter(ContextCompat.getColor(activity, R.color.edf_blue_title), PorterDuff.Mode.SRC_ATOP);
        ImageView iconToUse = null;
        // A call past the sixteenth matches no case and leaves iconToUse null, so nothing is
        // shown.
        switch (iconCount) {
            case 1:
                icon1.setVisibility(View.VISIBLE);
                iconToUse = icon1;
                break;
            case 2:
                icon2.setVisibility(View.VISIBLE);
                iconToUse = icon2;
                break;
            case 3:
                icon3.setVisibility(View.VISIBLE);
                iconToUse = icon3;
                break;
            case 4:
                icon4.setVisibility(View.VISIBLE);
                iconToUse = icon4;
                break;
            case 5:
                icon5.setVisibility(View.VISIBLE);
                iconToUse = icon5;
                break;
            case 6:
                icon6.setVisibility(View.VISIBLE);
                iconToUse = icon6;
                break;
            case 7:
                icon7.setVisibility(View.VISIBLE);
                iconToUse = icon7;
                break;
            case 8:
                icon8.setVisibility(View.VISIBLE);
                iconToUse = icon8;
                break;
            case 9:
                // Slots 9 to 16 are used only when the electric-vehicle enabler is off. With it
                // on, calls 9 to 16 still raise iconCount but show nothing, so at most eight
                // pictograms appear.
                if (!presenter.isElectricVehicleEnabled()) {
                    icon9.setVisibility(View.VISIBLE);
                    iconToUse = icon9;
                }
                break;
            case 10:
                if (!presenter.isElectricVehicleEnabled()) {
                    icon10.setVisibility(View.VISIBLE);
                    iconToUse = icon10;
                }
                break;
            case 11:
                if (!presenter.isElectricVehicleEnabled()) {
                    icon11.setVisibility(View.VISIBLE);
                    iconToUse = icon11;
                }
                break;
            case 12:
                if (!presenter.isElectricVehicleEnabled()) {
                    icon12.setVisibility(View.VISIBLE);
                    iconToUse = icon12;
                }
                break;
            case 13:
                if (!presenter.isElectricVehicleEnabled()) {
                    icon13.setVisibility(View.VISIBLE);
                    iconToUse = icon13;
                }
                break;
            case 14:
                if (!presenter.isElectricVehicleEnabled()) {
                    icon14.setVisibility(View.VISIBLE);
                    iconToUse = icon14;
                }
                break;
            case 15:
                if (!presenter.isElectricVehicleEnabled()) {
                    icon15.setVisibility(View.VISIBLE);
                    iconToUse = icon15;
                }
                break;
            case 16:
                if (!presenter.isElectricVehicleEnabled()) {
                    icon16.setVisibility(View.VISIBLE);
                    iconToUse = icon16;
                }
                break;
        }
        // iconToUse is null when no slot was chosen, and the tinted drawable is then dropped.
        if (iconToUse != null) {
            iconToUse.setImageDrawable(res);
        }
    }

    /**
     * Returns the number of icons already displayed
     *
     * @return icon count
     */
    public int getIconCount() {
        return iconCount;
    }

    /**
     * Maps a category index to a raw drawable resource id, loaded through ContextCompat with the
     * activity. Categories 2 and 4, and any value without a case, fall back to the same drawable
     * as category 0.
     */
    @Nullable
    public final Drawable getIconDrawable(final int category) {
        switch (category) {
            case 0:
                return ContextCompat.getDrawable(activity, 2131231056);
            case 1:
                return ContextCompat.getDrawable(activity, 2131231112);
            case 3:
                return ContextCompat.getDrawable(activity, 2131231113);
            case 5:
                return ContextCompat.getDrawable(activity, 2131231075);

            case 6:
                return ContextCompat.getDrawable(activity, 2131231237);

            case 7:
                return ContextCompat.getDrawable(activity, 2131231274);
            case 8:
                return ContextCompat.getDrawable(activity, 2131231270);

            case 9:
                return ContextCompat.getDrawable(activity, 2131231269);
            case 10:
                return ContextCompat.getDrawable(activity, 2131231272);

            case 11:
                return ContextCompat.getDrawable(activity, 2131231140);
            case 12:
                return ContextCompat.getDrawable(activity, 2131231201);

            case 13:
                return ContextCompat.getDrawable(activity, 2131231142);
            case 14:
                return ContextCompat.getDrawable(activity, 2131231198);

            case 15:
                return ContextCompat.getDrawable(activity, 2131231244);
            case 16:
                return ContextCompat.getDrawable(activity, 2131231146);
            case 17:
                return ContextCompat.getDrawable(activity, 2131231147);

            case 18:
                return ContextCompat.getDrawable(activity, 2131231098);
            case 19:
                return ContextCompat.getDrawable(activity, 2131231174);
            case 20:
                return ContextCompat.getDrawable(activity, 2131231172);
            case 21:
                return ContextCompat.getDrawable(activity, 2131231257);
            case 22:
                return ContextCompat.getDrawable(activity, 2131231233);
            case 23:
                return ContextCompat.getDrawable(activity, 2131231279);
            case 24:
                return ContextCompat.getDrawable(activity, 2131231229);
            case 25:
                return ContextCompat.getDrawable(activity, 2131231129);
            case 26:
                return ContextCompat.getDrawable(activity, 2131231088);
            case 27:
                return ContextCompat.getDrawable(activity, 2131231062);
            case 2:
            case 4:
            default:
                return ContextCompat.getDrawable(activity, 2131231056);
        }
    }

    /**
     * Also hides the electric-vehicle card, which showSummaryCards shows again when the enabler is on.
     */
    public final void hideSummaryCards() {
        firstCard.setVisibility(View.GONE);
        generalInfoCard.setVisibility(View.GONE);
        housingCard.setVisibility(View.GONE);
        lifestyleCard.setVisibility(View.GONE);
        equipmentCard.setVisibility(View.GONE);
        electricVehicleCard.setVisibility(View.GONE);
    }

    /**
     * Hide icons 5 to 8
     */
    public void hideIconsGroupA() {
        icon5.setVisibility(View.GONE);
        icon6.setVisibility(View.GONE);
        icon7.setVisibility(View.GONE);
        icon8.setVisibility(View.GONE);
    }

    /**
     * Hide icons 9 to 12
     */
    public void hideIconsGroupB() {
        icon9.setVisibility(View.GONE);
        icon10.setVisibility(View.GONE);
        icon11.setVisibility(View.GONE);
        icon12.setVisibility(View.GONE);
    }

    /**
     * Hide icons 13 to 16
     */
    public void hideIconsGroupC() {
        icon13.setVisibility(View.GONE);
        icon14.setVisibility(View.GONE);
        icon15.setVisibility(View.GONE);
        icon16.setVisibility(View.GONE);
    }

    /**
     * Runs after onCreateView and onViewCreated, so getView() returns the inflated layout here. If
     * the activity is gone or finishing, it returns before any lookup and the view fields stay
     * null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast assumes the host is an EDFFragmentActivityPrivate; any other host type throws
        // ClassCastException.
        activity = (EDFFragmentActivityPrivate) getActivity();

        if (activity == null || activity.isFinishing()) {
            return;
        }

        loadingView = getView().findViewById(R.id.layout_profile_equilibre_progress_bar);
        loadingView.setVisibility(View.VISIBLE);

        // Read once per activity creation and stored on the presenter. Later checks in this class
        // go through presenter.isElectricVehicleEnabled(), so it must be set before the lookups
        // and listeners below.
        presenter.setElectricVehicleEnabled(ToothpickUtils.getConfigurationRepository()
                .getRemoteEnabler(new EnablerQuery.IsVehiculeElectriqueActive()).isEnable());

        // Access views
        errorText = getView().findViewById(R.id.profil_equilibre_error_text);
        firstCard = getView().findViewById(R.id.layout_first_card_profile_equilibre);
        progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
        percentText = (TextView) getView().findViewById(R.id.percentProfil);
        percentLabel = (TextView) getView().findViewById(R.id.textviewfor_progress_bar_profil_equilibre);
        generalInfoCard = getView().findViewById(R.id.layout_inner_card_first_card_profile_equilibre);
        generalInfoText = (TextView) getView().findViewById(R.id.textviewfor_general_information);
        housingCard = getView().findViewById(R.id.layout_inner_card_housing_profile_equilibre);
        housingText = (TextView) getView().findViewById(R.id.textviewfor_housing_information);
        lifestyleCard = getView().findViewById(R.id.layout_inner_card_life_style_profile_equilibre);
        temperatureText = (TextView) getView().findViewById(R.id.textviewfor_temperature_profile_equilibre);
        equipmentCard = getView().findViewById(R.id.layout_inner_card_equipment_profile_equilibre);
        consumptionText = (TextView) getView().findViewById(R.id.textviewfor_consumption_profile_equilibre);

        // Pictograms
        icon1 = (ImageView) getView().findViewById(R.id.pictogram_one);
        icon2 = (ImageView) getView().findViewById(R.id.pictogram_two);
        icon3 = (ImageView) getView().findViewById(R.id.pictogram_three);
        icon4 = (ImageView) getView().findViewById(R.id.pictogram_four);
        icon5 = (ImageView) getView().findViewById(R.id.pictogram_five);
        icon6 = (ImageView) getView().findViewById(R.id.pictogram_six);
        icon7 = (ImageView) getView().findViewById(R.id.pictogram_seven);
        icon8 = (ImageView) getView().findViewById(R.id.pictogram_height);
        icon9 = (ImageView) getView().findViewById(R.id.pictogram_night);
        icon10 = (ImageView) getView().findViewById(R.id.pictogram_ten);
        icon11 = (ImageView) getView().findViewById(R.id.pictogram_eleven);
        icon12 = (ImageView) getView().findViewById(R.id.pictogram_twelve);
        icon13 = (ImageView) getView().findViewById(R.id.pictogram_thirteen);
        icon14 = (ImageView) getView().findViewById(R.id.pictogram_fourteen);
        icon15 = (ImageView) getView().findViewById(R.id.pictogram_fifteen);
        icon16 = (ImageView) getView().findViewById(R.id.pictogram_sixteen);

        // Access views relative to electric vehicle
        electricVehicleCard = getView().findViewById(R.id.layout_inner_card_electric_vehicle_profile_equilibre);
        // With the enabler on, the electric-vehicle card is shown and its text view is found;
        // otherwise that text view stays null.
        if (presenter.isElectricVehicleEnabled()) {
            electricVehicleCard.setVisibility(View.VISIBLE);
            electricVehicleText = (TextView) getView().findViewById(R.id.textviewfor_electric_vehicle_profile_equilibre);
        } else if (UIHelpers.isTablet()) {
            // Resize the equipment card
            ViewGroup.LayoutParams lparams = equipmentCard.getLayoutParams();
            // Converts 300 dp to pixels and then adds 40 raw pixels. At density 2.0 the card
            // becomes 300 * 2.0 + 40 = 640 px tall. This applies only on tablets with the enabler
            // off.
            lparams.height = (int) (300 * activity.getResources().getDisplayMetrics().density + 40);
            equipmentCard.setLayoutParams(lparams);
        }

        // Initial instances; each tap in the click listeners replaces the matching one.
        generalInfoPopup = new PopUpInfoGeneralesFragment();
        lifestylePopup = new PopUpModeDeVieFragment();
        equipmentPopup = new PopUpMesEquipementsFragment();
        if (presenter.isElectricVehicleEnabled()) {
            electricVehiclePopup = new PopUpVehiculeElectriqueFragment();
        }

        // Setup views listeners
        connectButton = (Button) getView().findViewById(R.id.getDataFromIot);
        // Both setup methods need connectButton and the card views found above, so they run last.
        setupConnectButton();
        setupClickListeners();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profil_equilibre, container, false);
    }

    @Override
    public void onResume() {
        // Asks the view model to reload every time the fragment resumes, before the base onResume
        // runs.
        getViewModel().refresh();
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are tied to the view lifecycle. They are removed when the view is destroyed
        // and deliver only once the view is started, which comes after onActivityCreated has
        // looked up the views.
        getViewModel().getObserveProfile().observe(getViewLifecycleOwner(), this::handleProfileState);
        getViewModel().getObserveDetailedProfile().observe(getViewLifecycleOwner(), this::handleDetailedProfileState);
    }

    /**
     * Hide all the pictograms
     */
    public void resetIcons() {
        // Hides all sixteen slots, the first four directly and the rest through the group helpers,
        // then makes the consumption text visible again.
        icon1.setVisibility(View.GONE);
        icon2.setVisibility(View.GONE);
        icon3.setVisibility(View.GONE);
        icon4.setVisibility(View.GONE);
        hideIconsGroupA();
        hideIconsGroupB();
        hideIconsGroupC();
        consumptionText.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a new use case on each call. When it returns true, the button is shown and opens the
     * connected-object web component through the navigator; otherwise the button is hidden.
     */
    public final void setupConnectButton() {
        GetIsConnectedObjectActiveUseCase getIsConnectObjectActiveUseCase = new GetIsConnectedObjectActiveUseCase();
        if (getIsConnectObjectActiveUseCase.execute()) {
            connectButton.setVisibility(View.VISIBLE);
            connectButton.setOnClickListener(view -> EdeliaProfileNavigator.INSTANCE.openIotWebComponent(activity));
        } else {
            connectButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // Tracks a page view only when the fragment is already visible and is being made visible
        // to the user. Hints that arrive before the fragment is shown send nothing.
        if (isVisible() && visible) {
            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_ProfilConso_TC_PAGE));
        }
    }

    /**
     * Update progress bar based on the color
     *
     * @param percentProfile profile completion percentage
     * @param color          1 for green, 2 for orange
     * @param indeterminate  shows the progress label
     */
    public void updateProgress(Integer percentProfile, int color, boolean indeterminate) {
        if (indeterminate) {
            percentLabel.setVisibility(View.VISIBLE);
        } else {
            percentLabel.setVisibility(View.GONE);
        }
        // Any other color value keeps whichever progress drawable was set before.
        if (color == 1) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.profil_detaille_progress_bar_green));
        } else if (color == 2) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(activity, R.drawable.profil_detaille_progress_bar_orange));
        }
        progressBar.setProgress(percentProfile);
        // Example: percentProfile 75 sets the bar to 75, shows "75%", and sends "75" to completion
        // tracking, which happens on every call.
        String percent = percentProfile + "%";
        TrackingUtils.getInstance().trackProfileCompletion(String.valueOf(percentProfile));
        percentText.setText(percent);
    }

    /**
     * Sets the general information
     */
    public void setGeneralInformation(@NonNull String residenceType, @NonNull String contractType, @NonNull String occupantNumber) {
        generalInfoText.setGravity(Gravity.START);
        // Residence and contract types are lowercased with the app locale before formatting. The
        // result is parsed as HTML, so markup in the resource string is rendered.
        String generalInformations = String.format(
            activity.getResources().getString(R.string.profile_equilibre_general_informations),
            residenceType.toLowerCase(GlobalConstants.LOCALE),
            contractType.toLowerCase(GlobalConstants.LOCALE),
            occupantNumber);
        generalInfoText.setText(HttpUtils.fromHtml(generalInformations));
    }

    /**
     * @param typeHabitation  : Only for an apartment
     * @param conditionChauff : The heating condition
     * @param superficie      : The surface
     * @param housingType     : The residence type (House or Apartment)
     */
    public void setHousingInformation(@NonNull String typeHabitation, @NonNull String conditionChauff,
                                      @NonNull String superficie, @NonNull String housingType) {
        housingText.setGravity(Gravity.START);
        // The house key gives the house template (heating label, surface). The apartment key gives
        // the apartment template (housing type label, heating label, surface). Any other
        // housingType yields an empty string, which clears the text.
        String housingInformations = !Transco13.MAISON.getKey().equals(housingType) ? (Transco13.APPARTEMENT.getKey().equals(housingType) ? String.format(
            activity.getResources().getString(R.string.profile_equilibre_apartment),
            EDFTransco.getHousingTypeLabel(typeHabitation, activity),
            EDFTransco.getHeatingConditionLabel(conditionChauff, activity),
            superficie) : "") : String.format(
            activity.getResources().getString(R.string.profile_equilibre_house),
            EDFTransco.getHeatingConditionLabel(conditionChauff, activity),
            superficie);
        housingText.setText(HttpUtils.fromHtml(housingInformations));
    }

    public void setTemperature(@NonNull Double temperature, @NonNull String temperatureStatus) {
        temperatureText.setGravity(Gravity.START);
        // The Double is formatted with toString, so 19.0 appears as "19.0" and 19.5 as "19.5";
        // both it and the status go into the temperature template.
        String temperatureInformation = String.format(
            activity.getResources().getString(R.string.profile_equilibre_temperature),
            temperature.toString(), temperatureStatus);
        temperatureText.setText(HttpUtils.fromHtml(temperatureInformation));
    }

    /**
     * Writes to electricVehicleText, which is found only when the electric-vehicle enabler is on,
     * so calls belong to that case.
     */
    public void setElectricVehicleInformation(boolean isUserHasElectricVehicle, String brand, String model, Integer numberOfCharging, Double electricVehicleConsumption) {

        if (isUserHasElectricVehicle) {
            // Check : If the EV is not empty or null
            if (!StringUtils.isNullOrEmpty(brand) && !StringUtils.isNullOrEmpty(model) && numberOfCharging != null && numberOfCharging != 0 && electricVehicleConsumption != null) {
                electricVehicleText.setGravity(Gravity.START);
                electricVehicleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                String electricVehicleInfo = String.format(
                    activity.getResources().getString(R.string.profile_equilibre_electric_vehicle),
                    brand,
                    model,
                    numberOfCharging.toString(),
                    EDFTransco.formatConsumption(electricVehicleConsumption, activity));
                electricVehicleText.setText(HttpUtils.fromHtml(electricVehicleInfo));
            } else {
                electricVehicleText.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
                electricVehicleText.setText(activity.getResources().getString(R.string.equilibre_electric_vehicle_which_use));
            }
        } else {
            // Users without a vehicle get a fixed, centred message instead of details.
            electricVehicleText.setGravity(Gravity.CENTER);
            electricVehicleText.setText(activity.getResources().getString(R.string.equilibre_electric_vehicle_do_not_own));
        }
    }

    /**
     * Each listener builds a new popup through newInstance(). On tablets it shows the popup as a
     * dialog on the child fragment manager under a fixed tag; on phones it uses
     * FragmentManagerUtils.showFragment.
     */
    public final void setupClickListeners() {
        // Of the card listeners, only this one sends click tracking before opening its popup.
        generalInfoCard.setOnClickListener(view -> {
            generalInfoPopup = PopUpInfoGeneralesFragment.newInstance();

            // Tracking
            TrackingUtils.getInstance().trackClick(
                activity.getResources().getStringArray(R.array.Profil_ProfilConso_TC_Click));

            if (UIHelpers.isTablet()) {
                generalInfoPopup.show(getChildFragmentManager(), "PopUpInfoGeneralesFragment");
            } else {
                FragmentManagerUtils.showFragment(activity, generalInfoPopup);
            }
        });

        housingCard.setOnClickListener(view -> {
            housingPopup = PopUpMonLogementFragment.newInstance();

            if (UIHelpers.isTablet()) {
                housingPopup.show(getChildFragmentManager(), "PopUpLogementFragment");
            } else {
                FragmentManagerUtils.showFragment(activity, housingPopup);
            }
        });

        lifestyleCard.setOnClickListener(view -> {
            lifestylePopup = PopUpModeDeVieFragment.newInstance();

            if (UIHelpers.isTablet()) {
                lifestylePopup.show(getChildFragmentManager(), "PopUpModeDeVieFragment");
            } else {
                FragmentManagerUtils.showFragment(activity, lifestylePopup);
            }
        });

        equipmentCard.setOnClickListener(view -> {
            equipmentPopup = PopUpMesEquipementsFragment.newInstance();

            if (UIHelpers.isTablet()) {
                equipmentPopup.show(getChildFragmentManager(), "PopUpEquipementsFragment");
            } else {
                FragmentManagerUtils.showFragment(activity, equipmentPopup);
            }
        });

        // No listener is attached when the enabler is off, just as the card is never made visible
        // then.
        if (presenter.isElectricVehicleEnabled()) {
            electricVehicleCard.setOnClickListener(view -> {
                electricVehiclePopup = PopUpVehiculeElectriqueFragment.newInstance();

                if (UIHelpers.isTablet()) {
                    electricVehiclePopup.show(getChildFragmentManager(), "PopUpVehiculeElectriqueFragment");
                } else {
                    FragmentManagerUtils.showFragment(activity, electricVehiclePopup);
                }
            });
        }
    }

    /**
     * Hides the loading view as well. The electric-vehicle card is shown again only when the
     * enabler is on.
     */
    public void showSummaryCards() {
        firstCard.setVisibility(View.VISIBLE);
        generalInfoCard.setVisibility(View.VISIBLE);
        housingCard.setVisibility(View.VISIBLE);
        lifestyleCard.setVisibility(View.VISIBLE);
        equipmentCard.setVisibility(View.VISIBLE);
        if (presenter.isElectricVehicleEnabled()) {
            electricVehicleCard.setVisibility(View.VISIBLE);
        }
        // Hiding the overlay here means the first call that reveals the cards also ends the
        // loading state.
        loadingView.setVisibility(View.GONE);
    }
}
