package com.zalvonex.edfetmoi.domain.usecase.conso

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.domain.data.index.ConsoByBoard
import com.zalvonex.edfetmoi.presentation.feature.conso.CadranOptionTarifaire

/**
 * The boards of one month's electricity as the segments of its stacked bar, in the order the
 * contract's tariff option lists its boards (CadranOptionTarifaire, e.g. HP before HC); boards the
 * option does not list follow in their given order. In euros the subscription, when known, is the
 * first segment ("Abonnement", the key BoardComparator puts first); in kWh there is none.
 */
class GetSortedElecBoardUseCase {

    enum class ConsoType { KWH, EURO }

    operator fun invoke(
        boards: List<ConsoByBoard>?,
        subscription: Double?,
        pricingStructure: Transco03?,
        consoType: ConsoType
    ): List<ConsoByBoard> {
        val order = pricingStructure?.let { CadranOptionTarifaire.getOptionsMap()[it.key] as? List<*> }.orEmpty()
        val sortedBoards = boards.orEmpty().sortedBy { board ->
            order.indexOf(board.key.uppercase()).let { if (it < 0) order.size else it }
        }
        return if (consoType == ConsoType.EURO && subscription != null) {
            listOf(ConsoByBoard(subscription.toFloat(), SUBSCRIPTION_KEY, null)) + sortedBoards
        } else {
            sortedBoards
        }
    }

    fun execute(
        boards: List<ConsoByBoard>?,
        subscription: Double?,
        pricingStructure: Transco03?,
        consoType: ConsoType
    ): List<ConsoByBoard> = invoke(boards, subscription, pricingStructure, consoType)

    private companion object {
        const val SUBSCRIPTION_KEY = "Abonnement"
    }
}
