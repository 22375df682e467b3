package com.fendetor.taqu.helper.domain;

import android.view.accessibility.AccessibilityEvent;

import utils.NodeTreeUtil;

/**
 * Wraps an accessibility event with its package name and a node tree built from the event source.
 * eventTime is taken when the wrapper is created, not from the event. If the event or its package
 * name is null, the event, package name and source all stay null.
 */
public class AccEvent {
    private String eventType;
    private String subEventType;
    private final long eventTime = System.currentTimeMillis();
    private String packageName;
    private NodeTree source;
    private AccessibilityEvent event;

    public AccEvent(AccessibilityEvent event) {
        if (event != null && event.getPackageName() != null) {
            this.packageName = event.getPackageName().toString();
            this.source = NodeTreeUtil.buildNodeTree(event.getSource());
            this.event = event;
        }
    }

    public AccessibilityEvent getEvent() {
        return event;
    }

    public long getEventTime() {
        return eventTime;
    }

    public String getEventType() {
        return eventType;
    }

    public String getPackageName() {
        return packageName;
    }

    public NodeTree getSource() {
        return source;
    }

    public String getSubEventType() {
        return subEventType;
    }

    public void setEvent(AccessibilityEvent event) {
        this.event = event;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSource(NodeTree source) {
        this.source = source;
    }

    public void setSubEventType(String subEventType) {
        this.subEventType = subEventType;
    }
}
