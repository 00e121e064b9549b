/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

/**
 * One path's handler. It returns either a {@link Reply} (sent as it is) or the value of the
 * envelope's {@code data} (any fastjson-serialisable object, or null), which is sent with
 * head.code 200. Failures are thrown as {@link ApiException}. Handlers run one at a time, under
 * the lock of the server's {@link State}, so they may read and change the state freely.
 */
@FunctionalInterface
public interface Route {
    Object handle(Call call) throws Exception;
}
