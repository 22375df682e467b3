package com.fendetor.taqu.helper.domain;

/**
 * A notice with a type, content, an action and the action's parameter. All are plain strings that
 * may be null.
 */
public class GlobalNotice {
    private String type;
    private String content;
    private String action;
    private String actionParam;

    public String getAction() {
        return action;
    }

    public String getActionParam() {
        return actionParam;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionParam(String actionParam) {
        this.actionParam = actionParam;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
