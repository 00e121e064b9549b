/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

/**
 * Thrown by a route to answer with an error envelope: head.code = {@link #code},
 * head.message = the exception message, head.account = {@link #account} (null: filled in by the
 * dispatcher with the phone of the caller's valid session, or "").
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final String account;

    public ApiException(int code, String message) {
        this(code, message, null);
    }

    public ApiException(int code, String message, String account) {
        super(message);
        this.code = code;
        this.account = account;
    }

    public int code() {
        return code;
    }

    public String account() {
        return account;
    }

    /** head.code 500 with a message: the usual "other failure". */
    public static ApiException fail(String message) {
        return new ApiException(500, message);
    }
}
