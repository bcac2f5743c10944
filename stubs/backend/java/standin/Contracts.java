package standin;

import static standin.CustomerApi.UNKNOWN;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Locale;
import java.util.Map;
import org.w3c.dom.Document;

/**
 * The stand-in's operations of the contracts and services screen and the screens its rows open:
 * the agreement's subscribed (recurrent promoting) services (PSC124-1, XML: numeroBp, numeroAcc)
 * from its `subscribedServices` in accounts.json, its commercial actions (PSC139-1, the partner
 * app's offer, XML: numeroBp, numeroAcc) from its `commercialActions`, an offer's price grids
 * (ARM008, ?codeOffre=) from price-grids.json, and the breakdown-assistance packages the customer
 * may take (ARM004, ?idClient=&idPDL=&idPCE=): the DEP_* services the agreement of that delivery
 * point is eligible to, priced from service-packages.json.
 */
final class Contracts {

    private static final String OK = "PSC0000";
    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");

    private final StandInBackend backend;

    Contracts(StandInBackend backend) {
        this.backend = backend;
    }

    /**
     * PSC124-1: {@code Reponse/EtatService/CodeEtatService} and
     * {@code DonneesRetour/listeContratsService/item} ({@code vieDuContrat}: dateSouscription,
     * statut; {@code serviceSouscrit}: nomService and the amounts the service has); the error code
     * and no list for another customer's agreement.
     */
    void recurrentServices(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, CustomerApi.field(request, "numeroBp"), CustomerApi.field(request, "numeroAcc"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Reponse><EtatService>");
        StandInBackend.tag(xml, "CodeEtatService", agreement == null ? UNKNOWN : OK);
        xml.append("</EtatService>");
        if (agreement != null) {
            xml.append("<DonneesRetour><listeContratsService>");
            for (JsonObject service : Services.list(agreement, "subscribedServices")) {
                xml.append("<item><vieDuContrat>");
                StandInBackend.tag(xml, "dateSouscription", service.get("since").getAsString());
                StandInBackend.tag(xml, "statut", service.get("status").getAsString());
                xml.append("</vieDuContrat><serviceSouscrit>");
                StandInBackend.tag(xml, "nomService", service.get("name").getAsString());
                amount(xml, service, "monthlyCost", "montantMensualiteTTC");
                amount(xml, service, "monthlyCompensation", "indemnisationMensuelle");
                amount(xml, service, "estimateBill", "estimationFacture");
                xml.append("</serviceSouscrit></item>");
            }
            xml.append("</listeContratsService></DonneesRetour>");
        }
        xml.append("</Reponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /**
     * PSC139-1: {@code ns:msgReponse} with {@code ns:enteteSortie} (ent:codeRetour "0000",
     * ent:libelleRetour) and {@code ns:corpsSortie}, one {@code ns:actionCommerciale}
     * (ns:identifiant, ns:statut) per commercial action of the agreement; PSC4041 and none for
     * another customer's agreement.
     */
    void commercialActions(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, CustomerApi.field(request, "numeroBp"), CustomerApi.field(request, "numeroAcc"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<ns:msgReponse xmlns:ns=\"urn:standin:visualiserActionCommerciale\" xmlns:ent=\"urn:standin:entete\">")
                .append("<ns:enteteSortie>");
        StandInBackend.tag(xml, "ent:codeRetour", agreement == null ? UNKNOWN : "0000");
        StandInBackend.tag(xml, "ent:libelleRetour", agreement == null ? "Accord commercial inconnu" : "OK");
        xml.append("</ns:enteteSortie><ns:corpsSortie>");
        if (agreement != null) {
            for (JsonObject action : Services.list(agreement, "commercialActions")) {
                xml.append("<ns:actionCommerciale>");
                StandInBackend.tag(xml, "ns:identifiant", action.get("id").getAsString());
                StandInBackend.tag(xml, "ns:statut", action.get("status").getAsString());
                xml.append("</ns:actionCommerciale>");
            }
        }
        xml.append("</ns:corpsSortie></ns:msgReponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /**
     * ARM008: {@code {"codeOffre","energie","grillesPrix":[{"dateDebut","dateFin","lignes":[...]}]}}
     * for the offer of price-grids.json that codeOffre names (case ignored): each line's criteria,
     * type, period, price including taxes and without them (at the file's VAT rate) and unit; 404
     * for an offer without grids.
     */
    void priceGrids(HttpExchange exchange) throws IOException {
        String code = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery()).getOrDefault("codeOffre", "");
        JsonObject file = backend.readJson("price-grids.json").getAsJsonObject();
        double vat = file.get("vat").getAsDouble();
        JsonObject offer = null;
        String offerCode = null;
        for (Map.Entry<String, JsonElement> entry : file.getAsJsonObject("offers").entrySet()) {
            if (entry.getKey().equalsIgnoreCase(code.trim())) {
                offer = entry.getValue().getAsJsonObject();
                offerCode = entry.getKey();
            }
        }
        if (offer == null) {
            StandInBackend.send(exchange, 404, "application/json; charset=UTF-8", "{\"message\":\"Offre inconnue\"}");
            return;
        }
        JsonArray grids = new JsonArray();
        for (JsonElement element : offer.getAsJsonArray("grids")) {
            JsonObject grid = element.getAsJsonObject();
            JsonObject answer = new JsonObject();
            answer.addProperty("dateDebut", grid.get("from").getAsString());
            if (grid.has("to")) {
                answer.addProperty("dateFin", grid.get("to").getAsString());
            }
            JsonArray lines = new JsonArray();
            for (JsonElement l : grid.getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject();
                double ttc = line.get("ttc").getAsDouble();
                JsonObject priced = new JsonObject();
                priced.addProperty("critere", line.get("critere").getAsString());
                priced.addProperty("type", line.get("type").getAsString());
                if (line.has("periode")) {
                    priced.addProperty("periode", line.get("periode").getAsString());
                }
                priced.addProperty("montantTTC", ttc);
                priced.addProperty("montantHT", Math.round(ttc / (1 + vat) * 10000) / 10000.0);
                priced.addProperty("unite", line.get("unite").getAsString());
                lines.add(priced);
            }
            answer.add("lignes", lines);
            grids.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("codeOffre", offerCode);
        answer.addProperty("energie", offer.get("energie").getAsString());
        answer.add("grillesPrix", grids);
        StandInBackend.send(exchange, 200, "application/json; charset=UTF-8", answer.toString());
    }

    /**
     * ARM004: {@code {"errors":[],"content":[{"idService":"SER_DEP","optionsExclusives":[...]}]}},
     * the packages of service-packages.json that the agreement holding delivery point idPDL (of
     * the business partner idClient) is eligible to ({@code idOption}, {@code nom}, {@code prix},
     * {@code numOrdrePreco}); an error and no content for an unknown customer or delivery point.
     */
    void servicePackages(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        JsonObject agreement = agreementOfPdl(query.getOrDefault("idClient", ""), query.getOrDefault("idPDL", ""));
        JsonObject packages = backend.readJson("service-packages.json").getAsJsonObject();
        JsonObject answer = new JsonObject();
        JsonArray errors = new JsonArray();
        JsonArray content = new JsonArray();
        if (agreement == null) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "CLIENT_INCONNU");
            error.addProperty("description", "Client ou point de livraison inconnu");
            error.addProperty("severity", "ERROR");
            error.addProperty("type", "FONCTIONNEL");
            errors.add(error);
        } else {
            JsonArray options = new JsonArray();
            for (JsonObject service : Services.list(agreement, "eligibleServices")) {
                JsonObject pack = packages.getAsJsonObject(service.get("name").getAsString());
                if (pack != null) {
                    JsonObject option = new JsonObject();
                    option.addProperty("idOption", service.get("name").getAsString());
                    option.addProperty("nom", pack.get("nom").getAsString());
                    option.addProperty("prix", pack.get("prix").getAsString());
                    option.addProperty("numOrdrePreco", pack.get("numOrdrePreco").getAsInt());
                    options.add(option);
                }
            }
            JsonObject sdc = new JsonObject();
            sdc.addProperty("idService", "SER_DEP");
            sdc.add("optionsExclusives", options);
            content.add(sdc);
        }
        answer.add("errors", errors);
        answer.add("content", content);
        StandInBackend.send(exchange, 200, "application/json; charset=UTF-8", answer.toString());
    }

    private JsonObject agreementOfPdl(String bp, String pdl) throws IOException {
        for (JsonElement a : backend.readJson("accounts.json").getAsJsonArray()) {
            JsonObject account = a.getAsJsonObject();
            if (!account.get("bp").getAsString().equals(bp.trim())) {
                continue;
            }
            for (JsonElement g : account.getAsJsonArray("agreements")) {
                for (JsonElement c : g.getAsJsonObject().getAsJsonArray("contracts")) {
                    if (c.getAsJsonObject().get("pdl").getAsString().equals(pdl.trim())) {
                        return g.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static void amount(StringBuilder xml, JsonObject service, String name, String tag) {
        if (service.has(name)) {
            StandInBackend.tag(xml, tag, String.format(Locale.ROOT, "%.2f", service.get(name).getAsDouble()));
        }
    }
}
