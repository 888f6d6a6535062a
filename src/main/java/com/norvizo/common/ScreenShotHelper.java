/*
 * Reports whether screenshots are allowed; the answer is always false.
 */
package com.norvizo.common;

/**
 * 禁用截屏帮助
 *
 */
public class ScreenShotHelper {

 /**
  * 判断是否允许截屏
  */
 public static boolean canScreenShot() {
     return false;
 }

}
