package com.fendetor.taqu.helper.domain;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;

/**
 * Keep serialVersionUID unchanged so that Java-serialized messages still read back.
 */
public class MessageDTO implements Serializable {
    private static final long serialVersionUID = -6203484764609972399L;
    private String type;
    private String msg;
    private String sn;

    /**
     * Dates are written and read as "yyyy-MM-dd HH:mm:ss" in GMT+08:00, not in the device zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+08:00")
    private Date time;

    public String getMsg() {
        return msg;
    }

    public String getSn() {
        return sn;
    }

    public Date getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns only the message text, which may be null.
     */
    @Override
    public String toString() {
        return this.msg;
    }
}
