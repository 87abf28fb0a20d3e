package com.miberix.dialer.data.models;

/**
 * Content of a permissions slide; the slide shows only its layout texts, so it has no fields.
 */
public class Permissions1 {
}
