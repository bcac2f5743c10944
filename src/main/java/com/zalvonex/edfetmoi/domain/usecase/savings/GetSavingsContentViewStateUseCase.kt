package com.zalvonex.edfetmoi.domain.usecase.savings

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.domain.data.savings.SavingsContentViewState

/**
 * The content of the "my savings" screen: its texts, and the good plans block while the good plans
 * and savings entry is active.
 */
open class GetSavingsContentViewStateUseCase @JvmOverloads constructor(
    private val isGoodPlanAndSavingsActiveUseCase: IsGoodPlanAndSavingsActiveUseCase = IsGoodPlanAndSavingsActiveUseCase()
) {

    open fun execute(): SavingsContentViewState = SavingsContentViewState(
        title = R.string.my_savings_screen_title,
        subTitle = R.string.my_savings_sub_title,
        description = R.string.my_savings_description,
        asterisk = R.string.my_savings_asterisk,
        goodPlansTitle = R.string.title_good_plans_android,
        validateLabel = R.string.my_savings_validate,
        isGoodPlansActive = isGoodPlanAndSavingsActiveUseCase.execute()
    )

    operator fun invoke(): SavingsContentViewState = execute()
}
