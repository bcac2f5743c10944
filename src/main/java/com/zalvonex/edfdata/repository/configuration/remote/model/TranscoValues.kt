/*
 * Mutable holder pairing a value with its display texts and colours.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

data class TranscoValues(
    var value: String,
    var legend: String,
    var color: String,
    var title: String,
    var titleColor: String,
    var stripesColor: String,
) {
    /**
     * Copied from value only at construction, so later reassigning value leaves it unchanged.
     */
    var javaValue = value
}
