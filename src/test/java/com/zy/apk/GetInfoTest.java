/*
 * Checks GetInfo: getApk gives an Apk carrying the package name for a valid APK and null for a
 * non-APK or non-zip file, and main prints that name for the path in its first argument.
 */
package com.zy.apk;

import com.zy.apk.main.GetInfo;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class GetInfoTest {
    @Test
    public void getApkGivesPackageNameOrNull() {
        assertEquals("com.acme.notes", GetInfo.getApk("src/test/resources/app.apk").getPackageName());
        assertNull(GetInfo.getApk("src/test/resources/nodex.apk"));
        assertNull(GetInfo.getApk("pom.xml")); // no zip
    }

    @Test
    public void mainPrintsPackageNameOfGivenApk() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured in UTF-8 so it can be searched; the finally block restores System.out
        // even if main throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            GetInfo.main(new String[]{"src/test/resources/app.apk"});
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString("UTF-8").contains("com.acme.notes"));
    }
}
