package com.evtevia.gdmap;

/***
 * 高德定位 SP缓存 key
 */

public class GdSPConstants {
    public static final String GD_citycode="gd_citycode";//定位城市编码
}
