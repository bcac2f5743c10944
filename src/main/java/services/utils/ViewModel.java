package services.utils;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModel extends androidx.lifecycle.ViewModel {
	public final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);

	/**
	 * onCleared() is final and empty, so subclasses cannot hook into it.
	 */
	@Override
	public final void onCleared() {
	}
}
