package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's yearly consumption goal of a site (GET/PUT /v1/sites/-/energy-target/yearly-cost-targets,
 * API036-2/-3, the news feed carousel's goal banner): the goal of the site-ext-id header's agreement
 * (the signed-in customer's first one when the header is empty) is the agreement's "consoGoal" of
 * accounts.json ({value, year, alert {channels, notification}}) until a PUT replaces it in the
 * server's memory; without one the answer is 204 (no goal).
 */
final class ConsoGoals {

    private final StandInBackend backend;
    private final Map<String, JsonElement> saved = new ConcurrentHashMap<>();

    ConsoGoals(StandInBackend backend) {
        this.backend = backend;
    }

    void yearlyCostTargets(HttpExchange exchange) throws IOException {
        JsonObject agreement = agreement(exchange);
        if (agreement == null) {
            return;
        }
        JsonElement goal = saved.getOrDefault(agreement.get("number").getAsString(), agreement.get("consoGoal"));
        if (goal == null || goal.isJsonNull()) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        } else {
            backend.sendJson(exchange, 200, goal);
        }
    }

    void updateYearlyCostTargets(HttpExchange exchange) throws IOException {
        JsonObject agreement = agreement(exchange);
        if (agreement == null) {
            return;
        }
        saved.put(agreement.get("number").getAsString(), JsonParser.parseString(StandInBackend.readBody(exchange)));
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }

    private JsonObject agreement(HttpExchange exchange) throws IOException {
        JsonObject account = backend.signedInAccount(exchange);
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
        StandInBackend.send(exchange, 404, "text/plain", "Unknown site " + siteId);
        return null;
    }
}
