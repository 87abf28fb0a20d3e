/*
 * Four read-only slide texts, including a title number and a number format text, with getters
 * only; each starts non-null, so callers need no null check.
 */
package com.miberix.dialer.data.models;

/**
 * Slide texts. Nothing sets them, so each stays "" and the slide shows its resource default.
 */
public class GuideScreen2 {
	private String titleNumber = "";
	private String title = "";
	private String option = "";
	private String formatNumber = "";

	public String getTitleNumber() {
		return titleNumber;
	}

	public String getTitle() {
		return title;
	}

	public String getOption() {
		return option;
	}

	public String getFormatNumber() {
		return formatNumber;
	}
}
