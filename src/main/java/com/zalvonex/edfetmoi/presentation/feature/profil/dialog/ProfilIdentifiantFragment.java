/*
 * Edits the account e-mail, either as an AlertDialog or as an embedded view built from
 * contract_edit_identifiant. onActivityCreated shows the current address from the selected trade
 * agreement. It reveals lbl_mail when the activity holds several agreements and makes the input
 * field visible. Each of the three submit paths ends in submitEmail. On valid input, submitEmail
 * places the new address on the activity's intent, reports RESULT_OK to the target fragment and
 * dismisses. setupRgpdInfo runs after the finishing check rather than inside it.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.RGPDUtils;
import com.zalvonex.edfetmoi.common.utils.RegexValidator;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.presentation.common.base.BasicDialogFragment;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

/**
 * Modification d'email
 */
public class ProfilIdentifiantFragment extends BasicDialogFragment {

    /**
     * Set in onActivityCreated from getActivity(). The host must be an EDFFragmentActivityPrivate.
     */
    public EDFFragmentActivityPrivate activity;
    public View rootView;
    /**
     * Used only to read the currently displayed address.
     */
    public TradeAgreement tradeAgreement;
    /**
     * Stays null until onActivityCreated finds it. submitEmail checks for null, so an early submit
     * shows the error dialog instead of crashing.
     */
    public EditText emailField;
    public AlertDialog dialog;

    public ProfilIdentifiantFragment() {
        // require empty
    }


    public static ProfilIdentifiantFragment newInstance() {
        return new ProfilIdentifiantFragment();
    }

    public static void handleValidate(ProfilIdentifiantFragment profilIdentifiantFragment) {
        profilIdentifiantFragment.submitEmail();
    }

    public final void setupRgpdInfo() {
        TextView txtRgpdTitle = rootView.findViewById(R.id.rgpdInfoTW);
        LinearLayout rgpdLayout = rootView.findViewById(R.id.rgpdInfoLO);
        RGPDUtils.displayRgpdInfo(activity, txtRgpdTitle, R.string.rgpd_info_current_account_usage, rgpdLayout, R.string.rgpd_current_account_usage, R.string.Profil_edition_mail_TC_PAGE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Applies to the activity window. The dialog's own window is set to ADJUST_RESIZE in
        // onCreateDialog.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        activity = (EDFFragmentActivityPrivate) getActivity();

        if (activity != null && !activity.isFinishing()) {
            activity.setTitle(R.string.menu_profile);

            TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_edition_mail_TC_PAGE));

            tradeAgreement = activity.getSelectedTradeAgreement();

            Button button = rootView.findViewById(R.id.btn_edit_email_validate);
            button.setOnClickListener(v -> handleValidate(ProfilIdentifiantFragment.this));

            TextView txvMail = rootView.findViewById(R.id.txv_mail);
            String currentMail = null;
            // A missing agreement or entity leaves currentMail null, and TextView shows null text
            // as empty.
            if (tradeAgreement != null && tradeAgreement.getTradeAgreementEntity() != null) {
                currentMail = tradeAgreement.getTradeAgreementEntity().bp.mail;
            }
            txvMail.setText(currentMail);

            // Shown only when the activity holds more than one trade agreement. Otherwise the label keeps
            // its layout visibility.
            if (activity.getTradeAgreements() != null && activity.getTradeAgreements().size() > 1) {
                View mailView = rootView.findViewById(R.id.lbl_mail);
                mailView.setVisibility(View.VISIBLE);
            }

            emailField = rootView.findViewById(R.id.txt_identifiant);
            // This screen's own field, which the layout hides for the e-mail form.
            emailField.setVisibility(View.VISIBLE);
            // In dialog mode the AlertDialog's positive button replaces the layout button, so the
            // layout button is hidden.
            if (getShowsDialog()) {
                button.setVisibility(View.GONE);
            } else{
                button.setVisibility(View.VISIBLE);
            }
        }

        // Needs rootView, which exists in both modes because it is inflated before this callback.
        setupRgpdInfo();

        super.onActivityCreated(savedInstanceState);
    }

    /**
     * There is no unchanged-value check here. Any non-empty text that passes RegexValidator.isValidEmail is
     * sent.
     */
    public final void submitEmail() {
        // Short-circuit order matters: the null check guards both getText calls, and the emptiness
        // check runs before the regex.
        if (emailField == null ||
                emailField.getText().length() == 0 ||
                !RegexValidator.isValidEmail(emailField.getText().toString())) {
            EDFAlertDialogUtils.showDialog(activity, EDFAlertDialogType.ERROR,
                    R.string.msg_invalid_email_format_title,
                    R.string.msg_check_new_email_text);

        } else {
            // Stored on the activity's intent, so the value remains there after this fragment is
            // dismissed.
            getActivity().getIntent().putExtra("profil_new_email", emailField.getText().toString());
            // Requires a target fragment set by the caller. Its onActivityResult is invoked
            // directly.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
            dismiss();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        rootView = getActivity().getLayoutInflater().inflate(R.layout.contract_edit_identifiant, null);
        dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.menu_profile))
                .setView(rootView)
                .setPositiveButton(R.string.common_validate, (dialog, id) -> submitEmail())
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
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        rootView = inflater.inflate(R.layout.contract_edit_identifiant, container, false);

        return rootView;
    }

    @Override
    public void onDestroy() {
        rootView = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replace the default listener so the dialog stays open when validation fails
        if (dialog != null) {
            // Placed after super.onStart, where DialogFragment shows the dialog, because getButton
            // returns the button only after show.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(v -> handleValidate(ProfilIdentifiantFragment.this));
        }
    }
}
