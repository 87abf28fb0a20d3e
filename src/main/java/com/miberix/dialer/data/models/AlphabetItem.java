/*
 * Only the active flag can change after construction, so highlighting a letter updates the item in
 * place while its word and position stay fixed.
 */
package com.miberix.dialer.data.models;

/**
 * One letter of the fast-scroll index and the list position its section starts at.
 */
public class AlphabetItem {
	private int position;
	private String word;
	private boolean active;

	public AlphabetItem(int position, String word, boolean active) {
		this.position = position;
		this.word = word;
		this.active = active;
	}

	public int getPosition() {
		return position;
	}

	public String getWord() {
		return word;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
