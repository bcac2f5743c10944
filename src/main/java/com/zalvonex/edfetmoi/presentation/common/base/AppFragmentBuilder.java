/*
 * Empty final implementation of IFragmentBuilder, declaring no members itself.
 */
package com.zalvonex.edfetmoi.presentation.common.base;

import com.zalvonex.edfetmoi.presentation.common.fragment.IFragmentBuilder;

public final class AppFragmentBuilder implements IFragmentBuilder {
}
