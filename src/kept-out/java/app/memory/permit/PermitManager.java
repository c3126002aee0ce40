/*
 * Admits memory permits against a total budget of 4 units and queues those that don't fit, in FIFO
 * order. A MemoryPermit's register adds itself right away when it fits and nothing is queued;
 * otherwise it appends a latch to waitingPermits and blocks on it, optionally with a timeout.
 * Unregistering a held permit wakes only the head of the queue, and only if that head now fits. A
 * woken permit that registers then checks the next head the same way, so admissions cascade down
 * the queue. All list changes happen while holding the manager's monitor.
 */
package app.memory.permit;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.melsatra.insta360.basemedia.log.MediaLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PermitManager {

    public static PermitManager instance;
    public static final MediaLogger logger = MediaLogger.getLogger(PermitManager.class);

    public ArrayList<MemoryPermit> registeredPermits = new ArrayList<>();
    public LinkedList<Pair<MemoryPermit, CountDownLatch>> waitingPermits = new LinkedList<>();
    public HashSet<MemoryPermit> notifiedLeaks = new HashSet<>();

    public final boolean canRegister(MemoryPermit permit) {
        // Sums every registered permit plus this one, e.g. with 3 units held a permit of 1 fits
        // (total 4) but one of 2 does not (total 5).
        logger.i("[isAllowPermitRegister]: currentMemory: " + totalMemory() + "; permitMemory: " + permit.memory + "; maxMemory: 4");
        return totalMemory() + permit.memory <= 4L;
    }

    public final long totalMemory() {
        long m = 0;
        for (MemoryPermit memoryPermit : registeredPermits) {
            m += memoryPermit.memory;
        }
        return m;
    }

    // 上报占用未释放的许可，每个许可只上报一次
    public final void notifyLeak(MemoryPermit permit) {
        // Reports the oldest registered permit at index 0, not the one passed in, which only shows
        // up in the warning. Needs registeredPermits to be non-empty, which register checks before
        // calling this.
        MemoryPermit leakPermit = registeredPermits.get(0);
        if (notifiedLeaks.contains(leakPermit)) {
            logger.d("this leak has already notified, eventId = " + leakPermit.eventId);
            return;
        }
        notifiedLeaks.add(leakPermit);
        logger.w("new acquire: " + permit.dump());
        for (MemoryPermit registered : registeredPermits) {
            logger.e("leak list: " + registered.dump());
        }
        String leakInfo = leakPermit.dump();
        logger.t(new RuntimeException("acquire lock timeout!!! leakInfo: " + leakInfo));
    }

    public PermitManager() {
        new Handler(Looper.getMainLooper());
    }

    public final void unregister(MemoryPermit permit) {
        synchronized (this) {
            logger.i("unregister permit, permit: " + permit + ", registeredPermit: " + registeredPermits + ", waitingList: " + waitingPermits);
            // A held permit is removed and frees budget. A permit that is still queued is dropped
            // from the queue and its latch is counted down, so its blocked register wakes, cannot
            // find its entry, and returns -20002.
            if (registeredPermits.contains(permit)) {
                logger.i("unregister current permit, permit: " + permit);
                registeredPermits.remove(permit);
                // Only the head is tried, so a smaller permit further back keeps waiting even if
                // it would fit, which keeps the queue order.
                if (!waitingPermits.isEmpty()) {
                    Pair<MemoryPermit, CountDownLatch> nextPermitLatch = waitingPermits.getFirst();
                    MemoryPermit nextPermit = nextPermitLatch.first;
                    if (canRegister(nextPermit)) {
                        logger.i("notify waiting register permit after release, nextPermit: " + nextPermitLatch.first);
                        nextPermitLatch.second.countDown();
                    }
                }
            } else {
                for (Pair<MemoryPermit, CountDownLatch> pair : waitingPermits) {
                    if (pair.first == permit) {
                        logger.i("remove from waiting list, permit: " + permit);
                        // The break right after remove stops the for-each from touching its
                        // iterator again after the list has changed.
                        waitingPermits.remove(pair);
                        pair.second.countDown();
                        break;
                    }
                }
            }
        }

    }

    /**
     * Inner, non-static class: each permit is bound to the manager that created it through
     * PermitManager.this.
     */
    public class MemoryPermit extends BasePermit {
        // 超时后注册失败
        public Long registerTimeout;
        // 超时后强制注册
        public Long forceRegisterTimeout;
        public long memory;

        // 返回 0 成功，-20000 等待被中断，-20001 超时失败，-20002 已被移出等待队列
        public int register() {
            PermitManager manager = PermitManager.this;
            int code;
            CountDownLatch latch;
            synchronized (manager) {
                boolean allowed = manager.canRegister(this);
                code = 0;
                // The empty-queue check stops a newcomer that fits from overtaking permits already
                // waiting.
                if (allowed && manager.waitingPermits.isEmpty()) {
                    logger.i("register permit success, permit: " + this);
                    manager.registeredPermits.add(this);
                    return code;
                }
                logger.w("register permit, wait for current permit unregister, permit: " + this
                        + ", registeredPermit: " + manager.registeredPermits + ", waitingList: " + manager.waitingPermits);
                latch = new CountDownLatch(1);
                manager.waitingPermits.addLast(new Pair<>(this, latch));
            }
            boolean released;
            try {
                // forceRegisterTimeout wins when both timeouts are set; when neither is set the
                // wait is unbounded and counts as released.
                Long timeout = forceRegisterTimeout;
                if (timeout == null) {
                    timeout = registerTimeout;
                }
                if (timeout == null) {
                    latch.await();
                    released = true;
                } else {
                    released = latch.await(timeout, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                logger.i("thread interrupt when await");
                // At this point the permit is still only in the waiting list, so unregister takes
                // it out of the queue.
                manager.unregister(this);
                return -20000;
            }
            synchronized (manager) {
                // A timeout while nothing is registered is handled like a normal wake. With
                // registerTimeout set the call gives up with -20001; with only
                // forceRegisterTimeout set it logs the leak and falls through to register beyond
                // the budget.
                if (!released && !manager.registeredPermits.isEmpty()) {
                    if (registerTimeout != null) {
                        logger.w("register permit timeout!!! notify register fail.");
                        manager.unregister(this);
                        manager.notifyLeak(this);
                        return -20001;
                    }
                    if (forceRegisterTimeout != null) {
                        logger.e("register permit timeout!!! force register!!!", true);
                        manager.notifyLeak(this);
                    }
                }
                // Finding its own entry means it was admitted; a missing entry means unregister
                // removed it while it waited.
                Iterator<Pair<MemoryPermit, CountDownLatch>> iterator = manager.waitingPermits.iterator();
                while (iterator.hasNext()) {
                    Pair<MemoryPermit, CountDownLatch> pair = iterator.next();
                    if (pair.first == this) {
                        iterator.remove();
                        logger.i("register permit success after await, permit: " + this);
                        manager.registeredPermits.add(pair.first);
                        // Passes the wake-up on to the new head if it fits too, continuing the
                        // cascade.
                        if (!manager.waitingPermits.isEmpty() && manager.canRegister(manager.waitingPermits.getFirst().first)) {
                            manager.waitingPermits.getFirst().second.countDown();
                        }
                        return code;
                    }
                }
                logger.i("register permit fail after await, permit: " + this);
                return -20002;
            }
        }

        @Override
        public void release() {
            // Reached through BasePermit.unregister once the last registrant leaves.
            PermitManager.this.unregister(this);
        }
    }

}
