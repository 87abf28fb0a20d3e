/*
 * Reads the token key from the verify reply; getToken returns it unchanged, or null when the key
 * is absent.
 */
package com.miberix.dialer.data.models.verify;

import com.google.gson.annotations.SerializedName;

public class VerifyResponse {
	@SerializedName("token")
	private String token;

	public String getToken() {
		return token;
	}

	/**
	 * The body is logged, so the token itself is left out.
	 */
	@Override
	public String toString() {
		return "VerifyResponse{token=" + (token != null ? "<set>" : "null") + '}';
	}
}
