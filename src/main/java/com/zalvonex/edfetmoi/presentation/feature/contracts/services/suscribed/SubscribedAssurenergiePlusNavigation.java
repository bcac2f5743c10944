/*
 * Implements the online declaration navigation by asking Android to view a URL held in a string
 * resource.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.zalvonex.edfetmoi.android.resources.R;
import com.zalvonex.edfetmoi.presentation.common.base.BaseNavigator;

/**
 * Concrete navigation behind the ISubscribedNewService.ViewNavigation interface.
 */
public final class SubscribedAssurenergiePlusNavigation extends BaseNavigator implements ISubscribedNewService.ViewNavigation {

	@Override
	public final void openOnlineDeclaration(FragmentActivity activity) {
		// Uses an ACTION_VIEW intent, so whichever app handles the URL opens it; if none can,
		// startActivity throws ActivityNotFoundException.
		activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.contract_and_services_assurenergieplus_declaration_online_url))));
	}
}
