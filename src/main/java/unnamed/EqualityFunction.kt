package unnamed

/**
 * Compares two values for equality.
 */
class EqualityFunction : Function2<Any?, Any?, Boolean> {
    override fun invoke(t1: Any?, t2: Any?): Boolean {
        // Uses ==, so equals() decides; two nulls compare equal.
        return t1 == t2
    }
}
