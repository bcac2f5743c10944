/*
 * Fixed item sizes for bottom-sheet item views: 52 for the item height and 20 for icons.
 */
package features.conso.suiviconso.bottomsheet;

/**
 * Constantes de propriétés des tailles.
 */
public abstract class SuiviConsoDetailsBottomSheetItemViewConstants$SizeProperty {
    public static final float itemHeight = (float)52;
    public static final float iconSize = (float)20;
}
