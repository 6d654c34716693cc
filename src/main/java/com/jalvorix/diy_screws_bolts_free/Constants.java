/*
 * Compile-time flags that turn ads on and pick the ad mode, currently LIVE.
 */
package com.jalvorix.diy_screws_bolts_free;

public class Constants{
    public static final boolean SHOW_ADS = true;

    public enum AdMode{
        LIVE,
        TESTING
    }
    public static final AdMode AD_MODE = AdMode.LIVE;
}
