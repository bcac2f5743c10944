/*
 * Builds the consent section of the profile screen as an Rx stream. It loads the selected trade
 * agreement, pairs its consents with the consent catalogue, and turns them into Linky, Gazpar,
 * Mistral, cookie and notification cells. One mutable cell list is created per execute call and
 * filled step by step. Every stage captures that list, so each error fallback hands back whatever
 * was already added. Cell states come from consent values and eligibility, remote enablers, and
 * the categories stored by TCConsentAPI; the Impl subclass below gets the same collaborators from
 * Koin instead of constructor injection.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.consent

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsConfiguration
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentListEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.profile.CmpConsentState
import com.zalvonex.edfetmoi.domain.data.profile.ConsentProfileCell
import com.zalvonex.edfetmoi.domain.data.profile.ConsentState
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCellType
import com.zalvonex.edfetmoi.domain.data.profile.ProfileConsentViewState
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.GetIsAffichageBlocSuiviConsoGazPageProfilUseCase
import com.zentatix.lib.consent.TCConsentAPI
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The Linky, Gazpar, Mistral and cookie cell use cases are never executed themselves. They only
 * give access to the readers, contexts and repositories nested inside them; the consent list use
 * case is reached only through its repository.
 */
open class GetProfileConsentViewStateUseCase @Inject constructor(
    private val selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx,
    private val consentUseCase: GetConsentUseCase,
    private val consentListUseCase: GetConsentListUseCase,
    private val linkyConsentCellUseCase: GetLinkyConsentCellUseCase,
    private val gazparConsentCellUseCase: GetGazparConsentCellUseCase,
    private val cookieConsentCellUseCase: GetCookieConsentCellUseCase,
    private val notificationConsentCellUseCase: GetNotificationConsentCellUseCase,
    private val mistralConsentCellUseCase: GetMistralConsentCellUseCase,
    private val cookiesConsentsConfigurationUseCase: GetCookiesConsentsConfigurationUseCase
) {

    /**
     * Emits a view state whose cells, each optional except notification, end up ordered Linky,
     * Gazpar, cookie, notification, then Mistral. A failure in consent loading, cell building or
     * the cookie configuration does not end the stream. The chain falls back to the list as filled
     * so far and still adds the later cells.
     */
    fun execute(): Observable<ProfileConsentViewState> {
        // Created once per execute call, not per subscription; all later stages append to this
        // same instance rather than to copies.
        val consentCells = ArrayList<ProfileCellType>()
        // A catalogue error becomes an empty list, which only hides the Mistral cell. An error in
        // the consents themselves fails the zip and jumps to the first onErrorReturn, so Linky,
        // Gazpar and Mistral are all left out.
        return selectedTradeAgreementUseCase.execute()
            .flatMapObservable { tradeAgreementEntity: TradeAgreementEntity ->
                Observable.zip(
                    consentUseCase.execute(tradeAgreementEntity).toObservable(),
                    consentListUseCase.repository.getConsentsList().onErrorReturn { emptyList() },
                    BiFunction { consents: List<ConsentEntity>, consentsList: List<ConsentListEntity> ->
                        Pair(consents, consentsList)
                    }
                )
                    .flatMap { pair ->
                        val consents = pair.first

                        // Linky cell
                        val linkyCellUseCase = linkyConsentCellUseCase
                        val elecViewStateUseCase = linkyCellUseCase.buildConsentElecViewStateUseCase
                        // Linky is looked at only when a LINKY_DAILY consent exists and is
                        // eligible. A missing entry or a non-true isEligible gives NONE, and then
                        // no Linky cell is made.
                        val linkyDailyConsent = consents.firstOrNull { it.type == ConsentType.LINKY_DAILY }
                        val linkyState = if (linkyDailyConsent?.isEligible == true) {
                            val dailyConsent = elecViewStateUseCase.getLinkyDailyConsentUseCase.execute(consents)
                            val loadCurveConsent = elecViewStateUseCase.getLinkyLoadCurveConsentUseCase.execute(consents)
                            // Both readers can return null. A null result, or either consent not
                            // strictly eligible, also yields NONE.
                            if (dailyConsent != null && dailyConsent.isEligible == true &&
                                loadCurveConsent != null && loadCurveConsent.isEligible == true
                            ) {
                                // Load curve wins over daily. For example, daily NO with load
                                // curve YES gives DAILY_CDC, daily YES with load curve NO gives
                                // DAILY, and both NO gives INACTIVE. Any other combination shows
                                // NO_WORDING.
                                when {
                                    loadCurveConsent.value == ConsentValue.YES -> ConsentState.DAILY_CDC
                                    dailyConsent.value == ConsentValue.YES -> ConsentState.DAILY
                                    dailyConsent.value == ConsentValue.NO && loadCurveConsent.value == ConsentValue.NO ->
                                        ConsentState.INACTIVE
                                    else -> ConsentState.NO_WORDING
                                }
                            } else {
                                ConsentState.NONE
                            }
                        } else {
                            ConsentState.NONE
                        }
                        // The trade agreement is read again through the Linky cell use case's own
                        // reader, apart from the one that started the chain. A null agreement or a
                        // null contract list makes the ZenFlex check false.
                        val selectedTradeAgreement =
                            linkyCellUseCase.getSelectedTradeAgreementEntityUseCase.value.execute()
                        // True when any contract's offer name equals the key of
                        // Transco02.ELEC_PE_ZENFLEX.
                        val hasZenFlexContract = selectedTradeAgreement?.contractList
                            ?.any { it.offer.name == Transco02.ELEC_PE_ZENFLEX.key } == true
                        // Both branches use the same text and icon and differ only in state.
                        // linkyState still decides whether a cell appears at all, even when BONIF
                        // replaces it.
                        val linky = if (hasZenFlexContract) {
                            // ZEN Flex contracts show the bonus state instead of the consent state
                            val linkyText = if (linkyState != ConsentState.NONE) {
                                StringUtils.fromHtml(ToothpickUtils.getString(R.string.profile_personal_data_consent_view_linky_android))
                            } else {
                                null
                            }
                            linkyText?.let {
                                ProfileCellType.Linky(ConsentProfileCell(it, R.drawable.new_ic_linky, ConsentState.BONIF))
                            }
                        } else {
                            val linkyText = if (linkyState != ConsentState.NONE) {
                                StringUtils.fromHtml(ToothpickUtils.getString(R.string.profile_personal_data_consent_view_linky_android))
                            } else {
                                null
                            }
                            linkyText?.let {
                                ProfileCellType.Linky(ConsentProfileCell(it, R.drawable.new_ic_linky, linkyState))
                            }
                        }
                        if (linky != null) {
                            consentCells.add(linky)
                        }

                        // Gazpar cell
                        val gasViewStateUseCase = gazparConsentCellUseCase.buildConsentGasViewStateUseCase
                        // The gas reader may return null or a non-eligible consent; both give NONE
                        // without consulting the remote enabler.
                        val gasConsent = gasViewStateUseCase.getGasConsentUseCase.execute(consents)
                        val gazparState = if (gasConsent != null && gasConsent.isEligible == true) {
                            GetIsAffichageBlocSuiviConsoGazPageProfilUseCase()
                            // This enabler chooses which check applies to the GAZPAR_DAILY
                            // consent. When on, only its eligibility counts; when off, only a YES
                            // value counts.
                            val isGasFollowUpDisplayed = ToothpickUtils.getConfigurationRepository()
                                .getRemoteEnabler(EnablerQuery.IsAffichageBlocSuiviConsoGazPageProfil()).isEnable
                            val gazparDailyConsent = consents.firstOrNull { it.type == ConsentType.GAZPAR_DAILY }
                            val gazparDailyValue = gazparDailyConsent?.value
                            val gazparDailyEligible = gazparDailyConsent?.isEligible
                            val hasGazparDailyConsent = gazparDailyValue == ConsentValue.YES
                            // For example, a GAZPAR_DAILY consent that is eligible but set to NO
                            // passes with the enabler on. With the enabler off it gives NONE, and
                            // a missing GAZPAR_DAILY entry fails either way.
                            if (if (isGasFollowUpDisplayed) gazparDailyEligible == true else hasGazparDailyConsent) {
                                // branches on the declaration order of ConsentValue
                                when (gasConsent.value.ordinal) {
                                    // The first two ConsentValue constants map to NO_WORDING, the
                                    // third to DAILY and the fourth to INACTIVE. Adding or
                                    // reordering constants silently changes this mapping, and a
                                    // fifth constant throws.
                                    0, 1 -> ConsentState.NO_WORDING
                                    2 -> ConsentState.DAILY
                                    3 -> ConsentState.INACTIVE
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                ConsentState.NONE
                            }
                        } else {
                            ConsentState.NONE
                        }
                        // Like Linky, the cell exists only for a non-NONE state, so a NONE state
                        // drops the row instead of showing it as empty.
                        val gazparText = if (gazparState != ConsentState.NONE) {
                            StringUtils.fromHtml(ToothpickUtils.getString(R.string.profile_personal_data_consent_view_gas_linky_android))
                        } else {
                            null
                        }
                        val gazpar = gazparText?.let {
                            ProfileCellType.Gazpar(ConsentProfileCell(it, R.drawable.new_ic_gaz, gazparState))
                        }
                        if (gazpar != null) {
                            consentCells.add(gazpar)
                        }

                        // Mistral cell
                        val consentsList = pair.second
                        // The Mistral row takes its text from the catalogue entry with this key.
                        // It is null when the catalogue is empty, including after the error
                        // fallback above.
                        val mistralText = consentsList.firstOrNull { it.key == "CONS_MISTRAL_COMMON" }?.title
                        val eligibilityUseCase = mistralConsentCellUseCase.isEligibleToMistralConsentUseCase
                        // Each of the four Mistral consent types must be present and eligible; any
                        // missing type makes this false.
                        val isEligibleToMistral =
                            consents.firstOrNull { it.type == ConsentType.OPTIN_MISTRAL_CONTACT_ACC }?.isEligible == true &&
                                consents.firstOrNull { it.type == ConsentType.OPTIN_MISTRAL_CONTACT_OPP }?.isEligible == true &&
                                consents.firstOrNull { it.type == ConsentType.OPTOUT_MISTRAL_TECH_ACC }?.isEligible == true &&
                                consents.firstOrNull { it.type == ConsentType.OPTOUT_MISTRAL_TECH_OPP }?.isEligible == true
                        val mistralActiveUseCase = eligibilityUseCase.isMistralConsentActiveUseCase
                        // All three conditions are required: remote enabler on, full eligibility
                        // and non-empty catalogue text.
                        val mistral = if (mistralActiveUseCase.configurationRepository
                                .getRemoteEnabler(EnablerQuery.IsConsentementsMistralActive()).isEnable &&
                            isEligibleToMistral && !mistralText.isNullOrEmpty()
                        ) {
                            // The Mistral cell carries a null state, unlike the other cells.
                            ProfileCellType.Mistral(
                                ConsentProfileCell(mistralText, R.drawable.ic_mistral_consents_profile, null)
                            )
                        } else {
                            null
                        }
                        if (mistral != null) {
                            consentCells.add(mistral)
                        }

                        // Emits the shared list itself, so downstream stages and the error
                        // fallbacks all see the same instance.
                        Observable.just<MutableList<ProfileCellType>>(consentCells)
                    }
                    .onErrorReturn { consentCells }
                    .flatMap { cells: MutableList<ProfileCellType> ->
                        cookiesConsentsConfigurationUseCase.execute().toObservable()
                            .map { cookieConfiguration: CookiesConsentsConfiguration ->
                                val cookieCellUseCase = cookieConsentCellUseCase
                                // The CMP state is checked in order. A disabled CMP gives NONE. No
                                // consent given yet gives NO_WORDING. Otherwise the accepted
                                // categories decide between ACCEPTED, REFUSED and CUSTOM.
                                val isCmpEnabled = cookieCellUseCase.isCmpEnabledUseCase.execute()
                                val context = cookieCellUseCase.context
                                val cmpState = if (!isCmpEnabled) {
                                    CmpConsentState.NONE
                                } else if (!TCConsentAPI.isConsentAlreadyGiven(context)) {
                                    CmpConsentState.NO_WORDING
                                } else {
                                    val acceptedCategories = TCConsentAPI.getAcceptedCategories(
                                        cookieCellUseCase.isAllCookiesAcceptedUseCase.context
                                    )
                                    // Each configured category id is prefixed with "PRIVACY_CAT_"
                                    // before lookup. An empty configuration makes all() true and
                                    // so yields ACCEPTED.
                                    if (cookieConfiguration.categories.all {
                                            acceptedCategories.contains("PRIVACY_CAT_" + it.cookieCategoryId)
                                        }
                                    ) {
                                        CmpConsentState.ACCEPTED
                                    } else {
                                        // Read again, using the context of the refusal use case.
                                        // No configured category present gives REFUSED. For
                                        // example, ids 3 and 7 with only "PRIVACY_CAT_3" stored
                                        // fail both checks and give CUSTOM.
                                        val acceptedCategoriesForRefusal = TCConsentAPI.getAcceptedCategories(
                                            cookieCellUseCase.isAllCookiesRefusedUseCase.context
                                        )
                                        if (cookieConfiguration.categories.none {
                                                acceptedCategoriesForRefusal.contains("PRIVACY_CAT_" + it.cookieCategoryId)
                                            }
                                        ) {
                                            CmpConsentState.REFUSED
                                        } else {
                                            CmpConsentState.CUSTOM
                                        }
                                    }
                                }
                                // Only a NONE state, meaning CMP disabled, leaves the cookie row
                                // out; the label comes from the context's resources.
                                val cookie = if (cmpState != CmpConsentState.NONE) {
                                    val text = context.resources.getString(R.string.profile_personal_data_consoline_view_cookies)
                                    ProfileCellType.Cookie(
                                        ConsentProfileCell(text, R.drawable.new_ic_cookies_tracking, cmpState)
                                    )
                                } else {
                                    null
                                }
                                if (cookie != null) {
                                    // cells is the same list as consentCells, so this also changes
                                    // the list read at the final step.
                                    cells.add(cookie)
                                }
                                cells
                            }
                    }
                    .onErrorReturn { consentCells }
                    .map { cells -> cells.add(notificationConsentCellUseCase.execute().profileCellType) }
                    .map<ProfileConsentViewState> {
                        // The notification step before this one has already appended to
                        // consentCells and discarded the Boolean from add; this step reads the
                        // captured list directly. Error is returned only when that list is empty.
                        if (consentCells.isNotEmpty()) {
                            // Only the first Mistral cell is moved. Removing and re-adding it
                            // places it after the notification cell appended just before.
                            val mistralCell = consentCells.firstOrNull { it is ProfileCellType.Mistral }
                            if (mistralCell != null) {
                                // the Mistral cell is always shown last
                                consentCells.remove(mistralCell)
                                consentCells.add(mistralCell)
                            }
                            // Wraps the mutable shared list itself, not a snapshot.
                            ProfileConsentViewState.HasConsentProfile(consentCells)
                        } else {
                            ProfileConsentViewState.Error
                        }
                    }
            }
    }
}

/**
 * [GetProfileConsentViewStateUseCase] from the injected consent list use case; the other readers
 * and cell use cases are taken from Koin.
 */
class GetProfileConsentViewStateUseCaseImpl(
    getConsentListUseCase: GetConsentListUseCase
) : GetProfileConsentViewStateUseCase(
    org.koin.java.KoinJavaComponent.get(GetSelectedTradeAgreementEntityUseCaseRx::class.java),
    org.koin.java.KoinJavaComponent.get(GetConsentUseCase::class.java),
    getConsentListUseCase,
    org.koin.java.KoinJavaComponent.get(GetLinkyConsentCellUseCase::class.java),
    org.koin.java.KoinJavaComponent.get(GetGazparConsentCellUseCase::class.java),
    org.koin.java.KoinJavaComponent.get(GetCookieConsentCellUseCase::class.java),
    org.koin.java.KoinJavaComponent.get(GetNotificationConsentCellUseCase::class.java),
    org.koin.java.KoinJavaComponent.get(GetMistralConsentCellUseCase::class.java),
    org.koin.java.KoinJavaComponent.get(GetCookiesConsentsConfigurationUseCase::class.java)
)
