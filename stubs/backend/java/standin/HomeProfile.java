package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's detailed home profile of a site (GET/PUT /v2/sites/-/detailed-profile, the
 * "describe my home" questionnaire): the site-ext-id header's agreement (the customer's first one
 * when the header is empty); its housing is built from the agreement's "profile" of accounts.json
 * until a PUT replaces it in the server's memory. The fill rate is the share of the questionnaire's
 * parts that the housing answers. The simple profile (GET /v2/sites/-/profile) reads a saved
 * housing's answers through {@link #savedAnswers}.
 */
final class HomeProfile {

    /** The housing's parts the questionnaire fills, the share of which gives the fill rate. */
    private static final List<String> PARTS = List.of("housingType", "residenceType", "constructionDate",
            "surfaceInSqMeter", "heatingSystem", "equipment", "lifeStyle", "restoration", "swimmingPool",
            "insertWood", "house", "electricVehicles");

    private final StandInBackend backend;
    private final Map<String, JsonObject> saved = new ConcurrentHashMap<>();

    HomeProfile(StandInBackend backend) {
        this.backend = backend;
    }

    void detailedProfile(HttpExchange exchange) throws IOException {
        JsonObject agreement = backend.siteAgreement(exchange);
        if (agreement == null) {
            return;
        }
        JsonObject profile = saved.get(agreement.get("number").getAsString());
        if (profile == null) {
            JsonElement data = agreement.get("profile");
            if (data == null || data.isJsonNull()) {
                StandInBackend.send(exchange, 404, "text/plain", "No home profile");
                return;
            }
            profile = fromAccount(data.getAsJsonObject());
        }
        backend.sendJson(exchange, 200, withFillRate(profile));
    }

    void updateDetailedProfile(HttpExchange exchange) throws IOException {
        JsonObject agreement = backend.siteAgreement(exchange);
        if (agreement == null) {
            return;
        }
        JsonObject profile = JsonParser.parseString(StandInBackend.readBody(exchange)).getAsJsonObject();
        if (!profile.has("housing") || !profile.get("housing").isJsonObject()) {
            StandInBackend.send(exchange, 400, "text/plain", "No housing");
            return;
        }
        saved.put(agreement.get("number").getAsString(), profile);
        backend.sendJson(exchange, 200, withFillRate(profile));
    }

    /**
     * The simple profile's answers of a housing saved for [agreement] (validated, as the profile is
     * once saved), or null when none is saved.
     */
    JsonObject savedAnswers(String agreement) {
        JsonObject profile = saved.get(agreement);
        if (profile == null) {
            return null;
        }
        JsonObject housing = profile.getAsJsonObject("housing");
        JsonObject answers = new JsonObject();
        answers.addProperty("isProfileValidated", true);
        for (String key : List.of("housingType", "residenceType", "constructionDate", "surfaceInSqMeter")) {
            if (housing.has(key)) {
                answers.add(key, housing.get(key));
            }
        }
        copy(housing, "heatingSystem", "principalHeatingSystemType", answers, "principalHeatingSystemType");
        if (housing.has("equipment")) {
            copy(housing.getAsJsonObject("equipment"), "sanitoryHotWater", "sanitoryHotWaterType", answers, "sanitoryHotWaterType");
        }
        copy(housing, "lifeStyle", "noOfOccupants", answers, "noOfOccupants");
        return answers;
    }

    private static void copy(JsonObject from, String part, String key, JsonObject to, String as) {
        JsonElement inner = from.get(part);
        if (inner != null && inner.isJsonObject() && inner.getAsJsonObject().has(key)) {
            to.add(as, inner.getAsJsonObject().get(key));
        }
    }

    /** The housing that the account's simple profile answers. */
    private static JsonObject fromAccount(JsonObject data) {
        JsonObject housing = new JsonObject();
        housing.addProperty("housingType", data.get("housingType").getAsString());
        housing.addProperty("residenceType", data.get("residenceType").getAsString());
        housing.addProperty("constructionDate", data.get("constructionDate").getAsInt());
        housing.addProperty("surfaceInSqMeter", data.get("surfaceInSqMeter").getAsDouble());
        JsonObject heating = new JsonObject();
        heating.addProperty("principalHeatingSystemType", data.get("principalHeatingSystemType").getAsString());
        housing.add("heatingSystem", heating);
        JsonObject hotWater = new JsonObject();
        hotWater.addProperty("sanitoryHotWaterType", data.get("sanitoryHotWaterType").getAsString());
        JsonObject equipment = new JsonObject();
        equipment.add("sanitoryHotWater", hotWater);
        housing.add("equipment", equipment);
        JsonObject lifeStyle = new JsonObject();
        lifeStyle.addProperty("noOfOccupants", data.get("occupants").getAsInt());
        housing.add("lifeStyle", lifeStyle);
        JsonObject profile = new JsonObject();
        profile.addProperty("beginTs", LocalDate.parse(data.get("since").getAsString()).atStartOfDay(ZoneId.of("Europe/Paris"))
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        profile.addProperty("version", "1");
        profile.addProperty("source", "SCORE");
        profile.addProperty("isFirstProfileValidation", !data.get("validated").getAsBoolean());
        profile.add("housing", housing);
        return profile;
    }

    private static JsonObject withFillRate(JsonObject profile) {
        JsonObject answer = profile.deepCopy();
        JsonObject housing = answer.getAsJsonObject("housing");
        long answered = PARTS.stream().filter(part -> housing.has(part) && !housing.get(part).isJsonNull()).count();
        answer.addProperty("fillRate", Math.round(100.0 * answered / PARTS.size()));
        return answer;
    }
}
