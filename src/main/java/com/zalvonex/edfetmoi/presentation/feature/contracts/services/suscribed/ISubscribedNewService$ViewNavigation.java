/*
 * Declares one navigation call: opening the online declaration from an activity.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import androidx.fragment.app.FragmentActivity;

public interface ISubscribedNewService$ViewNavigation {

	void openOnlineDeclaration(FragmentActivity activity);
}
