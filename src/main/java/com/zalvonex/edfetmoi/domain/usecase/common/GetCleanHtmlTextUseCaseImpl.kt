package com.zalvonex.edfetmoi.domain.usecase.common

/**
 * Trims the text, turns its line breaks into HTML breaks and makes the CMS-relative links and
 * images (src="/..." or href="/...") absolute on the CMS's base URL.
 */
class GetCleanHtmlTextUseCaseImpl(
    private val getCmsBaseUrlUseCase: GetCmsBaseUrlUseCase
) : GetCleanHtmlTextUseCase {

    override fun execute(text: String): String {
        val withBreaks = text.trim()
            .replace("\r\n", HTML_BREAK)
            .replace("\n", HTML_BREAK)
        if (!RELATIVE_LINK.containsMatchIn(withBreaks)) return withBreaks
        val baseUrl = getCmsBaseUrlUseCase.execute().trimEnd('/')
        return RELATIVE_LINK.replace(withBreaks) { match ->
            "${match.groupValues[1]}=${match.groupValues[2]}$baseUrl/"
        }
    }

    private companion object {
        const val HTML_BREAK = "<br/>"
        // An attribute whose value starts with a single slash (a double slash is protocol-relative).
        val RELATIVE_LINK = Regex("""\b(src|href)=(["'])/(?!/)""")
    }
}
