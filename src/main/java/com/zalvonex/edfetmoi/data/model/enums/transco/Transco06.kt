/*
 * Maps text keys to enum constants that each carry an Android string resource id, exposed as
 * valueResId through BaseEnumInterface. The companion's getEnum resolves a key by scanning
 * values() in declaration order. It returns the first constant whose key equals the input exactly,
 * or null when none does.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * key is the text that getEnum compares against. Each constant's key is its name without the PC_
 * prefix, so PC_FACTURE has key "FACTURE".
 */
enum class Transco06(val key: String, override val valueResId: Int) : BaseEnumInterface {


    PC_ANNULATION_FACTURE("ANNULATION_FACTURE", R.string.transco06_ANNULATION_FACTURE),
    PC_CARTE_BANCAIRE("CARTE_BANCAIRE", R.string.transco06_CARTE_BANCAIRE),
    PC_ENCAISSEMENT_CHEQUE("ENCAISSEMENT_CHEQUE", R.string.transco06_ENCAISSEMENT_CHEQUE),
    PC_PRELEVEMENT("PRELEVEMENT", R.string.transco06_PRELEVEMENT),
    PC_ENCAISSEMENT_SOCIAL("ENCAISSEMENT_SOCIAL", R.string.transco06_ENCAISSEMENT_SOCIAL),
    PC_ENCAISSEMENT_TIP("ENCAISSEMENT_TIP", R.string.transco06_ENCAISSEMENT_TIP),
    PC_TELEPAIEMENT("TELEPAIEMENT", R.string.transco06_TELEPAIEMENT),
    PC_FACTURE("FACTURE", R.string.transco06_FACTURE),
    PC_REJET_CHEQUE("REJET_CHEQUE", R.string.transco06_REJET_CHEQUE),
    PC_REJET_PRELEVEMENT("REJET_PRELEVEMENT", R.string.transco06_REJET_PRELEVEMENT),
    PC_VIREMENT_INSTANTANE("VIREMENT_INSTANTANE", R.string.transco06_VIREMENT_INSTANTANE),
    PC_REJET_TIP_CHEQUE("REJET_TIP_CHEQUE", R.string.transco06_REJET_TIP_CHEQUE),
    PC_REJET_REMBOURSEMENT_VIREMENT("REJET_REMBOURSEMENT_VIREMENT", R.string.transco06_REJET_REMBOURSEMENT_VIREMENT),

    PC_REMBOURSEMENT_CHEQUE("REMBOURSEMENT_CHEQUE", R.string.transco06_REMBOURSEMENT_CHEQUE),
    PC_REMBOURSEMENT_CHEQUE_RESILIE("REMBOURSEMENT_CHEQUE_RESILIE", R.string.transco06_REMBOUSREMENT_CHEQUE_RESILIE),
    PC_REMBOURSEMENT_VIREMENT("REMBOURSEMENT_VIREMENT", R.string.transco06_REMBOURSEMENT_VIREMENT),
    PC_ENCAISSEMENT_CHQ_NRJ_PAPIER("ENCAISSEMENT_CHQ_NRJ_PAPIER", R.string.transco06_ENCAISSEMENT_CHQ_NRJ_PAPIER),
    PC_ENCAISSEMENT_CHQ_NRJ_DEMAT("ENCAISSEMENT_CHQ_NRJ_DEMAT", R.string.transco06_ENCAISSEMENT_CHQ_NRJ_DEMAT);


    companion object : BaseEnum<Transco06>() {
        /**
         * The comparison is case-sensitive and covers the whole string. getEnum("FACTURE") gives
         * PC_FACTURE, while "facture", "PC_FACTURE" or an empty string give null. No two keys are
         * equal, so at most one constant can match.
         */
        override fun getEnum(key: String): Transco06? {
            return values().firstOrNull {
                it.key == key
            }
        }
    }
}
