package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * The stand-in's daily weather of a site (GET /v1/sites/-/daily-weather?begin-day=&end-day=, the
 * news feed's weather rows), computed from weather.json: the department of the site's address
 * (its zip code's first two digits) gives each month's mean temperature and picture, and the days
 * observed otherwise. Only days before today are answered; the end day is excluded.
 */
final class Weather {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final StandInBackend backend;

    Weather(StandInBackend backend) {
        this.backend = backend;
    }

    void daily(HttpExchange exchange) throws IOException {
        JsonObject agreement = backend.siteAgreement(exchange);
        if (agreement == null) {
            return;
        }
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        LocalDate begin;
        LocalDate end;
        try {
            begin = LocalDate.parse(query.getOrDefault("begin-day", ""));
            end = LocalDate.parse(query.getOrDefault("end-day", ""));
        } catch (DateTimeParseException e) {
            StandInBackend.send(exchange, 400, "text/plain", "begin-day and end-day must read yyyy-MM-dd");
            return;
        }
        String department = agreement.getAsJsonObject("address").get("zipCode").getAsString().substring(0, 2);
        JsonObject climate = backend.readJson("weather.json").getAsJsonObject()
                .getAsJsonObject("departments").getAsJsonObject(department);
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now(ZONE);
        for (LocalDate day = begin; climate != null && day.isBefore(end) && day.isBefore(today); day = day.plusDays(1)) {
            JsonObject observed = climate.getAsJsonObject("days").getAsJsonObject(day.toString());
            JsonObject values = observed != null
                    ? observed
                    : climate.getAsJsonArray("months").get(day.getMonthValue() - 1).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("date", day.atStartOfDay(ZONE).format(DATE));
            item.add("temperature", values.get("temperature"));
            item.add("pictogram", values.get("pictogram"));
            days.add(item);
        }
        backend.sendJson(exchange, 200, days);
    }
}
