/*
 * Holds one value with its legend, colours and titles; javaValue copies value only at
 * construction.
 */
package com.zalvonex.edfdata.repository.configuration

data class TranscoValues(
    var value: String,
    var legend: String,
    var color: String,
    var title: String,
    var titleColor: String,
    var stripesColor: String
) {
    var javaValue: String

    init {
        javaValue = value
    }

}
