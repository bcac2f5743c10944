package standin;

import static standin.CustomerApi.UNKNOWN;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The customer API's consents operations (JSON), computed from consents.json (trade agreement
 * number to its consents: typeConsentement, valeur, eligible and dates), with the changes that
 * the customer made kept in memory:
 * <ul>
 *   <li>POST /ws/visualiserConsentements.../invoke ({"getRequest":{numeroBp, numeroAcc}}): the
 *   agreement's consents;</li>
 *   <li>POST /ws/modifierConsentements.../invoke ({"getRequest":{numeroBp, numeroAcc, mail,
 *   consentements:[{typeConsentement, valeur}]}}): each named consent takes the new value (OUI or
 *   NON), dated today (its update, and its last acceptance or revocation); a type the agreement
 *   did not hold is added.</li>
 * </ul>
 * Both answer {"getResponse":{codeRetour, libelleRetour[, consentements]}}: PSC4041 for an
 * agreement that is not the customer's, PSC4001 for a change without consents or with another
 * value than OUI or NON (nothing is changed then); 400 without a getRequest object.
 */
final class Consents {

    private static final String OK = "PSC0000";
    private static final String BAD_INPUT = "PSC4001";

    private final StandInBackend backend;
    /** Each agreement's consents as changed in this run (first read from consents.json). */
    private final Map<String, JsonArray> byAgreement = new ConcurrentHashMap<>();

    Consents(StandInBackend backend) {
        this.backend = backend;
    }

    void view(HttpExchange exchange) throws IOException {
        JsonObject request = request(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, text(request, "numeroBp"), text(request, "numeroAcc"));
        if (agreement == null) {
            answer(exchange, UNKNOWN, "Accord commercial inconnu", null);
        } else {
            answer(exchange, OK, "OK", consentsOf(agreement.get("number").getAsString()));
        }
    }

    void change(HttpExchange exchange) throws IOException {
        JsonObject request = request(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, text(request, "numeroBp"), text(request, "numeroAcc"));
        if (agreement == null) {
            answer(exchange, UNKNOWN, "Accord commercial inconnu", null);
            return;
        }
        JsonArray changes = request.has("consentements") && request.get("consentements").isJsonArray()
                ? request.getAsJsonArray("consentements") : new JsonArray();
        for (JsonElement element : changes) {
            String value = text(element.getAsJsonObject(), "valeur");
            if (text(element.getAsJsonObject(), "typeConsentement").isEmpty() || !(value.equals("OUI") || value.equals("NON"))) {
                answer(exchange, BAD_INPUT, "Consentement illisible", null);
                return;
            }
        }
        if (changes.size() == 0) {
            answer(exchange, BAD_INPUT, "Aucun consentement", null);
            return;
        }
        String today = LocalDate.now(ZoneId.of("Europe/Paris")).toString();
        JsonArray consents = consentsOf(agreement.get("number").getAsString());
        synchronized (consents) {
            for (JsonElement element : changes) {
                String type = text(element.getAsJsonObject(), "typeConsentement");
                String value = text(element.getAsJsonObject(), "valeur");
                JsonObject consent = null;
                for (JsonElement known : consents) {
                    if (type.equals(text(known.getAsJsonObject(), "typeConsentement"))) {
                        consent = known.getAsJsonObject();
                    }
                }
                if (consent == null) {
                    consent = new JsonObject();
                    consent.addProperty("typeConsentement", type);
                    consents.add(consent);
                }
                consent.addProperty("valeur", value);
                consent.addProperty("dateMiseAJour", today);
                consent.addProperty(value.equals("OUI") ? "dateDernierConsentement" : "dateDerniereRevocation", today);
            }
        }
        answer(exchange, OK, "OK", null);
    }

    JsonArray consentsOf(String agreementNumber) throws IOException {
        JsonArray consents = byAgreement.get(agreementNumber);
        if (consents == null) {
            JsonElement data = backend.readJson("consents.json").getAsJsonObject().get(agreementNumber);
            consents = data == null ? new JsonArray() : data.getAsJsonArray().deepCopy();
            JsonArray earlier = byAgreement.putIfAbsent(agreementNumber, consents);
            if (earlier != null) {
                consents = earlier;
            }
        }
        return consents;
    }

    /** The posted getRequest object, or null after answering 400. */
    private static JsonObject request(HttpExchange exchange) throws IOException {
        String body = StandInBackend.readBody(exchange);
        JsonObject request;
        try {
            request = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("getRequest");
        } catch (JsonParseException | IllegalStateException | ClassCastException e) {
            request = null;
        }
        if (request == null) {
            StandInBackend.send(exchange, 400, "text/plain", "A getRequest object is expected");
        }
        return request;
    }

    private void answer(HttpExchange exchange, String code, String label, JsonArray consents) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("codeRetour", code);
        response.addProperty("libelleRetour", label);
        if (consents != null) {
            synchronized (consents) {
                response.add("consentements", consents.deepCopy());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("getResponse", response);
        backend.sendJson(exchange, 200, answer);
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
