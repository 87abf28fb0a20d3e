/*
 * Hosts the app's main screen: five tab labels over a single fragment container, where the tab
 * choice decides which fragment is created and shown. selectTab is the one path that swaps
 * fragments, moves the ContactsFragment lifecycle observer and clears the permission listener
 * before the new fragment registers again through setRequestPermissionsListener. The selected
 * index survives recreation through the saved state bundle, while the restored fragment is found
 * in the container instead of being rebuilt. Permission results the activity receives are
 * forwarded to whichever listener is registered at the time.
 */
package com.miberix.dialer.ui.menu;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.miberix.dialer.R;
import com.miberix.dialer.ui.base.BaseActivity;
import com.miberix.dialer.ui.contacts.ContactsFragment;
import com.miberix.dialer.ui.favorites.FavoritesFragment;
import com.miberix.dialer.ui.keypad.KeypadFragment;
import com.miberix.dialer.ui.menu.more.MoreOptionsFragment;
import com.miberix.dialer.ui.recent_calls.RecentCallsFragment;
import com.miberix.dialer.utilities.FontHelper;

import javax.inject.Inject;

/**
 * Main screen: a tab bar over one fragment at a time. Tabs swap fragments with replace, so only
 * the shown fragment's presenter receives permission results.
 */
public class MenuActivity extends BaseActivity implements OnFragmentInteractionListener, MenuView {

    /**
     * Tab indices double as positions in the tabs array built in initUI, so the two orders must
     * match.
     */
    private static final int TAB_KEYPAD = 0;
    private static final int TAB_CONTACTS = 1;
    private static final int TAB_FAVORITES = 2;
    private static final int TAB_RECENT_CALLS = 3;
    private static final int TAB_MORE_OPTIONS = 4;
    private static final String STATE_SELECTED_TAB = "selectedTab";

    @Inject
    MenuPresenter presenter;
    @Inject
    FontHelper fontHelper;

    private TextView[] tabs;
    /**
     * -1 matches no tab, so the first selectTab call never hits the early return.
     */
    private int selectedTab = -1;
    /**
     * Kept so the next swap can detach the outgoing ContactsFragment observer.
     */
    private Fragment currentFragment;
    private OnRequestPermissionListener requestPermissionListener;

    /**
     * Receives the permission results that the menu fragments' presenters request through this
     * activity.
     */
    public interface OnRequestPermissionListener {
        void onRequestPermissionsResult(int requestCode, int[] grantResults);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // Injection comes before attachView and initUI, which use presenter and fontHelper.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        initUI();

        if (savedInstanceState == null) {
            // A plain intent opens on More options.
            selectTab(TAB_MORE_OPTIONS);
            // Set by RegisterActivity.showNextActivity from its isLogin flag; a missing extra
            // means no toast.
            if (getIntent().getBooleanExtra("showSnackBar", false)) {
                Toast.makeText(this, R.string.menuSignedIn, Toast.LENGTH_LONG).show();
            }
        } else {
            // The fragment manager has restored the shown fragment; only the observer and the tab
            // state are rebuilt.
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (currentFragment instanceof ContactsFragment) {
                getLifecycle().addObserver((ContactsFragment) currentFragment);
            }
            // Read without a default because onSaveInstanceState always writes this key.
            selectedTab = savedInstanceState.getInt(STATE_SELECTED_TAB);
            updateTabs();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_TAB, selectedTab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void setRequestPermissionsListener(OnRequestPermissionListener listener) {
        this.requestPermissionListener = listener;
    }

    /**
     * An empty result means the request was cancelled; it is not passed on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the most recently registered fragment is told; with no listener the result stops
        // here.
        if (requestPermissionListener != null && grantResults.length > 0) {
            requestPermissionListener.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    private void initUI() {
        fontHelper.applyFont(findViewById(R.id.globalConstraint));
        // Array order follows the TAB_ constants; each click listener captures its own index
        // through the final copy.
        tabs = new TextView[]{
                findViewById(R.id.tabKeypad),
                findViewById(R.id.tabContacts),
                findViewById(R.id.tabFavorites),
                findViewById(R.id.tabRecentCalls),
                findViewById(R.id.tabMoreOptions)};
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            tabs[i].setOnClickListener(v -> selectTab(tab));
        }
    }

    private void selectTab(int tab) {
        // Re-tapping the shown tab keeps the current fragment instead of rebuilding it.
        if (tab == selectedTab) {
            return;
        }
        Fragment fragment;
        switch (tab) {
            case TAB_KEYPAD:
                fragment = KeypadFragment.newInstance();
                break;
            case TAB_CONTACTS:
                fragment = ContactsFragment.newInstance();
                break;
            case TAB_FAVORITES:
                fragment = FavoritesFragment.newInstance();
                break;
            case TAB_RECENT_CALLS:
                fragment = RecentCallsFragment.newInstance();
                break;
            // Any index outside 0 to 3, TAB_MORE_OPTIONS included, falls to More options.
            default:
                fragment = MoreOptionsFragment.newInstance();
                break;
        }
        // ContactsFragment reloads on resume only while it observes this activity's lifecycle.
        if (currentFragment instanceof ContactsFragment) {
            getLifecycle().removeObserver((ContactsFragment) currentFragment);
        }
        if (fragment instanceof ContactsFragment) {
            getLifecycle().addObserver((ContactsFragment) fragment);
        }
        // The new fragment registers itself again from onCreateView; More options does not.
        requestPermissionListener = null;
        // replace removes the previous fragment, so at most one menu fragment sits in the
        // container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .commit();
        currentFragment = fragment;
        selectedTab = tab;
        updateTabs();
    }

    private void updateTabs() {
        // Marks only the label at selectedTab as selected and clears all others, so the bar also
        // reflects restored state.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == selectedTab);
        }
    }
}
