/*
 * Maps consent keys to a ConsentType and a display position, with one nested enum for electricity
 * keys and one for gas keys. In each enum, getOrder and getType scan the entries in declaration
 * order. They return the order or type of the entry whose key equals the input exactly,
 * case-sensitively, or null when none matches. Positions come from private constants in the outer
 * companion: electricity uses 1 to 3 and gas 1 to 2, so the ranges overlap and only sort keys of a
 * single energy.
 */
package com.zalvonex.edfetmoi.data.model.enums

import com.zalvonex.edfetmoi.domain.data.consent.ConsentType

/**
 * Because the class is abstract and its constructor private, it cannot be instantiated; it only
 * groups the two enums and the constants they share.
 */
abstract class ConsentTypeByOrder private constructor() {
    enum class ElecConsentTypeByOrder(
        val key: String, val type: ConsentType,
        val order: Int
    ) {
        DQ("CONS_ELECTRICITE_BLOC_STANDARD_DQ", ConsentType.LINKY_DAILY, ELECTRICITY_BLOC_STANDARD_DQ_ORDER),
        DQ_AND_LOAD_CURVE("CONS_ELECTRICITE_BLOC_DETAILLE_DQ_ET_CDC", ConsentType.LINKY_LOAD_CURVE, ELECTRICITY_BLOC_DETAILED_DQ_CDC_ORDER),
        DENY("CONS_ELECTRICITE_BLOC_REFUS", ConsentType.DENY, ELECTRICITY_BLOC_DENY);

        companion object {
            // Nous ordonnons les valeurs de Consent côté front via ces clés
            fun getOrder(key: String): Int? {
                for (order in entries) {
                    if (order.key == key) {
                        return order.order
                    }
                }
                return null
            }

            fun getType(key: String): ConsentType? {
                for (order in entries) {
                    if (order.key == key) {
                        return order.type
                    }
                }
                return null
            }
        }
    }

    enum class GazConsentTypeByOrder(
        val key: String,
        val type: ConsentType,
        val order: Int
    ) {
        /**
         * Gas DQ maps to the same ConsentType.LINKY_DAILY as electricity DQ, so getType gives one
         * result for both keys and cannot tell the energies apart.
         */
        DQ("CONS_GAZ_BLOC_STANDARD_DQ", ConsentType.LINKY_DAILY, GAS_BLOC_STANDARD_ORDER),
        DENY("CONS_GAZ_BLOC_REFUS", ConsentType.DENY, GAS_BLOC_DENY_ORDER);

        companion object {
            // Nous ordonnons les valeurs de Consent côté front via ces clés
            fun getOrder(key: String): Int? {
                for (order in entries) {
                    if (order.key == key) {
                        return order.order
                    }
                }
                return null
            }

            fun getType(key: String): ConsentType? {
                for (order in entries) {
                    if (order.key == key) {
                        return order.type
                    }
                }
                return null
            }
        }
    }

    companion object {
        // Ordre spécifique au front
        // Electricité
        private const val ELECTRICITY_BLOC_STANDARD_DQ_ORDER = 1
        private const val ELECTRICITY_BLOC_DETAILED_DQ_CDC_ORDER = 2
        private const val ELECTRICITY_BLOC_DENY = 3

        // Gaz
        private const val GAS_BLOC_STANDARD_ORDER = 1
        private const val GAS_BLOC_DENY_ORDER = 2
    }
}
