package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;

/**
 * The consumption API's site content (GET /v1/sites/-/content): the site of the agreement that
 * the site-ext-id header names (the customer's first one when it is empty), its address from
 * accounts.json and the history of its service offers from site-services.json (agreement number
 * to offers, e.g. the Equilibre subscription OF048); no offers for an agreement it does not list.
 */
final class SiteContent {

    private final StandInBackend backend;

    SiteContent(StandInBackend backend) {
        this.backend = backend;
    }

    void siteContent(HttpExchange exchange) throws IOException {
        JsonObject account = backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        String siteId = exchange.getRequestHeaders().getFirst("site-ext-id");
        JsonObject agreement = null;
        for (JsonElement element : account.getAsJsonArray("agreements")) {
            JsonObject candidate = element.getAsJsonObject();
            if (siteId == null || siteId.isEmpty() || candidate.get("number").getAsString().equals(siteId)) {
                agreement = candidate;
                break;
            }
        }
        if (agreement == null) {
            StandInBackend.send(exchange, 404, "text/plain", "Unknown site " + siteId);
            return;
        }
        String number = agreement.get("number").getAsString();
        JsonObject ids = new JsonObject();
        ids.addProperty("siteId", number);
        ids.addProperty("siteCustomerId", account.get("bp").getAsString());
        JsonObject place = agreement.getAsJsonObject("address");
        JsonObject address = new JsonObject();
        address.addProperty("streetNumberAndName", place.get("number").getAsString() + " " + place.get("street").getAsString());
        address.addProperty("zipCode", place.get("zipCode").getAsString());
        address.addProperty("city", place.get("city").getAsString());
        address.addProperty("country", "FR");
        JsonObject services = backend.readJson("site-services.json").getAsJsonObject();
        JsonObject content = new JsonObject();
        content.add("address", address);
        content.add("serviceOffers", services.has(number) ? services.getAsJsonArray(number) : new JsonArray());
        JsonObject answer = new JsonObject();
        answer.addProperty("ts", java.time.OffsetDateTime.now().toString());
        answer.add("ids", ids);
        answer.add("content", content);
        backend.sendJson(exchange, 200, answer);
    }
}
