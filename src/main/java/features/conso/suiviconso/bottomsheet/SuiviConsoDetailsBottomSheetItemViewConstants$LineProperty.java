/*
 * Line and border values for bottom-sheet item views: a fixed 2-unit line width, the theme line
 * color and the theme border sizes.
 */
package features.conso.suiviconso.bottomsheet;

import services.composeUtils.theme.Borders;
import services.composeUtils.theme.ColorKt;
import services.composeUtils.theme.Dimensions;

/**
 * Constantes de propriétés visuelles générales.
 */
public abstract class SuiviConsoDetailsBottomSheetItemViewConstants$LineProperty {
    public static final float lineWidth = (float)2;
    public static final float borderWidth;
    public static final float borderRadius;
    public static final long lineColor = ColorKt.lineColor;
    
    static {
        // Runs once at class load: border width takes the extraLarge size and the radius takes the
        // default size.
        Borders borders = Dimensions.borders;
        borderWidth = borders.extraLarge;
        borderRadius = borders.defaultSize;
    }
}
