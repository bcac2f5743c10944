/*
 * Static holder of one FontSizes, the shared Dimensions instance and one ZIndex, all created at
 * class initialization.
 */
package services.composeUtils.theme;

public abstract class DesignSystem {
    public static final FontSizes fontSizes;
    public static final Dimensions dimensions;
    public static final ZIndex zIndex;

    static {
        fontSizes = new FontSizes();
        dimensions = Dimensions.INSTANCE;
        zIndex = new ZIndex();
    }
}
