/*
 * Receives the byte id of a timer once it expires.
 */
package com.inmobi.media;

public interface TimerListener {
    void onTimeout(byte timerId);
}
