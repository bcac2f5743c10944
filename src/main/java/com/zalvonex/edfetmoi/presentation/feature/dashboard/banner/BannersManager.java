package com.zalvonex.edfetmoi.presentation.feature.dashboard.banner;

/**
 * Declares no members, so implementers take on no methods through it.
 */
public interface BannersManager {
}
