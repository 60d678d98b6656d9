/*
 * Stand-in for the account SDK's configuration, which no registry serves: it keeps what the app
 * sets.
 */
package com.alibaba.sdk.android.openaccount;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private String bundleName;
    private String googleClientId;
    private String facebookId;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setGoogleClientId(String googleClientId) {
        this.googleClientId = googleClientId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }
}
