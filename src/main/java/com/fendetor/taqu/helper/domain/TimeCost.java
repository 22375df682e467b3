package com.fendetor.taqu.helper.domain;

/**
 * Milliseconds elapsed since construction or the last reset, measured on the wall clock.
 */
public class TimeCost {
    private long start;

    public TimeCost() {
        this.start = System.currentTimeMillis();
    }

    public static TimeCost newInst(){
        return new TimeCost();
    }

    public long getCost(){
        return System.currentTimeMillis() - this.start;
    }

    public void reset(){
        this.start = System.currentTimeMillis();
    }
}
