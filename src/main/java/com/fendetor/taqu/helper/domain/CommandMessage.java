package com.fendetor.taqu.helper.domain;

/**
 * A command name with one string parameter. Either may be null.
 */
public class CommandMessage {
    private String command;
    private String param;

    public String getCommand() {
        return command;
    }

    public String getParam() {
        return param;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
