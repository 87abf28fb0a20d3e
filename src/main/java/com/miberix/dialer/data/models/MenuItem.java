/*
 * Filled through setters; until then index and imgIcon read 0 and txtName reads null. index is a
 * byte, so it holds only -128 to 127.
 */
package com.miberix.dialer.data.models;

/**
 * An entry of the more-options menu.
 */
public class MenuItem {
	private byte index;
	private int imgIcon;
	private String txtName;

	public byte getIndex() {
		return index;
	}

	public void setIndex(byte index) {
		this.index = index;
	}

	public int getImgIcon() {
		return imgIcon;
	}

	public void setImgIcon(int imgIcon) {
		this.imgIcon = imgIcon;
	}

	public String getTxtName() {
		return txtName;
	}

	public void setTxtName(String txtName) {
		this.txtName = txtName;
	}
}
