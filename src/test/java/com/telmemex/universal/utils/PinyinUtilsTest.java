package com.telmemex.universal.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinyinUtilsTest {

    @Test
    public void chineseBecomesTonelessLowercasePinyinOthersKept() {
        assertEquals("haier", PinyinUtils.getPingYin("海尔"));
        assertEquals("zhongxing", PinyinUtils.getPingYin("中兴"));
        assertEquals("TCL", PinyinUtils.getPingYin("TCL"));
        assertEquals("3M", PinyinUtils.getPingYin("3M"));
    }
}
