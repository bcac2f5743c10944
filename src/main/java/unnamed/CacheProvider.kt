/*
 * The image loader's caches are made here when invoked. Type 0 builds a new memory cache on each
 * call from the builder's context. Any other type creates the disk cache once and shares it. The
 * memory branch picks a real or empty weak cache and a real or empty strong cache from the memory
 * builder's flags, and sizes the strong cache from the device memory class. The disk branch locks
 * on SingletonDiskCache.a so concurrent callers build only one cache.
 */
package unnamed

import android.app.ActivityManager
import androidx.core.content.ContextCompat
import coil.ImageLoader
import coil.disk.DiskCache
import coil.disk.RealDiskCache
import coil.memory.EmptyStrongMemoryCache
import coil.memory.EmptyWeakMemoryCache
import coil.memory.MemoryCache
import coil.memory.RealMemoryCache
import coil.memory.RealStrongMemoryCache
import coil.memory.RealWeakMemoryCache
import coil.memory.StrongMemoryCache
import coil.memory.WeakMemoryCache
import coil.util.SingletonDiskCache
import coil.util._Utils
import kotlin.io.FilesKt
import kotlinx.coroutines.scheduling.DefaultIoScheduler
import okio.FileSystem
import okio.Path

/**
 * Builds the image loader's memory cache (type 0) or returns the shared disk cache.
 */
class CacheProvider(private val builder: ImageLoader.Builder, private val type: Int) : () -> Any {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                val context = builder.a
                val memoryBuilder = MemoryCache.Builder(context)
                val weakCache: WeakMemoryCache = when (memoryBuilder.c) {
                    true -> RealWeakMemoryCache()
                    false -> EmptyWeakMemoryCache()
                }
                // Both strong cache variants are given the weak cache chosen above, so the weak
                // cache has to be built first.
                val strongCache: StrongMemoryCache = when (memoryBuilder.b) {
                    true -> {
                        val maxSizePercent = memoryBuilder.a
                        // maxSizePercent is a fraction of the memory class. For example, 0.25 with
                        // a 256 MB class gives 0.25 × 256 × 1024 × 1024 = 67108864 bytes. A zero
                        // or negative value gives size 0 and so an empty strong cache.
                        val maxSize = if (maxSizePercent > 0.0) {
                            var memoryClassMegabytes = 256
                            try {
                                // A missing service makes !! throw inside the try, so the default
                                // of 256 stays, just as with any other exception.
                                val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                                // 0x100000 is the application's large heap flag
                                memoryClassMegabytes = if ((context.applicationInfo.flags and 0x100000) != 0) {
                                    manager.largeMemoryClass
                                } else {
                                    manager.memoryClass
                                }
                            } catch (e: Exception) {
                                // keeps the default memory class
                            }
                            val multiplier = 1024.0
                            (maxSizePercent * memoryClassMegabytes * multiplier * multiplier).toInt()
                        } else {
                            0
                        }
                        if (maxSize > 0) RealStrongMemoryCache(maxSize, weakCache) else EmptyStrongMemoryCache(weakCache)
                    }

                    else -> EmptyStrongMemoryCache(weakCache)
                }
                return RealMemoryCache(strongCache, weakCache)
            }

            else -> {
                val singleton = SingletonDiskCache.a
                val context = builder.a
                synchronized(singleton) {
                    var diskCache: RealDiskCache? = SingletonDiskCache.b
                    // Checked inside the lock, so only the first caller builds the cache and every
                    // later call returns the stored instance.
                    if (diskCache == null) {
                        val diskBuilder = DiskCache.Builder()
                        diskBuilder.b = FileSystem.a
                        diskBuilder.c = 0.02
                        diskBuilder.d = 10485760L
                        diskBuilder.e = 262144000L
                        diskBuilder.f = DefaultIoScheduler.c
                        val file = FilesKt.a(_Utils.c(context))
                        diskBuilder.a = Path.Companion.b(file)
                        diskCache = diskBuilder.a()
                        SingletonDiskCache.b = diskCache
                    }
                    return diskCache
                }
            }
        }
    }
}
