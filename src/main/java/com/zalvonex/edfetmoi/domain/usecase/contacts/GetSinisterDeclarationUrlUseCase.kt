package com.zalvonex.edfetmoi.domain.usecase.contacts

import android.net.Uri
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import org.koin.core.component.KoinComponent

/**
 * Where a subscribed service's claim (sinistre) is declared: troubleshooting services go to the
 * assistance partner, energy bill insurances to their insurer (creditor insurance for the
 * "Assurénergie+" offers). Returns the address (null when the service has none) and the service's
 * transco entry. The DI factory sets the three redirect use cases.
 */
open class GetSinisterDeclarationUrlUseCase {

    lateinit var getCpRedirectAxaCreditorUrlUseCase: GetCpRedirectAxaCreditorUrlUseCase
    lateinit var getCpRedirectAxaUrlUseCase: GetCpRedirectAxaUrlUseCase
    lateinit var getCpRedirectBnpUrlUseCase: GetCpRedirectBnpUrlUseCase

    fun execute(service: Service): Pair<Uri?, Transco22?> {
        val transco = Transco22.getEnum(service.name)
        val uri = when (transco) {
            Transco22.ADE_PART,
            Transco22.ADE2_PART,
            Transco22.SER_ASS_DEP_ELE,
            Transco22.SER_AD_ELEC,
            Transco22.SER_ASS_DEP_ELE_P,
            Transco22.SER_AD_ELEC_PLOMB,
            Transco22.SER_SDC_HABITAT,
            Transco22.SER_SDC_EQUIPEMENT,
            Transco22.SER_SDC_ELEC_GAZ,
            Transco22.DEP_ELEC,
            Transco22.DEP_ELEC_PLOMB,
            Transco22.DEP_ELEC_PLOMB_EXT,
            Transco22.DEP_EL_PL_CH_G_CL,
            Transco22.DEP_EL_PLX_CH_G_CL -> getCpRedirectAxaUrlUseCase.execute()

            Transco22.ASS_FACT_NRJSER_F1,
            Transco22.ASS_FACT_NRJSER_F2,
            Transco22.ASS_FACT_NRJSER_F3 -> getCpRedirectAxaCreditorUrlUseCase.execute()

            Transco22.ASS_FACT_ENERG,
            Transco22.ASS_FACT_ENERG_1T,
            Transco22.ASS_FACT_ENERG_2T,
            Transco22.ASSU_FACT_ENERG,
            Transco22.ASSU_FACT_ENERG_F1,
            Transco22.ASSU_FACT_ENERG_F2,
            Transco22.ASSU_FACT_ENERG_F3,
            Transco22.ASSU_FACT_ENERG_F4,
            Transco22.ASSU_FACT_ENERG_F5 -> getCpRedirectBnpUrlUseCase.execute()

            else -> null
        }
        return Pair(uri, transco)
    }

    fun getSinisterDeclarationUrl(service: Service): Pair<Uri?, Transco22?> = execute(service)
}

/**
 * [GetSinisterDeclarationUrlUseCase] as the Koin start-up module builds it, from the two AXA
 * redirect use cases; the BNP one is taken from Koin.
 */
class GetSinisterDeclarationUrlUseCaseImpl(
    getCpRedirectAxaCreditorUrlUseCase: GetCpRedirectAxaCreditorUrlUseCase,
    getCpRedirectAxaUrlUseCase: GetCpRedirectAxaUrlUseCase
) : GetSinisterDeclarationUrlUseCase(), KoinComponent {

    init {
        this.getCpRedirectAxaCreditorUrlUseCase = getCpRedirectAxaCreditorUrlUseCase
        this.getCpRedirectAxaUrlUseCase = getCpRedirectAxaUrlUseCase
        getCpRedirectBnpUrlUseCase = getKoin().get()
    }
}
