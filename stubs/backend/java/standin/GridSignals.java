package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The stand-in's electricity and gas grid signals (the static scripts the customer-portal site
 * serves): the levels of the days from today on, from grid-signals.json (a level per listed day,
 * the default level for the others).
 */
final class GridSignals {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");
    /** Days the electricity signals cover (today and the three next). */
    private static final int ELECTRICITY_DAYS = 4;
    /** Days the gas signals cover (today and tomorrow). */
    private static final int GAS_DAYS = 2;

    private final StandInBackend backend;

    GridSignals(StandInBackend backend) {
        this.backend = backend;
    }

    /** SCP001: {"signals":[{"jour":"yyyy-MM-ddT00:00:00","dvalue":level}, ...]}, four days from today. */
    void electricity(HttpExchange exchange) throws IOException {
        JsonObject data = backend.readJson("grid-signals.json").getAsJsonObject().getAsJsonObject("ecowatt");
        JsonArray signals = new JsonArray();
        LocalDate today = LocalDate.now(ZONE);
        for (int i = 0; i < ELECTRICITY_DAYS; i++) {
            LocalDate day = today.plusDays(i);
            JsonObject signal = new JsonObject();
            signal.addProperty("jour", day + "T00:00:00");
            signal.addProperty("dvalue", level(data, day));
            signals.add(signal);
        }
        JsonObject answer = new JsonObject();
        answer.add("signals", signals);
        backend.sendJson(exchange, 200, answer);
    }

    /** SCP002: {"records":[{"fields":{"gas_day":"yyyy-MM-dd","indice_de_couleur":level}}, ...]}, two days from today. */
    void gas(HttpExchange exchange) throws IOException {
        JsonObject data = backend.readJson("grid-signals.json").getAsJsonObject().getAsJsonObject("ecogaz");
        JsonArray records = new JsonArray();
        LocalDate today = LocalDate.now(ZONE);
        for (int i = 0; i < GAS_DAYS; i++) {
            LocalDate day = today.plusDays(i);
            JsonObject fields = new JsonObject();
            fields.addProperty("gas_day", day.toString());
            fields.addProperty("indice_de_couleur", level(data, day));
            JsonObject record = new JsonObject();
            record.add("fields", fields);
            records.add(record);
        }
        JsonObject answer = new JsonObject();
        answer.add("records", records);
        backend.sendJson(exchange, 200, answer);
    }

    private static int level(JsonObject data, LocalDate day) {
        JsonElement level = data.getAsJsonObject("levels").get(day.toString());
        return level != null ? level.getAsInt() : data.get("defaultLevel").getAsInt();
    }
}
