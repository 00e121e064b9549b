/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

/**
 * One area of the app's API (account, course, exam, ...). Each area is a class that adds its
 * paths to the router; {@link ReplacementServer} creates every area once at start.
 */
public interface RouteArea {
    void register(Router router);
}
