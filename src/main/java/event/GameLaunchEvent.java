/*
 * An immutable carrier: the constructor sets the asset path and four flags once, and each getter
 * returns its field unchanged.
 */
package event;

/**
 * A preset to write into the game's folder: the bundled asset and which game file it replaces.
 */
public class GameLaunchEvent {
    private final String assetsFileFullPath;
    /**
     * The flags are boxed Booleans, so each may be null as well as true or false. Unboxing a null
     * flag throws a NullPointerException.
     */
    private final Boolean pubgType;
    private final Boolean qualityFps;
    private final Boolean qualityTone;
    private final Boolean qualityWideAngle;

    public GameLaunchEvent(String assetsFileFullPath, Boolean pubgType, Boolean qualityFps, Boolean qualityTone, Boolean qualityWideAngle) {
        this.assetsFileFullPath = assetsFileFullPath;
        this.pubgType = pubgType;
        this.qualityFps = qualityFps;
        this.qualityTone = qualityTone;
        this.qualityWideAngle = qualityWideAngle;
    }

    public String getAssetsFileFullPath() {
        return assetsFileFullPath;
    }

    public Boolean getPubgType() {
        return pubgType;
    }

    public Boolean getQualityFps() {
        return qualityFps;
    }

    public Boolean getQualityTone() {
        return qualityTone;
    }

    public Boolean getQualityWideAngle() {
        return qualityWideAngle;
    }
}
