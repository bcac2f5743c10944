package com.zalvonex.edfetmoi.domain.usecase.dashboard.loyaltyclub

import android.content.res.Resources
import javax.inject.Inject

/**
 * Gives the loyalty club tile the resources its texts are read from (the tile then sets their
 * regular and bold spans itself).
 */
class GetLoyaltyClubSpannableTextUseCase @Inject constructor(val resources: Resources)
