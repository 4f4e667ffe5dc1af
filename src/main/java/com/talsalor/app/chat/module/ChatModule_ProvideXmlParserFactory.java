/*
 * Supplies the XML pull parser by delegating to the provideXmlParser() method of
 * ChatModule.INSTANCE, through one shared factory object.
 */
package com.talsalor.app.chat.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.xmlpull.v1.XmlPullParser;

public final class ChatModule_ProvideXmlParserFactory implements Factory<XmlPullParser> {
  @Override
  public XmlPullParser get() {
    return provideXmlParser();
  }

  public static ChatModule_ProvideXmlParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method again on each call and throws NullPointerException if it returns null,
   * so a null parser is never injected.
   */
  public static XmlPullParser provideXmlParser() {
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideXmlParser());
  }

  private static final class InstanceHolder {
    static final ChatModule_ProvideXmlParserFactory INSTANCE = new ChatModule_ProvideXmlParserFactory();
  }
}
