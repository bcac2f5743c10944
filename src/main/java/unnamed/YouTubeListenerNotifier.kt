/*
 * A Runnable that delivers one float value to each listener registered on the bridge's a object,
 * passing that object's instance as well. Mode 0 calls h, mode 1 calls a, and any other mode calls
 * j.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge

class YouTubeListenerNotifier(
    private val bridge: YouTubePlayerBridge,
    private val time: Float,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val callbacks = bridge.a
                // The listeners are fetched when run executes, not when the Runnable is built, so
                // the value goes to the listeners present at that moment.
                for (listener in callbacks.getListeners()) {
                    listener.h(callbacks.getInstance(), time)
                }
            }
            1 -> {
                val callbacks = bridge.a
                for (listener in callbacks.getListeners()) {
                    listener.a(callbacks.getInstance(), time)
                }
            }
            else -> {
                val callbacks = bridge.a
                for (listener in callbacks.getListeners()) {
                    listener.j(callbacks.getInstance(), time)
                }
            }
        }
    }
}
