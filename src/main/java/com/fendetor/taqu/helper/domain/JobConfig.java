package com.fendetor.taqu.helper.domain;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keep stops the class from being shrunk away. NON_DEFAULT leaves out fields that match a freshly
 * constructed instance when serializing, such as id 1.
 */
@Keep
@JsonInclude(JsonInclude.Include.NON_DEFAULT)
public class JobConfig {
    private Integer id = 1;
    private String showDataType;
    private Boolean collectGanbling = false;
    private Boolean sendCrewPacket;
    private Boolean allowRedPacket;
    private Boolean showPopWin;
    private Boolean debugMode;

    /**
     * Shared counter. Replacing it through the setter leaves anyone holding the old instance
     * counting separately.
     */
    private AtomicInteger grabRedPacketCount = new AtomicInteger(0);

    private long heartBeatTime;

    /**
     * Both of these are final with no setters, so they always hold these values.
     */
    private final boolean clearAllFollower = false;

    private final Boolean showRemoteGambData=true;



    /**
     * Only the true branch fills defaults. With false, every Boolean field except collectGanbling
     * stays null.
     */
    private JobConfig(boolean fillDefaults) {
        if(fillDefaults) {
            this.setShowDataType("yolo");
            this.setCollectGanbling(false);
            this.setSendCrewPacket(false);
            this.setAllowRedPacket(false);
            this.setShowPopWin(true);
            this.setHeartBeatTime(System.currentTimeMillis());
            this.setDebugMode(false);
        }
    }
    /**
     * Leaves most Boolean fields null. The is-methods read null as false.
     */
    public JobConfig(){

    }

    // Creates a config filled with the default settings; the argument is ignored.
    public JobConfig(int ignored){
        this(true);
    }

    public static JobConfig getInstance(){
        return Holder.getInstance();
    }

    /**
     * The instance is created when Holder is first used. JVM class initialisation makes that
     * happen once, even across threads.
     */
    public static class Holder{
        private static JobConfig instance = new JobConfig(0);

        private Holder(){}

        public static JobConfig getInstance(){
            return instance;
        }
    }

    /**
     * These Boolean getters may return null. Use the is-methods for a plain true or false.
     */
    public Boolean getAllowRedPacket() {
        return allowRedPacket;
    }

    public Boolean getDebugMode() {
        return debugMode;
    }

    public AtomicInteger getGrabRedPacketCount() {
        return grabRedPacketCount;
    }

    public long getHeartBeatTime() {
        return heartBeatTime;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getSendCrewPacket() {
        return sendCrewPacket;
    }

    public String getShowDataType() {
        return showDataType;
    }

    public Boolean getShowPopWin() {
        return showPopWin;
    }

    public Boolean getShowRemoteGambData() {
        return showRemoteGambData;
    }

    public boolean isClearAllFollower() {
        return clearAllFollower;
    }

    public boolean isCollectGanbling() {
        return Boolean.TRUE.equals(collectGanbling);
    }

    public boolean isDebugMode() {
        return Boolean.TRUE.equals(debugMode);
    }

    public boolean isSendCrewPacket() {
        return Boolean.TRUE.equals(sendCrewPacket);
    }

    public boolean isShowPopWin() {
        return Boolean.TRUE.equals(showPopWin);
    }

    public boolean isShowRemoteGambData() {
        return Boolean.TRUE.equals(showRemoteGambData);
    }

    public void setAllowRedPacket(Boolean allowRedPacket) {
        this.allowRedPacket = allowRedPacket;
    }

    /**
     * These setters take primitive booleans, so the fields cannot be reset to null through them.
     */
    public void setCollectGanbling(boolean collectGanbling) {
        this.collectGanbling = collectGanbling;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setGrabRedPacketCount(AtomicInteger grabRedPacketCount) {
        this.grabRedPacketCount = grabRedPacketCount;
    }

    public void setHeartBeatTime(long heartBeatTime) {
        this.heartBeatTime = heartBeatTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSendCrewPacket(boolean sendCrewPacket) {
        this.sendCrewPacket = sendCrewPacket;
    }

    public void setShowDataType(String showDataType) {
        this.showDataType = showDataType;
    }

    public void setShowPopWin(boolean showPopWin) {
        this.showPopWin = showPopWin;
    }



}
