package com.zalvonex.edfdata.repository.linky.model

/**
 * Keys must stay unique, since the lookup returns the first match.
 */
enum class LinkyStatus(val key: String) {

    COMMUNICATE("communiquant"),
    NOT_PLANED("non-prevu"),
    SEMESTER("semestre"),
    DAY_75("J-75"),
    DAY_45("J-45"),
    PUT_DOWN("pose");



    companion object{
        /**
         * Retrieve the [LinkyStatus] from his [key].
         * @param key the key of the status.
         * @return the status or null in not recognize.
         */
        fun getLinkStatus(key: String): LinkyStatus? {
            // This is an exact, case-sensitive match, and unknown keys return null instead of
            // throwing.
            return LinkyStatus.values().firstOrNull { it.key == key }
        }

    }

}
