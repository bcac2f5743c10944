package unnamed

import com.zalvonex.edfetmoi.presentation.feature.authentication.cmp.CmpCookiesViewState
import com.zalvonex.edfetmoi.presentation.feature.authentication.cmp.CmpCookiesViewModel
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposables

/**
 * Completable source publishing the saved consents to the [CmpCookiesViewModel] state.
 */
class ConsentSaveCompletable(private val cmpCookiesViewModel: CmpCookiesViewModel,
                             private val consentMap: HashMap<String, String>,
                             private val currentCase: Int) : CompletableSource {

    /**
     * Publishes a [CmpCookiesViewState.ConsentSaved] state holding the consents.
     * The observer is signalled on completion.
     * @param observer a Completable observer object
     */
    override fun subscribe(observer: CompletableObserver) {
        observer.onSubscribe(Disposables.empty())
        // Both branches publish the same state, so the outcome is the same for every currentCase.
        // Each subscription publishes the state once more.
        when (currentCase) {
            // The state holds consentMap itself as passed in, not a map built here.
            0 -> cmpCookiesViewModel.viewState.setValue(CmpCookiesViewState.ConsentSaved(consentMap))
            else -> cmpCookiesViewModel.viewState.setValue(CmpCookiesViewState.ConsentSaved(consentMap))
        }
        observer.onComplete()
    }

}
