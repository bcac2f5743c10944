package services.utils;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

public abstract class ViewModel extends androidx.lifecycle.ViewModel {
	public final CloseableCoroutineScope viewModelScope = ViewModelKt.a(this);

	/**
	 * p() is final and empty, so subclasses cannot hook into it.
	 */
	@Override
	public final void p() {
	}
}
