package com.zalvonex.edfetmoi.data.model.edelia

import com.zalvonex.edfetmoi.data.model.enums.EdeliaIndexType
import java.io.Serializable
import java.util.Date

/**
 * A meter index of the consumption service (electricity or gas): its date and its origin. Both
 * are null until the index is read from an answer.
 */
abstract class AbstractIndexEdelia : Serializable {

    /** The day of the index. */
    var date: Date? = null

    /** Where the index comes from. */
    var type: EdeliaIndexType? = null
}
