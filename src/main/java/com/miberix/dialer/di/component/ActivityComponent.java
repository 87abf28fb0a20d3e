/*
 * Dagger subcomponent that fills the @Inject fields of the app's activities and fragments. It is
 * created from ApplicationComponent.addActivityComponent with an ActivityModule, so its bindings
 * come from that module plus everything the parent component exposes. Each screen obtains this
 * component, for example through BaseActivity.getActivityComponent(), and passes itself to the
 * matching inject overload. PhoneListDialogFragment does this at the start of onCreateView, which
 * sets fontHelper before the fragment uses it. Dagger picks the overload by the argument's
 * declared type, so only fields of that type and its supertypes get filled.
 */
package com.miberix.dialer.di.component;

import com.miberix.dialer.di.module.ActivityModule;
import com.miberix.dialer.helpers.PhoneListDialogFragment;
import com.miberix.dialer.ui.contacts.ContactsFragment;
import com.miberix.dialer.ui.favorites.FavoritesFragment;
import com.miberix.dialer.ui.feedback.CommentsActivity;
import com.miberix.dialer.ui.feedback.QuestionnaireActivity;
import com.miberix.dialer.ui.feedback.RankingActivity;
import com.miberix.dialer.ui.keypad.KeypadFragment;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.ui.menu.more.MoreOptionsFragment;
import com.miberix.dialer.ui.menu.more.faq.FAQActivity;
import com.miberix.dialer.ui.menu.more.faq.ResponseActivity;
import com.miberix.dialer.ui.menu.more.features.FeaturesActivity;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature2Fragment;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature3Fragment;
import com.miberix.dialer.ui.menu.more.settings.SettingsActivity;
import com.miberix.dialer.ui.permissions.PermissionsActivity;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen1Fragment;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen2Fragment;
import com.miberix.dialer.ui.recent_calls.RecentCallsFragment;
import com.miberix.dialer.ui.register.RegisterActivity;
import com.miberix.dialer.ui.slide.SlideActivity;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen1Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen2Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen3Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen4Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.IntroductionScreenFragment;
import com.miberix.dialer.ui.splash.SplashActivity;
import com.miberix.dialer.ui.verify.VerifyActivity;

import dagger.Subcomponent;

/**
 * ActivityModule supplies the bindings local to this subcomponent, such as the FontHelper from
 * provideFont; no scope annotation is declared here.
 */
@Subcomponent(modules = {ActivityModule.class})
public interface ActivityComponent {

    // Sets PhoneListDialogFragment.fontHelper through PhoneListDialogFragment_MembersInjector.
    void inject(PhoneListDialogFragment phoneListDialogFragment);
    // A new activity or fragment with @Inject fields needs its own overload here, because the call
    // is resolved against these declared parameter types at compile time.
    void inject(ContactsFragment contactsFragment);
    void inject(FavoritesFragment favoritesFragment);
    void inject(CommentsActivity commentsActivity);
    void inject(QuestionnaireActivity questionnaireActivity);
    void inject(RankingActivity rankingActivity);
    void inject(KeypadFragment keypadFragment);
    void inject(MenuActivity menuActivity);
    void inject(MoreOptionsFragment moreOptionsFragment);
    void inject(FAQActivity faqActivity);
    void inject(ResponseActivity responseActivity);
    void inject(FeaturesActivity featuresActivity);
    void inject(Feature2Fragment feature2Fragment);
    void inject(Feature3Fragment feature3Fragment);
    void inject(SettingsActivity settingsActivity);
    void inject(PermissionsActivity permissionsActivity);
    void inject(PermissionsScreen1Fragment permissionsScreen1Fragment);
    void inject(PermissionsScreen2Fragment permissionsScreen2Fragment);
    void inject(RecentCallsFragment recentCallsFragment);
    void inject(RegisterActivity registerActivity);
    void inject(SlideActivity slideActivity);
    void inject(GuideScreen1Fragment guideScreen1Fragment);
    void inject(GuideScreen2Fragment guideScreen2Fragment);
    void inject(GuideScreen3Fragment guideScreen3Fragment);
    void inject(GuideScreen4Fragment guideScreen4Fragment);
    void inject(IntroductionScreenFragment introductionScreenFragment);
    void inject(SplashActivity splashActivity);
    void inject(VerifyActivity verifyActivity);
}
