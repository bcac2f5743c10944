package com.zalvonex.edfetmoi.domain.usecase.maintenance

/**
 * Decides whether the dashboard opens the popup of an active maintenance. The dashboard's view
 * model holds one (DashboardViewModel.shouldOpenMaintenanceEntityPopupUseCase); the popup itself
 * is opened by the dashboard screen through its navigator.
 */
class ShouldOpenMaintenanceEntityPopupUseCase
