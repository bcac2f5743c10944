/*
 * Opens the CP add-contract page in an in-app view that requires authentication. It resolves its
 * URL use cases from the global Koin context and picks the view type from a remote enabler flag.
 * It then passes that type, the start and end URLs and a title to the base navigator's activity
 * launcher.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.contractsdroplist

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.usecase.common.GetAppViewTypeFromVanneUseCase
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetCpAddContractEndUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.hybrid.GetCpAddContractUrlUseCase
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

object UserContractNavigator : BaseNavigator(), KoinComponent {

    /**
     * Pins Koin lookups to the global context, so the lazily injected use cases below resolve
     * there the first time openAddContract runs.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }

    private val addContractUrlUseCase: GetCpAddContractUrlUseCase by inject()
    private val addContractEndUrlUseCase: GetCpAddContractEndUrlUseCase by inject()

    /**
     * Permet d'ajouter un contrat à son compte CP et d'y avoir accès depuis l'appli,
     * en redirigeant vers l'url CP d'ajout de contrat.
     */
    fun openAddContract(activity: FragmentActivity) {
        // The remote enabler's on/off flag selects the app view type, which then shapes both the
        // contract URL and how the target page is launched.
        val type = GetAppViewTypeFromVanneUseCase().get(hybridContractVanne = ToothpickUtils.getConfigurationRepository().getRemoteEnabler(EnablerQuery.IsParcoursHybrideAjoutContratSinonDebranchement()).isEnable)
        val contractUrl = addContractUrlUseCase.getUri(appViewType = type)
        // The end URL is read from configuration independently of the view type and is handed over
        // separately from the start URL.
        val endUrl = addContractEndUrlUseCase.getUri(UrlQuery.SiteCpAjoutContratFinUrl())

        startActivity(
            fragmentActivity = activity,
            toolbarTitleId = R.string.add_contract_add_existing_contract,
            appViewType = type,
            targetUri = contractUrl,
            endUrl = endUrl,
            shouldAuthenticate = true
        )
    }

}
