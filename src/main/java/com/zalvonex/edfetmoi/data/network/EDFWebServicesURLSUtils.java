package com.zalvonex.edfetmoi.data.network;

import com.zalvonex.edfdata.network.api.ConfiguredBaseUrls;
import com.zalvonex.edfdata.network.api.IWsConfig;
import com.zalvonex.edfdata.network.domain.GetUrlAndNameFromCodeUseCase;
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery;
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils;

import java.util.Map;

import toothpick.ktp.KTP;

/**
 * Addresses used by the older network layer (the Edelia APIs and services built on EdeliaRequest
 * and EDFRequest) and by the hybrid web views that watch the pages they load.
 *
 * A consumption-API address is found as the newer request of the same service finds it: the CMS
 * web-service list's address for the service's code, else the consumption API's base URL (the mock
 * server's when one stands in) followed by the service's default path.
 *
 * The hybrid pages' addresses are matched by the web views with contains/endsWith, so they are
 * path fragments of the customer-area site; the sign-in page is recognised by the sign-in
 * service's base URL.
 */
public final class EDFWebServicesURLSUtils {

    /** Matches no address: URLs never hold a space, so contains/endsWith on it is false. */
    private static final String NO_MATCH = " ";

    private static final String ELECTRISCORE_PATH = "/fr/accueil/espace-client/electriscore.html";
    private static final String TECHNICAL_ERROR_PATH = "/erreur-technique.html";
    private static final String RATTACHEMENT_BP_CONFIRMATION_PATH = "/rattachement-bp/confirmation.html";
    private static final String ADD_CONTRACT_MAIL_PATH = "/ajout-contrat/confirmation-mail.html";
    private static final String MISE_EN_SERVICE_CONFIRMATION_PATH = "/mise-en-service/confirmation.html";
    private static final String SUBSCRIPTION_SUCCESS_PATH = "/souscription/confirmation.html";

    private EDFWebServicesURLSUtils() {
    }

    /**
     * The address of a consumption-API service: its code's address in the CMS list, or the base
     * URL followed by the default path (always so on the mock server).
     */
    private static String edeliaUrl(String wsCode, String defaultPath) {
        IWsConfig config = KTP.INSTANCE.openRootScope().getInstance(IWsConfig.class, "EDELIA");
        String mockUrl = config.getFallbackUrl();
        if (mockUrl != null && !mockUrl.isEmpty()) {
            return mockUrl + defaultPath;
        }
        if (wsCode != null && !wsCode.isEmpty()) {
            Map<String, String> urlAndName = GetUrlAndNameFromCodeUseCase.findUrlAndName(wsCode);
            String url = urlAndName.get(GetUrlAndNameFromCodeUseCase.URL);
            if (url != null && !url.isEmpty()) {
                return url;
            }
        }
        return config.getBaseUrl() + defaultPath;
    }

    /** An address from the CMS web-service list by its code, or NO_MATCH when it has none. */
    private static String listedUrlOrNoMatch(String wsCode) {
        String url = GetUrlAndNameFromCodeUseCase.findUrlAndName(wsCode).get(GetUrlAndNameFromCodeUseCase.URL);
        return url == null || url.isEmpty() ? NO_MATCH : url;
    }

    // Consumption API (same codes and paths as the newer requests of each service)

    public static String getElecSimilarHomeYearlyComparisonUrl() {
        return edeliaUrl("API009-1", "/v2/sites/-/similar-home-yearly-elec-comparisons");
    }

    public static String getGasSimilarHomeYearlyComparisonUrl() {
        return edeliaUrl("API009-2", "/v2/sites/-/similar-home-yearly-gas-comparisons");
    }

    public static String getDetailedProfileUrl() {
        return edeliaUrl("", "/v2/sites/-/detailed-profile");
    }

    public static String getPostProfilUrl() {
        return edeliaUrl("", "/v2/sites/-/detailed-profile");
    }

    public static String getElecSupplyContractChangesUrl() {
        return edeliaUrl("", "/v1/sites/-/elec-supply-contract-changes");
    }

    public static String getGasSupplyContractChangesUrl() {
        return edeliaUrl("API013-1", "/v1/sites/-/gas-supply-contract-changes");
    }

    public static String getGasIndexUrl() {
        return edeliaUrl("API024-1", "/v1/sites/-/gas-indexes");
    }

    public static String getElecIndexesUrl() {
        return edeliaUrl("API026-1", "/v1/sites/-/compositions/elec-indexes");
    }

    public static String getPostCompositionsElecIndexUrl() {
        return edeliaUrl("API026-1", "/v1/sites/-/compositions/elec-indexes");
    }

    public static String getPostCompositionsGasIndexUrl() {
        return edeliaUrl("API028-1", "/v1/sites/-/compositions/gas-indexes");
    }

    public static String getPutGasIndexUrl() {
        return edeliaUrl("API028-1", "/v1/sites/-/compositions/gas-indexes");
    }

    public static String getGasConsumptionsUrl() {
        return edeliaUrl("API007-1", "/v1/sites/-/monthly-gas-consumptions");
    }

    public static String getNotificationsUrl() {
        return edeliaUrl("", "/v1/sites/-/notifications");
    }

    // Hybrid pages

    public static String getElectriscoreUrl() {
        return ConfiguredBaseUrls.INSTANCE.getCms() + ELECTRISCORE_PATH;
    }

    public static String getUrlElectriscore() {
        return getElectriscoreUrl();
    }

    public static String getLoginUrl() {
        return ConfiguredBaseUrls.INSTANCE.getSso();
    }

    public static String getTechnicalErrorUrl() {
        return TECHNICAL_ERROR_PATH;
    }

    public static String getRattachementBpConfirmationUrl() {
        return RATTACHEMENT_BP_CONFIRMATION_PATH;
    }

    public static String getAddContractMailUrl() {
        return ADD_CONTRACT_MAIL_PATH;
    }

    /** The CMS URL list's acknowledgement page of a connection (MES_ACCUSE), else the path. */
    public static String getMiseEnServiceConfirmationUrl() {
        String url = ToothpickUtils.getConfigurationRepository()
                .getRemoteUrl(new UrlQuery.MesAccuseUrl(MISE_EN_SERVICE_CONFIRMATION_PATH)).getUrl();
        return url == null || url.isEmpty() ? MISE_EN_SERVICE_CONFIRMATION_PATH : url;
    }

    public static String getSubscriptionSuccessPath() {
        return SUBSCRIPTION_SUCCESS_PATH;
    }

    /*
     * Addresses that the Electriscore page opens outside the app. The CMS web-service list gives
     * them under the codes ELECTRISCORE_EXTERNAL_1 to _10; a code it lacks matches no address, so
     * the page then opens nothing outside.
     */

    public static String getElectriscoreFirstExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_1");
    }

    public static String getElectriscoreSecondExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_2");
    }

    public static String getElectriscoreThirdExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_3");
    }

    public static String getElectriscoreFourthExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_4");
    }

    public static String getElectriscoreFifthExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_5");
    }

    public static String getElectriscoreSixthExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_6");
    }

    public static String getElectriscoreSeventhExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_7");
    }

    public static String getElectriscoreEighthExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_8");
    }

    public static String getElectriscoreNinthExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_9");
    }

    public static String getElectriscoreTenthExternalUrl() {
        return listedUrlOrNoMatch("ELECTRISCORE_EXTERNAL_10");
    }
}
