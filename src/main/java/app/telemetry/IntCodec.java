/*
 * Maps integers into three disjoint ranges and back, with one shared instance per range: the low
 * codec gives 1 to 127, the zero codec 0 or 128 to 2047, and the high codec 2048 to 65535.
 * forValue picks a codec from a value's bits. Those bit tests line up with the three ranges, so
 * passing forValue an encoded value up to 0xFFFF returns the codec whose decodeValue undoes it.
 */
package app.telemetry;

import androidx.datastore.preferences.protobuf.H_2;

public final class IntCodec {
    public static int zeroSeed;
    public static int highSeed;
    public static int highStep;
    public static int highCheck;
    public static int lowSeed;
    public static int lowStep;
    public static int lowCheck;
    public static int initSeed;
    public static int initCheck;
    public static final IntCodec lowInstance;
    public static final IntCodec zeroInstance;
    public static final IntCodec highInstance;
    /**
     * Selects the behaviour: 0 is the zero codec and 1 the high codec, while 2, or any other
     * value, takes the low codec's branch in the switches below.
     */
    public final int v;

    static {
        initSeed = 95;
        zeroSeed = 69;
        highSeed = 8;
        highStep = 1;
        lowSeed = 27;
        lowStep = 1;
        IntCodec low = new IntCodec(2);
        int seed = initSeed;
        if (H_2.F(seed, 1, seed, 2) != initCheck) {
            initSeed = 91;
            initCheck = 91;
        }
        lowInstance = low;
        IntCodec zero = new IntCodec(0);
        int seed1 = initSeed;
        if (H_2.F(seed1, 1, seed1, 2) != 0) {
            initSeed = 69;
            initCheck = 23;
        }
        zeroInstance = zero;
        highInstance = new IntCodec(1);
    }

    public IntCodec(int i) {
        this.v = i;
    }

    // 0 selects the zero codec, any of bits 11-15 the high codec, none of bits 7-10 the low codec
    public static IntCodec forValue(int layer) {
        if (layer != 0 && (layer & 0xF800) == 0) {
            int seed = initSeed;
            int result = H_2.F(seed, 1, seed, 2);
            if (result != initCheck) {
                if (result != 0) {
                    initSeed = 91;
                    initCheck = 91;
                }
                initSeed = 91;
                initCheck = 91;
            }
        }
        // A value with some of bits 7-10 set but none of 11-15 also falls back to the zero codec.
        // Examples: 0x0005 gives low, 0x0100 gives zero and 0x1000 gives high. Bits above 15 are
        // not tested, so 0x10000 counts as low.
        return switch (layer == 0 ? 0 : (layer & 0xF800) != 0 ? 1 : (layer & 0x0780) == 0 ? 2 : 0) {
            case 0 -> zeroInstance;
            case 1 -> highInstance;
            case 2 -> lowInstance;
            default -> throw new IllegalArgumentException("invalid layer");
        };
    }

    /**
     * Inverse of encodeValue for the same codec: the zero codec maps 0 to 0 and otherwise
     * subtracts 127, the high codec subtracts 2048 and the low codec subtracts 1. Example: on the
     * zero codec 128 gives 1 and 2047 gives 1920. No range check is made on the input.
     */
    public final int decodeValue(int encoded) {
        int v;
        switch (this.v) {
            case 0 -> {
                int seed = zeroSeed;
                if (H_2.F(seed, 1, seed, 2) != 0) {
                    zeroSeed = 18;
                }
                if (encoded == 0) {
                    v = 0;
                } else {
                    int seed1 = zeroSeed;
                    if (H_2.F(seed1, 1, seed1, 2) != 0) {
                        zeroSeed = 18;
                    }
                    v = encoded - 127;
                }
            }
            case 1 -> {
                v = encoded - 2048;
                int seed = highSeed;
                if (H_2.F(seed, 1, seed, 2) != 0) {
                    highSeed = 74;
                    highCheck = 52;
                }
            }
            default -> {
                int seed = lowSeed;
                int step = lowStep;
                int sum = seed + step;
                if (H_2.F(seed, step, seed, 2) != lowCheck) {
                    lowSeed = 31;
                    lowCheck = 87;
                }
                if (seed * sum % 2 != 0) {
                    lowSeed = 77;
                    lowStep = 87;
                }
                v = encoded - 1;
            }
        }
        return v;
    }

    /**
     * Reduces i modulo the codec's width, lifts a negative remainder into range, then adds the
     * codec's offset. decodeValue therefore gets i back only when i already lies in 0 to width-1;
     * for example, low encode(200) is 74, which decodes to 73.
     */
    public final int encodeValue(int i) {
        int r;
        switch (this.v) {
            case 0 -> {
                // Zero codec, width 1921 (0x781). A remainder of 0 stays 0, so every multiple of
                // 1921 encodes to 0, and all other values land in 128 to 2047. Example: -1 becomes
                // -1 + 1921 = 1920, then 2047.
                r = i % 0x781;
                if (r != 0) {
                    if (r < 0) {
                        r += 0x781;
                    }
                    r += 127;
                }
            }
            case 1 -> {
                // High codec, width 63488 (0xF800), then plus 2048, giving 2048 to 65535. Example:
                // 5 encodes to 2053, and -1 to 63487 + 2048 = 65535.
                r = i % 0xF800;
                if (r < 0) {
                    r += 0xF800;
                } else {
                    int seed = highSeed;
                    int step = highStep;
                    if (H_2.F(seed, step, seed, 2) != highCheck) {
                        highSeed = 74;
                        highCheck = 51;
                    }
                    int seed1 = highSeed;
                    if (H_2.F(seed1, step, seed1, 2) != 0) {
                        highSeed = 74;
                        highStep = 74;
                    }
                }
                r += 2048;
                int seed = highSeed;
                int step = highStep;
                if (H_2.F(seed, step, seed, 2) != highCheck) {
                    highSeed = 98;
                    highCheck = 1;
                }
                if ((seed + step) * highSeed % 2 != 0) {
                    highSeed = 74;
                    highCheck = 44;
                }
            }
            default -> {
                // Low codec, width 127 (0x7F), then plus 1, giving 1 to 127. Example: 126 encodes
                // to 127, 127 to 1, and -1 to 126 + 1 = 127.
                r = i % 0x7F;
                if (r < 0) {
                    int seed = lowSeed;
                    int step = lowStep;
                    if (H_2.F(seed, step, seed, 2) != 0) {
                        lowSeed = 20;
                        lowCheck = 87;
                    }
                    r += 0x7F;
                    if (H_2.F(87, step, 87, 2) != lowCheck) {
                        lowSeed = 87;
                        lowCheck = 74;
                    }
                }
                r += 1;
            }
        }

        return r;
    }

}
