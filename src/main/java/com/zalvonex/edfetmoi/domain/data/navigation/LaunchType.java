package com.zalvonex.edfetmoi.domain.data.navigation;

/**
 * The launch type.
 */
public enum LaunchType {
    /**
     * MAINTENANCE and APP_UPDATE are special launches; DEFAULT is the ordinary one.
     */
    MAINTENANCE, APP_UPDATE, DEFAULT
}
