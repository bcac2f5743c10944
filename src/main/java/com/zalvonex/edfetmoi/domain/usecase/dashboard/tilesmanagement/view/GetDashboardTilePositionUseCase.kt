package com.zalvonex.edfetmoi.domain.usecase.dashboard.tilesmanagement.view

import com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.DashboardTileType

/**
 * Where a dashboard tile goes: its row (vertical order) and its place within the row (horizontal
 * order, used by the half-width tiles that share a row). Rows follow the declaration order of
 * [DashboardTileType]; Paiement and Facture share the second row.
 */
class GetDashboardTilePositionUseCase {

    fun getPosition(type: DashboardTileType): Pair<UShort, UShort> = when (type) {
        DashboardTileType.MeteoReseau -> position(0, 0)
        DashboardTileType.Paiement -> position(1, 0)
        DashboardTileType.Facture -> position(1, 1)
        DashboardTileType.DefiUtile -> position(2, 0)
        DashboardTileType.Releve -> position(3, 0)
        DashboardTileType.FilActualites -> position(4, 0)
        DashboardTileType.GraphConso -> position(5, 0)
        DashboardTileType.Astuces -> position(6, 0)
        DashboardTileType.OptionTarifaire -> DefaultTileOrder.OPTION_TARIFAIRE
        DashboardTileType.AssistantVocal -> position(8, 0)
        DashboardTileType.Oxygene -> position(9, 0)
        DashboardTileType.Demenagement -> position(10, 0)
        DashboardTileType.Pilotage -> position(11, 0)
    }

    operator fun invoke(type: DashboardTileType): Pair<UShort, UShort> = getPosition(type)

    companion object {

        private fun position(vertical: Int, horizontal: Int): Pair<UShort, UShort> =
            Pair(vertical.toUShort(), horizontal.toUShort())

        /**
         * Positions of the tariff option tile by contract situation: an option with something to
         * act on (off-peak hours, ZenFlex, coloured days still to come) comes right after the
         * payment row; outside the EJP period or with no red and white Tempo day left, it goes
         * down to its default row.
         */
        object DefaultTileOrder {
            val OPTION_TARIFAIRE: Pair<UShort, UShort> = position(2, 0)
            val HEURES_CREUSES: Pair<UShort, UShort> = position(2, 0)
            val ZEN_FLEX: Pair<UShort, UShort> = position(2, 0)
            val HORS_EJP_PERIOD: Pair<UShort, UShort> = position(7, 0)
            val TEMPO_NO_DAY_RED_AND_WHITE_LEFT: Pair<UShort, UShort> = position(7, 0)
            val TEMPO_NO_DAY_LEFT_ON_RECHECK: Pair<UShort, UShort> = position(7, 0)
        }
    }
}
