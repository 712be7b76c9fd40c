/*
 * Each click passes the owning activity to CardNumClickListener.openPurchase, which picks the
 * configured link or the built-in one and starts a view intent.
 */
package handlers;

import android.view.View;

import com.quatevel.qualitymonster.home.activity.CardNumAdActivity;

/**
 * CardNumAdActivity's first (0) and third (1) purchase options: both open the card-key shop.
 */
public final class CardNumOptionClickListener implements View.OnClickListener {
    private final CardNumAdActivity owner;
    private final int option;

    public CardNumOptionClickListener(CardNumAdActivity owner, int option) {
        this.owner = owner;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        CardNumClickListener.openPurchase(owner);
    }
}
