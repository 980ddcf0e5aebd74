package com.seldelix.new_camera_18.common;

import com.viterbi.common.base.VTBApplication;

/**
 * Application class. The privacy screens read the channel type and the privacy document name from here.
 */
public class App extends VTBApplication {
    public static String channelType = "official";
    public static String appPrivacy = "privacy_tiangon";
}
