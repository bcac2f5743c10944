/*
 * Shows a password-change form, either inside an AlertDialog or as an embedded view, checks the
 * new password's strength as it is typed, and hands a valid change to the view model.
 * onCreateDialog or onCreateView inflates the layout into rootView. onActivityCreated then looks
 * up the fields, wires the show-password boxes, the validate button and the strength watcher, and
 * may swap the form for a reset-by-sign-in page behind a remote switch. The watcher writes
 * passwordLevel, which submitPasswordChange reads to refuse weak passwords before it calls
 * changePassword with the trade agreement taken from the host activity. onStart and onPause adjust
 * button handling and soft-input mode around the dialog's life.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.RGPDUtils;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationFragment;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword.ResetPasswordComposeViewKt;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ProfilePasswordFragment extends AbstractProfilePasswordFragment {

    /**
     * Inflated in onCreateDialog or onCreateView and read by every later view lookup; it is
     * cleared in onDestroy, so no method that reads it may run after that.
     */
    public View rootView;
    /**
     * Set only in dialog mode; onStart uses a non-null value to decide whether to rewire the
     * positive button.
     */
    public AlertDialog passwordDialog;
    /**
     * The host activity, cast in onActivityCreated; it serves as the context for alert dialogs and
     * is the source of the trade agreements and of logout.
     */
    public EDFFragmentActivityPrivate activity;

    /**
     * The three fields stay null until onActivityCreated finishes its lookups, which is why
     * submitPasswordChange checks each of them for null.
     */
    public EditText oldPasswordField;
    public EditText newPasswordField;
    public EditText confirmPasswordField;

    public TextView securityLevelText;

    /**
     * 0 means too weak and 1 means strong enough; it starts at 0 and only the new-password watcher
     * changes it, so submission is refused until a qualifying password has been typed.
     */
    public int passwordLevel;

    public LinearLayout securityLevelBar;

    /**
     * Copied from the activity in onActivityCreated, passed unchanged to changePassword, and read
     * for the mail when the reset page's button is clicked.
     */
    public TradeAgreement tradeAgreement;


    public static ProfilePasswordFragment newInstance() {
        return new ProfilePasswordFragment();
    }

    public final void bindRgpdInfo() {
        TextView rgpdInfoView = rootView.findViewById(R.id.rgpdInfoTW);
        LinearLayout rgpdLayoutView = rootView.findViewById(R.id.rgpdInfoLO);

        RGPDUtils.displayRgpdInfo(activity, rgpdInfoView, R.string.rgpd_info_current_account_usage, rgpdLayoutView,
                R.string.rgpd_current_account_usage,R.string.Profil_edition_mot_de_passe_TC_PAGE);
    }

    /**
     * Rebuilds the input type from the box's checked state: the text class plus either the
     * visible-password or the hidden-password variation. The cursor is then put back at the end of
     * the text after the type change.
     */
    public final void setPasswordVisibility(int EditTextId, int CheackBoxId) {
        EditText passwordEditText = rootView.findViewById(EditTextId);
        CheckBox passwordShowCheckBox = rootView.findViewById(CheackBoxId);
        int inputType = InputType.TYPE_CLASS_TEXT;
        inputType |= passwordShowCheckBox.isChecked() ?  InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD;
        passwordEditText.setInputType(inputType);
        passwordEditText.setSelection(passwordEditText.getText().length());
    }

    /**
     * Runs the checks in a fixed order and shows at most one error. It first checks that all three
     * fields exist and are non-empty, then checks the strength flag, then checks that the new and
     * confirmation strings are exactly equal, case included. Only when all three pass is
     * changePassword called; the old password is only required to be present, not checked here.
     */
    public final void submitPasswordChange() {
        if (oldPasswordField == null || oldPasswordField.getText().length() == 0 || newPasswordField == null || newPasswordField.getText().length() == 0 || confirmPasswordField == null || confirmPasswordField.getText().length() == 0) {
            EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.ERROR, R.string.msg_mandatory_fields_title, R.string.msg_fill_required_fields);
        } else {
            if (passwordLevel == 0) {
                EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.ERROR, R.string.msg_invalid_new_password_title, R.string.msg_password_complexity_text);
            } else if (newPasswordField.getText().toString().equals(confirmPasswordField.getText().toString())) {
                if (waitingDialog == null) {
                    waitingDialog = new WaitingDialog(requireActivity());
                }
                String oldPassword = oldPasswordField.getText().toString();
                String newPassword= newPasswordField.getText().toString();
                getViewModel().changePassword(oldPassword, newPassword, tradeAgreement);

            } else {
                EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.ERROR, R.string.msg_invalid_new_password_title, R.string.msg_not_identical_passwords_text);
            }
        }
    }

    /**
     * Used when the fragment shows as a dialog: the layout is inflated with no parent because the
     * dialog supplies its own window, and the AlertDialog is built around it. The positive
     * listener set here is replaced in onStart.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        rootView = getActivity().getLayoutInflater().inflate(R.layout.contract_edit_password, null);

        passwordDialog = new AlertDialog.Builder(getActivity()).setTitle(getResources().getString(R.string.menu_profile)).setView(rootView).setPositiveButton(R.string.common_validate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int whichButton) {
                submitPasswordChange();
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                ProfilePasswordFragment.this.dismiss();
            }
        }).create();

        // The window is checked for null before use; resize mode lets the form shrink above the
        // keyboard inside the dialog.
        if (passwordDialog.getWindow() != null) {
            passwordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        return passwordDialog;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // In dialog mode the view comes from onCreateDialog, so the parent class handles this
        // call; otherwise the same layout is inflated here and kept in rootView.
        if (getShowsDialog()) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            rootView = inflater.inflate(R.layout.contract_edit_password, container, false);
            return rootView;
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The host window is set to pan here and again in onPause, while the dialog's own window
        // resizes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        activity = (EDFFragmentActivityPrivate) getActivity();

        // Returning early leaves the fields and listeners unset; submitPasswordChange copes with
        // this through its null checks and shows the mandatory-field error.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        tradeAgreement = activity.getTradeAgreement();

        // With the reset by the sign-in service on, its page takes the classic form's place: the
        // button signs the customer out and names the account whose reset the sign-in screen opens.
        if (ToothpickUtils.INSTANCE.getConfigurationRepository().getRemoteEnabler(new EnablerQuery.IsReinitialiserMDPParcoursWebviewActive()).isEnable()) {
            ((ComposeView) rootView.findViewById(R.id.composeView)).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(0, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // On click, the mail is read from the tradeAgreement field as it stands at that
                // moment, after logout has been called.
                ResetPasswordComposeViewKt.ResetPasswordComposeView(null, () -> {
                    activity.logout();
                    AuthenticationFragment.Companion.setPendingResetPasswordTarget(tradeAgreement.getTradeAgreementEntity().bp.mail);
                    return Unit.INSTANCE;
                }, composer, 0, 1);
                return Unit.INSTANCE;
            }));
            rootView.findViewById(R.id.old_change_password).setVisibility(View.GONE);
        }

        // analytics
        TrackingUtils.getInstance().trackPage(activity.getResources().getString(R.string.Profil_edition_mot_de_passe_TC_PAGE));

        ((CheckBox) rootView.findViewById(R.id.first_password_show_check)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each box toggles the field it is paired with here: the first box controls the
                // old password, the second the confirmation and the third the new password.
                setPasswordVisibility(R.id.oldPasswordEditText,R.id.first_password_show_check);
            }
        });

        ((CheckBox) rootView.findViewById(R.id.second_password_show_check)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPasswordVisibility(R.id.confirmPasswordEditText,R.id.second_password_show_check);
            }
        });

        ((CheckBox) rootView.findViewById(R.id.third_password_show_check)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setPasswordVisibility(R.id.newPasswordEditText,R.id.third_password_show_check);
            }
        });

        Button validateButton = rootView.findViewById(R.id.validate_button);
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPasswordChange();
            }
        });

        // In dialog mode the AlertDialog's positive button submits, so the in-layout button is
        // hidden to leave a single submit control.
        if(getShowsDialog()) {
            validateButton.setVisibility(View.GONE);
        }else {
            validateButton.setVisibility(View.VISIBLE);
        }

        // The header is shown only when there are two or more trade agreements; with exactly one
        // it keeps the visibility set in the layout.
        if (activity.getTradeAgreements().size() > 1) {
            rootView.findViewById(R.id.edit_password_header_TV).setVisibility(View.VISIBLE);
        }

        oldPasswordField = rootView.findViewById(R.id.oldPasswordEditText);
        newPasswordField = rootView.findViewById(R.id.newPasswordEditText);
        confirmPasswordField = rootView.findViewById(R.id.confirmPasswordEditText);


        securityLevelText = rootView.findViewById(R.id.CPL_social_informations);
        securityLevelBar = rootView.findViewById(R.id.level);
        ImageView passwordComplexityInfoIV = rootView.findViewById(R.id.password_complexity_info_IV);


        // The label starts at the insufficient level, matching passwordLevel's initial 0.
        String passwordSecurityMessage = getString(R.string.password_security_level) + getString(R.string.profile_edit_password_security_level_insufficient);
        securityLevelText.setText(passwordSecurityMessage);
        newPasswordField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Empty text skips evaluation, so clearing the field keeps the last level and
                // message; an empty field is still rejected by the mandatory-field check on
                // submit.
                if(s.length() > 0) {
                    boolean containsLower = Pattern.compile("[a-z]+").matcher(input).find();
                    boolean containsUpper = Pattern.compile("[A-Z]+").matcher(input).find();
                    boolean containsDigits = Pattern.compile("[\\d]+").matcher(input).find();
                    // Any character that is not an ASCII letter or digit counts as special,
                    // including spaces and accented letters.
                    boolean containsSpecial = Pattern.compile("[^a-zA-Z0-9]").matcher(input).find();
                    // The four conditions cover every way to pick three of the four character
                    // classes, each with a length of at least 8. For example, Abcdefg1 has upper,
                    // lower and digit at length 8, so condition4 passes and the level becomes 1;
                    // abcdefg1 has only lower and digit and stays at 0.
                    boolean condition1 = s.length() >=8 && containsUpper && containsSpecial && containsDigits;
                    boolean condition2 = s.length() >=8 && containsLower && containsSpecial && containsDigits;
                    boolean condition3 = s.length() >=8 && containsUpper && containsLower && containsSpecial;
                    boolean condition4 = s.length() >=8 && containsUpper && containsLower && containsDigits;
                    if (condition1 || condition2 || condition3 || condition4) {
                        String passwordSecurityMessage = getString(R.string.password_security_level) + getString(R.string.create_account_password_security_level_correct);
                        securityLevelText.setText(passwordSecurityMessage);
                        passwordLevel = 1;
                        securityLevelBar.setBackgroundColor(Color.parseColor("#509E2F"));
                    }else {
                        String passwordSecurityMessage = getString(R.string.password_security_level) + getString(R.string.profile_edit_password_security_level_insufficient);
                        securityLevelText.setText(passwordSecurityMessage);
                        securityLevelBar.setBackgroundColor(Color.parseColor("#FE5815"));
                        passwordLevel = 0;
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing
            }
        });
        // The info icon shows the same complexity text that submitPasswordChange uses when it
        // refuses a weak password.
        passwordComplexityInfoIV.setOnClickListener(v ->
                EDFAlertDialogUtils.showAlertDialog(activity, EDFAlertDialogType.INFO, null, R.string.msg_password_complexity_text)
        );
        // set RGPD info
        bindRgpdInfo();
    }


    /**
     * Placed after super.onStart, where a DialogFragment shows its dialog and getButton can return
     * the button. Setting the button view's own click listener bypasses the AlertDialog handler
     * that dismisses after a click, so the dialog stays open when a check fails.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (passwordDialog != null) {
            ((AlertDialog) passwordDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitPasswordChange();
                }
            });
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Puts the host window back in pan mode when leaving, matching what onActivityCreated set.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        // Dropping the reference releases the inflated view tree; no method that reads rootView
        // may be called after this.
        rootView = null;
        super.onDestroy();
    }

}
