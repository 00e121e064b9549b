/*
 * Replacement server: a stand-in for the app's backend, which can't be had. Written from the
 * app's own calls (its Network classes and models) and the project's notes; not the real server.
 */
package stubserver;

/**
 * A signed-in session, named by the JSESSIONID cookie. A session that timed out answers 601; one
 * that was signed out or invalidated answers 401 with its phone as head.account.
 */
public final class Session {
    public enum Status { ACTIVE, EXPIRED, SIGNED_OUT }

    private final String id;
    private final String userId;
    private final String companyId;
    private final long createdAt = System.currentTimeMillis();
    private String phone;
    private Status status = Status.ACTIVE;

    Session(String id, String userId, String phone, String companyId) {
        this.id = id;
        this.userId = userId;
        this.phone = phone;
        this.companyId = companyId;
    }

    public String id() { return id; }
    public String userId() { return userId; }
    public String companyId() { return companyId; }
    public String phone() { return phone; }
    public Status status() { return status; }
    public long createdAt() { return createdAt; }
    public boolean isActive() { return status == Status.ACTIVE; }

    void setPhone(String phone) { this.phone = phone; }
    void setStatus(Status status) { this.status = status; }

    @Override
    public String toString() {
        return "Session[" + id + " user=" + userId + " phone=" + phone + " company=" + companyId + " " + status + "]";
    }
}
