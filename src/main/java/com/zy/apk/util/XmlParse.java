/*
 * Turns an APK's binary AndroidManifest.xml into XML text by reading the whole stream into memory
 * and parsing it into a translator that collects the text.
 */
package com.zy.apk.util;

import net.dongliu.apk.parser.parser.BinaryXmlParser;
import net.dongliu.apk.parser.parser.XmlTranslator;
import net.dongliu.apk.parser.struct.resource.ResourceTable;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class XmlParse {
    /**
     * 将apk中二进制的AndroidManifest.xml转为xml文本
     */
    public static String mainAPP(InputStream is) throws Exception {
        // The resource table is empty, so it holds no entries to look up.
        BinaryXmlParser parser = new BinaryXmlParser(ByteBuffer.wrap(is.readAllBytes()), new ResourceTable());
        XmlTranslator translator = new XmlTranslator();
        // Attach before parse(), since the translator gathers output during parsing.
        parser.setXmlStreamer(translator);
        parser.parse();
        return translator.getXml();
    }
}
