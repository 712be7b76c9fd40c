package event;

import android.net.Uri;

/**
 * The picture picked from the gallery for the professional avatar (request 11); uri is null when
 * nothing came back.
 */
public class EventBean {
    public final Uri uri;

    public EventBean(Uri uri) {
        this.uri = uri;
    }
}
