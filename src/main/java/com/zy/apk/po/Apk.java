/*
 * Plain holder for an APK's package name and its size in megabytes, which toString prints with an
 * M suffix.
 */
package com.zy.apk.po;

/**
 * apk文件信息
 */
public class Apk {
    private String packageName; //包名
    /**
     * Kept as set, with no rounding or unit conversion in this class.
     */
    private double size; //apk大小 单位为M

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "Apk{packageName='" + packageName + "', size=" + size + "M}";
    }
}
