/*
 * Assembles the dialer's object graph and fills the fields of its activities and fragments. The
 * Builder collects a required ApplicationModule and an optional ConnectionModule, then the private
 * constructor stores both modules and sets up one lazily created, cached RetrofitService.
 * addActivityComponent opens a child component around an ActivityModule. Each child inject method
 * builds a fresh presenter through its factory constructor, pushes context, activity, preference
 * manager and similar values into it as members, then hands it and a font helper to the screen.
 * Only the RetrofitService is cached; data managers, presenters and every module-provided value
 * are requested anew on each injection.
 */
package com.miberix.dialer.di.component;

import android.app.Application;
import android.content.Context;

import com.miberix.dialer.data.dataManager.RepositoryDataManager;
import com.miberix.dialer.data.dataManager.RepositoryDataManager_Factory;
import com.miberix.dialer.data.dataManager.RepositoryDataManager_MembersInjector;
import com.miberix.dialer.data.network.RetrofitService;
import com.miberix.dialer.di.module.ActivityModule;
import com.miberix.dialer.di.module.ActivityModule_ProvideActivityFactory;
import com.miberix.dialer.di.module.ActivityModule_ProvideContextFactory;
import com.miberix.dialer.di.module.ActivityModule_ProvideFontFactory;
import com.miberix.dialer.di.module.ApplicationModule;
import com.miberix.dialer.di.module.ApplicationModule_PreferenceManagerFactory;
import com.miberix.dialer.di.module.ApplicationModule_ProvideApplicationFactory;
import com.miberix.dialer.di.module.ApplicationModule_ProvideContextFactory;
import com.miberix.dialer.di.module.ApplicationModule_ProvideGsonFactory;
import com.miberix.dialer.di.module.ConnectionModule;
import com.miberix.dialer.di.module.ConnectionModule_ProvideCallRetrofitServiceFactory;
import com.miberix.dialer.di.module.ConnectionModule_ProvideRetrofitServiceFactory;
import com.miberix.dialer.helpers.PhoneListDialogFragment;
import com.miberix.dialer.helpers.PhoneListDialogFragment_MembersInjector;
import com.miberix.dialer.ui.contacts.ContactsFragment;
import com.miberix.dialer.ui.contacts.ContactsFragment_MembersInjector;
import com.miberix.dialer.ui.contacts.ContactsPresenter;
import com.miberix.dialer.ui.contacts.ContactsPresenter_Factory;
import com.miberix.dialer.ui.contacts.ContactsPresenter_MembersInjector;
import com.miberix.dialer.ui.favorites.FavoritesFragment;
import com.miberix.dialer.ui.favorites.FavoritesFragment_MembersInjector;
import com.miberix.dialer.ui.favorites.FavoritesPresenter;
import com.miberix.dialer.ui.favorites.FavoritesPresenter_Factory;
import com.miberix.dialer.ui.favorites.FavoritesPresenter_MembersInjector;
import com.miberix.dialer.ui.feedback.CommentsActivity;
import com.miberix.dialer.ui.feedback.CommentsActivity_MembersInjector;
import com.miberix.dialer.ui.feedback.CommentsPresenter;
import com.miberix.dialer.ui.feedback.CommentsPresenter_Factory;
import com.miberix.dialer.ui.feedback.CommentsPresenter_MembersInjector;
import com.miberix.dialer.ui.feedback.QuestionnaireActivity;
import com.miberix.dialer.ui.feedback.QuestionnaireActivity_MembersInjector;
import com.miberix.dialer.ui.feedback.QuestionnairePresenter;
import com.miberix.dialer.ui.feedback.QuestionnairePresenter_Factory;
import com.miberix.dialer.ui.feedback.QuestionnairePresenter_MembersInjector;
import com.miberix.dialer.ui.feedback.RankingActivity;
import com.miberix.dialer.ui.feedback.RankingActivity_MembersInjector;
import com.miberix.dialer.ui.feedback.RankingPresenter;
import com.miberix.dialer.ui.feedback.RankingPresenter_Factory;
import com.miberix.dialer.ui.feedback.RankingPresenter_MembersInjector;
import com.miberix.dialer.ui.keypad.KeypadFragment;
import com.miberix.dialer.ui.keypad.KeypadFragment_MembersInjector;
import com.miberix.dialer.ui.keypad.KeypadPresenter;
import com.miberix.dialer.ui.keypad.KeypadPresenter_Factory;
import com.miberix.dialer.ui.keypad.KeypadPresenter_MembersInjector;
import com.miberix.dialer.ui.menu.MenuActivity;
import com.miberix.dialer.ui.menu.MenuActivity_MembersInjector;
import com.miberix.dialer.ui.menu.MenuPresenter;
import com.miberix.dialer.ui.menu.MenuPresenter_Factory;
import com.miberix.dialer.ui.menu.MenuPresenter_MembersInjector;
import com.miberix.dialer.ui.menu.more.MoreOptionsFragment;
import com.miberix.dialer.ui.menu.more.MoreOptionsFragment_MembersInjector;
import com.miberix.dialer.ui.menu.more.MoreOptionsPresenter;
import com.miberix.dialer.ui.menu.more.MoreOptionsPresenter_Factory;
import com.miberix.dialer.ui.menu.more.MoreOptionsPresenter_MembersInjector;
import com.miberix.dialer.ui.menu.more.faq.FAQActivity;
import com.miberix.dialer.ui.menu.more.faq.FAQActivity_MembersInjector;
import com.miberix.dialer.ui.menu.more.faq.FAQPresenter;
import com.miberix.dialer.ui.menu.more.faq.FAQPresenter_Factory;
import com.miberix.dialer.ui.menu.more.faq.FAQPresenter_MembersInjector;
import com.miberix.dialer.ui.menu.more.faq.ResponseActivity;
import com.miberix.dialer.ui.menu.more.faq.ResponseActivity_MembersInjector;
import com.miberix.dialer.ui.menu.more.faq.ResponsePresenter;
import com.miberix.dialer.ui.menu.more.faq.ResponsePresenter_Factory;
import com.miberix.dialer.ui.menu.more.faq.ResponsePresenter_MembersInjector;
import com.miberix.dialer.ui.menu.more.features.FeaturesActivity;
import com.miberix.dialer.ui.menu.more.features.FeaturesActivity_MembersInjector;
import com.miberix.dialer.ui.menu.more.features.FeaturesPresenter;
import com.miberix.dialer.ui.menu.more.features.FeaturesPresenter_Factory;
import com.miberix.dialer.ui.menu.more.features.FeaturesPresenter_MembersInjector;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature2Fragment;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature2Fragment_MembersInjector;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature2Presenter;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature2Presenter_Factory;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature2Presenter_MembersInjector;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature3Fragment;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature3Fragment_MembersInjector;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature3Presenter;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature3Presenter_Factory;
import com.miberix.dialer.ui.menu.more.features.slideFeatureFragments.Feature3Presenter_MembersInjector;
import com.miberix.dialer.ui.menu.more.settings.SettingsActivity;
import com.miberix.dialer.ui.menu.more.settings.SettingsActivity_MembersInjector;
import com.miberix.dialer.ui.menu.more.settings.SettingsPresenter;
import com.miberix.dialer.ui.menu.more.settings.SettingsPresenter_Factory;
import com.miberix.dialer.ui.menu.more.settings.SettingsPresenter_MembersInjector;
import com.miberix.dialer.ui.permissions.PermissionsActivity;
import com.miberix.dialer.ui.permissions.PermissionsActivity_MembersInjector;
import com.miberix.dialer.ui.permissions.PermissionsPresenter;
import com.miberix.dialer.ui.permissions.PermissionsPresenter_Factory;
import com.miberix.dialer.ui.permissions.PermissionsPresenter_MembersInjector;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen1Fragment;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen1Fragment_MembersInjector;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen1Presenter;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen1Presenter_Factory;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen1Presenter_MembersInjector;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen2Fragment;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen2Fragment_MembersInjector;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen2Presenter;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen2Presenter_Factory;
import com.miberix.dialer.ui.permissions.permissionsFragments.PermissionsScreen2Presenter_MembersInjector;
import com.miberix.dialer.ui.recent_calls.RecentCallsFragment;
import com.miberix.dialer.ui.recent_calls.RecentCallsFragment_MembersInjector;
import com.miberix.dialer.ui.recent_calls.RecentCallsPresenter;
import com.miberix.dialer.ui.recent_calls.RecentCallsPresenter_Factory;
import com.miberix.dialer.ui.recent_calls.RecentCallsPresenter_MembersInjector;
import com.miberix.dialer.ui.register.RegisterActivity;
import com.miberix.dialer.ui.register.RegisterActivity_MembersInjector;
import com.miberix.dialer.ui.register.RegisterPresenter;
import com.miberix.dialer.ui.register.RegisterPresenter_Factory;
import com.miberix.dialer.ui.register.RegisterPresenter_MembersInjector;
import com.miberix.dialer.ui.slide.SlideActivity;
import com.miberix.dialer.ui.slide.SlideActivity_MembersInjector;
import com.miberix.dialer.ui.slide.SlidePresenter;
import com.miberix.dialer.ui.slide.SlidePresenter_Factory;
import com.miberix.dialer.ui.slide.SlidePresenter_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen1Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen1Fragment_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen1Presenter;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen1Presenter_Factory;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen1Presenter_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen2Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen2Fragment_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen2Presenter;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen2Presenter_Factory;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen2Presenter_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen3Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen3Fragment_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen3Presenter;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen3Presenter_Factory;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen3Presenter_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen4Fragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen4Fragment_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen4Presenter;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen4Presenter_Factory;
import com.miberix.dialer.ui.slide.slideGuideFragments.GuideScreen4Presenter_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.IntroductionScreenFragment;
import com.miberix.dialer.ui.slide.slideGuideFragments.IntroductionScreenFragment_MembersInjector;
import com.miberix.dialer.ui.slide.slideGuideFragments.IntroductionScreenPresenter;
import com.miberix.dialer.ui.slide.slideGuideFragments.IntroductionScreenPresenter_Factory;
import com.miberix.dialer.ui.slide.slideGuideFragments.IntroductionScreenPresenter_MembersInjector;
import com.miberix.dialer.ui.splash.SplashActivity;
import com.miberix.dialer.ui.splash.SplashActivity_MembersInjector;
import com.miberix.dialer.ui.splash.SplashPresenter;
import com.miberix.dialer.ui.splash.SplashPresenter_Factory;
import com.miberix.dialer.ui.splash.SplashPresenter_MembersInjector;
import com.miberix.dialer.ui.verify.VerifyActivity;
import com.miberix.dialer.ui.verify.VerifyActivity_MembersInjector;
import com.miberix.dialer.ui.verify.VerifyPresenter;
import com.miberix.dialer.ui.verify.VerifyPresenter_Factory;
import com.miberix.dialer.ui.verify.VerifyPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the graph, reachable only through builder().build() because the constructor is private.
 * Each built instance owns its own cached RetrofitService provider, so two components built in one
 * process would hold two separate RetrofitService objects, while every child opened from one
 * component shares that component's single instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not final because it is assigned in initialize rather than in the constructor body. It is set
   * exactly once there and never replaced. It holds a DoubleCheck wrapper, so the first get() asks
   * the ConnectionModule for a RetrofitService and every later get() returns that same object.
   * Child components read it each time they build a RepositoryDataManager.
   */
  private Provider<RetrofitService> provideRetrofitServiceProvider;

  /**
   * Source of the context, application, preference manager and Gson values. Child components read
   * this field directly on every injection rather than receiving copies, and nothing derived from
   * it is cached here.
   */
  private final ApplicationModule applicationModule;

  /**
   * Either the module passed to the Builder or the default one build() creates. It feeds both the
   * cached RetrofitService provider and the call-retrofit service that every RepositoryDataManager
   * receives.
   */
  private final ConnectionModule connectionModule;

  /**
   * Self reference handed to every child component, so that a child reads the module fields and
   * RetrofitService provider of this exact instance rather than those of some other component.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Both modules are stored before initialize runs, so every accessor and every child created
   * afterwards sees non-null module fields. The Builder has already rejected a missing
   * ApplicationModule and has filled in a default ConnectionModule, so neither parameter is null
   * here.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, ConnectionModule connectionModuleParam) {

    this.applicationModule = applicationModuleParam;
    this.connectionModule = connectionModuleParam;
    initialize(applicationModuleParam, connectionModuleParam);

  }

  /**
   * Each call returns a new, empty Builder; no state is shared between builders, so modules set on
   * one never leak into another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets up the one cached binding. Only the factory and its DoubleCheck wrapper are created at
   * this point; no RetrofitService exists until the first RepositoryDataManager is built, so
   * constructing the component does not call the module's Retrofit provider method.
   */
  private void initialize(final ApplicationModule applicationModuleParam, final ConnectionModule connectionModuleParam) {

    this.provideRetrofitServiceProvider = DoubleCheck.provider(ConnectionModule_ProvideRetrofitServiceFactory.create(connectionModuleParam));

  }

  /**
   * Delegates to the ApplicationModule on every call with no caching at this level, so the result
   * is whatever the module method returns each time.
   */
  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  /**
   * Like context(), this forwards straight to the ApplicationModule on each call and keeps
   * nothing.
   */
  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  /**
   * A null module is rejected with a NullPointerException before any child is built. Each call
   * returns a brand-new child with no caching, so two calls with the same module produce two
   * independent children that share only this parent's RetrofitService.
   */
  @Override
  public ActivityComponent addActivityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(applicationComponent, activityModule);
  }

  /**
   * Collects modules before the graph is created. Each setter may be called more than once and the
   * last non-null value wins; build() may also be called more than once on the same Builder.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ConnectionModule connectionModule;

    private Builder() {
    }

    /**
     * Rejects null immediately, so the unset state that build() checks can come only from never
     * calling this setter.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; a null argument still throws at once instead of falling back to the default
     * module.
     */
    public Builder connectionModule(ConnectionModule connectionModule) {
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      return this;
    }

    /**
     * Worked case: builder().applicationModule(m).build() skips the ConnectionModule setter, so a
     * default module is created and the component gets m plus that default. Leaving out
     * applicationModule makes the requirement check throw. A second build() on the same Builder
     * reuses both module objects but creates a second component with its own separate
     * RetrofitService provider.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException naming ApplicationModule when it was never set; unlike
      // ConnectionModule, there is no fallback for it.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // The default is written back into the Builder's field, so a later build() on the same
      // Builder reuses this same ConnectionModule instance instead of creating another.
      if (connectionModule == null) {
        this.connectionModule = new ConnectionModule();
      }
      return new DaggerApplicationComponent(applicationModule, connectionModule);
    }
  }

  /**
   * Per-activity child of the root component. It keeps its own ActivityModule and a link to the
   * parent and caches nothing, so every inject call below builds new presenters, new data managers
   * and fresh font helpers from scratch.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Supplies the activity, activity context and font helper for every injection made through
     * this child.
     */
    private final ActivityModule activityModule;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Parent link used to reach the application and connection modules and the shared
     * RetrofitService provider; the child never replaces it.
     */
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Only the root component's addActivityComponent calls this, after it has already rejected a
     * null module.
     */
    private ActivityComponentImpl(DaggerApplicationComponent applicationComponent, ActivityModule activityModuleParam) {
      this.applicationComponent = applicationComponent;
      this.activityModule = activityModuleParam;
    }

    /**
     * The constructor takes no arguments, so building this presenter creates no
     * RepositoryDataManager and never touches the RetrofitService provider.
     */
    private SplashPresenter splashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newInstance());
    }

    /**
     * Both values arrive as members after construction, so they are still unset while the
     * presenter's constructor runs; the preference manager is set first, then the activity-level
     * context.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      SplashPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      SplashPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Builds a new data manager on every call. Worked example: injecting ContactsFragment and then
     * FavoritesFragment through one child produces two managers, but the cached provider's get()
     * gives both the single RetrofitService created on the first call anywhere in the parent
     * component.
     */
    private RepositoryDataManager repositoryDataManager() {
      return injectRepositoryDataManager(RepositoryDataManager_Factory.newInstance(applicationComponent.provideRetrofitServiceProvider.get()));
    }

    /**
     * The call-retrofit service is set after construction, so it is still unset inside the
     * manager's constructor. It is fetched from the connection module on each call with no caching
     * at this level, unlike the constructor's RetrofitService.
     */
    private RepositoryDataManager injectRepositoryDataManager(RepositoryDataManager instance) {
      RepositoryDataManager_MembersInjector.injectCallRetrofitService(instance, ConnectionModule_ProvideCallRetrofitServiceFactory.provideCallRetrofitService(applicationComponent.connectionModule));
      return instance;
    }

    /**
     * The data manager is created before the presenter, so if this is the first network-backed
     * presenter built in the component, this call is where the RetrofitService is first created.
     */
    private PermissionsPresenter permissionsPresenter() {
      return injectPermissionsPresenter(PermissionsPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Activity, context and preference manager are set in that order after construction, each
     * taken straight from a module on every call.
     */
    private PermissionsPresenter injectPermissionsPresenter(PermissionsPresenter instance) {
      PermissionsPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      PermissionsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      PermissionsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Same construction as the permissions presenter: a new data manager goes to the constructor
     * and the rest follow as members.
     */
    private SlidePresenter slidePresenter() {
      return injectSlidePresenter(SlidePresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Receives activity, context and preference manager; of these, only the preference manager
     * comes from the parent's module.
     */
    private SlidePresenter injectSlidePresenter(SlidePresenter instance) {
      SlidePresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      SlidePresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      SlidePresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Gets a fresh data manager through its constructor, so each registration screen injection
     * also builds a new manager.
     */
    private RegisterPresenter registerPresenter() {
      return injectRegisterPresenter(RegisterPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Here context is set before activity, the reverse of the permissions and slide presenters.
     */
    private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
      RegisterPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      RegisterPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      RegisterPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * No constructor dependencies, so the menu screen's presenter never causes a data manager or
     * RetrofitService to be built.
     */
    private MenuPresenter menuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance());
    }

    /**
     * Gets context and preference manager only; no activity is injected into this presenter.
     */
    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      MenuPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      MenuPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Built with a data manager, yet only activity and context follow as members; no preference
     * manager is set.
     */
    private FeaturesPresenter featuresPresenter() {
      return injectFeaturesPresenter(FeaturesPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * The activity comes from the ActivityModule, so it is the one this child was opened with.
     */
    private FeaturesPresenter injectFeaturesPresenter(FeaturesPresenter instance) {
      FeaturesPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      FeaturesPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Takes a data manager, but context is its only member dependency.
     */
    private FAQPresenter fAQPresenter() {
      return injectFAQPresenter(FAQPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * The context here comes from the ActivityModule, not from the application-level context()
     * accessor.
     */
    private FAQPresenter injectFAQPresenter(FAQPresenter instance) {
      FAQPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * No data manager; the settings presenter gets only module-provided members.
     */
    private SettingsPresenter settingsPresenter() {
      return injectSettingsPresenter(SettingsPresenter_Factory.newInstance());
    }

    /**
     * Context from the activity module and preference manager from the application module.
     */
    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
      SettingsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      SettingsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Same dependencies as the FAQ presenter: a constructor data manager plus context.
     */
    private ResponsePresenter responsePresenter() {
      return injectResponsePresenter(ResponsePresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Only the context is set after construction.
     */
    private ResponsePresenter injectResponsePresenter(ResponsePresenter instance) {
      ResponsePresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Built around a new data manager, then given context and preference manager.
     */
    private RankingPresenter rankingPresenter() {
      return injectRankingPresenter(RankingPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * No activity is injected into this presenter.
     */
    private RankingPresenter injectRankingPresenter(RankingPresenter instance) {
      RankingPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      RankingPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Same dependency shape as the ranking presenter: data manager in the constructor, context and
     * preferences as members.
     */
    private QuestionnairePresenter questionnairePresenter() {
      return injectQuestionnairePresenter(QuestionnairePresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Context first, then preference manager.
     */
    private QuestionnairePresenter injectQuestionnairePresenter(QuestionnairePresenter instance) {
      QuestionnairePresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      QuestionnairePresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Each comments screen injection creates its own data manager through this call.
     */
    private CommentsPresenter commentsPresenter() {
      return injectCommentsPresenter(CommentsPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Context and preference manager only.
     */
    private CommentsPresenter injectCommentsPresenter(CommentsPresenter instance) {
      CommentsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      CommentsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Gets a data manager plus all three of context, activity and preference manager.
     */
    private VerifyPresenter verifyPresenter() {
      return injectVerifyPresenter(VerifyPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Context is set before activity here, the reverse of the permissions and slide presenters.
     */
    private VerifyPresenter injectVerifyPresenter(VerifyPresenter instance) {
      VerifyPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      VerifyPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      VerifyPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * No constructor dependencies; the introduction presenter receives only a context.
     */
    private IntroductionScreenPresenter introductionScreenPresenter() {
      return injectIntroductionScreenPresenter(IntroductionScreenPresenter_Factory.newInstance());
    }

    /**
     * Context comes from the ActivityModule on each call.
     */
    private IntroductionScreenPresenter injectIntroductionScreenPresenter(
        IntroductionScreenPresenter instance) {
      IntroductionScreenPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Each guide screen has its own presenter type, and each takes only a context, so none of the
     * four builds a data manager.
     */
    private GuideScreen1Presenter guideScreen1Presenter() {
      return injectGuideScreen1Presenter(GuideScreen1Presenter_Factory.newInstance());
    }

    /**
     * Only the activity-module context is injected.
     */
    private GuideScreen1Presenter injectGuideScreen1Presenter(GuideScreen1Presenter instance) {
      GuideScreen1Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Same single-context dependency as the first guide screen.
     */
    private GuideScreen2Presenter guideScreen2Presenter() {
      return injectGuideScreen2Presenter(GuideScreen2Presenter_Factory.newInstance());
    }

    /**
     * Only the context is set.
     */
    private GuideScreen2Presenter injectGuideScreen2Presenter(GuideScreen2Presenter instance) {
      GuideScreen2Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Like the other guide presenters, no network-related objects are created here.
     */
    private GuideScreen3Presenter guideScreen3Presenter() {
      return injectGuideScreen3Presenter(GuideScreen3Presenter_Factory.newInstance());
    }

    /**
     * Only the context is set.
     */
    private GuideScreen3Presenter injectGuideScreen3Presenter(GuideScreen3Presenter instance) {
      GuideScreen3Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Last of the four guide presenters, with the same single-context dependency.
     */
    private GuideScreen4Presenter guideScreen4Presenter() {
      return injectGuideScreen4Presenter(GuideScreen4Presenter_Factory.newInstance());
    }

    /**
     * Only the context is set.
     */
    private GuideScreen4Presenter injectGuideScreen4Presenter(GuideScreen4Presenter instance) {
      GuideScreen4Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Built with a data manager and then given context, activity and preference manager.
     */
    private MoreOptionsPresenter moreOptionsPresenter() {
      return injectMoreOptionsPresenter(MoreOptionsPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Context, then activity, then preference manager; the same preference manager source is also
     * used for the fragment itself.
     */
    private MoreOptionsPresenter injectMoreOptionsPresenter(MoreOptionsPresenter instance) {
      MoreOptionsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      MoreOptionsPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      MoreOptionsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Keypad presenter gets a new data manager through its constructor on every keypad injection.
     */
    private KeypadPresenter keypadPresenter() {
      return injectKeypadPresenter(KeypadPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Activity first, then context and preference manager.
     */
    private KeypadPresenter injectKeypadPresenter(KeypadPresenter instance) {
      KeypadPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      KeypadPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      KeypadPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * No constructor dependencies; receives only a context.
     */
    private Feature2Presenter feature2Presenter() {
      return injectFeature2Presenter(Feature2Presenter_Factory.newInstance());
    }

    /**
     * Only the context is set.
     */
    private Feature2Presenter injectFeature2Presenter(Feature2Presenter instance) {
      Feature2Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Same single-context dependency as the Feature2 presenter.
     */
    private Feature3Presenter feature3Presenter() {
      return injectFeature3Presenter(Feature3Presenter_Factory.newInstance());
    }

    /**
     * Only the context is set.
     */
    private Feature3Presenter injectFeature3Presenter(Feature3Presenter instance) {
      Feature3Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Built around a fresh data manager; of all the presenters here, it is the only one that also
     * needs Gson.
     */
    private ContactsPresenter contactsPresenter() {
      return injectContactsPresenter(ContactsPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Gson is obtained from the ApplicationModule on each call with no caching in this class,
     * after context, activity and preference manager.
     */
    private ContactsPresenter injectContactsPresenter(ContactsPresenter instance) {
      ContactsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      ContactsPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      ContactsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      ContactsPresenter_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Gets its own data manager, separate from the one the contacts presenter receives even within
     * the same child.
     */
    private FavoritesPresenter favoritesPresenter() {
      return injectFavoritesPresenter(FavoritesPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Activity, preference manager, then context.
     */
    private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter instance) {
      FavoritesPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      FavoritesPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      FavoritesPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Built with a new data manager on each recent-calls injection.
     */
    private RecentCallsPresenter recentCallsPresenter() {
      return injectRecentCallsPresenter(RecentCallsPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Same member order as the favorites presenter: activity, preference manager, context.
     */
    private RecentCallsPresenter injectRecentCallsPresenter(RecentCallsPresenter instance) {
      RecentCallsPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      RecentCallsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      RecentCallsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * No constructor dependencies; receives only a context.
     */
    private PermissionsScreen1Presenter permissionsScreen1Presenter() {
      return injectPermissionsScreen1Presenter(PermissionsScreen1Presenter_Factory.newInstance());
    }

    /**
     * Only the context is set.
     */
    private PermissionsScreen1Presenter injectPermissionsScreen1Presenter(
        PermissionsScreen1Presenter instance) {
      PermissionsScreen1Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Like the first permissions screen presenter, it builds no data manager.
     */
    private PermissionsScreen2Presenter permissionsScreen2Presenter() {
      return injectPermissionsScreen2Presenter(PermissionsScreen2Presenter_Factory.newInstance());
    }

    /**
     * Only the context is set.
     */
    private PermissionsScreen2Presenter injectPermissionsScreen2Presenter(
        PermissionsScreen2Presenter instance) {
      PermissionsScreen2Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Public entry point; the injector's return value is discarded because the caller already
     * holds the instance. Calling it twice replaces the presenter field with a second, new
     * presenter.
     */
    @Override
    public void inject(SplashActivity splash) {
      injectSplashActivity(splash);
    }

    /**
     * Only the presenter is set; unlike the other activities here, the splash screen receives no
     * font helper.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
      return instance;
    }

    /**
     * Delegates to the private injector, which builds a presenter and data manager for this
     * activity.
     */
    @Override
    public void inject(PermissionsActivity permissionsActivity) {
      injectPermissionsActivity(permissionsActivity);
    }

    /**
     * The presenter and its data manager are built before the font helper is requested.
     */
    private PermissionsActivity injectPermissionsActivity(PermissionsActivity instance) {
      PermissionsActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenter());
      PermissionsActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the slide activity's fields.
     */
    @Override
    public void inject(SlideActivity slideActivity) {
      injectSlideActivity(slideActivity);
    }

    /**
     * Presenter first, then a font helper from the activity module.
     */
    private SlideActivity injectSlideActivity(SlideActivity instance) {
      SlideActivity_MembersInjector.injectSlidePresenter(instance, slidePresenter());
      SlideActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector, which sets four members on the registration activity.
     */
    @Override
    public void inject(RegisterActivity registerActivity) {
      injectRegisterActivity(registerActivity);
    }

    /**
     * Context is set on the activity before its presenter and data manager are built; the
     * preference manager is set last.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      RegisterActivity_MembersInjector.injectRegisterPresenter(instance, registerPresenter());
      RegisterActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      RegisterActivity_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the menu activity's fields.
     */
    @Override
    public void inject(MenuActivity menuActivity) {
      injectMenuActivity(menuActivity);
    }

    /**
     * The menu presenter needs no data manager, so injecting this activity builds no network
     * objects.
     */
    private MenuActivity injectMenuActivity(MenuActivity instance) {
      MenuActivity_MembersInjector.injectPresenter(instance, menuPresenter());
      MenuActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the features activity's fields.
     */
    @Override
    public void inject(FeaturesActivity featuresActivity) {
      injectFeaturesActivity(featuresActivity);
    }

    /**
     * Presenter plus font helper.
     */
    private FeaturesActivity injectFeaturesActivity(FeaturesActivity instance) {
      FeaturesActivity_MembersInjector.injectFeaturesPresenter(instance, featuresPresenter());
      FeaturesActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the FAQ activity's fields.
     */
    @Override
    public void inject(FAQActivity faqActivity) {
      injectFAQActivity(faqActivity);
    }

    /**
     * Builds a FAQ presenter with its own data manager, then sets the font helper.
     */
    private FAQActivity injectFAQActivity(FAQActivity instance) {
      FAQActivity_MembersInjector.injectPresenter(instance, fAQPresenter());
      FAQActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the settings activity's fields.
     */
    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    /**
     * The settings presenter has no data manager, so only module values are requested.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the response activity's fields.
     */
    @Override
    public void inject(ResponseActivity responseActivity) {
      injectResponseActivity(responseActivity);
    }

    /**
     * Presenter with a new data manager, then a font helper.
     */
    private ResponseActivity injectResponseActivity(ResponseActivity instance) {
      ResponseActivity_MembersInjector.injectPresenter(instance, responsePresenter());
      ResponseActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the ranking activity's fields.
     */
    @Override
    public void inject(RankingActivity rankingActivity) {
      injectRankingActivity(rankingActivity);
    }

    /**
     * Presenter plus font helper.
     */
    private RankingActivity injectRankingActivity(RankingActivity instance) {
      RankingActivity_MembersInjector.injectPresenter(instance, rankingPresenter());
      RankingActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the questionnaire activity's fields.
     */
    @Override
    public void inject(QuestionnaireActivity questionnaireActivity) {
      injectQuestionnaireActivity(questionnaireActivity);
    }

    /**
     * Presenter plus font helper.
     */
    private QuestionnaireActivity injectQuestionnaireActivity(QuestionnaireActivity instance) {
      QuestionnaireActivity_MembersInjector.injectPresenter(instance, questionnairePresenter());
      QuestionnaireActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the comments activity's fields.
     */
    @Override
    public void inject(CommentsActivity commentsActivity) {
      injectCommentsActivity(commentsActivity);
    }

    /**
     * Presenter plus font helper.
     */
    private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
      CommentsActivity_MembersInjector.injectPresenter(instance, commentsPresenter());
      CommentsActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the verification activity's fields.
     */
    @Override
    public void inject(VerifyActivity verifyActivity) {
      injectVerifyActivity(verifyActivity);
    }

    /**
     * The activity gets the preference manager directly as well as through its presenter; each
     * comes from a separate module call.
     */
    private VerifyActivity injectVerifyActivity(VerifyActivity instance) {
      VerifyActivity_MembersInjector.injectVerifyPresenter(instance, verifyPresenter());
      VerifyActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      VerifyActivity_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Fragments are injected through the same child as their host activity, so they see that
     * activity's ActivityModule.
     */
    @Override
    public void inject(IntroductionScreenFragment introductionScreenFragment) {
      injectIntroductionScreenFragment(introductionScreenFragment);
    }

    /**
     * Presenter plus font helper; no data manager is involved.
     */
    private IntroductionScreenFragment injectIntroductionScreenFragment(
        IntroductionScreenFragment instance) {
      IntroductionScreenFragment_MembersInjector.injectIntroductionScreenPresenter(instance, introductionScreenPresenter());
      IntroductionScreenFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the first guide fragment's fields.
     */
    @Override
    public void inject(GuideScreen1Fragment guideScreen1Fragment) {
      injectGuideScreen1Fragment(guideScreen1Fragment);
    }

    /**
     * Presenter plus font helper.
     */
    private GuideScreen1Fragment injectGuideScreen1Fragment(GuideScreen1Fragment instance) {
      GuideScreen1Fragment_MembersInjector.injectGuideScreen1Presenter(instance, guideScreen1Presenter());
      GuideScreen1Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the second guide fragment's fields.
     */
    @Override
    public void inject(GuideScreen2Fragment guideScreen2Fragment) {
      injectGuideScreen2Fragment(guideScreen2Fragment);
    }

    /**
     * Presenter plus font helper.
     */
    private GuideScreen2Fragment injectGuideScreen2Fragment(GuideScreen2Fragment instance) {
      GuideScreen2Fragment_MembersInjector.injectGuideScreen2Presenter(instance, guideScreen2Presenter());
      GuideScreen2Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the third guide fragment's fields.
     */
    @Override
    public void inject(GuideScreen3Fragment guideScreen3Fragment) {
      injectGuideScreen3Fragment(guideScreen3Fragment);
    }

    /**
     * Presenter plus font helper.
     */
    private GuideScreen3Fragment injectGuideScreen3Fragment(GuideScreen3Fragment instance) {
      GuideScreen3Fragment_MembersInjector.injectGuideScreen3Presenter(instance, guideScreen3Presenter());
      GuideScreen3Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the fourth guide fragment's fields.
     */
    @Override
    public void inject(GuideScreen4Fragment guideScreen4Fragment) {
      injectGuideScreen4Fragment(guideScreen4Fragment);
    }

    /**
     * Presenter plus font helper.
     */
    private GuideScreen4Fragment injectGuideScreen4Fragment(GuideScreen4Fragment instance) {
      GuideScreen4Fragment_MembersInjector.injectGuideScreen4Presenter(instance, guideScreen4Presenter());
      GuideScreen4Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the more-options fragment's fields.
     */
    @Override
    public void inject(MoreOptionsFragment moreOptionsFragment) {
      injectMoreOptionsFragment(moreOptionsFragment);
    }

    /**
     * Sets presenter, preference manager and font helper on the fragment; the presenter is built
     * first, so its data manager exists before the fragment's own members are set.
     */
    private MoreOptionsFragment injectMoreOptionsFragment(MoreOptionsFragment instance) {
      MoreOptionsFragment_MembersInjector.injectMoreOptionsPresenter(instance, moreOptionsPresenter());
      MoreOptionsFragment_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      MoreOptionsFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the keypad fragment's fields.
     */
    @Override
    public void inject(KeypadFragment keypadFragment) {
      injectKeypadFragment(keypadFragment);
    }

    /**
     * Presenter with a new data manager, then the font helper.
     */
    private KeypadFragment injectKeypadFragment(KeypadFragment instance) {
      KeypadFragment_MembersInjector.injectKeypadPresenter(instance, keypadPresenter());
      KeypadFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the Feature2 fragment's fields.
     */
    @Override
    public void inject(Feature2Fragment feature2Fragment) {
      injectFeature2Fragment(feature2Fragment);
    }

    /**
     * Presenter plus font helper.
     */
    private Feature2Fragment injectFeature2Fragment(Feature2Fragment instance) {
      Feature2Fragment_MembersInjector.injectFeature2Presenter(instance, feature2Presenter());
      Feature2Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the Feature3 fragment's fields.
     */
    @Override
    public void inject(Feature3Fragment feature3Fragment) {
      injectFeature3Fragment(feature3Fragment);
    }

    /**
     * Presenter plus font helper.
     */
    private Feature3Fragment injectFeature3Fragment(Feature3Fragment instance) {
      Feature3Fragment_MembersInjector.injectFeature3Presenter(instance, feature3Presenter());
      Feature3Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the contacts fragment's fields.
     */
    @Override
    public void inject(ContactsFragment contactsFragment) {
      injectContactsFragment(contactsFragment);
    }

    /**
     * The contacts presenter, with its Gson and data manager, is built first, then the font
     * helper.
     */
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      ContactsFragment_MembersInjector.injectPresenter(instance, contactsPresenter());
      ContactsFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the favorites fragment's fields.
     */
    @Override
    public void inject(FavoritesFragment favoritesFragment) {
      injectFavoritesFragment(favoritesFragment);
    }

    /**
     * Presenter plus font helper.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectPresenter(instance, favoritesPresenter());
      FavoritesFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the dialog fragment's fields.
     */
    @Override
    public void inject(PhoneListDialogFragment phoneListDialogFragment) {
      injectPhoneListDialogFragment(phoneListDialogFragment);
    }

    /**
     * The dialog gets only a font helper; no presenter or data manager is built for it.
     */
    private PhoneListDialogFragment injectPhoneListDialogFragment(
        PhoneListDialogFragment instance) {
      PhoneListDialogFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the recent-calls fragment's fields.
     */
    @Override
    public void inject(RecentCallsFragment recentCallsFragment) {
      injectRecentCallsFragment(recentCallsFragment);
    }

    /**
     * Presenter plus font helper.
     */
    private RecentCallsFragment injectRecentCallsFragment(RecentCallsFragment instance) {
      RecentCallsFragment_MembersInjector.injectPresenter(instance, recentCallsPresenter());
      RecentCallsFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the first permissions screen fragment's fields.
     */
    @Override
    public void inject(PermissionsScreen1Fragment permissionsScreen1Fragment) {
      injectPermissionsScreen1Fragment(permissionsScreen1Fragment);
    }

    /**
     * Presenter plus font helper.
     */
    private PermissionsScreen1Fragment injectPermissionsScreen1Fragment(
        PermissionsScreen1Fragment instance) {
      PermissionsScreen1Fragment_MembersInjector.injectPermissionsScreen1Presenter(instance, permissionsScreen1Presenter());
      PermissionsScreen1Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Delegates to the private injector that fills the second permissions screen fragment's
     * fields.
     */
    @Override
    public void inject(PermissionsScreen2Fragment permissionsScreen2Fragment) {
      injectPermissionsScreen2Fragment(permissionsScreen2Fragment);
    }

    /**
     * Presenter plus font helper; like the first permissions screen fragment, it builds no data
     * manager.
     */
    private PermissionsScreen2Fragment injectPermissionsScreen2Fragment(
        PermissionsScreen2Fragment instance) {
      PermissionsScreen2Fragment_MembersInjector.injectPermissionsScreen2Presenter(instance, permissionsScreen2Presenter());
      PermissionsScreen2Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }
  }
}
