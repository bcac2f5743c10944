package com.zalvonex.edfetmoi.data.model.enums

/**
 * Origin of a meter index of the consumption service: read for a bill (FACTURE) or entered by
 * the customer for the consumption review (RELEVE_BILAN_CONSO).
 */
enum class EdeliaIndexType {
    FACTURE,
    RELEVE_BILAN_CONSO
}
