package com.zalvonex.edfetmoi.domain.usecase.news

import com.zalvonex.edfetmoi.domain.usecase.common.AddCpTagParametersToUriUseCase

/**
 * The implementation bound under [AddAppTrackInNewsLinkIfNeededUseCase], with its own link
 * extractor and tagging use case.
 */
class AddAppTrackInNewsLinkIfNeededUseCaseImpl : AddAppTrackInNewsLinkIfNeededUseCase() {
    init {
        extractUrlInCmsContentUseCase = ExtractUrlInCmsContentUseCaseImpl()
        addCpTagParametersToUriUseCase = AddCpTagParametersToUriUseCase()
    }
}
