/*
 * One row of the recent-calls list, unchanged after construction. The same type is both the stored
 * record, which the data manager writes as JSON with an empty time, and the displayed row, whose
 * time holds formatted text. Rows are ordered by dateInMillis and matched for deletion by id.
 */
package com.miberix.dialer.data.models;

/**
 * A call row or a section header. A header carries its label in time and has no contact.
 */
public class RecentCall {
	private boolean isHeader;
	private long dateInMillis;
	private long id;
	private String time;
	private String destinationNumber;
	private Contact contact;

	/**
	 * @param id the record id in the recent-calls store, 0 for headers
	 */
	public RecentCall(boolean isHeader, long dateInMillis, long id, String time, String destinationNumber, Contact contact) {
		this.isHeader = isHeader;
		this.dateInMillis = dateInMillis;
		this.id = id;
		this.time = time;
		this.destinationNumber = destinationNumber;
		this.contact = contact;
	}

	public boolean isHeader() {
		return isHeader;
	}

	public long getDateInMillis() {
		return dateInMillis;
	}

	public long getId() {
		return id;
	}

	public String getTime() {
		return time;
	}

	public String getDestinationNumber() {
		return destinationNumber;
	}

	public Contact getContact() {
		return contact;
	}
}
