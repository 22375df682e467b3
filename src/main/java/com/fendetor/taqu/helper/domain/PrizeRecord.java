package com.fendetor.taqu.helper.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * A prize entry. Use the builder to fill the fields in one expression.
 */
public class PrizeRecord implements Serializable{
    private String platform;
    private String userNick;
    private Date gmtCreate;
    private String scene;
    private String prizeName;
    private int prizeValue;
    private int num;

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Equality compares platform, user nick, scene, prize name, value and count. The creation time
     * is not compared.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if(this == obj){
            result = true;
        }
        // A null or different-class argument gives false. Otherwise the field comparison decides,
        // and the identity check above is recomputed.
        if(obj==null || getClass()!=obj.getClass()){
            result = false;
        }else{
            PrizeRecord prizeRecord = (PrizeRecord) obj;
            result = prizeValue!=prizeRecord.prizeValue || num!=prizeRecord.num 
                || !Objects.equals(platform,prizeRecord.platform)
                || !Objects.equals(userNick,prizeRecord.userNick)
                || !Objects.equals(scene,prizeRecord.scene)
                || !Objects.equals(prizeName,prizeRecord.prizeName)
                ?false:true;
        }
        return result;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public int getNum() {
        return num;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeValue() {
        return prizeValue;
    }

    public String getScene() {
        return scene;
    }

    public String getUserNick() {
        return userNick;
    }

    @Override
    public int hashCode() {
        return Objects.hash(platform,userNick,scene,prizeName,prizeValue,num);
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeValue(int prizeValue) {
        this.prizeValue = prizeValue;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    /**
     * Unset fields stay null or 0. Each build() returns a new record from the builder's current
     * values, so one builder can produce several records.
     */
    public static class Builder{
        private String platform;
        private String userNick;
        private Date gmtCreate;
        private String scene;
        private String prizeName;
        private int prizeValue;
        private int num;

        public PrizeRecord build(){
            PrizeRecord result = new PrizeRecord();
            result.setPlatform(this.platform);
            result.setUserNick(this.userNick);
            result.setGmtCreate(this.gmtCreate);
            result.setScene(this.scene);  
            result.setPrizeName(this.prizeName);
            result.setPrizeValue(this.prizeValue);
            result.setNum(this.num);
            return result;
        }
        
        public Builder gmtCreate(Date gmtCreate){
            this.gmtCreate = gmtCreate;
            return this;
        }
        
        public Builder num(int num){
            this.num = num;
            return this;
        }
        
        public Builder platform(String platform){
            this.platform = platform;
            return this;
        }
        public Builder prizeName(String prizeName){
            this.prizeName = prizeName;
            return this;
        }

        public Builder prizeValue(int prizeValue){
            this.prizeValue = prizeValue;
            return this;
        }

        public Builder scene(String scene){
            this.scene = scene;
            return this;
        }
        public Builder userNick(String userNick){
            this.userNick = userNick;
            return this;
        }
    }
}
