/*
 * Reads the manifest entry straight from the fixture zip and expects the translated text to
 * contain the package attribute.
 */
package com.zy.apk;

import com.zy.apk.util.XmlParse;
import org.junit.Test;

import java.util.zip.ZipFile;

import static org.junit.Assert.assertTrue;

public class XmlParseTest {
    @Test
    public void mainAPPTurnsBinaryManifestIntoXmlText() throws Exception {
        try (ZipFile zip = new ZipFile("src/test/resources/app.apk")) {
            String xml = XmlParse.mainAPP(zip.getInputStream(zip.getEntry("AndroidManifest.xml")));
            assertTrue(xml, xml.contains("package=\"com.acme.notes\""));
        }
    }
}
