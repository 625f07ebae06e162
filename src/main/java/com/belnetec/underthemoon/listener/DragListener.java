package com.belnetec.underthemoon.listener;

/**
 * Drag events of the picture grid on the publish screen: whether a drag is running and whether
 * the dragged picture is over the delete area.
 */
public interface DragListener {

    /**
     * true when a picture is picked up, false when it is let go.
     */
    void dragState(boolean isStart);

    /**
     * true while the dragged picture is over the delete area.
     */
    void deleteState(boolean isDelete);
}
