/*
 * Converts a count of seconds, minutes or hours to milliseconds in long arithmetic, so
 * HOURS.time(3) gives 10800000.
 */
package com.briterel.logistics.application.tinker.model;

public enum TimeUtil {
    SECOND {
        @Override
        public long time(int time) {
            return time * 1000L;
        }
    },
    MINUTE {
        @Override
        public long time(int time) {
            return time * 60L * 1000;
        }
    },
    HOURS {
        @Override
        public long time(int time) {
            return time * 60L * 60 * 1000;
        }
    },
    NO {
        @Override
        public long time(int time) {
            // -1 disables the periodic check, because TinkerPatch.init then schedules nothing.
            return -1;
        }
    };

    public abstract long time(int time);
}
