package features.conso.suiviconso.bottomsheet;

/**
 * Listener d'état pour la gestion des transitions de la bottom sheet.
 */
public interface ISuiviConsoBottomSheetStateListener {
    
    /**
     * Appelé lorsque la sheet est complètement ouverte.
     */
    void onExpanded();
    
    /**
     * Appelé lorsque la sheet est complètement fermée.
     */
    void onCollapsed();
    
    /**
     * Appelé lorsque la sheet est complètement cachée.
     */
    void onHidden();
    
    /**
     * Appelé pendant le drag de la sheet.
     */
    void onDraggingChanged(boolean isDragging);
    
    /**
     * Appelé lorsque l'état se stabilise.
     */
    void onStateSettled();
}
