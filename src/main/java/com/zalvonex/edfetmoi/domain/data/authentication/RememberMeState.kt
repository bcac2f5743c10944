/*
 * Integer-coded remember-me choices, where fromCode maps a stored code back to its state and
 * returns null for any code other than 0 to 3.
 */
package com.zalvonex.edfetmoi.domain.data.authentication

enum class RememberMeState(val code: Int) {
    NO_CHOICE(0),

    OFF(1),

    AUTO(2),

    SECURED(3);


    companion object {
        fun fromCode(code: Int): RememberMeState? {
            for (state in values()) {
                if(state.code == code) {
                    return state
                }
            }
            return null
        }
    }
}
