/*
 * Forwards each URL type it receives to the view model's urlType through postValue, so the
 * callback may run on any thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub

import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.model.LoyaltyClubUrlType

internal class LoyaltyClubUrlSetter(
    private val viewModel: LoyaltyClubViewModel
) : Function1<@ParameterName(name = "type") LoyaltyClubUrlType, Unit> {
    override fun invoke(type: LoyaltyClubUrlType) {
        viewModel.urlType.postValue(type)
    }

}
