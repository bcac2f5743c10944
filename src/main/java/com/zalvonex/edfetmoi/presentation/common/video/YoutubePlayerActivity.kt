/*
 * Opens a full-screen web player for a single video id taken from its intent. onCreate reuses an
 * injected binding or builds one, then closes the screen if the intent has no id. Otherwise it
 * creates a WebView with JavaScript enabled, loads the embed address followed by the id, and fills
 * the binding's root view with it.
 */
package com.zalvonex.edfetmoi.presentation.common.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zalvonex.edfetmoi.legacy.core.databinding.ActivityYoutubePlayerBinding

/**
 * Plays one YouTube video ([EXTRA_VIDEO_ID]) full screen, in YouTube's embedded web player.
 * Toothpick injects [viewModel] and [binding] when a scope builds it (see its factory); started
 * by an intent, the screen makes its own binding.
 */
class YoutubePlayerActivity : AppCompatActivity() {

    @JvmField
    var viewModel: `IYoutubePlayerContract$ViewModel`? = null

    @JvmField
    var binding: ActivityYoutubePlayerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new binding is stored back in the field, so later reads of it find this same
        // binding.
        val screenBinding = binding ?: ActivityYoutubePlayerBinding(FrameLayout(this)).also { binding = it }
        setContentView(screenBinding.root)
        val videoId = intent.getStringExtra(EXTRA_VIDEO_ID)
        // The binding is already set as the content view, so the screen finishes without adding
        // any player.
        if (videoId == null) {
            finish()
            return
        }
        val player = WebView(this).apply {
            @Suppress("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            webChromeClient = WebChromeClient()
            // The id is appended to the embed address as given; for example, "abc" loads the embed
            // address ending in "/abc".
            loadUrl(EMBED_URL + videoId)
        }
        screenBinding.rootView.addView(
            player,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    companion object {
        const val EXTRA_VIDEO_ID = "VIDEO_ID"
        private const val EMBED_URL = "https://www.youtube.com/embed/"

        /**
         * The id is stored under EXTRA_VIDEO_ID, the key onCreate reads.
         */
        fun newIntent(context: Context, videoId: String): Intent =
            Intent(context, YoutubePlayerActivity::class.java).putExtra(EXTRA_VIDEO_ID, videoId)
    }
}
