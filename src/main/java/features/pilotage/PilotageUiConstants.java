/*
 * Three fixed UI sizes for the pilotage feature, assigned once in the static initializer below.
 */
package features.pilotage;

public abstract class PilotageUiConstants {
    public static final float sizeSmall;
    public static final float sizeMedium;
    public static final float sizeLarge;
    
    static {
        sizeSmall = (float)64;
        sizeMedium = (float)160;
        sizeLarge = (float)385;
    }
}
