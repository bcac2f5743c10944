/*
 * Shows the edit address dialog's alerts through EDFAlertDialogUtils and closes that dialog. Each
 * alert draws on the activity passed in and uses fixed string resources, except the update error,
 * whose title and text the caller chooses. Closing marks the host's result as OK before dismissing
 * the fragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.editaddress;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class EditAddressNavigator extends BaseNavigator implements EditAddressContract.ViewNavigation {
  /**
   * EditAddressNavigator__MemberInjector sets this field from the scope. The methods below use
   * their own activity parameter, which shadows this field.
   */
  public FragmentActivity activity;

  // The contract's members: the address dialog's popups (the same texts the older dialog shows:
  // without a connection the connect message, otherwise the modification-failed one) and closing.

  @Override
  public void showUpdateError(int titleRes, int messageRes, FragmentActivity activity) {
    EDFAlertDialogUtils.showAlert(activity, EDFAlertDialogType.FAILURE, titleRes, messageRes);
  }

  /** Reports success to the caller, then closes the dialog. */
  @Override
  public void closeDialog(AbstractEditAddressFragment fragment) {
    FragmentActivity host = fragment.getActivity();
    // getActivity returns null once the fragment is detached, so the result is set only while a
    // host exists.
    if (host != null) {
      host.setResult(Activity.RESULT_OK);
    }
    // Unlike dismiss, this does not throw after the host has saved its state; the cost is that the
    // dismissal may be lost on restore.
    fragment.dismissAllowingStateLoss();
  }

  @Override
  public void showComplementNotValidError(FragmentActivity activity) {
    EDFAlertDialogUtils.showAlert(activity, EDFAlertDialogType.ERROR, R.string.msg_bad_address_complement_title,
        R.string.msg_address_details_again_no_special_char_text);
  }

  @Override
  public void showRetryableNormalizeError(FragmentActivity activity) {
    EDFAlertDialogUtils.showAlert(activity, EDFAlertDialogType.FAILURE, R.string.modification_failed_error_title,
        R.string.modification_failed_error_text);
  }

  @Override
  public void showNormalizeError(FragmentActivity activity) {
    EDFAlertDialogUtils.showAlert(activity, EDFAlertDialogType.FAILURE, R.string.MSG_AUTH_01_TITLE,
        R.string.msg_please_connect_mobile_version);
  }

  @Override
  public void showAddressValidation(FragmentActivity activity, String addressLabel, Function0<Unit> onValidate) {
    EDFAlertDialogUtils.showAlert(activity, EDFAlertDialogType.ACTION, R.string.profile_address_confirmation,
        addressLabel, true, () -> {
          // Runs the caller's callback when the alert invokes this lambda.
          onValidate.invoke();
          // A Java lambda for a Kotlin function that returns Unit must return Unit.INSTANCE
          // explicitly.
          return Unit.INSTANCE;
        });
  }
}
