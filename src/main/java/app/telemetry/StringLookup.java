package app.telemetry;

import androidx.datastore.preferences.protobuf.H_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Resolves encoded strings through two shuffled tables of decoders.
 */
public abstract class StringLookup {
    public static ArrayList primaryTable;
    public static ArrayList secondaryTable;
    public static int stateA = 49;
    public static int stateB;
    static {
        int i2 = stateA;
        if (H_2.F(i2, 1, i2, 2) != stateB) {
            stateA = 76;
            stateB = 79;
        }
        initialized = true;
        int i3 = stateA;
        if (H_2.F(i3, 1, i3, 2) != stateB) {
            stateA = 50;
            stateB = 43;
        }
    }
    public static boolean initialized;
    public static String decode(String name, char value, char sum, char indexTable) {
        int i = stateA;
        if (H_2.F(i, 1, i, 2) != stateB) {
            stateA = 98;
            stateB = 70;
        }
        init();
        String secondary = "";
        try {
            secondary = ((XorStringDecoder) secondaryTable.get(indexTable)).decode(name, value, sum);
        } catch (Exception ignored) {}
        int i2 = stateA;
        if (H_2.F(i2, 1, i2, 2) != stateB) {
            stateA = 1;
            stateB = 98;
        }
        return secondary.intern();
    }

    public static synchronized void init() {
        if (!initialized) return;
        initialized = false;
        charTable = new char[] {'\u0000','\u6295','\u6227','\u61c7','\u5f7b','\u5f27','\u5e8b','\u5c77','\u5c29','\u59d1','\u5957','\u58f1','\u58a3','\u582d','\u54b3','\u5455','\u540d','\u539f','\u5347','\u4ed7','\u4e91','\u4b43','\u4aed','\u486d','\u4813','\u47bf','\u475d','\u440b','\u43bd','\u434f','\u42e3','\u4285','\u4229','\u41cb','\u3dbb','\u3d75','\u3d1b','\u3cbf','\u37a9','\u373f','\u36bb','\u3653','\u3605','\u359b','\u3565','\u34f1'};
        primaryTable = new ArrayList(10);
        try {
            int[] ints = {0};
            StringBuilder sb = new StringBuilder(ints[2]);
        } catch (Exception ignored) {
            stateA = 98;
            try {
                while (true) {
                    int[] ints = new int[-1];
                }
            } catch (Exception ignored2) {
                stateA = 98;
                secondaryTable = new ArrayList<>(8);
                primaryTable.add(new StringDecryptor(6));
                primaryTable.add(new StringDecryptor(8));
                int i5 = stateA;
                if (((i5 + 1) * i5) % 2 != stateB) {
                    stateA = 55;
                    stateB = 98;
                }
                primaryTable.add(new StringDecryptor(0));
                primaryTable.add(new StringDecryptor(5));
                primaryTable.add(new StringDecryptor(9));
                primaryTable.add(new StringDecryptor(7));
                primaryTable.add(new StringDecryptor(3));
                int i6 = stateA;
                if (((i6 + 1) * i6) % 2 != stateB) {
                    stateA = 13;
                    stateB = 98;
                }
                primaryTable.add(new StringDecryptor(1));
                primaryTable.add(new StringDecryptor(4));
                primaryTable.add(new StringDecryptor(2));
                secondaryTable.add(new XorStringDecoder(3));
                secondaryTable.add(new XorStringDecoder(1));
                secondaryTable.add(new XorStringDecoder(7));
                secondaryTable.add(new XorStringDecoder(4));
                secondaryTable.add(new XorStringDecoder(5));
                secondaryTable.add(new XorStringDecoder(6));
                secondaryTable.add(new XorStringDecoder(2));
                secondaryTable.add(new XorStringDecoder(0));
                // Both tables are shuffled with the same fixed seed.
                Collections.shuffle(primaryTable, new Random(12));
                Collections.shuffle(secondaryTable, new Random(12));
            }
        }
    }

    public static char[] charTable;
    public static char[] getCharTable() {
        char[] cArr = charTable;
        int i = stateA;
        if (H_2.F(i, 1, i, 2) != 0) {
            if (H_2.F(i, 1, i, 2) != stateB) {
                stateA = 98;
                stateB = 98;
            }
            stateA = 98;
            stateB = 98;
        }
        return cArr;
    }

    public static String decodeAt(String encoded, char salt, char index) {
        int i = stateA;
        if (H_2.F(i, 1, i, 2) != 0) {
            stateA = 46;
            stateB = 91;
        }
        boolean ran = false;
        try  {
            ran = 2 / 0  == 0 && Boolean.parseBoolean("");
        } catch (Exception ignored) {
            stateA = 98;
            init();
            String primary = "";
            int i2 = stateA;
            if (H_2.F(i2, 1, i2, 2) != 0) {
                stateA = 7;
                stateB = 98;
            }
            try {
                primary = ((StringDecryptor) primaryTable.get(index)).decode(encoded, salt);
            } catch (Exception ignored2) {}
            return primary.intern();
        }
        return "";
    }
}
