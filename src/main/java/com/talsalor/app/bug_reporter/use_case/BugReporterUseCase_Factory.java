/*
 * Assembles a BugReporterUseCase from six dependencies. The constructor only stores the providers,
 * and no dependency is fetched until get() runs. get() then calls each provider once, in the
 * constructor's parameter order, and passes the results to newInstance. The static create wraps
 * providers in a factory, while the static newInstance builds the use case directly from ready
 * objects.
 */
package com.talsalor.app.bug_reporter.use_case;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.bug_reporter.repository.BugReporterRepository;
import com.talsalor.app.so.TrackConnectedSocketsRepository;
import com.talsalor.app.socket.usecase.SocketConnection;
import com.talsalor.app.spotify.auth.usecase.AuthorizeSpotifyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BugReporterUseCase_Factory implements Factory<BugReporterUseCase> {
  private final Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider;

  private final Provider<BugReporterRepository> bugReporterRepositoryProvider;

  /**
   * This provider and the next one have the same TrackConnectedSocketsRepository type, so only
   * their position tells them apart; swapping them in any call would compile and silently mix them
   * up.
   */
  private final Provider<TrackConnectedSocketsRepository> connectedUserSocketsRepositoryProvider;

  private final Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<SocketConnection> socketConnectionProvider;

  public BugReporterUseCase_Factory(Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> connectedUserSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SocketConnection> socketConnectionProvider) {
    this.authorizeSpotifyUseCaseProvider = authorizeSpotifyUseCaseProvider;
    this.bugReporterRepositoryProvider = bugReporterRepositoryProvider;
    this.connectedUserSocketsRepositoryProvider = connectedUserSocketsRepositoryProvider;
    this.trackConnectedSocketsRepositoryProvider = trackConnectedSocketsRepositoryProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.socketConnectionProvider = socketConnectionProvider;
  }

  @Override
  public BugReporterUseCase get() {
    // The arguments must follow the constructor's parameter order, and a swap of the third and
    // fourth is not caught at compile time because they share a type. Each provider's get() runs
    // on every call, so whether instances are shared depends on the providers passed in.
    return newInstance(authorizeSpotifyUseCaseProvider.get(), bugReporterRepositoryProvider.get(), connectedUserSocketsRepositoryProvider.get(), trackConnectedSocketsRepositoryProvider.get(), myAccountUseCaseProvider.get(), socketConnectionProvider.get());
  }

  public static BugReporterUseCase_Factory create(
      Provider<AuthorizeSpotifyUseCase> authorizeSpotifyUseCaseProvider,
      Provider<BugReporterRepository> bugReporterRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> connectedUserSocketsRepositoryProvider,
      Provider<TrackConnectedSocketsRepository> trackConnectedSocketsRepositoryProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<SocketConnection> socketConnectionProvider) {
    return new BugReporterUseCase_Factory(authorizeSpotifyUseCaseProvider, bugReporterRepositoryProvider, connectedUserSocketsRepositoryProvider, trackConnectedSocketsRepositoryProvider, myAccountUseCaseProvider, socketConnectionProvider);
  }

  public static BugReporterUseCase newInstance(AuthorizeSpotifyUseCase authorizeSpotifyUseCase,
      BugReporterRepository bugReporterRepository,
      TrackConnectedSocketsRepository connectedUserSocketsRepository,
      TrackConnectedSocketsRepository trackConnectedSocketsRepository,
      MyAccountUseCase myAccountUseCase, SocketConnection socketConnection) {
    // Calls the constructor directly with no member injection afterwards, so the use case is
    // complete once this returns.
    return new BugReporterUseCase(authorizeSpotifyUseCase, bugReporterRepository, connectedUserSocketsRepository, trackConnectedSocketsRepository, myAccountUseCase, socketConnection);
  }
}
