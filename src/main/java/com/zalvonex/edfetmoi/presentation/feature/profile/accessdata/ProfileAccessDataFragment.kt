package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata

/**
 * The access-data screen itself; everything it shows is in ProfileAccessDataBaseFragment.
 */
class ProfileAccessDataFragment : ProfileAccessDataBaseFragment()
