/*
 * Edits the profile's landline and mobile numbers, either as an AlertDialog or as an embedded
 * view. Both modes inflate phone_numbers into rootView. onActivityCreated then takes the selected
 * trade agreement from the host activity, prefills both fields from the cached partner, and shows
 * the RGPD notice. The layout button, the dialog's positive button and Enter on the mobile field
 * all lead to submitPhoneNumbers. It validates the input and compares it with the cached values.
 * When something changed, it puts both numbers on the activity's intent, reports RESULT_OK to the
 * target fragment and dismisses.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvonex.edfdata.repository.bill.model.RequestPartnerEntity;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.RGPDUtils;
import com.zalvonex.edfetmoi.common.utils.RegexValidator;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPartnerCompatInCacheUseCase;
import com.zalvonex.edfetmoi.presentation.common.base.BasicDialogFragment;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

public class PhoneNumbersFragment extends BasicDialogFragment {

    /**
     * Stays null until onActivityCreated. It is the key for both partner-cache lookups.
     */
    public TradeAgreement tradeAgreement = null;
    /**
     * Set by onCreateDialog in dialog mode or by onCreateView when embedded, and cleared in
     * onDestroy. Every field lookup depends on it.
     */
    public View rootView;
    public EDFFragmentActivityPrivate activity;
    /**
     * Assigned only in dialog mode. When embedded it stays null and onStart skips the button
     * override.
     */
    public AlertDialog dialog;

    public PhoneNumbersFragment() {
    }


    public static PhoneNumbersFragment newInstance() {
        return new PhoneNumbersFragment();
    }


    /**
     * Single entry point shared by all three submit triggers.
     */
    public static void handleValidate(PhoneNumbersFragment phoneNumbersFragment) {
        phoneNumbersFragment.submitPhoneNumbers();
    }

    public final EditText getMobileField() {
        // Looked up on every call rather than cached, so it works whichever mode inflated
        // rootView.
        return rootView.findViewById(R.id.txt_mobilePhone);
    }

    public final EditText getPhoneField() {
        return rootView.findViewById(R.id.txt_phone);
    }

    public final void setupRgpdInfo() {
        TextView txtRgpdTitle = rootView.findViewById(R.id.rgpd_info_current_account_usage_title);
        LinearLayout rgpdLayout = rootView.findViewById(R.id.ll_rgpd);
        RGPDUtils.displayRgpdInfo(activity, txtRgpdTitle, R.string.rgpd_info_current_account_usage, rgpdLayout, R.string.rgpd_current_account_usage, R.string.Profil_edition_telephone_TC_PAGE);
    }

    public final void initFields() {
        // Resize the activity window while the keyboard is up. onPause switches it back to
        // ADJUST_PAN.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_edition_telephone_TC_PAGE));

        Button button = rootView.findViewById(R.id.btn_validate);
        button.setOnClickListener(v -> handleValidate(PhoneNumbersFragment.this));
        // In dialog mode the AlertDialog's positive button takes this button's role, so this one
        // is hidden.
        button.setVisibility(getShowsDialog() ? View.GONE : View.VISIBLE);

        // Empty defaults leave both fields blank when the cache holds no PartnerEntity.
        String mobile = "";
        String phone = "";
        RequestPartnerEntity requestPartnerEntity = GetPartnerCompatInCacheUseCase.execute(tradeAgreement);
        if (requestPartnerEntity instanceof RequestPartnerEntity.PartnerEntity) {
            RequestPartnerEntity.PartnerEntity entity = (RequestPartnerEntity.PartnerEntity) requestPartnerEntity;
            phone = entity.getPhone();
            mobile = entity.getMobile();
        }

        getPhoneField().setText(phone);
        getMobileField().setText(mobile);
        getPhoneField().requestFocus();

        // Submits only on ACTION_UP, so one Enter press triggers one submission rather than one
        // for down and one for up. Returning true consumes the key.
        getMobileField().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                handleValidate(PhoneNumbersFragment.this);
                return true;
            }

            return false;
        });
    }

    public final void submitPhoneNumbers() {
        String phone = getPhoneField().getText().toString();
        String mobile = getMobileField().getText().toString();

        // At least one number is required, and any non-empty number must pass isValidPhone. The
        // phone is checked before the mobile, so when both are invalid only the phone error shows
        // and the phone field gets focus.
        if (phone.length() == 0 && mobile.length() == 0) {
            EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.ERROR,
                    R.string.common_caution,
                    R.string.msg_enter_one_phone_number_text);
            return;
        } else if (phone.length() > 0 && !RegexValidator.isValidPhone(phone)) {
            EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.ERROR,
                    R.string.common_caution,
                    R.string.msg_invalid_phone_number_text);
            getPhoneField().requestFocus();
            return;
        } else if (mobile.length() > 0 && !RegexValidator.isValidPhone(mobile)) {
            EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.ERROR,
                    R.string.common_caution,
                    R.string.msg_invalid_phone_number_text);
            getMobileField().requestFocus();
            return;
        }

        // Null defaults make phone.equals(alterPhone) false when no PartnerEntity is cached, so
        // the submission goes ahead.
        String alterPhone = null;
        String alterMobile = null;
        RequestPartnerEntity requestPartnerEntity = GetPartnerCompatInCacheUseCase.execute(tradeAgreement);
        if (requestPartnerEntity instanceof RequestPartnerEntity.PartnerEntity) {
            RequestPartnerEntity.PartnerEntity entity = (RequestPartnerEntity.PartnerEntity) requestPartnerEntity;
            alterPhone = entity.getPhone();
            alterMobile = entity.getMobile();
        }

        // Counts as unchanged only when both numbers match. Changing one still sends both. If the
        // cache holds a null phone and the field is "", equals is false and the entry counts as a
        // change.
        if (phone.equals(alterPhone) && mobile.equals(alterMobile)) {
            EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.ERROR,
                    R.string.common_caution,
                    R.string.msg_no_update_done_text);
        } else {
            // Results travel as extras on the activity's own intent, which keeps them after this
            // fragment is dismissed.
            getActivity().getIntent().putExtra("profil_new_phone", phone);
            getActivity().getIntent().putExtra("profil_new_mobile_phone", mobile);
            // Calls the target fragment directly, so the caller must have set a target fragment
            // and request code beforehand.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The host must be an EDFFragmentActivityPrivate, or this cast throws ClassCastException.
        activity = (EDFFragmentActivityPrivate) getActivity();

        // When the activity is null or finishing, no fields are prefilled and no listeners are
        // attached.
        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(R.string.menu_profile);

            tradeAgreement = activity.getSelectedTradeAgreement();

            initFields();

            setupRgpdInfo();
        }

        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated here, before onActivityCreated, so rootView already exists when the fields are
        // looked up.
        rootView = getActivity().getLayoutInflater().inflate(R.layout.phone_numbers, null);
        dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.menu_profile))
                .setView(rootView)
                .setPositiveButton(R.string.common_validate, (dialog, id) -> handleValidate(PhoneNumbersFragment.this))
                .setNegativeButton(R.string.cancel, (dialog, id) -> dismiss())
                .create();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getShowsDialog()) {
            // In dialog mode the content lives inside the AlertDialog, so no separate fragment
            // view is created.
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        rootView = inflater.inflate(R.layout.phone_numbers, container, false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Drops the view reference once the fragment is destroyed.
        rootView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores pan mode for the activity after this screen stops being active.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replace the default listener so the dialog stays open when validation fails
        if (dialog != null) {
            // Called after super.onStart because DialogFragment shows the dialog there, and
            // getButton returns the button only once the dialog has been shown.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(v -> handleValidate(PhoneNumbersFragment.this));
        }
    }
}
