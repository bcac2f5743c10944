package com.zalvonex.edfdata.repository.consogoal.model

/**
 * Encapsule les données relatives à la consommation de référence
 * @see EnergyTargetReferenceEntity
 */
data class RawEnergyTargetReference(
        /**
         * Energie de la finalité (id: @see Transco01)
         */
        val energy : Int?,

        val cost : Double?,

        /**
         * Source associée à cette référence
         */
        val source : String?

){
        /**
         * Hand-written, so a newly added property won't appear here until it is listed.
         */
        override fun toString(): String {
                return "RawEnergyTargetReference(energy=$energy, cost=$cost, source=$source)"
        }
}
