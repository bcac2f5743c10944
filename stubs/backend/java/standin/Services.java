package standin;

import static standin.CustomerApi.UNKNOWN;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import org.w3c.dom.Document;

/**
 * The stand-in's service-eligibility operations of the contracts and services screen (XML, with
 * the access token): the contractual services (PSC125-4, visualiserEligibiliteServiceContractuel:
 * numeroAcc, numeroBp, numeroPDL) and the billing services (visualiserEligibiliteSF: numeroBP,
 * numeroAcc) the agreement is eligible to, from the agreement's `eligibleServices` and
 * `billingServices` in accounts.json ({name, state} each; none when absent). Another customer's
 * agreement gets the error code and no list; a body that cannot be read gets 400. Also the offers
 * on sale (ARM001) of the energy offers screen, from offers.json.
 */
final class Services {

    private static final String OK = "PSC0000";

    private final StandInBackend backend;

    Services(StandInBackend backend) {
        this.backend = backend;
    }

    /** PSC125-4: {@code tns:reponseWebService} with the code and one eligibility block for the agreement. */
    void contractualEligibility(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, CustomerApi.field(request, "numeroBp"), CustomerApi.field(request, "numeroAcc"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<tns:visualiserEligibiliteServiceContractuelResponse xmlns:tns=\"urn:standin:visualiserEligibiliteServiceContractuel\">")
                .append("<tns:reponseWebService>");
        StandInBackend.tag(xml, "tns:CodeErreur", agreement == null ? UNKNOWN : OK);
        StandInBackend.tag(xml, "tns:LibelleErreur", agreement == null ? "Accord commercial inconnu" : "OK");
        if (agreement != null) {
            xml.append("<tns:listeEligibilites><tns:item>");
            StandInBackend.tag(xml, "tns:numeroAcc", agreement.get("number").getAsString());
            xml.append("<tns:listeServices>");
            for (JsonObject service : list(agreement, "eligibleServices")) {
                xml.append("<tns:item>");
                StandInBackend.tag(xml, "tns:nomService", service.get("name").getAsString());
                StandInBackend.tag(xml, "tns:etat", service.get("state").getAsString());
                xml.append("</tns:item>");
            }
            xml.append("</tns:listeServices></tns:item></tns:listeEligibilites>");
        }
        xml.append("</tns:reponseWebService></tns:visualiserEligibiliteServiceContractuelResponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /** visualiserEligibiliteSF: {@code ns:reponseWebService} and the agreement's {@code ns:listeEligibilites}. */
    void billingEligibility(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, CustomerApi.field(request, "numeroBP"), CustomerApi.field(request, "numeroAcc"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<ns:visualiserEligibiliteSFResponse xmlns:ns=\"urn:standin:visualiserEligibiliteSF\" xmlns:ent=\"urn:standin:entete\">")
                .append("<ns:reponseWebService>");
        StandInBackend.tag(xml, "ent:codeRetour", agreement == null ? UNKNOWN : OK);
        StandInBackend.tag(xml, "ent:libelleRetour", agreement == null ? "Accord commercial inconnu" : "OK");
        xml.append("</ns:reponseWebService>");
        if (agreement != null) {
            xml.append("<ns:listeEligibilites>");
            StandInBackend.tag(xml, "ns:numeroAcc", agreement.get("number").getAsString());
            for (JsonObject service : list(agreement, "billingServices")) {
                xml.append("<ns:listeServices>");
                StandInBackend.tag(xml, "ns:nomService", service.get("name").getAsString());
                StandInBackend.tag(xml, "ns:etat", service.get("state").getAsString());
                xml.append("</ns:listeServices>");
            }
            xml.append("</ns:listeEligibilites>");
        }
        xml.append("</ns:visualiserEligibiliteSFResponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /**
     * ARM001, the offers on sale ({@code {"offres":[...]}}): those of offers.json, each with its
     * code, energy (ELEC, GAZ), market (REGULE or another) and tariff options; only the asked
     * energy's with {@code ?energie=}.
     */
    void offers(HttpExchange exchange) throws IOException {
        String energy = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery()).get("energie");
        JsonArray offers = new JsonArray();
        for (JsonElement element : backend.readJson("offers.json").getAsJsonArray()) {
            if (energy == null || energy.equalsIgnoreCase(element.getAsJsonObject().get("energie").getAsString())) {
                offers.add(element);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("offres", offers);
        StandInBackend.send(exchange, 200, "application/json; charset=UTF-8", answer.toString());
    }

    /** The agreement's array [name] as objects; none when it has no such array. */
    static java.util.List<JsonObject> list(JsonObject agreement, String name) {
        java.util.List<JsonObject> services = new java.util.ArrayList<>();
        JsonArray array = agreement.getAsJsonArray(name);
        if (array != null) {
            for (JsonElement element : array) {
                services.add(element.getAsJsonObject());
            }
        }
        return services;
    }
}
