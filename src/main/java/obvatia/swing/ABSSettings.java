/*
 * Settings read from system properties, with fixed fallbacks when a property is unset.
 */
package obvatia.swing;

public class ABSSettings {

	public static String getCurrentBusinessUnit() {
		return System.getProperty("obvatia.businessUnit", "01");
	}

	/**
	 * The sticker dialog test sets obvatia.workstation to pick which print configuration applies.
	 */
	public static String getWorkstationSettings() {
		return System.getProperty("obvatia.workstation", "WORKSTATION");
	}
}
