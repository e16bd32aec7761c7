package co.classplus.app.data.network.retrofit;

import java.io.IOException;

/**
 * A failed network call: an HTTP error answer (with its status code and the server's message), a
 * network failure, or an unexpected error while making or reading the call.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        /** The server answered with a non-2xx status code. */
        HTTP,
        /** The call could not reach the server or was cut off. */
        NETWORK,
        /** Anything else, e.g. an answer that could not be read. */
        UNEXPECTED
    }

    /**
     * The code of a NETWORK or UNEXPECTED error, since no answer came.
     */
    public static final int NO_STATUS_CODE = -1;

    private final String url;
    private final int code;
    private final String errorMessage;
    private final Kind kind;

    private RetrofitException(String message, String url, int code, String errorMessage, Kind kind,
                              Throwable cause) {
        super(message, cause);
        this.url = url;
        this.code = code;
        this.errorMessage = errorMessage;
        this.kind = kind;
    }

    public static RetrofitException httpError(String url, int code, String errorMessage) {
        // The message reads like "HTTP 404 " plus the url; there is no cause, because the answer
        // itself is the error.
        return new RetrofitException("HTTP " + code + " " + url, url, code, errorMessage, Kind.HTTP, null);
    }

    public static RetrofitException networkError(IOException exception) {
        // Only the IOException's message and cause are kept; the url and server message are null.
        return new RetrofitException(exception.getMessage(), null, NO_STATUS_CODE, null, Kind.NETWORK,
                exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, NO_STATUS_CODE, null,
                Kind.UNEXPECTED, exception);
    }

    /**
     * Set only by httpError, so it is null for NETWORK and UNEXPECTED errors.
     */
    public String getUrl() {
        return url;
    }

    /** The HTTP status code, or -1 when no answer came. */
    public int getCode() {
        return code;
    }

    /**
     * Returns the same value as getCode.
     */
    public int getStatusCode() {
        return code;
    }

    /** The message the server sent with an error answer; null when there is none. */
    public String getErrorMessage() {
        return errorMessage;
    }

    public Kind getKind() {
        return kind;
    }
}
