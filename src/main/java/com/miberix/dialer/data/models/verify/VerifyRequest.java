/*
 * Request body that callVerifyAPI posts; Gson writes ani and code under the same keys and, as
 * neither builder calls serializeNulls, drops a null one.
 */
package com.miberix.dialer.data.models.verify;

import com.google.gson.annotations.SerializedName;

public class VerifyRequest {
	@SerializedName("ani")
	private String ani;

	@SerializedName("code")
	private String code;

	public String getAni() {
		return ani;
	}

	public void setAni(String ani) {
		this.ani = ani;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
