/*
 * desc is null when an element lacks the desc key, and there is no setter.
 */
package com.miberix.dialer.data.models.register;

import com.google.gson.annotations.SerializedName;

/**
 * One reason of an error body, e.g. desc "code_not_found" or "ani_invalid".
 */
public class Reasons {
	@SerializedName("desc")
	private String desc;

	public String getDesc() {
		return desc;
	}
}
