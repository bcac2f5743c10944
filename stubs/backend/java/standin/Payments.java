package standin;

import static standin.CustomerApi.UNKNOWN;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import org.w3c.dom.Document;

import java.io.IOException;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's payment operations of the bills and payments screens (XML, with the access
 * token), the ones that write: each change is made to the account as this server keeps it in
 * memory ({@link StandInBackend#findAccount}), so that the next read (account summary, payment
 * schedule, MSS follow-up) returns it.
 * <ul>
 *   <li>PSC014-2 calculerCleTelefact: a telefact key for the online payment of the amount the app
 *   sends, kept with the agreement; the payment page (GET /particulier-mobile/welcome.jgi?cle=&amp;date=)
 *   shows, for a key it issued, the customer, the agreement, the amount and the agreement's last
 *   bill;</li>
 *   <li>PSC185-1 ajouterModifierIban: the agreement's new IBAN and holder (checked: country
 *   format and ISO 7064 mod-97 check digits, else code 1001; 8 when the agreement's IBAN may not
 *   be changed);</li>
 *   <li>PSC269-1 traitementAjustementClient: an accepted monthly amount applies to the schedule's
 *   instalments from the first one not collected yet (split over the scheduled energies as they
 *   were); a refusal changes nothing;</li>
 *   <li>PSC352-1 miseAJourAttributsMensualisationSansSurprise: the MSS alert preference of the
 *   agreement (schedule.mssAlert);</li>
 *   <li>souscrireResilierFE: subscribes the agreement to the electronic bill, or ends it when it
 *   is subscribed.</li>
 * </ul>
 * Another customer's agreement gets PSC4041 and changes nothing.
 */
final class Payments {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");
    private static final String OK = "PSC0000";
    private static final String BAD_INPUT = "PSC4001";
    /** The telefact keys' date, as the key answer gives it and the payment page checks it. */
    private static final DateTimeFormatter KEY_DATE = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private final StandInBackend backend;
    /** Issued telefact keys: the key to what it pays. */
    private final Map<String, TelefactKey> keys = new ConcurrentHashMap<>();

    Payments(StandInBackend backend) {
        this.backend = backend;
    }

    private static final class TelefactKey {
        String login;
        String agreement;
        String name;
        int amountInCents;
        String date;
    }

    /**
     * PSC014-2 (msgRequete/corpsEntree: numeroBp, refClient (the agreement), nom, montant in
     * cents, email...): ns:msgReponse with ns:enteteSortie (ent:codeRetour, ent:libelleRetour) and
     * ns:corpsSortie (ns:cle, ns:date); PSC4001 for an amount that is not a positive number of
     * cents (nothing to pay online).
     */
    void telefactKey(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, CustomerApi.field(request, "numeroBp"), CustomerApi.field(request, "refClient"));
        int amount;
        try {
            amount = Integer.parseInt(CustomerApi.field(request, "montant").trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        String code = agreement == null ? UNKNOWN : amount <= 0 ? BAD_INPUT : OK;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<ns:msgReponse xmlns:ns=\"urn:standin:calculerCleTelefact\" xmlns:ent=\"urn:standin:entete\">")
                .append("<ns:enteteSortie>");
        StandInBackend.tag(xml, "ent:codeRetour", code);
        StandInBackend.tag(xml, "ent:libelleRetour", OK.equals(code) ? "OK" : agreement == null ? "Accord commercial inconnu" : "Aucun montant à payer");
        xml.append("</ns:enteteSortie>");
        if (OK.equals(code)) {
            TelefactKey key = new TelefactKey();
            key.login = account.get("login").getAsString();
            key.agreement = agreement.get("number").getAsString();
            key.name = CustomerApi.field(request, "nom").trim();
            key.amountInCents = amount;
            key.date = LocalDateTime.now(ZONE).format(KEY_DATE);
            String value = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            keys.put(value, key);
            xml.append("<ns:corpsSortie>");
            StandInBackend.tag(xml, "ns:cle", value);
            StandInBackend.tag(xml, "ns:date", key.date);
            xml.append("</ns:corpsSortie>");
        }
        xml.append("</ns:msgReponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /**
     * GET /particulier-mobile/welcome.jgi?cle=&amp;date=: the online payment page of a key this
     * server issued (with its date): the customer, the agreement, the amount and the agreement's
     * last bill issued; 404 for an unknown key or another date.
     */
    void paymentPage(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        TelefactKey key = keys.get(query.getOrDefault("cle", ""));
        if (key == null || !key.date.equals(query.get("date"))) {
            StandInBackend.send(exchange, 404, "text/html; charset=utf-8",
                    "<!DOCTYPE html><html lang=\"fr\"><body><h1>Paiement indisponible</h1><p>Clé de paiement inconnue ou expirée.</p></body></html>");
            return;
        }
        JsonObject agreement = null;
        for (JsonElement element : backend.findAccount(key.login).getAsJsonArray("agreements")) {
            if (element.getAsJsonObject().get("number").getAsString().equals(key.agreement)) {
                agreement = element.getAsJsonObject();
            }
        }
        JsonObject last = null;
        for (JsonElement element : agreement.getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            LocalDate issued = LocalDate.parse(bill.get("issued").getAsString());
            if (!issued.isAfter(LocalDate.now(ZONE))
                    && (last == null || issued.isAfter(LocalDate.parse(last.get("issued").getAsString())))) {
                last = bill;
            }
        }
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        String html = "<!DOCTYPE html><html lang=\"fr\"><head><meta charset=\"utf-8\"><title>Paiement en ligne</title></head><body>"
                + "<h1>Paiement en ligne</h1>"
                + "<p class=\"client\">" + escape(key.name) + ", accord commercial " + key.agreement + "</p>"
                + "<p class=\"montant\">Montant à payer : " + String.format(Locale.FRANCE, "%.2f", key.amountInCents / 100.0) + " €</p>"
                + (last == null ? "" : "<p class=\"facture\">Facture n° " + last.get("number").getAsString() + " du "
                        + LocalDate.parse(last.get("issued").getAsString()).format(day) + ", à régler avant le "
                        + LocalDate.parse(last.get("due").getAsString()).format(day) + "</p>")
                + "</body></html>";
        StandInBackend.send(exchange, 200, "text/html; charset=utf-8", html);
    }

    /**
     * PSC185-1 (numeroBp, numeroAcc, donneesBancaires/titulaire, iban): tns:enteteSortie with
     * ent:codeErreur (0000, 1001 for an IBAN that is no valid IBAN, 8 when the agreement's IBAN may
     * not be changed, PSC4041) and ent:libelleErreur; a valid one becomes the agreement's IBAN and
     * holder.
     */
    void iban(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, CustomerApi.field(request, "numeroBp"), CustomerApi.field(request, "numeroAcc"));
        String iban = CustomerApi.field(request, "iban").replace(" ", "").toUpperCase(Locale.ROOT);
        String holder = CustomerApi.field(request, "titulaire").trim();
        String code;
        if (agreement == null) {
            code = UNKNOWN;
        } else if (!agreement.getAsJsonObject("paymentInfo").get("canEditIban").getAsBoolean()) {
            code = "8";
        } else if (!validIban(iban) || holder.isEmpty()) {
            code = "1001";
        } else {
            code = "0000";
            JsonObject info = agreement.getAsJsonObject("paymentInfo");
            info.addProperty("iban", iban);
            info.addProperty("holder", holder.toUpperCase(Locale.ROOT));
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<tns:msgReponse xmlns:tns=\"urn:standin:ajouterModifierIban\" xmlns:ent=\"urn:standin:entete\">")
                .append("<tns:enteteSortie>");
        StandInBackend.tag(xml, "ent:codeErreur", code);
        StandInBackend.tag(xml, "ent:libelleErreur", "0000".equals(code) ? "OK" : "1001".equals(code) ? "IBAN invalide" : "Modification impossible");
        xml.append("</tns:enteteSortie></tns:msgReponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /** An IBAN: country code, two check digits, 11 to 30 letters or digits, and mod-97 == 1. */
    static boolean validIban(String iban) {
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}")) {
            return false;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : (iban.substring(4) + iban.substring(0, 4)).toCharArray()) {
            digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    /**
     * PSC269-1 (numeroBP, numeroAcc (zero-padded or not), donneesGenerales/statut ACCEPT or REFUS, montantAjust):
     * reponseWebService/CodeEtatService. ACCEPT with a positive amount records it in the
     * schedule's "adjustments" from the month of the first instalment not collected; PSC4001 for
     * another status or an amount that is no positive number.
     */
    void adjustment(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        // The payment services take the agreement number left-padded with zeros to 12 digits.
        String number = CustomerApi.field(request, "numeroAcc").trim().replaceFirst("^0+(?=[0-9])", "");
        JsonObject agreement = CustomerApi.agreement(account, CustomerApi.field(request, "numeroBP"), number);
        String status = CustomerApi.field(request, "statut").trim();
        double amount;
        try {
            amount = Double.parseDouble(CustomerApi.field(request, "montantAjust").trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        String code;
        if (agreement == null) {
            code = UNKNOWN;
        } else if ("REFUS".equals(status) && amount >= 0) {
            code = OK;
        } else if (!"ACCEPT".equals(status) || amount <= 0) {
            code = BAD_INPUT;
        } else {
            code = OK;
            JsonObject schedule = agreement.getAsJsonObject("schedule");
            double elec = schedule.get("elec").getAsDouble();
            double gas = schedule.get("gas").getAsDouble();
            JsonArray adjustments = schedule.has("adjustments") ? schedule.getAsJsonArray("adjustments") : new JsonArray();
            for (JsonElement element : adjustments) {
                elec = element.getAsJsonObject().get("elec").getAsDouble();
                gas = element.getAsJsonObject().get("gas").getAsDouble();
            }
            double share = elec + gas > 0 ? elec / (elec + gas) : 1;
            YearMonth from = YearMonth.from(LocalDate.now(ZONE));
            if (!from.atDay(Math.min(schedule.get("dayOfMonth").getAsInt(), from.lengthOfMonth())).isAfter(LocalDate.now(ZONE))) {
                from = from.plusMonths(1);
            }
            JsonObject adjustment = new JsonObject();
            adjustment.addProperty("from", from.toString());
            adjustment.addProperty("elec", Consumptions.round(amount * share));
            adjustment.addProperty("gas", Consumptions.round(amount - amount * share));
            adjustments.add(adjustment);
            schedule.add("adjustments", adjustments);
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<traitementAjustementClient_Response><reponseWebService>");
        StandInBackend.tag(xml, "CodeEtatService", code);
        StandInBackend.tag(xml, "LibelleEtatService", OK.equals(code) ? "OK" : "Ajustement refusé");
        xml.append("</reponseWebService></traitementAjustementClient_Response>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /**
     * PSC352-1 miseAJourAttributsMensualisationSansSurprise (numeroBP, prefAlerting OUI or NON,
     * numeroAcc zero-padded or not): reponseWebService/CodeEtatService; the agreement's MSS alert
     * preference (schedule.mssAlert) takes the value; PSC4001 for another value or an agreement
     * without monthly payment (no MSS).
     */
    void alerts(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        String number = CustomerApi.field(request, "numeroAcc").trim().replaceFirst("^0+(?=[0-9])", "");
        JsonObject agreement = CustomerApi.agreement(account, CustomerApi.field(request, "numeroBP"), number);
        String value = CustomerApi.field(request, "prefAlerting").trim();
        String code;
        if (agreement == null) {
            code = UNKNOWN;
        } else {
            JsonObject schedule = agreement.getAsJsonObject("schedule");
            boolean mss = schedule.get("elec").getAsDouble() + schedule.get("gas").getAsDouble() > 0;
            code = mss && (value.equals("OUI") || value.equals("NON")) ? OK : BAD_INPUT;
            if (OK.equals(code)) {
                schedule.addProperty("mssAlert", value);
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<miseAJourAttributsMensualisationSansSurprise_Response><reponseWebService>");
        StandInBackend.tag(xml, "CodeEtatService", code);
        StandInBackend.tag(xml, "LibelleEtatService", OK.equals(code) ? "OK" : "Mise à jour refusée");
        xml.append("</reponseWebService></miseAJourAttributsMensualisationSansSurprise_Response>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /**
     * souscrireResilierFE (corpsEntree: numeroBP, numeroAcc, effetImmediat): ns:msgReponse with
     * ns:enteteSortie (ent:codeRetour, ent:libelleRetour) and ns:corpsSortie/ns:dateActivation;
     * the agreement's electronic bill is subscribed, or ended when it was.
     */
    void paperless(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account == null) {
            return;
        }
        JsonObject agreement = CustomerApi.agreement(account, CustomerApi.field(request, "numeroBP"), CustomerApi.field(request, "numeroAcc"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                .append("<ns:msgReponse xmlns:ns=\"urn:standin:souscrireResilierFE\" xmlns:ent=\"urn:standin:entete\">")
                .append("<ns:enteteSortie>");
        StandInBackend.tag(xml, "ent:codeRetour", agreement == null ? UNKNOWN : OK);
        StandInBackend.tag(xml, "ent:libelleRetour", agreement == null ? "Accord commercial inconnu" : "OK");
        xml.append("</ns:enteteSortie>");
        if (agreement != null) {
            JsonObject info = agreement.getAsJsonObject("paymentInfo");
            info.addProperty("electronicBill", !info.get("electronicBill").getAsBoolean());
            xml.append("<ns:corpsSortie>");
            StandInBackend.tag(xml, "ns:dateActivation", LocalDate.now(ZONE).toString());
            xml.append("</ns:corpsSortie>");
        }
        xml.append("</ns:msgReponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
