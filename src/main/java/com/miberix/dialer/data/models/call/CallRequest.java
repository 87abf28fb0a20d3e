/*
 * Request body for the call endpoint, filled through setters and serialized by Gson under the
 * snake_case names given in SerializedName. Unset fields stay null, and Gson omits null fields by
 * default, so a setter that is never called drops that key from the JSON.
 */
package com.miberix.dialer.data.models.call;

import com.google.gson.annotations.SerializedName;

public class CallRequest {
	@SerializedName("access_number")
	private String access_number;

	@SerializedName("account_number")
	private String account_number;

	@SerializedName("destination")
	private String destination;

	@SerializedName("device_id")
	private String device_id;

	@SerializedName("platform")
	private String platform;

	@SerializedName("product_id")
	private String product_id;

	public void setAccess_number(String access_number) {
		this.access_number = access_number;
	}

	public void setAccount_number(String account_number) {
		this.account_number = account_number;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	/**
	 * Logged by the caller, so the account number (the user's own number) is left out.
	 */
	@Override
	public String toString() {
		// device_id and product_id are also omitted, so the log line shows only the access number,
		// the destination and the platform.
		return "CallRequest{" +
				"access_number='" + access_number + '\'' +
				", destination='" + destination + '\'' +
				", platform='" + platform + '\'' +
				'}';
	}
}
