package features.conso.suiviconso.bottomsheet;

/**
 * Constantes de propriétés des marges.
 */
public abstract class SuiviConsoDetailsBottomSheetItemViewConstants$MarginsProperty {
    /**
     * Bare float with no unit; callers decide how it is read.
     */
    public static final float margin = (float)5;
}
