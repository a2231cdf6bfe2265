/*
 * Wraps a non-null value, with an optional tag, so that it is delivered at most once. The first
 * getContentIfNotHandled call returns the value and sets the flag, and every later call returns
 * null.
 */
package ru.valrivik.hcs;

public class Event<T> {
    private T mContent;
    private Object mTag;
    private boolean hasBeenHandled = false;

    public Event(T content, Object extra) {
        if (content == null) {
            throw new IllegalArgumentException("null values in Event are not allowed.");
        }
        this.mContent = content;
        this.mTag = extra;
    }

    public Event(T content) {
        this(content, null);
    }

    public Object getTag() {
        return this.mTag;
    }

    public T getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            // Returning null here can only mean the value was already taken, because the
            // constructor rejects null content.
            return null;
        }
        this.hasBeenHandled = true;
        return this.mContent;
    }

    public boolean hasBeenHandled() {
        return this.hasBeenHandled;
    }
}
