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

    /** Share of the usual consumption under which a day is under normal, and over which above normal. */
    private static final double STICKER_MARGIN = 0.10;
    /** Days read before a day whose mean is its usual consumption. */
    private static final int STICKER_USUAL_DAYS = 7;

    /**
     * GET daily-stickers?fluid=ELEC|GAS&begin-date=&end-date= (the days' status, both days
     * included): [{"day": yyyy-MM-dd, "value": "underNormal"|"normal"|"aboveNormal"}] for each day
     * read of the site's contract of the fluid that has the 7 days before it read: its kWh against
     * their mean, under 90 % underNormal, over 110 % aboveNormal, else normal. 400 for another
     * fluid.
     */
    void dailyStickers(HttpExchange exchange) throws IOException {
        String fluid = query(exchange).get("fluid");
        if (!"ELEC".equals(fluid) && !"GAS".equals(fluid)) {
            StandInBackend.send(exchange, 400, "text/plain", "fluid must be ELEC or GAS");
            return;
        }
        Site site = site(exchange, "ELEC".equals(fluid) ? "ELECTRICITE" : "GAZ");
        if (site == null) {
            return;
        }
        LocalDate[] range = dayRange(exchange, "begin-date", "end-date");
        if (range == null) {
            return;
        }
        JsonArray stickers = new JsonArray();
        for (LocalDate day = range[0]; !day.isAfter(range[1]); day = day.plusDays(1)) {
            Double kwh = site.readings.kwh(day);
            double usual = 0;
            for (int i = 1; kwh != null && i <= STICKER_USUAL_DAYS; i++) {
                Double before = site.readings.kwh(day.minusDays(i));
                if (before == null) {
                    kwh = null;
                } else {
                    usual += before / STICKER_USUAL_DAYS;
                }
            }
            if (kwh == null) {
                continue;
            }
            JsonObject sticker = new JsonObject();
            sticker.addProperty("day", day.toString());
            sticker.addProperty("value", kwh < usual * (1 - STICKER_MARGIN) ? "underNormal"
                    : kwh > usual * (1 + STICKER_MARGIN) ? "aboveNormal" : "normal");
            stickers.add(sticker);
        }
        backend.sendJson(exchange, 200, stickers);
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
     * the two instants (the first step starting at beginTs's day in France; endTs excluded):
     * period (startTime, endTime: the step's bounds, midnight in France, as UTC instants:
     * "2025-12-31T23:00:00Z" for 1 January; a step not read to its end, the current month, ends
     * after its last day read), energyMeter and cost (total,
     * standing charge, by tariff heading after the contract's index shares), quality (the share of
     * the step's days that have readings: below 1 for the current month), status COMPLETE, nature
     * REAL.
     */
    void elecConsumptions(HttpExchange exchange) throws IOException {
        JsonArray consumptions = new JsonArray();
        Site site = elecSteps(exchange, (period, item, sums) -> {
            item.add("period", period);
            consumptions.add(item);
        });
        if (site != null) {
            JsonObject answer = new JsonObject();
            answer.add("consumptions", consumptions);
            backend.sendJson(exchange, 200, answer);
        }
    }

    /**
     * GET /v1/sites/-/compositions/consumption-autoconsumption-production?beginTs=&endTs=&stepUnit=
     * &isAutoconsumptionWanted=true (API055-1, the energy-management graph once it has loaded):
     * the steps of /v2/sites/-/consumptions, each as {period, consumption (its energyMeter and
     * cost), autoConsumption, production, total, autoConsumptionPercent}; the sites' readings hold
     * no production, so what the site produced and consumed of it is 0 and the total is the
     * consumption.
     */
    void elecAutoProduction(HttpExchange exchange) throws IOException {
        JsonArray energies = new JsonArray();
        Map<String, String> query = query(exchange);
        Site site = elecSteps(exchange, (period, item, sums) -> {
            JsonObject zero = new JsonObject();
            zero.addProperty("total", 0.0);
            zero.add("byTariffHeading", new JsonObject());
            JsonObject autoConsumption = new JsonObject();
            autoConsumption.add("energyMeter", zero);
            autoConsumption.add("cost", zero);
            item.add("indexNatures", new JsonArray());
            item.addProperty("aggregated", false);
            JsonObject total = new JsonObject();
            total.addProperty("totalEnergy", item.getAsJsonObject("energyMeter").get("total").getAsDouble());
            total.addProperty("totalCost", item.getAsJsonObject("cost").get("total").getAsDouble());
            JsonObject energy = new JsonObject();
            energy.add("period", period);
            energy.add("consumption", item);
            energy.add("autoConsumption", autoConsumption);
            energy.addProperty("production", 0.0);
            energy.add("total", total);
            energy.addProperty("autoConsumptionPercent", 0);
            energies.add(energy);
        });
        if (site != null) {
            JsonObject period = new JsonObject();
            period.addProperty("startTime", query.get("beginTs"));
            period.addProperty("endTime", query.get("endTs"));
            JsonObject units = new JsonObject();
            units.addProperty("cost", "EUR");
            units.addProperty("energyMeter", "kWh");
            JsonObject answer = new JsonObject();
            answer.add("period", period);
            answer.addProperty("step", query.get("stepUnit"));
            answer.add("units", units);
            answer.add("energies", energies);
            backend.sendJson(exchange, 200, answer);
        }
    }

    /** One step's consumption, handed to [elecSteps]' caller. */
    private interface StepItem {
        void accept(JsonObject period, JsonObject item, Sums sums);
    }

    /**
     * The steps (DAYS, MONTHS, YEARS) between beginTs and endTs of the electricity contract's
     * readings, each handed on with its period and consumption item; null once an error answered.
     */
    private Site elecSteps(HttpExchange exchange, StepItem step) throws IOException {
        Site site = site(exchange, "ELECTRICITE");
        if (site == null) {
            return null;
        }
        Map<String, String> query = query(exchange);
        LocalDate begin;
        LocalDate end;
        try {
            begin = java.time.Instant.parse(query.getOrDefault("beginTs", "")).atZone(ZONE).toLocalDate();
            end = java.time.Instant.parse(query.getOrDefault("endTs", "")).atZone(ZONE).toLocalDate();
        } catch (DateTimeParseException e) {
            StandInBackend.send(exchange, 400, "text/plain", "beginTs and endTs must be ISO instants");
            return null;
        }
        String unit = query.getOrDefault("stepUnit", "");
        if (!unit.equals("DAYS") && !unit.equals("MONTHS") && !unit.equals("YEARS")) {
            StandInBackend.send(exchange, 400, "text/plain", "stepUnit must be DAYS, MONTHS or YEARS");
            return null;
        }
        if (!begin.isBefore(end)) {
            StandInBackend.send(exchange, 400, "text/plain", "beginTs must be before endTs");
            return null;
        }
        for (LocalDate stepBegin = begin; stepBegin.isBefore(end); ) {
            LocalDate stepEnd = unit.equals("DAYS") ? stepBegin.plusDays(1)
                    : unit.equals("MONTHS") ? stepBegin.plusMonths(1) : stepBegin.plusYears(1);
            Sums sums = new Sums();
            for (LocalDate day = stepBegin; day.isBefore(stepEnd) && day.isBefore(end); day = day.plusDays(1)) {
                sums.add(day, site.readings.kwh(day), site.readings);
            }
            if (sums.days > 0) {
                JsonObject period = new JsonObject();
                period.addProperty("startTime", stepBegin.atStartOfDay(ZONE).toInstant().toString());
                // a step still running ends after its last day read (the current month: on today)
                LocalDate readEnd = sums.last.plusDays(1).isBefore(stepEnd) ? sums.last.plusDays(1) : stepEnd;
                period.addProperty("endTime", readEnd.atStartOfDay(ZONE).toInstant().toString());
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
                item.add("energyMeter", energyMeter);
                item.add("cost", cost);
                item.add("errorFlags", new JsonArray());
                long stepDays = stepEnd.toEpochDay() - stepBegin.toEpochDay();
                item.addProperty("quality", round((double) sums.days / stepDays));
                item.addProperty("status", "COMPLETE");
                item.addProperty("nature", "REAL");
                item.addProperty("usingLoadCurve", false);
                step.accept(period, item, sums);
            }
            stepBegin = stepEnd;
        }
        return site;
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
        LocalDate[] range = monthAfterItsYearBefore(query);
        if (range == null) {
            range = dayRange(exchange, "beginDate", "endDate");
        }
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
     * The energy-management graph's end-of-month forecast asks from the first of this month to the
     * first of the same month a year before: the month that begins at beginDate, whose days to
     * come are then those of a year before. Null for any other pair of days.
     */
    private static LocalDate[] monthAfterItsYearBefore(Map<String, String> query) {
        try {
            LocalDate begin = day(query.getOrDefault("beginDate", ""));
            LocalDate end = day(query.getOrDefault("endDate", ""));
            if (begin.getDayOfMonth() == 1 && begin.minusYears(1).equals(end)) {
                return new LocalDate[] {begin, begin.withDayOfMonth(begin.lengthOfMonth())};
            }
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            // read again by dayRange, which answers 400
        }
        return null;
    }

    /**
     * GET /v1/sites/-/energy-target/reference?fluid=ELEC|GAS (API036-1, the yearly goal's reference):
     * {cost, source}: the cost of the site's readings of that fluid over the 365 days before
     * today (kWh times price, plus the standing charge of each read day); 400 for another fluid.
     */
    void energyTargetReference(HttpExchange exchange) throws IOException {
        String fluid = query(exchange).getOrDefault("fluid", "");
        String energy = "ELEC".equals(fluid) ? "ELECTRICITE" : "GAS".equals(fluid) ? "GAZ" : null;
        if (energy == null) {
            StandInBackend.send(exchange, 400, "text/plain", "fluid must be ELEC or GAS");
            return;
        }
        Site site = site(exchange, energy);
        if (site == null) {
            return;
        }
        LocalDate today = LocalDate.now(ZONE);
        double cost = 0;
        for (LocalDate day = today.minusDays(365); day.isBefore(today); day = day.plusDays(1)) {
            Double kwh = site.readings.kwh(day);
            if (kwh != null) {
                cost += site.readings.energyCost(kwh) + site.readings.standingCharge;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("cost", round(cost));
        answer.addProperty("source", "READINGS");
        backend.sendJson(exchange, 200, answer);
    }

    /**
     * GET /v1/sites/-/forecast-consumptions?fluid=GAS&step=P1D&horizon=P1M&ts= (API044-2, the older
     * newsfeed's gas forecast): {"gasConsumptions":[...]}, one entry per day from ts's day (in
     * France) up to ts plus the horizon (excluded): gasConsumptionPeriod {startTime, endTime} as
     * yyyy-MM-dd'T'HH:mm:ssZ and cost {total}: the day's reading when there is one (days before
     * today), else the reading of the same day a year before, else the average day of the
     * readings; with the standing charge. 400 for another fluid or step, an unreadable horizon or
     * ts.
     */
    void legacyForecast(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (!"GAS".equals(query.get("fluid"))) {
            StandInBackend.send(exchange, 400, "text/plain", "fluid must be GAS");
            return;
        }
        if (!"P1D".equals(query.get("step"))) {
            StandInBackend.send(exchange, 400, "text/plain", "step must be P1D");
            return;
        }
        java.time.Period horizon;
        LocalDate begin;
        try {
            horizon = java.time.Period.parse(query.getOrDefault("horizon", ""));
            // A '+' of the offset that reached the server unencoded reads as a space.
            String ts = query.getOrDefault("ts", "").replace(' ', '+');
            begin = java.time.OffsetDateTime.parse(ts, END_DATE).atZoneSameInstant(ZONE).toLocalDate();
        } catch (DateTimeParseException e) {
            StandInBackend.send(exchange, 400, "text/plain", "horizon must be an ISO period and ts read yyyy-MM-dd'T'HH:mm:ssZ");
            return;
        }
        if (horizon.isNegative() || horizon.isZero()) {
            StandInBackend.send(exchange, 400, "text/plain", "horizon must be positive");
            return;
        }
        Site site = site(exchange, "GAZ");
        if (site == null) {
            return;
        }
        LocalDate end = begin.plus(horizon);
        JsonArray days = new JsonArray();
        for (LocalDate day = begin; day.isBefore(end); day = day.plusDays(1)) {
            JsonObject period = new JsonObject();
            period.addProperty("startTime", endDate(day));
            period.addProperty("endTime", endDate(day.plusDays(1)));
            JsonObject cost = new JsonObject();
            cost.addProperty("total", round(site.readings.energyCost(site.readings.expectedKwh(day)) + site.readings.standingCharge));
            JsonObject item = new JsonObject();
            item.add("gasConsumptionPeriod", period);
            item.add("cost", cost);
            days.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("gasConsumptions", days);
        backend.sendJson(exchange, 200, answer);
    }

    /**
     * GET /v1/sites/-/iot-status (API045-1): the site's connected-object providers of the
     * agreement's "iot" data, each "REGISTERED" or "NOT_REGISTERED" (providerStatus [{provider,
     * value}]), and the capabilities (codes) that the registered providers give, each once.
     */
    void iotStatus(HttpExchange exchange) throws IOException {
        JsonObject agreement = backend.siteAgreement(exchange);
        if (agreement == null) {
            return;
        }
        JsonArray capabilities = new JsonArray();
        JsonArray providers = new JsonArray();
        java.util.Set<String> codes = new java.util.LinkedHashSet<>();
        JsonObject iot = agreement.getAsJsonObject("iot");
        if (iot != null) {
            for (JsonElement element : iot.getAsJsonArray("providers")) {
                JsonObject provider = element.getAsJsonObject();
                boolean registered = provider.get("registered").getAsBoolean();
                JsonObject status = new JsonObject();
                status.addProperty("provider", provider.get("provider").getAsString());
                status.addProperty("value", registered ? "REGISTERED" : "NOT_REGISTERED");
                providers.add(status);
                if (registered) {
                    for (JsonElement code : provider.getAsJsonArray("capabilities")) {
                        codes.add(code.getAsString());
                    }
                }
            }
        }
        for (String code : codes) {
            JsonObject capability = new JsonObject();
            capability.addProperty("code", code);
            capabilities.add(capability);
        }
        JsonObject answer = new JsonObject();
        answer.add("capabilities", capabilities);
        answer.add("providerStatus", providers);
        backend.sendJson(exchange, 200, answer);
    }

    /**
     * GET /v2/sites/-/similar-home-yearly-elec-comparisons|gas-comparisons?begin-year= (API009-1,
     * API009-2): one entry per year from begin-year to this year that has readings of the site's
     * contract of the fluid. The site's kWh (energies.site) and cost (costs.site) are the sums of
     * the year's readings (beginMonth..endMonth: the first and last month with readings;
     * fromDate..toDate: the first and last day); the similar homes are the homes of
     * similar-homes.json of the same housing type and main heating (the housing type alone, then
     * all homes, when fewer than minimumPeers match), each home's yearly kWh of the fluid scaled to
     * the site's surface and to the share of the year compared: SH_AVERAGE_CONSUMING is their
     * mean, SH_LEAST_CONSUMING the mean of the least consuming share (leastConsumingShare, at
     * least one home); costs at the contract's price and standing charge; percentComparison is
     * the site's difference to each, in percent of it. comparisonCriteria come from the
     * agreement's profile, address and contract; the change dates are the first day of the month
     * when the contract started or the profile was given, when that falls in the year. 400 for an
     * unreadable begin-year.
     */
    void similarHomes(HttpExchange exchange, String energy) throws IOException {
        int beginYear;
        try {
            beginYear = Integer.parseInt(query(exchange).getOrDefault("begin-year", "").trim());
        } catch (NumberFormatException e) {
            StandInBackend.send(exchange, 400, "text/plain", "begin-year must be a year");
            return;
        }
        Site site = site(exchange, energy);
        if (site == null) {
            return;
        }
        JsonObject data = backend.readJson("similar-homes.json").getAsJsonObject();
        JsonObject profile = site.agreement.getAsJsonObject("profile");
        JsonObject contract = contractOf(site.agreement, energy);
        double surface = profile.get("surfaceInSqMeter").getAsDouble();
        java.util.List<Double> peerKwhPerSqm = peers(data, profile, energy);
        JsonArray years = new JsonArray();
        for (int year = beginYear; year <= LocalDate.now(ZONE).getYear(); year++) {
            Sums sums = new Sums();
            for (LocalDate day = LocalDate.of(year, 1, 1); day.getYear() == year; day = day.plusDays(1)) {
                sums.add(day, site.readings.kwh(day), site.readings);
            }
            if (sums.days == 0 || peerKwhPerSqm.isEmpty()) {
                continue;
            }
            double share = (double) sums.days / LocalDate.of(year, 1, 1).lengthOfYear();
            java.util.List<Double> peers = new java.util.ArrayList<>();
            for (double kwhPerSqm : peerKwhPerSqm) {
                peers.add(kwhPerSqm * surface * share);
            }
            java.util.Collections.sort(peers);
            int least = Math.max(1, (int) Math.round(peers.size() * data.get("leastConsumingShare").getAsDouble()));
            Map<String, Double> similar = new LinkedHashMap<>();
            similar.put("SH_AVERAGE_CONSUMING", mean(peers, peers.size()));
            similar.put("SH_LEAST_CONSUMING", mean(peers, least));
            JsonObject energies = new JsonObject();
            energies.addProperty("site", Math.round(sums.kwh));
            JsonObject costs = new JsonObject();
            costs.addProperty("site", Math.round(sums.energyCost + sums.standingCharge));
            JsonObject energiesSimilar = new JsonObject();
            JsonObject costsSimilar = new JsonObject();
            JsonObject percent = new JsonObject();
            for (Map.Entry<String, Double> entry : similar.entrySet()) {
                energiesSimilar.addProperty(entry.getKey(), Math.round(entry.getValue()));
                costsSimilar.addProperty(entry.getKey(), Math.round(site.readings.energyCost(entry.getValue()) + sums.standingCharge));
                percent.addProperty(entry.getKey(), Math.round((sums.kwh - entry.getValue()) / entry.getValue() * 100));
            }
            energies.add("similarHomes", energiesSimilar);
            costs.add("similarHomes", costsSimilar);
            JsonObject item = new JsonObject();
            item.addProperty("year", year);
            item.addProperty("beginMonth", YearMonth.from(sums.first).toString());
            item.addProperty("endMonth", YearMonth.from(sums.last).toString());
            item.add("energies", energies);
            item.add("costs", costs);
            item.add("percentComparison", percent);
            item.add("comparisonCriteria", criteria(data, site, contract, profile));
            item.addProperty("changeComparisonFirstMonthContractDate", firstMonthIn(contract.get("startDate").getAsString(), year));
            item.addProperty("changeComparisonFirstMonthProfileDate", firstMonthIn(profile.get("since").getAsString(), year));
            item.addProperty("fromDate", sums.first.toString());
            item.addProperty("toDate", sums.last.toString());
            years.add(item);
        }
        backend.sendJson(exchange, 200, years);
    }

    /**
     * The yearly kWh per square metre of the fluid of the similar homes: same housing type and
     * main heating, else the same housing type, else all homes (the first set that holds at least
     * minimumPeers homes with that fluid).
     */
    private static java.util.List<Double> peers(JsonObject data, JsonObject profile, String energy) {
        int minimum = data.get("minimumPeers").getAsInt();
        java.util.List<Double> found = new java.util.ArrayList<>();
        for (int level = 2; level >= 0; level--) {
            found.clear();
            for (JsonElement element : data.getAsJsonArray("homes")) {
                JsonObject home = element.getAsJsonObject();
                JsonObject yearly = home.getAsJsonObject("yearlyKwh");
                if (!yearly.has(energy)) {
                    continue;
                }
                if (level >= 1 && !home.get("housingType").getAsString().equals(profile.get("housingType").getAsString())) {
                    continue;
                }
                if (level == 2 && !home.get("principalHeatingSystemType").getAsString()
                        .equals(profile.get("principalHeatingSystemType").getAsString())) {
                    continue;
                }
                found.add(yearly.get(energy).getAsDouble() / home.get("surfaceInSqMeter").getAsDouble());
            }
            if (found.size() >= minimum) {
                break;
            }
        }
        return found;
    }

    /** The comparison's criteria: the home's profile, the address's department and climate zone, the contract. */
    private static JsonObject criteria(JsonObject data, Site site, JsonObject contract, JsonObject profile) {
        String department = site.agreement.getAsJsonObject("address").get("zipCode").getAsString().substring(0, 2);
        JsonObject climate = data.getAsJsonObject("climateZones").getAsJsonObject(department);
        JsonObject criteria = new JsonObject();
        criteria.addProperty("TARIFF", contract.get("offer").getAsString());
        criteria.addProperty("CLIMATE_SUBZONE", climate == null ? "" : climate.get("subZone").getAsString());
        criteria.addProperty("SANITORY_HOT_WATER_TYPE", profile.get("sanitoryHotWaterType").getAsString());
        criteria.addProperty("OPTION", String.join("_", site.readings.indexShares.keySet()));
        criteria.addProperty("PRINCIPAL_HEATING_SYSTEM_TYPE", profile.get("principalHeatingSystemType").getAsString());
        criteria.addProperty("SUBSCRIBED_POWER", contract.get("power").getAsString());
        criteria.addProperty("DEPARTMENT", department);
        criteria.addProperty("CLIMATE_ZONE", climate == null ? "" : climate.get("zone").getAsString());
        criteria.addProperty("HOUSING_TYPE", profile.get("housingType").getAsString());
        criteria.addProperty("OFFER_TYPE", contract.get("energy").getAsString());
        criteria.addProperty("RESIDENCE_TYPE", profile.get("residenceType").getAsString());
        return criteria;
    }

    /** The first day of the date's month when the date falls in that year; else null. */
    private static String firstMonthIn(String date, int year) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        LocalDate day = LocalDate.parse(date);
        return day.getYear() == year ? day.withDayOfMonth(1).toString() : null;
    }

    private static double mean(java.util.List<Double> sorted, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            sum += sorted.get(i);
        }
        return sum / count;
    }

    private static JsonObject contractOf(JsonObject agreement, String energy) {
        for (JsonElement element : agreement.getAsJsonArray("contracts")) {
            if (element.getAsJsonObject().get("energy").getAsString().equals(energy)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The costs of a contract's days from..to included: [0] the cost already read (days with
     * readings), [1] the expected cost of the others (the reading of the same day a year before,
     * else the average day), both with standing charges; null when the contract has no readings.
     */
    double[] readAndExpectedCost(String contractNumber, LocalDate from, LocalDate to) throws IOException {
        Readings readings = readings(contractNumber);
        if (readings == null) {
            return null;
        }
        double[] costs = new double[2];
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            Double kwh = readings.kwh(day);
            if (kwh != null) {
                costs[0] += readings.energyCost(kwh) + readings.standingCharge;
            } else {
                costs[1] += readings.energyCost(readings.expectedKwh(day)) + readings.standingCharge;
            }
        }
        return costs;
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
     * The meter indexes of a contract at the end of a day (the day's readings counted): per label
     * of its index shares, (initial index + kWh since firstDay) x share, or for gas one index "GAZ"
     * in m3 (initial index + kWh / conversion factor); null when the contract has no readings.
     */
    Map<String, Long> indexesAt(String contractNumber, LocalDate day) throws IOException {
        Readings readings = readings(contractNumber);
        if (readings == null) {
            return null;
        }
        double counted = readings.cumulated(day);
        Map<String, Long> indexes = new LinkedHashMap<>();
        if (readings.indexShares.isEmpty()) {
            indexes.put("GAZ", Math.round(readings.initialIndex + counted / readings.conversionFactor));
        } else {
            for (Map.Entry<String, Double> share : readings.indexShares.entrySet()) {
                indexes.put(share.getKey(), Math.round((readings.initialIndex + counted) * share.getValue()));
            }
        }
        return indexes;
    }

    /**
     * The cost of [consumed] meter units of a contract (kWh, or m3 for gas, turned into kWh with
     * its conversion factor) over the days from..to included: the energy at the contract's price
     * plus each day's standing charge; null when the contract has no readings.
     */
    Double meterCost(String contractNumber, double consumed, LocalDate from, LocalDate to) throws IOException {
        Readings readings = readings(contractNumber);
        if (readings == null) {
            return null;
        }
        double kwh = readings.indexShares.isEmpty() ? consumed * readings.conversionFactor : consumed;
        long days = Math.max(0, to.toEpochDay() - from.toEpochDay() + 1);
        return round(readings.energyCost(kwh) + days * readings.standingCharge);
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

    /** The kWh of a contract's readings between two days included, or 0 without readings. */
    double kwh(String contractNumber, LocalDate from, LocalDate to) throws IOException {
        Readings readings = readings(contractNumber);
        if (readings == null) {
            return 0;
        }
        double sum = 0;
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            Double kwh = readings.kwh(day);
            if (kwh != null) {
                sum += kwh;
            }
        }
        return round(sum);
    }

    /** Sums of a run of days: energy, costs, first and last day. */
    /**
     * GET /v1/sites/-/consumptions-self-comparison?fluid=elec&referencePeriodBeginTs=&referencePeriodEndTs=
     * &selectedPeriodBeginTs=&selectedPeriodEndTs=&strategy= (API054-1, the electricity contract):
     * {"units","comparisons":[...]}, one comparison of the two periods (each from its begin's day in
     * France to its end's, the end left out): per period its bounds as asked, the kWh and cost
     * (with standing charges) of its days read, errorFlags; differenceRate the change from the
     * reference to the selected period in % (0 when the reference has none); 400 for a bound that
     * is not an ISO instant.
     */
    void selfComparison(HttpExchange exchange) throws IOException {
        Site site = site(exchange, "ELECTRICITE");
        if (site == null) {
            return;
        }
        Map<String, String> query = query(exchange);
        JsonObject selected;
        JsonObject reference;
        try {
            selected = comparedPeriod(site, query.getOrDefault("selectedPeriodBeginTs", ""), query.getOrDefault("selectedPeriodEndTs", ""));
            reference = comparedPeriod(site, query.getOrDefault("referencePeriodBeginTs", ""), query.getOrDefault("referencePeriodEndTs", ""));
        } catch (DateTimeParseException e) {
            StandInBackend.send(exchange, 400, "text/plain", "the periods' bounds must be ISO instants");
            return;
        }
        JsonObject rate = new JsonObject();
        for (String key : new String[] {"cost", "energyMeter"}) {
            double now = selected.getAsJsonObject(key).get("total").getAsDouble();
            double before = reference.getAsJsonObject(key).get("total").getAsDouble();
            JsonObject total = new JsonObject();
            total.addProperty("total", before == 0 ? 0 : round((now - before) / before * 100));
            rate.add(key, total);
        }
        JsonObject comparison = new JsonObject();
        comparison.add("selectedPeriod", selected);
        comparison.add("referencePeriod", reference);
        comparison.addProperty("weatherImpactMessageCode", "");
        comparison.add("differenceRate", rate);
        JsonArray comparisons = new JsonArray();
        comparisons.add(comparison);
        JsonObject units = new JsonObject();
        units.addProperty("energyMeter", "kWh");
        units.addProperty("cost", "EUR");
        JsonObject answer = new JsonObject();
        answer.add("units", units);
        answer.add("comparisons", comparisons);
        backend.sendJson(exchange, 200, answer);
    }

    private static JsonObject comparedPeriod(Site site, String beginTs, String endTs) {
        LocalDate begin = java.time.Instant.parse(beginTs).atZone(ZONE).toLocalDate();
        LocalDate end = java.time.Instant.parse(endTs).atZone(ZONE).toLocalDate();
        Sums sums = new Sums();
        for (LocalDate day = begin; day.isBefore(end); day = day.plusDays(1)) {
            sums.add(day, site.readings.kwh(day), site.readings);
        }
        JsonObject period = new JsonObject();
        period.addProperty("startTime", beginTs);
        period.addProperty("endTime", endTs);
        JsonObject cost = new JsonObject();
        cost.addProperty("total", round(sums.energyCost + sums.standingCharge));
        JsonObject energyMeter = new JsonObject();
        energyMeter.addProperty("total", round(sums.kwh));
        JsonObject item = new JsonObject();
        item.add("period", period);
        item.add("cost", cost);
        item.add("energyMeter", energyMeter);
        item.add("errorFlags", new JsonArray());
        return item;
    }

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

        /**
         * The day's kWh when read; else the reading of the same day a year before, else the
         * average day of the readings.
         */
        double expectedKwh(LocalDate day) {
            Double kwh = kwh(day);
            if (kwh == null) {
                kwh = kwh(day.minusYears(1));
            }
            if (kwh == null) {
                double sum = 0;
                int count = 0;
                for (LocalDate d = firstDay; kwh(d) != null; d = d.plusDays(1)) {
                    sum += kwh(d);
                    count++;
                }
                kwh = count == 0 ? 0 : sum / count;
            }
            return kwh;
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
        JsonObject agreement = backend.siteAgreement(exchange);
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
        JsonObject saved = backend.homeProfile.savedAnswers(agreement.get("number").getAsString());
        if (saved != null) {
            saved.entrySet().forEach(answer -> profile.add(answer.getKey(), answer.getValue()));
        }
        backend.sendJson(exchange, 200, profile);
    }

    /**
     * The site of the request for a fluid: 401 without a valid token, 404 when the site-ext-id
     * header names no agreement of the customer or the agreement has no contract of that fluid
     * with readings (the answer is then sent and null returned).
     */
    private Site site(HttpExchange exchange, String energy) throws IOException {
        JsonObject agreement = backend.siteAgreement(exchange);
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
