/*
 * Holds the special service request codes used by the options menu as string constants, and builds
 * an Ssr object for each code paired with a fixed English description. Code that only compares
 * codes can use the constants, while code that needs a full record calls the matching getter.
 * Every getter goes through one private factory, so each call yields a new Ssr rather than a
 * shared one, and callers may modify what they get back without affecting later calls.
 */
package com.jalvono.allegiant.modules.options_menu.utils;


import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;

/**
 * Each constant is both the value callers compare against and the code the matching getter stores,
 * so changing one also changes what its getter produces.
 */
public final class SSRCode {
    public static final String BLND = "BLND";
    public static final String CHLD = "CHLD";
    public static final String CMPN = "CMPN";
    public static final String DEAF = "DEAF";
    public static final String DPNA = "DPNA";
    public static final String ESAN = "ESAN";
    public static final String EXST = "EXST";
    public static final String INFT = "INFT";
    public static final String MAAS = "MAAS";
    public static final String OTHS = "OTHS";
    public static final String PETC = "PETC";
    public static final String PPOC = "PPOC";
    public static final String SVAN = "SVAN";
    public static final String WCBD = "WCBD";
    public static final String WCBW = "WCBW";
    public static final String WCHC = "WCHC";
    public static final String WCHR = "WCHR";
    public static final String WCHS = "WCHS";
    public static final String WCLB = "WCLB";
    public static final String WCMP = "WCMP";
    public static final String YPTA = "YPTA";

    /**
     * Descriptions are set verbatim as the text shown; the age ranges in the child and infant
     * entries are only part of that text and are not checked anywhere here.
     */
    public static Ssr getBLND() {
        return createSsr(BLND, "Passenger with blind or has low vision");
    }

    public static Ssr getCHLD() {
        return createSsr(CHLD, "Child (15 days – 14 years)");
    }

    public static Ssr getCMPN() {
        return createSsr(CMPN, "Passenger has a personal safety assistant");
    }

    public static Ssr getDEAF() {
        return createSsr(DEAF, "Passenger deaf or hard of hearing");
    }

    public static Ssr getDPNA() {
        return createSsr(DPNA, "Passenger with cognitive/developmental disability");
    }

    public static Ssr getESAN() {
        return createSsr(ESAN, "Travel with emotional support animal");
    }

    public static Ssr getEXST() {
        return createSsr(EXST, "Extra Seat");
    }

    public static Ssr getINFT() {
        return createSsr(INFT, "Lap Infant (15 days – 24 months)");
    }

    public static Ssr getMAAS() {
        return createSsr(MAAS, "Meet and Assist");
    }

    public static Ssr getOTHS() {
        return createSsr(OTHS, "Other service information");
    }

    public static Ssr getPETC() {
        return createSsr(PETC, "Pet in cabin");
    }

    public static Ssr getPPOC() {
        return createSsr(PPOC, "Traveler needs a portable oxygen concentrator");
    }

    public static Ssr getSVAN() {
        return createSsr(SVAN, "Travel with Service Animal");
    }

    public static Ssr getWCBD() {
        return createSsr(WCBD, "Bring my own wheelchair (dry/gel cell)");
    }

    public static Ssr getWCBW() {
        return createSsr(WCBW, "Bring my own wheelchair (wet cell)");
    }

    public static Ssr getWCHC() {
        return createSsr(WCHC, "Wheelchair to seat");
    }

    public static Ssr getWCHR() {
        return createSsr(WCHR, "Walking disability passenger");
    }

    public static Ssr getWCHS() {
        return createSsr(WCHS, "Severe walking disability passenger");
    }

    public static Ssr getWCLB() {
        return createSsr(WCLB, "Bring my own wheelchair (Lithium battery-powered)");
    }

    public static Ssr getWCMP() {
        return createSsr(WCMP, "Bring my own manually powered wheelchair");
    }

    public static Ssr getYPTA() {
        return createSsr(YPTA, "Young Adult");
    }

    /**
     * Private so the class only serves as a holder for constants and static factories.
     */
    private SSRCode() {
    }

    /**
     * Sets only code and description; any other field of Ssr keeps whatever its no-argument
     * constructor leaves.
     */
    private static Ssr createSsr(String code, String description) {
        Ssr ssr = new Ssr();
        ssr.setCode(code);
        ssr.setDescription(description);
        return ssr;
    }
}
