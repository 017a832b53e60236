// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A Promise that records its outcome for reading back. The first resolve/reject settles it; later
 * calls do not change the outcome but are counted in getSettleCount(). Safe to settle from any
 * thread; await(...) waits for settlement.
 */
public class PromiseImpl implements Promise {
    private final CountDownLatch settledLatch = new CountDownLatch(1);
    private int settleCount;
    private boolean settled;
    private boolean resolved;
    private Object value;
    private String rejectCode;
    private String rejectMessage;
    private Throwable rejectThrowable;

    @Override
    public void resolve(Object value) {
        synchronized (this) {
            settleCount++;
            if (settled) {
                return;
            }
            settled = true;
            resolved = true;
            this.value = value;
        }
        settledLatch.countDown();
    }

    /** Records code, throwable, and message = throwable.getMessage() (null throwable: null message). */
    @Override
    public void reject(String code, Throwable throwable) {
        synchronized (this) {
            settleCount++;
            if (settled) {
                return;
            }
            settled = true;
            resolved = false;
            rejectCode = code;
            rejectThrowable = throwable;
            rejectMessage = throwable == null ? null : throwable.getMessage();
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

    public synchronized String getRejectMessage() {
        return rejectMessage;
    }

    public synchronized Throwable getRejectThrowable() {
        return rejectThrowable;
    }

    /** How many times resolve/reject were called in total (more than 1 means a repeated settle). */
    public synchronized int getSettleCount() {
        return settleCount;
    }

    @Override
    public synchronized String toString() {
        if (!settled) {
            return "PromiseImpl(pending)";
        }
        return resolved
                ? "PromiseImpl(resolved: " + value + ")"
                : "PromiseImpl(rejected: code=" + rejectCode + ", message=" + rejectMessage + ")";
    }
}
