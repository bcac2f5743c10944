package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfetmoi.domain.usecase.authentication.keystore.storage.GetAndDecryptStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.IsRootedDeviceUseCase

/**
 * What the start needs to drop the refresh token on a device without a secure lock screen or a
 * rooted one: the root check, the kept token's reader and the revocation.
 */
class RevokeRtForInsecureOrRootedDeviceUseCase(
    val isRootedDeviceUseCase: IsRootedDeviceUseCase = IsRootedDeviceUseCase(),
    val getAndDecryptStringUseCase: GetAndDecryptStringUseCase = GetAndDecryptStringUseCase(),
    val revokeRefreshTokenUseCase: RevokeRefreshTokenUseCase = RevokeRefreshTokenUseCase(),
)
