/*
 * Holds a code, a value and a description. code has no setter, so only the value and the
 * description can be changed after creation.
 */
package com.miberix.dialer.data.models;

public class Parameter {
	private String code;
	private String value;
	private String description;

	public String getCode() {
		return code;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
