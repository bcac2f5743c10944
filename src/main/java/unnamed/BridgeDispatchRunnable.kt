/*
 * Runnable that performs one of three dispatches on a YouTubePlayerBridge, picked by the action
 * code fixed at construction.
 */
package unnamed

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

class BridgeDispatchRunnable(
    val bridge: YouTubePlayerBridge,
    val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            // Calls c on each listener returned by getListeners, in list order, passing the same
            // getInstance() value every time.
            0 -> {
                val callbacks = bridge.a
                for (listener in callbacks.getListeners()) {
                    listener.c(callbacks.getInstance())
                }
            }
            1 -> {
                // Throws ClassCastException when bridge.a is not a WebViewYouTubePlayer.
                val player = bridge.a as WebViewYouTubePlayer
                player.a.invoke(player)
            }
            else -> {
                val callbacks = bridge.a
                for (listener in callbacks.getListeners()) {
                    listener.f(callbacks.getInstance())
                }
            }
        }
    }
}
