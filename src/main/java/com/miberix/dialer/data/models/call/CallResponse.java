/*
 * Reads the access number from the call reply. toString prints the raw field, so a missing value
 * shows as null there while the getter returns an empty string.
 */
package com.miberix.dialer.data.models.call;

import com.google.gson.annotations.SerializedName;

public class CallResponse {
	@SerializedName("access_number")
	private String access_number;

	/**
	 * Returns "" when the reply has no access number, so callers take the offline path.
	 */
	public String getAccess_number() {
		return access_number != null ? access_number : "";
	}

	@Override
	public String toString() {
		return "CallResponse{access_number='" + access_number + "'}";
	}
}
