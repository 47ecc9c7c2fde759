/*
 * Converts &-prefixed color codes in a text to Bukkit's section-sign form, for example "&aHi"
 * becomes "§aHi".
 */
package de.cysaro.silentlobby.utils;

import org.bukkit.ChatColor;

public class TranslateColorCodes {

	private String totranslate;

	public TranslateColorCodes(Object o) {
		// non-string values leave the text unset
		if (o.getClass() == String.class) {
			setTotranslate((String) o);
		}
	}
	
	
	public String getTotranslate() {
		return totranslate;
	}

	/**
	 * The setter translates too, so each value stored is already converted.
	 */
	public void setTotranslate(String totranslate) {
		totranslate = ChatColor.translateAlternateColorCodes('&', totranslate);
		this.totranslate = totranslate;
	}

	
}
