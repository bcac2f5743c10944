/*
 * Keeps the state of the news feed screen for one trade agreement and feeds it to the screen as
 * LiveData, plus one StateFlow for the helpful challenges. Some use cases are lazy Koin injections
 * resolved on first use. Others are lateinit fields that must be assigned before the methods that
 * read them. Most work runs as RxJava chains on the io or computation schedulers and reaches the
 * screen through postValue. The timeline has a single source, timelineViewState, which starts at
 * Loading; two mediators split it into data rows and error states. selectedTradeAgreement has to
 * be set, through the tradeAgreement setter, before any method that loads agreement data, and
 * onCleared disposes the feed's database observation.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline

import com.zalvonex.edfetmoi.base.subscribeObservable
import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.base.subscribeSingle
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract

import com.zalvonex.edfdata.repository.equilibre.EquilibreRepository
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.log.rx.RxLogSubscriber
import com.zalvonex.edfdata.exception.LoadMoreErrorState
import com.zalvonex.edfdata.exception.DailyConsumptionsDataConsentException
import com.zalvonex.edfetmoi.domain.data.nodata.DailyConsumptionsDataViewState
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelefactKeyState
import com.zalvonex.edfetmoi.domain.data.email.SourceMail
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarContractTypeTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.calendar.GetCalendarTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.GetHelpfulChallengesSubscriptionStatesUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentBlocViewState
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.domain.data.newsfeed.TimelineViewState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedConsentStatus
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetLoadCurveConsentStateUseCase
import io.reactivex.Single
import com.zalvonex.edfetmoi.domain.usecase.apprating.BuildEmailViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetTelefactKeyUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsContractTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentBlocStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.helpfulchallenges.HelpfulChallengesSubscriptionState
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.SaveLoadCurveIndoorTemperaturesActivatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.GetNewsfeedInitialDepthInDaysUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.AddSubscriptionPortionItemUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill.BillItemInFirstUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.GetNewsfeedDataDBUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.GetSortedTimelineItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.GetEnergyConsentTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.ShouldShowNewsFeedUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.iot.ShouldShowIndoorTemperaturePopupUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.GetConsumptionRequestUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.remote.RefreshTimelineDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.session.IsTradeAgreementEntityTerminatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.IsBiEnergyUseCase
import com.zalvonex.edfetmoi.presentation.feature.dashboard.helpfulchallenges.HelpfulChallengesUiState
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.INewsFeedContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Implements KoinComponent so that the inject calls below resolve from the container returned by
 * getKoin.
 */
class NewsFeedViewModel(application: Application) :
    KtpBaseViewModel(application),
    INewsFeedContract.ViewModel,
    KoinComponent {

    /**
     * Each inject call returns a Kotlin Lazy that asks Koin for the instance on the first read of
     * value. SYNCHRONIZED mode means two threads reading it for the first time still get a single
     * instance.
     */
    private val ldHelpfulChallengesGetConfigIsActivatedUseCase = inject<LdHelpfulChallengesGetConfigIsActivatedUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val isTradeAgreementTerminatedUseCase = inject<IsTradeAgreementEntityTerminatedUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val isContractTerminatedUseCase = inject<IsContractTerminatedUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val shouldShowNewsFeedUseCase = inject<ShouldShowNewsFeedUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val getPaymentBlocStateUseCase = inject<GetPaymentBlocStateUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val ldBillingRemoteAndCacheDateIsOlderUseCase = inject<LdBillingRemoteAndCacheDateIsOlderUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val getMyPaymentsViewStateUseCase = inject<GetMyPaymentsViewStateUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val ldDashboardIsSolidarityWidgetEnabledUseCase = inject<LdDashboardIsSolidarityWidgetEnabledUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val ldBillingIsEnabledUseCase = inject<LdBillingIsEnabledUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val billingIsEnabledUseCase = inject<LdBillingIsEnabledUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val getEnergyConsentTypeUseCase = inject<GetEnergyConsentTypeUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val newsfeedConsumeRemoteIsActivatedUseCase = inject<NewsfeedConsumeRemoteIsActivatedUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val deleteContactItemUseCase = inject<DeleteContactItemUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val ldEmailBlocIsEnabledUseCase = inject<LdEmailBlocIsEnabledUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val injectedBuildEmailViewStateUseCase = inject<BuildEmailViewStateUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val getPersonalizationUseCase = inject<GetPersonalizationUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val getLoadCurveConsentStateUseCase = inject<GetLoadCurveConsentStateUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * These fields are not injected here and must be assigned from outside. Reading one before it
     * is set throws UninitializedPropertyAccessException, so whoever creates this view model must
     * fill them before calling the methods that use them.
     */
    lateinit var getSortedTimelineItemsUseCase: GetSortedTimelineItemsUseCase
    lateinit var refreshTimelineDataUseCase: RefreshTimelineDataUseCase
    lateinit var getConsumptionRequestUseCase: GetConsumptionRequestUseCase
    lateinit var addSubscriptionPortionItemUseCase: AddSubscriptionPortionItemUseCase
    lateinit var isBiEnergyUseCase: IsBiEnergyUseCase
    lateinit var equilibreRepository: EquilibreRepository
    lateinit var getNewsfeedDataDbUseCase: GetNewsfeedDataDBUseCase
    lateinit var getNewsfeedInitialDepthInDaysUseCase: GetNewsfeedInitialDepthInDaysUseCase
    lateinit var buildEmailViewStateUseCase: INewsFeedDomainContract.BuildEmailViewStateUseCase
    lateinit var incrementAppRatingViewCounterUseCase: INewsFeedDomainContract.IncrementAppRatingViewCounterUseCase
    lateinit var needToShowAppRatingPopupUseCase: INewsFeedDomainContract.NeedToShowAppRatingPopupUseCase
    lateinit var resetHasUserClosedPopupUseCase: INewsFeedDomainContract.ResetHasUserClosedPopupUseCase
    lateinit var saveLoadCurveIndoorTemperaturesActivatedUseCase: SaveLoadCurveIndoorTemperaturesActivatedUseCase
    lateinit var shouldShowIndoorTemperaturePopupUseCase: ShouldShowIndoorTemperaturePopupUseCase

    /**
     * Set with value, not postValue, so the first observer gets Loading at once. Background chains
     * later replace it with postValue, and every timeline mediator below derives from this one
     * field.
     */
    internal val timelineViewState = MutableLiveData<TimelineViewState>().also {
        it.value = TimelineViewState.Loading
    }

    /**
     * Read-only view of timelineViewState, so the screen cannot write to the timeline.
     */
    val timelineState: LiveData<TimelineViewState>
        get() = timelineViewState

    /**
     * Each private mutable LiveData is paired with a read-only getter, so only this class can emit
     * on it.
     */
    private val loadMoreLiveData = MutableLiveData<Unit?>()
    val loadMore: LiveData<Unit?> get() = loadMoreLiveData

    private val searchingLiveData = MutableLiveData<Unit?>()
    val searching: LiveData<Unit?> get() = searchingLiveData

    /**
     * Internal rather than private so that EmailViewStateConsumer, in the same package, can post
     * the built e-mail state to it from the io thread.
     */
    internal val emailViewState = MutableLiveData<EmailViewState>()

    /** Whether the indoor temperatures popup is to be shown (IndoorTemperaturesPopupObserver posts it). */
    val shouldShowIndoorTemperaturesPopup = MutableLiveData<Boolean>()

    /**
     * The read-only side of emailViewState, which is filled by buildEmail.
     */
    val emailBlocViewState: LiveData<EmailViewState> get() = emailViewState

    private val widgetDeletedLiveData = MutableLiveData<Unit?>()
    val widgetDeleted: LiveData<Unit?> get() = widgetDeletedLiveData

    private val refreshingLiveData = MutableLiveData<Unit?>()
    val refreshing: LiveData<Unit?> get() = refreshingLiveData

    private val fullNameErrorLiveData = MutableLiveData<Unit?>()
    val fullNameError: LiveData<Unit?> get() = fullNameErrorLiveData

    /**
     * newsfeedDisposables holds only the current database observation of the feed. It is cleared
     * at the start of each loadNewsfeedItems, so two date ranges never feed the timeline at the
     * same time.
     */
    private val disposables = CompositeDisposable()
    private val newsfeedDisposables = CompositeDisposable()

    /**
     * Internal so that the success and error callbacks of buildPaymentBlocViewState can post to
     * it.
     */
    internal val paymentBlocViewState = MutableLiveData<PaymentBlocViewState>()
    val paymentBlocState: LiveData<PaymentBlocViewState> get() = paymentBlocViewState

    /**
     * Set to Loading on the calling thread by requestMyPaymentsViewState, then filled by its
     * success or error handler. Three read-only getters below expose this same LiveData.
     */
    internal val myPaymentsViewState = MutableLiveData<MyPaymentsViewState>()
    val myPaymentsState: LiveData<MyPaymentsViewState> get() = myPaymentsViewState

    /**
     * Starts from an empty EnumSet, so the UI state begins with no subscription state until the
     * challenges are fetched.
     */
    internal val helpfulChallengesStateFlow = MutableStateFlow(
        HelpfulChallengesUiState(EnumSet.noneOf(HelpfulChallengesSubscriptionState::class.java))
    )
    /**
     * Read-only view of the same flow; collectors always receive the latest value first.
     */
    val helpfulChallengesState = helpfulChallengesStateFlow.asStateFlow()

    /**
     * Must be set before tryToLoadInitialNewsfeedItems, loadNewsfeedItems or
     * requestShouldShowIndoorTemperaturesPopup, which read it without checking. Only
     * launchHelpfulChallengesDataUpdate tests isInitialized first.
     */
    lateinit var selectedTradeAgreement: TradeAgreement

    /**
     * Captured once, when the view model is built. refreshTimeline, the one-month range of the
     * indoor temperature popup and calendarDateTime all reuse this instant, so they keep the
     * moment the screen opened however long it stays open.
     */
    internal val now = LocalDateTime()
    /**
     * Insertion-ordered set: a row added twice is kept once, at the place where it was first
     * added.
     */
    internal val seenItems = LinkedHashSet<NewsFeedListItem>()

    init {
        // Fails early when the use case has not been injected; the action itself does not use it
        resetHasUserClosedPopupUseCase
        // Both start-up actions run off the main thread on the io scheduler, started when the view
        // model is constructed, and are subscribed under a fixed tag.
        Completable.fromAction(ResetHasUserClosedPopupAction())
            .subscribeOn(Schedulers.io())
            .subscribeCompletable("ResetHasUserClosedConsentPopup")

        // The false argument is handed to the action together with the lateinit use case.
        Completable.fromAction(SaveLoadCurveIndoorTemperaturesActivatedAction(saveLoadCurveIndoorTemperaturesActivatedUseCase, false))
            .subscribeOn(Schedulers.io())
            .subscribeCompletable("SaveLoadCurveIndoorTemperaturesPreference")
    }

    /**
     * Points Koin lookups of this component at the application-wide container.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * clear disposes every subscription held by each container but leaves the containers usable,
     * so work still running after the screen goes away stops emitting into these LiveData.
     */
    override fun onCleared() {
        disposables.clear()
        newsfeedDisposables.clear()
        super.onCleared()
    }

    /**
     * The use case runs on io, and doOnSuccess posts its result, which may be null, with postValue
     * because it arrives off the main thread. A failure goes to
     * BuildPaymentBlocViewStateErrorLambda instead, so the bloc keeps its previous value.
     */
    fun buildPaymentBlocViewState(tradeAgreement: TradeAgreement) {
        getPaymentBlocStateUseCase.value
            .execute(tradeAgreement)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(object : Consumer<PaymentBlocViewState?> {
                // Called once with the single result of the use case.
                override fun accept(viewState: PaymentBlocViewState?) {
                    paymentBlocViewState.postValue(viewState)
                }
            })
            .doOnError(BuildPaymentBlocViewStateErrorLambda(this))
            .subscribeSingle("GetPaymentBlocStateUseCase")
    }

    /**
     * Starts a continuous database observation of the feed rows between startDate and endDate for
     * the selected agreement, replacing any earlier observation. shouldShowSubscriptionItem is
     * passed to the database query; shouldConsumeRemote is passed to the loader step.
     */
    fun loadNewsfeedItems(
        startDate: Date?,
        endDate: Date?,
        shouldConsumeRemote: Boolean,
        shouldShowSubscriptionItem: Boolean
    ) {
        // An agreement without an entity returns silently: no state is posted and the previous
        // observation stays alive. An unset selectedTradeAgreement throws here instead.
        val tradeAgreementEntity = selectedTradeAgreement.tradeAgreementEntity
            ?: return

        // Cleared before building the new chain, so rows from the previous date range cannot
        // arrive after this call.
        newsfeedDisposables.clear()

        // The database stream is subscribed on io. The first filter and distinctUntilChanged drop
        // emissions before any work is done, distinctUntilChanged skipping a list equal to the one
        // just before it. From observeOn onward each step runs on the computation scheduler.
        // flatMapSingle waits for one Single per emission before the loader and doOnNext steps see
        // the value.
        val observable = getNewsfeedDataDbUseCase
            .execute(startDate, endDate, tradeAgreementEntity, shouldShowSubscriptionItem)
            .filter(LoadNewsfeedItemsNonEmptyFilter)
            .distinctUntilChanged()
            .map(LoadNewsfeedItemsAddSeenItems(this))
            .filter(LoadNewsfeedItemsHasWeatherAndConsumption(this))
            .observeOn(Schedulers.computation())
            .map(LoadNewsfeedItemsRemoveLonelyWeather(this))
            .map(LoadNewsfeedItemsMoveBillPayment(this))
            .map(LoadNewsfeedItemsSubscriptionPortion(this))
            .flatMapSingle(LoadNewsfeedItemsHelpfulChallenges(this))
            .map(LoadNewsfeedItemsLoader(shouldConsumeRemote))
            .doOnNext(LoadNewsfeedItemsPostData(this))
            .subscribeOn(Schedulers.io())
        // Holding the subscriber itself, which the CompositeDisposable accepts as a Disposable,
        // lets the next call or onCleared stop this observation.
        val subscriber = RxLogSubscriber<Any>("ObserveStartDateChange")
        observable.subscribe(subscriber)
        newsfeedDisposables.add(subscriber)
    }

    /**
     * Gets the energy consent type on io and turns it into a remote request. ignoreElement keeps
     * only completion or failure. onErrorResumeNext swaps a failure for the Completable of the
     * error handler, and if that completes the reload still follows. The delay waits
     * REMOTE_CONSUMPTION_REQUEST_DELAY_MS after completion, 1000 ms, so TimelineReloadModelAction
     * starts about one second after the request ends.
     */
    fun requestLoadMore() {
        getEnergyConsentTypeUseCase.value
            .execute()
            .subscribeOn(Schedulers.io())
            .flatMap(LoadMoreConsentRequest(this))
            .ignoreElement()
            .onErrorResumeNext(LoadMoreErrorHandler(this))
            .delay(REMOTE_CONSUMPTION_REQUEST_DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
            .doOnComplete(TimelineReloadModelAction(this))
            .subscribeCompletable("GetConsumptionRequestUseCase")
    }

    /**
     * Uses value rather than postValue, so it has to be called on the main thread. Observers see
     * Loading before the use case answers.
     */
    fun requestMyPaymentsViewState(tradeAgreement: TradeAgreement) {
        myPaymentsViewState.value = MyPaymentsViewState.Loading

        getMyPaymentsViewStateUseCase.value
            .execute(tradeAgreement)
            .doOnSuccess(MyPaymentsViewStateObserver(this))
            .doOnError(MyPaymentsViewStateErrorHandler(this))
            .subscribeSingle("GetMyPaymentsViewStateUseCase")
    }

    /**
     * Picks the first error that applies, in a fixed order. An agreement without an entity gives
     * EligibilityError. A bi-energy agreement whose contracts are all terminated gives
     * BothTerminatedContractError. A first terminated contract for electricity gives
     * EligibilityError if bi-energy and TerminatedContractError otherwise. Any other case asks
     * shouldShowNewsFeedUseCase whether to load.
     */
    fun tryToLoadInitialNewsfeedItems() {
        val tradeAgreement = selectedTradeAgreement
        val target = timelineViewState
        // postValue makes this branch callable from any thread; nothing further is loaded.
        val tradeAgreementEntity = tradeAgreement.tradeAgreementEntity ?: run {
            target.postValue(TimelineViewState.EligibilityError)
            return
        }

        if (isBiEnergyUseCase.execute(tradeAgreementEntity)) {
            // Resolves the injected use case; its termination check is done below
            isTradeAgreementTerminatedUseCase.value
            // all is true on an empty list, so a bi-energy agreement with no contracts at all also
            // ends with BothTerminatedContractError.
            if (tradeAgreementEntity.contractList.all(IsContractTerminatedUseCase::isTerminated)) {
                // A new error instance is built on each call, so observers get a fresh value every
                // time.
                target.postValue(TimelineViewState.BothTerminatedContractError())
                return
            }
        }

        // Same check as above, asked again so the branches below know whether the agreement is
        // bi-energy.
        val isBiEnergy = isBiEnergyUseCase.execute(tradeAgreementEntity)
        // Only the first terminated contract in list order counts. If it is not for electricity,
        // loading goes on even when a later terminated contract is.
        val terminatedContract = tradeAgreementEntity.contractList.firstOrNull {
            // Forces the lazy injection only; the result comes from the companion function on the
            // next line.
            isContractTerminatedUseCase.value
            IsContractTerminatedUseCase.isTerminated(it)
        }
        // Null when no contract is terminated or the terminated one has no offer. The electricity
        // branch is then skipped.
        val energy = terminatedContract?.offer?.energy

        // For a bi-energy agreement this is reached only when at least one contract is still
        // active, since the all-terminated case returned above.
        if (energy == Transco01.ELECTRICITE) {
            var errorState: TimelineViewState = TimelineViewState.EligibilityError
            if (!isBiEnergy) {
                // Day without a leading zero, full French month name and four-digit year.
                val formatter = DateTimeFormat.forPattern("d MMMM yyyy").withLocale(Locale.FRANCE)
                // A null ending date gives the error a null text instead of failing.
                val endingDate = terminatedContract?.endingDate
                errorState = TimelineViewState.TerminatedContractError(
                    endingDate?.toString(formatter)
                )
            }
            target.postValue(errorState)
            return
        }

        // Each emission of the use case is mapped to a view state, then either triggers a load or
        // is posted by the second mapper.
        shouldShowNewsFeedUseCase.value
            .execute(tradeAgreementEntity)
            .map(TryToLoadInitialNewsfeedItemsViewStateMapper(this))
            .map(TryToLoadInitialNewsfeedItemsLoadOrPost(this))
            .subscribeObservable("tryToLoadNewsfeedItems")
    }

    // region members the screen reads

    val getNotificationConsentCellUseCase: GetNotificationConsentCellUseCase by inject()
    /**
     * Resolved from Koin on first access; public so the screen reads it directly.
     */
    val getCalendarContractTypeTagUseCase: GetCalendarContractTypeTagUseCase by inject()
    val getCalendarTypeUseCase: GetCalendarTypeUseCase by inject()
    /**
     * Built by the provider on first read of value, under the same synchronized lazy rule as the
     * injections above.
     */
    val getHelpfulChallengesSubscriptionStatesUseCase =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, GetHelpfulChallengesSubscriptionStatesUseCaseProvider(this))
    val isHelpfulChallengesFeatureVisibleUseCase =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, IsHelpfulChallengesFeatureVisibleUseCaseProvider(this))
    /**
     * Public Lazy: callers read value to get the use case.
     */
    val billItemInFirstUseCase = inject<BillItemInFirstUseCase>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * The provider gets this view model so it can build the use case from the view model's own
     * dependencies.
     */
    val getDeeplinkUseCase = lazy(LazyThreadSafetyMode.SYNCHRONIZED, GetDeeplinkUseCaseProvider(this))
    val updateEquilibreSubscriptionStatus =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, UpdateEquilibreSubscriptionStatusProvider(this))

    /** The agreement shown; the screen sets it under this name. */
    var tradeAgreement: TradeAgreement
        get() = selectedTradeAgreement
        set(value) {
            selectedTradeAgreement = value
        }

    /** The timeline's rows, each time a load gives data. */
    val timelineLiveData: LiveData<List<NewsFeedListItem>> =
        MediatorLiveData<List<NewsFeedListItem>>().apply {
            addSource(timelineViewState) { if (it is TimelineViewState.Data) value = it.items }
        }

    /** The timeline's states other than data and loading (the errors the screen shows). */
    val timelineErrorLiveData: LiveData<TimelineViewState> =
        MediatorLiveData<TimelineViewState>().apply {
            addSource(timelineViewState) {
                // Loading is compared with equals against the single Loading value.
                if (it !is TimelineViewState.Data && it != TimelineViewState.Loading) value = it
            }
        }

    /** The contracts of the agreement last asked for by [getFamilyContract]. */
    val familyContractLiveData = MutableLiveData<List<Any?>?>()

    /** Error of the last load-more, the loader row shows it. */
    val loadMoreErrorState = MutableLiveData<LoadMoreErrorState>()
    /**
     * Same LiveData as loadMoreErrorState, exposed read-only.
     */
    val loadByState: LiveData<LoadMoreErrorState> get() = loadMoreErrorState

    /**
     * Both getters return myPaymentsViewState, so their observers get exactly the same values as
     * myPaymentsState.
     */
    val myPaymentsInfoLiveData: LiveData<MyPaymentsViewState> get() = myPaymentsViewState
    val billPayement: LiveData<MyPaymentsViewState> get() = myPaymentsViewState

    /**
     * Written by TelefactKeyReceiver and TelefactKeyErrorHandler; telefactKeyLiveData exposes it
     * read-only.
     */
    val telefactKeyState = MutableLiveData<TelefactKeyState>()
    val telefactKeyLiveData: LiveData<TelefactKeyState> get() = telefactKeyState

    /** Tracking tag of the calendar's contract type. */
    val calendarContractTypeTag = MutableLiveData<String>()

    /** The calendar's events (the timeline's dated rows): the feed redraws on each change. */
    val calendarEventsLiveData: LiveData<List<NewsFeedListItem>> get() = timelineLiveData

    /** The load curve's consent status asked from the feed (NewsFeedConsentStatusObserver draws it). */
    val consentStatus = MutableLiveData<NewsFeedConsentStatus>()

    /**
     * Asks the payment service's telefact key for [tradeAgreement] (the bill payment page's
     * key): TelefactKeyReceiver posts the key, TelefactKeyErrorHandler the failure.
     */
    fun requestTelefactKey(tradeAgreement: TradeAgreement) {
        // A new use case instance is built on each call rather than injected. The request runs on
        // io, and each outcome is handed to a new receiver or handler built with this view model.
        GetTelefactKeyUseCase().execute(tradeAgreement)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { TelefactKeyReceiver(this).invoke(it) }
            .doOnError { TelefactKeyErrorHandler(this).invoke(it) }
            .subscribeSingle("GetTelefactKeyUseCase")
    }

    /**
     * The load curve of [date] is asked: loading, then the curve when the consent is accepted and
     * valid, the waiting screen while its data is awaited, the consent when not accepted.
     */
    fun updateLoadCurveConsent(date: Date?) {
        // Uses value rather than postValue, so it must be called on the main thread. Any answer
        // other than YES gives CONSENT without checking validity. YES with isValid true gives
        // LOAD_CURVE and with false gives WAITING_DATA. Any failure in either call becomes ERROR,
        // so doOnSuccess always posts a status.
        consentStatus.value = NewsFeedConsentStatus.LOADING
        val useCase = getLoadCurveConsentStateUseCase.value
        useCase.execute()
            .flatMap { value ->
                if (value != ConsentValue.YES) Single.just(NewsFeedConsentStatus.CONSENT)
                else useCase.isValid().map { if (it) NewsFeedConsentStatus.LOAD_CURVE else NewsFeedConsentStatus.WAITING_DATA }
            }
            .onErrorReturnItem(NewsFeedConsentStatus.ERROR)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { consentStatus.postValue(it) }
            .subscribeSingle("GetLoadCurveConsentStateUseCase")
    }

    /** End of the calendar's range: the moment the screen opened. */
    val calendarDateTime: LocalDateTime get() = now

    /** After a load-more: the timeline's state is worked out again from the start. */
    override fun determineTimelineState() {
        // Re-runs every eligibility check before deciding whether to load, so a change of
        // agreement state shows up after a load-more.
        tryToLoadInitialNewsfeedItems()
    }

    /** Loads the timeline of the agreement from the start. */
    fun newsFeed() {
        // Same entry point as determineTimelineState.
        tryToLoadInitialNewsfeedItems()
    }

    /**
     * Alias of requestMyPaymentsViewState, with the same main-thread rule.
     */
    fun getMyPaymentsInfo(tradeAgreement: TradeAgreement) {
        requestMyPaymentsViewState(tradeAgreement)
    }

    fun getFamilyContract(tradeAgreement: TradeAgreement) {
        // Set synchronously, so it must be called on the main thread. It posts null when the
        // agreement has no entity.
        familyContractLiveData.value = tradeAgreement.tradeAgreementEntity?.contractList
    }

    fun refreshCalendarForDateRange(
        startDate: Date?,
        endDate: Date?,
        shouldConsumeRemote: Boolean,
        shouldShowSubscriptionItem: Boolean
    ) {
        // Runs a full loadNewsfeedItems, so the previous range's observation is dropped.
        loadNewsfeedItems(startDate, endDate, shouldConsumeRemote, shouldShowSubscriptionItem)
    }

    /**
     * Fetches the agreement's helpful challenges states, then runs [onEligible] unless it is
     * ineligible and [onDeeplinkMatch] when the app was opened on the challenges' deeplink.
     */
    fun launchHelpfulChallengesDataUpdate(onEligible: () -> Unit, onDeeplinkMatch: () -> Unit) {
        // Returns quietly when no agreement has been set or it has no entity, so neither callback
        // runs.
        if (!::selectedTradeAgreement.isInitialized) return
        // The lazy's value is cast to the use case type. The fetch runs on io, and observeOn moves
        // the success lambda, and so both callbacks, to the main thread.
        val tradeAgreementEntity = selectedTradeAgreement.tradeAgreementEntity ?: return
        (getHelpfulChallengesSubscriptionStatesUseCase.value as GetHelpfulChallengesSubscriptionStatesUseCase)
            .execute(tradeAgreementEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(LaunchHelpfulChallengesDataUpdateLambda(this, onEligible, onDeeplinkMatch))
            .subscribeSingle("LaunchHelpfulChallengesDataUpdate")
    }

    /** Refreshes the agreement's equilibre subscription, then runs [onSuccess]. */
    fun getNewEquilibre(tradeAgreement: TradeAgreement, onSuccess: () -> Unit) {
        // The request runs on io and both outcomes are handled on the main thread. onSuccess is
        // called only through the success lambda, so a failure never runs it.
        equilibreRepository.getSiteContent(tradeAgreement)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(GetNewEquilibreSuccessLambda(this, tradeAgreement, onSuccess))
            .doOnError(GetNewEquilibreErrorLambda(tradeAgreement))
            .subscribeSingle("GetSiteContent")
    }

    /**
     * Asks the web services for the timeline's data of the agreement (kept in the local stores),
     * then runs [onRefreshed] on the main thread; a failure becomes the timeline's state
     * (HandleErrorStateLambda: no data yet, onboarding, expired session, error). The onboarding
     * comes with the first data, which are then stored: [onRefreshed] runs too, so the rows are
     * there when the onboarding closes.
     */
    fun refreshTimeline(onRefreshed: () -> Unit) {
        // No subscribeOn here, so the work runs on the subscribing thread unless the use case
        // schedules itself. Everything after observeOn runs on the main thread. On failure the
        // doOnError callbacks run in order: HandleErrorStateLambda posts the state first, then the
        // onboarding check may call onRefreshed.
        refreshTimelineDataUseCase.execute(now, false, true)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(onRefreshed)
            .doOnError(HandleErrorStateLambda(this))
            .doOnError { if ((it as? DailyConsumptionsDataConsentException)?.viewState is DailyConsumptionsDataViewState.OnBoarding) onRefreshed() }
            .subscribeCompletable("RefreshTimelineDataUseCase")
    }

    /**
     * Whether the popup presenting the indoor temperatures is due (over the last month of the
     * agreement), posted to [shouldShowIndoorTemperaturesPopup].
     */
    fun requestShouldShowIndoorTemperaturesPopup() {
        // Returns without posting when the agreement has no entity. Joda's minusMonths keeps the
        // day of the month where it can and clamps it otherwise, so a 31st minus one month falls
        // on the 30th of a 30-day month.
        val accordContractId = selectedTradeAgreement.tradeAgreementEntity?.id ?: return
        shouldShowIndoorTemperaturePopupUseCase
            .execute(now.minusMonths(1).toDate(), now.toDate(), accordContractId)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(IndoorTemperaturesPopupObserver(this))
            .subscribeSingle("ShouldShowIndoorTemperaturePopupUseCase")
    }

    /** Follows the calendar's type and publishes its tracking tag. */
    fun observeCalendarTypeTag() {
        // No scheduler is set, so each type change reaches CalendarTypeTagObserver on the thread
        // where the use case emits.
        getCalendarTypeUseCase.observeCalendarType()
            .doOnNext(CalendarTypeTagObserver(this))
            .subscribeObservable("observeCalendarTypeTag")
    }

    /** Builds the e-mail to the customer service from [source]. */
    fun buildEmail(source: SourceMail) {
        // Uses the Koin-injected builder, not the lateinit buildEmailViewStateUseCase. The state
        // is built on io and handed to EmailViewStateConsumer, which posts it to emailViewState.
        injectedBuildEmailViewStateUseCase.value
            .run(sourceMail = source)
            .subscribeOn(Schedulers.io())
            .doOnSuccess(EmailViewStateConsumer(this))
            .subscribeSingle("BuildEmailViewStateUseCase")
    }

    /**
     * The carousel was shown: one more screen seen counts toward the app-rating popup, and the
     * timeline turns to TimelineViewState.AppRating when the popup is due (AppRatingPopupObserver).
     */
    fun notifyAppRatingPopupIfNeeded() {
        (incrementAppRatingViewCounterUseCase as com.zalvonex.edfetmoi.domain.usecase.apprating.IncrementAppRatingViewCounterUseCase)
            .execute()
            .andThen(io.reactivex.Single.defer {
                (needToShowAppRatingPopupUseCase as com.zalvonex.edfetmoi.domain.usecase.apprating.NeedToShowAppRatingPopupUseCase).execute()
            })
            .subscribeOn(Schedulers.io())
            .doOnSuccess(AppRatingPopupObserver(this))
            .subscribeSingle("NotifyAppRatingPopupIfNeeded")
    }
    // endregion

    companion object {
        /** Wait between a load-more's remote request and the timeline's reload. */
        private const val REMOTE_CONSUMPTION_REQUEST_DELAY_MS = 1_000L
    }
}
