/*
 * Immutable value holding the bytes received, the total length and a float process figure, with
 * value equality over all three fields.
 */
package com.daldafen.quality.module_download.http;

public final class DownloadProgress {
    public final long currentLength;
    public final long length;
    public final float process;

    public DownloadProgress(long currentLength, long length, float process) {
        this.currentLength = currentLength;
        this.length = length;
        this.process = process;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==, which
        // keeps equals consistent with hashCode.
        return this.currentLength == downloadProgress.currentLength && this.length == downloadProgress.length && Float.compare(this.process, downloadProgress.process) == 0;
    }

    @Override
    public final int hashCode() {
        // The result is (hash(currentLength) * 31 + hash(length)) * 31 + hash(process); for
        // example, 1, 2 and 0.0f give (31 + 2) * 31 + 0 = 1023.
        return Float.hashCode(this.process) + (Long.hashCode(this.currentLength) * 31 + Long.hashCode(this.length)) * 31;
    }

    @Override
    public final String toString() {
        // The printed prefix is "Progress(", not the class name.
        StringBuilder sb2 = new StringBuilder("Progress(currentLength=");
        sb2.append(this.currentLength);
        sb2.append(", length=");
        sb2.append(this.length);
        sb2.append(", process=");
        return sb2.append(this.process).append(')').toString();
    }
}
