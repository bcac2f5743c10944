/*
 * Pairs a drawer menu entry with a flag for whether it appears.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation

data class NavigationDrawerMenuItem(val navigationMenuItem: NavigationMenuItem,
                                    val toShow: Boolean)
