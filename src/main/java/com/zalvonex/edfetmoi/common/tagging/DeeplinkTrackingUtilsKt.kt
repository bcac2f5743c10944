@file:JvmName("DeeplinkTrackingUtilsKt")

package com.zalvonex.edfetmoi.common.tagging

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

import java.security.MessageDigest

/**
 * Returns true if the hashed 'agreement.id' matches the provided ACO hash.
 *
 * @param agreement The agreement to check the ACO for
 * @param tagmap A map that associate a tag to its content
 *
 * WARNING: this method expects keys to be uppercase in the tagmap which is/should always be the case
 *
 * @return true if the trade agreement corresponds to ACO
 */
fun matchesAcoHash(agreement: TradeAgreementEntity, tagmap: Map<String, String>): Boolean {
    val bytes = agreement.id.toByteArray(Charsets.UTF_8)
    // The id is hashed as UTF-8 with SHA-1, giving 20 bytes and 40 hex characters.
    val digest = MessageDigest.getInstance("SHA-1").digest(bytes)
    // Each byte becomes two lowercase hex digits, for example bytes 0x0a and 0xff give "0aff".
    val acoValue = digest.joinToString(prefix = "", separator = "", postfix = "") {
        "%02x".format(it)
    }
    // The comparison is case-sensitive, so the ACO value must be lowercase hex. A missing key
    // yields null and therefore false.
    return acoValue == tagmap["ACO"]
}
