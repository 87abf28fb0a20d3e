/*
 * Dagger members injector for RankingActivity. The injectMembers method draws a presenter and a
 * font helper from the providers and writes them into the activity's package-visible fields.
 * onCreate relies on those fields once getActivityComponent().inject has run.
 */
package com.miberix.dialer.ui.feedback;

import com.miberix.dialer.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<RankingPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public RankingActivity_MembersInjector(Provider<RankingPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<RankingActivity> create(
      Provider<RankingPresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new RankingActivity_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    // Each call takes fresh values from the providers, so whether activities share a presenter
    // depends on how those providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(RankingActivity instance, RankingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(RankingActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
