// Stand-in for Fast Android Networking (com.androidnetworking), which is not served.
package com.androidnetworking.error;

/** A failed request: no connection, an HTTP error status or a body that is not a JSON array. */
public class ANError extends Exception {
    /**
     * Only a message or a cause is kept; the library's ANError also gives an error code, body and
     * detail.
     */
    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
