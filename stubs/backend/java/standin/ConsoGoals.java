package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's yearly consumption goal of a site (GET/PUT /v1/sites/-/energy-target/yearly-cost-targets,
 * API036-2/-3, the news feed carousel's goal banner; its analysis, API036-4): the goal of the site-ext-id header's agreement
 * (the signed-in customer's first one when the header is empty) is the agreement's "consoGoal" of
 * accounts.json ({value, year, alert {channels, notification}}) until a PUT replaces it in the
 * server's memory; without one the answer is 204 (no goal).
 */
final class ConsoGoals {

    private final StandInBackend backend;
    private final Consumptions consumptions;
    private final Map<String, JsonElement> saved = new ConcurrentHashMap<>();

    ConsoGoals(StandInBackend backend, Consumptions consumptions) {
        this.backend = backend;
        this.consumptions = consumptions;
    }

    void yearlyCostTargets(HttpExchange exchange) throws IOException {
        JsonObject agreement = backend.siteAgreement(exchange);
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

    /**
     * GET .../yearly-cost-targets/analysis (API036-4): {elecCostTarget: the goal, analysis
     * {endDay, realCostOnPeriod, detailedTargetAnalysisCase}}: the cost (euros) of the site's
     * electricity readings from the goal year's first day to endDay (yesterday, or the year's last
     * day once it ended), against the goal's share of those days: ONPERIOD-OVERTARGET over the whole
     * goal, else ONPERIOD-x_LASTMONTHS-y for the whole period and its last 4 months (ONYEAR-x once the
     * year ended), GOOD under 95 % of the share, BAD over 105 %, NEUTRAL between; 204 without a goal.
     */
    void yearlyCostTargetsAnalysis(HttpExchange exchange) throws IOException {
        JsonObject agreement = backend.siteAgreement(exchange);
        if (agreement == null) {
            return;
        }
        JsonElement goal = saved.getOrDefault(agreement.get("number").getAsString(), agreement.get("consoGoal"));
        if (goal == null || goal.isJsonNull()) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        double value = goal.getAsJsonObject().get("value").getAsDouble();
        LocalDate first = LocalDate.of(goal.getAsJsonObject().get("year").getAsInt(), 1, 1);
        LocalDate last = first.plusYears(1).minusDays(1);
        LocalDate end = LocalDate.now(ZoneId.of("Europe/Paris")).minusDays(1);
        boolean ended = end.isAfter(last);
        end = ended ? last : end;
        LocalDate recent = end.minusMonths(4).isBefore(first) ? first : end.minusMonths(4).plusDays(1);
        double cost = elecCost(agreement, first, end);
        String period = level(cost, value * days(first, end) / days(first, last));
        String months = level(elecCost(agreement, recent, end), value * days(recent, end) / days(first, last));
        JsonObject analysis = new JsonObject();
        analysis.addProperty("endDay", end.toString());
        analysis.addProperty("realCostOnPeriod", Math.round(cost));
        analysis.addProperty("detailedTargetAnalysisCase", ended ? "ONYEAR-" + period
                : cost > value ? "ONPERIOD-OVERTARGET" : "ONPERIOD-" + period + "_LASTMONTHS-" + months);
        JsonObject answer = new JsonObject();
        answer.add("elecCostTarget", goal);
        answer.add("analysis", analysis);
        backend.sendJson(exchange, 200, answer);
    }

    private double elecCost(JsonObject agreement, LocalDate from, LocalDate to) throws IOException {
        double cost = 0;
        for (JsonElement contract : agreement.getAsJsonArray("contracts")) {
            if ("ELECTRICITE".equals(contract.getAsJsonObject().get("energy").getAsString())) {
                cost += consumptions.cost(contract.getAsJsonObject().get("number").getAsString(), from, to);
            }
        }
        return cost;
    }

    private static double days(LocalDate from, LocalDate to) {
        return to.toEpochDay() - from.toEpochDay() + 1;
    }

    private static String level(double cost, double share) {
        return cost < share * 0.95 ? "GOOD" : cost > share * 1.05 ? "BAD" : "NEUTRAL";
    }

    void updateYearlyCostTargets(HttpExchange exchange) throws IOException {
        JsonObject agreement = backend.siteAgreement(exchange);
        if (agreement == null) {
            return;
        }
        saved.put(agreement.get("number").getAsString(), JsonParser.parseString(StandInBackend.readBody(exchange)));
        exchange.sendResponseHeaders(204, -1);
        exchange.close();
    }
}
