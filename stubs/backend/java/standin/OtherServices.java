package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's energy-donation page, satisfaction-survey check, web-view sessions, equipment
 * web app and coaching web app's codes, computed from accounts.json, surveys.json and
 * customer-site-pages.json:
 * <ul>
 *   <li>GET /don-energie/BP (the app's DON_ENERGIE_ENTREE address followed by the customer's
 *   business-partner number): a small HTML page offering that customer (civility and names) to
 *   give energy from each of their trade agreements (number and address); 404 for an unknown
 *   business partner;</li>
 *   <li>POST /v1/sites/-/notifications ({"id": login}; the survey check, web-service code
 *   SATISFACTION_SURVEY): {"display": true} when surveys.json lists the login as due a survey and
 *   the survey was not offered yet in this run (it is then kept as offered, so the next check
 *   answers false), else {"display": false}; 400 for a body without an id;</li>
 *   <li>GET /openid/loadSessionForWebView (web-service codes SWCP001 and SWCP002, the cookies of the
 *   authenticated web views) with the access token: opens a web-view session for that customer
 *   (kept in memory) and sets its cookies RCJSESSIONID (the session's id) and RCJSESSIONLOADED;
 *   401 without a token this server issued;</li>
 *   <li>GET /espace-client/equipements-connectes/... (the equipment web app's pages that the CMS
 *   document equipments-control names) with the RCJSESSIONID cookie of an open session: a small
 *   HTML page (connecting equipment under .../connexion, else the customer's equipment) listing
 *   the connected-object providers of the customer's first agreement (accounts.json iot), each
 *   connected or to connect; 401 without a session;</li>
 *   <li>POST /v1/visualiser/authentication-code (the coaching web app's sign-in, with the new
 *   authentication path) with the access token: {"code": a one-time code issued to that customer
 *   and kept in memory}; 401 without a token this server issued;</li>
 *   <li>GET /espace-client/coaching-conso/CODE (the coaching page's address, the CMS URL list's
 *   URL_equilibre_entree whose "?edf_code=" the app replaces with the code): the coaching page of
 *   customer-site-pages.json greeting the customer the code was issued to; the code is then used;
 *   401 for a code not issued or already used.</li>
 * </ul>
 */
final class OtherServices {

    private final StandInBackend backend;
    /** The logins whose survey was offered in this run. */
    private final Set<String> surveysOffered = ConcurrentHashMap.newKeySet();
    /** The open web-view sessions: session id to the customer's account. */
    private final Map<String, JsonObject> webViewSessions = new ConcurrentHashMap<>();
    /** The coaching web app's codes not used yet: code to the customer's account. */
    private final Map<String, JsonObject> coachingCodes = new ConcurrentHashMap<>();
    /** The coaching page's entry in customer-site-pages.json (its address without a code). */
    static final String COACHING_PAGE = "/espace-client/coaching-conso/";

    OtherServices(StandInBackend backend) {
        this.backend = backend;
    }

    void donationPage(HttpExchange exchange, String bp) throws IOException {
        JsonObject account = null;
        for (JsonElement element : backend.readJson("accounts.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("bp").getAsString().equals(bp)) {
                account = element.getAsJsonObject();
            }
        }
        if (account == null) {
            StandInBackend.send(exchange, 404, "text/plain", "Unknown business partner: " + bp);
            return;
        }
        String civility = "MME".equals(account.get("civility").getAsString()) ? "Madame" : "Monsieur";
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"fr\"><head><meta charset=\"utf-8\"><title>Don d'énergie</title></head><body><h1>Don d'énergie</h1><p>")
                .append(escape(civility + " " + account.get("firstName").getAsString() + " " + account.get("lastName").getAsString()))
                .append(", donnez une part de votre énergie à un foyer en difficulté depuis votre contrat :</p><ul>");
        for (JsonElement element : account.getAsJsonArray("agreements")) {
            JsonObject agreement = element.getAsJsonObject();
            JsonObject address = agreement.getAsJsonObject("address");
            html.append("<li>").append(escape(agreement.get("number").getAsString() + " - " + address.get("number").getAsString() + " "
                    + address.get("street").getAsString() + " " + address.get("zipCode").getAsString() + " " + address.get("city").getAsString()))
                    .append("</li>");
        }
        StandInBackend.send(exchange, 200, "text/html; charset=utf-8", html.append("</ul></body></html>").toString());
    }

    void surveyCheck(HttpExchange exchange) throws IOException {
        String login;
        try {
            JsonElement body = JsonParser.parseString(StandInBackend.readBody(exchange));
            login = body.isJsonObject() && body.getAsJsonObject().has("id") ? body.getAsJsonObject().get("id").getAsString() : null;
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            login = null;
        }
        if (login == null) {
            StandInBackend.send(exchange, 400, "text/plain", "Expected {\"id\": login}");
            return;
        }
        boolean due = false;
        for (JsonElement element : backend.readJson("surveys.json").getAsJsonObject().getAsJsonArray("due")) {
            due |= element.getAsString().equalsIgnoreCase(login);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("display", due && surveysOffered.add(login.toLowerCase()));
        backend.sendJson(exchange, 200, answer);
    }

    void loadSessionForWebView(HttpExchange exchange) throws IOException {
        JsonObject account = backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        String session = UUID.randomUUID().toString();
        webViewSessions.put(session, account);
        exchange.getResponseHeaders().add("Set-Cookie", "RCJSESSIONID=" + session + "; Path=/");
        exchange.getResponseHeaders().add("Set-Cookie", "RCJSESSIONLOADED=true; Path=/");
        StandInBackend.send(exchange, 200, "text/plain", "session loaded");
    }

    void equipmentPage(HttpExchange exchange, String path) throws IOException {
        JsonObject account = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("RCJSESSIONID")) {
                account = webViewSessions.get(pair[1]);
            }
        }
        if (account == null) {
            StandInBackend.send(exchange, 401, "text/plain", "No web-view session");
            return;
        }
        String title = path.contains("/connexion") ? "Connecter mes équipements" : "Mes équipements connectés";
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html lang=\"fr\"><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1><p>")
                .append(escape(account.get("firstName").getAsString() + " " + account.get("lastName").getAsString())).append("</p><ul>");
        JsonObject agreement = account.getAsJsonArray("agreements").get(0).getAsJsonObject();
        if (agreement.has("iot")) {
            for (JsonElement element : agreement.getAsJsonObject("iot").getAsJsonArray("providers")) {
                JsonObject provider = element.getAsJsonObject();
                html.append("<li>").append(escape(provider.get("provider").getAsString()))
                        .append(provider.get("registered").getAsBoolean() ? " : connecté" : " : à connecter").append("</li>");
            }
        }
        StandInBackend.send(exchange, 200, "text/html; charset=utf-8", html.append("</ul></body></html>").toString());
    }

    void authenticationCode(HttpExchange exchange) throws IOException {
        StandInBackend.readBody(exchange);
        JsonObject account = backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        String code = "eq-" + UUID.randomUUID();
        coachingCodes.put(code, account);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        backend.sendJson(exchange, 200, answer);
    }

    void coachingPage(HttpExchange exchange, String code) throws IOException {
        JsonObject account = coachingCodes.remove(code);
        if (account == null) {
            StandInBackend.send(exchange, 401, "text/plain", "Unknown or used code");
            return;
        }
        JsonObject page = backend.readJson("customer-site-pages.json").getAsJsonObject().getAsJsonObject(COACHING_PAGE);
        String title = escape(page.get("title").getAsString());
        String html = "<!DOCTYPE html><html lang=\"fr\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>Bonjour "
                + escape(account.get("firstName").getAsString() + " " + account.get("lastName").getAsString()) + "</p><p>"
                + escape(page.get("text").getAsString()) + "</p></body></html>";
        StandInBackend.send(exchange, 200, "text/html; charset=utf-8", html);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
