// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner request that
// records whether it was asked for as a test request. Only the members that the app calls.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest{
    /** Names the emulated device; this stand-in only runs on one. */
    public static final String DEVICE_ID_EMULATOR = "emulator";
    private final Set<String> m_TestDevices;

    private AdRequest(Builder builder){
        m_TestDevices = new HashSet<String>(builder.m_TestDevices);
    }
    /**
     * Only looks for the emulator id, unlike the real SDK, which matches the running device's own
     * id.
     */
    boolean isTestRequest(){
        return m_TestDevices.contains(DEVICE_ID_EMULATOR);
    }

    public static class Builder{
        private final Set<String> m_TestDevices = new HashSet<String>();

        public Builder addTestDevice(String deviceId){
            m_TestDevices.add(deviceId);
            return this;
        }
        public AdRequest build(){
            return new AdRequest(this);
        }
    }
}
