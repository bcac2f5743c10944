/*
 * One object serves as both an RxJava Function and a Consumer around a single Kotlin function. As
 * a Function, apply passes the incoming value and the wrapped function to one static mapping
 * helper chosen by selector. The helpers cover carousel, comparison, consent, consumption-goal,
 * eco-gesture, consumption and contact requests. As a Consumer, accept simply invokes the function
 * on the value. Because the selector is fixed at construction, each instance always performs the
 * same mapping.
 */
package unnamed

import com.zalvonex.edfdata.repository.carousel.remote.GetCarouselBannersFromRequest
import com.zalvonex.edfdata.repository.comparison.remote.GetYearlyElecEnergiesComparisonsRequest
import com.zalvonex.edfdata.repository.comparison.remote.GetYearlyGasEnergiesComparisonsRequest
import com.zalvonex.edfdata.repository.consent.remote.GetConsentsListFromRequest
import com.zalvonex.edfdata.repository.consent.remote.PostMiseAJourAttributsMensualisationSansSurpriseRequest
import com.zalvonex.edfdata.repository.consent.remote.PostModifierConsentementsRequest
import com.zalvonex.edfdata.repository.consent.remote.PostVisualiserConsentementsRequest
import com.zalvonex.edfdata.repository.consent.usecase.UpdateConsentDataInCacheRxUseCase
import com.zalvonex.edfdata.repository.consogoal.remote.GetEnergyTargetReferenceRequest
import com.zalvonex.edfdata.repository.consogoal.remote.GetYearlyCostTargetsAnalysisRequest
import com.zalvonex.edfdata.repository.consogoal.remote.GetYearlyCostTargetsRequest
import com.zalvonex.edfdata.repository.consumebetter.remote.GetEcoGestureFromRequest
import com.zalvonex.edfdata.repository.consumption.remote.GetMonthlyGasConsumptionsRequest
import com.zalvonex.edfdata.repository.consumption.remote.PostVisualiserHistoConsoRequest
import com.zalvonex.edfdata.repository.contact.ContactRepository
import com.zalvonex.edfdata.repository.contact.remote.GetContactsFromRequest
import com.zalvonex.edfdata.repository.contactservice.ContactsServicesRepository
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

/**
 * The same function serves both roles. apply never calls it directly and only hands it to the
 * chosen helper, which decides how to use it.
 */
class SwitchingFunctionConsumer(private val selector: Int, private val function: Function1<Any?, Any?>) : Function<Any, Any>, Consumer<Any?> {

    /**
     * The input and the result are non-null Any, which matches RxJava's rule that map must not
     * emit null. The result is whatever the chosen helper returns.
     */
    override fun apply(t: Any): Any {
        return when (selector) {
            // Selectors are grouped by request class, and within a group each number picks a
            // different helper. The caller's selector must therefore match the shape of t that the
            // helper expects.
            0 -> GetCarouselBannersFromRequest.mapResponse(function, t)
            1 -> GetCarouselBannersFromRequest.mapBanners(function, t)
            2 -> GetYearlyElecEnergiesComparisonsRequest.mapResponse(function, t)
            3 -> GetYearlyElecEnergiesComparisonsRequest.mapComparisons(function, t)
            4 -> GetYearlyGasEnergiesComparisonsRequest.mapResponse(function, t)
            5 -> GetYearlyGasEnergiesComparisonsRequest.mapComparisons(function, t)
            6 -> GetConsentsListFromRequest.mapConsents(function, t)
            7 -> PostMiseAJourAttributsMensualisationSansSurpriseRequest.applyResponseMapper(function, t)
            8 -> PostMiseAJourAttributsMensualisationSansSurpriseRequest.applyBodyMapper(function, t)
            9 -> PostMiseAJourAttributsMensualisationSansSurpriseRequest.applyCompletableMapper(function, t)
            10 -> PostModifierConsentementsRequest.mapBody(function, t)
            11 -> PostModifierConsentementsRequest.mapResponse(function, t)
            12 -> PostVisualiserConsentementsRequest.mapResponse(function, t)
            13 -> PostVisualiserConsentementsRequest.mapBody(function, t)
            14 -> PostVisualiserConsentementsRequest.mapConsents(function, t)
            15 -> UpdateConsentDataInCacheRxUseCase.mapConsentData(function, t)
            16 -> GetEnergyTargetReferenceRequest.mapFirstToSource(function, t)
            17 -> GetEnergyTargetReferenceRequest.mapSecondToSource(function, t)
            18 -> GetYearlyCostTargetsAnalysisRequest.mapAnalysis(function, t)
            19 -> GetYearlyCostTargetsAnalysisRequest.mapResponse(function, t)
            20 -> GetYearlyCostTargetsRequest.mapTargets(function, t)
            21 -> GetEcoGestureFromRequest.mapEcoGestures(function, t)
            22 -> GetMonthlyGasConsumptionsRequest.invokeForSingle(function, t)
            23 -> GetMonthlyGasConsumptionsRequest.invokeForList(function, t)
            24 -> PostVisualiserHistoConsoRequest.mapResponse(function, t)
            25 -> PostVisualiserHistoConsoRequest.mapBody(function, t)
            26 -> PostVisualiserHistoConsoRequest.mapHistory(function, t)
            27 -> ContactRepository.mapContacts(function, t)
            // Any selector not matched above, including negative values, reaches the
            // contact-services mapper in the else branch.
            28 -> GetContactsFromRequest.mapContacts(function, t)
            else -> ContactsServicesRepository.mapContactsServices(function, t)
        }
    }

    /**
     * accept ignores selector because both branches invoke the function identically, and the
     * function's return value is discarded.
     */
    override fun accept(t: Any?) {
        when (selector) {
            0 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }
}
