package com.zalvonex.edfetmoi.domain.usecase.common.similarhome;

/**
 * Declares no constructor, so Java supplies the public no-argument one the factory calls.
 */
public final class GetIsSimilarHomeSuspendedOmActivatedUseCase {

}
