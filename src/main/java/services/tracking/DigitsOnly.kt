/*
 * Keeps only the digit characters of a string, so "+33 6-12" becomes "33612".
 */
package services.tracking

internal object DigitsOnly : (String) -> String {
    override fun invoke(s: String): String {
        val sb: StringBuilder = StringBuilder()
        // Character.isDigit also accepts non-ASCII Unicode digits.
        s.forEach { if (it.isDigit()) { sb.append(it) } }
        return sb.toString()
    }
}
