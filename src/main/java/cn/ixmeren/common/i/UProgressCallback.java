/*
 * Callback that receives a total and a current count to report progress.
 */
package cn.ixmeren.common.i;

public interface UProgressCallback {
    void onProgress(long total, long current);
}
