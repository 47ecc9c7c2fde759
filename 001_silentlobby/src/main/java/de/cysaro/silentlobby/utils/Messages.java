/*
 * Holds the seven chat messages read from the Messages section, each already passed through
 * TranslateColorCodes so & codes become colors; FileManager.reload builds a fresh instance, and
 * join_METHOD and leave_METHOD read the join, leave, alreadyin and notin texts.
 */
package de.cysaro.silentlobby.utils;

public class Messages {

	private String join,leave, permission, write, alreadyin, notin, spam;

	/**
	 * Arguments are raw config values; one that is not a String leaves its field null, and a null
	 * argument throws inside TranslateColorCodes.
	 */
	public Messages(Object join, Object leave, Object permission, Object write, Object alreadyin, Object notin, Object spam) {
		setJoin(new TranslateColorCodes(join).getTotranslate());
		setLeave(new TranslateColorCodes(leave).getTotranslate());
		setPermission(new TranslateColorCodes(permission).getTotranslate());
		setWrite(new TranslateColorCodes(write).getTotranslate());
		setAlreadyin(new TranslateColorCodes(alreadyin).getTotranslate());
		setNotin(new TranslateColorCodes(notin).getTotranslate());
		setSpam(new TranslateColorCodes(spam).getTotranslate());
	}
	
	public String getJoin() {
		return join;
	}

	public void setJoin(String join) {
		this.join = join;
	}

	public String getLeave() {
		return leave;
	}

	public void setLeave(String leave) {
		this.leave = leave;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public String getWrite() {
		return write;
	}

	public void setWrite(String write) {
		this.write = write;
	}

	public String getAlreadyin() {
		return alreadyin;
	}

	public void setAlreadyin(String alreadyin) {
		this.alreadyin = alreadyin;
	}

	public String getNotin() {
		return notin;
	}

	public void setNotin(String notin) {
		this.notin = notin;
	}

	public String getSpam() {
		return spam;
	}

	public void setSpam(String spam) {
		this.spam = spam;
	}
	
	
}
