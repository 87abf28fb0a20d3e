/*
 * Maps one element of the balance reply by its JSON field names through SerializedName; a field
 * stays null when its name is missing. toString prints all three values, so any logging of it
 * shows the plan name and both balances.
 */
package com.miberix.dialer.data.models.balance;

import com.google.gson.annotations.SerializedName;

/**
 * One element of the balance list. Numbers in the JSON are read into these Strings as they are.
 */
public class BalanceResponse {
	@SerializedName("plan_name")
	private String plan_name;

	@SerializedName("out_of_plan_balance")
	private String out_of_plan_balance;

	@SerializedName("credit_available")
	private String credit_available;

	public String getPlan_name() {
		return plan_name;
	}

	public String getOut_of_plan_balance() {
		return out_of_plan_balance;
	}

	public String getCredit_available() {
		return credit_available;
	}

	@Override
	public String toString() {
		return "BalanceResponse{" +
				"plan_name='" + plan_name + '\'' +
				", out_of_plan_balance='" + out_of_plan_balance + '\'' +
				", credit_available='" + credit_available + '\'' +
				'}';
	}
}
