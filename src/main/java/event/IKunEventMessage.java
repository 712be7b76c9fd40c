package event;

import com.daldafen.module_business_quality.ikun.mvvm.response.IKunInfo;

/**
 * A picture of the club was tapped; IKunClubActivity saves it to the gallery.
 */
public class IKunEventMessage {
    private final IKunInfo ikunInfo;

    public IKunEventMessage(IKunInfo ikunInfo) {
        this.ikunInfo = ikunInfo;
    }

    public IKunInfo getIkunInfo() {
        return ikunInfo;
    }
}
