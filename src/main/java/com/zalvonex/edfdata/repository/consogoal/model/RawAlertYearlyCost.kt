package com.zalvonex.edfdata.repository.consogoal.model

/**
 * Encapsule l'alerte pré-requis à une notification
 */
data class RawAlertYearlyCost(
        // Liste de codes "Channel"
        val channels: Collection<String>,
        // Référence à une notification
        val notification: String?
)
