package com.zalvonex.edfetmoi.domain.usecase.informations

/**
 * Wraps a CMS text (an HTML fragment) in a page with the app's style, ready for a WebView.
 */
class GetHtmlWithCssUseCase {

    fun execute(html: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>" +
            "<style>$CSS</style></head><body>$html</body></html>"

    companion object {
        private const val CSS =
            "body{font-family:sans-serif;font-size:14px;color:#1A1A1A;margin:16px;}" +
                "a{color:#005BBB;}h1,h2,h3{color:#001A70;}"
    }
}
