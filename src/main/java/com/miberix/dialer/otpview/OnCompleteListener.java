/*
 * Receives the full code each time its length reaches the box's maximum length.
 */
package com.miberix.dialer.otpview;

/**
 * Called by OtpEditText when the code reaches its full length.
 */
public interface OnCompleteListener {
    void onComplete(String code);
}
