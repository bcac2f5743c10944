@file:JvmName("EnablersRequestImplKt")

package services.network.cms.enablers

// Compares dot-separated numeric versions; missing parts count as 0.
fun String.isVersionIsGreaterOrEqual(other: String): Boolean {
    val version1Parts = this.split(".")
    val version2Parts = other.split(".")
    val maxLength = maxOf(version1Parts.size, version2Parts.size)
    for (i in 0 until maxLength) {
        // A non-numeric part throws NumberFormatException.
        val part1 = if (i < version1Parts.size) version1Parts[i].toInt() else 0
        val part2 = if (i < version2Parts.size) version2Parts[i].toInt() else 0
        if (part1 < part2) return false
        else if (part1 > part2) return true
    }
    // Reached only when all numeric parts match. The versions are then equal, so "1.0"
    // against "1" is true.
    return true
}
