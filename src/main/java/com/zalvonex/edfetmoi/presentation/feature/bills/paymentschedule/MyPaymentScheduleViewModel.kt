/*
 * Loads the data of a payment schedule screen through RxJava sources and publishes each outcome
 * into LiveData for the view to observe. Each request method hands its chain to subscribeSingle or
 * subscribeCompletable with a tag. Success and error are mapped into state classes that separate
 * an expired access token, an unavailable connection and any other failure. Results written to
 * paymentSchedulesState flow on through the MediatorLiveData paymentSchedulesViewState, which also
 * raises the session state on adjustMonthlyPaymentState. The trade-agreement overload of
 * requestPaymentSchedule stores lastScheduleHistoryRefresh before it starts, so the mediator can
 * pair that flag with the result.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.base.subscribeSingle
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.bill.model.PaymentHistoryEntity
import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseBusinessCase
import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseInformationEntity
import com.zalvonex.edfdata.repository.payment.model.PaymentSchedulesEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco06
import com.zalvonex.edfetmoi.data.network.edf.callbacks.MonthlyPaymentWithoutSurpriseState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentSchedulesState
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.AdjustMonthlyPaymentViewState
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.ContributionScheduleViewState
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.EnergyChequePaymentItem
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.MyPaymentScheduleViewState
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.PaymentSchedulesViewState
import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.AdjustPaymentsScheduleUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetMyPaymentScheduleViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypaymentschedule.GetPaymentScheduleUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.myschedulepayment.GetPaymentsHistoryUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetMonthlyPaymentWithoutSurpriseUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Implements the screen contract's ViewModel. As a KoinComponent it can resolve dependencies with
 * inject() while still being built from the Application.
 */
class MyPaymentScheduleViewModel(application: Application) : KtpBaseViewModel(application),
        IMyPaymentScheduleContract.ViewModel, KoinComponent {

    /**
     * Resolved lazily by Koin on first access, which is the first call to
     * buildPaymentScheduleViewState.
     */
    private val getMyPaymentScheduleViewStateUseCase: GetMyPaymentScheduleViewStateUseCase by inject()
    /**
     * This is lateinit, so it must be assigned from outside before any read, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getContactsUseCase: GetContactsUseCase
    /**
     * This is lateinit and is read by adjustMonthlyPayment, so it must be assigned before that
     * call, or the call throws UninitializedPropertyAccessException.
     */
    lateinit var adjustPaymentsScheduleUseCase: AdjustPaymentsScheduleUseCase

    /**
     * Written only by buildPaymentScheduleViewState, through postValue, with either the built
     * state, the shared session-expired instance or an error message.
     */
    val viewState = MutableLiveData<MyPaymentScheduleViewState>()

    /**
     * Contacts state
     */
    val contacts = MutableLiveData<List<*>>()

    /**
     * LiveData to adjust monthly payments
     */
    val adjustMonthlyPaymentState = MutableLiveData<AdjustMonthlyPaymentViewState>()

    /**
     * LiveData to store the payment history
     */
    val paymentsHistoryState = MutableLiveData<PaymentHistoryState>()

    /**
     * State of the request PaymentSchedule
     */
    val paymentSchedulesState = MutableLiveData<PaymentSchedulesState>()

    /**
     * State of the request MonthlyPaymentWithoutSurprise
     */
    val monthlyPaymentWithoutSurpriseState = MutableLiveData<MonthlyPaymentWithoutSurpriseState>()

    /**
     * Whether the last schedule request (by trade agreement) asked the history again; it goes with
     * the schedules in [paymentSchedulesViewState].
     */
    private var lastScheduleHistoryRefresh = false

    /**
     * The schedule tab's data, built from each [paymentSchedulesState]: the schedules with the
     * history and the energy cheque banner, or a failure (isError: no connection). An expired
     * session is shown as a failure and goes to [adjustMonthlyPaymentState]'s session state, which
     * the screen disconnects on.
     */
    val paymentSchedulesViewState = MediatorLiveData<PaymentSchedulesViewState>().apply {
        // Runs on the main thread for each value set on paymentSchedulesState. It reads
        // lastScheduleHistoryRefresh at that moment, so the flag paired with a result is whatever
        // the latest trade-agreement request stored.
        addSource(paymentSchedulesState) { state ->
            value = when (state) {
                is PaymentSchedulesState.ReceivedPaymentSchedules -> PaymentSchedulesViewState(
                        Pair(state.entities.first, lastScheduleHistoryRefresh),
                        state.entities.second,
                        state.energieChequeBandeauData,
                        false
                )
                is PaymentSchedulesState.FailedReceivingPaymentSchedules ->
                    PaymentSchedulesViewState(null, null, null, state.connectionUnavailable)
                is PaymentSchedulesState.SessionExpired -> {
                    // Sets the session state first, so the screen can disconnect. The schedule tab
                    // still gets an empty state, not flagged as a connection error.
                    adjustMonthlyPaymentState.value = AdjustMonthlyPaymentViewState.MonthlyPaymentSessionExpired
                    PaymentSchedulesViewState(null, null, null, false)
                }
                // A null state leaves the previous schedule view state in place instead of
                // clearing it.
                null -> return@addSource
            }
        }
    }

    /**
     * The new monthly amount proposed to the customer, or null when none can be proposed (no
     * proposal for the contract, or the request failed).
     */
    val contributionScheduleViewState = MutableLiveData<ContributionScheduleViewState?>()

    /**
     * Wraps the contract, which may be null, in a new TradeAgreement and lets the use case build
     * the whole screen state on the io scheduler.
     */
    fun buildPaymentScheduleViewState(contract: TradeAgreementEntity?) {
        subscribeSingle(
                getMyPaymentScheduleViewStateUseCase.execute(
                        TradeAgreement().apply { tradeAgreementEntity = contract }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess {
                            // postValue hands the value to the main thread asynchronously, so
                            // observers see it on a later main-loop pass rather than inside this
                            // callback.
                            viewState.postValue(it)
                        }
                        .doOnError {
                            viewState.postValue(
                                    if (it is AccessTokenExpiredException) {
                                        // Only an expired access token gets the shared
                                        // session-expired instance. Every other error becomes the
                                        // generic "service unavailable, try again" message.
                                        MyPaymentScheduleViewState.SessionExpired.instance
                                    } else {
                                        MyPaymentScheduleViewState.Error(R.string.msg_service_unavailable_try_again_text)
                                    }
                            )
                        },
                "getMyPaymentScheduleViewState"
        )
    }

    /**
     * No scheduler is applied here. Setting contacts.value must happen on the main thread, because
     * LiveData.setValue throws IllegalStateException elsewhere, so the caller's Single must
     * already deliver there.
     */
    fun getContacts(source: Single<List<*>>) {
        subscribeSingle(
                source.doOnSuccess {
                    contacts.value = it
                },
                "GetContacts"
        )
    }

    /**
     * Like getContacts, this relies on the caller's Single delivering on the main thread, because
     * both callbacks use setValue.
     */
    fun requestPaymentsHistory(source: Single<List<PaymentHistoryEntity>>) {
        subscribeSingle(
                source.doOnSuccess {
                    paymentsHistoryState.value = PaymentHistoryState.Succeeded(it)
                }
                        .doOnError {
                            // Maps the error into a state. An expired token becomes the session
                            // state, an unavailable connection becomes Failed(true), and anything
                            // else becomes Failed(false).
                            paymentsHistoryState.value = when (it) {
                                is AccessTokenExpiredException -> PaymentHistoryState.SessionExpired
                                is ConnectionUnavailableException -> PaymentHistoryState.Failed(true)
                                else -> PaymentHistoryState.Failed(false)
                            }
                        },
                "RequestPaymentsHistory"
        )
    }

    /**
     * Zips the schedules and the history, so nothing is published until both succeed. The first
     * error from either source ends the chain in doOnError. The callers pick the schedulers; the
     * trade-agreement overload observes both on the main thread, which the setValue calls below
     * need.
     */
    fun requestPaymentSchedule(
            paymentSchedules: Single<PaymentSchedulesEntity>,
            paymentsHistory: Single<List<PaymentHistoryEntity>>
    ) {
        subscribeSingle(
                Single.zip(
                        paymentSchedules,
                        paymentsHistory,
                        BiFunction { paymentSchedulesEntity: PaymentSchedulesEntity, paymentHistoryEntities: List<PaymentHistoryEntity> ->
                            Pair(paymentSchedulesEntity, paymentHistoryEntities)
                        }
                )
                        .doOnSuccess { pair ->
                            val lastDeadlineDate = pair.first.paymentSchedulesItems?.lastOrNull()?.deadlineDate
                            // The first item's deadline serves as the later bound and the last
                            // item's as the earlier one, as the filter below shows. Either bound
                            // is null when the list is null or empty.
                            val firstDeadlineDate = pair.first.paymentSchedulesItems?.firstOrNull()?.deadlineDate
                            // Energy cheque payments dated within the schedule period, bounds included
                            val energyChequeItems = pair.second
                                    .filter { entity ->
                                        if (entity.typePiece != Transco06.PC_ENCAISSEMENT_CHQ_NRJ_PAPIER
                                                && entity.typePiece != Transco06.PC_ENCAISSEMENT_CHQ_NRJ_DEMAT) {
                                            return@filter false
                                        }
                                        // Because && binds tighter than ||, the test reads as:
                                        // strictly between the last and first deadlines, or equal
                                        // to either one. For example, with a last deadline in
                                        // January and a first deadline in December, a cheque dated
                                        // in June passes.
                                        val date = entity.datePiece
                                        date.isBefore(firstDeadlineDate) && date.isAfter(lastDeadlineDate)
                                                || date.isEqual(firstDeadlineDate) || date.isEqual(lastDeadlineDate)
                                    }
                                    .map { entity ->
                                        val date = entity.datePiece
                                        // Each item holds the formatted payment date and the
                                        // amount with its sign removed, followed by the euro
                                        // string. A montant of -150 shows as 150 followed by the
                                        // euro sign.
                                        EnergyChequePaymentItem(
                                                ToothpickUtils.getFormattedString(
                                                        R.string.due_date_payments_payment_date,
                                                        date.toString("dd/MM/YYYY")
                                                ),
                                                "${abs(entity.montant)}${ToothpickUtils.getString(R.string.common_euro)}"
                                        )
                                    }
                                    .toMutableList()
                            // The banner gets content only when both bounds exist and at least one
                            // cheque matched. Its period text puts the earlier month first, both
                            // formatted as "MMMM YYYY" in GlobalConstants.LOCALE.
                            val bandeauData = if (lastDeadlineDate != null && firstDeadlineDate != null
                                    && energyChequeItems.isNotEmpty()) {
                                MyPaymentScheduleViewState.EnergyChequeBandeauData(
                                        ToothpickUtils.getFormattedString(
                                                R.string.due_date_payments_floating_year_period,
                                                lastDeadlineDate.toString("MMMM YYYY", GlobalConstants.LOCALE),
                                                firstDeadlineDate.toString("MMMM YYYY", GlobalConstants.LOCALE)
                                        ),
                                        energyChequeItems
                                )
                            } else {
                                // With no matching cheque or no deadlines, the banner object is
                                // still created, with both fields null, so the state always
                                // carries one.
                                MyPaymentScheduleViewState.EnergyChequeBandeauData(null, null)
                            }
                            // The whole zipped pair travels in the state, and the mediator splits
                            // it into schedules and history.
                            paymentSchedulesState.value =
                                    PaymentSchedulesState.ReceivedPaymentSchedules(pair, bandeauData)
                        }
                        .doOnError {
                            // Uses the same error mapping as the history request. An expired token
                            // becomes SessionExpired and an unavailable connection becomes a
                            // failure flagged true. The message is logged for every kind of error.
                            paymentSchedulesState.value = when (it) {
                                is AccessTokenExpiredException -> PaymentSchedulesState.SessionExpired
                                is ConnectionUnavailableException -> PaymentSchedulesState.FailedReceivingPaymentSchedules(true)
                                else -> PaymentSchedulesState.FailedReceivingPaymentSchedules(false)
                            }
                            Timber.e("requestPaymentSchedule failed : ${it.message}")
                        },
                "RequestPaymentSchedule"
        )
    }

    /**
     * The schedules (with their total) and the payment history of the trade agreement, asked
     * together off the main thread; the history is asked of the service again when
     * [needHistoryRefresh]. The result reaches [paymentSchedulesState] and
     * [paymentSchedulesViewState].
     */
    fun requestPaymentSchedule(tradeAgreement: TradeAgreement, needHistoryRefresh: Boolean) {
        // Stored before the request starts, because the mediator reads it only when the result
        // arrives. If two calls overlap, both results are paired with the flag of the later call.
        lastScheduleHistoryRefresh = needHistoryRefresh
        // Both sources subscribe on io and deliver on the main thread, which the setValue calls in
        // the zipped chain require. The history use case gets the refresh flag; the schedule use
        // case always gets true.
        requestPaymentSchedule(
                GetPaymentScheduleUseCase.execute(tradeAgreement, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                GetPaymentsHistoryUseCase().execute(tradeAgreement, needHistoryRefresh)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
        )
    }

    /**
     * The monthly amount that can be proposed for the contract, from its monthly payment without
     * surprise information (asked again once the user validated a new amount: [isValidated]).
     * Without a contract, or when the request fails, there is none (null).
     */
    fun requestContributionSchedule(contract: TradeAgreementEntity?, isValidated: Boolean) {
        // Without a contract, no request is made and the proposal is cleared at once.
        if (contract == null) {
            contributionScheduleViewState.value = null
            return
        }
        subscribeSingle(
                GetMonthlyPaymentWithoutSurpriseUseCase.getMonthlyPaymentWithoutSurprise(
                        contract.bp.id,
                        contract.id,
                        isValidated
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { contributionScheduleViewState.value = toContributionSchedule(it) }
                        .doOnError {
                            // Every kind of failure, an expired session included, only clears the
                            // proposal. Nothing else is published.
                            Timber.e("requestContributionSchedule failed : ${it.message}")
                            contributionScheduleViewState.value = null
                        },
                "RequestContributionSchedule"
        )
    }

    /**
     * A proposal exists only for an adjustment proposal outside the bi-energy contract type ("B"):
     * the bounds and amounts of the energies present are added up, and the step is the number of
     * deadlines left in the year (12 minus the month of the first deadline not collected).
     */
    private fun toContributionSchedule(information: MonthlyPaymentWithoutSurpriseInformationEntity): ContributionScheduleViewState? {
        // Only an adjustment-proposal business case can yield a proposal, and never for contract
        // type "B".
        if (information.businessCase != MonthlyPaymentWithoutSurpriseBusinessCase.PROPOSITION_AJUST
                || information.contractType == "B") {
            return null
        }
        // Keeps the electricity and gas information that are present, so one or both energies are
        // summed. With neither present, there is no proposal.
        val energies = listOfNotNull(information.electricityInformation, information.gazInformation)
        if (energies.isEmpty()) {
            return null
        }
        // The return inside map is a non-local return from toContributionSchedule, because map is
        // inline. If any present energy lacks a bound or an amount, the whole proposal is null.
        // For example, lower bounds of 50 and 30 give a minimum of 80.
        val minAmount = energies.map { it.lowerBound ?: return null }.sum()
        val maxAmount = energies.map { it.upperBound ?: return null }.sum()
        val proposedAmount = energies.map { it.amountAdjust ?: return null }.sum()
        // Takes the first non-null value, checking electricity first. A value that does not parse
        // as an Int means no proposal. For example, "4" gives a step of 12 - 4 = 8.
        val dueDateNotCollected = energies.firstNotNullOfOrNull { it.dueDateNotCollected }?.toIntOrNull()
                ?: return null
        // Inconsistent summed bounds produce no proposal rather than an inverted range.
        if (minAmount > maxAmount) {
            return null
        }
        return ContributionScheduleViewState(minAmount, maxAmount, proposedAmount, 12 - dueDateNotCollected)
    }

    /**
     * Publishes the raw monthly payment information instead of a proposal. A null contract is
     * reported as an expired session, not as a failure.
     */
    override fun requestMonthlyPaymentWithoutSurprise(
            contract: TradeAgreementEntity?,
            isValidated: Boolean
    ) {
        if (contract != null) {
            subscribeSingle(
                    GetMonthlyPaymentWithoutSurpriseUseCase.getMonthlyPaymentWithoutSurprise(
                            contract.bp.id,
                            contract.id,
                            isValidated
                    )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess {
                                monthlyPaymentWithoutSurpriseState.value =
                                        MonthlyPaymentWithoutSurpriseState.ReceivedPaymentSchedules(
                                                it
                                        )
                            }
                            .doOnError {
                                // An expired token maps to SessionExpired. Other errors keep their
                                // message, and the boolean tells an unavailable connection (true)
                                // apart from any other failure (false).
                                when (it) {
                                    is AccessTokenExpiredException -> {
                                        monthlyPaymentWithoutSurpriseState.value =
                                                MonthlyPaymentWithoutSurpriseState.SessionExpired
                                    }
                                    is ConnectionUnavailableException -> {
                                        monthlyPaymentWithoutSurpriseState.value =
                                                MonthlyPaymentWithoutSurpriseState.FailedReceivingPaymentSchedules(
                                                        it.message,
                                                        true
                                                )
                                    }
                                    else -> {
                                        monthlyPaymentWithoutSurpriseState.value =
                                                MonthlyPaymentWithoutSurpriseState.FailedReceivingPaymentSchedules(
                                                        it.message,
                                                        false
                                                )
                                    }
                                }
                            },
                    "GetMonthlyPaymentWithoutSurprise"
            )
        } else {
            monthlyPaymentWithoutSurpriseState.value =
                    MonthlyPaymentWithoutSurpriseState.SessionExpired
        }

    }

    /**
     * Adjust monthly payment use case to request API
     * @param reason reason sent with the request
     * @param accept whether the monthly payment adjustment is accepted or refused
     */
    override fun adjustMonthlyPayment(reason: String, accept: Boolean) {
        // Sends "ACCEPT" or "REFUS" with the reason through the repository of
        // adjustPaymentsScheduleUseCase. On completion, the published state mirrors the choice
        // that was sent.
        subscribeCompletable(
                adjustPaymentsScheduleUseCase.billsRepository.requestAdjustMonthlyPayment(
                        if (accept) "ACCEPT" else "REFUS",
                        reason
                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            adjustMonthlyPaymentState.value =
                                    if (accept) AdjustMonthlyPaymentViewState.MonthlyPaymentAdjustAccepted
                                    else AdjustMonthlyPaymentViewState.MonthlyPaymentAdjustRefused
                        }
                        .doOnError {
                            // Only an expired access token is told apart. A FunctionalException
                            // and every other error both end in MonthlyPaymentAdjustError.
                            adjustMonthlyPaymentState.value = if (it is FunctionalException) {
                                AdjustMonthlyPaymentViewState.MonthlyPaymentAdjustError
                            } else if (it is AccessTokenExpiredException) {
                                AdjustMonthlyPaymentViewState.MonthlyPaymentSessionExpired
                            } else {
                                AdjustMonthlyPaymentViewState.MonthlyPaymentAdjustError
                            }
                        },
                "AdjustMonthlyPayment"
        )
    }
}
