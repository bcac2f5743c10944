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
 * contract is cut into slots of step minutes (France time). The day's kWh is split between its
 * tariff headings by the contract's indexShares; a heading named in offPeakHours ("HH:mm-HH:mm")
 * takes the slots of those hours, the others share the rest; within a heading the kWh is spread
 * evenly. A slot's cost is its kWh times the contract's price. Days not read are left out.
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
            String[] headings = new String[slots];
            for (int slot = 0; slot < slots; slot++) {
                headings[slot] = headingOf(LocalTime.MIN.plusMinutes((long) slot * step), shares, offPeak);
            }
            JsonArray consumptions = new JsonArray();
            double dayCost = 0;
            for (int slot = 0; slot < slots; slot++) {
                int sameHeading = 0;
                for (String heading : headings) {
                    sameHeading += heading.equals(headings[slot]) ? 1 : 0;
                }
                double energy = dayKwh * shares.get(headings[slot]).getAsDouble() / sameHeading;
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
     * The heading of a slot starting at [time]: the one whose offPeakHours hold it, else the first
     * of the others.
     */
    private static String headingOf(LocalTime time, JsonObject shares, JsonObject offPeak) {
        String other = null;
        for (String heading : shares.keySet()) {
            JsonElement hours = offPeak == null ? null : offPeak.get(heading);
            if (hours == null) {
                other = other == null ? heading : other;
                continue;
            }
            String[] range = hours.getAsString().split("-");
            LocalTime from = LocalTime.parse(range[0]);
            LocalTime to = LocalTime.parse(range[1]);
            boolean inside = from.isBefore(to)
                    ? !time.isBefore(from) && time.isBefore(to)
                    : !time.isBefore(from) || time.isBefore(to);
            if (inside) {
                return heading;
            }
        }
        return other;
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
