package com.zalvonex.edfetmoi.domain.usecase.appupdate

import com.zalvonex.edfdata.repository.appupdate.IAppUpdateRepository

/**
 * Gives the start and the sign-in access to the update record; they read it through
 * [appUpdateRepository].
 */
class GetAppUpdateInfoUseCase(val appUpdateRepository: IAppUpdateRepository)
