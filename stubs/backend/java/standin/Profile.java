package standin;

import static standin.CustomerApi.UNKNOWN;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Document;

/**
 * The stand-in's profile operations (each posted to /ws/OPERATION_rest_V1-0/invoke with the access
 * token) and the address qualification service (GET {ADDRESS_QUALIFICATION_URL}/SERVICE/):
 * <ul>
 *   <li>demanderChangementIdMail (numeroBp, nouvelIdentifiant): the login e-mail becomes the new one;</li>
 *   <li>changerMotDePasse (numeroBp, ancienMotDePasse, nouveauMotDePasse): the password is changed
 *   when the current one is right, else 403;</li>
 *   <li>modifierDonneesPartenaire (numeroBp, NumTelFixe, NumTelMobile, or the holder's identity):
 *   the phone numbers (or names) are changed;</li>
 *   <li>modifierPartenaireAdresse (numeroBp, numRue, nomRue, complement, codePostal, ville, lieuDit):
 *   the partner's postal address is changed;</li>
 *   <li>address qualification CP (CodePostal), ADR (IDLocalite, Adresse), COMPL: the localities and
 *   streets of addresses.json, as numbered entries; ADDRSTYLE (Address1): the line in capitals.</li>
 * </ul>
 * What a write changes is kept in memory, per account, and applied to the account of
 * accounts.json on every later read ({@link #withChanges}).
 */
final class Profile {

    private static final String OK = "0000";

    private final StandInBackend backend;

    /** The fields each account's writes changed, by login. */
    private final Map<String, JsonObject> changes = new ConcurrentHashMap<>();

    Profile(StandInBackend backend) {
        this.backend = backend;
    }

    /** The account as it reads now: the data file's, with the fields its writes changed. */
    JsonObject withChanges(JsonObject account) {
        JsonObject changed = changes.get(account.get("login").getAsString().toLowerCase());
        if (changed == null) {
            return account;
        }
        JsonObject copy = account.deepCopy();
        for (Map.Entry<String, JsonElement> field : changed.entrySet()) {
            copy.add(field.getKey(), field.getValue());
        }
        return copy;
    }

    private void change(JsonObject account, String field, JsonElement value) {
        changes.computeIfAbsent(account.get("login").getAsString().toLowerCase(), login -> new JsonObject()).add(field, value);
    }

    private void change(JsonObject account, String field, String value) {
        change(account, field, new com.google.gson.JsonPrimitive(value));
    }

    /** The signed-in account of a posted XML naming its own business partner, or null once answered. */
    private JsonObject ownPartner(HttpExchange exchange, Document request, boolean[] known) throws IOException {
        JsonObject account = request == null ? null : backend.signedInAccount(exchange);
        if (account != null) {
            known[0] = account.get("bp").getAsString().equals(CustomerApi.field(request, "numeroBp").trim());
        }
        return account;
    }

    /** demanderChangementIdMail: ns:EnteteSortie/head:codeErreur, 0000 once the e-mail is changed. */
    void requestMailChange(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        boolean[] known = {false};
        JsonObject account = ownPartner(exchange, request, known);
        if (account == null) {
            return;
        }
        String email = CustomerApi.field(request, "nouvelIdentifiant").trim();
        if (known[0]) {
            change(account, "email", email);
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ns:msgReponse xmlns:ns=\"urn:standin\" xmlns:head=\"urn:standin:head\"><ns:EnteteSortie>");
        StandInBackend.tag(xml, "head:codeErreur", known[0] ? OK : UNKNOWN);
        StandInBackend.tag(xml, "head:libelleErreur", known[0] ? "OK" : "Partenaire inconnu");
        xml.append("</ns:EnteteSortie></ns:msgReponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /** changerMotDePasse: 200 once changed; 403 for a wrong current password or another partner. */
    void changePassword(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        boolean[] known = {false};
        JsonObject account = ownPartner(exchange, request, known);
        if (account == null) {
            return;
        }
        if (!known[0] || !account.get("password").getAsString().equals(CustomerApi.field(request, "ancienMotDePasse"))) {
            StandInBackend.send(exchange, 403, "text/plain", "Mot de passe actuel incorrect");
            return;
        }
        change(account, "password", CustomerApi.field(request, "nouveauMotDePasse"));
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<msgReponse/>");
    }

    /** modifierDonneesPartenaire: the phones (a number of zeros clears one) or the holder's names. */
    void changePartnerData(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        boolean[] known = {false};
        JsonObject account = ownPartner(exchange, request, known);
        if (account == null) {
            return;
        }
        if (known[0]) {
            if (request.getElementsByTagNameNS("*", "NumTelFixe").getLength() > 0) {
                change(account, "phone", phone(CustomerApi.field(request, "NumTelFixe")));
                change(account, "mobile", phone(CustomerApi.field(request, "NumTelMobile")));
            }
            if (request.getElementsByTagNameNS("*", "identitePART").getLength() > 0) {
                change(account, "lastName", CustomerApi.field(request, "nom"));
                change(account, "firstName", CustomerApi.field(request, "prenom"));
            }
        }
        answer(exchange, known[0]);
    }

    private static String phone(String number) {
        return number.trim().chars().allMatch(c -> c == '0') ? "" : number.trim();
    }

    /** modifierPartenaireAdresse: the partner's postal address. */
    void changePartnerAddress(HttpExchange exchange) throws IOException {
        Document request = CustomerApi.xml(exchange);
        boolean[] known = {false};
        JsonObject account = ownPartner(exchange, request, known);
        if (account == null) {
            return;
        }
        if (known[0]) {
            JsonObject address = new JsonObject();
            address.addProperty("number", CustomerApi.field(request, "numRue"));
            address.addProperty("street", CustomerApi.field(request, "nomRue"));
            address.addProperty("complement", CustomerApi.field(request, "complement"));
            address.addProperty("zipCode", CustomerApi.field(request, "codePostal"));
            address.addProperty("city", CustomerApi.field(request, "ville"));
            change(account, "postalAddress", address);
        }
        answer(exchange, known[0]);
    }

    private static void answer(HttpExchange exchange, boolean known) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ns:msgReponse xmlns:ns=\"urn:standin\" xmlns:ent=\"urn:standin:ent\"><ns:enteteSortie>");
        StandInBackend.tag(xml, "ent:codeRetour", known ? OK : UNKNOWN);
        StandInBackend.tag(xml, "ent:libelleRetour", known ? "OK" : "Partenaire inconnu");
        xml.append("</ns:enteteSortie></ns:msgReponse>");
        StandInBackend.send(exchange, 200, "text/xml; charset=UTF-8", xml.toString());
    }

    /**
     * The address qualification service SERVICE (the path's last part): CP gives the localities of
     * a zip code, ADR the streets of a locality that contain the typed text (the typed number when
     * the street has it, else its numbers), COMPL the street with its complement in capitals. Entries are numbered from "1"; none is an
     * empty object.
     */
    void qualifyAddress(HttpExchange exchange, String service) throws IOException {
        Map<String, String> query = StandInBackend.parseForm(exchange.getRequestURI().getRawQuery());
        JsonObject answer = new JsonObject();
        if ("ADDRSTYLE".equals(service)) {
            // The address line written as the postal service expects it (capitals).
            JsonObject data = new JsonObject();
            data.addProperty("OUT_Address1", query.getOrDefault("Address1", "").trim().toUpperCase());
            answer.add("DATA1", data);
            StandInBackend.send(exchange, 200, "application/json; charset=UTF-8", answer.toString());
            return;
        }
        int n = 0;
        for (JsonElement element : backend.readJson("addresses.json").getAsJsonObject().getAsJsonArray("localities")) {
            JsonObject locality = element.getAsJsonObject();
            if ("CP".equals(service) && locality.get("zipCode").getAsString().equals(query.getOrDefault("CodePostal", "").trim())) {
                answer.add(String.valueOf(++n), localityEntry(locality));
            } else if (!"CP".equals(service) && locality.get("id").getAsString().equals(query.get("IDLocalite"))) {
                String typed = "ADR".equals(service) ? query.getOrDefault("Adresse", "") : query.getOrDefault("Voie", "");
                for (JsonElement street : locality.getAsJsonArray("streets")) {
                    String name = street.getAsJsonObject().get("name").getAsString();
                    if (!typed.trim().isEmpty() && name.toUpperCase().contains(typed.replaceAll("^[0-9 ]+", "").trim().toUpperCase())) {
                        JsonObject entry = localityEntry(locality);
                        entry.addProperty("Voie", name);
                        StringBuilder numbers = new StringBuilder();
                        for (JsonElement number : street.getAsJsonObject().getAsJsonArray("numbers")) {
                            numbers.append(numbers.length() == 0 ? "" : ";").append(number.getAsString());
                        }
                        String typedNumber = typed.trim().replaceAll("^([0-9]*).*$", "$1");
                        if ("ADR".equals(service) && (";" + numbers + ";").contains(";" + typedNumber + ";") && !typedNumber.isEmpty()) {
                            entry.addProperty("Numero", typedNumber);
                        } else if ("ADR".equals(service)) {
                            entry.addProperty("ListeNumero", numbers.toString());
                            entry.addProperty("Numero", "");
                        } else {
                            entry.addProperty("Numero", query.getOrDefault("Numero", ""));
                            entry.addProperty("Complement", query.getOrDefault("Complement", "").toUpperCase());
                        }
                        answer.add(String.valueOf(++n), entry);
                    }
                }
            }
        }
        StandInBackend.send(exchange, 200, "application/json; charset=UTF-8", answer.toString());
    }

    private static JsonObject localityEntry(JsonObject locality) {
        JsonObject entry = new JsonObject();
        entry.addProperty("IDLocalite", locality.get("id").getAsString());
        entry.addProperty("Localite", locality.get("city").getAsString());
        entry.addProperty("CodePostal", locality.get("zipCode").getAsString());
        entry.addProperty("LieuDit", "");
        return entry;
    }
}
