package viewmodels.suiviconso.controlEvent;

/**
 * What another screen asks of the open consumption-tracking screens (through the notifier's
 * listeners) before it acts.
 */
public enum SuiviConsoExternalControlEvent {
    /** The contract picker is about to open: the consumption screens close their bottom sheets. */
    OPEN_CONTRACT_PICKER
}
