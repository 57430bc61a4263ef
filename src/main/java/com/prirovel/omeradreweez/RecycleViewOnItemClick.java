/*
 * Callback that receives the position of a tapped list row.
 */
package com.prirovel.omeradreweez;

public interface RecycleViewOnItemClick {
    void onItemClick(int position);
}
