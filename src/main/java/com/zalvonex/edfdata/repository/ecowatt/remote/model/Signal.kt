package com.zalvonex.edfdata.repository.ecowatt.remote.model

/**
 * One day of the signals response: jour, the day as text ("yyyy-MM-dd'T'HH:mm:ss"), and dvalue,
 * the day's level (1 to 3 when valid). Gson fills both from the fields of the same name.
 */
data class Signal(
    val jour: String?,
    val dvalue: Int
)
