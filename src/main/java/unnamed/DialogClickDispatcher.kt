/*
 * Routes a dialog button press to one of several handlers chosen by action. Action 0 hands the
 * target, dialog and button index to a static method on the target's class. Action 1 starts
 * authentication on a fragment. Action 2 dismisses the dialog while its activity is live. Any
 * other value logs a click and opens the consumptions screen. The target must be the type its
 * branch casts to, or onClick throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.domain.usecase.conso.GetRepartitionTabIndexUseCase
import com.zalvonex.edfetmoi.presentation.feature.authentication.AuthenticationFragment
import com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup.ProfilePopupNavigator
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import toothpick.ktp.KTP

class DialogClickDispatcher(val target: Any, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                com.batch.android.b0.a.k0(target as com.batch.android.b0.a, dialog, which)
            }
            1 -> {
                val fragment = target as AuthenticationFragment
                fragment.launchAuthentication()
            }
            2 -> {
                val activity: Activity = target as FragmentActivity
                // Dismissal is skipped when the activity is finishing or no dialog was passed, and
                // nothing else runs in that case.
                if (!activity.isFinishing && dialog != null) {
                    dialog.dismiss()
                }
            }
            else -> {
                val popUpNavigator = target as ProfilePopupNavigator
                TrackingUtils.getInstance()
                TrackingUtils.sendClickEventFromResource(
                    R.array.Profil_voir_repartition_conso_cas_profil_incomplet_TC_Click,
                    null
                )
                // The navigator is taken from a Toothpick subscope that is opened under the root
                // scope and named by the popup's activity.
                val navigation =
                    KTP.openRootScope().openSubScope(popUpNavigator.activity)
                        .getInstance(IHomeViewContract.ViewNavigation::class.java)
                // The tab index comes from the use case held in the popup's
                // repartitionTabIndexUseCase wrapper, and both trailing arguments are null.
                navigation.goToConsumptions(
                    (popUpNavigator.repartitionTabIndexUseCase.value as GetRepartitionTabIndexUseCase).getTabIndex(),
                    null,
                    null
                )
            }
        }
    }
}
