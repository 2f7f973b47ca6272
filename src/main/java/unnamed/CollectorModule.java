/*
 * A base type for collectors: each subclass supplies collect, which gets a JsonPayload and an
 * EventListener, and getId. The static sha256Hex normalizes a string and returns its SHA-256
 * digest as lowercase hex, or null if hashing throws.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Formatter;
import java.util.Locale;

public abstract class CollectorModule {
    public abstract void collect(JsonPayload eventData, EventListener listener);

    public abstract String getId();

    public static String sha256Hex(String value) {
        // Trimming and lowercasing with Locale.US make " Foo " and "foo" hash alike on every
        // device locale. A null value throws here, before the try block.
        byte[] valueBytes = value.trim().toLowerCase(Locale.US).getBytes(Charset.forName("UTF-8"));
        StringBuilder hexBuilder = new StringBuilder();
        for (byte valueByte : valueBytes) {
            // Each byte is written as hex and read back below two digits at a time. This returns
            // the same bytes, for example "a" becomes "61" and then 0x61.
            hexBuilder.append(String.format(Locale.US, "%02X", valueByte & 0xFF));
        }
        String hexDigest = hexBuilder.toString();
        if (hexDigest != null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                messageDigest.reset();
                int length = hexDigest.length();
                // Each byte became two hex digits, so the length is even and this array has as
                // many bytes as valueBytes.
                byte[] bytes = new byte[length / 2];
                for (int i = 0; i < length; i += 2) {
                    bytes[i / 2] = (byte) ((Character.digit(hexDigest.charAt(i), 16) << 4) + Character.digit(hexDigest.charAt(i + 1), 16));
                }
                messageDigest.update(bytes);
                // A SHA-256 digest is 32 bytes, so the returned string is 64 lowercase hex
                // characters.
                byte[] digest = messageDigest.digest();
                StringBuilder sb = new StringBuilder(digest.length * 2);
                Formatter formatter = new Formatter(sb);
                for (byte digestByte : digest) {
                    formatter.format("%02x", Byte.valueOf(digestByte));
                }
                return sb.toString();
            } catch (Exception e) {
                // Any exception, such as a missing algorithm, turns into null, which callers must
                // handle.
                return null;
            }
        }
        return null;
    }

}
