/*
 * token is null when the reply has no token key; nothing replaces it with a default.
 */
package com.miberix.dialer.data.models.login;

import com.google.gson.annotations.SerializedName;

/**
 * Carries the temporary token that later requests send as a bearer credential.
 */
public class LoginResponse {
	@SerializedName("token")
	private String token;

	public String getToken() {
		return token;
	}
}
