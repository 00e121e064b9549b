/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Registry of path -> handler. Paths are kept normalised: no leading or trailing '/', repeated
 * '/' collapsed ("/api/Learning/Timing" and "api/Learning/Timing" are the same path). Look-up is
 * exact first, then case-insensitive, then by the longest registered prefix ({@link #addPrefix},
 * e.g. "files/avatar" for served files).
 */
public final class Router {
    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final Map<String, Route> folded = new LinkedHashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();

    /** Adds an exact path. Registering the same path twice is a mistake and throws. */
    public synchronized Router add(String path, Route route) {
        String p = normalize(path);
        if (exact.containsKey(p)) {
            throw new IllegalStateException("path registered twice: " + p);
        }
        exact.put(p, route);
        folded.putIfAbsent(p.toLowerCase(Locale.ROOT), route);
        return this;
    }

    /** Adds a handler for every path below {@code prefix} (the prefix itself included). */
    public synchronized Router addPrefix(String prefix, Route route) {
        String p = normalize(prefix);
        if (prefixes.containsKey(p)) {
            throw new IllegalStateException("prefix registered twice: " + p);
        }
        prefixes.put(p, route);
        return this;
    }

    /** The handler of a path, or null. */
    public synchronized Route find(String path) {
        String p = normalize(path);
        Route r = exact.get(p);
        if (r == null) {
            r = folded.get(p.toLowerCase(Locale.ROOT));
        }
        if (r == null) {
            String best = null;
            for (String pre : prefixes.keySet()) {
                if ((p.equals(pre) || p.startsWith(pre + "/")) && (best == null || pre.length() > best.length())) {
                    best = pre;
                }
            }
            if (best != null) {
                r = prefixes.get(best);
            }
        }
        return r;
    }

    /** Every exact path registered, in registration order. */
    public synchronized Set<String> paths() {
        return Collections.unmodifiableSet(new java.util.LinkedHashSet<>(exact.keySet()));
    }

    /** Every prefix registered. */
    public synchronized List<String> prefixes() {
        return new ArrayList<>(prefixes.keySet());
    }

    public static String normalize(String path) {
        if (path == null) {
            return "";
        }
        String p = path.trim().replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
