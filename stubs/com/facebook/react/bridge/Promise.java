// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

/** The result channel of an async module method; PromiseImpl records what it receives. */
public interface Promise {
    void resolve(Object value);

    /**
     * Declares fewer reject overloads than React Native's Promise.
     */
    void reject(String code, Throwable throwable);

    void reject(Throwable throwable);
}
