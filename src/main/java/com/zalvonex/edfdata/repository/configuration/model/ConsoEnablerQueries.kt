package com.zalvonex.edfdata.repository.configuration.model

/**
 * Enablers read by the consumption screens: the end-of-month projection of the euro graph
 * (VANNE_projection_fin_de_mois_affiche in the enabler list).
 */
class IsProjectionFinDeMoisAfficheActive : EnablerQuery("PROJECTION_FIN_DE_MOIS_AFFICHE")
