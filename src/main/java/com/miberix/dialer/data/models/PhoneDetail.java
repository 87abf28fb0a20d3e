/*
 * Pairs one phone number with its display label. Both are fixed at construction, and recent-call
 * rows pass an empty label.
 */
package com.miberix.dialer.data.models;

public class PhoneDetail {
	private String phoneNumber;
	private String type;

	/**
	 * @param type the type label shown next to the number, e.g. "Mobile"
	 */
	public PhoneDetail(String phoneNumber, String type) {
		this.phoneNumber = phoneNumber;
		this.type = type;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getType() {
		return type;
	}
}
