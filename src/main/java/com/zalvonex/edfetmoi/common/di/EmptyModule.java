/*
 * A Toothpick module that declares no bindings at all.
 */
package com.zalvonex.edfetmoi.common.di;

import toothpick.config.Module;

public final class EmptyModule extends Module {}
