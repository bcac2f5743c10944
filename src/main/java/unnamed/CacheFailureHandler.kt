package unnamed

import coil.disk.DiskLruCache
import java.io.IOException
import kotlin.jvm.functions.Function1

/**
 * Single-argument callback whose behaviour depends on [mode]:
 * 0 flags the given [DiskLruCache] when an [IOException] is reported,
 * any other value builds a copy of a throwable through the given factory,
 * returning null when the copy does not keep the original message or the factory fails.
 */
class CacheFailureHandler(
    private val target: Any,
    private val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(t: Any?): Any? {
        return when (mode) {
            0 -> {
                // The cast makes an argument that is not an IOException fail here, before the
                // cache is flagged.
                t as IOException
                (target as DiskLruCache).k = true
                Unit
            }
            else -> {
                val factory = target as Function1<Throwable, Throwable>
                val error = t as Throwable
                runCatching {
                    val copy = factory.invoke(error)
                    // The copy is kept when its message equals the original message or the
                    // original's toString(). For example, original "timeout" with copy "timeout"
                    // is kept, while copy "other" is dropped. An exception from the factory also
                    // gives null.
                    if (error.message != copy.message && copy.message != error.toString()) null else copy
                }.getOrNull()
            }
        }
    }
}
