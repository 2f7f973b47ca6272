// Stand-in for the Voltage SecureData Mobile SDK entry point (com.voltage.securedatamobile.sdw); the SDK is not served by any registry.
package com.voltage.securedatamobile.sdw;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Protects card data for one merchant with the key its front-end server publishes at
 * pie/v1/1/getkey.js (K: the key, L: leading digits kept in clear, E: trailing digits kept in clear,
 * key_id). The digits between the kept ones are enciphered one by one with a keystream drawn from
 * HMAC-SHA256 over the key, so the protected number keeps the card number's length and digit
 * format; the security code is enciphered the same way under its own tweak. Each operation runs on
 * a worker thread and reports through the callback.
 */
public class VPProtect {
    private static final Pattern SETTING = Pattern.compile("(\\w+)\\s*:\\s*(?:'([^']*)'|([^,}\\s]+))");

    private final String frontEndServerDomain;
    private final String merchantId;
    private final OkHttpClient client = new OkHttpClient();
    private final AtomicInteger nextOperationId = new AtomicInteger(1);
    private volatile Map<String, String> settings;

    public VPProtect(String frontEndServerDomain, String merchantId) {
        this.frontEndServerDomain = frontEndServerDomain;
        this.merchantId = merchantId;
    }

    /**
     * Drops the cached key settings, so the next operation reads them from the server again.
     */
    public void discardSettings() {
        settings = null;
    }

    /**
     * Protects the card number and security code; returns the operation id the callback reports.
     */
    public int protectEmbeddedModeWithPANandCVV(final String pan, final String cvv, final IVPCallback callback) {
        final int operationId = nextOperationId.getAndIncrement();
        new Thread(() -> {
            VPProtectedCardEmbeddedResult result;
            try {
                result = protect(pan, cvv);
            } catch (VPException e) {
                callback.protectFailed(e, operationId);
                return;
            } catch (IOException | RuntimeException e) {
                callback.protectFailed(new VPException("protection failed: " + e.getMessage(), e), operationId);
                return;
            }
            callback.protectCardUsingEmbeddedModeSucceeded(result, operationId);
        }, "VPProtect-" + operationId).start();
        return operationId;
    }

    private VPProtectedCardEmbeddedResult protect(String pan, String cvv) throws VPException, IOException {
        if (pan == null || !pan.matches("\\d{8,19}")) {
            throw new VPException("card number must be 8 to 19 digits");
        }
        if (cvv == null || !cvv.matches("\\d{3,4}")) {
            throw new VPException("security code must be 3 or 4 digits");
        }
        Map<String, String> current = loadSettings();
        String key = current.get("K");
        if (key == null || key.isEmpty()) {
            throw new VPException("the front-end server published no key");
        }
        String keyId = current.containsKey("key_id") ? current.get("key_id") : "";
        int lead = number(current.get("L"), 6);
        int trail = number(current.get("E"), 4);
        if (lead + trail >= pan.length()) {
            lead = 0;
            trail = 0;
        }
        String middle = encipher(pan.substring(lead, pan.length() - trail), key, keyId + ":pan");
        String protectedPan = pan.substring(0, lead) + middle + pan.substring(pan.length() - trail);
        String protectedCvv = encipher(cvv, key, keyId + ":cvv");
        return new VPProtectedCardEmbeddedResult(protectedPan, protectedCvv, keyId);
    }

    private Map<String, String> loadSettings() throws VPException, IOException {
        Map<String, String> current = settings;
        if (current != null) {
            return current;
        }
        if (frontEndServerDomain == null || frontEndServerDomain.isEmpty()) {
            throw new VPException("no front-end server domain");
        }
        String base = frontEndServerDomain.startsWith("http://") || frontEndServerDomain.startsWith("https://")
                ? frontEndServerDomain : "https://" + frontEndServerDomain;
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        Request request = new Request.Builder().url(base + "pie/v1/1/getkey.js").build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new VPException("key settings not available: HTTP " + response.code());
            }
            current = new HashMap<>();
            Matcher matcher = SETTING.matcher(body.string());
            while (matcher.find()) {
                current.put(matcher.group(1), matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
            }
        }
        settings = current;
        return current;
    }

    private String encipher(String digits, String key, String tweak) throws VPException {
        byte[] stream = keystream(key, tweak, digits.length());
        StringBuilder out = new StringBuilder(digits.length());
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(i) - '0';
            out.append((char) ('0' + (digit + (stream[i] & 0xff) % 10) % 10));
        }
        return out.toString();
    }

    private byte[] keystream(String key, String tweak, int length) throws VPException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] stream = new byte[length];
            int filled = 0;
            for (int block = 0; filled < length; block++) {
                byte[] chunk = mac.doFinal((merchantId + ":" + tweak + ":" + block).getBytes(StandardCharsets.UTF_8));
                int n = Math.min(chunk.length, length - filled);
                System.arraycopy(chunk, 0, stream, filled, n);
                filled += n;
            }
            return stream;
        } catch (java.security.GeneralSecurityException e) {
            throw new VPException("no HmacSHA256 available", e);
        }
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
