/*
 * Favorite-toggle callback from the contact list adapter, which the fragment forwards to the
 * presenter.
 */
package com.miberix.dialer.ui.contacts;

import com.miberix.dialer.data.models.Contact;

public interface ContactAdapterView {
    void handleFavorite(Contact favoriteContact);
}
