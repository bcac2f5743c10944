package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * The stand-in's peak-day calendar (ARM002, GET /commerce/activet/v1/calendrier-jours-effacement):
 * the status of each day of a tariff option with special days (TEMPO colours, EJP days, ZENFLEX
 * days), computed from day-colours.json: a listed day has its status, any other day the option's
 * default, and for EJP a day outside the season (seasonFrom..seasonTo, month-day) is
 * outsideSeason. A day's status is published the day before: days after tomorrow are not
 * answered.
 */
final class DayColours {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");

    private final StandInBackend backend;

    DayColours(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * ?option=TEMPO|EJP|ZENFLEX&dateApplicationBorneInf=&dateApplicationBorneSup= (yyyy-MM-dd):
     * {"content":{"dateApplicationBorneInf","dateApplicationBorneSup","dateHeureTraitementActivET",
     * "options":[{"option","calendrier":[{"dateApplication","statut"}]}]}}, the days of the two
     * bounds included; 400 for an unknown option, unreadable or reversed bounds.
     */
    void calendar(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        String option = query.getOrDefault("option", "");
        JsonObject data = backend.readJson("day-colours.json").getAsJsonObject();
        JsonObject rules = data.has(option) ? data.getAsJsonObject(option) : null;
        if (rules == null) {
            StandInBackend.send(exchange, 400, "text/plain", "Unknown option " + option);
            return;
        }
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(query.getOrDefault("dateApplicationBorneInf", ""));
            to = LocalDate.parse(query.getOrDefault("dateApplicationBorneSup", ""));
        } catch (DateTimeParseException e) {
            StandInBackend.send(exchange, 400, "text/plain", "The bounds must read yyyy-MM-dd");
            return;
        }
        if (from.isAfter(to)) {
            StandInBackend.send(exchange, 400, "text/plain", "dateApplicationBorneInf is after dateApplicationBorneSup");
            return;
        }
        LocalDate lastPublished = LocalDate.now(ZONE).plusDays(1);
        JsonArray days = new JsonArray();
        for (LocalDate day = from; !day.isAfter(to) && !day.isAfter(lastPublished); day = day.plusDays(1)) {
            JsonObject item = new JsonObject();
            item.addProperty("dateApplication", day.toString());
            item.addProperty("statut", status(rules, day));
            days.add(item);
        }
        JsonObject calendar = new JsonObject();
        calendar.addProperty("option", option);
        calendar.add("calendrier", days);
        JsonArray options = new JsonArray();
        options.add(calendar);
        JsonObject content = new JsonObject();
        content.addProperty("dateApplicationBorneInf", from.toString());
        content.addProperty("dateApplicationBorneSup", to.toString());
        content.addProperty("dateHeureTraitementActivET", LocalDateTime.now(ZONE).withNano(0).toString());
        content.add("options", options);
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        backend.sendJson(exchange, 200, answer);
    }

    /** A day's status: listed, else outside the season (EJP), else the option's default. */
    private static String status(JsonObject rules, LocalDate day) {
        JsonElement listed = rules.getAsJsonObject("days").get(day.toString());
        if (listed != null) {
            return listed.getAsString();
        }
        if (rules.has("seasonFrom")) {
            MonthDay begin = MonthDay.parse("--" + rules.get("seasonFrom").getAsString());
            MonthDay end = MonthDay.parse("--" + rules.get("seasonTo").getAsString());
            MonthDay current = MonthDay.from(day);
            // The season runs over the new year (e.g. November to March).
            boolean inSeason = begin.isAfter(end)
                    ? !current.isBefore(begin) || !current.isAfter(end)
                    : !current.isBefore(begin) && !current.isAfter(end);
            if (!inSeason) {
                return rules.get("outsideSeason").getAsString();
            }
        }
        return rules.get("default").getAsString();
    }
}
