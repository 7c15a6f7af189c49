/*
 * Values shared across the SDK.
 */
package com.meldelio.sdk.external.canstant;

public class SDKConstant {

    /**
     * The screen orientation that init applies to the game's Activity (an ActivityInfo
     * SCREEN_ORIENTATION_* value); null until AimiplayInterface.orientation sets it.
     */
    public static Integer SDK_ORIENTATION = null;
}
