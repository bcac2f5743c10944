package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's tariff-option figures of the consumption API, computed from readings.json (each
 * contract's daily kWh and the share of each tariff heading, indexShares) and, for the
 * peak-shaving days, from day-colours.json (ZENFLEX): the split of the consumption between the
 * tariff headings per year, and the consumption removed on the peak-shaving days (API052-1).
 * The site is the agreement that the site-ext-id header names (the customer's first one without
 * it).
 */
final class TariffOptions {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");

    private final StandInBackend backend;

    TariffOptions(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * GET /v1/sites/-/elec-tariff-heading-group-breakdowns?ts=: {"currentYear", "previousYear":
     * {"beginMonth", "endMonth" (yyyy-MM), "breakdownByTariffHeadingGroup": {heading: percent}}}.
     * The current year is the twelve whole months read up to the last whole month read, the
     * previous year the twelve before them, each cut to the months read (null with none); a
     * heading's percentage is its share of the year's kWh; "yearlyRatioComparison" compares the
     * current year's off-peak share with the previous year's (see comparison). 404 for a site
     * without electricity readings.
     */
    void breakdown(HttpExchange exchange) throws IOException {
        JsonObject readings = elecReadings(exchange);
        if (readings == null) {
            return;
        }
        LocalDate first = LocalDate.parse(readings.get("firstDay").getAsString());
        JsonArray kwh = readings.getAsJsonArray("kwh");
        LocalDate lastRead = first.plusDays(kwh.size() - 1L);
        LocalDate yesterday = LocalDate.now(ZONE).minusDays(1);
        if (lastRead.isAfter(yesterday)) {
            lastRead = yesterday;
        }
        YearMonth firstMonth = first.getDayOfMonth() == 1 ? YearMonth.from(first) : YearMonth.from(first).plusMonths(1);
        YearMonth end = YearMonth.from(lastRead.plusDays(1)).minusMonths(1);
        JsonObject answer = new JsonObject();
        JsonObject current = year(readings, first, firstMonth, end);
        JsonObject previous = year(readings, first, firstMonth, end.minusMonths(12));
        answer.add("currentYear", current);
        answer.add("previousYear", previous);
        if (current != null && offPeakShare(current) != null) {
            answer.addProperty("yearlyRatioComparison", comparison(current, previous));
        }
        backend.sendJson(exchange, 200, answer);
    }

    /**
     * The year's off-peak share (its headings named HC...) against the year before: under 30 %
     * NOT_ADAPTED; else, a point or more above the previous year's BETTER_USE_LAST_YEAR, a point or
     * more below SHOULD_IMPROVE_CONSUMPTION, otherwise (and without a previous year)
     * EQUAL_LAST_YEAR.
     */
    private static String comparison(JsonObject current, JsonObject previous) {
        long share = offPeakShare(current);
        if (share < 30) {
            return "NOT_ADAPTED";
        }
        Long before = previous == null ? null : offPeakShare(previous);
        if (before == null) {
            before = share;
        }
        return share > before ? "BETTER_USE_LAST_YEAR" : share < before ? "SHOULD_IMPROVE_CONSUMPTION" : "EQUAL_LAST_YEAR";
    }

    /** The year's percentage in its off-peak headings (named HC...); null when it has none (base, EJP). */
    private static Long offPeakShare(JsonObject year) {
        Long share = null;
        for (Map.Entry<String, JsonElement> heading : year.getAsJsonObject("breakdownByTariffHeadingGroup").entrySet()) {
            if (heading.getKey().startsWith("HC")) {
                share = (share == null ? 0 : share) + heading.getValue().getAsLong();
            }
        }
        return share;
    }

    /** The year of twelve months ending with [end], cut to the months from [firstMonth]; null when none is left. */
    private static JsonObject year(JsonObject readings, LocalDate first, YearMonth firstMonth, YearMonth end) {
        YearMonth begin = end.minusMonths(11);
        if (begin.isBefore(firstMonth)) {
            begin = firstMonth;
        }
        if (begin.isAfter(end)) {
            return null;
        }
        JsonArray kwh = readings.getAsJsonArray("kwh");
        Map<String, Double> byHeading = new LinkedHashMap<>();
        double total = 0;
        for (LocalDate day = begin.atDay(1); !day.isAfter(end.atEndOfMonth()); day = day.plusDays(1)) {
            double dayKwh = kwh.get((int) (day.toEpochDay() - first.toEpochDay())).getAsDouble();
            total += dayKwh;
            for (Map.Entry<String, JsonElement> share : readings.getAsJsonObject("indexShares").entrySet()) {
                byHeading.merge(share.getKey(), dayKwh * share.getValue().getAsDouble(), Double::sum);
            }
        }
        JsonObject breakdown = new JsonObject();
        for (Map.Entry<String, Double> heading : byHeading.entrySet()) {
            breakdown.addProperty(heading.getKey(), Math.round(100 * heading.getValue() / total));
        }
        JsonObject year = new JsonObject();
        year.addProperty("beginMonth", begin.toString());
        year.addProperty("endMonth", end.toString());
        year.add("breakdownByTariffHeadingGroup", breakdown);
        return year;
    }

    /**
     * GET /v1/sites/-/removed-consumptions?minBeginTs=&maxEndTs= (yyyy-MM-dd'T'HH:mm:ss'Z'):
     * {"removedConsumptions": [...], "aggregations": [{"challengeType", "removedConsumption"}]}.
     * For a site whose electricity contract has the peak-shaving option, each peak-shaving day of
     * the ZENFLEX calendar (ZENF_PM a PEAK_DAY, ZENF_BONIF a REWARD_DAY) lying whole between the
     * bounds: its kWh read and their cost (status OK; without a reading KO and zeros), the
     * forecast (the mean of the seven days before), the kWh removed (forecast less read) and
     * their cost, and on a reward day the reward (rewardPerKwh for each kWh removed); the
     * aggregations sum what each challenge type removed. Other sites have none.
     */
    void removedConsumptions(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        JsonObject agreement = backend.siteAgreement(exchange);
        if (agreement == null) {
            return;
        }
        JsonObject contract = null;
        for (JsonElement element : agreement.getAsJsonArray("contracts")) {
            JsonObject candidate = element.getAsJsonObject();
            if ("ELECTRICITE".equals(candidate.get("energy").getAsString()) && candidate.has("tariffOption")
                    && "OPTION_POINTE-MOBILE".equals(candidate.get("tariffOption").getAsString())) {
                contract = candidate;
            }
        }
        JsonObject readings = contract == null ? null : backend.readings(contract.get("number").getAsString());
        JsonObject zenflex = backend.readJson("day-colours.json").getAsJsonObject().getAsJsonObject("ZENFLEX");
        String min = query.getOrDefault("minBeginTs", "");
        String max = query.getOrDefault("maxEndTs", "");
        JsonArray removed = new JsonArray();
        Map<String, double[]> sums = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : zenflex.getAsJsonObject("days").entrySet()) {
            String type = "ZENF_PM".equals(entry.getValue().getAsString()) ? "PEAK_DAY"
                    : "ZENF_BONIF".equals(entry.getValue().getAsString()) ? "REWARD_DAY" : null;
            String begin = entry.getKey() + "T00:00:00Z";
            String end = entry.getKey() + "T23:59:59Z";
            if (readings == null || type == null || begin.compareTo(min) < 0 || end.compareTo(max) > 0) {
                continue;
            }
            LocalDate day = LocalDate.parse(entry.getKey());
            Double read = kwh(readings, day);
            double forecast = 0;
            int days = 0;
            for (int i = 1; i <= 7; i++) {
                Double before = kwh(readings, day.minusDays(i));
                if (before != null) {
                    forecast += before;
                    days++;
                }
            }
            forecast = days == 0 ? 0 : forecast / days;
            double price = readings.get("pricePerKwh").getAsDouble();
            double removedKwh = read == null ? 0 : forecast - read;
            double reward = "REWARD_DAY".equals(type) ? Math.max(0, removedKwh) * zenflex.get("rewardPerKwh").getAsDouble() : 0;
            JsonObject item = new JsonObject();
            item.addProperty("beginTs", begin);
            item.addProperty("endTs", end);
            item.addProperty("generationTs", end);
            item.addProperty("challengeId", "ZENF-" + entry.getKey());
            item.addProperty("challengeType", type);
            item.add("realConsumption", consumption(read == null ? 0 : read, price, null));
            item.add("forecastConsumption", consumption(read == null ? 0 : forecast, price, null));
            item.add("removedConsumption", consumption(removedKwh, price, reward));
            item.addProperty("status", read == null ? "KO" : "OK");
            removed.add(item);
            double[] sum = sums.computeIfAbsent(type, t -> new double[3]);
            sum[0] += removedKwh;
            sum[1] += removedKwh * price;
            sum[2] += reward;
        }
        JsonArray aggregations = new JsonArray();
        for (Map.Entry<String, double[]> sum : sums.entrySet()) {
            JsonObject aggregation = new JsonObject();
            aggregation.addProperty("challengeType", sum.getKey());
            JsonObject totals = new JsonObject();
            totals.add("energyMeter", total(sum.getValue()[0]));
            totals.add("cost", total(sum.getValue()[1]));
            totals.add("reward", total(sum.getValue()[2]));
            aggregation.add("removedConsumption", totals);
            aggregations.add(aggregation);
        }
        JsonObject answer = new JsonObject();
        answer.add("removedConsumptions", removed);
        answer.add("aggregations", aggregations);
        backend.sendJson(exchange, 200, answer);
    }

    private static JsonObject consumption(double kwh, double price, Double reward) {
        JsonObject consumption = new JsonObject();
        consumption.add("energyMeter", total(kwh));
        consumption.add("cost", total(kwh * price));
        if (reward != null) {
            consumption.add("reward", total(reward));
        }
        return consumption;
    }

    private static JsonObject total(double value) {
        JsonObject total = new JsonObject();
        total.addProperty("total", Consumptions.round(value));
        return total;
    }

    /** The day's kWh read; null outside the readings and for today and later. */
    private static Double kwh(JsonObject readings, LocalDate day) {
        long index = day.toEpochDay() - LocalDate.parse(readings.get("firstDay").getAsString()).toEpochDay();
        JsonArray kwh = readings.getAsJsonArray("kwh");
        return index < 0 || index >= kwh.size() || !day.isBefore(LocalDate.now(ZONE)) ? null : kwh.get((int) index).getAsDouble();
    }

    /** The readings of the site's electricity contract; null after answering 401 or 404. */
    private JsonObject elecReadings(HttpExchange exchange) throws IOException {
        JsonObject agreement = backend.siteAgreement(exchange);
        if (agreement == null) {
            return null;
        }
        for (JsonElement element : agreement.getAsJsonArray("contracts")) {
            JsonObject contract = element.getAsJsonObject();
            JsonObject readings = backend.readings(contract.get("number").getAsString());
            if ("ELECTRICITE".equals(contract.get("energy").getAsString()) && readings != null && readings.has("indexShares")) {
                return readings;
            }
        }
        StandInBackend.send(exchange, 404, "text/plain", "No electricity readings on site " + agreement.get("number").getAsString());
        return null;
    }
}
