package com.fendetor.taqu.helper.domain;

import com.fendetor.taqu.helper.types.PlatformEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class ContextUtil {
    private static Map<String,String> platformMap = new ConcurrentHashMap<>();
    private static List<PlatformEnum> platformEnums = new ArrayList<>();
    private static String currentPlatform;
    private static String previousPlatform;

    /**
     * Returns true when the topic equals the current one, including both being null. Previous is
     * overwritten even when the topic is unchanged.
     */
    public static boolean changeTopic(String topic){
        boolean result = false;
        if(Objects.equals(topic,currentPlatform)){
            result = true;
        }
        // On the first call, the current platform is seeded from the config's show type, so
        // previous becomes that default.
        if(currentPlatform==null){
            currentPlatform = JobConfig.getInstance().getShowDataType();
        }
        previousPlatform = currentPlatform;
        currentPlatform = topic;
        return result;
    }

    public static String getCurrentPlatform() {
        return currentPlatform;
    }

    public static List<PlatformEnum> getPlatformEnums() {
        return platformEnums;
    }

    public static String getPlatformTopic(String platform){
        String result = null;
        PlatformEnum platformEnum = getPlatfromEnum(platform);
        if(platformEnum!=null){
            result = platformEnum.getTopic();
        }
        return result;
    }

    /**
     * Linear scan that returns the first enum whose name matches. Returns null when nothing
     * matches.
     */
    public static PlatformEnum getPlatfromEnum(String platform){
        for(PlatformEnum platEnum:platformEnums){
            if(platEnum.getName().equals(platform)){
                return platEnum;
            }
        }
        return null;
    }

    public static String getPreviousPlatform() {
        return previousPlatform;
    }

    public static void setPlatformEnums(List<PlatformEnum> platformEnums) {
        // A null or empty list is ignored and the earlier list is kept. Otherwise the given list
        // is stored as is, not copied.
        if(platformEnums!=null && !platformEnums.isEmpty()){
            platformMap.clear();
            for(PlatformEnum platformEnum:platformEnums){
                platformMap.put(platformEnum.getName(),platformEnum.getTopic());
            }
            ContextUtil.platformEnums = platformEnums;
        }
    }
}
