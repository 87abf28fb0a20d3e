/*
 * Pairs a Contact with its header flag and never changes either; the adapter reads the flag to
 * decide whether this row opens a new letter section.
 */
package com.miberix.dialer.data.models;

/**
 * A contact row; a header row is the first contact of its letter section.
 */
public class ContactItem {
	private boolean isHeader;
	private Contact contact;

	public ContactItem(boolean isHeader, Contact contact) {
		this.isHeader = isHeader;
		this.contact = contact;
	}

	public boolean isHeader() {
		return isHeader;
	}

	public Contact getContact() {
		return contact;
	}
}
