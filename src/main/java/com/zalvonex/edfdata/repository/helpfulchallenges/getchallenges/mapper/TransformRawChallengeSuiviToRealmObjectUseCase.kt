/*
 * Converts a raw challenge-suivi response into the SQLite model types. The entry point, execute,
 * first converts the error list with the injected error use case, then hands each content section
 * to its own private parse helper. The helpers turn date strings into epoch-millisecond timespans
 * and check enum strings against the database enum types. A missing section usually maps to null,
 * but missing consents become an empty list. Any invalid nested value throws and aborts the whole
 * conversion, since nothing here catches it.
 */
package com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.mapper

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.Challenge
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.ChallengeLife
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.ChallengeMonitoring
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.ChallengePeriod
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.ChallengeSuiviConsents
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.ChallengeSuiviStateMonitoring
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawChallengeSuivi
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RegistrationPeriod
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.SuiviSprint
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import com.zalvonex.edfdata.database.ChallengeStatusType
import com.zalvonex.edfdata.database.ChallengeType
import com.zalvonex.edfdata.database.EngagementStatusType
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SqliteChallengeSuivi
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.Challenge as SqliteChallenge
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeLife as SqliteChallengeLife
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeMonitoring as SqliteChallengeMonitoring
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeSuiviConsents as SqliteChallengeSuiviConsents
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeSuiviContent as SqliteChallengeSuiviContent
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeSuiviReason as SqliteChallengeSuiviReason
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeSuiviStateMonitoring as SqliteChallengeSuiviStateMonitoring
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.ChallengeUnits as SqliteChallengeUnits
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.Consumption as SqliteConsumption
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.Cost as SqliteCost
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.EnergyMeter as SqliteEnergyMeter
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.SuiviSprint as SqliteSuiviSprint
import com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models.Timespan as SqliteTimespan
import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorList
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class TransformRawChallengeSuiviToRealmObjectUseCase(
    val transformAromErrorUseCase: TransformRawAromErrorIntoRealmObjectUseCase
) {

    /**
     * These formatters are held by the object, so every instance of the use case shares the same
     * two.
     */
    object Constants {

        /**
         * With leniency off, an out-of-range field such as day 32 throws ParseException instead of
         * rolling into the next month. No time zone is set, so parsed dates fall at midnight in
         * the JVM default zone.
         */
        val yearMonthDayDateFormatter = SimpleDateFormat("yyyy-MM-dd", GlobalConstants.locale).apply {
            isLenient = false
        }
        /**
         * The 'Z' is matched as literal text, not read as a zone, so times are interpreted in
         * UTC, which the formatter is set to. This formatter is lenient, unlike the one above.
         */
        val iso8601DateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", GlobalConstants.locale).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    /**
     * Throws ParseException when identifier is null or blank. Throws NullPointerException when
     * type is null. Throws IllegalArgumentException when type, engagementStatus or status is not a
     * constant of its enum.
     */
    private fun parseChallenge(challenge: Challenge): SqliteChallenge {
        val challengeIdentifierParticularCase: String? = challenge.identifier
        val challengeParentIdentifierParticularCase: String? = challenge.parentIdentifier
        val challengeFamilyParticularCase: String? = challenge.family
        if (challengeIdentifierParticularCase.isNullOrBlank()) {
            throw ParseException("GSON parse exception : Challenge", 0)
        } else {
            // The stored key concatenates identifier, parentIdentifier and family, skipping nulls.
            // For example, identifier "A", parent "P" and no family give "AP".
            val identifier = buildString {
                if (challengeIdentifierParticularCase != null) {
                    append(challengeIdentifierParticularCase)
                }
                if (challengeParentIdentifierParticularCase != null) {
                    append(challengeParentIdentifierParticularCase)
                }
                if (challengeFamilyParticularCase != null) {
                    append(challengeFamilyParticularCase)
                }
            }
            // Blank or null engagement, disengagement and min/max engagement dates become null.
            // Non-blank ones are parsed as yyyy-MM-dd and stored as epoch millis.
            return SqliteChallenge(
                identifier,
                challenge.identifier,
                challenge.parentIdentifier,
                if (challenge.family != null) challenge.family else null,
                ChallengeType.valueOf(challenge.type!!).name,
                parseYearMonthDayDatesToTimespan(challenge.startDate, challenge.endDate),
                challenge.engagementStatus?.takeIf { it.isNotBlank() }?.let {
                    // valueOf checks the string against the enum. Taking .name then gives back the
                    // same string, so only known values reach the database.
                    EngagementStatusType.valueOf(
                        it
                    ).name
                },
                challenge.engagementDate.takeUnless { it.isNullOrBlank() }
                    ?.let { parseYearMonthDayStringToDate(it)?.time },
                challenge.disengagementDate.takeUnless { it.isNullOrBlank() }
                    ?.let { parseYearMonthDayStringToDate(it)?.time },
                challenge.minimumEngagementDate.takeUnless { it.isNullOrBlank() }
                    ?.let { parseYearMonthDayStringToDate(it)?.time },
                challenge.maximumEngagementDate.takeUnless { it.isNullOrBlank() }
                    ?.let { parseYearMonthDayStringToDate(it)?.time },
                challenge.engagementsNumber,
                challenge.maxEngagementsNumber,
                challenge.requiredContractExistenceInMonths,
                challenge.status.takeUnless { it.isNullOrBlank() }?.let {
                    // A blank status is treated like a missing one and becomes null, so valueOf
                    // never sees an empty string.
                    ChallengeStatusType.valueOf(
                        it
                    ).name
                },
                challenge.reason,
                challenge.actualConsumption?.let {
                    // Only the energy and cost totals are kept; any other field of the raw
                    // consumption is dropped.
                    SqliteConsumption(
                        SqliteEnergyMeter(it.energyMeter.total),
                        SqliteCost(it.cost.total)
                    )
                },
                challenge.estimatedConsumption?.let {
                    SqliteConsumption(
                        SqliteEnergyMeter(it.energyMeter.total),
                        SqliteCost(it.cost.total)
                    )
                },
                challenge.removedConsumption?.let {
                    SqliteConsumption(
                        SqliteEnergyMeter(it.energyMeter.total),
                        SqliteCost(it.cost.total)
                    )
                },
                challenge.removedConsumptionPercentage,
                challenge.removalSuccessThreshold,
                challenge.consumptionTarget?.let {
                    SqliteConsumption(
                        SqliteEnergyMeter(it.energyMeter.total),
                        SqliteCost(it.cost.total)
                    )
                },
                challenge.consumptionPeriod?.let {
                    // The consumption period uses the UTC ISO formatter rather than the day
                    // formatter. Either timestamp missing makes the whole period null.
                    parseISO8601DatesToTimespan(
                        it.beginTimestamp,
                        it.endTimestamp
                    )
                }
            )
        }
    }

    /**
     * A null challenge life gives null, and a null challenge list gives an empty list. Each
     * challenge goes through parseChallenge, so a single invalid challenge makes the whole
     * response fail.
     */
    private fun parseChallengeLife(challengeLife: ChallengeLife?) =
        if (challengeLife != null) SqliteChallengeLife(
            mutableListOf<SqliteChallenge>().apply {
                addAll(
                    challengeLife.challenges?.map {
                        parseChallenge(
                            it
                        )
                    } ?: emptyList()
                )
            },
            challengeLife.units?.run {
                // The units identifier is the energy meter unit followed by the cost unit
                SqliteChallengeUnits(
                    energyMeter + cost,
                    energyMeter,
                    cost
                )
            },
            challengeLife.limit,
            challengeLife.orderBy
        ) else null

    /**
     * Null input gives an empty list, not null. A consent with a blank identifier throws and fails
     * the whole conversion.
     */
    private fun parseChallengeConsents(consents: List<ChallengeSuiviConsents>?): List<SqliteChallengeSuiviConsents> =
        consents?.map {
            if (it.identifier.isNullOrBlank()) {
                throw ParseException("GSON parse exception : ChallengeConsents", 0)
            } else SqliteChallengeSuiviConsents(
                it.identifier, it.value
            )
        } ?: emptyList()

    /**
     * Every monitoring field is copied unchanged; nothing is validated here.
     */
    private fun parseChallengeMonitoring(challengeMonitoring: ChallengeMonitoring?) =
        if (challengeMonitoring != null) SqliteChallengeMonitoring(
            challengeMonitoring.isParticipantsLimitReached,
            challengeMonitoring.participantsLimit,
            challengeMonitoring.registeredParticipantsNumber,
            challengeMonitoring.consumptionPeriodStatus,
            challengeMonitoring.result
        ) else null

    /**
     * Both dates are required; if either is missing the period is null.
     */
    private fun parseChallengePeriod(challengePeriod: ChallengePeriod?) =
        challengePeriod?.let { parseYearMonthDayDatesToTimespan(it.startDate, it.endDate) }

    /**
     * The optional reason becomes a SqliteChallengeSuiviReason only when present.
     */
    private fun parseChallengeStateMonitoring(state: ChallengeSuiviStateMonitoring?) =
        if (state != null) SqliteChallengeSuiviStateMonitoring(
            state.challengeIdentifier,
            state.isSubscribed,
            state.isIncribable,
            state.reason?.let { SqliteChallengeSuiviReason(it.identifier, it.label) }
        ) else null

    /**
     * Returns null unless both strings are present. The end is parsed before the start, so an
     * invalid end is reported first. SimpleDateFormat.parse already throws on text it cannot read,
     * so the null check is only a guard.
     */
    @Throws(ParseException::class)
    private fun parseISO8601DatesToTimespan(startStr: String?, endStr: String?): SqliteTimespan? =
        if (startStr != null && endStr != null) {
            val endDate = parseIso8601StringToDate(endStr)
            val startDate = parseIso8601StringToDate(startStr)
            if (startDate != null && endDate != null) {
                SqliteTimespan(startDate.time, endDate.time)
            } else throw ParseException("ChallengeSuivi :unexpected date format", 0)
        } else null

    /**
     * The literal 'Z' plus the UTC zone mean that a time of T00:00:00Z becomes midnight UTC in
     * epoch millis.
     */
    @Throws(ParseException::class)
    private fun parseIso8601StringToDate(date: String): Date? =
        Constants.iso8601DateFormatter.parse(date)

    /**
     * Same rules as parseChallengePeriod: both dates are needed, otherwise the result is null.
     */
    private fun parseRegistrationPeriod(registrationPeriod: RegistrationPeriod?) =
        registrationPeriod?.let { parseYearMonthDayDatesToTimespan(it.startDate, it.endDate) }

    /**
     * Unlike consents, a null sprint list stays null rather than becoming empty.
     */
    private fun parseSuiviSprint(sprints: List<SuiviSprint>?): List<SqliteSuiviSprint>? =
        sprints?.map { SqliteSuiviSprint(it.challengeIdentifier, it.status) }

    private fun parseYearMonthDayDatesToTimespan(startStr: String?, stopStr: String?): SqliteTimespan? =
        if (startStr != null && stopStr != null) {
            val endDate = parseYearMonthDayStringToDate(stopStr)
            val startDate = parseYearMonthDayStringToDate(startStr)
            if (startDate != null && endDate != null) {
                SqliteTimespan(startDate.time, endDate.time)
            } else throw ParseException("ChallengeSuivi :unexpected date format", 0)
        } else null

    /**
     * Public, and also used by parseChallenge for its single engagement dates. Text after a valid
     * yyyy-MM-dd prefix is ignored, because parse(String) only reads from the start of the string.
     */
    @Throws(ParseException::class)
    fun parseYearMonthDayStringToDate(date: String): Date? =
        Constants.yearMonthDayDateFormatter.parse(date)

    /**
     * The returned record is keyed by accordContractId, the same key the repository uses when
     * saving.
     */
    fun execute(rawChallengeSuivi: RawChallengeSuivi, accordContractId: String): SqliteChallengeSuivi {
        // Errors are converted before the content and copied into a new ArrayList. They are kept
        // even when content is null.
        val errors = AromErrorList(ArrayList(transformAromErrorUseCase.execute(rawChallengeSuivi.errors)))
        return SqliteChallengeSuivi(
            accordContractId,
            rawChallengeSuivi.content?.let {
                SqliteChallengeSuiviContent(
                    parseChallengeConsents(it.consents),
                    parseChallengeStateMonitoring(it.stateMonitoring),
                    parseSuiviSprint(it.suiviSprints),
                    parseRegistrationPeriod(it.registrationPeriod),
                    parseChallengePeriod(it.challengePeriod),
                    parseChallengeMonitoring(it.challengeMonitoring),
                    parseChallengeLife(it.challengeLife)
                )
            },
            errors
        )
    }
}
