package com.zalvonex.edfetmoi.presentation.feature.dashboard.tilesmanagement.view

import com.zalvonex.edfetmoi.presentation.common.EDFRedirectionUrl

/**
 * Values shared by the dashboard tiles: the redirection under which their click events are sent.
 */
object DashboardTileViewConstants {
  val REDIRECTION_URL: EDFRedirectionUrl = EDFRedirectionUrl.DASHBOARD
}
