/*
 * Supplies the loyalty tile's use cases: the text use case as a javax @Inject field, and the
 * small-tablet use case lazily from Koin.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.loyalty

import android.app.Application
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.GetLoyaltyClubSpannableTextUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub.NeedToDisplayLoyaltyClubTileForSmallTabletUseCase
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DashboardLoyaltyClubViewModel(app: Application) : KtpBaseViewModel(app),
    IDashboardLoyaltyClubContract.ViewModel, KoinComponent {
    @Inject
    lateinit var getLoyaltyClubSpannableTextUseCase: GetLoyaltyClubSpannableTextUseCase

    /**
     * This is a Kotlin Lazy, so the use case is resolved from Koin only when the fragment reads
     * value.
     */
    val needToDisplayTileUseCase =
        inject<NeedToDisplayLoyaltyClubTileForSmallTabletUseCase>()
}
