/*
 * Reads APK details via ApkUtils, printing them from the command line or returning them.
 */
package com.zy.apk.main;

import com.zy.apk.po.Apk;
import com.zy.apk.util.ApkUtils;

public class GetInfo {
	
	 public static void main(String args[]) throws Exception{
	    	
		 System.out.println(ApkUtils.apkInfo(args[0]));
		 
	    }
	/**
	 * Any exception is printed and becomes null.
	 */
	public static Apk getApk(String apkPath){
		try {
			return ApkUtils.apkInfo(apkPath);
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		return null;
	}

	
}
