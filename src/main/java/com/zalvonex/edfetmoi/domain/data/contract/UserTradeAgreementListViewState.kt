/*
 * Models the outcome of loading a user's trade agreements: either the list with an agreement id
 * and a boolean flag, or a single Error object carrying no data.
 */
package com.zalvonex.edfetmoi.domain.data.contract

sealed class UserTradeAgreementListViewState {
    data class UserTradeAgreementList(
        val userTradeAgreementList: List<UserTradeAgreement>,
        val idAgreement: String,
        val isRattachementBpActive: Boolean,
    ) : UserTradeAgreementListViewState() {
        // toString and hashCode use the field order, not the constructor order
        override fun toString(): String =
            "UserTradeAgreementList(userTradeAgreementList=$userTradeAgreementList, " +
                "isRattachementBpActive=$isRattachementBpActive, idAgreement=$idAgreement)"

        /**
         * Combines the same three fields that equals compares with the multiply-by-31 step, so
         * equal states hash equal.
         */
        override fun hashCode(): Int {
            var result = userTradeAgreementList.hashCode()
            result = result * 31 + isRattachementBpActive.hashCode()
            result = result * 31 + idAgreement.hashCode()
            return result
        }
    }
    object Error : UserTradeAgreementListViewState()
}
