/*
 * Three static helpers used around a tap. putJumpProperties fills the properties, buildFromUrl
 * forms the source path, and trackEvent writes everything as one Info log line under the tag
 * EventTrack. The tests compare that line exactly.
 */
package com.syvimex.shoppingguide.util.statistics.track.event;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.dtk.lib_base.entity.JumpBean;

import java.util.Properties;

/**
 * Logs tracked events and builds what they carry.
 */
public class EventTrackUtil {

    private static final String TAG = "EventTrack";

    /**
     * Writes the event as one log line.
     */
    public static void trackEvent(Context context, String eventType, String elementName,
                                  String pageName, String elementType, Properties properties) {
        // Values are joined with single spaces, and Properties prints as {key=value, …}, giving
        // for example "click 首页轮播banner2 首页/首页顶部分类1 goods {gid=10086}". Null parts print as
        // "null".
        Log.i(TAG, eventType + " " + elementName + " " + pageName + " " + elementType + " "
                + properties);
    }

    /**
     * Puts the jump's type and value into the given properties and returns them.
     */
    public static Properties putJumpProperties(Properties properties, JumpBean jumpBean) {
        properties.put("jump_type", String.valueOf(jumpBean.getJump_type()));
        // A null jump value makes Hashtable.put throw NullPointerException.
        properties.put("jump_value", jumpBean.getJump_value());
        return properties;
    }

    /**
     * Gives pageName + "/" + elementName, each part URL-encoded (UTF-8) when encode is set.
     */
    public static String buildFromUrl(boolean encode, String pageName, String elementName) {
        if (encode) {
            // Uri.encode escapes spaces and "/", so "a b/c" gives "a%20b%2Fc" and the joining
            // slash is the only raw one.
            return Uri.encode(pageName) + "/" + Uri.encode(elementName);
        }
        return pageName + "/" + elementName;
    }
}
