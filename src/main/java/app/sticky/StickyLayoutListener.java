/*
 * One-shot layout listener that StickyHeaderHelper.updateHeader sets on a header with no height
 * yet. It unregisters itself, requests layout of the RecyclerView's parent and reruns updateHeader
 * with the saved map.
 */
package app.sticky;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.Map;

public final class StickyLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final StickyHeaderHelper owner;
   public final View view;
   public final Map pending;

   public StickyLayoutListener(StickyHeaderHelper owner, View view, Map pending) {
      this.owner = owner;
      this.view = view;
      this.pending = pending;
   }

   @Override
   public final void onGlobalLayout() {
      this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      StickyHeaderHelper helper = this.owner;
      // If removeHeader ran in the meantime, nothing is redone.
      if (helper.header == null) {
         return;
      }

      ((ViewGroup) helper.recyclerView.getParent()).requestLayout();
      helper.updateHeader(this.pending);
   }
}
