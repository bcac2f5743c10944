/*
 * Takes the first anchor's link in CMS HTML. When the link is an absolute http or https URL, it
 * adds cp-tag parameters for the external browser view and puts the rewritten URL in place of that
 * link in the content. In every other case the content is returned unchanged.
 */
package com.zalvonex.edfetmoi.domain.usecase.news

import android.net.Uri

import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

import javax.inject.Inject

open class AddAppTrackInNewsLinkIfNeededUseCase
@Inject constructor() {

    @Inject
    lateinit var extractUrlInCmsContentUseCase: ExtractUrlInCmsContentUseCase

    @Inject
    lateinit var addCpTagParametersToUriUseCase: AddCpTagParametersToUriUseCase

    fun addAppTrack(originalNewsContent: String) =
        // Link target of the first anchor, without its quotes
        originalNewsContent
            .substringAfter("<a href=")
            .substringBefore(">")
            .replace("\"", "")
            .let { extractedLink ->
                if (extractedLink.startsWith("https://")
                    || extractedLink.startsWith("http://")
                ) {
                    extractedLink
                } else {
                    // null makes the chain fall through to the elvis, so relative or non-web links
                    // leave the content untouched.
                    null
                }
            }
            ?.let { newsLinkWithIncorrectlyFormattedAppTrack ->
                val uriBuilder = Uri.parse(newsLinkWithIncorrectlyFormattedAppTrack).buildUpon()
                // The return value is ignored and the result is read back from uriBuilder, so this
                // call is relied on to add its parameters to the builder it receives.
                addCpTagParametersToUriUseCase.execute(
                    uriBuilder,
                    AppViewType.EXTERNALBROWSER
                )
                // String.replace rewrites every occurrence of the link, including copies outside
                // the first anchor.
                originalNewsContent.replace(
                    newsLinkWithIncorrectlyFormattedAppTrack,
                    uriBuilder.build().toString()
                )
            }
            ?: originalNewsContent
}
