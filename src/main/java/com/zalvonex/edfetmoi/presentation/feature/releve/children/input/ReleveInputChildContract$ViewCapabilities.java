/*
 * Declares one view capability: showing an InputBlock that the caller passes in.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.children.input;

import com.zalvonex.edfetmoi.presentation.feature.releve.InputBlock;

public interface ReleveInputChildContract$ViewCapabilities {
    void showInputBlock(InputBlock block);
}
