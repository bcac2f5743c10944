package com.zalvonex.edfetmoi.data.model.enums

/**
 * The companion of an enum whose entries carry a key: finds the entry of a key the services send.
 * Each enum decides how keys match (exact or ignoring case) and what an unknown key gives.
 */
abstract class BaseEnum<T> {

    /** The entry of [key], or null (or an exception, where the enum says so) when none has it. */
    abstract fun getEnum(key: String): T?

    /** [getEnum], under the name the mappers use. */
    fun fromValue(key: String): T? = getEnum(key)
}
