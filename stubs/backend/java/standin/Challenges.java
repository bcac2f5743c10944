/*
 * Handles two exchanges that share the in-memory set of registered agreement numbers: register
 * adds the number only after the agreement is found among the signed-in account's agreements,
 * listed in challenges.json, and the body's challengeId and today's date fit the registration
 * period; followUp reads that set to choose between the bare state and the full answer, whose
 * marathon and sprints are each built by challenge() from the totals that removed() sums for the
 * days before today, and counts its size in the participant total.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's eco-challenge service (AROM): the follow-up of a customer's challenge
 * (GET mcp_gch/v1/api/challenge/suivi, ARM006) and the registration (PUT .../inscription,
 * ARM005), computed from challenges.json (the challenge, its registration period and sprints, the
 * agreements it is open to), the agreement's consents (as Consents keeps them) and its
 * electricity readings (readings.json): a sprint or the marathon compares the kWh of its days up
 * to yesterday with those of the same days a year before. A registration is kept in memory, so
 * the next follow-up shows it.
 */
final class Challenges {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");

    private final StandInBackend backend;
    private final Consents consents;
    /** The agreements registered in this run. */
    private final Set<String> registered = ConcurrentHashMap.newKeySet();

    Challenges(StandInBackend backend, Consents consents) {
        this.backend = backend;
        this.consents = consents;
    }

    /** ARM006: ?idBp=&siteExtId=&idPdl=. */
    void followUp(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        JsonObject agreement = agreement(exchange, query.get("idBp"), query.get("siteExtId"));
        if (agreement == null) {
            return;
        }
        JsonObject data = backend.readJson("challenges.json").getAsJsonObject();
        String number = agreement.get("number").getAsString();
        if (!isOpenTo(data, number)) {
            error(exchange, "GCH_INFO_002", "Client non éligible au challenge");
            return;
        }
        LocalDate today = LocalDate.now(ZONE);
        boolean subscribed = registered.contains(number);
        JsonObject content = new JsonObject();
        JsonArray consentList = new JsonArray();
        for (JsonElement element : consents.consentsOf(number)) {
            JsonObject consent = element.getAsJsonObject();
            String type = consent.get("typeConsentement").getAsString();
            if (type.equals("CHALLENGE_CONSO") || type.equals("LINKY_QUOTIDIEN")) {
                JsonObject item = new JsonObject();
                item.addProperty("idConsentement", type);
                item.add("valeur", consent.get("valeur"));
                consentList.add(item);
            }
        }
        content.add("consentement", consentList);
        JsonObject state = new JsonObject();
        state.addProperty("challengeId", data.get("challengeId").getAsString());
        state.addProperty("inscrit", subscribed);
        state.addProperty("inscriptible", !subscribed && within(today, data.getAsJsonObject("registration")));
        content.add("suiviEtat", state);
        JsonObject registration = new JsonObject();
        registration.add("dateDebutInscription", data.getAsJsonObject("registration").get("from"));
        registration.add("dateFinInscription", data.getAsJsonObject("registration").get("to"));
        content.add("periodeInscription", registration);
        JsonObject period = new JsonObject();
        period.add("dateDebutChallenge", data.getAsJsonObject("period").get("from"));
        period.add("dateFinChallenge", data.getAsJsonObject("period").get("to"));
        content.add("periodeChallenge", period);
        double[] marathon = removed(agreement, data.getAsJsonObject("period"), today);
        double threshold = data.get("removalSuccessThreshold").getAsDouble();
        JsonObject monitoring = new JsonObject();
        int participants = data.get("otherParticipants").getAsInt() + registered.size();
        monitoring.addProperty("seuilParticipants", data.get("participantsLimit").getAsInt());
        monitoring.addProperty("nbrParticipantsInscrits", participants);
        monitoring.addProperty("seuilLimiteParticipantsAtteint", participants >= data.get("participantsLimit").getAsInt());
        if (subscribed && marathon != null) {
            LocalDate end = LocalDate.parse(data.getAsJsonObject("period").get("to").getAsString());
            if (end.isBefore(today)) {
                monitoring.addProperty("statutPeriodeConsommation", "IS_FINISHED");
            }
            monitoring.addProperty("resultatChallenge", result(marathon[2], threshold));
        }
        content.add("suiviChallenge", monitoring);
        if (subscribed) {
            JsonArray challenges = new JsonArray();
            JsonArray sprintResults = new JsonArray();
            if (marathon != null) {
                challenges.add(challenge(data.get("challengeId").getAsString(), "MARATHON", data.getAsJsonObject("period"), marathon, threshold, today));
            }
            for (JsonElement element : data.getAsJsonArray("sprints")) {
                JsonObject sprint = element.getAsJsonObject();
                double[] values = removed(agreement, sprint, today);
                if (values == null) {
                    continue;
                }
                double sprintThreshold = sprint.get("removalSuccessThreshold").getAsDouble();
                challenges.add(challenge(sprint.get("challengeId").getAsString(), "SPRINT", sprint, values, sprintThreshold, today));
                JsonObject result = new JsonObject();
                result.add("challengeId", sprint.get("challengeId"));
                boolean over = LocalDate.parse(sprint.get("to").getAsString()).isBefore(today);
                result.addProperty("resultatSprint", !over ? "IN_CALCULATION" : values[2] >= sprintThreshold ? "VALIDATED" : "FAILED");
                sprintResults.add(result);
            }
            JsonObject life = new JsonObject();
            JsonObject units = new JsonObject();
            units.addProperty("energyMeter", "kWh");
            units.addProperty("cost", "€");
            life.add("units", units);
            life.add("challenges", challenges);
            content.add("vieChallenge", life);
            content.add("suiviSprints", sprintResults);
        }
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.add("errors", new JsonArray());
        backend.sendJson(exchange, 200, answer);
    }

    /** ARM005: the body {idBP, site-ext-id, idPDL, challengeId, consentement}. */
    void register(HttpExchange exchange) throws IOException {
        JsonObject body;
        try {
            body = JsonParser.parseString(StandInBackend.readBody(exchange)).getAsJsonObject();
        } catch (RuntimeException e) {
            StandInBackend.send(exchange, 400, "text/plain", "A JSON body is expected");
            return;
        }
        JsonObject agreement = agreement(exchange, text(body, "idBP"), text(body, "site-ext-id"));
        if (agreement == null) {
            return;
        }
        JsonObject data = backend.readJson("challenges.json").getAsJsonObject();
        String number = agreement.get("number").getAsString();
        if (!isOpenTo(data, number)) {
            error(exchange, "GCH_INFO_002", "Client non éligible au challenge");
            return;
        }
        if (!data.get("challengeId").getAsString().equals(text(body, "challengeId"))
                || !within(LocalDate.now(ZONE), data.getAsJsonObject("registration"))) {
            error(exchange, "GCH_INFO_004", "Inscription impossible à cette date");
            return;
        }
        registered.add(number);
        JsonObject content = new JsonObject();
        content.addProperty("challengeId", data.get("challengeId").getAsString());
        content.addProperty("inscrit", true);
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.add("errors", new JsonArray());
        backend.sendJson(exchange, 200, answer);
    }

    /** The signed-in customer's agreement of the request (401 / 404 answered otherwise). */
    private JsonObject agreement(HttpExchange exchange, String bp, String site) throws IOException {
        JsonObject account = backend.signedInAccount(exchange);
        if (account == null) {
            return null;
        }
        for (JsonElement element : account.getAsJsonArray("agreements")) {
            JsonObject candidate = element.getAsJsonObject();
            if (account.get("bp").getAsString().equals(bp)
                    && (site == null || site.isEmpty() || candidate.get("number").getAsString().equals(site))) {
                return candidate;
            }
        }
        StandInBackend.send(exchange, 404, "text/plain", "Unknown customer or site " + bp + " " + site);
        return null;
    }

    private static boolean isOpenTo(JsonObject data, String agreementNumber) {
        for (JsonElement element : data.getAsJsonArray("agreements")) {
            if (element.getAsString().equals(agreementNumber)) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(LocalDate day, JsonObject period) {
        return !day.isBefore(LocalDate.parse(period.get("from").getAsString()))
                && !day.isAfter(LocalDate.parse(period.get("to").getAsString()));
    }

    private static String result(double percentage, double threshold) {
        return percentage >= threshold ? "OK" : percentage > 0 ? "VALIDATION_FAILURE" : "FAILURE";
    }

    private static JsonObject challenge(String id, String type, JsonObject period, double[] values, double threshold, LocalDate today) {
        JsonObject challenge = new JsonObject();
        challenge.addProperty("challengeId", id);
        challenge.addProperty("challengeType", type);
        challenge.add("beginDate", period.get("from"));
        // The app reads a challenge's end as the day after its last (an exclusive end).
        challenge.addProperty("endDate", LocalDate.parse(period.get("to").getAsString()).plusDays(1).toString());
        challenge.addProperty("engagementStatus", "ENGAGED");
        challenge.add("actualConsumption", consumption(values[0]));
        challenge.add("estimatedConsumption", consumption(values[1]));
        challenge.add("removedConsumption", consumption(values[1] - values[0]));
        challenge.addProperty("removedConsumptionPercentage", values[2]);
        challenge.addProperty("removalSuccessThreshold", threshold);
        JsonObject consumptionPeriod = new JsonObject();
        LocalDate from = LocalDate.parse(period.get("from").getAsString());
        LocalDate to = LocalDate.parse(period.get("to").getAsString());
        LocalDate last = to.isBefore(today) ? to : today.minusDays(1);
        consumptionPeriod.addProperty("beginTs", from + "T00:00:00Z");
        consumptionPeriod.addProperty("endTs", last + "T00:00:00Z");
        challenge.add("consumptionPeriod", consumptionPeriod);
        return challenge;
    }

    private static JsonObject consumption(double kwh) {
        JsonObject energy = new JsonObject();
        energy.addProperty("total", Consumptions.round(kwh));
        JsonObject cost = new JsonObject();
        cost.addProperty("total", 0);
        JsonObject consumption = new JsonObject();
        consumption.add("energyMeter", energy);
        consumption.add("cost", cost);
        return consumption;
    }

    /**
     * {kWh of the period's days up to yesterday, kWh of the same days a year before, the share
     * removed in %} for the agreement's electricity contract; null when the period has not begun
     * or no readings cover it.
     */
    private double[] removed(JsonObject agreement, JsonObject period, LocalDate today) throws IOException {
        JsonObject readings = null;
        for (JsonElement element : agreement.getAsJsonArray("contracts")) {
            JsonObject contract = element.getAsJsonObject();
            if (contract.get("energy").getAsString().equals("ELECTRICITE")) {
                for (JsonElement r : backend.readJson("readings.json").getAsJsonArray()) {
                    if (r.getAsJsonObject().get("contract").getAsString().equals(contract.get("number").getAsString())) {
                        readings = r.getAsJsonObject();
                    }
                }
            }
        }
        if (readings == null) {
            return null;
        }
        LocalDate firstDay = LocalDate.parse(readings.get("firstDay").getAsString());
        JsonArray kwh = readings.getAsJsonArray("kwh");
        double actual = 0;
        double before = 0;
        LocalDate to = LocalDate.parse(period.get("to").getAsString());
        for (LocalDate day = LocalDate.parse(period.get("from").getAsString()); !day.isAfter(to) && day.isBefore(today); day = day.plusDays(1)) {
            long index = day.toEpochDay() - firstDay.toEpochDay();
            long indexBefore = day.minusYears(1).toEpochDay() - firstDay.toEpochDay();
            if (indexBefore < 0 || index >= kwh.size()) {
                continue;
            }
            actual += kwh.get((int) index).getAsDouble();
            before += kwh.get((int) indexBefore).getAsDouble();
        }
        if (before == 0) {
            return null;
        }
        return new double[] {actual, before, Consumptions.round((before - actual) / before * 100)};
    }

    private void error(HttpExchange exchange, String code, String description) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("description", description);
        error.addProperty("severity", "INFO");
        error.addProperty("type", "FONCTIONNEL");
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject answer = new JsonObject();
        answer.add("errors", errors);
        backend.sendJson(exchange, 400, answer);
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
