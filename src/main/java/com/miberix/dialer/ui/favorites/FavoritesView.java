/*
 * Callbacks that FavoritesPresenter uses to drive the favorites screen: installing the list
 * adapter, showing the phone number chooser and dialling through an access number.
 * FavoritesFragment implements them.
 */
package com.miberix.dialer.ui.favorites;

import com.miberix.dialer.helpers.PhoneListDialogFragment;
import com.miberix.dialer.ui.adapter.FavoriteListAdapter;
import com.miberix.dialer.ui.base.BaseView;

public interface FavoritesView extends BaseView {

    void loadFavorites(FavoriteListAdapter adapter);

    /**
     * realNumber is the contact's own number and newAccessNumber is the string dialled; the
     * fragment dials nothing when newAccessNumber is empty.
     */
    void makeCall(String realNumber, String newAccessNumber);

    void showPhoneList(PhoneListDialogFragment phoneListDialogFragment);
}
