package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * The stand-in's load curve of a site (GET /v1/sites/-/load-curve?step=&begin-date=&end-date=,
 * both days included), computed from readings.json: each read day of the site's electricity
 * contract is cut into slots of step minutes (France time). Each slot takes the heading that the
 * contract's option gives it: of the headings of that day (Tempo's ...JBLEU, ...JBLANC, ...JROUGE
 * on days of that colour, EJP's JPM on EJP days and JNO on the others, day-colours.json; any
 * other heading every day), the one whose off-peak hours hold it (offPeakHours, "HH:mm-HH:mm",
 * else 22:00-06:00 for a heading named HC...), else the first of the others. The day's kWh is
 * split between the headings of its slots by the contract's indexShares (taken over those
 * headings alone, so that the slots add up to the day); within a heading the kWh is spread
 * evenly. A slot's cost is its kWh times the contract's price. Days not read are left out.
 * Also the site's indoor temperatures (GET /v1/sites/-/indoor-temperatures, API047-1), the
 * load curve footer's: the set point that the site's registered thermostat holds (accounts.json,
 * a provider with GET_TEMPERATURES and setPoint), one average per step; none without one.
 */
final class LoadCurves {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");
    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    private final StandInBackend backend;

    LoadCurves(StandInBackend backend) {
        this.backend = backend;
    }

    void loadCurve(HttpExchange exchange) throws IOException {
        JsonObject account = backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        LocalDate begin;
        LocalDate end;
        int step;
        try {
            begin = LocalDate.parse(query.getOrDefault("begin-date", ""));
            end = LocalDate.parse(query.getOrDefault("end-date", ""));
            step = Integer.parseInt(query.getOrDefault("step", "30"));
        } catch (DateTimeParseException | NumberFormatException e) {
            StandInBackend.send(exchange, 400, "text/plain", "begin-date and end-date must read yyyy-MM-dd, step minutes");
            return;
        }
        JsonObject readings = readings(account, exchange.getRequestHeaders().getFirst("site-ext-id"));
        if (readings == null) {
            StandInBackend.send(exchange, 404, "text/plain", "No electricity readings on this site");
            return;
        }
        LocalDate firstDay = LocalDate.parse(readings.get("firstDay").getAsString());
        JsonArray kwh = readings.getAsJsonArray("kwh");
        double price = readings.get("pricePerKwh").getAsDouble();
        JsonObject shares = readings.getAsJsonObject("indexShares");
        JsonObject offPeak = readings.getAsJsonObject("offPeakHours");
        JsonObject colours = backend.readJson("day-colours.json").getAsJsonObject();
        int slots = 24 * 60 / step;
        JsonArray days = new JsonArray();
        double periodEnergy = 0;
        double periodCost = 0;
        for (LocalDate day = begin; !day.isAfter(end); day = day.plusDays(1)) {
            long index = day.toEpochDay() - firstDay.toEpochDay();
            if (!day.isBefore(LocalDate.now(ZONE)) || index < 0 || index >= kwh.size()) {
                continue;
            }
            double dayKwh = kwh.get((int) index).getAsDouble();
            java.util.List<String> ofDay = new java.util.ArrayList<>();
            for (String heading : shares.keySet()) {
                if (countsOn(heading, day, colours)) {
                    ofDay.add(heading);
                }
            }
            String[] headings = new String[slots];
            java.util.Set<String> used = new java.util.HashSet<>();
            for (int slot = 0; slot < slots; slot++) {
                headings[slot] = headingOf(LocalTime.MIN.plusMinutes((long) slot * step), ofDay, offPeak);
                used.add(headings[slot]);
            }
            double usedShares = 0;
            for (String heading : used) {
                usedShares += shares.get(heading).getAsDouble();
            }
            JsonArray consumptions = new JsonArray();
            double dayCost = 0;
            for (int slot = 0; slot < slots; slot++) {
                int sameHeading = 0;
                for (String heading : headings) {
                    sameHeading += heading.equals(headings[slot]) ? 1 : 0;
                }
                double energy = dayKwh * shares.get(headings[slot]).getAsDouble() / usedShares / sameHeading;
                JsonObject consumption = new JsonObject();
                consumption.addProperty("timestamp", day.atStartOfDay(ZONE).plusMinutes((long) slot * step).format(TIMESTAMP));
                consumption.addProperty("energy", energy);
                consumption.addProperty("cost", energy * price);
                consumption.addProperty("qualityIndicator", 0);
                consumption.addProperty("tariffHeading", headings[slot]);
                consumptions.add(consumption);
                dayCost += energy * price;
            }
            JsonObject daily = new JsonObject();
            daily.addProperty("day", day.toString());
            daily.addProperty("totalCost", Consumptions.round(dayCost));
            daily.addProperty("totalEnergy", dayKwh);
            daily.add("consumptions", consumptions);
            days.add(daily);
            periodEnergy += dayKwh;
            periodCost += dayCost;
        }
        JsonObject period = new JsonObject();
        period.addProperty("beginDay", begin.toString());
        period.addProperty("endDay", end.toString());
        period.addProperty("totalCost", Consumptions.round(periodCost));
        period.addProperty("totalEnergy", Consumptions.round(periodEnergy));
        JsonObject body = new JsonObject();
        body.addProperty("step", step);
        body.add("dailyLoadCurves", days);
        body.add("periodLoadCurve", period);
        backend.sendJson(exchange, 200, body);
    }

    /**
     * GET indoor-temperatures?begin-ts=&end-ts=&step=&aggregate=: {"aggregates":[{timestamp,
     * value}]}, one per step from the begin day's start to the end day's, before now; timestamps
     * are written as the app reads them (France time, "yyyy-MM-dd'T'HH:mm:ss'Z'").
     */
    void indoorTemperatures(HttpExchange exchange) throws IOException {
        JsonObject account = backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        LocalDate begin;
        LocalDate end;
        int step;
        try {
            begin = LocalDate.parse(query.getOrDefault("begin-ts", "").substring(0, 10));
            end = LocalDate.parse(query.getOrDefault("end-ts", "").substring(0, 10));
            step = Integer.parseInt(query.getOrDefault("step", "1440"));
        } catch (DateTimeParseException | NumberFormatException | IndexOutOfBoundsException e) {
            StandInBackend.send(exchange, 400, "text/plain", "begin-ts and end-ts must start with yyyy-MM-dd, step minutes");
            return;
        }
        Double setPoint = null;
        String siteId = exchange.getRequestHeaders().getFirst("site-ext-id");
        for (JsonElement element : account.getAsJsonArray("agreements")) {
            JsonObject agreement = element.getAsJsonObject();
            if (siteId != null && !siteId.isEmpty() && !agreement.get("number").getAsString().equals(siteId)) {
                continue;
            }
            JsonObject iot = agreement.getAsJsonObject("iot");
            for (JsonElement provider : iot == null ? new JsonArray() : iot.getAsJsonArray("providers")) {
                JsonObject data = provider.getAsJsonObject();
                if (data.get("registered").getAsBoolean() && data.has("setPoint")
                        && data.getAsJsonArray("capabilities").contains(new com.google.gson.JsonPrimitive("GET_TEMPERATURES"))) {
                    setPoint = data.get("setPoint").getAsDouble();
                }
            }
            break;
        }
        JsonArray aggregates = new JsonArray();
        java.time.LocalDateTime now = java.time.LocalDateTime.now(ZONE);
        for (java.time.LocalDateTime time = begin.atStartOfDay(); setPoint != null && time.isBefore(end.atStartOfDay())
                && time.plusMinutes(step).isBefore(now); time = time.plusMinutes(step)) {
            JsonObject aggregate = new JsonObject();
            aggregate.addProperty("timestamp", time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")));
            aggregate.addProperty("value", setPoint);
            aggregates.add(aggregate);
        }
        JsonObject body = new JsonObject();
        body.add("aggregates", aggregates);
        backend.sendJson(exchange, 200, body);
    }

    /**
     * The heading of a slot starting at [time], of [headings]: the one whose off-peak hours
     * (offPeakHours, else 22:00-06:00 for a heading named HC...) hold it, else the first of the others.
     */
    private static String headingOf(LocalTime time, java.util.List<String> headings, JsonObject offPeak) {
        String other = null;
        for (String heading : headings) {
            JsonElement hours = offPeak == null ? null : offPeak.get(heading);
            String range = hours != null ? hours.getAsString() : heading.startsWith("HC") ? "22:00-06:00" : null;
            if (range == null) {
                other = other == null ? heading : other;
                continue;
            }
            String[] bounds = range.split("-");
            LocalTime from = LocalTime.parse(bounds[0]);
            LocalTime to = LocalTime.parse(bounds[1]);
            boolean inside = from.isBefore(to)
                    ? !time.isBefore(from) && time.isBefore(to)
                    : !time.isBefore(from) || time.isBefore(to);
            if (inside) {
                return heading;
            }
        }
        return other;
    }

    /**
     * Whether a heading counts on a day: Tempo's ...JBLEU, ...JBLANC, ...JROUGE on days of that
     * colour, EJP's JPM on EJP days and JNO on the others (day-colours.json); any other every day.
     */
    private static boolean countsOn(String heading, LocalDate day, JsonObject colours) {
        for (String colour : new String[] {"BLEU", "BLANC", "ROUGE"}) {
            if (heading.endsWith("J" + colour)) {
                return ("TEMPO_" + colour).equals(DayColours.status(colours.getAsJsonObject("TEMPO"), day));
            }
        }
        if (heading.equals("JPM") || heading.equals("JNO")) {
            return heading.equals("JPM") == "EJP".equals(DayColours.status(colours.getAsJsonObject("EJP"), day));
        }
        return true;
    }

    /** The readings of the electricity contract of the site the header names (else the first site). */
    private JsonObject readings(JsonObject account, String siteId) throws IOException {
        for (JsonElement element : account.getAsJsonArray("agreements")) {
            JsonObject agreement = element.getAsJsonObject();
            if (siteId != null && !siteId.isEmpty() && !agreement.get("number").getAsString().equals(siteId)) {
                continue;
            }
            for (JsonElement contract : agreement.getAsJsonArray("contracts")) {
                String number = contract.getAsJsonObject().get("number").getAsString();
                for (JsonElement reading : backend.readJson("readings.json").getAsJsonArray()) {
                    JsonObject data = reading.getAsJsonObject();
                    if (data.get("contract").getAsString().equals(number) && "ELECTRICITE".equals(data.get("fluid").getAsString())) {
                        return data;
                    }
                }
            }
            return null;
        }
        return null;
    }
}
