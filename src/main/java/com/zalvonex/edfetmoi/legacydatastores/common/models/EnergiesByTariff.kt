/*
 * A serializable record that pairs an identifier and an energy string with a numeric tariff.
 */
package com.zalvonex.edfetmoi.legacydatastores.common.models

import kotlinx.serialization.Serializable

@Serializable
data class EnergiesByTariff(val identifier: String, val energy: String , val tariff: Long) {

}
