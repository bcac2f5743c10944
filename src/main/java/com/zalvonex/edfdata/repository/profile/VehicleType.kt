package com.zalvonex.edfdata.repository.profile

/**
 * Type of an electric vehicle of the housing (Housing.ElectricVehicle). No code of the app reads
 * or sets it, and nothing names its values: the profile carries it through as it is given (a
 * value it does not know reads as null).
 */
enum class VehicleType
