/*
 * Three read-only slide texts, title, option and description, each non-null from the start, so
 * callers need no null check.
 */
package com.miberix.dialer.data.models;

/**
 * Slide texts. Nothing sets them, so each stays "" and the slide shows its resource default.
 */
public class GuideScreen3 {
	private String title = "";
	private String option = "";
	private String description = "";

	public String getTitle() {
		return title;
	}

	public String getOption() {
		return option;
	}

	public String getDescription() {
		return description;
	}
}
