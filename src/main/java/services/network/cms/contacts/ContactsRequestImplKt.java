/*
 * Translates French weekday names into the lowercase three-letter English abbreviations that
 * IsContactOpenImpl.dayOfWeekOrdinal accepts, so "Lundi" becomes "mon" and then ordinal 0.
 */
package services.network.cms.contacts;

public abstract class ContactsRequestImplKt {

    public static final String frenchDayToEnglishAbbreviation(String day) {
        if (day != null) {
            switch (day) {
                case "Vendredi":
                    return "fri";
                case "Samedi":
                    return "sat";
                case "Mercredi":
                    return "wed";
                case "Jeudi":
                    return "thu";
                case "Lundi":
                    return "mon";
                case "Mardi":
                    return "tue";
                case "Dimanche":
                    return "sun";
                // Only capitalized, unaccented names match, so "lundi" or null gives null, and
                // dayOfWeekOrdinal then turns that null into -1.
                default:
                    return null;
            }
        } else {
            return null;
        }
    }
}
