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

    /**
     * ARM007, GET /commerce/activet/v1/saisons/search?etat=&dateReference=&option=: the option's
     * seasons in the asked states (EN_COURS: the season holding dateReference, TERMINEE: the one
     * before, A_VENIR: the one after; several states comma-separated; EN_COURS when none), as
     * {"content":[...]}: per day type of the option's quotas, typeJourEff, libelle, nombreJours
     * (the quota), premierJour and dernierJour (the season's days, seasonFrom..seasonTo),
     * nombreJoursTires (the season's days of that status up to tomorrow) and etat. No season is
     * under way outside an EJP season. 400 for an unknown option or state, an unreadable
     * dateReference.
     */
    void seasons(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        String option = query.getOrDefault("option", "");
        JsonObject data = backend.readJson("day-colours.json").getAsJsonObject();
        JsonObject rules = data.has(option) ? data.getAsJsonObject(option) : null;
        if (rules == null || !rules.has("quotas")) {
            StandInBackend.send(exchange, 400, "text/plain", "Unknown option " + option);
            return;
        }
        LocalDate reference;
        try {
            reference = LocalDate.parse(query.getOrDefault("dateReference", ""));
        } catch (DateTimeParseException e) {
            StandInBackend.send(exchange, 400, "text/plain", "dateReference must read yyyy-MM-dd");
            return;
        }
        String states = query.getOrDefault("etat", "");
        JsonArray content = new JsonArray();
        for (String state : (states.isEmpty() ? "EN_COURS" : states).split(",")) {
            LocalDate[] season;
            switch (state.trim()) {
                case "EN_COURS":
                    season = season(rules, reference);
                    break;
                case "TERMINEE": {
                    // The last season started on or before the day; the one before it when still under way.
                    LocalDate[] latest = lastSeasonBefore(rules, reference.plusDays(1));
                    season = latest[1].isBefore(reference) ? latest : lastSeasonBefore(rules, latest[0]);
                    break;
                }
                case "A_VENIR": {
                    LocalDate[] latest = lastSeasonBefore(rules, reference.plusDays(1));
                    season = lastSeasonBefore(rules, latest[0].plusYears(1).plusDays(1));
                    break;
                }
                default:
                    StandInBackend.send(exchange, 400, "text/plain", "Unknown etat " + state);
                    return;
            }
            if (season == null) {
                continue;
            }
            LocalDate lastPublished = LocalDate.now(ZONE).plusDays(1);
            for (Map.Entry<String, JsonElement> quota : rules.getAsJsonObject("quotas").entrySet()) {
                int drawn = 0;
                for (LocalDate day = season[0]; !day.isAfter(season[1]) && !day.isAfter(lastPublished); day = day.plusDays(1)) {
                    if (status(rules, day).equals(quota.getKey())) {
                        drawn++;
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("typeJourEff", quota.getKey());
                item.addProperty("libelle", rules.getAsJsonObject("labels").get(quota.getKey()).getAsString());
                item.addProperty("nombreJours", quota.getValue().getAsString());
                item.addProperty("premierJour", season[0].toString());
                item.addProperty("dernierJour", season[1].toString());
                item.addProperty("nombreJoursTires", String.valueOf(drawn));
                item.addProperty("etat", state.trim());
                content.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        backend.sendJson(exchange, 200, answer);
    }

    /** The season (first and last day) holding the day, or null. */
    private static LocalDate[] season(JsonObject rules, LocalDate day) {
        LocalDate[] season = lastSeasonBefore(rules, day.plusDays(1));
        return season != null && !season[1].isBefore(day) ? season : null;
    }

    /** The last season that starts before the day (its first and last day). */
    private static LocalDate[] lastSeasonBefore(JsonObject rules, LocalDate day) {
        MonthDay from = MonthDay.parse("--" + rules.get("seasonFrom").getAsString());
        MonthDay to = MonthDay.parse("--" + rules.get("seasonTo").getAsString());
        LocalDate start = from.atYear(day.getYear());
        if (!start.isBefore(day)) {
            start = from.atYear(day.getYear() - 1);
        }
        LocalDate end = to.atYear(start.getYear());
        if (end.isBefore(start)) {
            end = to.atYear(start.getYear() + 1);
        }
        return new LocalDate[] {start, end};
    }

    /** A day's status: listed, else outside the season (EJP), else the option's default. */
    static String status(JsonObject rules, LocalDate day) {
        JsonElement listed = rules.getAsJsonObject("days").get(day.toString());
        if (listed != null) {
            return listed.getAsString();
        }
        if (rules.has("outsideSeason")) {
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
