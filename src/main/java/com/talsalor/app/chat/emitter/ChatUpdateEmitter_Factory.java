/*
 * Builds ChatUpdateEmitter objects from seven providers: the all-access and account use cases, the
 * two chat flow holders, the release-party repository, an XML pull parser and the image preload
 * use case. The constructor and create() only store the providers, and no dependency is fetched
 * until get() runs. get() then pulls one value from each provider and passes them, in constructor
 * order, to newInstance(), the only place here that calls the ChatUpdateEmitter constructor.
 * Nothing is cached, so every get() returns a new emitter.
 */
package com.talsalor.app.chat.emitter;

import com.talsalor.app.account.use_case.MyAccountUseCase;
import com.talsalor.app.allaccess.usecase.AllAccessGrantedUseCase;
import com.talsalor.app.chat.flow.ChatFlows;
import com.talsalor.app.chat.flow.ChatResponseFlows;
import com.talsalor.app.release_party.respository.ReleasePartyRepo;
import com.talsalor.app.shared.use_case.ImagePreloadUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import org.xmlpull.v1.XmlPullParser;

public final class ChatUpdateEmitter_Factory implements Factory<ChatUpdateEmitter> {
  private final Provider<AllAccessGrantedUseCase> allAccessGrantedUseCaseProvider;

  private final Provider<MyAccountUseCase> myAccountUseCaseProvider;

  private final Provider<ChatResponseFlows> chatResponseFlowsProvider;

  private final Provider<ChatFlows> chatFlowsProvider;

  private final Provider<ReleasePartyRepo> releasePartyRepoProvider;

  /**
   * The parser arrives through a provider like the other dependencies, so whether emitters share
   * one parser or each gets its own is decided by the provider passed in, not by this class.
   */
  private final Provider<XmlPullParser> xmlParserProvider;

  private final Provider<ImagePreloadUseCase> imagePreloadUseCaseProvider;

  public ChatUpdateEmitter_Factory(Provider<AllAccessGrantedUseCase> allAccessGrantedUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ChatResponseFlows> chatResponseFlowsProvider, Provider<ChatFlows> chatFlowsProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<XmlPullParser> xmlParserProvider,
      Provider<ImagePreloadUseCase> imagePreloadUseCaseProvider) {
    this.allAccessGrantedUseCaseProvider = allAccessGrantedUseCaseProvider;
    this.myAccountUseCaseProvider = myAccountUseCaseProvider;
    this.chatResponseFlowsProvider = chatResponseFlowsProvider;
    this.chatFlowsProvider = chatFlowsProvider;
    this.releasePartyRepoProvider = releasePartyRepoProvider;
    this.xmlParserProvider = xmlParserProvider;
    this.imagePreloadUseCaseProvider = imagePreloadUseCaseProvider;
  }

  /**
   * Asks the seven providers one by one in field order; if one throws, the later providers are not
   * called and no emitter is built.
   */
  @Override
  public ChatUpdateEmitter get() {
    return newInstance(allAccessGrantedUseCaseProvider.get(), myAccountUseCaseProvider.get(), chatResponseFlowsProvider.get(), chatFlowsProvider.get(), releasePartyRepoProvider.get(), xmlParserProvider.get(), imagePreloadUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor; it only wraps the providers and resolves
   * nothing yet.
   */
  public static ChatUpdateEmitter_Factory create(
      Provider<AllAccessGrantedUseCase> allAccessGrantedUseCaseProvider,
      Provider<MyAccountUseCase> myAccountUseCaseProvider,
      Provider<ChatResponseFlows> chatResponseFlowsProvider, Provider<ChatFlows> chatFlowsProvider,
      Provider<ReleasePartyRepo> releasePartyRepoProvider,
      Provider<XmlPullParser> xmlParserProvider,
      Provider<ImagePreloadUseCase> imagePreloadUseCaseProvider) {
    return new ChatUpdateEmitter_Factory(allAccessGrantedUseCaseProvider, myAccountUseCaseProvider, chatResponseFlowsProvider, chatFlowsProvider, releasePartyRepoProvider, xmlParserProvider, imagePreloadUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and hands them to the constructor in the same
   * order, so an emitter can be built without any provider, exactly as get() does after resolving
   * them.
   */
  public static ChatUpdateEmitter newInstance(AllAccessGrantedUseCase aaguc,
      MyAccountUseCase mauc, ChatResponseFlows flows, ChatFlows chatFlows, ReleasePartyRepo repo,
      XmlPullParser parser, ImagePreloadUseCase ipuc) {
    return new ChatUpdateEmitter(aaguc, mauc, flows, chatFlows, repo, parser, ipuc);
  }
}
