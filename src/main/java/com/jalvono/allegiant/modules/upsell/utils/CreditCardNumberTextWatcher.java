/*
 * Formats a card number field as groups of four digits split by dashes and highlights the card
 * brand the digits match. After each edit, afterTextChanged checks the text against the expected
 * layout and rewrites it from its first 16 digits if it does not fit. It then strips the dashes
 * and asks BillingUtils.creditCardTypeByMinRegex for the card type, using the payment types sorted
 * by rank. The eight brand ImageViews are looked up once from the parent view in the constructor
 * and reused on every edit, so the parent must contain all of those ids.
 */
package com.jalvono.allegiant.modules.upsell.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.PaymentType;

import java.util.Collections;
import java.util.List;

public class CreditCardNumberTextWatcher implements TextWatcher {
    private static final char DIVIDER = '-';
    private static final int TOTAL_DIGITS = 16;
    /**
     * Used as a modulus on the 1-based position: positions 5, 10 and 15 (indexes 4, 9 and 14) must
     * hold the divider.
     */
    private static final int DIVIDER_MODULO = 5;
    /**
     * 16 digits plus the 3 dividers between four groups gives 19 characters at most.
     */
    private static final int TOTAL_SYMBOLS = TOTAL_DIGITS + 3;
    /**
     * Used by buildCorrectString on 0-based digit indexes: a divider follows digits 3, 7 and 11.
     */
    private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1;

    private List<PaymentType> paymentTypes;

    private ImageView allegiantCC;
    private ImageView visaCC;
    private ImageView masterCardCC;
    private ImageView americanExpressCC;
    private ImageView dinersClubCC;
    private ImageView jcbCC;
    private ImageView discoverCC;
    private ImageView unionPayCC;

    public CreditCardNumberTextWatcher(List<PaymentType> paymentTypes, View parent) {
        this.paymentTypes = paymentTypes;
        // Collections.sort sorts the caller's list in place, ascending by rank, so the list passed
        // in is reordered too.
        Collections.sort(this.paymentTypes, (lhs, rhs) -> lhs.getRank() - rhs.getRank());
        inflateViews(parent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Leave empty...
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Leave empty...
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Replacing the Editable calls afterTextChanged again; the rebuilt text passes this check,
        // so the second call skips the replace and the loop stops.
        if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
            s.replace(0, s.length(), buildCorrectString(getDigitArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER));
        }
        highlightCardImage(s);
    }

    /**
     * For non-empty text every logo is first reset to the second drawable set, then only the
     * matched brand gets its first-set drawable back. Empty text puts every logo on the first set.
     */
    private void highlightCardImage(Editable s) {
        if (s == null || s.length() == 0) {
            initialCardImageResource(true);
            return;
        }

        initialCardImageResource(false);
        // Dividers are removed so the type lookup sees only the digits.
        String cardNumber = s.toString().replace(DIVIDER + "", "");
        CreditCardType creditCardType = BillingUtils.creditCardTypeByMinRegex(paymentTypes, cardNumber);

        switch (creditCardType) {
            case VISA:
                visaCC.setImageResource(R.drawable.credit_card_number_text_watcher_020e);
                break;
            case ALLEGIANT_MASTERCARD:
                allegiantCC.setImageResource(R.drawable.credit_card_number_text_watcher_016a);
                break;
            case AMERICAN_EXPRESS:
                americanExpressCC.setImageResource(R.drawable.credit_card_number_text_watcher_016e);
                break;
            case DINERS_CLUB:
                dinersClubCC.setImageResource(R.drawable.credit_card_number_text_watcher_019e);
                break;
            case DISCOVER:
                discoverCC.setImageResource(R.drawable.credit_card_number_text_watcher_01a0);
                break;
            case JCB:
                jcbCC.setImageResource(R.drawable.credit_card_number_text_watcher_01c2);
                break;
            case MASTERCARD:
                masterCardCC.setImageResource(R.drawable.credit_card_number_text_watcher_01d3);
                break;
            case UNION_PAY:
                unionPayCC.setImageResource(R.drawable.credit_card_number_text_watcher_020b);
                break;
            // Any other type leaves every logo on the drawables set just above.
            default:
                break;
        }
    }

    private void inflateViews(View parent) {
        allegiantCC = parent.findViewById(R.id.allegiantCC);
        visaCC = parent.findViewById(R.id.visaCC);
        masterCardCC = parent.findViewById(R.id.masterCardCC);
        americanExpressCC = parent.findViewById(R.id.americanExpressCC);
        dinersClubCC = parent.findViewById(R.id.dinersClubCC);
        jcbCC = parent.findViewById(R.id.jcbCC);
        discoverCC = parent.findViewById(R.id.discoverCC);
        unionPayCC = parent.findViewById(R.id.unionPayCC);
    }

    private void initialCardImageResource(boolean color) {
        if (color) {
            allegiantCC.setImageResource(R.drawable.credit_card_number_text_watcher_016a);
            visaCC.setImageResource(R.drawable.credit_card_number_text_watcher_020e);
            masterCardCC.setImageResource(R.drawable.credit_card_number_text_watcher_01d3);
            americanExpressCC.setImageResource(R.drawable.credit_card_number_text_watcher_016e);
            dinersClubCC.setImageResource(R.drawable.credit_card_number_text_watcher_019e);
            jcbCC.setImageResource(R.drawable.credit_card_number_text_watcher_01c2);
            discoverCC.setImageResource(R.drawable.credit_card_number_text_watcher_01a0);
            unionPayCC.setImageResource(R.drawable.credit_card_number_text_watcher_020b);
        } else {
            allegiantCC.setImageResource(R.drawable.credit_card_number_text_watcher_016b);
            visaCC.setImageResource(R.drawable.credit_card_number_text_watcher_020f);
            masterCardCC.setImageResource(R.drawable.credit_card_number_text_watcher_01d4);
            americanExpressCC.setImageResource(R.drawable.credit_card_number_text_watcher_016f);
            dinersClubCC.setImageResource(R.drawable.credit_card_number_text_watcher_019f);
            jcbCC.setImageResource(R.drawable.credit_card_number_text_watcher_01c3);
            discoverCC.setImageResource(R.drawable.credit_card_number_text_watcher_01a1);
            unionPayCC.setImageResource(R.drawable.credit_card_number_text_watcher_020c);
        }
    }

    /**
     * Empty text passes, because 0 is within maxSize and the loop never runs. Example: "1234-5"
     * passes since index 4 is '-', but "12345" fails because index 4 must be the divider.
     */
    private boolean isInputCorrect(Editable s, int maxSize, int dividerPosition, char divider) {
        boolean isCorrect = s.length() <= maxSize;
        for (int i = 0; i < s.length(); i++) {
            isCorrect &= i > 0 && (i + 1) % dividerPosition == 0
                    ? divider == s.charAt(i)
                    : Character.isDigit(s.charAt(i));
        }
        return isCorrect;
    }

    private String buildCorrectString(char[] digits, int dividerPosition, char divider) {
        final StringBuilder formatted = new StringBuilder();

        for (int i = 0; i < digits.length; i++) {
            if (digits[i] != 0) {
                formatted.append(digits[i]);
                // Skipping the last index stops a trailing divider after the 16th digit. Example:
                // "12345" becomes digits 1-5 followed by zero chars, giving "1234-5". Unused slots
                // hold '\0' and are dropped by the check above.
                if (i > 0 && i < (digits.length - 1) && (((i + 1) % dividerPosition) == 0)) {
                    formatted.append(divider);
                }
            }
        }

        return formatted.toString();
    }

    /**
     * Copies only digit characters, stopping once size digits are collected, so extra digits and
     * any non-digits are dropped. Unfilled slots keep the char default '\0'.
     */
    private char[] getDigitArray(final Editable s, final int size) {
        char[] digits = new char[size];
        int index = 0;
        for (int i = 0; i < s.length() && index < size; i++) {
            char current = s.charAt(i);
            if (Character.isDigit(current)) {
                digits[index] = current;
                index++;
            }
        }
        return digits;
    }
}
