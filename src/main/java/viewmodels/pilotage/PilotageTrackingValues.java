/*
 * Holds four tracking parameter maps, all built once in the constructor from the given
 * CommonTrackingUtils and all tagged "energy_mgt". Two maps describe pages: "pilotage" and
 * "pilotage/connexion_equipement". Two describe events: "connecter_equipement" on the connection
 * page and "parametres_info" on "pilotage/accueil". The fields are final, so the references never
 * change, but the HashMaps themselves stay mutable for anyone holding this object.
 */
package viewmodels.pilotage;

import java.util.HashMap;

import services.tracking.CommonTrackingUtils;

public final class PilotageTrackingValues {
    
    public final CommonTrackingUtils trackingUtils;
    public final HashMap<String, String> connecterEquipementEvent;
    public final HashMap<String, String> connexionEquipementValues;
    public final HashMap<String, String> parametresInfoEvent;
    public final HashMap<String, String> pilotageValues;
    
    public PilotageTrackingValues(CommonTrackingUtils trackingUtils) {
        this.trackingUtils = trackingUtils;
        this.pilotageValues = CommonTrackingUtils.DefaultImpls.buildTrackingParamsDefault(trackingUtils, "pilotage", "energy_mgt", 2);
        this.connexionEquipementValues = CommonTrackingUtils.DefaultImpls.buildTrackingParamsDefault(trackingUtils, "pilotage/connexion_equipement", "energy_mgt", 2);
        this.connecterEquipementEvent = CommonTrackingUtils.DefaultImpls.buildTrackingParams$default(trackingUtils, "pilotage/connexion_equipement", "pilotage", null, "connecter_equipement", "Bouton", "energy_mgt", 36);
        this.parametresInfoEvent = CommonTrackingUtils.DefaultImpls.buildTrackingParams$default(trackingUtils, "pilotage/accueil", "pilotage", null, "parametres_info", "affichage", "energy_mgt", 36);
    }
}
