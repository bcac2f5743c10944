package com.zalvonex.edfetmoi.presentation.feature.contracts

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.contract.GetCpTerminationUriUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Navigation of the contracts and services screens: the service screens, the information popups
 * of a contract (delivery point, subscribed power) and the customer-portal pages (termination,
 * claim declaration, service pages).
 */
object ContractAndServiceNavigator : BaseNavigator(), KoinComponent {

    override fun getKoin(): Koin = GlobalContext.get()

    val cpTerminationUriUseCase: GetCpTerminationUriUseCase by inject()

    /** What the delivery point of the energy's contract is (PDL for electricity, PCE for gas). */
    fun showDeliveryPointInfo(activity: FragmentActivity, transco: Transco01) {
        val message = when (transco) {
            Transco01.ELECTRICITE -> R.string.contract_and_services_pdl
            Transco01.GAZ -> R.string.contract_and_services_pce
        }
        EDFAlertDialogUtils.showDialog(activity, EDFAlertDialogType.INFO, null, message)
    }

    fun goToDeliveryPoint(activity: FragmentActivity, energy: Transco01) = showDeliveryPointInfo(activity, energy)

    /** What the subscribed power of the electricity contract is. */
    fun goToSubscribedPower(activity: FragmentActivity) {
        EDFAlertDialogUtils.showDialog(activity, EDFAlertDialogType.INFO, null, R.string.contract_and_services_power_info)
    }

    /** The customer-portal page that terminates a contract, in the browser. */
    fun goToTerminateContract(activity: FragmentActivity) {
        openUri(cpTerminationUriUseCase(AppViewType.EXTERNALBROWSER), activity)
    }

    fun openUrl(activity: FragmentActivity, uri: Uri) = openUri(uri, activity)

    /** The customer-portal page where a claim on a subscribed service is declared. */
    fun openSinisterDeclaration(activity: FragmentActivity, uri: Uri) = openUri(uri, activity)

    /** A subscribed service's page (its claim declaration), titled with the service's code. */
    fun openUri(uri: Uri, activity: FragmentActivity, service: Transco22?) = openUri(uri, activity, service?.key)
}
