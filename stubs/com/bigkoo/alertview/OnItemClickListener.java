// Stand-in for the unserved com.bigkoo.alertview library: the callback of an AlertView choice.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * @param o        the AlertView that was clicked
     * @param position index of the chosen item (destructive items first, then the others), -1 for cancel
     */
    void onItemClick(Object o, int position);
}
