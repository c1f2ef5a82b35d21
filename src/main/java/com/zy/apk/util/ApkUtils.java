/*
 * Extracts basic facts from an APK archive: its size in megabytes and the package name read from
 * its manifest. apkInfo first runs chekApk, which requires non-empty AndroidManifest.xml and
 * classes.dex entries. It then records the size from getFileSize and scans the zip entries for the
 * manifest. The manifest is turned into text by XmlParse.mainAPP, and the package attribute is cut
 * out by string search. Each method opens and closes its own ZipFile, so the archive is opened
 * twice per call.
 */
package com.zy.apk.util;

import com.zy.apk.po.Apk;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkUtils {
    /**
     * 获取apk文件信息
     */
    public static Apk apkInfo(String apkUrl) throws Exception {
        // A missing or malformed archive yields null instead of an exception.
        if(!chekApk(apkUrl)){
            return null;
        }
        Apk apk = new Apk();
        ZipFile zipFile = null;
        ZipEntry zipEntry = null;
        Enumeration<?> enumeration = null;
        InputStream is = null;
        String manifestXml = null;

        apk.setSize(getFileSize(apkUrl)); //apk大小 单位为M
        try {
            zipFile = new ZipFile(new File(apkUrl));
            enumeration = zipFile.entries(); //获取apk文件中的文件集合
            while (enumeration.hasMoreElements()) {
                zipEntry = (ZipEntry) enumeration.nextElement();
                if (zipEntry.isDirectory()) {
                    continue;
                }
                if (zipEntry.getName().equals("AndroidManifest.xml")) { //针对AndroidManifest.xml文件后续操作
                    is = zipFile.getInputStream(zipEntry);
                    manifestXml = XmlParse.mainAPP(is);
                    //包名
                    if (manifestXml.contains("package")) {
                        // Skips package plus =" (9 chars) and reads to the next quote, so
                        // package="com.a.b" gives com.a.b; the first occurrence anywhere in the
                        // text is used.
                        String pac = manifestXml.substring(manifestXml.indexOf("package") + 9, manifestXml.indexOf("\"", manifestXml.indexOf("package") + 9));
                        apk.setPackageName(pac);
                    }
                }
            }
        } catch (IOException e) {
            throw e;
        } finally {
            // The stream is closed before the archive that owns it.
            if(is != null)
                is.close();
            if(zipFile != null)
                zipFile.close();
        }
        System.out.println("----APK信息----"+apk.toString());
        return apk;
    }

    /**
     * 获取文件大小 单位M
     */
    public static double getFileSize(String path){
        File file = new File(path);
        long size = 0;
        if(file.exists())
            size=file.length();
        else
            System.out.println("文件错误！");
        // A missing file counts as 0 bytes; 5,300,000 bytes is about 5.05 MB, rounded half-up to
        // 5.1.
        double tempsize = size/1024.0/1024.0;
        //保留一位小数
        BigDecimal megabytes = new BigDecimal(tempsize);
        double apksize = megabytes.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return apksize;
    }

    /**
     * 校验apk解析
     */
    public static boolean chekApk(String apkUrl){
        long length=0;
        long classleng=0;
        ZipFile zipFile=null;
        try {
            zipFile = new ZipFile(new File(apkUrl));
            ZipEntry zipEntry = zipFile.getEntry("AndroidManifest.xml");
            ZipEntry classes=zipFile.getEntry("classes.dex");
            // An absent entry leaves a null here, so getSize throws and the check reports false.
            length=zipEntry.getSize();
            classleng=classes.getSize();
        } catch (Exception e) {
            System.out.println("APK包解析错误！");
            return false;
        }finally {
            try {
                if(zipFile!=null){
                    zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if(length>0&&classleng>0){
            return true;
        }else{
            return false;
        }
    }
}
