/*
 * Feature identifiers that ChatModule switches off on the XmlPullParser factory before it creates
 * a parser.
 */
package com.talsalor.app.chat.module

internal const val EXTERNAL_GENERAL_ENTITIES_FEATURE_URL = "http://xmlpull.org/v1/doc/features.html#external-general-entities"
internal const val EXTERNAL_PARAMETER_ENTITIES_FEATURE_URL = "http://xmlpull.org/v1/doc/features.html#external-parameter-entities"
