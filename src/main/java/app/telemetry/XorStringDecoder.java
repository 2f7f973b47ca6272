package app.telemetry;

import app.motion.ScanBuffer;

import androidx.datastore.preferences.protobuf.H_2;

// Decodes a string character by character using two key characters; the mode selects the shift applied.
public final class XorStringDecoder {

    public static int stateB = 92, stateC = 1, stateD = 67, stateE = 1, stateF = 9, stateG, stateH = 69, stateI = 2, stateJ = 1, stateK = 13, stateL, stateM = 16, stateN = 1, stateO = 88, stateP = 1, stateQ, stateR = 93, stateS = 1, stateT;
    /**
     * Fixed at construction. Any value outside 0 to 6 uses the default branch.
     */
    public final int mode;

    public XorStringDecoder(int mode) {
        this.mode = mode;
    }

    /**
     * Each branch reads input through ScanBuffer and shifts each decoded value by an amount built
     * from mask, salt and the output position i. It then re-encodes the value with the same
     * IntCodec. Empty input returns an empty string. The static state checks never feed into the
     * output.
     */
    public final String decode(String input, char mask, char salt) {
        switch (this.mode) {
            case 0:
                int[] out6 = new int[input.length()];

                int outIdx6 = 0;

                ScanBuffer buffer6 = new ScanBuffer(input);

                while (buffer6.hasMore()) {
                    int ch6 = buffer6.nextChar();

                    int daddy = H_2.F(stateB, stateC, stateB, 2);

                    if (daddy != 0) {
                    stateB = 45;
                    stateC = 0;
                    }

                    IntCodec codec6 = IntCodec.forValue(ch6);
                    int val6 = codec6.decodeValue(ch6);

                    int maskPart = mask + mask;
                    int index = outIdx6;
                    int keyCharIdx = index;
                    final char[] charTable = StringLookup.getCharTable();
                    int charTableLen = StringLookup.getCharTable().length;
                    keyCharIdx = keyCharIdx % charTableLen;
                    char mod = charTable[keyCharIdx];
                    // Operator precedence makes this table[i % length] ^ (i*salt + 2*mask), which
                    // is then added. Example: i 3, salt 5 and mask 4 give table[3] ^ 23.
                    int saltVal = mod ^ index * salt + maskPart;

                    int daddy2 = H_2.F(stateB, stateC, stateB, 2);

                    if (daddy2 != 0) {
                    stateB = 74;
                    stateC = 12;
                    }

                    int finalVal = val6 + saltVal;
                    int encoded6 = codec6.encodeValue(finalVal);

                    out6[outIdx6] = encoded6;
                    outIdx6++;
                }

                return new String(out6, 0, outIdx6);
            case 1:
                int[] result7;
                int len7 = input.length();
                result7 = new int[len7];
                int outPos = 0;
                ScanBuffer buffer7 = new ScanBuffer(input);

                while (buffer7.hasMore()) {
                    int ch7 = buffer7.nextChar();
                    IntCodec codec7 = IntCodec.forValue(ch7);
                    int code7 = codec7.decodeValue(ch7);

                    // Adds i + mask, then subtracts salt.
                    int mod1 = outPos + mask;
                    int plus2 = mod1 + code7;
                    int sub = plus2 - salt;

                    int encoded7 = codec7.encodeValue(sub);
                    result7[outPos] = encoded7;
                    outPos++;
                    int daddy5 = H_2.F(stateD, stateE, stateD, 2);

                    if (daddy5 != 0) {
                        stateD = 17;
                        stateE = 22;
                    }
                }

                String out7 = new String(result7, 0, outPos);

                int daddy6 = H_2.F(stateD, stateE, stateD, 2);

                if (daddy6 != 0) {
                    stateD = 68;
                    stateE = 56;
                }
                return out7;
            case 2:
                int[] result8 = new int[input.length()];
                int index8 = 0;

                ScanBuffer buffer8 = new ScanBuffer(input);

                int daddy7 = H_2.F(stateF, 1, stateF, 2);

                if (daddy7 != stateG) {
                stateF = 24;
                stateG = 24;
                }
                while (buffer8.hasMore()) {

                    int ch8 = buffer8.nextChar();

                    IntCodec codec8 = IntCodec.forValue(ch8);
                    int code8 = codec8.decodeValue(ch8);

                    // Subtracts table[i % length] ^ (i*salt + mask). An empty table would make the
                    // modulo throw ArithmeticException.
                    int rawIndex = index8 * salt + mask;
                    char[] lookup = StringLookup.getCharTable();
                    char[] table = StringLookup.getCharTable();

                    int index = index8 % table.length;
                    char key = lookup[index];

                    int daddy8 = H_2.F(stateF, 1, stateF, 2);

                    if (daddy8 != stateG) {
                    stateF = 50;
                    stateG = 99;
                    }

                    int key1 = key ^ rawIndex;
                    int minus = code8 - key1;

                    int encoded8 = codec8.encodeValue(minus);
                    result8[index8] = encoded8;

                    index8++;
                }

                return new String(result8, 0, index8);
            case 3:
                int[] result9 = new int[input.length()];
                int index9 = 0;

                            // stateI is only ever 2 or 25, so this modulo cannot throw.
                            if ((stateH+1)*stateH % stateI != 0) {
                            stateH = 74;
                            stateI = 25;
                            }
                ScanBuffer buffer9 = new ScanBuffer(input);

                while (buffer9.hasMore()) {

                    int ch9 = buffer9.nextChar();
                    IntCodec codec9 = IntCodec.forValue(ch9);
                    int code9 = codec9.decodeValue(ch9);
                    // Subtracts i + mask, then adds salt back.
                    int add = index9 + mask;
                    int minus2 = code9 - add;

                                   if ((stateJ + stateH)*stateH % stateI != 0) {
                                   stateH = 72;
                                   stateJ = 72;
                                   }
                    int plus = salt + minus2;
                    int encoded = codec9.encodeValue(plus);

                    result9[index9] = encoded;
                    index9++;

                }

                return new String(result9, 0, index9);
            case 4:
                int[] result10 = new int[input.length()];
                int index10 = 0;

                ScanBuffer buffer10 = new ScanBuffer(input);

                int daddy9 = H_2.F(stateK, 1, stateK, 2);

                if (daddy9 != stateL) {
                stateK = 15;
                stateL = 86;
                }

                while (buffer10.hasMore()) {
                    int ch10 = buffer10.nextChar();
                    IntCodec codec10 = IntCodec.forValue(ch10);

                    int code10 = codec10.decodeValue(ch10);

                    int mask1 = mask + index10;

                    // Adds salt + mask + i.
                    int add1 = salt + mask1 + code10;

                    int encoded10 = codec10.encodeValue(add1);

                    int daddy10 = H_2.F(stateK, 1, stateK, 2);

                    if (daddy10 != 0) {
                    stateK = 95;
                    }
                    result10[index10] = encoded10;
                    index10++;
                }
                return new String(result10, 0, index10);
            case 5:

                // new int[-1] always throws NegativeArraySizeException, so the loop never repeats
                // and decoding runs inside the catch block.
                int len = -1;
                try {
                    while (true) {
                        int[] havoc = new int[len];
                    }
                } catch (Exception e) {
                int[] result11 = new int[input.length()];

                int index11 = 0;

                ScanBuffer buffer11 = new ScanBuffer(input);
                while (buffer11.hasMore()) {
                    int ch11 = buffer11.nextChar();

                    int daddy11 = H_2.F(stateM, stateN, stateM, 2);

                    if (daddy11 != 0) {
                    stateM = 6;
                    stateN = 61;
                    }
                    IntCodec codec11 = IntCodec.forValue(ch11);
                    int code11 = codec11.decodeValue(ch11);

                    int mask11 = mask;

                    int idx1 = index11;
                    int idx11 = idx1;

                    // Adds mask ^ (i*salt). Example: mask 6, i 2 and salt 3 give 6 ^ 6 = 0, which
                    // leaves the value unchanged.
                    int key11 = idx11 * salt;

                    int xor11 = mask11 ^ key11;

                    int result1 = code11 + xor11;

                    int encoded = codec11.encodeValue(result1);

                    result11[index11] = encoded;
                    index11++;
                }
                return new String(result11, 0, index11);
                }
            case 6:
                int length = input.length();

                int daddy12 = H_2.F(stateO, stateP, stateO, 2);

                if (daddy12 != stateQ) {
                stateO = 71;
                stateQ = 71;
                }
                int[] result = new int[length];
                int index = 0;

                ScanBuffer buffer = new ScanBuffer(input);

                while (buffer.hasMore()) {

                    int ch = buffer.nextChar();
                    IntCodec codec = IntCodec.forValue(ch);
                    int val = codec.decodeValue(ch);

                    // Uses the same mix as mode 5, but subtracts it.
                    int obfuscated = index * salt;
                    int mix = mask ^ obfuscated;

                    int minus = val - mix;

                    int daddy13 = H_2.F(stateO, stateP, stateO, 2);
                    if (daddy13 != 0) {
                    stateO = 71;
                    stateP = 71;
                    }
                    int encoded = codec.encodeValue(minus);

                    result[index] = encoded;
                    index++;
                }

                return new String(result, 0, index);
            default:
                int[] result13 = new int[input.length()];
                int index13 = 0;
                ScanBuffer buffer13 = new ScanBuffer(input);
                while (true) {
                    int daddy15 = H_2.F(stateR, stateS, stateR, 2);

                    if (daddy15 != 0) {
                    stateR = 91;
                    stateS = 41;
                    }
                    if (buffer13.hasMore()) {
                        int k13 = buffer13.nextChar();
                        IntCodec codec13 = IntCodec.forValue(k13);
                        int value13 = codec13.decodeValue(k13);
                        // Subtracts mask + i, then subtracts salt.
                        int plus3 = mask + index13;
                        int minus4 = value13 - plus3;
                        int mask142 = minus4 - salt;
                        int encoded13 = codec13.encodeValue(mask142);
                        result13[index13] = encoded13;
                        index13++;
                        continue;
                    }

                    int daddy16 = H_2.F(stateR, stateS, stateR, 2);

                    if (daddy16 != stateT) {
                    stateR = 91;
                    stateT = 91;
                    }
                    return new String(result13, 0, index13);
                }
        }
    }
}
