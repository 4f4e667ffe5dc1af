/*
 * Fills seven dependency fields on an existing LaunchNavigationActivity: a token store, a remote
 * config manager, two deep link use cases plus a deep link action builder, analytics logging and
 * auth migration. The constructor or create captures the providers, and nothing is resolved until
 * injectMembers runs. That method pulls one value from each provider and passes it to a matching
 * static setter. Each setter writes its field directly, so those fields must be accessible from
 * this package rather than private.
 */
package com.talsalor.app.launch;

import com.talsalor.app.analytics.use_case.AnalyticsEventLoggingUseCase;
import com.talsalor.app.deep_link.branch_io.usecase.BranchioDeepLinkUseCase;
import com.talsalor.app.deep_link.usecase.DeepLinkActionBuilderUseCase;
import com.talsalor.app.deep_link.usecase.DeepLinkActionUseCase;
import com.talsalor.app.migration.usecase.AuthMigrationUseCase;
import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager;
import com.talsalor.app.shared.store.TokenDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.InjectedFieldSignature;

public final class LaunchNavigationActivity_MembersInjector implements MembersInjector<LaunchNavigationActivity> {
  /**
   * Like the six providers below, this is held unresolved until injectMembers calls get() on it.
   */
  private final Provider<TokenDataStore> tokenDataStoreProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<BranchioDeepLinkUseCase> branchioDeepLinkUseCaseProvider;

  private final Provider<DeepLinkActionBuilderUseCase> deepLinkActionBuilderUseCaseProvider;

  private final Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider;

  private final Provider<AnalyticsEventLoggingUseCase> analyticsEventLoggingUseCaseProvider;

  private final Provider<AuthMigrationUseCase> authMigrationUseCaseProvider;

  /**
   * Only stores the providers and creates no dependency, so building this injector cannot fail
   * because of a provider.
   */
  public LaunchNavigationActivity_MembersInjector(Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<BranchioDeepLinkUseCase> branchioDeepLinkUseCaseProvider,
      Provider<DeepLinkActionBuilderUseCase> deepLinkActionBuilderUseCaseProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<AnalyticsEventLoggingUseCase> analyticsEventLoggingUseCaseProvider,
      Provider<AuthMigrationUseCase> authMigrationUseCaseProvider) {
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.branchioDeepLinkUseCaseProvider = branchioDeepLinkUseCaseProvider;
    this.deepLinkActionBuilderUseCaseProvider = deepLinkActionBuilderUseCaseProvider;
    this.deepLinkActionUseCaseProvider = deepLinkActionUseCaseProvider;
    this.analyticsEventLoggingUseCaseProvider = analyticsEventLoggingUseCaseProvider;
    this.authMigrationUseCaseProvider = authMigrationUseCaseProvider;
  }

  /**
   * Returns the new injector typed as MembersInjector, so callers need not depend on this concrete
   * class.
   */
  public static MembersInjector<LaunchNavigationActivity> create(
      Provider<TokenDataStore> tokenDataStoreProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<BranchioDeepLinkUseCase> branchioDeepLinkUseCaseProvider,
      Provider<DeepLinkActionBuilderUseCase> deepLinkActionBuilderUseCaseProvider,
      Provider<DeepLinkActionUseCase> deepLinkActionUseCaseProvider,
      Provider<AnalyticsEventLoggingUseCase> analyticsEventLoggingUseCaseProvider,
      Provider<AuthMigrationUseCase> authMigrationUseCaseProvider) {
    return new LaunchNavigationActivity_MembersInjector(tokenDataStoreProvider, firebaseRemoteConfigManagerProvider, branchioDeepLinkUseCaseProvider, deepLinkActionBuilderUseCaseProvider, deepLinkActionUseCaseProvider, analyticsEventLoggingUseCaseProvider, authMigrationUseCaseProvider);
  }

  @Override
  public void injectMembers(LaunchNavigationActivity instance) {
    // Fields are resolved and assigned in declaration order; if any provider throws, the fields
    // after it are left untouched, while the earlier ones are already set.
    injectTokenDataStore(instance, tokenDataStoreProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
    // Nothing here makes one use case depend on another, so this order matters only when a
    // provider fails partway through.
    injectBranchioDeepLinkUseCase(instance, branchioDeepLinkUseCaseProvider.get());
    injectDeepLinkActionBuilderUseCase(instance, deepLinkActionBuilderUseCaseProvider.get());
    injectDeepLinkActionUseCase(instance, deepLinkActionUseCaseProvider.get());
    injectAnalyticsEventLoggingUseCase(instance, analyticsEventLoggingUseCaseProvider.get());
    // Auth migration is assigned last, so a failure in any earlier provider leaves it unassigned
    // by this call.
    injectAuthMigrationUseCase(instance, authMigrationUseCaseProvider.get());
  }

  /**
   * Each setter is public and static, so one field can be assigned on its own without the other
   * six; the annotation names the target field by its fully qualified path.
   */
  @InjectedFieldSignature("com.talsalor.app.launch.LaunchNavigationActivity.tokenDataStore")
  public static void injectTokenDataStore(LaunchNavigationActivity instance,
      TokenDataStore tokenDataStore) {
    // Plain assignment with no checks: a null value is stored as is, and a second call overwrites
    // the first.
    instance.tokenDataStore = tokenDataStore;
  }

  @InjectedFieldSignature("com.talsalor.app.launch.LaunchNavigationActivity.firebaseRemoteConfigManager")
  public static void injectFirebaseRemoteConfigManager(LaunchNavigationActivity instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  @InjectedFieldSignature("com.talsalor.app.launch.LaunchNavigationActivity.branchioDeepLinkUseCase")
  public static void injectBranchioDeepLinkUseCase(LaunchNavigationActivity instance,
      BranchioDeepLinkUseCase branchioDeepLinkUseCase) {
    instance.branchioDeepLinkUseCase = branchioDeepLinkUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.launch.LaunchNavigationActivity.deepLinkActionBuilderUseCase")
  public static void injectDeepLinkActionBuilderUseCase(LaunchNavigationActivity instance,
      DeepLinkActionBuilderUseCase deepLinkActionBuilderUseCase) {
    instance.deepLinkActionBuilderUseCase = deepLinkActionBuilderUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.launch.LaunchNavigationActivity.deepLinkActionUseCase")
  public static void injectDeepLinkActionUseCase(LaunchNavigationActivity instance,
      DeepLinkActionUseCase deepLinkActionUseCase) {
    instance.deepLinkActionUseCase = deepLinkActionUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.launch.LaunchNavigationActivity.analyticsEventLoggingUseCase")
  public static void injectAnalyticsEventLoggingUseCase(LaunchNavigationActivity instance,
      AnalyticsEventLoggingUseCase analyticsEventLoggingUseCase) {
    instance.analyticsEventLoggingUseCase = analyticsEventLoggingUseCase;
  }

  @InjectedFieldSignature("com.talsalor.app.launch.LaunchNavigationActivity.authMigrationUseCase")
  public static void injectAuthMigrationUseCase(LaunchNavigationActivity instance,
      AuthMigrationUseCase authMigrationUseCase) {
    // This is the last of the seven setters. Adding a field to the activity needs a new provider
    // field, a new constructor and create parameter, a call in injectMembers and a setter like
    // this one.
    instance.authMigrationUseCase = authMigrationUseCase;
  }
}
