package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in sign-in service's pages beside the sign-in itself (data: sign-in-pages.json, the
 * customers of accounts.json): the help page, the account-creation page (an online account for a
 * customer of the data that has none yet: the customer's number, an e-mail and a password) and the
 * password-reset page (a new password for an account). Each page, asked without its form's
 * fields, answers its HTML form; submitted, it keeps what it changes (in memory) and redirects to
 * the request's redirect_uri with a sign-in code for the account, as the sign-in page does.
 */
final class SignInPages {

    private final StandInBackend backend;
    /** Online accounts created here: login to the customer's number. */
    private final Map<String, String> created = new ConcurrentHashMap<>();
    /** Passwords given here: login to password. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();

    SignInPages(StandInBackend backend) {
        this.backend = backend;
    }

    /** GET /auth/help: the sign-in help page, with its links. */
    void help(HttpExchange exchange) throws IOException {
        JsonObject page = page("help");
        StringBuilder links = new StringBuilder();
        for (JsonElement element : page.getAsJsonArray("links")) {
            JsonObject link = element.getAsJsonObject();
            links.append("<li><a href=\"").append(escape(link.get("href").getAsString().replace("{base}", backend.getBaseUrl())))
                    .append("\">").append(escape(link.get("label").getAsString())).append("</a></li>");
        }
        html(exchange, page, "<ul>" + links + "</ul>");
    }

    /**
     * GET /auth/authorize?prompt=create: the account-creation form; with customer (the customer's
     * number), login_hint and password, the customer's online account (400 for an unknown
     * customer or one that has an online account, or a login already taken).
     */
    void create(HttpExchange exchange, Map<String, String> query) throws IOException {
        String customer = query.get("customer");
        String login = query.get("login_hint");
        String password = query.get("password");
        if (customer == null || login == null || password == null) {
            html(exchange, page("create"), form(query, "customer", "login_hint", "password"));
            return;
        }
        JsonObject account = customer(customer);
        if (account == null || account.has("login") || created.containsValue(customer)
                || backend.findAccount(login) != null) {
            StandInBackend.send(exchange, 400, "text/plain", "Unknown customer, or an online account exists");
            return;
        }
        created.put(login.toLowerCase(), customer);
        passwords.put(login.toLowerCase(), password);
        backend.redirectWithCode(exchange, query, login);
    }

    /**
     * GET /auth/reset/authorize: the password-reset form; with login_hint (the account that the
     * request's change parameter names when it names none) and new_password, the account's new
     * password (400 for an unknown account).
     */
    void reset(HttpExchange exchange, Map<String, String> query) throws IOException {
        String login = query.getOrDefault("login_hint", query.get("change"));
        String password = query.get("new_password");
        if (password == null) {
            html(exchange, page("reset"), form(query, "login_hint", "new_password"));
            return;
        }
        if (backend.findAccount(login) == null) {
            StandInBackend.send(exchange, 400, "text/plain", "Unknown account");
            return;
        }
        passwords.put(login.toLowerCase(), password);
        backend.redirectWithCode(exchange, query, login);
    }

    /** The account of accounts.json with what these pages changed (its online login, its password). */
    JsonObject withChanges(JsonObject account, String login) {
        String password = passwords.get(login.toLowerCase());
        if (password == null && account.has("login")) {
            return account;
        }
        JsonObject changed = account.deepCopy();
        changed.addProperty("login", changed.has("login") ? changed.get("login").getAsString() : login);
        if (!changed.has("email")) {
            changed.addProperty("email", login);
        }
        if (password != null) {
            changed.addProperty("password", password);
        }
        return changed;
    }

    /** The customer number of an online account created here, or null. */
    String createdCustomer(String login) {
        return created.get(login.toLowerCase());
    }

    private JsonObject customer(String bp) throws IOException {
        for (JsonElement element : backend.readJson("accounts.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("bp").getAsString().equals(bp)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject page(String name) throws IOException {
        return backend.readJson("sign-in-pages.json").getAsJsonObject().getAsJsonObject(name);
    }

    /** A form that sends the request's parameters again with the page's fields. */
    private static String form(Map<String, String> query, String... fields) {
        StringBuilder form = new StringBuilder("<form method=\"get\">");
        for (Map.Entry<String, String> parameter : query.entrySet()) {
            form.append("<input type=\"hidden\" name=\"").append(escape(parameter.getKey()))
                    .append("\" value=\"").append(escape(parameter.getValue())).append("\">");
        }
        for (String field : fields) {
            form.append("<input name=\"").append(field).append("\">");
        }
        return form.append("<button type=\"submit\">Valider</button></form>").toString();
    }

    private static void html(HttpExchange exchange, JsonObject page, String body) throws IOException {
        String title = escape(page.get("title").getAsString());
        StandInBackend.send(exchange, 200, "text/html; charset=UTF-8",
                "<!DOCTYPE html><html lang=\"fr\"><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1><p>" + escape(page.get("text").getAsString())
                        + "</p>" + body + "</body></html>");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
