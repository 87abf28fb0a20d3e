/*
 * Two read-only texts, subtitle and app description, each non-null from construction, so callers
 * need no null check.
 */
package com.miberix.dialer.data.models;

/**
 * Slide texts. Nothing sets them, so each stays "" and the slide shows its resource default.
 */
public class IntroductionScreen {
	private String subTitle = "";
	private String descriptionApp = "";

	public String getSubTitle() {
		return subTitle;
	}

	public String getDescriptionApp() {
		return descriptionApp;
	}
}
