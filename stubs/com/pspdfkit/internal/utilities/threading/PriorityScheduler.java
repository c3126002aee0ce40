/* Stand-in for the PDF toolkit (not in the project, not served): called members only. */
package com.pspdfkit.internal.utilities.threading;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** A pool of named threads; priority(n) gives a scheduler on that pool whose threads run at priority n. */
public class PriorityScheduler {
    private final Scheduler[] byPriority = new Scheduler[11];
    private final String name;
    private final int threads;

    public PriorityScheduler(String name, int threads) { this.name = name; this.threads = Math.max(1, threads); }

    public synchronized Scheduler priority(int priority) {
        int p = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
        if (byPriority[p] == null) {
            AtomicInteger n = new AtomicInteger();
            ThreadFactory f = r -> { Thread t = new Thread(r, name + "-" + p + "-" + n.incrementAndGet()); t.setDaemon(true); t.setPriority(p); return t; };
            byPriority[p] = Schedulers.from(Executors.newFixedThreadPool(threads, f));
        }
        return byPriority[p];
    }
}
