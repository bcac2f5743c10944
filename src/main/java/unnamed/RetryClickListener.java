/*
 * Captures every argument of one profile validation attempt when the listener is built, then on
 * each click forwards them all, plus the clicked dialog and button index, to the popup's
 * onRetryValidationClicked. All fields are final, so every retry replays the exact values fixed at
 * construction.
 */
package unnamed;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.zalvonex.edfetmoi.presentation.common.dialog.WaitingDialog;
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate;
import com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup.AbstractPopupProfil;

/**
 * The retry button of the profile popups' no-connection dialog: sends the profile validation
 * again with the arguments of the first attempt.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    private final AbstractPopupProfil popup;
    private final EDFFragmentActivityPrivate activity;
    private final WaitingDialog waitingDialog;
    private final String profileSource;
    private final double maxScore;
    private final AlertDialog dialog;
    private final String target;
    private final String category;
    private final String reason;
    private final String comment;
    /**
     * The constructor stores addAvatar as a boxed Boolean without a null check, so a null reaches
     * the popup as is.
     */
    private final Boolean addAvatar;
    private final int tosVersion;
    private final String consent;
    private final String consentVersion;

    /**
     * The target, category, reason and comment parameters sit side by side with the same String
     * type, so swapping two of them compiles and passes values to the wrong slot.
     */
    public RetryClickListener(AbstractPopupProfil popup, EDFFragmentActivityPrivate activity, WaitingDialog waitingDialog,
                              String profileSource, double maxScore, AlertDialog dialog, String target, String category,
                              String reason, String comment, Boolean addAvatar, int tosVersion, String consent,
                              String consentVersion) {
        this.popup = popup;
        this.activity = activity;
        this.waitingDialog = waitingDialog;
        this.profileSource = profileSource;
        this.maxScore = maxScore;
        this.dialog = dialog;
        this.target = target;
        this.category = category;
        this.reason = reason;
        this.comment = comment;
        this.addAvatar = addAvatar;
        this.tosVersion = tosVersion;
        this.consent = consent;
        this.consentVersion = consentVersion;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The stored dialog and the clicked dialogInterface travel as separate arguments, and
        // which is the pressed button; argument order must match the popup method's signature.
        popup.onRetryValidationClicked(activity, waitingDialog, profileSource, maxScore, dialog, target, category, reason,
                comment, addAvatar, tosVersion, consent, consentVersion, dialogInterface, which);
    }
}
