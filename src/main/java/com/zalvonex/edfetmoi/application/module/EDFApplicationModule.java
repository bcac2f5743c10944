package com.zalvonex.edfetmoi.application.module;

import toothpick.config.Module;

/**
 * Declares no bindings, so installing it in a scope adds nothing to what that scope resolves.
 */
public final class EDFApplicationModule extends Module {}
