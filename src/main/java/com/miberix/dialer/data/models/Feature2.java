/*
 * Two read-only texts with getters only; both start non-null, so callers never need a null check.
 */
package com.miberix.dialer.data.models;

/**
 * Slide texts. Nothing sets them, so each stays "" and the slide shows its resource default.
 */
public class Feature2 {
	private String title = "";
	private String description = "";

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}
}
