package com.zalvonex.edfetmoi.domain.usecase.profile.rework

/**
 * The profile-completion screen's hook for the tag of the category the customer opens; the screen
 * holds it but asks nothing of it yet.
 */
class GetSelectedProfileCategoryTagUseCase
