package com.zalvonex.edfetmoi.domain.usecase.news

/**
 * Reads the href of the first anchor (quoted with " or ', or unquoted); null when the content has
 * no anchor or an empty target.
 */
class ExtractUrlInCmsContentUseCaseImpl : ExtractUrlInCmsContentUseCase {

    override fun execute(content: String): String? =
        ANCHOR_HREF.find(content)
            ?.let { match -> match.groupValues.drop(1).firstOrNull { it.isNotEmpty() } }
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

    private companion object {
        val ANCHOR_HREF = Regex("""<a\s[^>]*?href\s*=\s*(?:"([^"]*)"|'([^']*)'|([^\s>]+))""", RegexOption.IGNORE_CASE)
    }
}
