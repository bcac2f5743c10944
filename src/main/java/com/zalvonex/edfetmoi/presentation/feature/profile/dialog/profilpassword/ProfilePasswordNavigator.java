/*
 * Exposes one shared navigator instance that adds nothing to what BaseNavigator already provides.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword;

import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

public final class ProfilePasswordNavigator extends BaseNavigator {
	public static final ProfilePasswordNavigator INSTANCE = new ProfilePasswordNavigator();
}
