package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * The stand-in's customer-site pages (the forms and pages that the app opens in the browser from
 * the CMS URL list: contact request, claim, moving): each page of customer-site-pages.json, by its
 * path, as a small HTML page with its title and text; 404 for a path it does not hold.
 */
final class CustomerSitePages {

    private final StandInBackend backend;

    CustomerSitePages(StandInBackend backend) {
        this.backend = backend;
    }

    /** Whether the data holds a page at this path. */
    boolean holds(String path) throws IOException {
        return backend.readJson("customer-site-pages.json").getAsJsonObject().has(path);
    }

    /** GET of a page: its title and text, and the app's tag parameters it was opened with. */
    void page(HttpExchange exchange, String path) throws IOException {
        JsonElement entry = backend.readJson("customer-site-pages.json").getAsJsonObject().get(path);
        if (entry == null) {
            StandInBackend.send(exchange, 404, "text/plain", "No such page: " + path);
            return;
        }
        JsonObject page = entry.getAsJsonObject();
        String title = escape(page.get("title").getAsString());
        String query = exchange.getRequestURI().getRawQuery();
        String html = "<!DOCTYPE html><html lang=\"fr\"><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1><p>" + escape(page.get("text").getAsString()) + "</p>"
                + (query != null ? "<p class=\"origin\">" + escape(query) + "</p>" : "")
                + "</body></html>";
        StandInBackend.send(exchange, 200, "text/html; charset=utf-8", html);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
