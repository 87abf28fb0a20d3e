/*
 * Holds the error body of a verify call: Gson fills message from the JSON key "message" and
 * reasonsList from "reasons", and toString joins both into one string.
 */
package com.miberix.dialer.data.models.verify;

import com.miberix.dialer.data.models.register.Reasons;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorVerifyResponse {

	@SerializedName("message")
	String message;

	@Expose
	@SerializedName("reasons")
	List<Reasons> reasonsList;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<Reasons> getReasonsList() {
		return reasonsList;
	}

	public void setReasonsList(List<Reasons> reasonsList) {
		this.reasonsList = reasonsList;
	}

	@Override
	public String toString() {
		// Prints null for either field whose key was absent from the JSON.
		return "ErrorVerifyResponse{" +
				"message='" + message + '\'' +
				"reasonsList='" + reasonsList + '\'' +
				'}';
	}
}
