/*
 * Holds the preference key for the policy answer and the ad-provider choice; AD_SHOW_TYPE is a
 * plain mutable static that tests overwrite.
 */
package com.dradanex.asdvcfvh.ad.util;

public class Constants {
    /**
     * Key of the flag that is true once the user agreed to the policy dialog.
     */
    public static final String IS_FIRST_START = "is_first_start";
    /**
     * Ad provider: 1 Pangolin only, 2 Tencent only, 3 and 4 alternate between them.
     */
    public static int AD_SHOW_TYPE = 1;
    public static final int PANGOLIN = 1;
    public static final int TENCENT = 2;
}
