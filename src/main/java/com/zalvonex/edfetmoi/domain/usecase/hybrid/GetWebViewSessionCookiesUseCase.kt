package com.zalvonex.edfetmoi.domain.usecase.hybrid

import com.zalvonex.edfdata.repository.hybrid.AuthenticatedWebViewRepository

/**
 * The session cookies of the authenticated web views, read through [authenticatedWebViewRepository]
 * (injected by GetWebViewSessionCookiesUseCase__MemberInjector after construction).
 */
class GetWebViewSessionCookiesUseCase {

    lateinit var authenticatedWebViewRepository: AuthenticatedWebViewRepository
}
