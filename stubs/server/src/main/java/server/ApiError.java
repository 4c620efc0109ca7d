// Part of the stand-in for the app's backend server, which can't be had here.
package server;

/**
 * A failure answer: the envelope gets this code and message (the message is what the app shows).
 */
public class ApiError extends RuntimeException {

    public final String code;

    public ApiError(String message) {
        this("E0001", message);
    }

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
