package com.zalvonex.edfetmoi.domain.usecase.profile.rework

import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategory

/**
 * The profile categories shown on the profile screen, in their declared order: the IoT category
 * only when a connected-object provider is registered.
 */
class FilterProfileCategoriesUseCase {

    fun execute(providerStatus: IsProviderRegisteredUseCase.ProviderStatus): List<ProfileCategory> =
        ProfileCategory.values().filter { category ->
            category != ProfileCategory.IOT || providerStatus == IsProviderRegisteredUseCase.ProviderStatus.REGISTERED
        }
}
