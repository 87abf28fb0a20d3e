/*
 * Contract through which the presenter drives the contacts screen: install a built adapter with
 * alphabet sections, dial via an access number, and show a number picker.
 */
package com.miberix.dialer.ui.contacts;

import com.miberix.dialer.data.models.AlphabetItem;
import com.miberix.dialer.helpers.PhoneListDialogFragment;
import com.miberix.dialer.ui.adapter.ContactListAdapter;
import com.miberix.dialer.ui.base.BaseView;

import java.util.List;

public interface ContactsView extends BaseView {
    void loadContacts(ContactListAdapter contactListAdapter, List<AlphabetItem> alphabetItems);

    void makeCall(String contactedNumber, String newAccessNumber);

    void showPhoneList(PhoneListDialogFragment phoneListDialogFragment);
}
