package com.fendetor.taqu.helper.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fendetor.taqu.helper.types.PlatformEnum;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

public class DomainTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    public void contextUtilLooksUpAndSwitchesTopics() {
        ContextUtil.setPlatformEnums(Arrays.asList(new PlatformEnum("yolo", "topic-yolo"), new PlatformEnum("live", "topic-live")));
        ContextUtil.setPlatformEnums(Collections.emptyList());
        assertEquals("topic-live", ContextUtil.getPlatformTopic("live"));
        assertNull(ContextUtil.getPlatformTopic("other"));

        assertFalse(ContextUtil.changeTopic("topic-live"));
        assertEquals("yolo", ContextUtil.getPreviousPlatform());
        assertTrue(ContextUtil.changeTopic("topic-live"));
        assertFalse(ContextUtil.changeTopic("topic-yolo"));
        assertEquals("topic-live", ContextUtil.getPreviousPlatform());
        assertEquals("topic-yolo", ContextUtil.getCurrentPlatform());
    }

    @Test
    public void jobConfigJsonLeavesOutDefaults() throws Exception {
        String json = mapper.writeValueAsString(JobConfig.getInstance());
        assertFalse(json, json.contains("\"id\""));
        assertTrue(json, json.contains("\"showDataType\":\"yolo\""));
        JobConfig read = mapper.readValue(json, JobConfig.class);
        assertEquals(1, (int) read.getId());
        assertEquals("yolo", read.getShowDataType());
        assertTrue(read.isShowPopWin());
        assertFalse(read.getSendCrewPacket());
        assertEquals(JobConfig.getInstance().getHeartBeatTime(), read.getHeartBeatTime());
    }

    @Test
    public void messagesGoToJsonAndThroughSerialization() throws Exception {
        MessageDTO message = new MessageDTO();
        message.setType("gift");
        message.setMsg("hello");
        message.setTime(new Date(1700000000000L));
        String json = mapper.writeValueAsString(message);
        assertTrue(json, json.contains("\"time\":\"2023-11-15 06:13:20\""));
        assertEquals(message.getTime(), mapper.readValue(json, MessageDTO.class).getTime());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(message);
        }
        MessageDTO copy = (MessageDTO) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("gift", copy.getType());
        assertEquals("hello", copy.toString());
        assertEquals(message.getTime(), copy.getTime());

        CommandMessage command = mapper.readValue("{\"command\":\"switch\",\"param\":\"live\"}", CommandMessage.class);
        assertEquals("{\"command\":\"switch\",\"param\":\"live\"}", mapper.writeValueAsString(command));
        GlobalNotice notice = mapper.readValue("{\"type\":\"t\",\"content\":\"c\",\"action\":\"a\",\"actionParam\":\"p\"}", GlobalNotice.class);
        assertEquals("p", mapper.readValue(mapper.writeValueAsString(notice), GlobalNotice.class).getActionParam());
    }

    @Test
    public void prizeRecordsIgnoreCreationTime() {
        PrizeRecord.Builder builder = PrizeRecord.builder().platform("live").userNick("nick").scene("room")
                .prizeName("rose").prizeValue(10).num(2).gmtCreate(new Date(1));
        PrizeRecord first = builder.build();
        PrizeRecord later = builder.gmtCreate(new Date(2)).build();
        assertEquals(first, later);
        assertEquals(1, new HashSet<>(Arrays.asList(first, later)).size());
        assertNotEquals(first, builder.num(3).build());
        assertNotEquals(first, null);
        assertNotEquals(first, "rose");
    }

    @Test
    public void giftNoticesCompareAllFields() {
        GiftNotice a = new GiftNotice();
        GiftNotice b = new GiftNotice();
        a.setGridViews(Arrays.asList(new ViewItem("rose"), new ViewItem("car")));
        b.setGridViews(Arrays.asList(new ViewItem("rose"), new ViewItem("car")));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.setGridViews(Arrays.asList(new ViewItem("car"), new ViewItem("rose")));
        assertNotEquals(a, b);
        b.setGridViews(a.getGridViews());
        b.setCurTime(5);
        assertNotEquals(a, b);
    }

    @Test
    public void timeRecordGatesAndTimeCostResets() throws Exception {
        TimeRecord gate = new TimeRecord(60000, false);
        assertTrue(gate.record());
        assertFalse(gate.record());
        assertFalse(new TimeRecord(60000, true).record());

        TimeCost cost = TimeCost.newInst();
        Thread.sleep(30);
        assertTrue(cost.getCost() >= 30);
        cost.reset();
        assertTrue(cost.getCost() < 30);
    }

    @Test
    public void supportedPackages() {
        assertEquals(new HashSet<>(Arrays.asList("com.jiaoliuqu.fengyue", "com.lycm.phonelive", "com.xingjiabi.shengsheng")),
                Const.SUPPORT_PACKAGE_NAMES);
    }
}
