package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;

/**
 * The stand-in CMS's contacts list (GET /cms/contacts.json), from contacts.json: a phone line's
 * close message (CONTACT_message_fermeture) is sent only while the line is closed, as the time in
 * France falls outside its days (CONTACT_jour_ouverture to CONTACT_jour_fermeture, the CMS's day
 * names Lundi to Dimanche, both included, the range not wrapping over the week's end) and hours
 * (CONTACT_heure_ouverture to CONTACT_heure_fermeture, HH:mm, both included to the minute). A
 * line whose days or hours cannot be read is sent as the file holds it.
 */
final class Contacts {

    private static final ZoneId ZONE = ZoneId.of("Europe/Paris");
    private static final List<String> DAYS =
            List.of("lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi", "dimanche");
    private static final String CLOSE_MESSAGE = "CONTACT_message_fermeture";

    private Contacts() {
    }

    /** The lines as the CMS sends them now. */
    static JsonArray now(JsonArray lines) {
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        JsonArray sent = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            Boolean open = isOpen(line, now);
            if (Boolean.TRUE.equals(open) && line.has(CLOSE_MESSAGE)) {
                line.addProperty(CLOSE_MESSAGE, "");
            }
            sent.add(line);
        }
        return sent;
    }

    /** Whether the line is open at [now]; null when its days or hours cannot be read. */
    private static Boolean isOpen(JsonObject line, ZonedDateTime now) {
        int firstDay = DAYS.indexOf(text(line, "CONTACT_jour_ouverture").toLowerCase(Locale.FRENCH));
        int lastDay = DAYS.indexOf(text(line, "CONTACT_jour_fermeture").toLowerCase(Locale.FRENCH));
        if (firstDay < 0 || lastDay < 0) {
            return null;
        }
        LocalTime opens;
        LocalTime closes;
        try {
            opens = LocalTime.parse(text(line, "CONTACT_heure_ouverture"));
            closes = LocalTime.parse(text(line, "CONTACT_heure_fermeture"));
        } catch (DateTimeParseException e) {
            return null;
        }
        int day = now.getDayOfWeek().getValue() - 1;
        LocalTime minute = now.toLocalTime().withSecond(0).withNano(0);
        return day >= firstDay && day <= lastDay && !minute.isBefore(opens) && !minute.isAfter(closes);
    }

    private static String text(JsonObject line, String key) {
        JsonElement value = line.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
