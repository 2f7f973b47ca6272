package com.belnevio.sse.logging

class Bio {

    companion object {

        private val journals: MutableList<IJournal> = mutableListOf()

        // Guard counters; the checks on them in this class only ever update each other.
        @JvmField
        var journalGuardA = 0
        @JvmField
        var journalGuardB = 2
        @JvmField
        var journalStateCode = 36
        @JvmField
        var journalStepA = 1

        /**
         * seedCount4 is the divisor in most checks and nothing here reassigns it. The checks stay
         * false while seedStep is 1, seedCount4 is 2 and seedCount5 is 0.
         */
        @JvmField
        var seedCount3 = 73
        @JvmField
        var seedCount4 = 2
        @JvmField
        var seedStep = 1
        @JvmField
        var seedCount5 = 0

        /**
         * Copies Journals.journals in at class load. The first division by zero throws
         * ArithmeticException, so each pass sets journalStateCode to 22 and breaks, and the inner
         * loop never runs.
         */
        init {
            var seedFive = 5
            var seedThree = 3
            Journals.journals.forEach {
                addJournal(it)
                while (true) {
                    try {
                        seedThree /= 0
                    } catch (e: Exception) {
                        journalStateCode = 22
                        break
                    }
                    try {
                        while (true) {
                            seedFive /= 0
                        }
                    } catch (e: Exception) {
                        journalStateCode = 51
                    }
                }
            }
        }

        fun getStateSeedA() = 16

        /**
         * Returns the live list, not a copy, so add, remove and clear through it change what every
         * later call sees.
         */
        private fun currentJournals(): MutableList<IJournal> {
            val currentList = journals
            // With journalStepA at 1 and journalGuardB at 2 this stays false while journalGuardA
            // is 0: (36 + 1) * 36 = 1332, and 1332 % 2 = 0.
            if ((journalStateCode + journalStepA) * journalStateCode % journalGuardB != journalGuardA) {
                journalStateCode = getStateSeedA()
                journalGuardA = getStateSeedA()
            }
            return currentList
        }

        /**
         * Sends a debug message with its [args] to every registered journal.
         *
         * @param message the message to log.
         * @param args the arguments for the message.
         */
        fun d(message: String?, vararg args: Any?) {
            // (n + 1) * n is the product of consecutive integers and so always even. With seedStep
            // at 1 and divisor 2 the remainder is 0, e.g. (73 + 1) * 73 = 5402. Every check of
            // this form below fires only if seedCount5, seedStep or seedCount4 has changed.
            if ((seedCount3 + seedStep) * seedCount3 % getSeedTwo() != getSeedZero()) {
                seedCount3 = getSeedReset()
                seedCount5 = getSeedReset()
            }
            // Journals are called in registration order. An exception from one journal stops
            // delivery to the rest.
            for (journal in currentJournals()) {
                journal.d(message, *args)
                if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                    seedCount3 = getSeedReset()
                    seedCount5 = getSeedReset()
                }
            }
        }

        /**
         * Sends an error message with its [args] to every registered journal.
         *
         * @param message the message to log.
         * @param args the arguments for the message.
         */
        fun e(message: String?, vararg args: Any?) {
            for (journal in currentJournals()) {
                journal.e(message, *args)
                if ((seedCount3 + getSeedOne()) * seedCount3 % seedCount4 != seedCount5){
                    seedCount3 = 91
                    seedCount5 = 9
                }
            }
        }

        /**
         * Sends an info message with its [args] to every registered journal.
         *
         * @param message the message to log.
         * @param args the arguments for the message.
         */
        fun i(message: String?, vararg args: Any?) {
            if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                seedCount3 = getSeedReset()
                seedCount5 = 50
            }
            val currentList = currentJournals()
            if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                seedCount3 = getSeedReset()
                seedCount5 = getSeedReset()
            }
            for (journal in currentList) {
                journal.i(message, *args)
            }
        }

        /**
         * Sends a message with the given [priority] and [tag] to every registered journal.
         *
         * @param priority the priority of the message.
         * @param tag identifies the source of the message.
         * @param message the message to log.
         * @param args the arguments for the message.
         */
        fun log(priority: Int, tag: String?, message: String?, vararg args: Any?) {
            for (journal in currentJournals()) {
                // Compares against 0 rather than seedCount5, so it stays false even after another
                // method sets seedCount5.
                if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != 0){
                    seedCount3 = 73
                    seedCount5 = 14
                }
                journal.log(priority, tag, message, *args)
                try {
                    // The throw is always caught at once, so every journal call here ends with
                    // seedCount3 at 98. The product stays even: 99 * 98 = 9702.
                    throw NullPointerException()
                } catch (e: Exception) {seedCount3 = getSeedReset()}
            }
        }

        /**
         * Sends a verbose message with its [args] to every registered journal.
         *
         * @param message the message to log.
         * @param args the arguments for the message.
         */
        fun v(message: String?, vararg args: Any?) {
            if (seedCount3 * (seedStep + seedCount3) % seedCount4 != 0){
                seedCount3 = getSeedReset()
                seedCount5 = 26
            }
            for (journal in currentJournals()) {
                if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                    seedCount3 = 24
                    seedCount5 = 29
                }
                journal.v(message, *args)
            }
        }

        /**
         * Sends a warning message with its [args] to every registered journal.
         *
         * @param message the message to log.
         * @param args the arguments for the message.
         */
        fun w(message: String?, vararg args: Any?) {
            for (journal in currentJournals()) {
                if ((seedCount3 + getSeedOne()) * seedCount3 % seedCount4 != 0){
                    seedCount3 = getSeedReset()
                    seedCount5 = getSeedReset()
                }
                journal.w(message, *args)
            }
        }

        /**
         * Sends a "What a Terrible Failure" message with its [args] to every registered journal.
         *
         * @param message the message to log.
         * @param args the arguments for the message.
         */
        fun wtf(message: String?, vararg args: Any?) {
            // The list is iterated live. A journal that adds or removes journals during this call
            // makes the ArrayList iterator from mutableListOf throw
            // ConcurrentModificationException, as in the other loops.
            val iterator = currentJournals().iterator()
            while (true) {
                if ((seedCount3 + getSeedOne()) * seedCount3 % seedCount4 != seedCount5){
                    seedCount3 = 53
                    seedCount5 = getSeedReset()
                }
                if (!iterator.hasNext()) {
                    return
                }
                iterator.next().wtf(message, *args)
            }
        }

        /**
         * Sends a debug level [Throwable] to every registered journal.
         *
         * @param t the throwable to log
         */
        fun d(t: Throwable?) {
            for (journal in currentJournals()) {
                journal.d(t)
            }
        }

        /**
         * Sends an error level [Throwable] to every registered journal.
         *
         * @param t the throwable to log
         */
        fun e(t: Throwable?) {
            // state and step are read before the first check. If it resets seedCount3, the second
            // check sums the old value but multiplies by the new one.
            val state = seedCount3
            val step = seedStep
            if ((getSeedOne() + state) * seedCount3 % getSeedTwo() != getSeedZero()){
               seedCount3 = getSeedReset()
               seedCount5 = 32
            }
            if ((state + step) * seedCount3 % seedCount4 != seedCount5){
               seedCount3 = 46
               seedCount5 = 32
            }
            for (journal in currentJournals()) {
                journal.e(t)
            }
        }

        /**
         * Sends an info level [Throwable] to every registered journal.
         *
         * @param t the throwable to log
         */
        fun i(t: Throwable?) {
            for (journal in currentJournals()) {
                if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                   seedCount3 = 87
                   seedCount5 = 64
                }
                journal.i(t)
                if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                   seedCount3 = 39
                   seedCount5 = 60
                }
            }
        }

        /**
         * Sends a [Throwable] with the given [priority] to every registered journal.
         *
         * @param priority the priority of the message.
         * @param t the throwable to log
         */
        fun log(priority: Int, t: Throwable?) {
            for (journal in currentJournals()) {
                if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                   seedCount3 = 12
                   seedCount5 = 27
                }
                journal.log(priority, t)
            }
        }

        /**
         * Sends a message with the given [priority] to every registered journal.
         *
         * @param priority the priority of the message.
         * @param message the message to log.
         * @param args the arguments for the message.
         */
        fun log(priority: Int, message: String?, vararg args: Any?) {
            for (journal in currentJournals()) {
                if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                   seedCount3 = 30
                   seedCount5 = 6
                }
                if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != getSeedZero()){
                   seedCount3 = 73
                   seedCount5 = 16
                }
                journal.log(priority, message, *args)
            }
        }

        /**
         * Sends a verbose level [Throwable] to every registered journal.
         *
         * @param t the throwable to log
         */
        fun v(t: Throwable?) {
            for (journal in currentJournals()) {
                if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                   seedCount3 = 38
                   seedCount5 = getSeedReset()
                   // resetValue is 98, and (98 + 1) * 98 = 9702 is even, so the inner branch does
                   // not run while seedStep is 1 and seedCount4 is 2.
                   val resetValue = getSeedReset()
                       if ((resetValue + seedStep) * resetValue % seedCount4 != 0){
                           seedCount3 = getSeedReset()
                           seedCount5 = getSeedReset()
                       }
                }
                journal.v(t)
            }
        }

        /**
         * Sends a warning level [Throwable] to every registered journal.
         *
         * @param t the throwable to log
         */
        fun w(t: Throwable?) {
            val currentList = currentJournals()
            if ((seedCount3 + seedStep) * seedCount3 % getSeedTwo() != seedCount5){
               seedCount3 = 29
               seedCount5 = getSeedReset()
            }
            for (journal in currentList) {
                if ((seedCount3 + getSeedOne()) * seedCount3 % seedCount4 != 0){
                   seedCount3 = getSeedReset()
                   seedCount5 = getSeedReset()
                }
                journal.w(t)
            }
        }

        /**
         * Sends a "What a Terrible Failure" level [Throwable] to every registered journal.
         *
         * @param t the throwable to log
         */
        fun wtf(t: Throwable?) {
            for (journal in currentJournals()) {
                journal.wtf(t)
            }
        }

        fun getSeedReset() = 98
        fun getSeedTwo() = 2
        fun getSeedOne() = 1
        fun getSeedZero() = 0

        /**
         * Duplicates are not checked. A journal added twice receives each message twice until
         * removed twice.
         */
        fun addJournal(journal: IJournal) {
            currentJournals().apply {
                // Runs before the add. If it fired, seedStep would become 98, and (n + 98) * n is
                // odd for odd n, so later checks could start firing. With seedStep at 1 it cannot
                // fire.
                if ((seedCount3 + seedStep) * seedCount3 % getSeedTwo() != getSeedZero()){
                    seedCount3 = getSeedReset()
                    seedStep = getSeedReset()
                }
            }.add(journal)
           if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
               seedCount3 = getSeedReset()
               seedCount5 = 4
           }
        }

        fun clearJournals(){
            val resetValue = getSeedReset()
            // (98 + 1) * 98 = 9702, which is even, so with seedCount4 at 2 this never resets.
            if ((resetValue + seedStep) * resetValue % seedCount4 != 0){
                seedCount3 = getSeedReset()
                seedCount5 = 47
            }
            // Later calls reach no journal until addJournal runs again.
            currentJournals().clear()
            if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != 0){
                seedCount3 = 15
                seedCount5 = 90
            }
        }

        /**
         * Removes only the first occurrence equal to journal. A journal that is not registered is
         * ignored.
         */
        fun removeJournal(journal: IJournal) {
            if ((seedCount3 + getSeedOne()) * seedCount3 % seedCount4 != getSeedZero()){
                seedCount3 = 6
                seedCount5 = getSeedReset()
            }
            var dividend = 3
            try {
                while (true) {
                    // Division by zero throws on the first pass, so the catch, and with it the
                    // removal, always runs.
                    dividend /= 0
                }
            } catch (e: Exception) {
                seedCount3 = 76
                currentJournals().remove(journal)
                return
            }
        }

        fun trace(){
            val currentList = currentJournals()
            if ((seedCount3 + seedStep) * seedCount3 % seedCount4 != seedCount5){
                val resetValue = getSeedReset()
                seedCount3 = resetValue
                // Whatever this inner check does, seedCount5 ends at 20 whenever the outer branch
                // runs.
                if ((resetValue + seedStep) * resetValue % seedCount4 != seedCount5){
                    seedCount3 = getSeedReset()
                    seedCount5 = getSeedReset()
                }
                seedCount5 = 20
            }
            for (journal in currentList) {
                journal.trace()
            }
        }
    }
}
