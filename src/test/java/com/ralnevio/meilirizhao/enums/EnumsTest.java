package com.ralnevio.meilirizhao.enums;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EnumsTest {

    @Test
    public void lookUpsFindTheirConstant() {
        assertArrayEquals(new String[]{"销量最好", "离我最近", "评论最好", "配送最快"}, TakeAwayTypeBySort.getLabels());
        assertEquals(TakeawayOrderStatusType.Sended, TakeawayOrderStatusType.fromFlowValue(5));
        assertEquals(TaskType.USED, TaskType.fromCode(3));
        assertEquals(TemplateType.BBS_HD, TemplateType.fromId(1003));
    }

    @Test
    public void unknownValuesGiveNull() {
        assertNull(TakeAwayTypeBySort.fromSortId(4));
        assertNull(TakeawayOrderStatusType.fromFlowValue(4));
        assertNull(TaskType.fromCode(6));
        assertNull(TemplateType.fromId(5));
    }
}
