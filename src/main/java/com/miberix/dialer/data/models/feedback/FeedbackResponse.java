/*
 * Has no fields, so Gson ignores every key of the reply body.
 */
package com.miberix.dialer.data.models.feedback;

/**
 * Reply to a feedback post. Callers read only the status code and log this body.
 */
public class FeedbackResponse {

	@Override
	public String toString() {
		return "FeedbackResponse{}";
	}
}
