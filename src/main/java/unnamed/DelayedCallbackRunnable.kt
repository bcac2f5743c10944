package unnamed

import android.webkit.WebView
import androidx.core.content.res.ResourcesCompat
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer

// variant selects whether a font failure is reported or a player volume is applied.
class DelayedCallbackRunnable(
    val volume: Int,
    val variant: Int,
    val target: Any
) : Runnable {

    override fun run() {
        when (variant) {
            // In this variant, volume carries the failure reason code passed to the callback.
            0 -> (target as ResourcesCompat.FontCallback).onFontRetrievalFailed(volume)
            else -> {
                // The target must be a WebViewYouTubePlayer. WebView calls must run on the view's
                // thread.
                val view: WebView = target as WebViewYouTubePlayer
                // The integer is interpolated into a JavaScript URL, so 50 becomes
                // "javascript:setVolume(50)".
                view.loadUrl("javascript:setVolume($volume)")
            }
        }
    }
}
