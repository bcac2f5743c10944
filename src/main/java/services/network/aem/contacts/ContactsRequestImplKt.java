/*
 * Turns a French weekday name into a three-letter lowercase English abbreviation, so "Lundi" gives
 * "mon".
 */
package services.network.aem.contacts;

public abstract class ContactsRequestImplKt {
	public static final String toEnglishDay(String day) {
		if (day != null) {
			switch (day) {
				case "Dimanche": {
					return "sun";
				}
				case "Lundi": {
					return "mon";
				}
				case "Mardi": {
					return "tue";
				}
				case "Mercredi": {
					return "wed";
				}
				case "Jeudi": {
					return "thu";
				}
				case "Vendredi": {
					return "fri";
				}
				case "Samedi": {
					return "sat";
				}
			}
		}
		// Matching is exact and case-sensitive, so null, "lundi" or any other text gives null.
		return null;
	}
}
