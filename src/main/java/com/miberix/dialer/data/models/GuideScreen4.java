/*
 * Four read-only slide texts exposed by getters only: title, feedbackOne, feedbackTwo and start,
 * each non-null from the start, so callers need no null check.
 */
package com.miberix.dialer.data.models;

/**
 * Slide texts. Nothing sets them, so each stays "" and the slide shows its resource default.
 */
public class GuideScreen4 {
	private String title = "";
	private String feedbackOne = "";
	private String feedbackTwo = "";
	private String start = "";

	public String getTitle() {
		return title;
	}

	public String getFeedbackOne() {
		return feedbackOne;
	}

	public String getFeedbackTwo() {
		return feedbackTwo;
	}

	public String getStart() {
		return start;
	}
}
