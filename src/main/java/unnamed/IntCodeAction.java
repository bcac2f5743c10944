/*
 * RxJava Action that hands its stored int code to a rating or consent hook chosen by type, or, for
 * any type above 2 or below 0, writes it to shared preferences.
 */
package unnamed;

import com.zalvonex.edfdata.repository.apprating.RatingDataStore;
import com.zalvonex.edfdata.repository.consent.ConsentRepository;
import com.zalvonex.edfetmoi.common.utils.Constants;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;

import io.reactivex.functions.Action;

public final class IntCodeAction implements Action {
    public final int code;
    public final int type;

    public IntCodeAction(int code, int type) {
        this.type = type;
        this.code = code;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int value = this.code;
        switch (this.type) {
            case 0:
                RatingDataStore.saveNewRatingAction(value);
                return;
            case 1:
                ConsentRepository.onConsentSent(value);
                return;
            case 2:
                ConsentRepository.onConsentStored(value);
                return;
            default:
                // Stores the code under its own decimal string as key in private preferences: code
                // 7 writes key "7" with value 7. apply() writes to disk asynchronously, so run
                // returns before the write finishes.
                ToothpickUtils.getContext().getSharedPreferences(String.valueOf(Constants.PREF_NAME), 0).edit().putInt(String.valueOf(value), value).apply();
                return;
        }
    }
}
