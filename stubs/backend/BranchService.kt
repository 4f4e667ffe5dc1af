// Replacement of Branch's link service: the part of Branch's API that the Branch SDK's sessions call (v1/install at
// the app's first start, v1/open after), at the setting talsalor.branchUrl, which the app hands to Branch.setAPIUrl.
// The SDK takes only an https address, so the service has its own loopback port with TLS, under a certificate made at
// start that this JVM's HttpsURLConnection (the SDK's client) is set to trust. Both ends use Conscrypt, Robolectric's
// TLS provider: the JDK's own TLS classes fail to start once Robolectric has put Conscrypt first.
// A session that the app opened with a link that the backend handed out (a share link, see ReplacementBackend.share)
// gets that link's data, as Branch's server answers for its links: the app reads its deepLink key
// (deep_link/branch_io/usecase/BranchioDeepLinkUseCase); any other session gets no link.
package backend

import com.squareup.moshi.Moshi
import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Date
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import javax.security.auth.x500.X500Principal
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.asn1.x509.GeneralName
import org.bouncycastle.asn1.x509.GeneralNames
import org.bouncycastle.x509.X509V3CertificateGenerator
import org.conscrypt.Conscrypt

/** Branch's service for the links that [linkId] knows (their ids; null for any other link). */
class BranchService(private val linkId: (String) -> Long?) : AutoCloseable {
    private val server = MockWebServer()
    val url: String get() = "https://127.0.0.1:${server.port}/"
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    fun start() {
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        @Suppress("DEPRECATION") val certificate = X509V3CertificateGenerator().apply {
            setSerialNumber(BigInteger.ONE)
            setIssuerDN(X500Principal("CN=127.0.0.1"))
            setSubjectDN(X500Principal("CN=127.0.0.1"))
            setNotBefore(Date(System.currentTimeMillis() - 86_400_000))
            setNotAfter(Date(System.currentTimeMillis() + 86_400_000))
            setPublicKey(keys.public)
            setSignatureAlgorithm("SHA256withECDSA")
            addExtension(Extension.subjectAlternativeName, false, GeneralNames(GeneralName(GeneralName.iPAddress, "127.0.0.1")))
        }.generate(keys.private)
        val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setKeyEntry("branch", keys.private, CharArray(0), arrayOf(certificate))
        }
        val tls = Conscrypt.newProvider()
        val ownKey = KeyManagerFactory.getInstance("PKIX", tls).apply { init(store, CharArray(0)) }
        val trusted = object : X509TrustManager {
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                if (!chain[0].encoded.contentEquals(certificate.encoded)) throw CertificateException("not the Branch service's certificate")
            }
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = throw CertificateException()
            override fun getAcceptedIssuers() = arrayOf(certificate)
        }
        server.useHttps(SSLContext.getInstance("TLS", tls).apply { init(ownKey.keyManagers, null, null) }.socketFactory, false)
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS", tls).apply { init(null, arrayOf(trusted), null) }.socketFactory)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = session(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    /** A session's start: the link that the app was opened with comes as android_app_link_url. */
    private fun session(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty().trim('/')
        if (path != "v1/install" && path != "v1/open") return MockResponse().setResponseCode(404)
        val sent = json.fromJson(request.body.readUtf8()) as Map<*, *>
        val link = sent["android_app_link_url"] as String?
        val id = link?.let(linkId)
        val data = mutableMapOf<String, Any?>("+clicked_branch_link" to (id != null), "+is_first_session" to (path == "v1/install"))
        if (id != null) data += mapOf("~id" to id, "+click_timestamp" to System.currentTimeMillis() / 1000, "~referring_link" to link, "deepLink" to link)
        val token = UUID.randomUUID().toString()
        return MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(mapOf("session_id" to token,
            "randomized_bundle_token" to token, "randomized_device_token" to token,
            "link" to "https://share.talsalor.com/?%24randomized_bundle_token=$token", "data" to json.toJson(data))))
    }

    override fun close() = server.shutdown()
}
