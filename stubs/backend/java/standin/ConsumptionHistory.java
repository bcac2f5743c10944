package standin;

import static standin.CustomerApi.UNKNOWN;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import org.w3c.dom.Document;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The customer API's consumption history of a contract (visualiserHistoConso, XML: numeroBp,
 * numeroContrat, dateDebut, dateFin): one ns:listeHistoDeConso per bill of the contract's agreement
 * already issued whose billed period meets the two days, with the period's kWh of the contract's
 * readings split per index board (the contract's index shares; GAZ for gas) and the reading's
 * category (RELEVE when every day of the period was read, else ESTIME). A business partner or
 * contract that is not the customer's gets PSC4041 and no history, unreadable days PSC4001.
 */
final class ConsumptionHistory {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");

    private final StandInBackend backend;

    ConsumptionHistory(StandInBackend backend) {
        this.backend = backend;
    }

    void history(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        if (request == null) {
            return;
        }
        JsonObject account = backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        String code = "PSC0000";
        LocalDate from = null;
        LocalDate to = null;
        try {
            from = LocalDate.parse(CustomerApi.field(request, "dateDebut").trim());
            to = LocalDate.parse(CustomerApi.field(request, "dateFin").trim());
        } catch (DateTimeParseException e) {
            code = "PSC4001";
        }
        JsonObject agreement = null;
        JsonObject contract = null;
        if (account.get("bp").getAsString().equals(CustomerApi.field(request, "numeroBp").trim())) {
            for (JsonElement a : account.getAsJsonArray("agreements")) {
                for (JsonElement c : a.getAsJsonObject().getAsJsonArray("contracts")) {
                    if (c.getAsJsonObject().get("number").getAsString().equals(CustomerApi.field(request, "numeroContrat").trim())) {
                        agreement = a.getAsJsonObject();
                        contract = c.getAsJsonObject();
                    }
                }
            }
        }
        if (contract == null) {
            code = UNKNOWN;
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<ns:msgReponse xmlns:ns=\"urn:standin:visualiserHistoConso\" xmlns:ent=\"urn:standin:entete\">")
                .append("<ns:enteteSortie>");
        StandInBackend.tag(xml, "ent:codeRetour", code);
        StandInBackend.tag(xml, "ent:libelleRetour", "PSC0000".equals(code) ? "OK" : "KO");
        xml.append("</ns:enteteSortie>");
        if ("PSC0000".equals(code)) {
            String number = contract.get("number").getAsString();
            JsonObject readings = backend.readings(number);
            Consumptions consumptions = new Consumptions(backend);
            xml.append("<ns:corpsSortie>");
            for (JsonElement b : agreement.getAsJsonArray("bills")) {
                JsonObject bill = b.getAsJsonObject();
                LocalDate billFrom = LocalDate.parse(bill.get("from").getAsString());
                LocalDate billTo = LocalDate.parse(bill.get("to").getAsString());
                if (LocalDate.parse(bill.get("issued").getAsString()).isAfter(LocalDate.now(ZONE))
                        || billTo.isBefore(from) || billFrom.isAfter(to) || readings == null) {
                    continue;
                }
                double kwh = consumptions.kwh(number, billFrom, billTo);
                xml.append("<ns:listeHistoDeConso>");
                StandInBackend.tag(xml, "ns:numeroFacture", bill.get("number").getAsString());
                StandInBackend.tag(xml, "ns:dateDebut", billFrom.toString());
                StandInBackend.tag(xml, "ns:dateFin", billTo.toString());
                for (Map.Entry<String, Double> share : shares(readings).entrySet()) {
                    xml.append("<ns:listeConsommation>");
                    StandInBackend.tag(xml, "ns:valeur", String.valueOf(Math.round(kwh * share.getValue())));
                    StandInBackend.tag(xml, "ns:cadran", share.getKey());
                    xml.append("</ns:listeConsommation>");
                }
                StandInBackend.tag(xml, "ns:categorieReleve", allDaysRead(readings, billFrom, billTo) ? "RELEVE" : "ESTIME");
                StandInBackend.tag(xml, "ns:motifReleve", bill.get("type").getAsString());
                xml.append("</ns:listeHistoDeConso>");
            }
            xml.append("</ns:corpsSortie>");
        }
        xml.append("</ns:msgReponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /** The index boards and their shares of the kWh: the contract's index shares, GAZ for gas. */
    private static Map<String, Double> shares(JsonObject readings) {
        Map<String, Double> shares = new LinkedHashMap<>();
        if (readings.has("indexShares")) {
            for (Map.Entry<String, JsonElement> share : readings.getAsJsonObject("indexShares").entrySet()) {
                shares.put(share.getKey(), share.getValue().getAsDouble());
            }
        } else {
            shares.put("GAZ", 1.0);
        }
        return shares;
    }

    /** Whether every day of the period has a reading (days before today, from firstDay on). */
    private static boolean allDaysRead(JsonObject readings, LocalDate from, LocalDate to) {
        LocalDate first = LocalDate.parse(readings.get("firstDay").getAsString());
        LocalDate end = first.plusDays(readings.getAsJsonArray("kwh").size());
        return !from.isBefore(first) && to.isBefore(end) && to.isBefore(LocalDate.now(ZONE));
    }
}
