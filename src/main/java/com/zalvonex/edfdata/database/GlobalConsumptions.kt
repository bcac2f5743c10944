/*
 * Sealed base for the monthly and yearly electricity and gas consumption wrappers.
 */
package com.zalvonex.edfdata.database

sealed class GlobalConsumptions
