package com.zalvonex.edfetmoi.presentation.feature.dashboard.banner;

/**
 * The screen holding the dashboard banners; its blocs hide them through it.
 */
public interface BannersManager {
    void hideBanners();
}
