package com.zalvonex.edfetmoi.presentation.feature.authentication

/**
 * The sign-in screen of the public shell, as this build has it: the sign-in screen itself
 * ([AuthenticationFragment]), in the shell's fragment manager, where the screens it opens (help,
 * contact, options) name it as their target.
 */
class BuildTypeLoginFragment : AuthenticationFragment()
