/*
 * Declares the thirteen dashboard tile kinds as constants; values() and ordinal() follow this
 * declaration order.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement;

public enum DashboardTileType {
    MeteoReseau,
    Paiement,
    Facture,
    DefiUtile,
    Releve,
    FilActualites,
    GraphConso,
    Astuces,
    OptionTarifaire,
    AssistantVocal,
    Oxygene,
    Demenagement,
    Pilotage
}
