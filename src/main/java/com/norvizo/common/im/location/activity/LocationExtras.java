/*
 * Holds string keys for location fields and the two halves of a static map image request.
 */
package com.norvizo.common.im.location.activity;

public interface LocationExtras {
	public static final String LATITUDE = "latitude";
	public static final String LONGITUDE = "longitude";
	public static final String ZOOM_LEVEL = "zoom_level";
	public static final String ADDRESS = "address";
	public static final String CALLBACK = "callback";
	public static final String IMG_URL = "img_url";

	/**
	 * This half ends partway through the markers parameter, so the marker position must be
	 * appended before STATIC_MAP_URL_2, which opens with its own ampersand.
	 */
	public final static String STATIC_MAP_URL_1 = "http://maps.google.cn/maps/api/staticmap?size=200x100&zoom=13&markers=color:red|label:YourPosition|";
	public final static String STATIC_MAP_URL_2 = "&maptype=roadmap&sensor=false&format=jpg";

	/**
	 * 缺省下的缩放大小为15
	 */
	public static final int DEFAULT_ZOOM_LEVEL = 15;

}
