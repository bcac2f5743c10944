/*
 * Builds a flow that reads only the cache, or the network with the cache as fallback, saving each
 * cached item.
 */
package services.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty

fun <T> fetchCacheOrNetwork(
    cacheOnly: Boolean,
    cache: Flow<T>,
    network: Flow<T>,
    save: (T) -> Unit,
): Flow<T> = cache
    .onEach { save(it) }
    .let {
        // The cache is collected only when the network completes without emitting; network items
        // are never saved.
        if (cacheOnly) it else network.onEmpty { emitAll(it) }
    }
