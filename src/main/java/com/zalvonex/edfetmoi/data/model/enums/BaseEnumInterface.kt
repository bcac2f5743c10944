package com.zalvonex.edfetmoi.data.model.enums

import androidx.annotation.StringRes

/**
 * A transco table entry: a value the services send, shown to the user through a string
 * resource.
 */
interface BaseEnumInterface {

    /** The label of the entry. */
    @get:StringRes
    val valueResId: Int
}
