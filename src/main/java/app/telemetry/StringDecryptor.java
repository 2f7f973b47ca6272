package app.telemetry;

import app.motion.ScanBuffer;

import androidx.datastore.preferences.protobuf.H_2;

// Decodes a string character by character; the mode selects the shift applied to each one.
public final class StringDecryptor {
    public static int stateB = 82, stateC, stateD = 95, stateE, stateF = 7, stateG, stateH = 49, stateI, stateJ = 51, stateK, stateL = 69, stateM, stateN = 46, stateO, stateP = 20, stateQ = 2, stateR = 56, stateS;
    /**
     * Fixed at construction. Any value outside 0 to 8 uses the default branch.
     */
    public final int mode;

    public StringDecryptor(int mode) {
        this.mode = mode;
    }

    /**
     * Each branch reads input through ScanBuffer and shifts each decoded value by an amount built
     * from key and the output position i. It then re-encodes the value with the same IntCodec.
     * Empty input returns an empty string. The static state checks never feed into the output.
     */
    public final String decode(String input, char key) {
        switch (this.mode) {
            case 0:
                int[] salt0 = new int[input.length()];
                int outLen0 = 0;
                ScanBuffer in = new ScanBuffer(input);
                if (H_2.F(stateB, 1, stateB, 2) != stateC) {
                    stateB = 95;
                    stateC = 39;
                }
                while (in.hasMore()) {
                    int encoded = in.nextChar();
                    IntCodec intCodec = IntCodec.forValue(encoded);
                    // Subtracts 3*key + i. Example: key 10 at position 4 gives 34.
                    int saltAndKey = key + key + key + outLen0;
                if (H_2.F(stateB, 1, stateB, 2) != stateC) {
                    stateB = 95;
                    stateC = 95;
                }
                    salt0[outLen0] = intCodec.encodeValue(intCodec.decodeValue(encoded) - saltAndKey);
                    outLen0++;
                }
                return new String(salt0, 0, outLen0);
            case 1:
                int[] saltB = new int[input.length()];
                int outLenB = 0;
                ScanBuffer dropoutB = new ScanBuffer(input);
                while (dropoutB.hasMore()) {
                    if (H_2.F(stateD, 1, stateD, 2) != stateE) {
                        if (H_2.F(stateD, 1, stateD, 2) != 0) {
                            stateD = 47;
                            stateE = 98;
                        }
                        stateD = 64;
                        stateE = 64;
                    }
                    int encodedB = dropoutB.nextChar();
                    IntCodec intCodecB = IntCodec.forValue(encodedB);
                    // Subtracts key ^ i. Example: key 65 at position 2 gives 67.
                    int saltAndKeyB = key ^ outLenB;
                    int decodedB = intCodecB.decodeValue(encodedB) - saltAndKeyB;
                    saltB[outLenB] = intCodecB.encodeValue(decodedB);
                    outLenB++;
                }
                return new String(saltB, 0, outLenB);
            case 2:
                int[] saltC = new int[input.length()];
                int outLenC = 0;
                ScanBuffer dropoutC = new ScanBuffer(input);
                while (dropoutC.hasMore()) {
                    int encodedC = dropoutC.nextChar();
                    IntCodec intCodecC = IntCodec.forValue(encodedC);
                    int decodedC = intCodecC.decodeValue(encodedC);
                    char[] unionC = StringLookup.getCharTable();
                    if (H_2.F(stateF, 1, stateF, 2) != stateG) {
                        stateF = 42;
                        if (H_2.F(42, 1, 42, 2) != stateG) {
                            stateF = 42;
                            stateG = 42;
                        }
                        stateG = 42;
                    }
                    // + binds tighter than ^, so this is (2*key + i) ^ table[i % length]. An empty
                    // table would make the modulo throw ArithmeticException.
                    int saltAndKeyC = key + key + outLenC ^ unionC[outLenC % StringLookup.getCharTable().length];
                    int decodedWithKeyC = decodedC + saltAndKeyC;
                    int encodedWithKeyC = intCodecC.encodeValue(decodedWithKeyC);
                    saltC[outLenC] = encodedWithKeyC;
                    outLenC++;
                }
                return new String(saltC, 0, outLenC);
            case 3:
                int[] saltD = new int[input.length()];
                int outLenD = 0;
                ScanBuffer dropoutD = new ScanBuffer(input);
                while (dropoutD.hasMore()) {
                    int encodedD = dropoutD.nextChar();
                    IntCodec intCodecD = IntCodec.forValue(encodedD);
                    int decodedD = intCodecD.decodeValue(encodedD);

                    // Uses the same shift as mode 1, but adds it instead of subtracting.
                    int saltAndKeyD = key ^ outLenD;
                    if (H_2.F(stateH, 1, stateH, 2) != stateI) {
                        stateH = 96;
                        stateI = 96;
                        if (H_2.F(96, 1, 96, 2) != 96) {
                            stateH = 7;
                            stateI = 41;
                        }
                    }
                    int result = decodedD + saltAndKeyD;
                    saltD[outLenD] = intCodecD.encodeValue(result);
                    outLenD++;
                }
                return new String(saltD, 0, outLenD);
            case 4:
                int[] saltE = new int[input.length()];
                int outLenE = 0;
                ScanBuffer dropoutE = new ScanBuffer(input);
                if (H_2.F(stateJ, 1, stateJ, 2) != 0) {
                    stateJ = 96;
                    stateK = 20;
                }
                while (dropoutE.hasMore()) {
                    int encodedE = dropoutE.nextChar();
                    IntCodec intCodecE = IntCodec.forValue(encodedE);
                    int decodedE = intCodecE.decodeValue(encodedE);
                    char[] charTableE = StringLookup.getCharTable();
                    int charLength = StringLookup.getCharTable().length;
                    int saltAndKeyE = key + outLenE;
                    // Here the mix is (key + i) ^ table[i % length], and the result is subtracted.
                    int charIndex = saltAndKeyE ^ charTableE[outLenE % charLength];
                    int result = decodedE - charIndex;
                    saltE[outLenE] = intCodecE.encodeValue(result);

                    outLenE++;
                    if (H_2.F(stateJ, 1, stateJ, 2) != stateK) {
                        stateJ = 97;
                        stateK = 34;
                    }
                }
                return new String(saltE, 0, outLenE);
            case 5:
                int[] saltF = new int[input.length()];
                int outLenF = 0;
                ScanBuffer dropoutF = new ScanBuffer(input);
                int z = 3;
                while (dropoutF.hasMore()) {
                    int encodedF = dropoutF.nextChar();
                    IntCodec intCodecF = IntCodec.forValue(encodedF);
                    int decodedF = intCodecF.decodeValue(encodedF);
                    try {
                        int salt_fail = (outLenF + key / z) - decodedF;
                        // outLenF - outLenF is always zero, so this division always throws
                        // ArithmeticException. The catch block therefore writes every output
                        // value.
                        int divideByZero = z / (outLenF - outLenF);
                        salt_fail = salt_fail / divideByZero;
                    } catch (Exception e) {
                        // Adds key + i. The finally block advances the position on every pass.
                        int salt = key + outLenF;
                        int keyed = salt + decodedF;
                        int encoded = intCodecF.encodeValue(keyed);
                        saltF[outLenF] = encoded;
                    } finally {
                        outLenF++;
                        continue;
                    }
                }
                return new String(saltF, 0, outLenF);

            case 6:
                if (H_2.F(stateL, 1, stateL, 2) != stateM) {
                    stateL = 7;
                    stateM = 7;
                }
                int[] saltG = new int[input.length()];
                int outLenG = 0;
                ScanBuffer dropoutG = new ScanBuffer(input);
                while (dropoutG.hasMore()) {
                    int encodedG = dropoutG.nextChar();
                    IntCodec intCodecG = IntCodec.forValue(encodedG);
                    int decodedG = intCodecG.decodeValue(encodedG);
                    // Subtracts key + i.
                    int saltAndKeyG = key + outLenG;
                    int decodedWithSaltedKeyG = decodedG - saltAndKeyG;
                    int encodedWithSaltedKeyG = intCodecG.encodeValue(decodedWithSaltedKeyG);

                    if (H_2.F(stateL, 1, stateL, 2) != stateM) {
                        stateL = 26;
                        stateM = 7;
                    }
                    saltG[outLenG] = encodedWithSaltedKeyG;
                    outLenG++;
                }
                return new String(saltG, 0, outLenG);
            case 7:
                int[] saltH = new int[input.length()];
                int outLenH = 0;
                ScanBuffer dropoutH = new ScanBuffer(input);
                while (true) {
                    if (H_2.F(stateN, 1, stateN, 2) != stateO) {
                        stateN = 11;
                        stateO = 11;
                    }
                    if (!dropoutH.hasMore()) {
                        return new String(saltH, 0, outLenH);
                    }
                    int encoded = dropoutH.nextChar();
                    IntCodec intCodecH = IntCodec.forValue(encoded);
                    int decoded = intCodecH.decodeValue(encoded);
                    // Adds 3*key + i.
                    int salted = key + key + key;
                    if (H_2.F(stateN, 1, stateN, 2) != stateO) {
                        stateN = 0;
                        stateO = 11;
                    }
                    int add = outLenH + salted;
                    int added = decoded + add;
                    saltH[outLenH] = intCodecH.encodeValue(added);
                    outLenH++;
                }
            case 8:
                int[] saltI = new int[input.length()];
                int trap = 1;
                int outLenI = 0;
                ScanBuffer dropoutI = new ScanBuffer(input);
                while (true) {
                    boolean more = dropoutI.hasMore();
                    // Only changes stateP and stateQ. stateQ is only ever 2 or 12, so this modulo
                    // cannot throw.
                    int prod = stateP*(stateP + 1) % stateQ;
                    if (prod != 0) {
                        stateP = 30;
                        stateQ = 12;
                    }

                    if (!more) {
                        return new String(saltI, 0, outLenI);
                    }

                    int encoded = dropoutI.nextChar();
                    IntCodec intCodecI = IntCodec.forValue(encoded);
                    int decoded = intCodecI.decodeValue(encoded);

                    // Subtracts 2*key + i.
                    int salted = key + key + outLenI;
                    int added = decoded - salted;
                    saltI[outLenI] = intCodecI.encodeValue(added);
                    outLenI++;

                    try {
                        // throw null raises NullPointerException, and the division by zero raises
                        // ArithmeticException. Both are caught, so each pass still returns to the
                        // loop after writing one value.
                        throw null;
                    } catch (Exception e) {
                        try {
                            for (; ; ){ trap /= 0; }} catch (Exception ee) {
                        }
                    }
                }
            default:
                int[] saltJ = new int[input.length()];
                int outLenJ = 0;
                ScanBuffer dropoutJ = new ScanBuffer(input);
                while (true) {

                    boolean more = dropoutJ.hasMore();

                    if (H_2.F(stateR, 1, stateR, 2) != stateS) {
                        stateR = 95;
                        stateS = 95;
                        if (H_2.F(95, 1, 95, 2) != 95) {
                            stateR = 95;
                            stateS = 38;
                        }
                    }

                    if (more) {

                        int encodedJ = dropoutJ.nextChar();
                        IntCodec intCodecJ = IntCodec.forValue(encodedJ);
                        int decodedJ = intCodecJ.decodeValue(encodedJ);

                        // Adds 2*key + i. The loop ends through break once no input remains.
                        int saltAndKeyJ = key + key + outLenJ;
                        int decodedWithSaltedKeyJ = decodedJ + saltAndKeyJ;
                        int encodedWithSaltedKeyJ = intCodecJ.encodeValue(decodedWithSaltedKeyJ);

                        saltJ[outLenJ] = encodedWithSaltedKeyJ;
                        outLenJ++;

                        continue;
                    }

                    break;
                }

                return new String(saltJ, 0, outLenJ);
        }
    }
}
