package com.zalvonex.edfetmoi.data.network.edelia;

import java.util.Map;

public abstract class EDFRequestEdeliaStringListener {
	
	public abstract void onSuccess(String string);
	/**
	 * result is null except from the POST and PUT tasks, which pass their code and response map.
	 */
	public abstract void onFailure(Map<String, String> result);
	public abstract void onUnauthorized();
}
