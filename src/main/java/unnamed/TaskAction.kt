/*
 * Wraps one of several deferred jobs as an RxJava Action, chosen by id. The job runs with two
 * untyped values, context and target, which run casts to the types its branch needs. Ids 0 and 1
 * report a 200 result to monitoring objects, 2 to 7 save data or update consents and contract
 * attributes, 8 runs a home page preference use case, 9 posts consent results on a view model, and
 * any other id enables a preferences switch state. A wrong type for the id fails with
 * ClassCastException only when run is called.
 */
package unnamed

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.WebRequestTiming
import com.zalvonex.edfdata.repository.consent.remote.UpdatedConsentRepository
import com.zalvonex.edfdata.repository.cookies.CookiesContentDataStore
import com.zalvonex.edfdata.repository.payment.local.MonthlyPaymentWithoutSurpriseInformationDataStore
import com.zalvonex.edfdata.repository.payment.local.PaymentSchedulesDataStore
import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseInformationEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity
import com.zalvonex.edfdata.repository.service.local.ServiceDataStore
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.usecase.common.ejp.UpdateContractAttributesForBatchUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.SetHomePagePrefToNewsfeedUseCaseRx
import com.zalvonex.edfetmoi.presentation.feature.cookies.EditCookiesConsentViewModel
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataViewModel
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent.cell.PreferencesSwitchState
import io.reactivex.functions.Action

class TaskAction(
        private val id : Int,
        private val context : Any,
        private val target : Any
) : Action {

    /**
     * Takes target first and only reorders the arguments into the primary constructor.
     */
    constructor(target : String, id : Int, context : Any) : this(id, context, target)

    override fun run() {
        when (id) {
            // The key is built from the target string; for example, target "bills" gives
            // httpCode_bills with value 200.
            0 -> (context as DTXAction).reportValue("httpCode_${target as String}", 200)
            1 -> (context as WebRequestTiming).stopWebRequestTiming(
                    target as String,
                    200,
                    "OK"
            )
            2 -> (context as UpdatedConsentRepository).updateConsents(target.uncheckedCast())
            3 -> (target as CookiesContentDataStore).saveContents(context.uncheckedCast())
            // blockingAwait blocks the calling thread until the save Completable finishes and
            // rethrows its error, so run returns only after the write; branch 5 works the same
            // way.
            4 -> MonthlyPaymentWithoutSurpriseInformationDataStore.saveMonthlyPaymentWithoutSurpriseInformationEntity(
                    target as String, context as MonthlyPaymentWithoutSurpriseInformationEntity).blockingAwait()
            5 -> PaymentSchedulesDataStore.savePaymentSchedules(target as String, context as PaymentSchedulesEntity).blockingAwait()
            6 -> ServiceDataStore.saveActionsCommerciales(target as String, context.uncheckedCast())
            7 -> (context as UpdateContractAttributesForBatchUseCase).updateAttributes(target.uncheckedCast())
            8 -> (context as SetHomePagePrefToNewsfeedUseCaseRx).setHomePagePrefToNewsfeedUseCase.execute(
                    target as TradeAgreementEntity)
            9 -> {
                (context as EditCookiesConsentViewModel).apply {
                    // postValue lets this run off the main thread; consentSaved is posted before
                    // the view state.
                    consentSaved.postValue(shouldInitTrackingUseCaseLazy.value.shouldInit())
                    viewState.postValue(CookiesConsentsViewState.ConsentSaved(target.uncheckedCast()))
                }
            }
            else -> {
                val model = target as ProfilePersonalDataViewModel
                // Ordinal 5 picks preferencesBusinessState, 6 picks preferencesSecondaryState, and
                // every other ordinal picks the default state. Reordering the ConsentType
                // constants changes which state gets enabled.
                when ((context as ConsentType).ordinal) {
                    5 -> model.preferencesBusinessState
                    6 -> model.preferencesSecondaryState
                    else -> model.preferencesDefaultState
                }.postValue(PreferencesSwitchState.Enabled.INSTANCE)
            }
        }
    }
}

// The stored payloads are untyped; their element types come from the receiving call
@Suppress("UNCHECKED_CAST")
private fun <T> Any.uncheckedCast() : T = this as T
