/*
 * Empty interface with no methods, used as the listener type for external control events.
 */
package viewmodels.suiviconso.controlEvent;

public interface SuiviConsoExternalControlEventListener {
    
}
