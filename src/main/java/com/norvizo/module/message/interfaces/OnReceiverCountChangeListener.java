package com.norvizo.module.message.interfaces;

/**
 * Reports the current receiver count whenever that count changes.
 */
public interface OnReceiverCountChangeListener {
    /**
     * Count change.
     *
     * @param realCount the real count
     */
    void onCountChange(int realCount);
}
