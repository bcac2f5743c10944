/*
 * Builds a single event-value map from fixed dashboard strings once, at construction, through the
 * default buildEventValues implementation on CommonTrackingUtils.
 */
package viewmodels.dashboard;

import java.util.HashMap;

import services.tracking.CommonTrackingUtils;

public final class DashboardTrackingValues {
    public final HashMap values;

    public DashboardTrackingValues(CommonTrackingUtils utils) {
        values = CommonTrackingUtils.DefaultImpls.buildEventValues(utils, "Tableau_de_bord", "Tableau_de_bord", "Tableau_de_bord", "Pilotage", "Push", null, 96);
    }
}
