@file:JvmName("EnablersRequestImplKt")

package services.network.aem.enablers

// Compares dot-separated numeric versions; numerically equal versions count as at least.
fun String.isVersionAtLeast(other: String): Boolean {
    val lhsParts = this.split(".")
    val rhsParts = other.split(".")

    // Missing parts count as 0, so "2.1" against "2.1.5" compares 2, 1, then 0 with 5 and returns
    // false.
    for (i in 0 until maxOf(lhsParts.size, rhsParts.size)) {
        val lhsPart = lhsParts.getOrElse(i) { "0" }.toInt()
        val rhsPart = rhsParts.getOrElse(i) { "0" }.toInt()

        if (lhsPart < rhsPart) return false
        if (lhsPart > rhsPart) return true
    }
    return true
}
