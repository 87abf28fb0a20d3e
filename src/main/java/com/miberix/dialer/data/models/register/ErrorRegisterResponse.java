/*
 * Parsed from a registration error body. The fields are package-private and have no setters, so
 * only Gson or same-package code fills them.
 */
package com.miberix.dialer.data.models.register;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body for registration; message and reasonsList may each be null when absent from the JSON.
 */
public class ErrorRegisterResponse {

	@SerializedName("message")
	String message;

	@SerializedName("reasons")
	List<Reasons> reasonsList;

	public String getMessage() {
		return message;
	}

	public List<Reasons> getReasonsList() {
		return reasonsList;
	}
}
