// Stand-in for Fast Android Networking (com.androidnetworking), which is not served.
package com.androidnetworking.common;

/** Kept for the callers; requests here are not queued by priority. */
public enum Priority {
    /**
     * Only HIGH is defined here; the library also has LOW, MEDIUM and IMMEDIATE.
     */
    HIGH
}
