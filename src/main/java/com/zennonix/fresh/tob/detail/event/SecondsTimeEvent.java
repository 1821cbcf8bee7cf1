package com.zennonix.fresh.tob.detail.event;

/**
 * Posted by ProductViewTime when the sale countdown changes phase: 2 when it switches to counting
 * down to the end, 3 once the sale has ended.
 */
public class SecondsTimeEvent {
    public int code;

    public SecondsTimeEvent(int code) {
        this.code = code;
    }
}
