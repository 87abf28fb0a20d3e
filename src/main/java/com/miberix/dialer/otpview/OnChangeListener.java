/*
 * Receives the whole current text after each edit, deletions included, so it can also be an empty
 * string.
 */
package com.miberix.dialer.otpview;

/**
 * Called by OtpEditText with the current text on every change.
 */
public interface OnChangeListener {
    void onChange(String code);
}
