/*
 * Declares an interface with no methods, so implementers supply nothing.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash;

public interface ISplashContract$ViewNavigation {
}
