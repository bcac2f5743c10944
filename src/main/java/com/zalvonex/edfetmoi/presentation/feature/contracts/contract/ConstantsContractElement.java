package com.zalvonex.edfetmoi.presentation.feature.contracts.contract;

import services.composeUtils.theme.DesignSystem;

/**
 * Shared sizes for contract elements.
 */
abstract class ConstantsContractElement {
    public static final long titleTextSize = DesignSystem.fontSizes.defaultSize;
    /**
     * Secondary text always uses the same size as the main text, so changing titleTextSize changes
     * both.
     */
    public static final long subtitleTextSize = ConstantsContractElement.titleTextSize;
    public static final float iconButtonSize;

    static {
        iconButtonSize = 16;
    }
}
