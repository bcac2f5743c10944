package com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetCpMensUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.cms.GetHybridQueryFromCmsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Base of the payment mode screen: its view model (PaymentModeViewModel) and the two
 * subscriptions it offers, monthly payment and automatic payment, each opened on the customer
 * portal in the browser.
 */
abstract class PaymentModeBaseFragment : KtpBaseFragment() {

    lateinit var viewModel: ViewModel

    private val cpMensUrlUseCase: GetCpMensUrlUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewModelOf(PaymentModeViewModel::class.java)
    }

    /** Opens the monthly payment (mensualisation) subscription page of the customer portal. */
    fun openMonthlyPaymentSubscription() {
        openInBrowser(cpMensUrlUseCase.getUri(AppViewType.EXTERNALBROWSER))
    }

    /** Opens the automatic payment subscription page of the customer portal. */
    fun openAutomaticPaymentSubscription() {
        val builder = Uri.parse(GetHybridQueryFromCmsUseCase()(UrlQuery.SiteCpPaUrl(DEFAULT_PA_URL))).buildUpon()
        AddCpTagParametersToUriUseCase().execute(builder, AppViewType.EXTERNALBROWSER)
        openInBrowser(builder.build())
    }

    private fun openInBrowser(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    companion object {
        // Used only when the CMS URL list has no SITECP_PA entry: the customer space home, as for
        // the monthly payment page.
        private const val DEFAULT_PA_URL = "https://client-space.example/fr/accueil/espace-client/tableau-de-bord.html"
    }
}
