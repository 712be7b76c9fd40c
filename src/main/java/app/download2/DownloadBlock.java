/*
 * Describes one byte range of a download handled by one connection, with a ContentValues form for
 * database writes and a readable string form.
 */
package app.download2;

import android.content.ContentValues;

import java.util.Locale;

public final
class DownloadBlock {

    public int id;
    public int connectionIndex;
    public long startOffset;
    public long currentOffset;
    public long endOffset;

    /**
     * Keys match the field names exactly, so a table receiving these values needs columns spelled
     * the same way.
     */
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("connectionIndex", connectionIndex);
        values.put("startOffset", startOffset);
        values.put("currentOffset", currentOffset);
        values.put("endOffset", endOffset);
        return values;
    }

    @Override
    public final String toString() {
        String desc = "id[%d] index[%d] range[%d, %d) current offset(%d)";
        // Locale.ENGLISH keeps ASCII digits on any device. For example, id 3, index 1, start 0,
        // current 512 and end 1024 gives "id[3] index[1] range[0, 1024) current offset(512)".
        return String.format(Locale.ENGLISH, desc, id, connectionIndex, startOffset, endOffset, currentOffset);
    }

}
