/*
 * Lists device registration states; findByValue needs an exact, case-sensitive match and returns
 * null otherwise.
 */
package com.zalvonex.edfetmoi.domain.data.iot

enum class IotStatus(val value: String) {
    NOT_REGISTERED("NOT_REGISTERED"),
    REGISTERED("REGISTERED");

    companion object {
        fun findByValue(key: String): IotStatus? {
            return values().find { it.value == key }
        }
    }
}
