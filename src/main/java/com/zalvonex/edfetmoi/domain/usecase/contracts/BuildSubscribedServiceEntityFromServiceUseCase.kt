package com.zalvonex.edfetmoi.domain.usecase.contracts

import com.zalvonex.edfdata.repository.service.model.SubscribedServiceEntity
import com.zalvonex.edfetmoi.common.utils.DateFormatHolder
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import java.text.ParseException
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * The subscribed service of a trade agreement's service, from the attributes the service sends:
 * its monthly cost incl. tax ("montantMensualiteTTC"), its subscription day ("dateSouscription"),
 * the monthly compensation ("indemnisationMensuelle") and bill estimate ("estimationFacture") of
 * an insurance. A missing or unreadable attribute is null; the service must be one of [Transco22].
 */
class BuildSubscribedServiceEntityFromServiceUseCase {

    fun build(service: Service, tradeAgreementId: String? = null): SubscribedServiceEntity =
        SubscribedServiceEntity(
            serviceName = requireNotNull(Transco22.getEnum(service.name)) { "Unknown service ${service.name}" },
            monthlyCost = amount(service, MONTHLY_COST),
            subscriptionDate = parseDay(service.map[SUBSCRIPTION_DATE]),
            monthlyCompensation = amount(service, MONTHLY_COMPENSATION),
            estimateBill = amount(service, ESTIMATE_BILL),
            tradeAgreementId = tradeAgreementId
        )

    operator fun invoke(service: Service): SubscribedServiceEntity = build(service)

    private fun amount(service: Service, key: String): Double? = service.map[key]?.replace(',', '.')?.toDoubleOrNull()

    private fun parseDay(day: String?): LocalDate? {
        if (day == null) return null
        return try {
            DateFormatHolder().subscriptionDateFormat.parse(day)?.let { LocalDate.fromDateFields(it) }
        } catch (e: ParseException) {
            Timber.e(e)
            null
        }
    }

    private companion object {
        const val MONTHLY_COST = "montantMensualiteTTC"
        const val SUBSCRIPTION_DATE = "dateSouscription"
        const val MONTHLY_COMPENSATION = "indemnisationMensuelle"
        const val ESTIMATE_BILL = "estimationFacture"
    }
}
