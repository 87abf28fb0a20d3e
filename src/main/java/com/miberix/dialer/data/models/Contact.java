/*
 * Holds a contact's identity plus per-screen state: the data manager fills in the numbers, the
 * favorite flag and the decoded photo after construction. hasNumber compares numbers through
 * CallUtils.getStrippedPhoneNumber, so formatting differences do not create duplicates.
 * createRecent wraps the contact in a call row stamped with the current time.
 */
package com.miberix.dialer.data.models;

import android.graphics.drawable.Drawable;

import com.miberix.dialer.utilities.CallUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A device contact with its numbers. Recent-call records store it with Gson, which skips the
 * transient fields, so only id, name and photoUri are kept there.
 */
public class Contact {
	private long id;
	private String name;
	private String photoUri;
	/**
	 * The initializer runs only through the constructor. A Contact that Gson reads back from a
	 * stored record may have this list null, which is why stored contacts are rebuilt before use.
	 */
	private transient List<PhoneDetail> phoneDetailList = new ArrayList<>();
	private transient boolean favorite;
	private transient Drawable profileImage;

	public Contact(long id, String name, String photoUri) {
		this.id = id;
		this.name = name;
		this.photoUri = photoUri;
	}

	/**
	 * The contacts-provider id, or 0 for a number that belongs to no contact.
	 */
	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPhotoUri() {
		return photoUri;
	}

	public List<PhoneDetail> getPhoneDetailList() {
		return phoneDetailList;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public Drawable getProfileImage() {
		return profileImage;
	}

	public void setProfileImage(Drawable profileImage) {
		this.profileImage = profileImage;
	}

	/**
	 * No flag is kept per contact, so callers always show their default flag.
	 */
	public Drawable getFlagImage() {
		return null;
	}

	/**
	 * Whether one of this contact's numbers has the same digits as number.
	 */
	public boolean hasNumber(String number) {
		// The number is stripped once, outside the loop. An empty list returns false, so the first
		// number of a new contact is always added.
		String stripped = CallUtils.getStrippedPhoneNumber(number);
		for (PhoneDetail detail : phoneDetailList) {
			if (CallUtils.getStrippedPhoneNumber(detail.getPhoneNumber()).equals(stripped)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A call row for this contact; the number is picked later, so the destination is still empty.
	 */
	public RecentCall createRecent() {
		return new RecentCall(false, System.currentTimeMillis(), 0L, "", "", this);
	}
}
