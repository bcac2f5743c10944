package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in's consumption API (JSON under /v1|v2/sites/-): the daily electricity and gas
 * consumptions, the monthly (and yearly) gas consumptions, the electricity and gas meter indexes
 * and the home's simple profile of the site the request names.
 *
 * <p>The site is the trade agreement of the site-ext-id header (the signed-in customer's first
 * one when the header is empty); its contract of the asked fluid gives the daily readings of
 * readings.json (kWh per day from firstDay, the price per kWh, the standing charge per day and,
 * for gas, the conversion factor kWh per m3). Only days before today are answered. Every answer
 * is computed from those readings: costs are kWh times price, months and years are sums of their
 * days.
 */
final class Consumptions {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");
    private static final DateTimeFormatter END_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");

    private final StandInBackend backend;

    Consumptions(StandInBackend backend) {
        this.backend = backend;
    }

    /** GET smart-daily-elec-consumptions?begin-date=&end-date=: a list of days (endDate, energy, totalCost). */
    void dailyElec(HttpExchange exchange) throws IOException {
        Site site = site(exchange, "ELECTRICITE");
        if (site == null) {
            return;
        }
        LocalDate[] range = dayRange(exchange, "begin-date", "end-date");
        if (range == null) {
            return;
        }
        JsonArray days = new JsonArray();
        for (LocalDate day = range[0]; !day.isAfter(range[1]); day = day.plusDays(1)) {
            Double kwh = site.readings.kwh(day);
            if (kwh == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("endDate", endDate(day));
            item.addProperty("energy", kwh);
            item.addProperty("energyCost", round(site.readings.energyCost(kwh)));
            item.addProperty("standingCharge", round(site.readings.standingCharge));
            item.addProperty("totalCost", round(site.readings.energyCost(kwh) + site.readings.standingCharge));
            days.add(item);
        }
        backend.sendJson(exchange, 200, days);
    }

    /** GET smart-daily-gas-consumptions?begin-date=&end-date=&valuated=: {"consumptions":[...]}. */
    void dailyGas(HttpExchange exchange) throws IOException {
        Site site = site(exchange, "GAZ");
        if (site == null) {
            return;
        }
        LocalDate[] range = dayRange(exchange, "begin-date", "end-date");
        if (range == null) {
            return;
        }
        boolean valuated = !"false".equalsIgnoreCase(query(exchange).get("valuated"));
        JsonArray days = new JsonArray();
        for (LocalDate day = range[0]; !day.isAfter(range[1]); day = day.plusDays(1)) {
            Double kwh = site.readings.kwh(day);
            if (kwh == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("endDate", endDate(day));
            item.addProperty("source", "SMART");
            item.addProperty("energy", kwh);
            item.addProperty("cubicMeterEnergy", round(kwh / site.readings.conversionFactor));
            item.addProperty("conversionFactor", site.readings.conversionFactor);
            if (valuated) {
                item.addProperty("energyCost", round(site.readings.energyCost(kwh)));
                item.addProperty("standingCharge", round(site.readings.standingCharge));
            }
            item.addProperty("isEstimated", false);
            days.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("consumptions", days);
        backend.sendJson(exchange, 200, answer);
    }

    /**
     * GET monthly-gas-consumptions?begin-month=&end-month=&ended=: the sums of each month with
     * readings ("monthlyGasEnergies"; with ended=true only months already over) and of each year of
     * those months ("yearlyGasEnergies").
     */
    void monthlyGas(HttpExchange exchange) throws IOException {
        Site site = site(exchange, "GAZ");
        if (site == null) {
            return;
        }
        Map<String, String> query = query(exchange);
        YearMonth begin;
        YearMonth end;
        try {
            begin = YearMonth.parse(query.getOrDefault("begin-month", ""));
            end = YearMonth.parse(query.getOrDefault("end-month", ""));
        } catch (DateTimeParseException e) {
            StandInBackend.send(exchange, 400, "text/plain", "begin-month and end-month must read yyyy-MM");
            return;
        }
        if (begin.isAfter(end)) {
            StandInBackend.send(exchange, 400, "text/plain", "begin-month is after end-month");
            return;
        }
        boolean ended = "true".equalsIgnoreCase(query.get("ended"));
        YearMonth current = YearMonth.now(ZONE);
        JsonArray months = new JsonArray();
        Map<Integer, Sums> years = new LinkedHashMap<>();
        for (YearMonth month = begin; !month.isAfter(end); month = month.plusMonths(1)) {
            if (ended && !month.isBefore(current)) {
                break;
            }
            Sums sums = new Sums();
            for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()); day = day.plusDays(1)) {
                sums.add(day, site.readings.kwh(day), site.readings);
            }
            if (sums.days == 0) {
                continue;
            }
            JsonObject item = sums.toJson(site.readings);
            item.addProperty("month", month.toString());
            months.add(item);
            years.computeIfAbsent(month.getYear(), y -> new Sums()).addAll(sums);
        }
        JsonArray yearly = new JsonArray();
        for (Map.Entry<Integer, Sums> year : years.entrySet()) {
            JsonObject item = year.getValue().toJson(site.readings);
            item.addProperty("year", String.valueOf(year.getKey()));
            yearly.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("monthlyGasEnergies", months);
        answer.add("yearlyGasEnergies", yearly);
        backend.sendJson(exchange, 200, answer);
    }

    /**
     * GET /v2/sites/-/consumptions?beginTs=&endTs=&stepUnit=DAYS|MONTHS|YEARS&stepValue=1 (the
     * electricity contract): {"consumptions":[...]}, one entry per step that has readings between
     * the two instants (the first step starting at beginTs's day, read in UTC; endTs excluded):
     * period (startTime, endTime: the step's bounds as UTC instants), energyMeter and cost (total,
     * standing charge, by tariff heading after the contract's index shares), quality (the share of
     * the step's days that have readings: below 1 for the current month), status COMPLETE, nature
     * REAL.
     */
    void elecConsumptions(HttpExchange exchange) throws IOException {
        Site site = site(exchange, "ELECTRICITE");
        if (site == null) {
            return;
        }
        Map<String, String> query = query(exchange);
        LocalDate begin;
        LocalDate end;
        try {
            begin = java.time.Instant.parse(query.getOrDefault("beginTs", "")).atZone(java.time.ZoneOffset.UTC).toLocalDate();
            end = java.time.Instant.parse(query.getOrDefault("endTs", "")).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        } catch (DateTimeParseException e) {
            StandInBackend.send(exchange, 400, "text/plain", "beginTs and endTs must be ISO instants");
            return;
        }
        String unit = query.getOrDefault("stepUnit", "");
        if (!unit.equals("DAYS") && !unit.equals("MONTHS") && !unit.equals("YEARS")) {
            StandInBackend.send(exchange, 400, "text/plain", "stepUnit must be DAYS, MONTHS or YEARS");
            return;
        }
        if (!begin.isBefore(end)) {
            StandInBackend.send(exchange, 400, "text/plain", "beginTs must be before endTs");
            return;
        }
        JsonArray consumptions = new JsonArray();
        for (LocalDate stepBegin = begin; stepBegin.isBefore(end); ) {
            LocalDate stepEnd = unit.equals("DAYS") ? stepBegin.plusDays(1)
                    : unit.equals("MONTHS") ? stepBegin.plusMonths(1) : stepBegin.plusYears(1);
            Sums sums = new Sums();
            for (LocalDate day = stepBegin; day.isBefore(stepEnd) && day.isBefore(end); day = day.plusDays(1)) {
                sums.add(day, site.readings.kwh(day), site.readings);
            }
            if (sums.days > 0) {
                JsonObject period = new JsonObject();
                period.addProperty("startTime", stepBegin + "T00:00:00Z");
                period.addProperty("endTime", stepEnd + "T00:00:00Z");
                JsonObject energyMeter = new JsonObject();
                energyMeter.addProperty("total", round(sums.kwh));
                JsonObject energyByHeading = new JsonObject();
                JsonObject cost = new JsonObject();
                cost.addProperty("total", round(sums.energyCost + sums.standingCharge));
                cost.addProperty("standingCharge", round(sums.standingCharge));
                JsonObject costByHeading = new JsonObject();
                for (Map.Entry<String, Double> share : site.readings.indexShares.entrySet()) {
                    energyByHeading.addProperty(share.getKey(), round(sums.kwh * share.getValue()));
                    costByHeading.addProperty(share.getKey(), round(sums.energyCost * share.getValue()));
                }
                energyMeter.add("byTariffHeading", energyByHeading);
                cost.add("byTariffHeading", costByHeading);
                JsonObject item = new JsonObject();
                item.add("period", period);
                item.add("energyMeter", energyMeter);
                item.add("cost", cost);
                item.add("errorFlags", new JsonArray());
                long stepDays = stepEnd.toEpochDay() - stepBegin.toEpochDay();
                item.addProperty("quality", round((double) sums.days / stepDays));
                item.addProperty("status", "COMPLETE");
                item.addProperty("nature", "REAL");
                item.addProperty("usingLoadCurve", false);
                consumptions.add(item);
            }
            stepBegin = stepEnd;
        }
        JsonObject answer = new JsonObject();
        answer.add("consumptions", consumptions);
        backend.sendJson(exchange, 200, answer);
    }

    /**
     * GET forecast-consumptions?fluid=ELEC|GAS&beginDate=&endDate=&strategy= (v2): {"energy","cost"}
     * over the two days included: the readings up to yesterday, then for each later day the
     * reading of the same day a year before (the average day of the readings when there is none).
     */
    void forecast(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String fluid = query.getOrDefault("fluid", "");
        if (!fluid.equals("ELEC") && !fluid.equals("GAS")) {
            StandInBackend.send(exchange, 400, "text/plain", "fluid must be ELEC or GAS");
            return;
        }
        Site site = site(exchange, fluid.equals("ELEC") ? "ELECTRICITE" : "GAZ");
        if (site == null) {
            return;
        }
        LocalDate[] range = dayRange(exchange, "beginDate", "endDate");
        if (range == null) {
            return;
        }
        double known = 0;
        int knownDays = 0;
        for (double value : site.readings.kwh) {
            known += value;
            knownDays++;
        }
        double averageDay = knownDays == 0 ? 0 : known / knownDays;
        double energy = 0;
        double cost = 0;
        for (LocalDate day = range[0]; !day.isAfter(range[1]); day = day.plusDays(1)) {
            Double kwh = site.readings.kwh(day);
            if (kwh == null && !day.isBefore(LocalDate.now(ZONE))) {
                kwh = site.readings.kwh(day.minusYears(1));
                if (kwh == null) {
                    kwh = averageDay;
                }
            }
            if (kwh != null) {
                energy += kwh;
                cost += site.readings.energyCost(kwh) + site.readings.standingCharge;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("energy", round(energy));
        answer.addProperty("cost", round(cost));
        backend.sendJson(exchange, 200, answer);
    }

    /**
     * GET elec-indexes?begin-date=&end-date=&types=: the meter indexes read for the agreement's
     * bills (type FACTURE, on each bill's last day) between the two days: per label of the
     * contract's index shares, (initial index + kWh since firstDay) x share.
     */
    void elecIndexes(HttpExchange exchange) throws IOException {
        indexes(exchange, "ELECTRICITE");
    }

    /**
     * GET gas-indexes?begin-date=&end-date=&types=: the gas meter indexes (m3) read for the
     * agreement's bills: initial index + kWh since firstDay / conversion factor.
     */
    void gasIndexes(HttpExchange exchange) throws IOException {
        indexes(exchange, "GAZ");
    }

    private void indexes(HttpExchange exchange, String energy) throws IOException {
        Site site = site(exchange, energy);
        if (site == null) {
            return;
        }
        LocalDate[] range = dayRange(exchange, "begin-date", "end-date");
        if (range == null) {
            return;
        }
        String types = query(exchange).getOrDefault("types", "");
        JsonArray indexes = new JsonArray();
        if (types.isEmpty() || types.contains("FACTURE")) {
            for (JsonElement element : site.agreement.getAsJsonArray("bills")) {
                LocalDate day = LocalDate.parse(element.getAsJsonObject().get("to").getAsString());
                if (day.isBefore(range[0]) || day.isAfter(range[1]) || site.readings.kwh(day) == null) {
                    continue;
                }
                double counted = site.readings.cumulated(day);
                JsonObject item = new JsonObject();
                item.addProperty("date", day.atStartOfDay(ZONE).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
                item.addProperty("type", "FACTURE");
                if ("GAZ".equals(energy)) {
                    item.addProperty("index", Math.round(site.readings.initialIndex + counted / site.readings.conversionFactor));
                } else {
                    JsonObject byLabel = new JsonObject();
                    for (Map.Entry<String, Double> share : site.readings.indexShares.entrySet()) {
                        byLabel.addProperty(share.getKey(), Math.round((site.readings.initialIndex + counted) * share.getValue()));
                    }
                    item.add("indexesByLabel", byLabel);
                }
                indexes.add(item);
            }
        }
        backend.sendJson(exchange, 200, indexes);
    }

    /**
     * The cost (energy and standing charges) of a contract's readings between two days included,
     * or 0 when the contract has no readings.
     */
    double cost(String contractNumber, LocalDate from, LocalDate to) throws IOException {
        Readings readings = readings(contractNumber);
        if (readings == null) {
            return 0;
        }
        double cost = 0;
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            Double kwh = readings.kwh(day);
            if (kwh != null) {
                cost += readings.energyCost(kwh) + readings.standingCharge;
            }
        }
        return round(cost);
    }

    /** Sums of a run of days: energy, costs, first and last day. */
    private static final class Sums {
        int days;
        double kwh;
        double energyCost;
        double standingCharge;
        LocalDate first;
        LocalDate last;

        void add(LocalDate day, Double dayKwh, Readings readings) {
            if (dayKwh == null) {
                return;
            }
            days++;
            kwh += dayKwh;
            energyCost += readings.energyCost(dayKwh);
            standingCharge += readings.standingCharge;
            first = first == null || day.isBefore(first) ? day : first;
            last = last == null || day.isAfter(last) ? day : last;
        }

        void addAll(Sums other) {
            days += other.days;
            kwh += other.kwh;
            energyCost += other.energyCost;
            standingCharge += other.standingCharge;
            first = first == null || other.first.isBefore(first) ? other.first : first;
            last = last == null || other.last.isAfter(last) ? other.last : last;
        }

        JsonObject toJson(Readings readings) {
            JsonObject item = new JsonObject();
            item.addProperty("beginDay", first.toString());
            item.addProperty("endDay", last.toString());
            item.addProperty("standingCharge", round(standingCharge));
            item.addProperty("totalCost", round(energyCost + standingCharge));
            JsonObject consumption = new JsonObject();
            consumption.addProperty("energy", round(kwh));
            consumption.addProperty("energyM3", round(kwh / readings.conversionFactor));
            consumption.addProperty("conversionFactor", readings.conversionFactor);
            consumption.addProperty("cost", round(energyCost));
            item.add("consumption", consumption);
            return item;
        }
    }

    /** A contract's daily readings from readings.json. */
    private static final class Readings {
        LocalDate firstDay;
        double pricePerKwh;
        double standingCharge;
        double conversionFactor = 1;
        double initialIndex;
        Map<String, Double> indexShares = new LinkedHashMap<>();
        double[] kwh;

        /** The kWh counted from firstDay to the end of the day (days before today only). */
        double cumulated(LocalDate day) {
            double sum = 0;
            for (LocalDate d = firstDay; !d.isAfter(day); d = d.plusDays(1)) {
                Double dayKwh = kwh(d);
                if (dayKwh == null) {
                    break;
                }
                sum += dayKwh;
            }
            return sum;
        }

        /** The day's kWh; null outside the readings and for today and later. */
        Double kwh(LocalDate day) {
            if (!day.isBefore(LocalDate.now(ZONE)) || day.isBefore(firstDay)) {
                return null;
            }
            long index = day.toEpochDay() - firstDay.toEpochDay();
            return index < kwh.length ? kwh[(int) index] : null;
        }

        double energyCost(double dayKwh) {
            return dayKwh * pricePerKwh;
        }
    }

    private static final class Site {
        JsonObject agreement;
        Readings readings;
    }

    private Readings readings(String contractNumber) throws IOException {
        for (JsonElement element : backend.readJson("readings.json").getAsJsonArray()) {
            JsonObject data = element.getAsJsonObject();
            if (!data.get("contract").getAsString().equals(contractNumber)) {
                continue;
            }
            Readings readings = new Readings();
            readings.firstDay = LocalDate.parse(data.get("firstDay").getAsString());
            readings.pricePerKwh = data.get("pricePerKwh").getAsDouble();
            readings.standingCharge = data.get("standingChargePerDay").getAsDouble();
            if (data.has("conversionFactor")) {
                readings.conversionFactor = data.get("conversionFactor").getAsDouble();
            }
            if (data.has("initialIndex")) {
                readings.initialIndex = data.get("initialIndex").getAsDouble();
            }
            if (data.has("indexShares")) {
                for (Map.Entry<String, JsonElement> share : data.getAsJsonObject("indexShares").entrySet()) {
                    readings.indexShares.put(share.getKey(), share.getValue().getAsDouble());
                }
            }
            JsonArray values = data.getAsJsonArray("kwh");
            readings.kwh = new double[values.size()];
            for (int i = 0; i < values.size(); i++) {
                readings.kwh[i] = values.get(i).getAsDouble();
            }
            return readings;
        }
        return null;
    }

    /**
     * GET /v2/sites/-/profile?ts=: the simple profile of the site's home from the agreement's
     * profile (validated flag, begin, housing and residence type, construction year, surface,
     * heating and hot-water systems, occupants); source SCORE.
     */
    void profile(HttpExchange exchange) throws IOException {
        JsonObject agreement = siteAgreement(exchange);
        if (agreement == null) {
            return;
        }
        JsonObject data = agreement.getAsJsonObject("profile");
        JsonObject profile = new JsonObject();
        profile.addProperty("isProfileValidated", data.get("validated").getAsBoolean());
        profile.addProperty("beginTs", LocalDate.parse(data.get("since").getAsString()).atStartOfDay(ZONE)
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        profile.addProperty("housingType", data.get("housingType").getAsString());
        profile.addProperty("residenceType", data.get("residenceType").getAsString());
        profile.addProperty("constructionDate", data.get("constructionDate").getAsString());
        profile.addProperty("surfaceInSqMeter", data.get("surfaceInSqMeter").getAsDouble());
        profile.addProperty("principalHeatingSystemType", data.get("principalHeatingSystemType").getAsString());
        profile.addProperty("sanitoryHotWaterType", data.get("sanitoryHotWaterType").getAsString());
        profile.addProperty("noOfOccupants", data.get("occupants").getAsInt());
        profile.addProperty("version", "1");
        profile.addProperty("source", "SCORE");
        backend.sendJson(exchange, 200, profile);
    }

    /**
     * The agreement the site-ext-id header names (the customer's first one when it is empty); null
     * after answering 401 without a valid token or 404 for an agreement that is not the customer's.
     */
    private JsonObject siteAgreement(HttpExchange exchange) throws IOException {
        JsonObject account = backend.accountOf(exchange);
        if (account == null) {
            StandInBackend.send(exchange, 401, "text/plain", "Missing or unknown bearer token");
            return null;
        }
        String siteId = exchange.getRequestHeaders().getFirst("site-ext-id");
        for (JsonElement element : account.getAsJsonArray("agreements")) {
            JsonObject candidate = element.getAsJsonObject();
            if (siteId == null || siteId.isEmpty() || candidate.get("number").getAsString().equals(siteId)) {
                return candidate;
            }
        }
        StandInBackend.send(exchange, 404, "text/plain", "Unknown site " + siteId);
        return null;
    }

    /**
     * The site of the request for a fluid: 401 without a valid token, 404 when the site-ext-id
     * header names no agreement of the customer or the agreement has no contract of that fluid
     * with readings (the answer is then sent and null returned).
     */
    private Site site(HttpExchange exchange, String energy) throws IOException {
        JsonObject agreement = siteAgreement(exchange);
        if (agreement == null) {
            return null;
        }
        for (JsonElement element : agreement.getAsJsonArray("contracts")) {
            JsonObject contract = element.getAsJsonObject();
            if (contract.get("energy").getAsString().equals(energy)) {
                Readings readings = readings(contract.get("number").getAsString());
                if (readings != null) {
                    Site site = new Site();
                    site.agreement = agreement;
                    site.readings = readings;
                    return site;
                }
            }
        }
        StandInBackend.send(exchange, 404, "text/plain", "No " + energy + " contract on site " + agreement.get("number").getAsString());
        return null;
    }

    /** The two days of the query (yyyy-MM-dd), or null after answering 400. */
    private static LocalDate[] dayRange(HttpExchange exchange, String beginName, String endName) throws IOException {
        Map<String, String> query = query(exchange);
        try {
            LocalDate begin = day(query.getOrDefault(beginName, ""));
            LocalDate end = day(query.getOrDefault(endName, ""));
            if (begin.isAfter(end)) {
                StandInBackend.send(exchange, 400, "text/plain", beginName + " is after " + endName);
                return null;
            }
            return new LocalDate[] {begin, end};
        } catch (DateTimeParseException e) {
            StandInBackend.send(exchange, 400, "text/plain", beginName + " and " + endName + " must read yyyy-MM-dd");
            return null;
        }
    }

    /** A day written yyyy-MM-dd or yyyy/MM/dd, possibly followed by a time. */
    private static LocalDate day(String text) {
        return LocalDate.parse(text.substring(0, Math.min(10, text.length())).replace('/', '-'));
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
    }

    /** The day's timestamp as the service writes it: the day's start in France, with its offset. */
    private static String endDate(LocalDate day) {
        return day.atStartOfDay(ZONE).format(END_DATE);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
