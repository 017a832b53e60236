// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A Promise that records its outcome for reading back. The first resolve/reject settles it; later
 * calls do not change the outcome. Safe to settle from any thread; await(...) waits for settlement.
 */
public class PromiseImpl implements Promise {
    /**
     * React Native's PromiseImpl takes resolve and reject callbacks in its constructor and invokes
     * them. This one has only the default constructor and records the outcome in these fields
     * instead.
     */
    private final CountDownLatch settledLatch = new CountDownLatch(1);
    private boolean settled;
    private boolean resolved;
    private Object value;
    private String rejectCode;

    @Override
    public void resolve(Object value) {
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
            resolved = true;
            this.value = value;
        }
        settledLatch.countDown();
    }

    /** Records the code; the throwable is not kept. */
    @Override
    public void reject(String code, Throwable throwable) {
        synchronized (this) {
            if (settled) {
                return;
            }
            settled = true;
            resolved = false;
            rejectCode = code;
        }
        settledLatch.countDown();
    }

    /** Same as reject(null, throwable): the reject code stays null. */
    @Override
    public void reject(Throwable throwable) {
        reject(null, throwable);
    }

    /** Waits up to the given time for the first resolve/reject; returns whether it settled. */
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return settledLatch.await(timeout, unit);
    }

    /** True once resolve or reject has been called. */
    public synchronized boolean isSettled() {
        return settled;
    }

    public synchronized boolean isResolved() {
        return settled && resolved;
    }

    public synchronized boolean isRejected() {
        return settled && !resolved;
    }

    /** The resolved value (may be null); null if not resolved. */
    public synchronized Object getValue() {
        return value;
    }

    public synchronized String getRejectCode() {
        return rejectCode;
    }
}
