/*
 * Builds the profile preferences screen state from the consents of the selected trade agreement.
 * execute resolves the trade agreement and loads its consents. It then uses
 * computeBusinessOperationOptIn to add at most one newsletter cell. It adds an alert cell when an
 * ALRT_MSS consent exists and the payment information reports monthly payment without surprise.
 * Each cell's switch is on only when its consent value is YES, and an empty cell list, a failure
 * or an empty stream all give the Error state.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.business

import android.content.res.Resources
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.profile.PreferencesProfileCell
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCellType
import com.zalvonex.edfetmoi.domain.data.profile.ProfilePreferencesViewState
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import io.reactivex.Single

open class GetProfilePreferencesCellsViewStateUseCase(
    private val selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx,
    private val consentUseCase: GetConsentUseCase,
    private val paymentInfoUseCase: GetPaymentInfoUseCase,
    private val resources: Resources
) {

    /**
     * Result of computeBusinessOperationOptIn; it decides which of the two newsletter consents, if
     * either, becomes a cell.
     */
    private enum class DisplayBusinessOperationOptIn {
        NEW_BUSINESS_OPERATION, // Show new business operation News Letter
        BUSINESS_OPERATION, // Show News Letter
        NO_BUSINESS_OPERATION // ShowNothing
    }

    fun execute(): Single<ProfilePreferencesViewState> {

        // This list is filled inside the first map and returned from it, so the second map
        // receives this same list as cellPrefs.
        val cells: MutableList<ProfileCellType> = mutableListOf()

        val tradeAgreement = selectedTradeAgreementUseCase.execute()

        // Only the first consent list emitted is used, because firstOrError ends the chain.
        return tradeAgreement.flatMapObservable { trade ->
            consentUseCase.execute(trade).toObservable()
        }.map { consents ->

            when (computeBusinessOperationOptIn(consents)) {
                // No newsletter cell is added here; the alert cell check below still runs.
                DisplayBusinessOperationOptIn.NO_BUSINESS_OPERATION -> {
                }
                // This branch is chosen only when a BUSINESS_OPERATION consent exists, so the
                // firstOrNull below finds it and a cell is added.
                DisplayBusinessOperationOptIn.BUSINESS_OPERATION -> {
                    // Display News Letter
                    consents.firstOrNull { it.type == ConsentType.BUSINESS_OPERATION }?.let {
                        val cell = PreferencesProfileCell(
                            resources.getString(
                                R.string.profile_personal_data_preferences_view_newsletter
                            ),
                            it.value == ConsentValue.YES
                        )

                        cells.add(ProfileCellType.BusinessOperation(cell))
                    }
                }
                // This branch is chosen only when a NEW_BUSINESS_OPERATION consent exists, so the
                // firstOrNull below finds it and a cell is added.
                DisplayBusinessOperationOptIn.NEW_BUSINESS_OPERATION -> {
                    // Display new business operation News Letter
                    consents.firstOrNull { it.type == ConsentType.NEW_BUSINESS_OPERATION }?.let { consent ->
                        val cell = PreferencesProfileCell(
                            resources.getString(
                                R.string.profile_personal_data_preferences_view_newsletter_edf
                            ),
                            consent.value == ConsentValue.YES
                        )
                        cells.add(ProfileCellType.NewBusinessOperation(cell))
                    }
                }
            }
            consents.firstOrNull {
                // The && short-circuits, so the blocking payment lookup runs only for ALRT_MSS
                // consents, once per such consent until one passes.
                it.type == ConsentType.ALRT_MSS && hasMonthlyPaymentWithoutSurprise()
            }?.let {

                val cell = PreferencesProfileCell(
                    resources.getString(
                        R.string.profile_personal_data_preferences_view_alert_mss
                    ),
                    it.value == ConsentValue.YES
                )
                cells.add(ProfileCellType.AlertMss(cell))
            }

            // The list is returned so the next map can turn it into a view state.
            cells
        }.map { cellPrefs ->
            if (cells.isNotEmpty()) {
                // For example, a single BUSINESS_OPERATION consent with value YES yields one
                // newsletter cell, switched on, and lands here.
                ProfilePreferencesViewState.HasPreferencesCellProfile(cellPrefs)
            } else {
                // Reached when no newsletter cell is added and the alert condition fails, for
                // example with an empty consent list.
                ProfilePreferencesViewState.Error
            }
        }.firstOrError().onErrorReturn { ProfilePreferencesViewState.Error }
    }

    private fun computeBusinessOperationOptIn(consents: List<ConsentEntity>): DisplayBusinessOperationOptIn {
        /**
         * No business operation consent at all: nothing is shown.
         * Only BUSINESS_OPERATION present, or BUSINESS_OPERATION accepted while
         * NEW_BUSINESS_OPERATION is not specified: the News Letter cell is shown.
         * Otherwise the new business operation News Letter cell is shown.
         */

        val consentNEWBusinessOperation = consents.firstOrNull { it.type == ConsentType.NEW_BUSINESS_OPERATION }
        val consentBusinessOperation = consents.firstOrNull { it.type == ConsentType.BUSINESS_OPERATION }

        // Only the first consent of each type is considered; later duplicates are ignored.
        val displayBusinessOperationOptIn = if (consentBusinessOperation == null && consentNEWBusinessOperation == null) {
            DisplayBusinessOperationOptIn.NO_BUSINESS_OPERATION
        } else {
            // Traced cases: BUSINESS_OPERATION YES with NEW_BUSINESS_OPERATION NOT_SPECIFY gives
            // BUSINESS_OPERATION. YES with NO gives NEW_BUSINESS_OPERATION. With only
            // NEW_BUSINESS_OPERATION present, both clauses fail and the result is
            // NEW_BUSINESS_OPERATION.
            if (
                (consentBusinessOperation != null && consentNEWBusinessOperation == null) ||
                (
                    !(consentBusinessOperation == null && consentNEWBusinessOperation != null) &&
                        consentBusinessOperation?.value == ConsentValue.YES && (consentNEWBusinessOperation?.value ?: null) == ConsentValue.NOT_SPECIFY
                    )
            ) {
                DisplayBusinessOperationOptIn.BUSINESS_OPERATION
            } else {
                DisplayBusinessOperationOptIn.NEW_BUSINESS_OPERATION
            }
        }
        return displayBusinessOperationOptIn
    }

    private fun hasMonthlyPaymentWithoutSurprise(): Boolean {
        // The trade agreement is resolved again here rather than reusing the one from execute.
        val tradeAgreement = selectedTradeAgreementUseCase.execute()

        // blockingFirst waits on the calling thread for the first payment info and throws if that
        // stream fails or is empty. Inside execute's map, that exception reaches onErrorReturn and
        // becomes the Error state.
        return tradeAgreement.flatMapObservable { trade ->
            paymentInfoUseCase.execute(trade, false).toObservable()
        }.blockingFirst().hasMonthlyPaymentWithoutSurprise
    }
}

/**
 * [GetProfilePreferencesCellsViewStateUseCase] from the injected trade agreement and consent
 * readers; the payment information use case and the resources (of the Android context) are taken
 * from Koin.
 */
class GetProfilePreferencesCellsViewStateUseCaseImpl(
    selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCaseRx,
    consentUseCase: GetConsentUseCase
) : GetProfilePreferencesCellsViewStateUseCase(
    selectedTradeAgreementUseCase,
    consentUseCase,
    org.koin.java.KoinJavaComponent.get(GetPaymentInfoUseCase::class.java),
    org.koin.java.KoinJavaComponent.get<android.content.Context>(android.content.Context::class.java).resources
)
