/*
 * Names the credentials flow a screen serves; the screen-info factories tag each screen with one
 * of these values.
 */
package com.talsalor.app.auth.model.business

enum class CredentialsType { LOGIN, SIGNUP, FORGOT_PASSWORD }
