/*
 * Backs the challenge life screen. It builds the ordered list of tile types once, and it loads the
 * stored challenge follow-up for the session's default trade agreement into UI states for the
 * consumption monitoring, sprint and history tiles. It also revokes the challenge consent when the
 * customer unsubscribes. Each tile has a MutableStateFlow and a read-only StateFlow that the
 * screen collects; the helper lambda classes in this package write into the internal ones. The
 * three loaders read the same datastore but subscribe separately, so each tile reaches its own
 * Loading, Error or content state on its own. Member extensions turn dates and floats into French
 * labels.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.extension.capitalizeFirst
import com.zalvonex.edfetmoi.common.utils.extension.toLocalDate
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.domain.usecase.ejptempo.GetGestesUtilesRedirectUrlUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetNotificationConsentCellUseCase
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.ChallengeSuiviDatastore
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeMonitoringResult
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ConsumptionPeriodStatus
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SuiviSprintStatus
import com.zalvonex.edfetmoi.legacydatastores.types.DateAdapter
import com.zalvonex.edfetmoi.presentation.common.theme.FailedStatusColor
import com.zalvonex.edfetmoi.presentation.common.theme.FailureChipColor
import com.zalvonex.edfetmoi.presentation.common.theme.FailureTitleColor
import com.zalvonex.edfetmoi.presentation.common.theme.PendingColor
import com.zalvonex.edfetmoi.presentation.common.theme.SuccessColor
import com.zalvonex.edfetmoi.presentation.common.theme.WarningColor
import com.zalvonex.edfetmoi.presentation.common.viewmodel.KoinBaseViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.core.app.NotificationManagerCompat
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.asFlowable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HelpfulChallengesLifeViewModel(
    helpfulChallengesViewModelResources: LinkedHashMap<Int, String>,
    private val requestUpdateConsentUseCase: RequestUpdateConsentUseCase,
    internal val getGestesUtilesRedirectUrlUseCase: GetGestesUtilesRedirectUrlUseCase,
    internal val getNotificationConsentCellUseCase: GetNotificationConsentCellUseCase,
    private val challengeSuiviDatastore: ChallengeSuiviDatastore,
) : KoinBaseViewModel() {

    /**
     * Looked up by R.string id; a missing id gives null, which most callers turn into empty text
     * with orEmpty or ?: "".
     */
    internal val resources: Map<Int, String> = helpfulChallengesViewModelResources

    /**
     * Shared with ChallengeSprintLambda and IsChallengeFinishedLambda, which decode the stored
     * timespan values through it into Date.
     */
    internal val dateAdapter = DateAdapter()

    /**
     * Guard for initialiseDataSource; it is never reset, so the tiles load once per view model
     * instance.
     */
    private var isDataSourceInitialised: Boolean = false

    /**
     * Filled on the first read of dataSource and returned as is afterwards.
     */
    private lateinit var homeCells: List<HelpfulChallengesHomeCellType>

    /**
     * Set when the customer asks to turn notifications on from this screen; the next onResume
     * then checks whether they were turned on.
     */
    var notificationActivationRequested: Boolean = false

    /**
     * The page's tiles, top to bottom: the logo, the notification prompt when the customer refused
     * the notifications (NotificationConsentCellsLogic), the title, the countdown in the days
     * before the marathon starts (the end of October), then the marathon's follow-up (consumption,
     * current sprint, sprint history), the tips, the analysis of the data, the gifts, the rules,
     * the unsubscribe link and the bottom logo. Worked out once.
     */
    val dataSource: List<HelpfulChallengesHomeCellType>
        get() {
            // Built on the first read only. Later reads return the cached list, so a change of
            // notification consent or of date while this view model lives doesn't change the
            // tiles.
            if (!::homeCells.isInitialized) {
                val cells = mutableListOf(HelpfulChallengesHomeCellType.HEADER_LOGO)
                // Runs right after HEADER_LOGO is added because it appends to the same list, so
                // the NOTIFICATION tile, when added, lands second.
                NotificationConsentCellsLogic(this, cells).invoke()
                cells += HelpfulChallengesHomeCellType.TITLE_HELPFUL_CHALLENGES
                // The countdown and the four follow-up tiles exclude each other: inside the
                // October window the page has COUNTDOWN and no consumption, sprint or history
                // tiles.
                if (isWithinOctoberWindow()) {
                    cells += HelpfulChallengesHomeCellType.COUNTDOWN
                } else {
                    cells += listOf(
                        HelpfulChallengesHomeCellType.TITLE_FOLLOW_MARATHON,
                        HelpfulChallengesHomeCellType.CONSUMPTION_MONITORING,
                        HelpfulChallengesHomeCellType.SPRINT_TILE,
                        HelpfulChallengesHomeCellType.HISTORY,
                    )
                }
                cells += listOf(
                    HelpfulChallengesHomeCellType.TIPS,
                    HelpfulChallengesHomeCellType.DATA_ANALYSIS,
                    HelpfulChallengesHomeCellType.GIFTS,
                    HelpfulChallengesHomeCellType.RULES,
                    HelpfulChallengesHomeCellType.UNSUBSCRIBE,
                    HelpfulChallengesHomeCellType.FOOTER_LOGO,
                )
                homeCells = cells
            }
            return homeCells
        }

    /** Loads the monitoring and history tiles once; the screen calls this on every composition. */
    fun initialiseDataSource() {
        // The flag is set before the loads start, so a call made while they are still running
        // returns at once. The three loads subscribe separately and may write their states in any
        // order.
        if (isDataSourceInitialised) return
        isDataSourceInitialised = true
        getChallengeMonitoring()
        getChallengeHistory()
        getChallengeSprint()
    }

    /** The sprint tile follows the stored follow-up's ongoing sprint (ChallengeSprintLambda). */
    private fun getChallengeSprint() {
        // Without a default trade agreement nothing subscribes, and sprintTileState stays at
        // Loading.
        val tradeAgreementEntity = Session.defaultTradeAgreement?.tradeAgreementEntity ?: return
        // doOnNext runs for each emission, so every update of the stored follow-up picks the
        // ongoing sprint again. doOnError sets Error but lets the error go on downstream.
        subscribeWithErrorLog(
            challengeSuiviDatastore.getChallengeSuivi(tradeAgreementEntity.id).asFlowable()
                .doOnNext(ChallengeSprintLambda(this))
                .doOnError(ChallengeSprintErrorLambda(this)),
            "getChallengeSprint Failed"
        )
    }

    /**
     * The customer leaves the challenges: the challenge consent of the selected agreement is
     * revoked. consentUpdateState goes through loading, then success or failure.
     */
    fun unsubscribeClient() {
        // Without a default trade agreement nothing is sent, and consentUpdateState keeps its
        // current value.
        val tradeAgreementEntity = Session.defaultTradeAgreement?.tradeAgreementEntity ?: return
        // Only the CHALLENGE_CONSO consent is set to NO, and a missing mail is sent as an empty
        // string. The request runs on the io scheduler, while the state writes happen on the main
        // thread.
        val completable = requestUpdateConsentUseCase(
            tradeAgreementEntity.bp.id,
            tradeAgreementEntity.id,
            tradeAgreementEntity.bp.mail.orEmpty(),
            mapOf(ConsentType.CHALLENGE_CONSO to ConsentValue.NO)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ConsentUpdateLoadingLambda(this))
            .doOnComplete {
                mutableConsentUpdateState.value = HelpfulChallengesLifeViewState.ConsentUpdateSuccess.INSTANCE
            }
            .doOnError(ConsentUpdateFailedLambda(this))
        // toSingleDefault(Unit) turns completion into a single Unit value. An error still ends the
        // stream as an error, after ConsentUpdateFailedLambda has run.
        subscribeWithErrorLog(completable.toSingleDefault(Unit), "unsubscribeClient")
    }

    /**
     * After the customer was sent to turn notifications on, runs [onNotificationsEnabled] once
     * they are on. The request is consumed either way.
     */
    fun refreshNotificationState(onNotificationsEnabled: () -> Unit) {
        // The flag is cleared before the check, so the callback runs at most once per request. A
        // request where notifications stay off is dropped, not retried on the next call.
        if (!notificationActivationRequested) return
        notificationActivationRequested = false
        // Checks the system notification setting for the app through the Context from
        // ToothpickUtils, not any consent stored by the app.
        if (NotificationManagerCompat.from(ToothpickUtils.getContext()).areNotificationsEnabled()) {
            onNotificationsEnabled()
        }
    }

    /**
     * Starts at ConsentUpdateLoading, the same value ConsentUpdateLoadingLambda writes, so a
     * collector already sees loading before unsubscribeClient runs.
     */
    internal val mutableConsentUpdateState = MutableStateFlow<HelpfulChallengesLifeViewState>(value = HelpfulChallengesLifeViewState.ConsentUpdateLoading.INSTANCE)
    val consentUpdateState = mutableConsentUpdateState.asStateFlow()

    /**
     * Each tile state starts at Loading and keeps it until its loader writes, which never happens
     * without a default trade agreement.
     */
    private val mutableConsumptionMonitoringState = MutableStateFlow<LifeConsumptionMonitoringTileUiState>(value = LifeConsumptionMonitoringTileUiState.Loading)
    val consumptionMonitoringState = mutableConsumptionMonitoringState.asStateFlow()

    /**
     * Internal so that ChallengeSprintLambda and ChallengeSprintErrorLambda can write it.
     */
    internal val mutableSprintTileState = MutableStateFlow<LifeSprintTileUiState>(value = LifeSprintTileUiState.Loading)
    val sprintTileState = mutableSprintTileState.asStateFlow()

    private val mutableSprintHistoryState = MutableStateFlow<SprintHistoryUiState>(value = SprintHistoryUiState.Loading)
    val sprintHistoryState = mutableSprintHistoryState.asStateFlow()

    /**
     * Only IN_CALCULATION is drawn dotted, with the pending colour. ERREUR and FAILED share the
     * failed colour but have different labels, and a missing string gives an empty label.
     */
    private fun buildStatusParam(status: SuiviSprintStatus): StatusParam {
        return when (status) {
            SuiviSprintStatus.IN_CALCULATION -> StatusParam(
                status = resources[R.string.eco_challenge_history_in_calculation] ?: "",
                statusColor = PendingColor,
                isDotted = true
            )

            SuiviSprintStatus.ERREUR -> StatusParam(
                status = resources[R.string.eco_challenge_history_invalidated] ?: "",
                statusColor = FailedStatusColor,
                isDotted = false
            )

            SuiviSprintStatus.FAILED -> StatusParam(
                status = resources[R.string.eco_challenge_history_failed] ?: "",
                statusColor = FailedStatusColor,
                isDotted = false
            )

            SuiviSprintStatus.VALIDATED -> StatusParam(
                status = resources[R.string.eco_challenge_history_successful] ?: "",
                statusColor = SuccessColor,
                isDotted = false
            )
        }
    }

    fun getChallengeHistory() {
        // switchIfEmpty turns a flow that completes without any emission into one follow-up with
        // null content, which ends as Empty rather than staying at Loading.
        val loadedChallengeHistory: Flowable<SqliteChallengeSuivi> = Session.defaultTradeAgreement?.tradeAgreementEntity?.let { tradeAgreementEntity ->
            challengeSuiviDatastore.getChallengeSuivi(tradeAgreementEntity.id).asFlowable()
                .switchIfEmpty(Flowable.just(SqliteChallengeSuivi(tradeAgreementEntity.id, null, null)))
        } ?: return

        // map is used for its side effect: it writes the state and emits Unit. onErrorReturn
        // writes Error and then completes the stream, so later updates of the stored data are no
        // longer shown.
        val disposable = loadedChallengeHistory.map { challengeSuivi ->
            val pastSprints = challengeSuivi.content?.challengeLife?.challenges?.filter {
                // A sprint counts only once its end date is in the past. Sprints without an end
                // date are left out.
                it.type == "SPRINT" && it.timespan?.endDate?.let { endDate -> dateAdapter.decode(endDate) }?.isDateInPast() == true
            }

            // Null content, no challenges or no finished sprint all give Empty.
            mutableSprintHistoryState.value =
                if (pastSprints.isNullOrEmpty()) {
                    SprintHistoryUiState.Empty
                } else {
                    // Badges cycle with the sorted position: items 0, 1 and 2 get orange, green
                    // and blue, and item 3 starts again with orange.
                    val badges: List<Int> = listOf(
                        R.drawable.badge_historique_orange,
                        R.drawable.badge_historique_green,
                        R.drawable.badge_historique_blue
                    )

                    // Sprints are sorted by their raw stored start dates, earliest first, so the
                    // badge colours follow that order.
                    SprintHistoryUiState.Success(
                        pastSprints.sortedWith(SprintStartComparator()).mapIndexed { i, lastSprintBrut ->
                            val state = challengeSuivi.content?.suiviSprints?.find {
                                // The status comes from suiviSprints by matching
                                // challengeIdentifier, then by exact enum name. "VALIDATED" maps
                                // to VALIDATED, while "validated", an unknown name or no matching
                                // entry all give ERREUR, shown as invalidated.
                                it.challengeIdentifier == lastSprintBrut.challengeIdentifier
                            }?.sprintStatus?.let { status ->
                                SuiviSprintStatus.values().find { sessionStatus ->
                                    (sessionStatus.name == status)
                                }
                            } ?: SuiviSprintStatus.ERREUR

                            // The filter only ensured an end date. A past sprint without a start
                            // date throws here, and onErrorReturn then turns the whole history
                            // tile into Error.
                            val startDate = dateAdapter.decode(lastSprintBrut.timespan?.startDate!!)

                            val endDate = dateAdapter.decode(lastSprintBrut.timespan?.endDate!!)

                            val statusParam = buildStatusParam(state)
                            // Unlike the sprint tile, the month comes straight from the start
                            // date, in French, without the one-day shift of formatDateLabel. The
                            // objective is the threshold with its sign inverted, so a threshold of
                            // 10.0 reads "-10%".
                            SprintHistoryItem(
                                month = SimpleDateFormat("MMMM", Locale.FRANCE).format(startDate).capitalizeFirst(),
                                period = formatDateRange(startDate, endDate),
                                status = statusParam.status,
                                statusColor = statusParam.statusColor,
                                isDotted = statusParam.isDotted,
                                objective = lastSprintBrut.removalSuccessThreshold.formatPercent(removeSuffix = false),
                                image = badges[i % 3]
                            )
                        }.filterNotNull()
                    )
                }
        }.onErrorReturn {
            mutableSprintHistoryState.value = SprintHistoryUiState.Error
        }
        subscribeWithErrorLog(disposable, "getChallengeSprint Failed")
    }

    fun getChallengeMonitoring() {
        // As in getChallengeHistory, an empty flow becomes a follow-up with null content; here
        // that means no marathon, and so the Error state.
        val loadedChallengeMonitoring: Flowable<SqliteChallengeSuivi> = Session.defaultTradeAgreement?.tradeAgreementEntity?.let { tradeAgreementEntity ->
            challengeSuiviDatastore.getChallengeSuivi(tradeAgreementEntity.id).asFlowable()
                .switchIfEmpty(Flowable.just(SqliteChallengeSuivi(tradeAgreementEntity.id, null, null)))
        } ?: return
        val disposable = loadedChallengeMonitoring.map { challengeSuivi ->
            val marathon = challengeSuivi.content?.challengeLife?.challenges?.find {
                it.type == "MARATHON"
            }
            val relativeDrop = marathon?.removedConsumptionPercentage
            val absoluteValue = marathon?.removedConsumption?.energyMeter?.total
            // Unknown status names map to null, which sends the follow-up to the in-progress
            // branch.
            val consumptionPeriodStatus = challengeSuivi.content?.challengeMonitoring?.consumptionPeriodStatus?.let { status ->
                ConsumptionPeriodStatus.values().find {
                    it.name == status
                }
            }
            val endComparison = marathon?.timespan?.endDate?.let { dateAdapter.decode(it) }.isDateInPast()
            // Unlike the status above, valueOf throws on an unknown result name; onErrorReturn
            // then sets Error and ends the stream.
            val result = challengeSuivi.content?.challengeMonitoring?.result?.let { ChallengeMonitoringResult.valueOf(it) }

            // A missing drop or value gives Error. An ended marathon with status IS_FINISHED gives
            // a ChallengeFinished tile, and anything else gives InProgress. In both branches a
            // null result gives Error, while OK, VALIDATION_FAILURE and FAILURE choose the image,
            // texts and colours.
            mutableConsumptionMonitoringState.value = when {
                ((relativeDrop == null) || (absoluteValue == null)) -> {
                    LifeConsumptionMonitoringTileUiState.Error
                }

                // Both must hold. A past end date with an unfinished status, or IS_FINISHED with a
                // future end date, falls to the InProgress texts.
                endComparison && (consumptionPeriodStatus == ConsumptionPeriodStatus.IS_FINISHED) -> {
                    when (result) {
                        ChallengeMonitoringResult.OK -> {
                            // Only the finished tiles carry isWon, which is true just for OK. The
                            // updateDate shown is the consumption period's end date moved one day
                            // on by formatDateLabel.
                            LifeConsumptionMonitoringTileUiState.ChallengeFinished(
                                percentage = relativeDrop.formatPercent(removeSuffix = false),
                                image = R.drawable.helpful_challenges_victory,
                                title = R.string.eco_challenge_final_sufficient_drop_title,
                                textColor = SuccessColor,
                                subtitle = R.string.eco_challenge_final_sufficient_drop_description,
                                borderColor = SuccessColor,
                                variationValue = absoluteValue.formatKwh(),
                                updateDate = marathon?.consumptionPeriod?.endDate?.let { dateAdapter.decode(it) }.formatDateLabel(withDay = true),
                                isWon = true
                            )
                        }

                        ChallengeMonitoringResult.VALIDATION_FAILURE -> {
                            LifeConsumptionMonitoringTileUiState.ChallengeFinished(
                                percentage = relativeDrop.formatPercent(removeSuffix = false),
                                image = R.drawable.helpful_challenges_insufficient,
                                title = R.string.eco_challenge_final_insufficient_drop_title,
                                textColor = WarningColor,
                                subtitle = R.string.eco_challenge_final_insufficient_drop_description,
                                borderColor = WarningColor,
                                variationValue = absoluteValue.formatKwh(),
                                updateDate = marathon?.consumptionPeriod?.endDate?.let { dateAdapter.decode(it) }.formatDateLabel(withDay = true),
                                isWon = false
                            )
                        }

                        ChallengeMonitoringResult.FAILURE -> {
                            // FAILURE is the only result whose title colour and border colour
                            // differ.
                            LifeConsumptionMonitoringTileUiState.ChallengeFinished(
                                percentage = relativeDrop.formatPercent(removeSuffix = false),
                                image = R.drawable.helpful_challenges_failed,
                                title = R.string.eco_challenge_final_insufficient_drop_title,
                                textColor = FailureTitleColor,
                                subtitle = R.string.eco_challenge_final_rise_description,
                                borderColor = FailureChipColor,
                                variationValue = absoluteValue.formatKwh(),
                                updateDate = marathon?.consumptionPeriod?.endDate?.let { dateAdapter.decode(it) }.formatDateLabel(withDay = true),
                                isWon = false
                            )
                        }

                        else -> LifeConsumptionMonitoringTileUiState.Error
                    }
                }

                else -> {
                    when (result) {
                        ChallengeMonitoringResult.OK -> {
                            LifeConsumptionMonitoringTileUiState.InProgress(
                                percentage = relativeDrop.formatPercent(removeSuffix = false),
                                image = R.drawable.helpful_challenges_victory,
                                title = R.string.eco_challenge_compare_sufficient_drop_title,
                                textColor = SuccessColor,
                                subtitle = R.string.eco_challenge_compare_sufficient_drop_description,
                                borderColor = SuccessColor,
                                variationValue = absoluteValue.formatKwh(),
                                updateDate = marathon?.consumptionPeriod?.endDate?.let { dateAdapter.decode(it) }.formatDateLabel(withDay = true)
                            )
                        }

                        ChallengeMonitoringResult.VALIDATION_FAILURE -> {
                            LifeConsumptionMonitoringTileUiState.InProgress(
                                percentage = relativeDrop.formatPercent(removeSuffix = false),
                                image = R.drawable.helpful_challenges_insufficient,
                                title = R.string.eco_challenge_compare_insufficient_drop_title,
                                textColor = WarningColor,
                                subtitle = R.string.eco_challenge_compare_insufficient_drop_description,
                                borderColor = WarningColor,
                                variationValue = absoluteValue.formatKwh(),
                                updateDate = marathon?.consumptionPeriod?.endDate?.let { dateAdapter.decode(it) }.formatDateLabel(withDay = true)
                            )
                        }

                        ChallengeMonitoringResult.FAILURE -> {
                            LifeConsumptionMonitoringTileUiState.InProgress(
                                percentage = relativeDrop.formatPercent(removeSuffix = false),
                                image = R.drawable.helpful_challenges_failed,
                                title = R.string.eco_challenge_compare_rise_title,
                                textColor = FailureTitleColor,
                                subtitle = R.string.eco_challenge_compare_rise_description,
                                borderColor = FailureChipColor,
                                variationValue = absoluteValue.formatKwh(),
                                updateDate = marathon?.consumptionPeriod?.endDate?.let { dateAdapter.decode(it) }.formatDateLabel(withDay = true)
                            )
                        }

                        else -> LifeConsumptionMonitoringTileUiState.Error
                    }
                }
            }
        }.onErrorReturn {
            mutableConsumptionMonitoringState.value = LifeConsumptionMonitoringTileUiState.Error
        }
        subscribeWithErrorLog(disposable, "getChallengeSuiviMonitoring Failed")
    }

    /**
     * The end date is exclusive, so the last day shown is the day before it. Only day-of-month
     * numbers are compared, not full dates. For example, 1 to 8 March gives the interval text with
     * "01" and "07 mars", while 1 to 2 March gives the article followed by "01 mars".
     */
    internal fun formatDateRange(startDate: Date?, endDate: Date?): String {
        val fromDate = startDate?.toLocalDate()
        val fromMonth = fromDate?.dayOfMonth

        val toDateCalendar = endDate?.toLocalDate()?.minusDays(1)
        val toMonth = toDateCalendar?.dayOfMonth

        return when (fromMonth) {
            toMonth -> "${resources[R.string.the_article]} ${fromDate?.toString("dd MMMM", Locale.FRANCE)}"
            else -> resources[R.string.common_interval_dates]?.format(
                String.format("%02d", fromMonth),
                toDateCalendar?.toString("dd MMMM", Locale.FRANCE)
            ).orEmpty()
        }
    }

    /**
     * Shows the day after the given date, in French: with withDay false, a date of 31 March reads
     * as April. Null gives an empty string.
     */
    internal fun Date?.formatDateLabel(withDay: Boolean): String {
        return this?.toLocalDate()
            ?.plusDays(1)
            ?.toDate()
            ?.let { date ->
                val formatter = SimpleDateFormat(if (withDay) "EEEE dd MMMM yyyy" else "MMMM yyyy", Locale.FRANCE)
                formatter.format(date)
            }.orEmpty()
    }

    // Without removeSuffix the value is shown with its sign inverted; with it, only the truncated whole value is kept.
    internal fun Float?.formatPercent(removeSuffix: Boolean): String {
        if (this == null) {
            return ""
        }

        // The value is cut toward zero to one decimal. Worked values: -12.34 becomes -12.3 and
        // shows as "+12,3%"; 10.0 shows as "-10%"; with removeSuffix, 15.79 gives "15%". English
        // symbols keep the dot readable by toFloat before the comma is put back.
        val decimalFormat = DecimalFormat("#.#", DecimalFormatSymbols(Locale.ENGLISH))
        decimalFormat.roundingMode = RoundingMode.DOWN
        val formattedValue = decimalFormat.format(this).toFloat()
        val intValue = formattedValue.toInt()
        val negativeVal = -formattedValue
        return when {
            removeSuffix -> "$intValue%"
            ((formattedValue % 1) == 0.0f) -> "${if (-intValue > 0) "+" else ""}${-intValue}%"
            (formattedValue == 0.0f) -> "0%"
            else -> "${if (negativeVal > 0) "+" else ""}${negativeVal.toString().replace(".", ",")}%"
        }
    }

    /**
     * Rounds away from zero to a whole number, then inverts the sign and adds "+" only for
     * positive results. For example, -41.2 gives "+42 kWh" and 3.1 gives "-4 kWh".
     */
    private fun Float?.formatKwh(): String {
        if (this == null) {
            return ""
        }

        val decimalFormat = DecimalFormat("#")
        decimalFormat.roundingMode = RoundingMode.UP

        val formattedValue = decimalFormat.format(this).toInt()

        return "${if (-formattedValue > 0) "+" else ""}${-formattedValue} kWh"
    }

    companion object {
        /**
         * A fixed zone, so the October window doesn't depend on the device's time zone.
         */
        private val PARIS_TIMEZONE = DateTimeZone.forID("Europe/Paris")

        /**
         * True strictly after 00:00 on 19 October and before 00:00 on 5 November, Paris time, in
         * the current year; the instant 00:00 on 19 October itself is outside.
         */
        private fun isWithinOctoberWindow(): Boolean {
            val today = DateTime.now(PARIS_TIMEZONE)
            val t1910 = DateTime(today.year, 10, 19, 0, 0, PARIS_TIMEZONE)
            val t0411 = DateTime(today.year, 11, 5, 0, 0, PARIS_TIMEZONE)
            return (today.millis > t1910.millis && today.isBefore(t0411))
        }

        /**
         * True when today, in the device's default zone, is on or after the date's local day. For
         * an end date of 8 March it turns true on 8 March, the same day ChallengeSprintLambda
         * stops treating that sprint as ongoing.
         */
        internal fun Date?.isDateInPast(): Boolean {
            return LocalDate().isAfter(this?.toLocalDate()?.minusDays(1))
        }
    }
}
