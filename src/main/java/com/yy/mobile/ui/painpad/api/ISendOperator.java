package com.yy.mobile.ui.painpad.api;

import com.garvato.business.strategy.model.PathInfo;

/**
 * What a paint view tells its screen: the strokes and operations to send to the other players,
 * and the changes that enable or disable the undo, redo and clear buttons.
 */
public interface ISendOperator {

    /** A finished stroke. */
    void sendPath(PathInfo info);

    void sendUndo(PathInfo info);

    /** A redo; an empty PathInfo (no pathId) brings back a cleared canvas. */
    void sendRedo(PathInfo info);

    void sendClearAll();

    /** A stroke was drawn: undo is possible, redo no more. */
    void onHasDraw();

    /** Whether there is anything on the canvas to clear. */
    void onHasClear(boolean clear);

    /** The canvas was cleared: only redo (bringing it back) is offered. */
    void onClearActionCanRedo();

    /** A clear was taken back: undo is offered again, redo not. */
    void onUpdateRedoUI();

    /** The undo and redo history changed: ask the view what is possible. */
    void onUpdateUndoRedo();
}
