package de.cysaro.silentlobby.silentlobby.standalone.utils;

/**
 * Tracks a wait window measured in milliseconds. All three fields must be non-null before update
 * is called.
 */
public class TimeStamp {

	private Long start;
	private Long timetowait;
	private Boolean canuse;
	public TimeStamp(Long start, Long timetowait, Boolean canuse) {
		super();
		setStart(start);
		setTimetowait(timetowait);
		setCanuse(canuse);
	}
	/**
	 * @return the start
	 */
	public Long getStart() {
		return start;
	}
	/**
	 * @param start the start to set
	 */
	public void setStart(Long start) {
		this.start = start;
	}
	/**
	 * @return the canuse
	 */
	public Boolean getCanuse() {
		return canuse;
	}
	/**
	 * @param canuse the canuse to set
	 */
	public void setCanuse(Boolean canuse) {
		this.canuse = canuse;
	}
	/**
	 * @return the timetowait
	 */
	public Long getTimetowait() {
		return timetowait;
	}
	/**
	 * @param timetowait the timetowait to set
	 */
	public void setTimetowait(Long timetowait) {
		this.timetowait = timetowait;
	}
	
	/**
	 * Marks this timestamp as usable once the wait time since start has passed.
	 */
	public void update() {
		// Example: with start 1000 and timetowait 5000, the timestamp becomes usable from 6000.
		Long wait = start+timetowait;
		// update only ever sets canuse to true. It is reset only through setCanuse.
		if(System.currentTimeMillis()>=wait)this.setCanuse(true);
	}
	
}
