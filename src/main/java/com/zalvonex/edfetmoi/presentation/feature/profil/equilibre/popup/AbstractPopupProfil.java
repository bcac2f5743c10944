/*
 * Shared base for the profile popups: it saves a detailed profile, sends the profile validation to
 * the network APIs, and picks the dialog that follows. It also holds helpers for spinners, number
 * pickers and status images. saveProfile and saveProfileAndValidate show the waiting dialog, set
 * the entity's source to "SCORE" and store it locally, then PUT it only when the account has a
 * trade agreement; the second method chains into sendProfileValidation on success. Each callback
 * result leads to one dialog: a confirmation or completion message on success, a retry dialog when
 * the error reports showLoader, otherwise a failure dialog. Subclasses implement
 * onItemSelectedChanged, which the listener from setupSpinnerListener calls, and the three
 * pastille drawables are cached fields filled on first use.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity;
import com.zalvonex.edfdata.repository.profile.local.DetailedProfileDataStore;
import com.zalvonex.edfetmoi.R;
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils;
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;
import com.zalvonex.edfetmoi.common.utils.UIHelpers;
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils;
import com.zalvonex.edfetmoi.data.cache.session.Session;
import com.zalvonex.edfetmoi.data.model.edelia.ProfilEdelia;
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType;
import com.zalvonex.edfetmoi.data.network.edelia.api.PostProfilEdeliaAPI;
import com.zalvonex.edfetmoi.data.network.edelia.api.ProfilEdeliaAPI;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.PostProfilEdeliaCallback;
import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl;
import com.zalvonex.edfetmoi.presentation.common.customview.EDFNumberPicker;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import toothpick.ktp.KTP;

import unnamed.RetryClickListener;

/**
 * Base Popup class to factorize some shared logic
 * between different popups
 */
@SuppressLint("UnknownNullness")
public abstract class AbstractPopupProfil extends AbsProfilePopup {

    /*
     * - - P U B L I C     S E C T I O N
     */

    public void onRetryValidationClicked(EDFFragmentActivityPrivate edfFragmentActivityPrivate, WaitingDialog waitingDialog, String profileSource,
                                  double maxScore, AlertDialog alertDialog, String target, String category, String reason, String comment, Boolean avatar,
                                  int tosVersion, String consent, String consentVersion, DialogInterface dialogInterface, int which) {
        // The trailing dialogInterface and which parameters are not used; every other argument
        // goes unchanged to sendProfileValidation, so a retry repeats the original request.
        this.sendProfileValidation(edfFragmentActivityPrivate, waitingDialog, profileSource, maxScore, alertDialog, target, category,
                reason, comment, avatar, tosVersion, consent, consentVersion);
    }

    /**
     * Sends the profile validation and updates the user interface
     * according to the result: dismisses the dialogs, shows the confirmation
     * or proposes to retry.
     *
     * @param activity          at which validation was called for
     * @param waitingDialog     waiting dialog
     * @param profileSource     profile source
     * @param maxScore          max score
     * @param dialog            Dialog related to main activity
     * @param target            target
     * @param category          category
     * @param reason            reason
     * @param comment           comment
     * @param addAvatar         add avatar
     * @param tosVersion        tos version
     * @param consent           consent
     * @param consentVersion    consentVersion
     */
    public void sendProfileValidation(EDFFragmentActivityPrivate activity, WaitingDialog waitingDialog, String profileSource, double maxScore,
                                          AlertDialog dialog, String target, String category, String reason, String comment,
                                          Boolean addAvatar, int tosVersion, String consent, String consentVersion) {
        // The callback captures every argument, so the result is applied to the activity and
        // dialogs given here, and on a connection error the same values feed the retry dialog.
        PostProfilEdeliaCallback postProfileCallback =
                new PostProfilEdeliaCallback() {
                    @Override
                    public void onSuccess() {
                        // The view model is told the profile is saved before any dialog is shown.
                        getViewModel().markProfileSaved();
                        // Only tablets close the main dialog here; on other devices it stays as it
                        // is.
                        if (UIHelpers.isTablet()) {
                            dialog.dismiss();
                        }
                        // Menu item 24 gets the validated confirmation, which redirects after OK.
                        // So does menu item 2 when the view model recognises the account's trade
                        // agreement id, and the agreement is null-checked before getId is called.
                        // Every other case asks for confirmation through showValidateConfirmation.
                        if ((activity.currentMenuItem == 24 || (activity.currentMenuItem == 2 && activity.getAccount().getTradeAgreementEntity() != null && getViewModel().isTradeAgreementId(activity.getAccount().getTradeAgreementEntity().getId())))) {
                            showValidatedConfirmation(activity);
                        } else {
                            showValidateConfirmation(activity);
                        }
                        ProfilEdelia.setAllParams("", "SCORE", ProfilEdelia.getIsFirstProfileValidation(),
                                target, category, reason, comment, addAvatar, maxScore, tosVersion, consent, consentVersion);

                        // On success the waiting dialog is closed last, after the confirmation has
                        // been requested.
                        waitingDialog.dismiss();
                    }

                    @Override
                    public void onError(boolean showLoader, String message) {
                        // Nothing is shown once the activity is finishing, so no dialog is
                        // attached to a closing activity.
                        if (!activity.isFinishing()) {
                            waitingDialog.dismiss();
                            // showLoader true opens the no-internet dialog carrying every request
                            // value for a retry; false opens the plain failure dialog with no
                            // retry.
                            if (showLoader) {
                                showNoInternetDialog(activity, waitingDialog, profileSource, maxScore, dialog,
                                        target, category, reason, comment, addAvatar, tosVersion, consent, consentVersion);
                            } else {
                                showSaveFailureDialog(activity);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // handleRequestEnd(1) is skipped when the activity is finishing.
                        if (!activity.isFinishing()) {
                            activity.handleRequestEnd(1);
                        }
                    }
                };
        // The first-validation flag is read when the request is sent; the callback above handles
        // the outcome.
        PostProfilEdeliaAPI.postProfil(ProfilEdelia.getIsFirstProfileValidation(), target,
                category, reason, comment, addAvatar, maxScore, tosVersion, consent, consentVersion, postProfileCallback);
    }

    /**
     * Saves a detailed profile entity on the device and sends it when a trade agreement is available.
     *
     * @param activity           The activity associated with this operation
     * @param detailedProfile    The detailed profile entity to save/update
     * @param waitingDialog      Dialog to display loading state
     * @param dialog             The main dialog related to this operation
     * @param displayCompletion  Whether to display profile completion information based on fill rate
     */
    public void saveProfile(EDFFragmentActivityPrivate activity, DetailedProfileEntity detailedProfile,
                               WaitingDialog waitingDialog, AlertDialog dialog, Boolean displayCompletion) {

        // The data store comes from the Toothpick root scope, not the view model as in
        // saveProfileAndValidate, and the fill rate checked on success is read back from this same
        // store.
        DetailedProfileDataStore detailedProfileDataStore =
                KTP.INSTANCE.openRootScope().getInstance(DetailedProfileDataStore.class);

        // Shown before the local save so that progress covers both the local write and the upload.
        waitingDialog.show();

        // The source is set on the caller's entity itself, before both the local save and the
        // upload, so the caller's object is changed too.
        detailedProfile.setSource("SCORE");

        // Here we save the detailedProfile on the device
        detailedProfileDataStore.updateDetailedProfileEntityCompat(detailedProfile);

        // Now send it to the API
        if (activity.getAccount().getTradeAgreementEntity() != null) {
            // With a trade agreement the entity is PUT under the agreement id; without one it is
            // only stored locally and the else branch closes the waiting dialog.
            ProfilEdeliaAPI.putDetailedProfile(activity.getAccount().getTradeAgreementEntity().getId(), detailedProfile, new PostProfilEdeliaCallback() {
                @Override
                public void onSuccess() {
                    waitingDialog.dismiss();
                    // Only tablets close the main dialog on success.
                    if (UIHelpers.isTablet()) {
                        dialog.dismiss();
                    }
                    // When displayCompletion is true, the message depends on the fill rate stored
                    // after the save. If the stored entity or its fill rate is null, no message
                    // appears at all.
                    if (displayCompletion) {
                        if (detailedProfileDataStore.getDetailedProfileEntityCompat() != null && detailedProfileDataStore.getDetailedProfileEntityCompat().getFillRate() != null) {
                            int fillRate = detailedProfileDataStore.getDetailedProfileEntityCompat().getFillRate();
                            // The threshold is strict: a fill rate of 91 shows the completed
                            // message, while 90 or below shows the incomplete message with that
                            // percentage in its title.
                            if (fillRate > 90) {
                                showCompletedProfileMessage(activity);
                            } else {
                                showIncompleteProfileMessage(activity, fillRate);
                            }
                        }
                    } else {
                        // When displayCompletion is false, the validated confirmation is shown
                        // instead, and dismissing it redirects through redirectAfterProfile.
                        showValidatedConfirmation(activity);
                    }
                }

                @Override
                public void onError(boolean showLoader, String message) {
                    waitingDialog.dismiss();
                    // The static flag PopUpInfoGeneralesFragment.rgpdAccepted becomes true on
                    // every upload error, before either dialog is shown.
                    PopUpInfoGeneralesFragment.rgpdAccepted = true;
                    if (showLoader) {
                        // Retry runs saveProfile again with the same entity, main dialog and
                        // displayCompletion, and a new WaitingDialog.
                        showSaveRetryDialog(activity, detailedProfile, dialog, displayCompletion);
                    } else {
                        showSaveFailureDialog(activity);
                    }
                }

                @Override
                public void onComplete() {
                    // The waiting dialog is dismissed here too, after onSuccess or onError already
                    // did so; the activity is checked for null before isFinishing is called.
                    if (activity != null && !activity.isFinishing()) {
                        waitingDialog.dismiss();
                        activity.handleRequestEnd(1);
                    }
                }
            });
        } else {
            // Without a trade agreement the local save stands, and no confirmation or error dialog
            // follows.
            waitingDialog.dismiss();
        }
    }

    /**
     * Saves a detailed profile and then performs validation using the provided questionnaire data.
     *
     * @param activity           The activity associated with this operation
     * @param detailedProfile    The detailed profile entity to save/update
     * @param waitingDialog      Dialog to display loading state
     * @param profileSource      The source identifier for the profile
     * @param maxScore           The maximum score value used in validation
     * @param dialog             The main dialog related to this operation
     * @param target             Target information for validation
     * @param category           Category information for validation
     * @param reason             Reason information for validation
     * @param comment            Comment information for validation
     * @param addAvatar          Whether to add avatar information
     * @param tosVersion         Terms of service version
     * @param consent            Consent information
     * @param consentVersion     Version of the consent information
     */
    public void saveProfileAndValidate(EDFFragmentActivityPrivate activity, DetailedProfileEntity detailedProfile,
                                WaitingDialog waitingDialog, String profileSource, double maxScore, AlertDialog dialog,
                                String target, String category, String reason, String comment,
                                Boolean addAvatar, int tosVersion, String consent, String consentVersion) {

        // Same sequence as saveProfile, except that the local save goes through the view model and
        // success continues with validation.
        waitingDialog.show();

        // Set before the view model save and the upload, so both see "SCORE".
        detailedProfile.setSource("SCORE");

        // Here we save the detailedProfile on the device
        getViewModel().saveDetailedProfile(detailedProfile);

        // Now send it to the API
        if (activity.getAccount().getTradeAgreementEntity() != null) {
            // The upload is skipped when the account has no trade agreement; then only the local
            // save happens and the waiting dialog closes.
            ProfilEdeliaAPI.putDetailedProfile(activity.getAccount().getTradeAgreementEntity().getId(), detailedProfile, new PostProfilEdeliaCallback() {
                @Override
                public void onSuccess() {
                    // The waiting dialog is dismissed here, and sendProfileValidation receives the
                    // same instance and dismisses it again on its own success.
                    waitingDialog.dismiss();
                    if (UIHelpers.isTablet()) {
                        dialog.dismiss();
                    }
                    // sendProfileValidation shows the confirmation when the validation succeeds.
                    sendProfileValidation(activity, waitingDialog, profileSource, maxScore, dialog, target, category, reason, comment, addAvatar, tosVersion, consent, consentVersion);
                    // rgpdAccepted is reset to false right after the validation request is
                    // started, not when it completes.
                    PopUpInfoGeneralesFragment.rgpdAccepted = false;
                }

                @Override
                public void onError(boolean showLoader, String message) {
                    waitingDialog.dismiss();
                    // Any upload error sets the static rgpdAccepted flag to true, as in
                    // saveProfile.
                    PopUpInfoGeneralesFragment.rgpdAccepted = true;
                    if (showLoader) {
                        // The retry button calls saveProfile with displayCompletion false. A
                        // successful retry therefore shows showValidatedConfirmation and does not
                        // post the validation.
                        showSaveRetryDialog(activity, detailedProfile, dialog, false);
                    } else {
                        showSaveFailureDialog(activity);
                    }
                }

                @Override
                public void onComplete() {
                    // Runs after onSuccess or onError; it is skipped if the activity is null or
                    // finishing.
                    if (activity != null && !activity.isFinishing()) {
                        waitingDialog.dismiss();
                        activity.handleRequestEnd(1);
                    }
                }
            });
        } else {
            // No trade agreement: the profile is kept locally, no validation is sent, and no
            // dialog follows.
            waitingDialog.dismiss();
        }
    }

    /**
     * Display required fields error
     *
     * @param activity EdfFragment Activity Private
     */
    public void showMandatoryFieldsError(EDFFragmentActivityPrivate activity) {
        // Error-style dialog built from the two string resources, with no buttons added here.
        EDFAlertDialogUtils.showDialog(
                activity,
                EDFAlertDialogType.ERROR,
                R.string.msg_mandatory_fields_title,
                R.string.msg_fill_required_fields
        );
    }

    // Corresponding images
    public Drawable pastilleDrawable, pastilleKoDrawable, pastilleOkDrawable;

    /**
     * Moves to the item after reference. Nothing changes when reference is absent. Example: items
     * a, b, c with reference b sets value 2, and with c value 3. The value set is the list index.
     */
    public void selectNextPickerValue(EDFNumberPicker targetPicker, List<String> targetItems, String reference) {
        // indexOf uses equals and takes the first occurrence of reference; -1 means absent and
        // leaves the picker unchanged.
        int index = targetItems.indexOf(reference);
        if (index >= 0) {
            index++;
            if (index <= targetItems.size()) {
                targetPicker.setValue(index);
            }
        }
    }

    public static double roundToScale(double value, int precision) {
        // A negative precision throws IllegalArgumentException with no message.
        if (precision<0){
            throw new IllegalArgumentException();
        }
        // BigDecimal.valueOf goes through the double's shortest decimal text, so rounding works on
        // the written digits: 2.345 with precision 2 gives 2.35, and 2.344 gives 2.34.
        return BigDecimal.valueOf(value)
                .setScale(precision, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * The type argument alone sets the dialog style, so callers also use this builder for
     * confirmation and action dialogs; the last two arguments are always null and false.
     */
    public final AlertDialog.Builder createErrorDialogBuilder(EDFFragmentActivityPrivate activity, String title, String text, EDFAlertDialogType type) {
        return EDFAlertDialogUtils.createDialogBuilder(
                activity,
                type,
                title,
                text,
                null,
                false
        );
    }


    public void selectSpinnerItem(Spinner spinner, String selection) {
        // When no item matches, findSpinnerPosition returns 0, so the spinner falls back to the
        // first item, which setupSpinnerAdapter hides from the drop-down.
        spinner.setSelection(findSpinnerPosition(spinner, selection));
    }

    public final int findSpinnerPosition(Spinner spinner, String value) {
        int index = 0;
        // The loop does not stop at a match, so the last matching position wins. For example, with
        // items "-", "A", "B", the value "B" gives 2 and "Z" gives 0. equals is called on the
        // adapter item, so a null item throws.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(value)) {
                index = i;
            }
        }
        return index;
    }

    public void setupSpinnerListener(Spinner spinner) {
        // A listener is installed only when none is set, so repeated calls keep the first
        // listener, including one set elsewhere.
        if (spinner.getOnItemSelectedListener() == null) {
            //noinspection CodeBlock2Expr
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each selection is forwarded with only the parent spinner; position and id
                    // are dropped, so the subclass reads the selection from parent.
                    AbstractPopupProfil.this.onItemSelectedChanged(parent);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
        }
        spinner.getOnItemSelectedListener();
    }

    public void removeFromList(List<String> items, String key) {
        // Removing through the iterator avoids ConcurrentModificationException and deletes every
        // element equal to key, not just the first. The list must be modifiable.
        Iterator<String> it = items.listIterator();
        while (it.hasNext()) {
            if (it.next().equals(key)) {
                it.remove();
            }
        }
    }

    public void setupSpinnerAdapter(Spinner spinner, EDFFragmentActivityPrivate activity, List<String> items) {
        // Item 0 still shows in the closed spinner but gets no row in the drop-down, so it acts as
        // a placeholder that cannot be picked from the list.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                R.layout.spinner_item, R.id.text_spinner_item, items) {

            /*
             * Hides the first item of the drop-down list
             */
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View dropDownView;
                // Position 0 returns a zero-height, GONE TextView. Later rows come from the
                // superclass with a null convertView, so a recycled placeholder view is never
                // reused for a real item.
                if (position == 0) {
                    // Set view height to 0, and visibility to GONE
                    TextView emptyView = new TextView(getContext());
                    dropDownView = emptyView;
                    emptyView.setHeight(0);
                    emptyView.setVisibility(View.GONE);

                } else {
                    // Return normal custom view
                    dropDownView = super.getDropDownView(position, null, parent);
                }
                // The drop-down's vertical scroll bar is turned off again on every row request.
                parent.setVerticalScrollBarEnabled(false);
                return dropDownView;
            }
        };
        // The adapter is built over the caller's list, so later changes to that list show up after
        // another notifyDataSetChanged.
        adapter.notifyDataSetChanged();
        spinner.setAdapter(adapter);
        spinner.getAdapter();
    }

    public void setPastilleImage(EDFFragmentActivityPrivate activity, ImageView actionButton, int section) {
        Drawable pastille;

        //lazy init from resources
        if (pastilleDrawable == null || pastilleKoDrawable == null || pastilleOkDrawable == null) {
            // If any one drawable is null, all three are loaded again from the activity given on
            // that call; later calls reuse the cached instances.
            pastilleDrawable = ContextCompat.getDrawable(activity, R.drawable.pastille_profil);
            pastilleKoDrawable = ContextCompat.getDrawable(activity, R.drawable.pastille_profil_ko);
            pastilleOkDrawable = ContextCompat.getDrawable(activity, R.drawable.pastille_profil_ok);
        }

        // Other section states leave the image unchanged
        switch (section) {
            // Section 100 shows pastille_profil, 101 shows pastille_profil_ko and 102 shows
            // pastille_profil_ok.
            case 100:
                pastille = pastilleDrawable;
                break;
            case 101:
                pastille = pastilleKoDrawable;
                break;
            case 102:
                pastille = pastilleOkDrawable;
                break;
            default:
                return;
        }
        actionButton.setImageDrawable(pastille);
    }

    /**
     * Called by the listener from setupSpinnerListener for every selection, including ones made
     * programmatically through setSelection.
     */
    public abstract void onItemSelectedChanged(AdapterView<?> parent);

    /**
     * Returns the key of the first entry in the map's iteration order. An empty map gives the
     * Integer 0, which setupNumberPicker casts to int as the minimum.
     */
    public final Object getFirstKey(Map<?, String> map) {
        for (Map.Entry<?, String> entry : map.entrySet()) {
            return entry.getKey();
        }
        return 0;
    }

    /**
     * Walks every entry and keeps the last key seen; an empty map gives null.
     */
    public final Object getLastKey(Map<?, String> map) {
        Object lastKey = null;
        for (Map.Entry<?, String> entry : map.entrySet()) {
            lastKey = entry.getKey();
        }
        return lastKey;
    }

    /*
     * - - U T I L     S E C T I O N
     */

    public WrapperListMap setupNumberPicker(EDFNumberPicker picker, List<String> labels, Map<Integer, String> labelsByCode, String pattern, int step, int beginValue, int lastValue) {
        // Starting from an empty LinkedHashMap, insertion order makes the first key beginValue and
        // the last key the final value generated. For example, begin 10, last 25 and step 5 give
        // codes 10, 15, 20 and 25, so the minimum is 10, the maximum is 25, and four labels are
        // displayed.
        WrapperListMap wrapperListMap = createNumberedItems(labels, labelsByCode, pattern, step, beginValue, lastValue);
        picker.setMaxValue((int) getLastKey(wrapperListMap.labelsByCode));
        picker.setMinValue((int) getFirstKey(wrapperListMap.labelsByCode));
        // With wrapping off, the wheel stops at both ends instead of cycling.
        picker.setWrapSelectorWheel(false);
        picker.setDisplayedValues(wrapperListMap.items.toArray(new String[0]));
        return wrapperListMap;
    }

    public final WrapperListMap createNumberedItems(List<String> items, Map<Integer, String> labelsByCode, String pattern, int step, int beginValue, int lastValue) {
        // A null list or map is replaced with a new empty one. A non-null list or map is appended
        // to in place, so existing entries stay and equal codes are overwritten in the map.
        if (items == null) items = new ArrayList<>();
        if (labelsByCode == null) labelsByCode = new LinkedHashMap<>();
        int i = beginValue;
        // Values rise from beginValue by step while they do not exceed lastValue, so step must be
        // positive: a zero or negative step never passes lastValue. Each label is pattern
        // formatted in GlobalConstants.LOCALE and stored in both the map and the list. For
        // example, pattern "%d" with begin 1, last 3 and step 1 gives "1", "2" and "3".
        while (i <= lastValue) {
            String value = String.format(GlobalConstants.LOCALE, pattern, i);
            labelsByCode.put(i, value);
            items.add(value);
            i = i + step;
        }
        return new WrapperListMap(items, labelsByCode);
    }

    /**
     * Redirect after profile validation
     */
    public final void redirectAfterProfile(EDFFragmentActivityPrivate activity) {
        // Menu item 24 clears the display mode and reopens the same section; any other item goes
        // to PROFIL_CONSO.
        if (activity.currentMenuItem == 24) {
            activity.updateDisplayMode(null);
            activity.openSection(activity.currentMenuItem);
        } else {
            activity.redirectTo(EDFRedirectionUrl.PROFIL_CONSO);
        }
    }

    /**
     * Informs the user that validation cannot be sent because of no internet
     * Provide a retry option
     */
    public final void showNoInternetDialog(
            EDFFragmentActivityPrivate activity,
            WaitingDialog waitingDialog,
            String profileSource,
            double maxScore,
            AlertDialog dialog,
            String target,
            String category,
            String reason,
            String comment,
            Boolean addAvatar,
            int tosVersion,
            String consent,
            String consentVersion) {

        // These strings come from the popup's own resources, while showSaveRetryDialog reads the
        // same two strings through the activity.
        String title = getResources().getString(R.string.questionnaire_error_no_internet_connection);
        String content = getResources().getString(R.string.profile_error_message);

        AlertDialog.Builder alertDialogBuilder = createErrorDialogBuilder(activity, title, content, EDFAlertDialogType.FAILURE);

        // Retry hands this popup and every request value to RetryClickListener, so the same
        // validation can be sent again.
        alertDialogBuilder.setPositiveButton(
                getString(R.string.common_retry),
                new RetryClickListener(
                        this,
                        activity,
                        waitingDialog,
                        profileSource,
                        maxScore,
                        dialog,
                        target,
                        category,
                        reason,
                        comment,
                        addAvatar,
                        tosVersion,
                        consent,
                        consentVersion
                )
        );

        // With a null listener, Cancel only closes the dialog and nothing is resent.
        alertDialogBuilder.setNegativeButton(
                getString(R.string.common_cancel),
                null
        );
        AlertDialogUtils.show(alertDialogBuilder);
    }

    /**
     * Shows a popup with incomplete profile message
     *
     * @param activity fragment activity
     */
    public final void showIncompleteProfileMessage(EDFFragmentActivityPrivate activity, Integer fillRate) {
        // fillRate fills the format placeholder in the title string.
        AlertDialog.Builder alertDialogBuilder = createErrorDialogBuilder(activity,
                activity.getResources().getString(
                        R.string.msg_profile_not_fully_completed_title, fillRate),
                activity.getResources().getString(
                        R.string.msg_profile_not_fully_completed_text), EDFAlertDialogType.ACTION);

        alertDialogBuilder.setPositiveButton(
                getString(R.string.msg_complete_profile_button),
                (dialogInterface, i) -> {
                    // The tracking event is sent before the redirect.
                    TrackingUtils.getInstance().trackEvent(ToothpickUtils.INSTANCE.getResources().getStringArray(R.array.Profil_equipements_valide_Renseigner_profil_TC_Click));
                    // Redirect to profile
                    redirectAfterProfile(activity);
                }

        );

        alertDialogBuilder.setNegativeButton(
                getString(R.string.msg_see_conso_repartition_button),
                (dialogInterface, i) -> {
                    // Redirect to consumption
                    TrackingUtils.getInstance().trackEvent(ToothpickUtils.INSTANCE.getResources().getStringArray(R.array.Profil_voir_repartition_conso_cas_profil_incomplet_TC_Click));
                    // Tracks the event first, then redirects to CONSO_REPARTITION.
                    activity.redirectTo(EDFRedirectionUrl.CONSO_REPARTITION);
                }
        );

        AlertDialogUtils.show(alertDialogBuilder);
    }

    /**
     * Shows a popup with complete profile message
     *
     * @param activity fragment activity
     */
    public final void showCompletedProfileMessage(EDFFragmentActivityPrivate activity) {
        // The dialog has a title only; its body text is null.
        AlertDialog.Builder alertDialogBuilder = createErrorDialogBuilder(activity,
                activity.getResources().getString(
                        R.string.msg_profile_validated_title), null, EDFAlertDialogType.CONFIRMATION);

        alertDialogBuilder.setPositiveButton(
                getString(R.string.msg_see_conso_repartition_button),
                (dialogInterface, i) -> {
                    // Tracks the event, then redirects to CONSO_REPARTITION; the negative button
                    // goes back through redirectAfterProfile instead.
                    TrackingUtils.getInstance().trackEvent(ToothpickUtils.INSTANCE.getResources().getStringArray(R.array.Profil_equipements_valide_Voir_repartition_conso_cas_profil_complet_TC_Click));
                    activity.redirectTo(EDFRedirectionUrl.CONSO_REPARTITION);
                }
        );

        alertDialogBuilder.setNegativeButton(
                getString(R.string.msg_back_to_profile_button),
                (dialogInterface, i) ->
                {
                    TrackingUtils.getInstance().trackEvent(ToothpickUtils.INSTANCE.getResources().getStringArray(R.array.Profil_equipements_valide_Retour_profil_conso_TC_Click));
                    redirectAfterProfile(activity);
                }
        );

        AlertDialogUtils.show(alertDialogBuilder);
    }

    /**
     * Informs the user he can try to save his profile again
     */
    public final void showSaveRetryDialog(EDFFragmentActivityPrivate activity, DetailedProfileEntity detailedProfile, AlertDialog dialog, Boolean displayCompletion) {
        String title = activity.getResources().getString(R.string.questionnaire_error_no_internet_connection);
        String content = activity.getResources().getString(R.string.profile_error_message);

        AlertDialog.Builder alertDialogBuilder = createErrorDialogBuilder(activity, title, content, EDFAlertDialogType.FAILURE);

        // Each retry calls saveProfile with a new WaitingDialog and the same entity, main dialog
        // and displayCompletion, so it can lead to this dialog again.
        alertDialogBuilder.setPositiveButton(
                activity.getString(R.string.common_retry),

                (dialogInterface, i) -> saveProfile(activity, detailedProfile, new WaitingDialog(activity), dialog, displayCompletion)
        );

        alertDialogBuilder.setNegativeButton(
                activity.getString(R.string.common_cancel),
                null
        );
        AlertDialogUtils.show(alertDialogBuilder);
    }

    /**
     * Informs the user the profile is validated successfully and is updated
     */
    public final void showValidatedConfirmation(EDFFragmentActivityPrivate activity) {
        // The callback runs redirectAfterProfile and returns Unit.INSTANCE because it is a Kotlin
        // function type returning Unit.
        EDFAlertDialogUtils.showDialogWithCallback(
                activity,
                EDFAlertDialogType.CONFIRMATION,
                R.string.profile_validate_title, R.string.questionnaire_profile_validated_update, true, () -> {
                    redirectAfterProfile(activity);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Asks user to confirm validation
     */
    public final void showValidateConfirmation(EDFFragmentActivityPrivate activity) {
        String title = getResources().getString(R.string.profile_validate_title);
        String content = getResources().getString(R.string.profile_validate_message);

        AlertDialog.Builder alertDialogBuilder = createErrorDialogBuilder(activity, title, content, EDFAlertDialogType.CONFIRMATION);

        alertDialogBuilder.setPositiveButton(
                activity.getString(R.string.common_yes),
                (dialogInterface, i) -> {
                    // Yes opens section 24, then sets display mode 1 on tablets and 2 otherwise;
                    // No reopens the current section.
                    activity.openSection(24);
                    activity.updateDisplayMode(UIHelpers.isTablet() ? 1 : 2);
                }
        );

        alertDialogBuilder.setNegativeButton(
                activity.getString(R.string.common_no),
                (dialogInterface, i) -> activity.openSection(activity.currentMenuItem)
        );
        AlertDialogUtils.show(alertDialogBuilder);
    }

    /**
     * Informs the user the profile could not be saved
     */
    public final void showSaveFailureDialog(EDFFragmentActivityPrivate activity) {
        // No retry is offered; the dialog only reports that the profile was not saved.
        EDFAlertDialogUtils.showDialog(
                activity,
                EDFAlertDialogType.FAILURE,
                R.string.msg_unavailable_service_title,
                R.string.error_profile_not_saved
        );
    }

}
