package com.zalvonex.edfetmoi.presentation.feature.authentication.cmp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

/**
 * The sign-in's cookie-consent screen: it shows [CmpCookiesFragment] with the pop-up's title and
 * text, and finishes once the consent is saved (the fragment finishes it). The sign-in screen
 * opens it with [newIntent] and continues when it returns.
 */
class CmpCookiesActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = CmpCookiesFragment().apply {
                arguments = bundleOf(
                    EXTRA_TITLE to intent.getStringExtra(EXTRA_TITLE),
                    EXTRA_MESSAGE to intent.getStringExtra(EXTRA_MESSAGE)
                )
            }
            supportFragmentManager.beginTransaction()
                .replace(CONTAINER_ID, fragment)
                .commit()
        }
    }

    companion object {
        // The argument keys that CmpCookiesFragment reads.
        private const val EXTRA_TITLE = "CMP_COOKIES_TITLE"
        private const val EXTRA_MESSAGE = "CMP_COOKIES_MESSAGE"
        private const val CONTAINER_ID = android.R.id.custom

        @JvmStatic
        fun newIntent(context: Context, title: String?, message: String?): Intent =
            Intent(context, CmpCookiesActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MESSAGE, message)
    }
}
