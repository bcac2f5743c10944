/*
 * Holds one button height, copied once at class load from the design system's extra-small radius.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee;

import services.composeUtils.theme.DesignSystem;
import services.composeUtils.theme.Dimensions;

public abstract class SoweeViewConstants$ButtonProperty {
    static {
        // Only dereferences the instance; the value is read through the static field.
        DesignSystem.dimensions.getClass();
        buttonHeight = Dimensions.radius.extraSmall;
    }

    public static final float buttonHeight;
}
