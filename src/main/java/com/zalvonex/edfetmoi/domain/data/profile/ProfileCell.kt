package com.zalvonex.edfetmoi.domain.data.profile

/**
 * A cell of the profile's lists (preferences, consents, about).
 */
abstract class ProfileCell
