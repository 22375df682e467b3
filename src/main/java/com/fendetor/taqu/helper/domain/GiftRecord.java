package com.fendetor.taqu.helper.domain;

import java.util.Date;

/**
 * Holds fields only, with no accessors. Nothing shown reads or writes them.
 */
public class GiftRecord {
    private String user;
    private String scene;
    private String name;
    private int val;
    private int num;
    private Date time;

}
