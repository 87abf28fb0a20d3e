/*
 * Three read-only slide texts with getters only; each starts non-null, so callers can read them
 * without a null check.
 */
package com.miberix.dialer.data.models;

/**
 * Slide texts. Nothing sets them, so each stays "" and the slide shows its resource default.
 */
public class GuideScreen1 {
	private String title = "";
	private String list = "";
	private String great = "";

	public String getTitle() {
		return title;
	}

	public String getList() {
		return list;
	}

	public String getGreat() {
		return great;
	}
}
