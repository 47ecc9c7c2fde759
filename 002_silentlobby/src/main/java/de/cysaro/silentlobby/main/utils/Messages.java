/*
 * Fixed German chat texts, each starting with a legacy colour code: green for joining, red for the
 * rest.
 */
package de.cysaro.silentlobby.main.utils;

public class Messages {

	public static final String JOIN = "§aDu bist nun in der SilentLobby.";
	public static final String LEAVE = "§cDu hast die Silent Lobby verlassen.";
	public static final String PERMISSION = "§cDu hast nicht aussreichend Permissions!";
	public static final String WRITE = "§cDu darfst in der SilentLobby nicht chatten!";
	public static final String SPAM = "§cBitte warte kurz, bis du das Item wieder benutzen kannst!";
}
