// Stand-in for io.michaelrocks:libphonenumber-android's NumberParseException; the library is not served by Maven Central.
package io.michaelrocks.libphonenumber.android;

/**
 * Thrown when a string cannot be read as a phone number.
 */
public class NumberParseException extends Exception {

    /** Why the string could not be read. */
    public enum ErrorType {
        NOT_A_NUMBER
    }

    public NumberParseException(ErrorType errorType, String message) {
        super(message);
    }
}
