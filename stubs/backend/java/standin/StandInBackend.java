/*
 * Answers each request from the JSON files in the data folder, so the app can run against this
 * machine instead of its real backends. Every request passes through handle, which picks a handler
 * by HTTP method and path, answers 404 when none matches and 500 when a handler throws a
 * RuntimeException, and always closes the exchange. Sign-in runs in order: authorize stores a
 * one-time code for the login, the token endpoint swaps that code (or a password or a refresh
 * token) for tokens held in memory, and signedInAccount later maps a bearer token back to its
 * account. Accounts are read from accounts.json on first use and then kept in memory.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's backends, for runs and tests on this machine: one small HTTP server on
 * the loopback address.
 *
 * <p>It keeps its data in files (a folder: webservices.json, urls.json, enablers.json,
 * contacts.json, accounts.json, readings.json, grid-signals.json, similar-homes.json,
 * day-colours.json, cms/) and computes each answer
 * from that data and the request:
 * <ul>
 *   <li>GET /cms/webservices.json: the CMS web-service list, every code pointing at this server;</li>
 *   <li>GET /cms/urls.json, /cms/enablers.json, /cms/contacts.json: the other CMS lists (a phone
 *       line's close message only while it is closed, {@link Contacts});</li>
 *   <li>GET .../administration-fonctionnelle/maintenance/maintenance/jcr:content.mobile.json: the
 *       maintenances of data/maintenances.json (none);</li>
 *   <li>GET .../content/SITE/KEY/jcr:content.mobile.json or /cms/content/KEY/jcr:content.mobile.json:
 *       the CMS document KEY of data/cms/KEY.json (configuration, transcoding tables, labels,
 *       cookie texts);</li>
 *   <li>GET /auth/authorize: the sign-in page's answer, a redirect carrying a code for the account
 *   named by login_hint;</li>
 *   <li>POST /auth/token: tokens for a code, a login and password, or a refresh token;</li>
 *   <li>POST /ws/listerContratClientParticulier.../invoke: the signed-in customer's trade
 *   agreements and contracts (XML), 401 without a valid token;</li>
 *   <li>the customer API's bill list, payment history, partner, meter deployment and payment
 *   schedule and account summary ({@link CustomerApi}), the consumption API's daily, monthly and
 *   stepped consumptions, forecast, meter indexes and home profile ({@link Consumptions}),
 *   computed from accounts.json and readings.json, and the grid signals ({@link GridSignals});</li>
 *   <li>the older gas forecast, the connected objects' status, the similar-home comparisons
 *   (similar-homes.json), the monthly-payment follow-up and the bill PDFs, the peak-day calendar
 *   ({@link DayColours}, day-colours.json) and the news feed's CMS news (published ones only).</li>
 * </ul>
 * Anything else is answered 404.
 */
public final class StandInBackend implements AutoCloseable {

    /** Port the app's shipped configuration points at. */
    public static final int DEFAULT_PORT = 8089;

    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private static final String CMS_DOCUMENT_SUFFIX = "/jcr:content.mobile.json";

    private final Path dataDir;
    private final HttpServer server;
    private final Gson gson = new Gson();
    private final CustomerApi customerApi = new CustomerApi(this);
    private final ConsumptionHistory consumptionHistory = new ConsumptionHistory(this);
    private final Services services = new Services(this);
    private final Contracts contracts = new Contracts(this);
    private final Consumptions consumptions = new Consumptions(this);
    private final SiteContent siteContent = new SiteContent(this);
    private final GridSignals gridSignals = new GridSignals(this);
    private final CustomerSitePages customerSitePages = new CustomerSitePages(this);
    private final DayColours dayColours = new DayColours(this);
    private final Payments payments = new Payments(this);
    private final Consents consents = new Consents(this);
    private final SignInPages signInPages = new SignInPages(this);
    private final Meters meters = new Meters(this, consumptions);
    private final Profile profile = new Profile(this);
    private final Weather weather = new Weather(this);
    private final LoadCurves loadCurves = new LoadCurves(this);
    private final ConsoGoals consoGoals = new ConsoGoals(this, consumptions);
    final HomeProfile homeProfile = new HomeProfile(this);
    private final Challenges challenges = new Challenges(this, consents);
    private final OtherServices otherServices = new OtherServices(this);
    private final TariffOptions tariffOptions = new TariffOptions(this);

    /** The key of the CMS news document (the news feed's news). */
    static final String NEWS_KEY = "administration-fonctionnelle/actualites";

    /** Issued codes, access tokens and refresh tokens, each to the login it was issued for. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** The nonce that each issued code's sign-in request carried, given back in its id token. */
    private final Map<String, String> nonces = new ConcurrentHashMap<>();

    /** The issuer named in the id tokens (an https URL, as OpenID clients require). */
    public static final String ISSUER = "https://auth.standin.example";
    /** The client named in the id tokens when the token request names none. */
    private static final String DEFAULT_CLIENT_ID = "local-app";

    /**
     * Starts the server on the given port of the loopback address (0 picks a free one).
     */
    public StandInBackend(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The folder of the data files shipped beside this class. */
    public static Path defaultDataDir() {
        String dir = System.getProperty("standin.data", "stubs/backend/data");
        return Paths.get(dir);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL of this server, e.g. http://127.0.0.1:8089. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /**
     * Issues an access token for a login directly, as a finished sign-in would.
     */
    public String issueAccessToken(String login) {
        String token = "at-" + UUID.randomUUID();
        accessTokens.put(token, login);
        return token;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if ("GET".equals(method) && path.equals("/cms/webservices.json")) {
                sendJson(exchange, 200, webServices());
            } else if ("GET".equals(method) && path.equals("/cms/urls.json")) {
                sendJson(exchange, 200, urls());
            } else if ("GET".equals(method) && path.equals("/cms/enablers.json")) {
                sendJson(exchange, 200, envelope(readJson("enablers.json").getAsJsonArray()));
            } else if ("GET".equals(method) && path.equals("/cms/contacts.json")) {
                sendJson(exchange, 200, envelope(Contacts.now(readJson("contacts.json").getAsJsonArray())));
            } else if ("GET".equals(method)
                    && path.endsWith("/administration-fonctionnelle/maintenance/maintenance/jcr:content.mobile.json")) {
                sendJson(exchange, 200, envelope(readJson("maintenances.json").getAsJsonArray()));
            } else if ("GET".equals(method) && NEWS_KEY.equals(cmsDocumentKey(path))) {
                sendJson(exchange, 200, news());
            } else if ("GET".equals(method) && cmsDocumentKey(path) != null
                    && Files.isRegularFile(cmsDocumentFile(cmsDocumentKey(path)))) {
                sendJson(exchange, 200, cmsDocument(cmsDocumentKey(path)));
            } else if ("GET".equals(method) && path.equals("/content/dam/2-Actifs/Scripts/ecowattSignal.json")) {
                gridSignals.electricity(exchange);
            } else if ("GET".equals(method) && path.equals("/content/dam/2-Actifs/Scripts/ecogazSignal.json")) {
                gridSignals.gas(exchange);
            } else if ("GET".equals(method) && path.equals("/auth/authorize")) {
                authorize(exchange);
            } else if ("GET".equals(method) && path.equals("/auth/help")) {
                signInPages.help(exchange);
            } else if ("GET".equals(method) && path.equals("/auth/reset/authorize")) {
                signInPages.reset(exchange, parseForm(exchange.getRequestURI().getRawQuery()));
            } else if ("POST".equals(method) && path.equals("/auth/token")) {
                token(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/listerContratClientParticulier")) {
                contractList(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserEligibiliteServiceContractuel")) {
                services.contractualEligibility(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserEligibiliteSF")) {
                services.billingEligibility(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/listx_rest")) {
                customerApi.bills(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserCompteClient")) {
                customerApi.paymentsHistory(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserAccordCommercial_rest_V3")) {
                customerApi.accountSummary(exchange, false);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserAccordCommercial_rest_V4")) {
                customerApi.accountSummary(exchange, true);
            } else if ("POST".equals(method) && path.startsWith("/ws/demanderChangementIdMail")) {
                profile.requestMailChange(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/changerMotDePasse")) {
                profile.changePassword(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/modifierDonneesPartenaire")) {
                profile.changePartnerData(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/modifierPartenaireAdresse")) {
                profile.changePartnerAddress(exchange);
            } else if ("GET".equals(method) && path.matches("/address-qualification/(CP|ADR|COMPL|ADDRSTYLE)/?")) {
                profile.qualifyAddress(exchange, path.split("/")[2]);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserPartenaire")) {
                customerApi.partner(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/getDeploiementLinky")) {
                customerApi.linky(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserCalendrierPaiement")) {
                customerApi.paymentSchedule(exchange);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/smart-daily-elec-consumptions")) {
                consumptions.dailyElec(exchange);
            } else if ("GET".equals(method) && path.equals("/v1/sites/-/load-curve")) {
                loadCurves.loadCurve(exchange);
            } else if ("GET".equals(method) && path.equals("/v1/sites/-/indoor-temperatures")) {
                loadCurves.indoorTemperatures(exchange);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/daily-weather")) {
                weather.daily(exchange);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/smart-daily-gas-consumptions")) {
                consumptions.dailyGas(exchange);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/monthly-gas-consumptions")) {
                consumptions.monthlyGas(exchange);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/daily-stickers")) {
                consumptions.dailyStickers(exchange);
            } else if ("GET".equals(method) && path.equals("/v2/sites/-/consumptions")) {
                consumptions.elecConsumptions(exchange);
            } else if ("GET".equals(method) && path.equals("/v1/sites/-/compositions/consumption-autoconsumption-production")) {
                consumptions.elecAutoProduction(exchange);
            } else if ("GET".equals(method) && path.equals("/v1/sites/-/consumptions-self-comparison")) {
                consumptions.selfComparison(exchange);
            } else if ("GET".equals(method) && path.equals("/v2/sites/-/forecast-consumptions")) {
                consumptions.forecast(exchange);
            } else if ("GET".equals(method) && path.equals("/v2/sites/-/profile")) {
                consumptions.profile(exchange);
            } else if ("GET".equals(method) && path.equals("/v2/sites/-/detailed-profile")) {
                homeProfile.detailedProfile(exchange);
            } else if ("PUT".equals(method) && path.equals("/v2/sites/-/detailed-profile")) {
                homeProfile.updateDetailedProfile(exchange);
            } else if ("GET".equals(method) && path.equals("/v1/sites/-/forecast-consumptions")) {
                consumptions.legacyForecast(exchange);
            } else if ("GET".equals(method) && path.equals("/v1/sites/-/content")) {
                siteContent.siteContent(exchange);
            } else if ("GET".equals(method) && path.equals("/v1/sites/-/energy-target/reference")) {
                consumptions.energyTargetReference(exchange);
            } else if ("GET".equals(method) && path.equals("/v1/sites/-/energy-target/yearly-cost-targets/analysis")) {
                consoGoals.yearlyCostTargetsAnalysis(exchange);
            } else if ("GET".equals(method) && path.equals("/v1/sites/-/energy-target/yearly-cost-targets")) {
                consoGoals.yearlyCostTargets(exchange);
            } else if ("PUT".equals(method) && path.equals("/v1/sites/-/energy-target/yearly-cost-targets")) {
                consoGoals.updateYearlyCostTargets(exchange);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/iot-status")) {
                consumptions.iotStatus(exchange);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/similar-home-yearly-elec-comparisons")) {
                consumptions.similarHomes(exchange, "ELECTRICITE");
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/similar-home-yearly-gas-comparisons")) {
                consumptions.similarHomes(exchange, "GAZ");
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserContratServicePromoRecurrente")) {
                contracts.recurrentServices(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserActionCommerciale")) {
                contracts.commercialActions(exchange);
            } else if ("GET".equals(method) && path.equals("/offres/v1/api/offre/grilles-prix")) {
                contracts.priceGrids(exchange);
            } else if ("GET".equals(method) && path.equals("/referentiel-services/v1/services-eligibles")) {
                contracts.servicePackages(exchange);
            } else if ("GET".equals(method) && path.endsWith("/mcp_gch/v1/api/challenge/suivi")) {
                challenges.followUp(exchange);
            } else if ("PUT".equals(method) && path.endsWith("/mcp_gch/v1/api/challenge/inscription")) {
                challenges.register(exchange);
            } else if ("GET".equals(method) && path.equals("/offres/v1/api/offres")) {
                services.offers(exchange);
            } else if ("GET".equals(method) && path.equals("/commerce/activet/v1/calendrier-jours-effacement")) {
                dayColours.calendar(exchange);
            } else if ("GET".equals(method) && path.equals("/commerce/activet/v1/saisons/search")) {
                dayColours.seasons(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserInformationsMensSansSurprise")) {
                customerApi.monthlyPaymentWithoutSurprise(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/consulterCreerModifierMandat")) {
                customerApi.sepaMandate(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/composerDocument")) {
                customerApi.composedDocument(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserHistoConso")) {
                consumptionHistory.history(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/recupererDocumentContractuel")) {
                customerApi.billDocument(exchange);
            } else if ("GET".equals(method) && path.matches("/documents/[0-9A-Za-z-]+\\.pdf")) {
                customerApi.billPdfByAddress(exchange, path.substring("/documents/".length(), path.length() - ".pdf".length()));
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/elec-indexes")) {
                consumptions.elecIndexes(exchange);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/gas-indexes")) {
                consumptions.gasIndexes(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/calculerCleTelefact")) {
                payments.telefactKey(exchange);
            } else if ("GET".equals(method) && path.equals("/particulier-mobile/welcome.jgi")) {
                payments.paymentPage(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/ajouterModifierIban")) {
                payments.iban(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/traitementAjustementClient")) {
                payments.adjustment(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/souscrireResilierFE")) {
                payments.paperless(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/miseAJourAttributsMensualisationSansSurprise")) {
                payments.alerts(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/visualiserConsentements")) {
                consents.view(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/modifierConsentements")) {
                consents.change(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/saisieIndex")) {
                meters.sendReading(exchange);
            } else if ("POST".equals(method) && path.startsWith("/ws/estimerFactureEtLectureCSPromotion")) {
                meters.estimate(exchange);
            } else if ("GET".equals(method) && path.matches("/don-energie/[0-9]+")) {
                otherServices.donationPage(exchange, path.substring("/don-energie/".length()));
            } else if ("POST".equals(method) && path.equals("/v1/sites/-/notifications")) {
                otherServices.surveyCheck(exchange);
            } else if ("GET".equals(method) && path.equals("/openid/loadSessionForWebView")) {
                otherServices.loadSessionForWebView(exchange);
            } else if ("GET".equals(method) && path.startsWith("/espace-client/equipements-connectes/")) {
                otherServices.equipmentPage(exchange, path);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/elec-tariff-heading-group-breakdowns")) {
                tariffOptions.breakdown(exchange);
            } else if ("GET".equals(method) && path.matches("/v[12]/sites/-/removed-consumptions")) {
                tariffOptions.removedConsumptions(exchange);
            } else if ("POST".equals(method) && path.equals("/v1/visualiser/authentication-code")) {
                otherServices.authenticationCode(exchange);
            } else if ("GET".equals(method) && path.matches(OtherServices.COACHING_PAGE + "[^/]+")) {
                otherServices.coachingPage(exchange, path.substring(OtherServices.COACHING_PAGE.length()));
            } else if ("GET".equals(method) && customerSitePages.holds(path)) {
                customerSitePages.page(exchange, path);
            } else {
                send(exchange, 404, "text/plain", "No such resource: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** The CMS web-service list: each code's address is this server plus the code's path. */
    private JsonObject webServices() throws IOException {
        JsonArray items = new JsonArray();
        for (JsonElement element : readJson("webservices.json").getAsJsonArray()) {
            JsonObject ws = element.getAsJsonObject();
            JsonObject data = new JsonObject();
            data.addProperty("WS_adresse", getBaseUrl() + ws.get("path").getAsString());
            data.addProperty("WS_code", ws.get("code").getAsString());
            data.addProperty("WS_version_minimale", ws.get("minVersion").getAsString());
            data.addProperty("WS_nom", ws.get("name").getAsString());
            items.add(data);
        }
        return envelope(items);
    }

    /** The CMS URL list: one entry whose keys are the URL names, "{base}" replaced by this server. */
    private JsonObject urls() throws IOException {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : readJson("urls.json").getAsJsonObject().entrySet()) {
            data.addProperty(entry.getKey(), entry.getValue().getAsString().replace("{base}", getBaseUrl()));
        }
        JsonArray items = new JsonArray();
        items.add(data);
        return envelope(items);
    }

    /**
     * The key of a CMS document below a content root (".../content/SITE/KEY/jcr:content.mobile.json"
     * as the requests build it, or "/cms/content/KEY/jcr:content.mobile.json" as the configured
     * prefix gives it), e.g. "administration-technique/configuration/transco"; null for any other
     * path.
     */
    private static String cmsDocumentKey(String path) {
        if (!path.endsWith(CMS_DOCUMENT_SUFFIX)) {
            return null;
        }
        String rest;
        if (path.startsWith("/cms/content/")) {
            rest = path.substring("/cms/content/".length());
        } else if (path.startsWith("/content/") && path.indexOf('/', "/content/".length()) > 0) {
            rest = path.substring(path.indexOf('/', "/content/".length()) + 1);
        } else {
            return null;
        }
        if (rest.length() <= CMS_DOCUMENT_SUFFIX.length()) {
            return null;
        }
        String key = rest.substring(0, rest.length() - CMS_DOCUMENT_SUFFIX.length());
        for (String segment : key.split("/")) {
            if (segment.isEmpty() || segment.equals("..") || segment.equals(".")) {
                return null;
            }
        }
        return key;
    }

    private Path cmsDocumentFile(String key) {
        return dataDir.resolve("cms").resolve(key + ".json");
    }

    /**
     * A CMS document from its data file (data/cms/KEY.json), in the CMS envelope: a list holds the
     * document's entries; an object is its one entry, whose structured fields the CMS sends as JSON
     * text (e.g. the transcoding tables).
     */
    private JsonObject cmsDocument(String key) throws IOException {
        JsonElement document = readJson("cms/" + key + ".json");
        JsonArray items = new JsonArray();
        if (document.isJsonArray()) {
            items = document.getAsJsonArray();
        } else {
            JsonObject entry = new JsonObject();
            for (Map.Entry<String, JsonElement> field : document.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                if (value.isJsonObject() || value.isJsonArray()) {
                    entry.addProperty(field.getKey(), gson.toJson(value));
                } else {
                    entry.add(field.getKey(), value);
                }
            }
            items.add(entry);
        }
        // Addresses in the documents name this server as "{base}".
        return JsonParser.parseString(gson.toJson(envelope(items)).replace("{base}", getBaseUrl())).getAsJsonObject();
    }

    /**
     * The CMS news (cms/administration-fonctionnelle/actualites.json) in the CMS envelope: those
     * already published (date up to now), newest first, each with its rank as order.
     */
    private JsonObject news() throws IOException {
        java.util.List<JsonObject> published = new java.util.ArrayList<>();
        java.time.OffsetDateTime now = java.time.OffsetDateTime.now();
        for (JsonElement element : readJson("cms/" + NEWS_KEY + ".json").getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            if (!java.time.OffsetDateTime.parse(item.get("date").getAsString()).isAfter(now)) {
                published.add(item.deepCopy());
            }
        }
        published.sort(java.util.Comparator.comparing(
                (JsonObject item) -> java.time.OffsetDateTime.parse(item.get("date").getAsString())).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject item : published) {
            item.addProperty("order", items.size() + 1);
            items.add(item);
        }
        return envelope(items);
    }

    private void authorize(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        if ("create".equals(query.get("prompt"))) {
            signInPages.create(exchange, query);
            return;
        }
        redirectWithCode(exchange, query, query.get("login_hint"));
    }

    /** The sign-in page's answer for a login: a redirect with a one-time code (400 for an unknown account). */
    void redirectWithCode(HttpExchange exchange, Map<String, String> query, String login) throws IOException {
        String redirectUri = query.get("redirect_uri");
        if (redirectUri == null || findAccount(login) == null) {
            send(exchange, 400, "text/plain", "Unknown account or no redirect_uri");
            return;
        }
        String code = "code-" + UUID.randomUUID();
        codes.put(code, login);
        if (query.containsKey("nonce")) {
            nonces.put(code, query.get("nonce"));
        }
        String location = redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + enc(code)
                + (query.containsKey("state") ? "&state=" + enc(query.get("state")) : "");
        exchange.getResponseHeaders().add("Location", location);
        exchange.sendResponseHeaders(302, -1);
    }

    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(readBody(exchange));
        String grantType = form.getOrDefault("grant_type", "");
        String login;
        String nonce = null;
        switch (grantType) {
            case "authorization_code":
                login = codes.remove(form.getOrDefault("code", ""));
                nonce = nonces.remove(form.getOrDefault("code", ""));
                break;
            case "refresh_token":
                login = refreshTokens.get(form.getOrDefault("refresh_token", ""));
                break;
            case "password": {
                JsonObject account = findAccount(form.get("username"));
                login = account != null && account.get("password").getAsString().equals(form.get("password"))
                        ? account.get("login").getAsString() : null;
                break;
            }
            default:
                login = null;
        }
        if (login == null) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "invalid_grant");
            sendJson(exchange, 400, error);
            return;
        }
        JsonObject account = findAccount(login);
        String accessToken = issueAccessToken(login);
        String refreshToken = "rt-" + UUID.randomUUID();
        refreshTokens.put(refreshToken, login);
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("refresh_token", refreshToken);
        answer.addProperty("id_token", idToken(account, clientId(exchange, form), nonce));
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("scope", "openid");
        answer.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        sendJson(exchange, 200, answer);
    }

    /**
     * The client of a token request: its client_id field, else the user of its Basic
     * authorization header, else the app's configured client.
     */
    private static String clientId(HttpExchange exchange, Map<String, String> form) {
        String clientId = form.get("client_id");
        if (clientId != null && !clientId.isEmpty()) {
            return clientId;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Basic ")) {
            String decoded = new String(Base64.getDecoder().decode(authorization.substring("Basic ".length()).trim()),
                    StandardCharsets.UTF_8);
            int colon = decoded.indexOf(':');
            String user = URLDecoder.decode(colon < 0 ? decoded : decoded.substring(0, colon), StandardCharsets.UTF_8);
            if (!user.isEmpty()) {
                return user;
            }
        }
        return DEFAULT_CLIENT_ID;
    }

    /**
     * An unsigned JWT naming the account, with the claims an OpenID client checks: issuer,
     * audience (the client), expiry, issue time and the sign-in request's nonce.
     */
    private String idToken(JsonObject account, String clientId, String nonce) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "none");
        JsonObject claims = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        claims.addProperty("iss", ISSUER);
        claims.addProperty("aud", clientId);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_LIFETIME_SECONDS);
        if (nonce != null) {
            claims.addProperty("nonce", nonce);
        }
        claims.addProperty("sub", account.get("userId").getAsString());
        claims.addProperty("login", account.get("login").getAsString());
        claims.addProperty("email", account.get("email").getAsString());
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /** The signed-in customer's trade agreements, in the customer API's XML. */
    private void contractList(HttpExchange exchange) throws IOException {
        readBody(exchange);
        JsonObject account = signedInAccount(exchange);
        if (account == null) {
            return;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Reponse>");
        xml.append("<EtatService><CodeEtatService>PSC0000</CodeEtatService></EtatService>");
        xml.append("<DonneesRetour>");
        for (JsonElement element : account.getAsJsonArray("agreements")) {
            JsonObject agreement = element.getAsJsonObject();
            JsonObject address = agreement.getAsJsonObject("address");
            xml.append("<AccordCo>");
            tag(xml, "Numero", agreement.get("number").getAsString());
            xml.append("<BP>");
            tag(xml, "Numero", account.get("bp").getAsString());
            xml.append("<Identite>");
            tag(xml, "Civilite", account.get("civility").getAsString());
            tag(xml, "Prenom", account.get("firstName").getAsString());
            tag(xml, "Nom", account.get("lastName").getAsString());
            xml.append("</Identite><Coordonnees>");
            tag(xml, "Email", account.get("email").getAsString());
            xml.append("</Coordonnees></BP>");
            xml.append("<Adresse>");
            tag(xml, "NumRue", address.get("number").getAsString());
            tag(xml, "NomRue", address.get("street").getAsString());
            tag(xml, "CodePostal", address.get("zipCode").getAsString());
            tag(xml, "Ville", address.get("city").getAsString());
            xml.append("</Adresse>");
            for (JsonElement c : agreement.getAsJsonArray("contracts")) {
                JsonObject contract = c.getAsJsonObject();
                xml.append("<Contrat>");
                tag(xml, "Numero", contract.get("number").getAsString());
                xml.append("<VieDuContrat>");
                tag(xml, "Statut", contract.get("status").getAsString());
                tag(xml, "DateDebut", contract.get("startDate").getAsString());
                xml.append("</VieDuContrat><OffreSouscrite>");
                tag(xml, "Energie", contract.get("energy").getAsString());
                tag(xml, "NomOffre", contract.get("offer").getAsString());
                tag(xml, "Puissance", contract.get("power").getAsString());
                if (contract.has("tariffOption")) tag(xml, "OptionTarifaire", contract.get("tariffOption").getAsString());
                if (contract.has("priceOption")) tag(xml, "OptionPrix", contract.get("priceOption").getAsString());
                xml.append("</OffreSouscrite>");
                if (contract.has("priceZone")) {
                    // A gas contract's price zone, as the value of its subscribed service
                    xml.append("<ServicesSouscrits>");
                    tag(xml, "NomService", "ZONE_TARIFAIRE");
                    tag(xml, "Etat", "true");
                    tag(xml, "ValeurSouscrite", contract.get("priceZone").getAsString());
                    xml.append("</ServicesSouscrits>");
                }
                tag(xml, "NumeroPDL", contract.get("pdl").getAsString());
                String offPeakHours = offPeakHours(contract.get("number").getAsString());
                if (offPeakHours != null) {
                    xml.append("<DonneesTechniques>");
                    tag(xml, "HorairesHc", offPeakHours);
                    xml.append("</DonneesTechniques>");
                }
                meters.boards(xml, agreement, contract);
                xml.append("</Contrat>");
            }
            xml.append("</AccordCo>");
        }
        xml.append("</DonneesRetour></Reponse>");
        send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /**
     * A contract's off-peak hours, from its `offPeakHours` in readings.json ("22:00-06:00"), as
     * the contract list's HorairesHc writes them ("22H00-06H00", several joined by ";"); null
     * without any.
     */
    private String offPeakHours(String contractNumber) throws IOException {
        JsonObject data = readings(contractNumber);
        if (data == null || !data.has("offPeakHours")) {
            return null;
        }
        StringBuilder hours = new StringBuilder();
        for (Map.Entry<String, JsonElement> slot : data.getAsJsonObject("offPeakHours").entrySet()) {
            hours.append(hours.length() == 0 ? "" : ";").append(slot.getValue().getAsString().replace(':', 'H'));
        }
        return hours.toString();
    }

    /** The contract's entry of readings.json, or null. */
    JsonObject readings(String contractNumber) throws IOException {
        for (JsonElement element : readJson("readings.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("contract").getAsString().equals(contractNumber)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static void tag(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>')
                .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(name).append('>');
    }

    /** The signed-in customer, or null after answering 401. */
    JsonObject signedInAccount(HttpExchange exchange) throws IOException {
        JsonObject account = accountOf(exchange);
        if (account == null) {
            send(exchange, 401, "text/plain", "Missing or unknown bearer token");
        }
        return account;
    }

    /**
     * The agreement the site-ext-id header names (the customer's first one when it is empty); null
     * after answering 401 without a valid token or 404 for an agreement that is not the customer's.
     */
    JsonObject siteAgreement(HttpExchange exchange) throws IOException {
        JsonObject account = signedInAccount(exchange);
        if (account == null) {
            return null;
        }
        String siteId = exchange.getRequestHeaders().getFirst("site-ext-id");
        for (JsonElement element : account.getAsJsonArray("agreements")) {
            JsonObject candidate = element.getAsJsonObject();
            if (siteId == null || siteId.isEmpty() || candidate.get("number").getAsString().equals(siteId)) {
                return candidate;
            }
        }
        send(exchange, 404, "text/plain", "Unknown site " + siteId);
        return null;
    }

    JsonObject accountOf(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String login = accessTokens.get(authorization.substring("Bearer ".length()).trim());
        return login == null ? null : findAccount(login);
    }

    /**
     * accounts.json as this server keeps it: read once, then changed in memory by the operations
     * that write ({@link Payments}), so that the next read returns the change.
     */
    private JsonArray accounts;

    /** The account of a login (an online account created on the sign-in service included), with its changes. */
    JsonObject findAccount(String login) throws IOException {
        if (login == null) {
            return null;
        }
        if (accounts == null) {
            accounts = readJson("accounts.json").getAsJsonArray();
        }
        String createdFor = signInPages.createdCustomer(login);
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.has("login") ? account.get("login").getAsString().equalsIgnoreCase(login)
                    : account.get("bp").getAsString().equals(createdFor)) {
                return profile.withChanges(signInPages.withChanges(account, login));
            }
        }
        return null;
    }

    /** The CMS envelope: {"contents":[{"data":item}, ...]}. */
    private static JsonObject envelope(JsonArray items) {
        JsonArray contents = new JsonArray();
        for (JsonElement item : items) {
            JsonObject content = new JsonObject();
            content.add("data", item);
            contents.add(content);
        }
        JsonObject root = new JsonObject();
        root.add("contents", contents);
        return root;
    }

    JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8));
    }

    static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> values = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return values;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static String enc(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    void sendJson(HttpExchange exchange, int status, JsonElement body) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", gson.toJson(body));
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Runs the server until the process ends: java standin.StandInBackend [port] [data folder].
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        StandInBackend backend = new StandInBackend(data, port);
        System.out.println("Stand-in backend on " + backend.getBaseUrl() + " with data from " + data.toAbsolutePath());
        Thread.currentThread().join();
    }
}
