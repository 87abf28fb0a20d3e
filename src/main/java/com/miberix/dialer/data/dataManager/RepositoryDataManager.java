/*
 * Gives presenters one entry point for remote calls, device contacts and two small local stores.
 * Contacts come from the contacts provider, are grouped by contact id and sorted. Favorite ids and
 * placed calls are JSON arrays in preferences, read through loadList and rewritten whole under one
 * static lock. The list getters save the application Context in a static field that
 * deleteRecentCall and the favorite setters then use, so one of the getters has to run before
 * those calls.
 */
package com.miberix.dialer.data.dataManager;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.format.DateFormat;

import com.miberix.dialer.data.models.Contact;
import com.miberix.dialer.data.models.PhoneDetail;
import com.miberix.dialer.data.models.RecentCall;
import com.miberix.dialer.data.models.balance.BalanceResponse;
import com.miberix.dialer.data.models.call.CallRequest;
import com.miberix.dialer.data.models.call.CallResponse;
import com.miberix.dialer.data.models.feedback.FeedbackRequest;
import com.miberix.dialer.data.models.feedback.FeedbackResponse;
import com.miberix.dialer.data.models.login.LoginRequest;
import com.miberix.dialer.data.models.login.LoginResponse;
import com.miberix.dialer.data.models.register.RegisterRequest;
import com.miberix.dialer.data.models.verify.VerifyRequest;
import com.miberix.dialer.data.models.verify.VerifyResponse;
import com.miberix.dialer.data.network.RetrofitService;
import com.miberix.dialer.di.scope.CallContext;
import com.miberix.dialer.utilities.DateUtils;
import com.miberix.dialer.utilities.LogManager;
import com.miberix.dialer.utilities.PreferenceManager;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.InputStream;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Network calls pass the RetrofitService observables through unchanged. Favorites and recent
 * calls live in the app's preferences, since a new data manager is built for every presenter.
 */
public class RepositoryDataManager {

	/**
	 * Preference keys for the two JSON arrays: a set of contact ids, and a list of stored
	 * RecentCall records.
	 */
	private static final String KEY_FAVORITES = "favoriteContacts";
	private static final String KEY_RECENT_CALLS = "recentCalls";
	/**
	 * Static so the separate instances and the static addRecentCall all serialize on one monitor.
	 * Without it, two writers could each load the old array, and one save would drop the other's
	 * change.
	 */
	private static final Object LOCK = new Object();
	private static final Gson GSON = new Gson();

	/**
	 * Captured by the list getters for the store methods that get no Context.
	 */
	private static volatile Context appContext;

	/**
	 * Constructor-injected service used by every network method except callCALLAPI.
	 */
	private final RetrofitService retrofitService;

	/**
	 * Filled by field injection after the constructor has run, so it is only set once the factory
	 * or members injector has assigned it. Only callCALLAPI reads it.
	 */
	@Inject
	@CallContext
	RetrofitService callRetrofitService;

	@Inject
	public RepositoryDataManager(RetrofitService retrofitService) {
		this.retrofitService = retrofitService;
	}

	//region NETWORK
	public Observable<Response<String>> doRegister(RegisterRequest request) {
		// The lenient main service also reads a bare, unquoted reply as a String.
		return retrofitService.callNewRegisterAPI(request);
	}

	public Observable<Response<VerifyResponse>> doVerify(VerifyRequest request) {
		return retrofitService.callVerifyAPI(request);
	}

	public Observable<Response<LoginResponse>> callLoginAPI(LoginRequest request) {
		return retrofitService.callLoginAPI(request);
	}

	public Observable<Response<CallResponse>> callCALLAPI(String authorization, CallRequest request) {
		return callRetrofitService.callCALLAPI(authorization, request);
	}

	public Observable<Response<List<BalanceResponse>>> callBalanceAPI(String authorization) {
		return retrofitService.callBalanceAPI(authorization);
	}

	public Observable<Response<FeedbackResponse>> sendFeedback(String authorization, FeedbackRequest request) {
		return retrofitService.callSendFeedbackAPI(authorization, request);
	}
	//endregion

	//region CONTACTS
	/**
	 * Contacts that have a phone number, sorted by name with blank names last. Any failure (e.g.
	 * no READ_CONTACTS) is logged and gives an empty list, so the screen still shows one.
	 */
	public List<Contact> getContactList(Activity activity) {
		List<Contact> contacts = new ArrayList<>();
		try {
			Context context = activity.getApplicationContext();
			appContext = context;
			ContentResolver resolver = context.getContentResolver();
			Set<Long> favorites = loadFavorites(context);
			Map<Long, Contact> byId = new LinkedHashMap<>();
			// Each row of Phone.CONTENT_URI is one phone number, so a contact with three numbers
			// yields three rows. byId folds them into one Contact, and LinkedHashMap keeps
			// first-seen order before the sort.
			Cursor cursor = resolver.query(Phone.CONTENT_URI,
					new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.PHOTO_THUMBNAIL_URI,
							Phone.NUMBER, Phone.TYPE, Phone.LABEL},
					null, null, null);
			try {
				while (cursor.moveToNext()) {
					long id = cursor.getLong(cursor.getColumnIndexOrThrow(Phone.CONTACT_ID));
					Contact contact = byId.get(id);
					if (contact == null) {
						String name = getString(cursor, Phone.DISPLAY_NAME);
						// A null display name becomes a blank string, so the comparator below can
						// call isEmpty and substring on every name.
						contact = new Contact(id, name != null ? name.trim() : "", getString(cursor, Phone.PHOTO_THUMBNAIL_URI));
						contact.setFavorite(favorites.contains(id));
						byId.put(id, contact);
					}
					String number = getString(cursor, Phone.NUMBER);
					// Rows whose number matches an existing one after
					// CallUtils.getStrippedPhoneNumber are skipped, so the first row's label wins.
					// A null number adds nothing, but the contact is still kept.
					if (number != null && !contact.hasNumber(number)) {
						int type = cursor.getInt(cursor.getColumnIndexOrThrow(Phone.TYPE));
						CharSequence label = Phone.getTypeLabel(context.getResources(), type, getString(cursor, Phone.LABEL));
						contact.getPhoneDetailList().add(new PhoneDetail(number, String.valueOf(label)));
					}
				}
			} finally {
				// Closed in finally so that a column lookup throwing mid-loop still releases the
				// cursor before the outer catch runs.
				cursor.close();
			}
			for (Contact contact : byId.values()) {
				contact.setProfileImage(loadPhoto(resolver, contact.getPhotoUri()));
				contacts.add(contact);
			}
			// Sections split on the first character, so contacts with the same first character
			// must stay together: compare that character first, then the whole name.
			Collator collator = Collator.getInstance();
			// Blank names go last. For a blank name against "Ann", Boolean.compare(true, false) is
			// 1, so the blank one sorts after, and two blank names compare equal. "Bob" and "Ann"
			// are decided by their first letters, while "Ann" and "Amy" tie on "A" and then
			// compare as whole names.
			Collections.sort(contacts, (a, b) -> {
				if (a.getName().isEmpty() || b.getName().isEmpty()) {
					return Boolean.compare(a.getName().isEmpty(), b.getName().isEmpty());
				}
				int result = collator.compare(a.getName().substring(0, 1), b.getName().substring(0, 1));
				return result != 0 ? result : collator.compare(a.getName(), b.getName());
			});
		} catch (Exception e) {
			new LogManager(RepositoryDataManager.class).printError(e);
			contacts.clear();
		}
		return contacts;
	}

	/**
	 * Reads the full contact list again and keeps those whose id was in the favorites store at
	 * read time, in the same name order.
	 */
	public List<Contact> getFavoriteContactList(Activity activity) {
		List<Contact> favorites = new ArrayList<>();
		for (Contact contact : getContactList(activity)) {
			if (contact.isFavorite()) {
				favorites.add(contact);
			}
		}
		return favorites;
	}

	/**
	 * Both setters change only the stored id set; the passed Contact's own favorite flag is left
	 * as it is until the next list read.
	 */
	public void addFavoriteContact(Contact contact) {
		saveFavorite(contact, true);
	}

	public void removeFavoriteContact(Contact contact) {
		saveFavorite(contact, false);
	}
	//endregion

	//region RECENT CALLS
	/**
	 * Call rows only, newest first. A number that matched no contact gets a blank Contact.
	 */
	public List<RecentCall> getRecentCalls(Activity activity) {
		List<RecentCall> recentCalls = new ArrayList<>();
		try {
			Context context = activity.getApplicationContext();
			appContext = context;
			Set<Long> favorites = loadFavorites(context);
			// Stored records keep only the contact's id, name and photo, because Contact's other
			// fields are transient. A fresh Contact is therefore rebuilt here, and its number,
			// favorite flag and photo are filled in again.
			for (RecentCall call : loadList(context, KEY_RECENT_CALLS, RecentCall[].class)) {
				Contact contact = call.getContact() != null
						? new Contact(call.getContact().getId(), call.getContact().getName(), call.getContact().getPhotoUri())
						: new Contact(0L, "", null);
				// A redial from the list names the call again: CallUtils.makeCall looks for the number here.
				contact.getPhoneDetailList().add(new PhoneDetail(call.getDestinationNumber(), ""));
				contact.setFavorite(favorites.contains(contact.getId()));
				contact.setProfileImage(loadPhoto(context.getContentResolver(), contact.getPhotoUri()));
				// The stored time text is ignored. It is rebuilt from dateInMillis on every read,
				// so the today and yesterday forms follow the current date.
				recentCalls.add(new RecentCall(false, call.getDateInMillis(), call.getId(),
						formatTime(context, call.getDateInMillis()), call.getDestinationNumber(), contact));
			}
			Collections.sort(recentCalls, (a, b) -> Long.compare(b.getDateInMillis(), a.getDateInMillis()));
		} catch (Exception e) {
			new LogManager(RepositoryDataManager.class).printError(e);
			recentCalls.clear();
		}
		return recentCalls;
	}

	/**
	 * Removes every stored record with the same id and rewrites the array into appContext, the
	 * Context a list getter captured.
	 */
	public void deleteRecentCall(RecentCall recentCall) {
		synchronized (LOCK) {
			List<RecentCall> kept = new ArrayList<>();
			for (RecentCall call : loadList(appContext, KEY_RECENT_CALLS, RecentCall[].class)) {
				if (call.getId() != recentCall.getId()) {
					kept.add(call);
				}
			}
			new PreferenceManager(appContext).saveString(KEY_RECENT_CALLS, GSON.toJson(kept));
		}
	}

	/**
	 * Records a placed call for the recents screen. CallUtils.makeCall uses it, so it needs no
	 * RetrofitService. The contact may be null; only its id, name and photo are stored.
	 */
	public static void addRecentCall(Context context, long dateInMillis, String destinationNumber, Contact contact) {
		// Holding LOCK across the load and the save makes id allocation and the insert atomic
		// against other writers in this process.
		synchronized (LOCK) {
			List<RecentCall> calls = loadList(context, KEY_RECENT_CALLS, RecentCall[].class);
			// The next id is one past the largest stored id, starting at 1: stored ids 3 and 7
			// give 8, and an empty store gives 1. Ids therefore never reach 0, the value
			// RecentCall uses for headers.
			long id = 1L;
			for (RecentCall call : calls) {
				id = Math.max(id, call.getId() + 1);
			}
			calls.add(0, new RecentCall(false, dateInMillis, id, "", destinationNumber, contact));
			new PreferenceManager(context).saveString(KEY_RECENT_CALLS, GSON.toJson(calls));
		}
	}
	//endregion

	//region PRIVATE
	/**
	 * Reads a Gson array stored under key; a missing entry reads as empty.
	 */
	private static <T> List<T> loadList(Context context, String key, Class<T[]> type) {
		// Arrays.asList is fixed-size, so the result is copied into an ArrayList that callers may
		// add to, as addRecentCall does. The "[]" default makes a missing key parse to an empty
		// array instead of null.
		return new ArrayList<>(Arrays.asList(GSON.fromJson(new PreferenceManager(context).loadString(key, "[]"), type)));
	}

	private static Set<Long> loadFavorites(Context context) {
		// A set gives constant-time contains checks in the list getters and collapses duplicate
		// ids.
		return new HashSet<>(loadList(context, KEY_FAVORITES, Long[].class));
	}

	/**
	 * Stores the flag under the contact's id, in the Context the list getters captured.
	 */
	private static void saveFavorite(Contact contact, boolean favorite) {
		synchronized (LOCK) {
			Set<Long> favorites = loadFavorites(appContext);
			if (favorite) {
				favorites.add(contact.getId());
			} else {
				favorites.remove(contact.getId());
			}
			new PreferenceManager(appContext).saveString(KEY_FAVORITES, GSON.toJson(favorites));
		}
	}

	private static String getString(Cursor cursor, String column) {
		// getColumnIndexOrThrow throws IllegalArgumentException for an unknown column, which
		// getContactList's catch turns into an empty list.
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}

	private static Drawable loadPhoto(ContentResolver resolver, String photoUri) {
		// Contacts without a thumbnail keep a null image. Any read or decode failure also returns
		// null, so one bad photo never empties the whole list.
		if (photoUri == null) {
			return null;
		}
		try (InputStream stream = resolver.openInputStream(Uri.parse(photoUri))) {
			return Drawable.createFromStream(stream, photoUri);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Today's and yesterday's rows sit under a day header, so they show the time only; older rows
	 * also show the date.
	 */
	private static String formatTime(Context context, long dateInMillis) {
		Date date = new Date(dateInMillis);
		String time = DateFormat.getTimeFormat(context).format(date);
		if (DateUtils.isToday(dateInMillis) || DateUtils.isYesterday(dateInMillis)) {
			return time;
		}
		return DateFormat.getDateFormat(context).format(date) + " " + time;
	}
	//endregion
}
