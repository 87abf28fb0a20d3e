package com.miberix.dialer.data.models;

/**
 * Reply type of a legacy endpoint that nothing calls; it carries no fields.
 */
public class GetInfoResponse {
}
