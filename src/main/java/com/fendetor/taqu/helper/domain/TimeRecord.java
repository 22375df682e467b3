package com.fendetor.taqu.helper.domain;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Rate gate: record() succeeds at most once per period in milliseconds.
 */
public class TimeRecord {
    private long lastTime;
    private long period;
    private Lock lock = new ReentrantLock();

    /**
     * When now is false, lastTime is 0, so the first record() succeeds.
     */
    public TimeRecord(int period,boolean now){
        this.period = period;
        if(now){
            this.lastTime = System.currentTimeMillis();
        }
    }

    public long getLastPeriod(){
        return System.currentTimeMillis()-this.lastTime;
    }

    public long getLastTime() {
        return lastTime;
    }
    public long getPeriod() {
        return period;
    }
    /**
     * Returns false without waiting if another thread holds the lock. With period 1000 and
     * lastTime 10000, a call at 10500 returns false and a call at 11001 returns true.
     */
    public boolean record() {
        boolean result = false;
        if(lock.tryLock()) {
            try {
                long curMills = System.currentTimeMillis();
                if (curMills - lastTime > period) {
                    lastTime = curMills;
                    result = true;
                }
            } finally {
                lock.unlock();
            }
        }
        return result;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    /**
     * Resets the window without the lock, regardless of the period.
     */
    public void update(){
        this.lastTime = System.currentTimeMillis();
    }
}
