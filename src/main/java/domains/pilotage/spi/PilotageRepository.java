package domains.pilotage.spi;

import java.util.List;

import domains.pilotage.entities.IotStatusEntity;
import domains.pilotage.entities.PilotageInfoEntity;
import kotlinx.coroutines.flow.Flow;
import services.webview.entities.AuthenticatedWebViewCookiesEntity;

/**
 * The equipment-control (pilotage) data the pilotage view model reads.
 */
public interface PilotageRepository {

    /**
     * The pilotage content: the kept copy, or (with forceRefresh, or when none is kept) the CMS
     * answer, which is kept first.
     */
    Flow<PilotageInfoEntity> savePilotageInfo(boolean forceRefresh);

    /** A JavaScript snippet storing a fresh token in the web page, again after each refresh. */
    Flow<String> observeRefreshedTokenScript();

    /** The cookies the authenticated pilotage web view is opened with. */
    Flow<List<AuthenticatedWebViewCookiesEntity>> getCookies();

    /** The connected-equipment capabilities and providers' statuses of the customer. */
    Flow<IotStatusEntity> getIotStatus();
}
