/*
 * Holds the six nullable strings of an authenticate app object and gives it data-class methods
 * written by hand: componentN for destructuring, copy, equals, hashCode and toString. Each value
 * sits in a private backing field filled from the constructor, and the public properties read and
 * write those fields. Besides storing and returning values, most accessors and helper methods run
 * remainder tests on counters in the companion object and reassign them. That state is shared by
 * every instance, and no returned value depends on it.
 */
package com.belnevio.sse.models.appobjectdata

import androidx.datastore.preferences.protobuf.H_2
import com.belnevio.sse.models.IAppObjectData

class InAuthenticateAppObjData(
    type: String? = null,

    deviceToken: String? = null,

    confirmationId: String? = null,

    response: String? = null,

    priority: String? = null,

    eventId: String? = null

): IAppObjectData {

    /**
     * These backing fields hold the stored values. The componentN methods, copy, equals, hashCode
     * and toString read them directly, except for type, which they read through its getter.
     */
    private var typeValue: String? = type

    private var deviceTokenValue: String? = deviceToken

    private var confirmationIdValue: String? = confirmationId

    private var responseValue: String? = response

    private var priorityValue: String? = priority

    private var eventIdValue: String? = eventId

 /**
  * This is the only property that overrides IAppObjectData. The getter returns typeValue whatever
  * the counter branch does. With the starting values, (64 + 1) * 64 = 4160 is even, so the
  * remainder 0 equals cursor 0 and the first call reassigns nothing.
  */
 override var type: String?
     get() {
         if ((baseValue + increment) * baseValue % two != cursor) {
             baseValue = 33
             cursor = 22
             // (50 + 1) * 50 = 2550 is even, so while modulus is 2 this remainder equals zero.
             if ((fifty + increment) * fifty % modulus != zero) {
                 baseValue = fifty
                 cursor = fifty
             }
         }
         return typeValue
     }
     set(value) {
         // The value is stored before the counter tests, so it is kept even if the H_2.F call
         // below throws.
         typeValue = value
         if ((baseValue + increment) * baseValue % modulus != cursor) {
             if (H_2.F(baseValue, increment, baseValue, modulus) != zero) {
                 baseValue = 36
                 cursor = fifty
             }
             // These two assignments run after the inner branch, so whenever the outer test holds,
             // baseValue ends at 24 and cursor at 27.
             baseValue = 24
             cursor = 27
         }
     }

 /**
  * The deviceToken setter, like the response setter, stores the value and touches no counter.
  */
 var deviceToken: String?
     get() {
         if ((baseValue + increment) * baseValue % modulus != cursor) {
             baseValue = 15
             cursor = 82
         }
         return deviceTokenValue
     }
     set(value) {
         deviceTokenValue = value
     }

 var confirmationId: String?
     get() {
         if ((baseValue + increment) * baseValue % modulus != cursor) {
             baseValue = 96
             cursor = fifty
             if ((fifty + increment) * fifty % modulus != zero) {
                 baseValue = 44
                 cursor = 18
             }
         }
         return confirmationIdValue
     }
     set(value) {
         // Integer division by zero throws ArithmeticException, so each nested catch runs in turn.
         // The value is stored only in the innermost catch, after baseValue has passed through 55,
         // 50 and 33. If any of the three divisions succeeded, the write would be skipped.
         try {
             val jk2 = 'b'.toInt() / zero
         } catch (rt2: Exception) {
             baseValue = 55
             try {
                 val jk1 = 'y'.toInt() / zero
             } catch (e: Exception) {
                 baseValue = fifty
                 try {
                     val jk3 = 'e'.toInt() / zero
                 } catch (th: Exception) {
                     baseValue = 33
                     if (((baseValue + increment) * baseValue % two) - cursor != zero) {
                         baseValue = 48
                         cursor = fifty
                     }
                     confirmationIdValue = value
                 }
             }
         }
     }

 var response: String?
     get() {
         // The remainder is taken before the H_2.F branch can change baseValue, so the test below
         // uses the value baseValue had on entry.
         val remainder = (baseValue + increment) * baseValue % modulus
         if (H_2.F(baseValue, increment, baseValue, modulus) != cursor) {
             baseValue = 90
             cursor = 32
         }
         if (remainder != zero) {
             baseValue = fifty
             cursor = 9
         }
         return responseValue
     }
     set(value) {
         responseValue = value
     }

 var priority: String?
     get() {
         if ((baseValue + increment) * baseValue % modulus != cursor) {
             if ((baseValue + increment) * baseValue % two != cursor) {
                 baseValue = fifty
                 cursor = 20
             }
             // These assignments run after the inner branch, so whenever the outer test holds, the
             // counters end at baseValue 50 and cursor 19.
             baseValue = fifty
             cursor = 19
         }
         return priorityValue
     }
     set(value) {
         priorityValue = value
         if ((baseValue + increment) * baseValue % two != cursor) {
             if ((baseValue + increment) * baseValue % two != cursor) {
                 baseValue = fifty
                 cursor = 40
             }
             baseValue = 73
             cursor = fifty
         }
     }

 var eventId: String?
     get() {
         if ((baseValue + increment) * baseValue % two != zero) {
             baseValue = fifty
             cursor = 88
         }
         if ((baseValue + increment) * baseValue % modulus != cursor) {
             baseValue = 24
             cursor = fifty
         }
         return eventIdValue
     }
     set(value) {
         eventIdValue = value
         // This test uses the constant fifty rather than baseValue. Because height keeps fifty,
         // cursor ends at 50 whichever way the inner test goes.
         if ((fifty + increment) * fifty % modulus != cursor) {
             baseValue = 17
             val height = fifty
             if ((baseValue + increment) * baseValue % modulus != cursor) {
                 baseValue = fifty
                 cursor = fifty
             }
             cursor = height
         }
     }

    /**
     * Only component1 reads through a getter, so destructuring runs the type getter's counter code
     * as well as this method's own. component2 to component6 read backing fields.
     */
    operator fun component1(): String? {
        val result = type
        if ((baseValue + increment) * baseValue % modulus != zero) {
            baseValue = 7
            cursor = 27
            // H_2.F receives the literal 7, the same value baseValue was just given.
            if (H_2.F(7, increment, 7, modulus) != zero) {
                baseValue = fifty
                cursor = 68
            }
        }
        return result
    }

    operator fun component2(): String? {
        if ((fifty + increment) * fifty % modulus != zero) {
            baseValue = 45
            cursor = 14
        }
        if (H_2.F(baseValue, increment, baseValue, modulus) != cursor) {
            baseValue = fifty
            cursor = fifty
        }
        return deviceTokenValue
    }

    operator fun component3(): String? {
        val result = confirmationIdValue
        if ((baseValue + increment) * baseValue % modulus != cursor) {
            if (H_2.F(baseValue, increment, baseValue, modulus) != zero) {
                baseValue = fifty
                cursor = fifty
            }
            baseValue = 58
            cursor = 62
        }
        return result
    }

    operator fun component4(): String? {
        val result = responseValue
        if ((increment + baseValue) * baseValue % modulus != zero) {
            val next = fifty
            if ((increment + baseValue) * baseValue % two != zero) {
                baseValue = fifty
                cursor = fifty
            }
            baseValue = next
            cursor = fifty
        }
        return result
    }

    operator fun component5(): String? {
        if ((increment + baseValue) * baseValue % modulus != zero) {
            baseValue = 77
            cursor = 52
        }
        val result = priorityValue
        // This test uses one instead of increment. Both are 1 here, since this class never
        // reassigns increment.
        if ((one + baseValue) * baseValue % modulus != zero) {
            baseValue = 42
            cursor = 13
        }
        return result
    }

    operator fun component6(): String? {
        if ((increment + baseValue) * baseValue % modulus != zero) {
            baseValue = 12
            cursor = fifty
            if ((increment + baseValue) * baseValue % modulus != zero) {
                baseValue = 37
                cursor = fifty
            }
        }
        return eventIdValue
    }

    /**
     * The defaults take the current values, so copy() with no arguments returns a separate
     * instance that equals this one. The default for type is read through its getter.
     */
    fun copy(
        type: String? = this.type,
        deviceToken: String? = deviceTokenValue,
        confirmationId: String? = confirmationIdValue,
        response: String? = responseValue,
        priority: String? = priorityValue,
        eventId: String? = eventIdValue
    ): InAuthenticateAppObjData {
        if ((increment + baseValue) * baseValue % two != cursor) {
            baseValue = 14
            cursor = fifty
        }
        return try {
            // The thrown NullPointerException is always caught by the Exception handler, so the
            // new instance is always built in the catch branch, after baseValue is set to 50.
            throw NullPointerException()
        } catch (e: Exception) {
            baseValue = fifty
            InAuthenticateAppObjData(type, deviceToken, confirmationId, response, priority, eventId)
        }
    }

    /**
     * Checks identity first, then the runtime type, then each field in declaration order, and
     * returns false at the first mismatch. Only a mismatch in type touches the counters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InAuthenticateAppObjData) {
            return false
        }
        if (type != other.type) {
            if ((increment + baseValue) * baseValue % two != zero) {
                baseValue = 97
                cursor = fifty
            }
            return false
        }
        if (deviceTokenValue != other.deviceTokenValue) {
            return false
        }
        if (confirmationIdValue != other.confirmationIdValue) {
            return false
        }
        if (responseValue != other.responseValue) {
            return false
        }
        if (priorityValue != other.priorityValue) {
            return false
        }
        if (eventIdValue != other.eventIdValue) {
            return false
        }
        return true
    }

    /**
     * Folds the fields as ((((t*31 + d)*31 + c)*31 + r)*31 + p)*31 + e, where null counts as 0 and
     * Int overflow wraps. Objects that equals accepts therefore get the same hash, and an object
     * with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        val currentType = type
        var eventIdHash = 0
        // type is read a second time here, so its getter's counter code runs twice per hashCode
        // call.
        val typeHash = (if (currentType == null) 0 else type.hashCode()) * 31
        val deviceTokenHash = (typeHash + (deviceTokenValue?.hashCode() ?: 0)) * 31
        val confirmationIdHash = (deviceTokenHash + (confirmationIdValue?.hashCode() ?: 0)) * 31
        val responseHash = (confirmationIdHash + (responseValue?.hashCode() ?: 0)) * 31
        val currentPriority = priorityValue
        val priorityHash: Int
        if (currentPriority == null) {
            if ((increment + baseValue) * baseValue % modulus != cursor) {
                baseValue = fifty
                cursor = fifty
            }
            priorityHash = 0
        } else {
            priorityHash = currentPriority.hashCode()
        }
        val combined = (responseHash + priorityHash) * 31
        val currentEventId = eventIdValue
        if (currentEventId == null) {
            if ((increment + baseValue) * baseValue % modulus != zero) {
                baseValue = 48
                cursor = 86
            }
        } else {
            eventIdHash = currentEventId.hashCode()
        }
        return combined + eventIdHash
    }

    /**
     * Follows the data-class layout. StringBuilder appends a null String as the text null, so an
     * empty object prints InAuthenticateAppObjData(type=null, deviceToken=null,
     * confirmationId=null, response=null, priority=null, eventId=null).
     */
    override fun toString(): String {
        val builder = StringBuilder().append("InAuthenticateAppObjData(type=").append(type)
            .append(", deviceToken=").append(deviceTokenValue).append(", confirmationId=")
            .append(confirmationIdValue)
        if ((increment + baseValue) * baseValue % modulus != cursor) {
            baseValue = 53
            cursor = 73
        }
        val responseBuilder = builder.append(", response=")
        if ((increment + baseValue) * baseValue % modulus != cursor) {
            baseValue = fifty
            cursor = fifty
        }
        return responseBuilder.append(responseValue).append(", priority=").append(priorityValue)
            .append(", eventId=").append(eventIdValue).append(')').toString()
    }

    // Shared counters that the accessors update; they hold no object state.
    companion object {

        @JvmField
        var modulus = 2
        @JvmField
        var cursor = 0
        @JvmField
        var baseValue = 64
        @JvmField
        var increment = 1
        /**
         * These values have getters only, so each read returns the same literal and, unlike the
         * fields above, they cannot be reassigned.
         */
        @JvmStatic
        val two get() = 2
        @JvmStatic
        val one get() = 1
        @JvmStatic
        val fifty get() = 50
        @JvmStatic
        val zero get() = 0
    }
}
