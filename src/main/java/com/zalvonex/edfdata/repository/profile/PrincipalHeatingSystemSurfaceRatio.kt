package com.zalvonex.edfdata.repository.profile

/**
 * Share of the surface heated by the principal heating system (Housing.HeatingSystem). No code
 * of the app reads or sets it, and nothing names its values: a value it does not know reads as
 * null.
 */
enum class PrincipalHeatingSystemSurfaceRatio
