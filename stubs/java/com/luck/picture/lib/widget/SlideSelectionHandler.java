/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): SlideSelectionHandler, drag-to-select over grid items. */
package com.luck.picture.lib.widget;

import java.util.HashSet;

/**
 * Carries the grid's selection callbacks for drag-to-select. A drag starting on position start
 * flips that item and gives every item it then covers the same new state.
 */
public class SlideSelectionHandler {

    private final ISelectionHandler selectionHandler;
    private boolean targetState;

    public SlideSelectionHandler(ISelectionHandler selectionHandler) {
        this.selectionHandler = selectionHandler;
    }

    /** A drag starts on position start. */
    public void onSelectionStarted(int start) {
        targetState = !selectionHandler.getSelection().contains(start);
        selectionHandler.changeSelection(start, start, targetState, true);
    }

    /** The drag covers start..end (inclusive). */
    public void onSelectChange(int start, int end) {
        selectionHandler.changeSelection(start, end, targetState, false);
    }

    /**
     * The grid's side: its selected positions and how to change a range.
     */
    public interface ISelectionHandler {

        HashSet<Integer> getSelection();

        void changeSelection(int start, int end, boolean isSelected, boolean calledFromOnStart);
    }
}
