/*
 * Checks ApkUtils against fixture files: an APK counts as valid only with a manifest and
 * classes.dex, sizes come back in megabytes rounded to one decimal, and the package name comes
 * only from the root manifest.
 */
package com.zy.apk;

import com.zy.apk.util.ApkUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.RandomAccessFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ApkUtilsTest {
    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void chekApkNeedsManifestAndClassesDex() {
        assertTrue(ApkUtils.chekApk("src/test/resources/app.apk"));
        assertFalse(ApkUtils.chekApk("src/test/resources/nodex.apk"));
        assertFalse(ApkUtils.chekApk("pom.xml")); // no zip
    }

    @Test
    public void getFileSizeRoundsToOneDecimalInMB() throws Exception {
        File file = tmp.newFile("big.apk");
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // 1310720 bytes is 1.25 × 1048576, so the expected 1.3 shows that a half rounds up.
            raf.setLength(1310720); // 1.25M
        }
        assertEquals(1.3, ApkUtils.getFileSize(file.getPath()), 0);
        // A missing file is expected to give 0.0 rather than throw.
        assertEquals(0.0, ApkUtils.getFileSize(new File(tmp.getRoot(), "missing.apk").getPath()), 0);
    }

    @Test
    public void apkInfoReadsOnlyTheRootManifest() throws Exception {
        // plugged.apk also holds assets/plug/AndroidManifest.xml of org.example.hello
        assertEquals("com.acme.notes", ApkUtils.apkInfo("src/test/resources/plugged.apk").getPackageName());
    }
}
