/*
 * Registration body with ani, brand and version, set through setters and sent under those JSON
 * names; unset fields stay null.
 */
package com.miberix.dialer.data.models.register;

import com.google.gson.annotations.SerializedName;

public class RegisterRequest {
	@SerializedName("ani")
	private String ani;

	@SerializedName("brand")
	private String brand;

	@SerializedName("version")
	private String version;

	public void setAni(String ani) {
		this.ani = ani;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
