/*
 * Keeps one sticky header view for a horizontal RecyclerView and slides it left as the next header
 * reaches it. Callers pass a map from adapter position to header view. updateHeader checks the
 * first entry past stickyPosition, and defers through StickyLayoutListener while the header has no
 * height. removeHeader takes the header out of the RecyclerView's parent.
 */
package app.sticky;

import state.StickyState;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.j_2;
import androidx.appcompat.view.menu.e_2;
import androidx.recyclerview.widget.RecyclerView;

import tasks.PositionTask;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StickyHeaderHelper {
   /**
    * -1 means none; updateHeader counts only keys above this value as the next header, so at -1
    * every key from 0 up qualifies.
    */
   public int stickyPosition = -1;
   public float headerTranslation = -1.0F;
   public View header;
   public final boolean hasPadding;
   public boolean pendingScroll;
   /**
    * removeHeader unregisters this exact instance, since a view tree observer removes listeners by
    * identity.
    */
   public final e_2 relayoutTask = new e_2(this, 2);
   public final RecyclerView recyclerView;

   public StickyHeaderHelper(RecyclerView rv) {
      this.recyclerView = rv;
      this.hasPadding = this.recyclerView.getPaddingLeft() > 0 || this.recyclerView.getPaddingRight() > 0 || this.recyclerView.getPaddingTop() > 0;
   }

   public final void updateHeader(final Map<Integer, View> headers) {
      View current = this.header;
      if (current != null) {
         if (this.header.getHeight() == 0) {
            // The header is not laid out yet; retry once layout has happened.
            current = this.header;
            if (current != null) {
               current.getViewTreeObserver().addOnGlobalLayoutListener(new StickyLayoutListener(this, current, headers));
            }

         } else {
            Iterator<Map.Entry<Integer, View>> iterator = headers.entrySet().iterator();

            float translation;
            boolean resetTranslation;
            do {
               if (!iterator.hasNext()) {
                  resetTranslation = true;
                  break;
               }

               Map.Entry<Integer, View> entry = iterator.next();
               if (((Number)entry.getKey()).intValue() > this.stickyPosition) {
                  View next = entry.getValue();
                  boolean overlaps;
                  // The next header's x is compared with the header's width, so overlap is
                  // measured as if the header starts at x 0.
                  if (next.getX() < (float)this.header.getWidth()) {
                     overlaps = true;
                  } else {
                     overlaps = false;
                  }

                  // Push the header aside by the amount the next header overlaps it.
                  if (overlaps) {
                     // With a 120-pixel header and the next one at x 80, translation is -(120 -
                     // 80) = -40, which shifts the header 40 pixels left.
                     translation = -((float)this.header.getWidth() - next.getX());
                     this.header.setTranslationX(translation);
                  } else {
                     translation = -1.0F;
                  }

                  if (overlaps) {
                     resetTranslation = false;
                  } else {
                     resetTranslation = true;
                  }
                  break;
               }
            } while(true);

            // Reached when no later header exists, or when the first later one starts at or past
            // the header's width.
            if (resetTranslation) {
               this.header.setTranslationX(0.0F);
            }

            this.header.setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * Nulling the header afterwards makes updateHeader, including a pending StickyLayoutListener
    * rerun, do nothing.
    */
   public final void removeHeader() {
      View current = this.header;
      if (current != null) {
         ViewGroup parent = (ViewGroup)this.recyclerView.getParent();
         parent.removeView(this.header);
         recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(relayoutTask);
         this.header = null;
      }
   }

   public final void onPositionChanged(int pos, LinkedHashMap<Integer, View> headers, StickyState state, boolean animate) {
      if (animate) {
         View first = headers.get(-1);
         // The old position is copied to a local before stickyPosition is reset, so the posted
         // task still gets it: with 5, the task gets 5 and -1 is stored.
         int position = this.stickyPosition;
         View list = this.recyclerView;
         if (position != -1) {
            this.pendingScroll = true;
            ((ViewGroup) list.getParent()).post(new PositionTask(this, position, 1));
            this.stickyPosition = -1;
         } else if (this.hasPadding && first != null && first.getX() > 0.0F) {
            this.removeHeader();
            this.stickyPosition = -1;
         }

         this.updateHeader(headers);
         list.post(new j_2(this, 22));
         return;
      }

      View view = headers.get(pos);
      if (view != null && view.getX() > 0.0F) {
         throw null;
      }
      throw null;
   }
}
