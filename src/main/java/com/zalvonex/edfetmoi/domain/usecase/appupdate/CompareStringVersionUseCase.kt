package com.zalvonex.edfetmoi.domain.usecase.appupdate

/**
 * Compares two dotted version names number by number ("1.10.0" is after "1.9.2"); a missing or
 * non-numeric part counts as 0.
 */
class CompareStringVersionUseCase {

    /**
     * Negative when first is before second, 0 when equal, positive when after.
     */
    fun compare(first: String, second: String): Int {
        val left = first.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val right = second.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
}
