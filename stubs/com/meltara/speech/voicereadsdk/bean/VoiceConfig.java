/*
 * Stand-in for the voice-ad SDK's init config (outside code that no registry serves; the SDK's
 * own entry points are not in the tree).
 */
package com.meltara.speech.voicereadsdk.bean;

public final class VoiceConfig {
    private final String appId;
    private final String appSecret;
    private final boolean debug;

    private VoiceConfig(Builder builder) {
        this.appId = builder.appId;
        this.appSecret = builder.appSecret;
        this.debug = builder.debug;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public boolean isDebug() {
        return debug;
    }

    public static final class Builder {
        private String appId;
        private String appSecret;
        private boolean debug;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public VoiceConfig build() {
            return new VoiceConfig(this);
        }
    }
}
