/*
 * Tracks which registrants hold a permit, keyed by registrant id, and releases the permit once the
 * last registrant unregisters. unregister swaps in a fresh copy of the registrant set under the
 * permit's lock and fails any result still waiting for that id. When the set becomes empty it
 * clears active and calls the subclass's release. Registrants compare equal by id alone, so a
 * lookup key built with a null info string finds the stored entry.
 */
package app.memory.permit;

import com.melsatra.insta360.basemedia.util.EventIdUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public abstract class BasePermit {
    public final int eventId;
    public boolean active = false;
    public boolean closed = false;

    public Map<RegisterInfo, PendingResult> pendingResults = new HashMap<>();
    public HashSet<RegisterInfo> registerInfos = new HashSet<>();

    public BasePermit() {
        eventId = EventIdUtils.getEventId();
    }

    public abstract void release();

    public void unregister(int eventId) {
        synchronized (this) {
            // Mutating a copy and then reassigning means a loop already iterating the old set,
            // such as dump, never sees it change underneath it.
            HashSet<RegisterInfo> newInfos = new HashSet<>(registerInfos);
            RegisterInfo dummy = new RegisterInfo(eventId, null);
            newInfos.remove(dummy);
            registerInfos = newInfos;
            PendingResult pendingResult = pendingResults.remove(dummy);
            if (pendingResult != null) {
                // 等待中的结果标记为失败
                pendingResult.resultCode = -20002;
                // Wakes the thread blocked on this one-shot latch, which then reads resultCode.
                pendingResult.latch.countDown();
            }
            // Also runs when the id was never registered, so unregistering from an already empty
            // set calls release again.
            if (registerInfos.isEmpty()) {
                active = false;
                release();
            }
        }
    }

    public String dump() {
        StringBuilder sb = new StringBuilder();

        sb.append(getClass().getSimpleName())
                .append("{");
        sb.append("eventId=").append(eventId);
        sb.append(", registerInfo=").append("[");
        for (RegisterInfo info : registerInfos) {
            sb.append("\n").append(info.toString());
        }
        sb.append("\n]\n}");
        return sb.toString();
    }

    @Override
    public String toString() {
        return String.valueOf(eventId);
    }

    public static class PendingResult {
        public final CountDownLatch latch = new CountDownLatch(1);
        public volatile Integer resultCode;
    }

    /**
     * Equality and hash use id only; two entries with the same id and different info collapse to
     * one in registerInfos.
     */
    public static class RegisterInfo {
        public int id;
        public String info;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || RegisterInfo.class != o.getClass()) return false;
            RegisterInfo that = (RegisterInfo) o;
            return id == that.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }

        public RegisterInfo(int id, String info) {
            this.id = id;
            this.info = info;
        }

        @Override
        public String toString() {
            return "RegisterInfo{" +
                    "id=" + id +
                    ", info='" + info + '\'' +
                    '}';
        }
    }
}
