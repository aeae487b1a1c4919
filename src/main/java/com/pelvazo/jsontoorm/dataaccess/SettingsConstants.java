package com.pelvazo.jsontoorm.dataaccess;

/**
 * Should contain constant strings for user settings
 */
public class SettingsConstants {

	/**
	 * The string values, not the field names, are the setting keys. Changing a value stops earlier
	 * saved settings being found.
	 */
	public final static String neverShowWelcomeScreenAgain = "NeverShowWelcomeScreen";
	public final static String eulaAccepted = "EulaAccepted";

}
