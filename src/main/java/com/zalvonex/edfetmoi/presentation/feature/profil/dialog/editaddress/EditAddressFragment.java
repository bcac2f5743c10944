/*
 * Runs a step-by-step postal address edit, shown either as an alert dialog or as an embedded view.
 * A zip code confirmed with the keyboard's Done action asks the view model for cities, and picking
 * a city unlocks the street and complement fields. Validating first normalizes the complement
 * through a remote service, then searches street numbers, and a chosen street opens a confirmation
 * whose confirm button hands it to the view model. Editing the zip code clears and locks every
 * later field, so they never keep values from an older city. The views are looked up once in
 * initViews and shared through public fields.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvonex.edfdata.repository.address.model.CityEntity;
import com.zalvonex.edfdata.repository.address.model.StreetEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.RGPDUtils;
import com.zalvonex.edfetmoi.common.utils.StringUtils;
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils;
import com.zalvonex.edfetmoi.data.model.edf.ComplementAddress;
import com.zalvonex.edfetmoi.data.model.edf.ComplementAddressData;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.network.dqe.callbacks.NormalizeComplementAddressCallback;
import com.zalvonex.edfetmoi.data.network.dqe.services.NormalizeComplementAddressService;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Fragment : Edit address.
 */
public class EditAddressFragment extends AbstractEditAddressFragment implements AddressPopupAdapter.AddressPickerPopupListener {

    /**
     * Set by onCreateDialog; disablePositiveButton and enablePositiveButton reach its positive
     * button when the fragment shows as a dialog.
     */
    @Nullable
    public AlertDialog dialog;
    /**
     * Host activity, refreshed in onActivityCreated, onResume and onPause; alerts and the picker
     * popup use it as their context.
     */
    @Nullable
    public EDFFragmentActivityPrivate activity;
    /**
     * Layout holding every field, inflated by onCreateDialog in dialog mode or by onCreateView
     * otherwise; it must exist before initViews runs and is cleared in onDestroy.
     */
    @Nullable
    public View contentView;
    /**
     * These fields are assigned in initViews, and the handlers below assume they are set, so none
     * of them may run before onActivityCreated.
     */
    public EditText zipCodeField = null;
    public EditText cityField = null;
    public EditText streetField = null;
    public EditText complementField = null;
    public Button validateButton = null;
    /**
     * Street last picked in the popup or taken as the sole suggestion; showConfirmationDialog and
     * its confirm button read it, so it must be set before either runs.
     */
    public StreetEntity selectedStreet;

    /**
     * Most recent city or street popup; the selection handlers dismiss it, and it stays null until
     * the first popup is built.
     */
    @Nullable
    public AlertDialog pickerDialog;

    /**
     * Default constructor
     */
    public EditAddressFragment() {
    }

    // --------------------------------------------------------------------------------------------
    // construct
    // --------------------------------------------------------------------------------------------

    /**
     * New instance of the fragment.
     *
     * @return EditAddressFragment : new instance of the fragment.
     */
    public static EditAddressFragment newInstance() {
        return new EditAddressFragment();
    }

    // --------------------------------------------------------------------------------------------
    // abstract methods
    // --------------------------------------------------------------------------------------------

    /**
     * Requests street number suggestions for the entered street.
     */
    public final void searchStreetNumber() {
        // The view model receives the normalized street text, not the raw input.
        String cleanStreetName = StringUtils.normalizeStreetNumber(streetField.getText().toString());
        viewModel.searchStreetNumbers(cleanStreetName);
    }

    /**
     * Method for recupération de complement d'adresse. Datas provided from DQE Api
     * ex: entree b
     *
     */
    public final void normalizeComplement() {
        // Called from validateAndSubmit once zip, city and street are filled; whichever callback
        // fires decides whether the street search starts.
        String complement = complementField.getText().toString();

        NormalizeComplementAddressService.normalizeComplementAddress(this.activity, complement, new NormalizeComplementAddressCallback() {
            @Override
            public void onSuccess(ComplementAddress result) {
                ComplementAddressData data = result.getData1();

                // A non-empty normalized first line replaces what the user typed; the %s format
                // with the app locale only copies the string.
                if (data != null && data.getOUT_Address1() != null && data.getOUT_Address1().length() > 0) {
                    complementField.setText(String.format(GlobalConstants.LOCALE, "%s", data.getOUT_Address1()));
                } else if (data != null) {
                    // When data comes back with a null or empty first line, that value is still
                    // written, which empties the field.
                    complementField.setText(data.getOUT_Address1());
                }
                // The street search runs after every successful normalization, whatever was
                // written to the field.
                EditAddressFragment.this.searchStreetNumber();
            }

            @Override
            public void onError(boolean status, String message) {
                // Any character outside ASCII letters and digits counts as special, a space
                // included. For example, "B2" still triggers the street search, while "bat b" or a
                // blank field shows the no-special-character error.
                Pattern regex = Pattern.compile("[^a-zA-Z0-9]");
                if (!regex.matcher(complementField.getText().toString()).find() && !StringUtils.isBlank(complementField.getText().toString())) {
                    EditAddressFragment.this.searchStreetNumber();
                } else {
                    EDFAlertDialogUtils.showAlert(EditAddressFragment.this.activity, EDFAlertDialogType.ERROR, R.string.msg_bad_address_complement_title,
                            R.string.msg_address_details_again_no_special_char_text);
                }
            }
        });
    }

    /**
     * Show rgpd information.
     */
    public final void setupRgpdInfo() {
        TextView currentAccountTypoView = contentView.findViewById(R.id.current_account_typo);
        LinearLayout rgpdEditAddressInfoLayout = contentView.findViewById(R.id.rgpd_edit_address_info_layout);

        // Fills the RGPD info text and layout from string resources; it runs inside initViews, so
        // contentView must already be inflated.
        RGPDUtils.displayRgpdInfo(this.activity, currentAccountTypoView, R.string.rgpd_info_current_account_usage,
                rgpdEditAddressInfoLayout, R.string.rgpd_current_account_usage,
                R.string.Profil_ProfilConso_InformationsGenerales_TC_PAGE);
    }

    /**
     * Init view and setup some listeners for user inputs.
     */
    public final void setupListeners() {
        // Only the Done action is handled; returning false after starting the city lookup lets the
        // keyboard still apply its default Done behaviour.
        zipCodeField.setOnEditorActionListener((v, actionId, event) -> {
            if (EditorInfo.IME_ACTION_DONE == actionId) {
                // An empty zip code shows the required-fields alert and resets the fields through
                // showPopupPicker, and the action is consumed.
                if (zipCodeField.getText() == null || zipCodeField.getText().length() <= 0) {
                    showPopupPicker(PopupPickerType.CITY);
                    return true;
                }

                viewModel.loadCitiesFromZipCode(zipCodeField.getText().toString());
            }
            return false;
        });

        zipCodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the zip code, including the clears done in code, invalidates the
                // chosen city. City, street and complement are emptied and locked, and both
                // validate buttons stay disabled until a new city is picked.
                cityField.setEnabled(false);
                cityField.setText("");
                streetField.setEnabled(false);
                streetField.setText("");
                complementField.setEnabled(false);
                complementField.setText("");
                disableButton(validateButton);
                disablePositiveButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // This in-layout button is hidden in dialog mode, where the dialog's positive button calls
        // the same method.
        validateButton.setOnClickListener(view -> validateAndSubmit());
    }

    /**
     * Show picker popup with cities or streets if available
     *
     * @param context    context
     * @param type       type {@link PopupPickerType}
     * @param cities     list of city
     * @param streetList list of street
     */
    public final void showPickerPopup(Context context, PopupPickerType type, List<CityEntity> cities, List<StreetEntity> streetList) {
        // The popup layout is inflated without a parent because the AlertDialog supplies its own
        // container.
        View view = getLayoutInflater().inflate(R.layout.address_pickup_popup, null);
        String path = type == PopupPickerType.CITY ? "Villes" : "Adresses";

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(path);
        builder.setView(view);
        builder.setNegativeButton(
                getResources().getString(R.string.cancel),
                (dialog, id) -> {
                    // Cancelling a city choice clears zip and city, whose watcher already locks
                    // later fields, then resetFields(CITY) locks them again. Cancelling a street
                    // choice only empties street and complement and keeps the city.
                    if (type == PopupPickerType.CITY) {
                        zipCodeField.setText("");
                        cityField.setText("");
                        resetFields(type);
                    } else {
                        streetField.setText("");
                        complementField.setText("");
                    }
                }
        );

        pickerDialog = builder.create();

        // Retrieving and configuring recycler view
        RecyclerView recyclerView = view.findViewById(R.id.address_popup_recyclerview);
        // The adapter reports picks back to onCitySelected or onStreetSelected on this fragment;
        // only the list matching the type is given to it, so the other argument may be null.
        AddressPopupAdapter adapter = new AddressPopupAdapter(this);
        recyclerView.setAdapter(adapter);
        if (type == PopupPickerType.CITY) adapter.setCities(cities);
        else adapter.setStreets(streetList);

        pickerDialog.show();
    }

    /**
     * Call when a street is selected on popup picker.
     *
     * @param streetEntity street entity
     */
    @Override
    public void onStreetSelected(StreetEntity streetEntity) {
        // When the sole suggestion is applied directly, no new popup was built, so pickerDialog
        // may be null or an earlier one.
        if (pickerDialog != null) pickerDialog.dismiss();
        // The field shows number and name separated by a space, or only the name when the number
        // is empty; for example, number "12" and name "S" give "12 S".
        streetField.setText(
                !streetEntity.getNumber().isEmpty() ? String.format(GlobalConstants.LOCALE, "%s %s", streetEntity.getNumber(), streetEntity.getStreetName())
                        : streetEntity.getStreetName());
        selectedStreet = streetEntity;
        showConfirmationDialog();
    }

    /**
     * Show confirmation alert
     */
    public final void showConfirmationDialog() {
        // Init variables
        StringBuilder address = new StringBuilder();

        // check if not empty
        if (!selectedStreet.getNumber().isEmpty()) {
            // The summary is built line by line: number and street, upper-cased complement,
            // upper-cased place, then zip and city. For example, number "12", street "S",
            // complement "bat b", an empty place, zip "Z" and city "C" give "12, S\nBAT B\nZ C".
            address.append(String.format(GlobalConstants.LOCALE, "%s, %s\n", selectedStreet.getNumber(), selectedStreet.getStreetName()));
        } else {
            address.append(String.format(GlobalConstants.LOCALE, "%s\n", selectedStreet.getStreetName()));
        }

        // check if not empty
        if (complementField.getText().length() > 0) {
            address.append(complementField.getText().toString().toUpperCase(GlobalConstants.LOCALE)).append("\n");
        }

        // check if not empty
        if (!selectedStreet.getPlace().isEmpty()) {
            // A non-empty place gets a trailing space before its line break.
            address.append(selectedStreet.getPlace().toUpperCase(GlobalConstants.LOCALE)).append(" ").append("\n");
        }

        // The zip comes from the field, but the city name comes from the selected street rather
        // than from cityField.
        address.append(zipCodeField.getText()).append(" ").append(selectedStreet.getCityName());

        // Init alert dialog
        AlertDialog.Builder builder = EDFAlertDialogUtils.createAlertBuilder(this.activity, EDFAlertDialogType.ACTION,
                this.activity.getString(R.string.profile_address_confirmation),
                address.toString(), null, false);

        builder.setPositiveButton(R.string.common_confirm, (dialog, which) -> viewModel.confirmStreet(selectedStreet));
        // Declining empties street and complement but keeps zip and city, so the user can retype
        // the street and validate again.
        builder.setNegativeButton(R.string.edit_address_cancel, (dialog, which) -> {
            streetField.setText("");
            complementField.setText("");
        });

        AlertDialogUtils.show(builder);
    }


    @Override
    public void showCities(List<CityEntity> cities) {

        // A single city is applied at once without a popup; an empty list or several cities open
        // the city picker.
        if (cities.size() == 1)
            onCitySelected(cities.get(0));
        else
            showPickerPopup(activity, PopupPickerType.CITY, cities, null);
    }

    /**
     * Whatever the flag, zip and city are cleared and later fields locked; the flag only picks the
     * message: false shows the connection message, true the modification-failed one.
     */
    @Override
    public void showError(boolean isLoading) {
        // Reset fields
        zipCodeField.setText("");
        cityField.setText("");
        resetFields(PopupPickerType.CITY);

        if (!isLoading) {
            EDFAlertDialogUtils.showAlert(this.activity, EDFAlertDialogType.FAILURE, R.string.MSG_AUTH_01_TITLE,
                    R.string.msg_please_connect_mobile_version);
        } else {
            EDFAlertDialogUtils.showAlert(this.activity, EDFAlertDialogType.FAILURE, R.string.modification_failed_error_title,
                    R.string.modification_failed_error_text);
        }
    }

    @Override
    public void onCitySelected(CityEntity cityEntity) {
        // Enabling the fields also re-enables both validate buttons, so the address can be
        // submitted once a city is chosen.
        if (pickerDialog != null) pickerDialog.dismiss();
        enableFields();
        cityField.setText(cityEntity.getCityName());
        viewModel.selectCityLocality(cityEntity.getIdLocality());
        streetField.requestFocus();
    }

    @Override
    public void showPopupPicker(PopupPickerType type) {

        // Shows the required-fields alert, then clears zip and city for CITY only, always clears
        // street and complement, and lets resetFields lock what follows.
        EDFAlertDialogUtils.showAlert(this.activity, EDFAlertDialogType.ERROR, R.string.msg_bad_address_title,
                R.string.msg_required_fields_appropriate_format_text);

        if (type == PopupPickerType.CITY) {
            zipCodeField.setText("");
            cityField.setText("");
        }

        streetField.setText("");
        complementField.setText("");

        resetFields(type);
    }

    @Override
    public void showStreetSuggestions(List<StreetEntity> streetEntities) {

        // A single suggestion goes straight to the confirmation; an empty list or several
        // suggestions open the street picker.
        if (streetEntities.size() == 1)
            onStreetSelected(streetEntities.get(0));
        else
            showPickerPopup(activity, PopupPickerType.STREET, null, streetEntities);
    }

    // --------------------------------------------------------------------------------------------
    // methods
    // --------------------------------------------------------------------------------------------

    public final void animateButtonEnabled(Button button, boolean enabled) {
        // The enabled state is set first. A zero-length AlphaAnimation with fill-after then holds
        // its end alpha, 1.0 when enabled and 0.3 when disabled, so it acts as an instant fade.
        button.setEnabled(enabled);
        Animation animation = new AlphaAnimation(
                enabled ? 0.3f : 1.0f, enabled ? 1.0f : 0.3f
        );
        animation.setDuration(0);
        animation.setFillAfter(true);
        button.startAnimation(animation);
    }

    /**
     * A field counts as missing only when its text is non-null and empty. For example, a filled
     * zip with an empty city shows the required-fields alert and sends nothing; with all three
     * filled, the complement is normalized first.
     */
    public final void validateAndSubmit() {
        // Validate if there's any missing info
        if ((zipCodeField.getText() != null && zipCodeField.getText().length() == 0) // Zip code
                || (streetField.getText() != null && streetField.getText().length() == 0) // Street
                || (cityField.getText() != null && cityField.getText().length() == 0)) { // City
            EDFAlertDialogUtils.showAlert(this.activity, EDFAlertDialogType.ERROR, R.string.msg_bad_address_title,
                    R.string.msg_required_fields_appropriate_format_text);
        } else {
            // request edf complement address dqe
            normalizeComplement();
        }
    }

    /**
     * Must run after contentView exists and before setupListeners, which attaches its listeners to
     * the fields found here.
     */
    public final void initViews() {
        // Resize the window when the keyboard opens
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        zipCodeField = contentView.findViewById(R.id.address_zip_code);
        cityField = contentView.findViewById(R.id.address_city);
        cityField.setEnabled(false);
        // TYPE_NULL keeps the keyboard closed, so the city is filled only by a pick or a single
        // match.
        cityField.setInputType(InputType.TYPE_NULL); // Not opening the keyboard
        streetField = contentView.findViewById(R.id.address_street);
        streetField.setEnabled(false);
        complementField = contentView.findViewById(R.id.address_complement);
        complementField.setEnabled(false);
        validateButton = contentView.findViewById(R.id.validate_address_button);

        // Validation starts locked; enableFields unlocks it after a city is chosen.
        disableButton(validateButton);

        setupRgpdInfo();

        validateButton.setVisibility(getShowsDialog() ? View.GONE : View.VISIBLE);
    }

    /**
     * Reset the address fields.
     *
     * @param type type {@link PopupPickerType}
     */
    public final void resetFields(PopupPickerType type) {
        // For CITY the street field is locked too, since no city remains; for STREET it stays
        // editable and is only emptied.
        if (type == PopupPickerType.CITY) {
            cityField.setEnabled(false);
            cityField.setText("");
            streetField.setEnabled(false);
        }
        streetField.setText("");
        complementField.setEnabled(false);
        complementField.setText("");

        disableButton(validateButton);
        disablePositiveButton();
    }

    public final void disableButton(Button button) {
        animateButtonEnabled(button, false);
    }

    // --------------------------------------------------------------------------------------------
    // LifeCycle
    // --------------------------------------------------------------------------------------------

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Recuperer l'activite
        this.activity = (EDFFragmentActivityPrivate) getActivity();

        if (this.activity != null) {
            this.activity.setTitle(R.string.menu_profile);
        }

        // initViews must come before setupListeners, because the listeners are attached to the
        // fields it looks up.
        initViews();

        setupListeners();

        // Fragment lifecycle
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Injection comes first so that viewModel and navigator are set before observeViewModel
        // runs and before any handler can fire.
        injectDependencies();

        observeViewModel();

        if (getActivity() != null) {
            contentView = getActivity().getLayoutInflater().inflate(R.layout.contract_edit_address, null);
        }

        // Setup dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.menu_profile));
        builder.setView(contentView);
        // This listener only applies until onStart replaces the button's click handling.
        builder.setPositiveButton(R.string.common_validate, (dialog, id) -> validateAndSubmit());
        builder.setNegativeButton(R.string.cancel, (dialog, id) -> dismiss());

        // Dialog alert to show.
        dialog = builder.create();
        if (dialog.getWindow() != null)
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // In dialog mode the content lives inside the AlertDialog built in onCreateDialog, so no
        // separate view is inflated here.
        if (getShowsDialog()) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        contentView = inflater.inflate(R.layout.contract_edit_address, container, false);
        return contentView;
    }

    @Override
    public void onDestroy() {
        contentView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Leaving the screen switches the window to pan mode, undoing the resize mode set by
        // initViews and onCreateDialog.
        super.onPause();

        // Re-cover activity
        this.activity = (EDFFragmentActivityPrivate) getActivity();

        // Let the keyboard pan the window
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity = (EDFFragmentActivityPrivate) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Until a city is chosen, the dialog's validate button stays disabled; only enableFields
        // turns cityField back on.
        if (!cityField.isEnabled())
            disablePositiveButton();

        // super.onStart shows the dialog, so its button exists only now. Setting the button's own
        // click listener replaces AlertDialog's handler, which would close the dialog on each
        // click, so a failed validation leaves it open.
        if (this.dialog != null) {
            this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> validateAndSubmit());
        }
    }

    /**
     * Disable positive button
     */
    public final void disablePositiveButton() {
        // Acts only in dialog mode; otherwise disableButton on the in-layout button does the
        // locking.
        if (getShowsDialog())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    }

    /**
     * Called once a city is chosen, unlocking every later field and both validate buttons
     * together.
     */
    public final void enableFields() {
        cityField.setEnabled(true);
        streetField.setEnabled(true);
        complementField.setEnabled(true);
        enableButton(this.validateButton);
        enablePositiveButton();
    }

    public final void enableButton(Button button) {
        animateButtonEnabled(button, true);
    }

    /**
     * Enable positive button
     */
    public final void enablePositiveButton() {
        if (getShowsDialog())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
    }

}
