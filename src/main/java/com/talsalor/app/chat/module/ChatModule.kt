/*
 * Dagger module that supplies the chat layer with a ChatApi built from the injected Retrofit
 * instance and with an XmlPullParser. The parser comes from a namespace-aware factory with DOCTYPE
 * processing and both external entity features switched off. Neither provider has a scope
 * annotation, so Dagger runs the provider on every request for its type.
 */
package com.talsalor.app.chat.module

import com.talsalor.app.chat.api.ChatApi
import dagger.Module
import dagger.Provides
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import retrofit2.Retrofit

@Module
object ChatModule {

    @Provides
    fun provideChatApi(retrofit: Retrofit): ChatApi {
        // Retrofit turns the ChatApi interface's annotated methods into HTTP calls, using whatever
        // base URL and converters that Retrofit instance carries.
        return retrofit.create(ChatApi::class.java)
    }

    @Provides
    fun provideXmlParser(): XmlPullParser {
        val factory = XmlPullParserFactory.newInstance()
        factory.isNamespaceAware = true

        // Protect against XXE
        try {
            // Each feature is set in its own try block, so a factory that rejects one feature
            // still gets the remaining ones applied.
            factory.setFeature("http://xmlpull.org/v1/doc/features.html#process-docdecl", false)
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        }
        try {
            factory.setFeature(EXTERNAL_GENERAL_ENTITIES_FEATURE_URL, false)
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        }
        try {
            factory.setFeature(EXTERNAL_PARAMETER_ENTITIES_FEATURE_URL, false)
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        }

        // The parser is returned even if some setFeature calls threw.
        return factory.newPullParser()
    }

}
