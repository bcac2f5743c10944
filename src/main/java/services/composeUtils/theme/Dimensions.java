/*
 * Shared Borders, Spacings and Radius scales kept as static fields; INSTANCE itself holds no
 * state.
 */
package services.composeUtils.theme;

public final class Dimensions {
    public static final Dimensions INSTANCE = new Dimensions();
    public static final Borders borders = new Borders();
    public static final Spacings spacings = new Spacings();
    public static final Radius radius = new Radius();
}
