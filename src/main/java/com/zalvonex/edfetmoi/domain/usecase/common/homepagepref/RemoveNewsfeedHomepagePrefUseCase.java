package com.zalvonex.edfetmoi.domain.usecase.common.homepagepref;

/**
 * Built with no arguments, so AbstractHomePagePrefUseCase needs a reachable no-argument
 * constructor.
 */
public final class RemoveNewsfeedHomepagePrefUseCase extends AbstractHomePagePrefUseCase {

}
