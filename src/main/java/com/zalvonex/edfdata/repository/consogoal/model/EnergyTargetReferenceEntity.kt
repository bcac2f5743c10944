package com.zalvonex.edfdata.repository.consogoal.model

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01

/**
 * Non-null counterpart of RawEnergyTargetReference; its source field is not carried here.
 */
data class EnergyTargetReferenceEntity(

        /**
         * Energie de la finalité (ex: Energie = Elec)
         */
        val energy : Transco01,

        /**
         * Consommation de référence pour l'objectif (€)
         */
        val cost : Double

)
