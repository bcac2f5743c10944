package standin;

import static standin.CustomerApi.UNKNOWN;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's meter readings: the boards (cadrans) of each contract in the contract list, the
 * readings the customer sends (saisieIndex, PSC153-3; kept in memory, so the next contract list
 * shows them as the last index) and the bill estimate from a reading (PSC258-3).
 *
 * <p>A board's last index is the last reading sent for it, else the index read at the end of the
 * agreement's last issued bill (readings.json). A contract takes new readings when its
 * {@code selfReading} is true in accounts.json (SaisieRC SAISIE_POSSIBLE).
 */
final class Meters {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");

    /** Wheels of an electricity / gas meter's boards. */
    private static final int ELEC_WHEELS = 6;
    private static final int GAS_WHEELS = 5;

    /** The estimate's answer code for an index lower than the last one (BillEstimationExternalError). */
    private static final String LOWER_THAN_LAST = "6202";

    private final StandInBackend backend;
    private final Consumptions consumptions;

    /** The readings sent, per contract number: each board's index. */
    private final Map<String, Map<String, Long>> sent = new ConcurrentHashMap<>();

    Meters(StandInBackend backend, Consumptions consumptions) {
        this.backend = backend;
        this.consumptions = consumptions;
    }

    /** Appends the contract's self-reading state (Releve/SaisieRC) and its boards (ListeCadran) to the contract list's Contrat. */
    void boards(StringBuilder xml, JsonObject agreement, JsonObject contract) throws IOException {
        boolean selfReading = contract.has("selfReading") && contract.get("selfReading").getAsBoolean();
        xml.append("<Releve>");
        StandInBackend.tag(xml, "SaisieRC", selfReading ? "SAISIE_POSSIBLE" : "SAISIE_IMPOSSIBLE_RC_NON_SOUSCRIT");
        xml.append("</Releve>");
        Map<String, Long> last = lastIndexes(agreement, contract.get("number").getAsString());
        if (last == null) {
            return;
        }
        int wheels = "GAZ".equals(contract.get("energy").getAsString()) ? GAS_WHEELS : ELEC_WHEELS;
        for (Map.Entry<String, Long> board : last.entrySet()) {
            xml.append("<ListeCadran>");
            StandInBackend.tag(xml, "Type", board.getKey());
            StandInBackend.tag(xml, "NombreRoues", String.valueOf(wheels));
            StandInBackend.tag(xml, "DernierIndex", String.format("%0" + wheels + "d", board.getValue()));
            xml.append("</ListeCadran>");
        }
    }

    /**
     * POST saisieIndex (JSON {bpNumber, contractId, boardList: [{boardName, boardValue}]}): keeps
     * the reading of one of the customer's contracts open to self-reading; 404 for another contract,
     * 400 when a board is unknown or a value is no whole number.
     */
    void sendReading(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(StandInBackend.readBody(exchange)).getAsJsonObject();
        JsonObject account = backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        String contractNumber = request.get("contractId").getAsString();
        JsonObject agreement = null;
        JsonObject contract = null;
        for (JsonElement a : account.getAsJsonArray("agreements")) {
            for (JsonElement c : a.getAsJsonObject().getAsJsonArray("contracts")) {
                if (c.getAsJsonObject().get("number").getAsString().equals(contractNumber)) {
                    agreement = a.getAsJsonObject();
                    contract = c.getAsJsonObject();
                }
            }
        }
        if (contract == null || !account.get("bp").getAsString().equals(request.get("bpNumber").getAsString())
                || !(contract.has("selfReading") && contract.get("selfReading").getAsBoolean())) {
            StandInBackend.send(exchange, 404, "text/plain", "No such contract open to self-reading: " + contractNumber);
            return;
        }
        Map<String, Long> last = lastIndexes(agreement, contractNumber);
        Map<String, Long> reading = new LinkedHashMap<>(last);
        for (JsonElement element : request.getAsJsonArray("boardList")) {
            JsonObject board = element.getAsJsonObject();
            String name = board.get("boardName").getAsString();
            Long value = wholeNumber(board.get("boardValue").getAsString());
            // A value lower than the last index is kept: the app sends it once the customer confirms it.
            if (!last.containsKey(name) || value == null) {
                StandInBackend.send(exchange, 400, "text/plain", LOWER_THAN_LAST + " " + name);
                return;
            }
            reading.put(name, value);
        }
        sent.put(contractNumber, reading);
        backend.sendJson(exchange, 200, new JsonObject());
    }

    /**
     * POST estimerFactureEtLectureCSPromotion (JSON {bpNumber, accordCoNumber, releveElecSaisie,
     * releveGazSaisie: {listItem: [{cadran, index}]}}): the next bill of the agreement estimated
     * from the indexes typed: per energy, (typed - last index) of each board at the contract's price
     * (gas m3 through its conversion factor) plus the standing charges from the day after the last
     * bill to today (a board left empty counts nothing); the total is their sum. errorCode 6202 for
     * an index lower than the last one.
     */
    void estimate(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(StandInBackend.readBody(exchange)).getAsJsonObject();
        JsonObject account = backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, request.get("bpNumber").getAsString(),
                request.get("accordCoNumber").getAsString());
        JsonObject header = new JsonObject();
        JsonObject answer = new JsonObject();
        answer.add("headerOutput", header);
        if (agreement == null) {
            header.addProperty("errorCode", UNKNOWN);
            backend.sendJson(exchange, 200, answer);
            return;
        }
        LocalDate today = LocalDate.now(ZONE);
        LocalDate from = lastBilledDay(agreement).equals(LocalDate.MIN) ? today : lastBilledDay(agreement).plusDays(1);
        double[] amounts = new double[2];
        String[] energies = {"ELECTRICITE", "GAZ"};
        String[] fields = {"releveElecSaisie", "releveGazSaisie"};
        for (int i = 0; i < 2; i++) {
            if (!request.has(fields[i]) || request.get(fields[i]).isJsonNull()) {
                continue;
            }
            JsonObject contract = contractOf(agreement, energies[i]);
            Map<String, Long> last = contract == null ? null : lastIndexes(agreement, contract.get("number").getAsString());
            if (last == null) {
                continue;
            }
            double consumed = 0;
            for (JsonElement element : request.getAsJsonObject(fields[i]).getAsJsonArray("listItem")) {
                JsonObject board = element.getAsJsonObject();
                if (board.get("index").getAsString().isEmpty()) {
                    continue;
                }
                Long typed = wholeNumber(board.get("index").getAsString());
                Long previous = last.get(board.get("cadran").getAsString());
                if (typed == null || previous == null || typed < previous) {
                    header.addProperty("errorCode", LOWER_THAN_LAST);
                    backend.sendJson(exchange, 200, answer);
                    return;
                }
                consumed += typed - previous;
            }
            amounts[i] = consumptions.meterCost(contract.get("number").getAsString(), consumed, from, today);
        }
        header.addProperty("errorCode", "0000");
        JsonObject estimation = new JsonObject();
        estimation.addProperty("amountElecTTC", amounts[0]);
        estimation.addProperty("amountGazTTC", amounts[1]);
        estimation.addProperty("amountCSperTTC", 0.0);
        estimation.addProperty("amountTotalTTCBrut", Consumptions.round(amounts[0] + amounts[1]));
        answer.add("billEstimation", estimation);
        backend.sendJson(exchange, 200, answer);
    }

    /** Each board's last index of a contract: the reading sent last, else the index at the last bill's end; null without readings. */
    private Map<String, Long> lastIndexes(JsonObject agreement, String contractNumber) throws IOException {
        Map<String, Long> reading = sent.get(contractNumber);
        return reading != null ? reading : consumptions.indexesAt(contractNumber, lastBilledDay(agreement));
    }

    /** The last day billed for the agreement (end of the last bill issued), else the day before its readings. */
    private static LocalDate lastBilledDay(JsonObject agreement) {
        LocalDate today = LocalDate.now(ZONE);
        LocalDate last = LocalDate.MIN;
        if (agreement.has("bills")) {
            for (JsonElement element : agreement.getAsJsonArray("bills")) {
                JsonObject bill = element.getAsJsonObject();
                LocalDate to = LocalDate.parse(bill.get("to").getAsString());
                if (!LocalDate.parse(bill.get("issued").getAsString()).isAfter(today) && to.isAfter(last)) {
                    last = to;
                }
            }
        }
        return last;
    }

    private static JsonObject contractOf(JsonObject agreement, String energy) {
        JsonArray contracts = agreement.getAsJsonArray("contracts");
        for (JsonElement element : contracts) {
            if (energy.equals(element.getAsJsonObject().get("energy").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static Long wholeNumber(String value) {
        return value != null && value.matches("[0-9]+") ? Long.valueOf(value) : null;
    }
}
