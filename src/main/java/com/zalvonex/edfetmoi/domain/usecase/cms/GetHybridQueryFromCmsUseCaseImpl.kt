package com.zalvonex.edfetmoi.domain.usecase.cms

/**
 * The implementation bound under [GetHybridQueryFromCmsUseCase]: the remote address of a query is
 * read from the URL repository, as in the base class.
 */
class GetHybridQueryFromCmsUseCaseImpl : GetHybridQueryFromCmsUseCase()
