package com.zy.apk;

import com.zy.apk.main.GetInfo;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class GetInfoTest {
    @Test
    public void getApkGivesPackageNameOrNull() {
        assertEquals("com.acme.notes", GetInfo.getApk("src/test/resources/app.apk").getPackageName());
        assertNull(GetInfo.getApk("src/test/resources/nodex.apk"));
        assertNull(GetInfo.getApk("pom.xml")); // no zip
    }
}
