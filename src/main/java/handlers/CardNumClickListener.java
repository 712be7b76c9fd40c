/*
 * Handles clicks on the card-number page by mode: 0 closes the activity, and any other value goes
 * to openPurchase. openPurchase is also shared with the option listener.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daldafen.module_business_base.util.AppConfigHolder;
import com.quatevel.qualitymonster.home.activity.CardNumAdActivity;

/**
 * CardNumAdActivity's clicks: 0 closes the page, 1 opens the card-key shop (the config's
 * purchase link, else the built-in one, as the card-key page does).
 */
public final class CardNumClickListener implements View.OnClickListener {
    private final CardNumAdActivity owner;
    private final int mode;

    public CardNumClickListener(CardNumAdActivity owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // Only 0 closes the page; any other mode, not just 1, opens the shop.
        if (mode == 0) {
            owner.finish();
        } else {
            openPurchase(owner);
        }
    }

    static void openPurchase(Activity activity) {
        // redPackageInfo is checked for null before its link is read. A null holder or a null link
        // both fall back to the built-in address.
        String link = AppConfigHolder.redPackageInfo != null ? AppConfigHolder.redPackageInfo.getCardPurchaseLink() : null;
        if (link == null) {
            link = "http://shop.example/?classify_id=799";
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // NEW_TASK lets the target app open as its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // A failed start, such as no app able to handle the link, is printed and swallowed, so
            // the click never crashes the page.
            e.printStackTrace();
        }
    }
}
