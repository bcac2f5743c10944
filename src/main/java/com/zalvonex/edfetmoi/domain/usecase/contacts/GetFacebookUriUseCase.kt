package com.zalvonex.edfetmoi.domain.usecase.contacts

import android.net.Uri

/**
 * The address of the supplier's page on the social network, opened from the contacts footer.
 */
class GetFacebookUriUseCase {

    fun run(): Uri = Uri.parse(FACEBOOK_PAGE_URL)

    private companion object {
        const val FACEBOOK_PAGE_URL = "https://www.facebook.com/example_account"
    }
}
