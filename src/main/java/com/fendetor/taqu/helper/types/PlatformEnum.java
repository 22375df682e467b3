package com.fendetor.taqu.helper.types;

/**
 * A platform's name and the topic its data is published under.
 */
public class PlatformEnum {
    private final String name;
    private final String topic;

    public PlatformEnum(String name, String topic) {
        this.name = name;
        this.topic = topic;
    }

    public String getName() {
        return name;
    }

    public String getTopic() {
        return topic;
    }
}
