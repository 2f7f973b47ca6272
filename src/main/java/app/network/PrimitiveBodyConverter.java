/*
 * Turns a whole HTTP response body into a String or a boxed primitive for Retrofit. Each shared
 * instance carries a fixed kind code. convert switches on that code, reads the body as text once
 * and parses it with the matching wrapper's valueOf. PrimitiveConverterFactory hands these
 * instances out by target type.
 */
package app.network;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

public final class PrimitiveBodyConverter implements Converter<ResponseBody, Object> {
    /**
     * Codes 0 to 7 pick the wrapper branches in the order of the constants below; any other code,
     * 8 included, reaches the default branch and returns the raw text.
     */
    public final int kind;
    public static final PrimitiveBodyConverter BOOLEAN = new PrimitiveBodyConverter(0);
    public static final PrimitiveBodyConverter BYTE = new PrimitiveBodyConverter(1);
    public static final PrimitiveBodyConverter CHARACTER = new PrimitiveBodyConverter(2);
    public static final PrimitiveBodyConverter DOUBLE = new PrimitiveBodyConverter(3);
    public static final PrimitiveBodyConverter FLOAT = new PrimitiveBodyConverter(4);
    public static final PrimitiveBodyConverter INTEGER = new PrimitiveBodyConverter(5);
    public static final PrimitiveBodyConverter LONG = new PrimitiveBodyConverter(6);
    public static final PrimitiveBodyConverter SHORT = new PrimitiveBodyConverter(7);
    public static final PrimitiveBodyConverter STRING = new PrimitiveBodyConverter(8);

    public PrimitiveBodyConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(ResponseBody responseBody) throws IOException {
        switch (this.kind) {
            // Boolean.valueOf never throws: only "true", in any letter case, gives true, so a body
            // of "yes" or "1" converts to false.
            case 0:
                return Boolean.valueOf(responseBody.string());
            case 1:
                return Byte.valueOf(responseBody.string());
            case 2:
                String s = responseBody.string();
                // A Character needs exactly one char of text; "ab" fails with length 2, and an
                // empty body fails with length 0.
                if (s.length() != 1) {
                    throw new IOException("Expected body of length 1 for Character conversion but was " + s.length());
                }
                return Character.valueOf(s.charAt(0));
            case 3:
                return Double.valueOf(responseBody.string());
            case 4:
                return Float.valueOf(responseBody.string());
            case 5:
                // The numeric valueOf calls throw the unchecked NumberFormatException, not
                // IOException, on text like "abc" or " 5" with a leading space.
                return Integer.valueOf(responseBody.string());
            case 6:
                return Long.valueOf(responseBody.string());
            case 7:
                return Short.valueOf(responseBody.string());
            default:
                return responseBody.string();
        }
    }
}
