/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and returns the ciphertext as Base64,
 * falling back to the plain input if anything throws. The key and IV are both built lazily from
 * the bytes of the same constant and reused across calls.
 */
package com.talsalor.app.shared.use_case

import android.os.Build
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class EncryptionUseCase @Inject constructor() {

    companion object {
        private const val algorithm: String = "AES"
        private const val transformation: String = "AES/CBC/PKCS5PADDING"
        private const val password: String = "YOUR_AES_KEY_16B"
    }

    private val key: SecretKeySpec by lazy {
        SecretKeySpec(password.toByteArray(), algorithm)
    }

    private val iv: IvParameterSpec by lazy {
        IvParameterSpec(password.toByteArray())
    }

    fun encrypt(input: String): String {
        return try {
            val data = input.toByteArray()
            // Gets a new Cipher on each call, because a Cipher keeps state between init and
            // doFinal.
            val encVal = Cipher.getInstance(transformation).run {
                init(Cipher.ENCRYPT_MODE, key, this@EncryptionUseCase.iv)
                doFinal(data)
            }
            when {
                // java.util.Base64 needs API 26. Below that, the Android encoder with NO_WRAP
                // gives the same single-line output.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                    Base64.getEncoder().encodeToString(encVal)

                else -> android.util.Base64.encodeToString(encVal, android.util.Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            input // Don't crash the app, just return the unencrypted input
        }
    }
}
