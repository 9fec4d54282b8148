/*
 * Immutable message that pairs a remote's type with its new title for subscribers.
 */
package com.dradanex.asdvcfvh.ui.event;

/**
 * Posted on EventBus when a saved remote gets a new title.
 */
public class RemoteEvent {

    public final int type;
    public final String title;

    public RemoteEvent(int type, String title) {
        this.type = type;
        this.title = title;
    }
}
