// Stand-in server (tests and local runs): the risk SDK's collection endpoints, with the server's own RSA key pair.
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

/**
 * {@code conf} hands out the SDK configuration with this server's public key; {@code events} unwraps the
 * AES key with the private key (RSA-OAEP SHA-256), decrypts the AES-GCM payload, gunzips it and records it.
 */
final class Risk {
    /** The actions the app triggers (login, sign-up, password change and reset). */
    static final List<String> ACTIONS = List.of("login", "register", "account_auth_change", "password_reset", "logout", "transaction", "checkout");

    private final Store st;
    private final KeyPair keys;

    Risk(Store st) {
        this.st = st;
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            keys = g.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The configuration the SDK's TSRiskIDConfigurationModel reads: exponent Base64, modulus Base64 URL-safe, both unsigned big-endian. */
    Resp conf(Req q) {
        st.record("risk", obj("method", q.method(), "path", q.path(), "query", q.query()));
        if (q.q("clientId") == null || q.q("clientId").isBlank()) return Rest.fail(400, "MISSING_CLIENT_ID", "clientId is required");
        RSAPublicKey pub = (RSAPublicKey) keys.getPublic();
        JsonObject publicKey = obj("e", Base64.getEncoder().encodeToString(unsigned(pub.getPublicExponent())),
                "n", Base64.getUrlEncoder().encodeToString(unsigned(pub.getModulus())));
        return Resp.ok(obj("sdkEnabled", true, "isLoggerEnabled", false, "publicKey", publicKey, "timeStamp", System.currentTimeMillis(),
                "actions", ACTIONS, "bufferSize", 20, "bufferInterval", 5000, "maxParallelRequests", 2, "connectionTimeout", 10, "requestRetryCount", 2));
    }

    /** Decrypts and records what was sent; answers the device id with fresh action and session tokens. */
    Resp events(Req q) {
        JsonObject sent = q.json().getAsJsonObject();
        JsonObject payload;
        try {
            payload = decrypt(sent.get("data").getAsString(), sent.get("key").getAsString(), "compressed".equals(Rest.str(sent, "dataType")));
        } catch (GeneralSecurityException | IOException | RuntimeException e) {
            st.record("risk", obj("method", q.method(), "path", q.path(), "error", String.valueOf(e)));
            return Rest.fail(400, "BAD_PAYLOAD", "The payload could not be decrypted: " + e);
        }
        st.record("risk", obj("method", q.method(), "path", q.path(), "body", payload));
        String userId = payload.has("userId") ? payload.get("userId").getAsString() : "";
        JsonArray events = payload.has("events") ? payload.getAsJsonArray("events") : new JsonArray();
        boolean action = false;
        for (JsonElement e : events) action |= e.isJsonObject() && "action".equals(Rest.str(e.getAsJsonObject(), "type"));
        return Resp.ok(obj("deviceId", payload.has("deviceId") ? payload.get("deviceId").getAsString() : "",
                "actionToken", action ? "action-" + UUID.randomUUID() : null, "sessionToken", "session-" + UUID.randomUUID(), "userId", userId));
    }

    private JsonObject decrypt(String data, String key, boolean compressed) throws GeneralSecurityException, IOException {
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPPadding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate(), new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
        JsonObject wrapped = JsonParser.parseString(new String(rsa.doFinal(Base64.getMimeDecoder().decode(key)), StandardCharsets.UTF_8)).getAsJsonObject();
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(wrapped.get("symKey").getAsString()), "AES"),
                new GCMParameterSpec(128, Base64.getDecoder().decode(wrapped.get("iv").getAsString())));
        byte[] plain = aes.doFinal(Base64.getMimeDecoder().decode(data));
        if (compressed) try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(plain))) { plain = in.readAllBytes(); }
        return JsonParser.parseString(new String(plain, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        return b.length > 1 && b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }
}
