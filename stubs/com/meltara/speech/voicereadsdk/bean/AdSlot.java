/*
 * Stand-in for the voice-ad SDK's ad request (outside code that no registry serves; the SDK's own
 * entry points are not in the tree).
 */
package com.meltara.speech.voicereadsdk.bean;

public final class AdSlot {
    private final String userId;
    private final String nickname;
    private final String resourceId;

    private AdSlot(Builder builder) {
        this.userId = builder.userId;
        this.nickname = builder.nickname;
        this.resourceId = builder.resourceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getResourceId() {
        return resourceId;
    }

    public static final class Builder {
        private String userId;
        private String nickname;
        private String resourceId;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setResourceId(String resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
