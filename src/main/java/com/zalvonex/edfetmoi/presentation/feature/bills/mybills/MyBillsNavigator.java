/*
 * Navigator that adds no members of its own and is exposed through one shared static instance.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.mybills;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class MyBillsNavigator extends BaseNavigator {

    public static final MyBillsNavigator INSTANCE = new MyBillsNavigator();
}
