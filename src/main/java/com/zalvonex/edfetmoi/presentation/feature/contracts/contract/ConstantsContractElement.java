package com.zalvonex.edfetmoi.presentation.feature.contracts.contract;

import services.composeUtils.theme.DesignSystem;

/**
 * Shared sizes for contract elements.
 */
abstract class ConstantsContractElement {
    public static final long fontSize = DesignSystem.fontSizes.defaultSize;
    /**
     * Secondary text always uses the same size as the main text, so changing fontSize changes
     * both.
     */
    public static final long secondaryFontSize = ConstantsContractElement.fontSize;
    public static final float padding;

    static {
        padding = 16;
    }
}
