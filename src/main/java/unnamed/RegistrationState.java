/*
 * An immutable value holding two registration flags and a timestamp. equals, hashCode and toString
 * each cover all three fields, so equal states hash alike.
 */
package unnamed;

/**
 * Holds the registration state.
 */
public final class RegistrationState {
        public final boolean isAppCompatRegistered;
        public final boolean isLegacyRegistered;
        public final long registrationTimestamp;

    public RegistrationState(boolean isAppCompatRegistered,
                             boolean isLegacyRegistered,
                             long registrationTimestamp) {
            this.isAppCompatRegistered = isAppCompatRegistered;
            this.isLegacyRegistered = isLegacyRegistered;
            this.registrationTimestamp = registrationTimestamp;
        }

    @Override
    public final String toString() {
        return "RegistrationState(isAppCompatRegistered=" + isAppCompatRegistered +
                ", isLegacyRegistered=" + isLegacyRegistered +
                ", registrationTimestamp=" + registrationTimestamp + ")";
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Starting from 0, each step multiplies by 31 and adds the next field, so flags true,
        // false and timestamp 0 give ((0*31+1)*31+0)*31+0 = 961.
        hash = hash * 31 + (isAppCompatRegistered ? 1 : 0);
        hash = hash * 31 + (isLegacyRegistered ? 1 : 0);
        // XOR of the high and low halves folds the 64-bit timestamp into an int, so a timestamp of
        // 5 contributes 5.
        hash = hash * 31 + (int) (registrationTimestamp ^ (registrationTimestamp >>> 32));
        return hash;
    }

    @Override
    public final boolean equals(Object rs) {
        if (this == rs) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        boolean sameType = rs instanceof RegistrationState;
        boolean temp = false;
        if (!sameType) {
            return temp;
        } else {
            RegistrationState registrationState = (RegistrationState) rs;
            return this.isAppCompatRegistered == registrationState.isAppCompatRegistered && this.isLegacyRegistered == registrationState.isLegacyRegistered && this.registrationTimestamp == registrationState.registrationTimestamp;
        }
    }
}
