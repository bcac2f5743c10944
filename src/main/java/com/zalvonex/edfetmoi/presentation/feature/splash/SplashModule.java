/*
 * A Toothpick module subclass that adds no bindings of its own.
 */
package com.zalvonex.edfetmoi.presentation.feature.splash;

public final class SplashModule extends toothpick.config.Module {
}
