/*
 * Login body pairing the ani with a token, serialized under those JSON names; unset fields stay
 * null.
 */
package com.miberix.dialer.data.models.login;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {
	@SerializedName("ani")
	private String ani;

	@SerializedName("token")
	private String token;

	public void setAni(String ani) {
		this.ani = ani;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
