package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.bill

import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.view.NewsFeedListItem

/**
 * [BillItemInFirstUseCase] as the Koin start-up module builds it: only a bill of the selected
 * contract (or one that names no contract) moves to the top; with no selected contract none does.
 */
class BillItemInFirstUseCaseImpl(
    private val selectedTradeAgreementEntityUseCase: GetSelectedTradeAgreementEntityUseCase
) : BillItemInFirstUseCase() {

    override fun execute(items: List<NewsFeedListItem>): List<NewsFeedListItem> {
        val selectedContractId = selectedTradeAgreementEntityUseCase()?.id ?: return items
        val bill = items.firstOrNull { it is NewsFeedListItem.BillPaymentItem } as NewsFeedListItem.BillPaymentItem?
        val billContractId = bill?.billPaymentEntity?.accordContractId
        return if (billContractId == null || billContractId == selectedContractId) super.execute(items) else items
    }
}
