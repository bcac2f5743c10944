package com.zalvonex.edfetmoi.data.network.edelia;

import java.util.Map;

/**
 * What an Edelia request reports when it ends: its body (onSuccess), a failure (onFailure), or an
 * expired session (onUnauthorized), then onComplete in every case. Listeners written in the other
 * form take failures in onError, and an expired session ends them through onComplete alone.
 */
public abstract class EDFRequestEdeliaStringListener {
	
	public abstract void onSuccess(String string);
	/**
	 * result is null except from the POST and PUT tasks, which pass their code and response map.
	 */
	public void onFailure(Map<String, String> result) {
		onError(result);
	}

	public void onUnauthorized() {
	}

	/** A failure, for the listeners that take it under this name. */
	public void onError(Map<String, String> result) {
	}

	/** Called after the result, whatever it was. */
	public void onComplete() {
	}
}
