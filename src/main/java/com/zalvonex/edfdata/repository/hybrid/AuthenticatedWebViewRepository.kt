package com.zalvonex.edfdata.repository.hybrid

import com.zalvonex.edfdata.repository.hybrid.remote.LoadSessionForWebViewRequest
import javax.inject.Singleton

/**
 * The repository of the authenticated web views' session (one instance in Toothpick's root scope).
 * Its request is injected by AuthenticatedWebViewRepository__MemberInjector after construction.
 */
@Singleton
class AuthenticatedWebViewRepository {

    lateinit var loadSessionForWebViewRequest: LoadSessionForWebViewRequest
}
