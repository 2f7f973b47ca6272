/*
 * Answers the FRIDA_DETECTION query with a Boolean from detectTampering, which checks two fixed
 * paths under /data/local/tmp and then scans this process's /proc maps text for Frida library
 * names or any string in offsets, stopping at the first hit. get and getOrNull are the entry
 * points, and get forces a non-null result. The mutable fields fridaState, fridaOne, fridaTwo and
 * fridaCheck are shared by init and by every method. Each of these tests ((fridaState + fridaOne)
 * * fridaState) % fridaTwo against a reference value and reassigns the fields when the two differ.
 */
package com.belnevio.sse.datacollection.sources

import android.os.Process
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.sources.values.FridaValues
import com.belnevio.sse.ext.bio
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

internal object FridaSource : IDataSource {
    @JvmField var fridaState = 30
    @JvmField var fridaOne = 1
    @JvmField var fridaTwo = 2
    @JvmField var fridaCheck = 0

    init {
        val temp = stateValue()
        // With the starting values, (30 + 1) * 30 = 930 and 930 % 2 = 0, which equals fridaCheck,
        // so neither block in init changes the fields.
        if (((fridaState + fridaOne) * fridaState) % fridaTwo != fridaCheck) {
            fridaState = temp
            fridaCheck = 38
        }
        if (((fridaState + fridaOne) * fridaState) % fridaTwo != fridaCheck) {
            fridaState = 48
            fridaCheck = stateValue()
        }
    }

    @Suppress("Recycle")
    private fun detectTampering(): Boolean  {
        val serverExists =  try {
            File("/data/local/tmp/frida-server").exists()
        } catch (e: Exception) {e.bio();null}

        // serverExists is null when the file check throws, and only a definite true returns early.
        if (serverExists == true) return true

        // The second path is checked only when the first check returned false. If the first check
        // threw, reverseExists stays null and the method goes straight to the maps scan.
        val reverseExists = if (serverExists == false) {
            val temp = stateValue()
            if (((fridaState + fridaOne) * fridaState) % fridaTwo != 0) {
                fridaState = temp
                fridaCheck = temp
            }

            try {
                File("/data/local/tmp/re.frida.server").exists()
            } catch (e: Exception) {e.bio();null}
        } else null

        if (reverseExists == true) return true

        // Scan this process's memory maps for Frida libraries or known map entries
        val pid = Process.myPid()
        val process = try {
            // If the shell command cannot be started, the method reports no detection instead of
            // throwing.
            Runtime.getRuntime().exec("cat /proc/$pid/maps")
        } catch (e: Exception) {e.bio();return false}

        if (((fridaState + fridaOne) * fridaState) % fridaTwo != fridaCheck) {
            fridaState = 51
            fridaCheck = 6
        }

        val reader = try{
            InputStreamReader(process.inputStream)
        } catch (e: Exception) {e.bio();return false}

        var detected = false
        try {
            reader.use {
                BufferedReader(it).use { bufferedReader ->
                    val outputStr = bufferedReader.readText()
                    // The whole maps output is read into one string, so matching is plain
                    // substring search. A hit on either library name or on any offsets entry sets
                    // detected.
                    detected = outputStr.contains("frida-agent") ||
                            outputStr.contains("frida-gadget") ||
                            offsets.any { offset -> outputStr.contains(offset) }
                }
            }
        } catch (e: Exception) {
            e.bio()
            // A read failure returns whatever detected held before the exception, which is false
            // when readText itself failed.
            return detected
        }

        // The process is waited on and destroyed only after the result is fixed, so a cleanup
        // failure is logged and does not change the answer.
        val result = detected.also{
            try {
                process.waitFor()
                process.destroy()
            } catch (e: Exception) {
                e.bio()
            }
        }

        return result
    }

    /**
     * These are substrings matched against /proc maps text. The leading and trailing spaces keep
     * each entry from matching inside a longer field. Repeated entries do not change the outcome
     * of any.
     */
    @Suppress("MagicNumber")
    private val offsets = listOf(
        " 015bc000 fc:00 36658 ",
        " 01575000 fc:00 36658 ",
        " 00e03000 b3:1c 627095 ",
        " 00db3000 b3:1c 627095 ",
        " 01632000 fd:20 36804 ",
        " 015ab000 fd:20 36804 ",
        " 012ea000 fd:03 23093 ",
        " 0125c000 fd:03 23093 ",
        " 008b8000 fc:00 36664 ",
        " 00893000 fc:00 36664 ",
        " 0075d000 fd:03 21139 ",
        " 00717000 fd:03 21139 ",
        " 009c4000 fd:20 36732 ",
        " 00980000 fd:20 36732 ",
        " 00dea000 b3:1c 627094 ",
        " 00d94000 b3:1c 627094 ",
        " 015e8000 fc:00 36664 ",
        " 0159e000 fc:00 36664 ",
        " 01319000 fd:03 22183 ",
        " 0127f000 fd:03 22183 ",
        " 01649000 fd:20 36731 ",
        " 01649000 fd:20 36731 ",
        " 00df1000 b3:1c 627094 ",
        " 00d9b000 b3:1c 627094 ",
        " 015d9000 fc:00 36664 ",
        " 0158f000 fc:00 36664 ",
        " 0127f000 fd:03 22183 ",
        " 01631000 fd:20 36731 ",
        " 015a3000 fd:20 ",
        " 0131b000 fd:03 10957 ",
        " 00df2000 b3:1c 627094 ",
        " 00d9c000 b3:1c 627094 ",
        " 015db000 fc:00 36664 ",
        " 01591000 fc:00 36664 ",
        " 0131b000 fd:03 20931 ",
        " 01281000 fd:03 20931 ",
        " 01634000 fd:20 36731 ",
        " 015a6000 fd:20 36731 ",
        " 01282000 fd:04 351 ",
        " 0131c000 fd:04 351 ",
        " 015a7000 fd:20 36737 ",
        " 01635000 fd:20 36737 ",
        " 01592000 fc:00 36663 ",
        " 015dc000 fc:00 36663 ",
        " 00d9d000 b3:1c 627094 ",
        " 00df3000 b3:1c 627094 ",
        " 0127f000 fd:03 22940 ",
        " 01281000 fd:03 17170 ",
        " 0127f000 fd:03 22940 ",
        " 01319000 fd:03 22940 ",
        " 0131b000 fd:03 17170 ",
        " 01281000 fd:03 10957 ",
    )

    @JvmStatic
    fun stateValue(): Int {
        return 67
    }

    @JvmStatic
    fun modulusValue(): Int {
        return 2
    }

    @JvmStatic
    fun unitValue(): Int {
        return 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        val temp = stateValue()
        if (((fridaState + unitValue()) * fridaState) % fridaTwo != fridaCheck) {
            fridaState = temp
            fridaCheck = temp
        }
        // getOrNull returns null for every value other than FRIDA_DETECTION, so the !! below
        // throws NullPointerException for those values.
        return getOrNull<T>(dataSourceValue).also {
            if (((stateValue() + fridaOne) * stateValue()) % fridaTwo != fridaCheck) {
                fridaState = stateValue()
                fridaCheck = 58
            }
        }!!
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {
        val tempResetState = stateValue()
        val tempResetTempA = stateValue()
        // With fridaState at 30 the product is even, so this first test gives 0. The second test
        // compares against fridaCheck instead, so it can still fire if another method has changed
        // that field.
        if (((fridaState + fridaOne) * fridaState) % fridaTwo != 0) {
            fridaState = tempResetState
            fridaCheck = tempResetTempA
        }
        if (((fridaState + unitValue()) * fridaState) % modulusValue() != fridaCheck) {
            fridaState = 80
            fridaCheck = 65
        }
        // The Boolean is cast unchecked to T. If a caller asks for another type, the failure
        // appears where the caller uses the value.
        if (dataSourceValue == FridaValues.FRIDA_DETECTION) return detectTampering() as T
        return null
    }
}
