/*
 * Callable whose work depends on classId: 0 loads trade agreements from the repository, 1 returns
 * the full JSON of the "privacy" configuration file, and any other value runs a new
 * NeedToShowAppRatingPopupUseCase and returns its result. classId is final, so an instance
 * performs the same work on every call.
 */
package unnamed;

import com.zalvonex.edfdata.repository.tradeagreement.TradeAgreementRepository;
import com.zalvonex.edfetmoi.domain.usecase.apprating.NeedToShowAppRatingPopupUseCase;
import com.zentatix.lib.core.TCConfigurationFileFactory;

import java.util.concurrent.Callable;

public final class CallableFactory implements Callable {
    public final int classId;

    public CallableFactory(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            case 0: return TradeAgreementRepository.loadTradeAgreements();
            case 1: return TCConfigurationFileFactory.getInstance().getConfigurationFile("privacy").getFullJson();
            default: return new NeedToShowAppRatingPopupUseCase().execute();
        }
    }

}
