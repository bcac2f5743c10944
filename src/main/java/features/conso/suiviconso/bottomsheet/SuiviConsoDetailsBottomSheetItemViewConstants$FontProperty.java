/*
 * Holds the four long text-style values for bottom-sheet item views, each read once, at class
 * initialization, from the shared theme objects.
 */
package features.conso.suiviconso.bottomsheet;

import services.composeUtils.theme.ColorKt;
import services.composeUtils.theme.DesignSystem;

/**
 * Constantes de propriétés typographiques.
 */
public abstract class SuiviConsoDetailsBottomSheetItemViewConstants$FontProperty {
    public static final long primaryTextColor = DesignSystem.fontSizes.primary;
    public static final long secondaryTextColor = ColorKt.secondaryTextColor;
    public static final long labelTextColor = ColorKt.labelTextColor;
    public static final long errorTextColor = ColorKt.errorTextColor;
}
