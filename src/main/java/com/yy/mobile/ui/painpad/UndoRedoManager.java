package com.yy.mobile.ui.painpad;

import android.text.TextUtils;

import com.yy.mobile.ui.painpad.api.Painter2;
import com.yy.mobile.ui.painpad.common.PathStore;
import com.yy.mobile.ui.painpad.view.PaintTextureView;
import com.yy.mobile.util.ParseUtils;
import com.garvato.business.strategy.model.PathInfo;

import java.util.ArrayList;

/**
 * The undo and redo history of a PaintTextureView. The last historySize strokes can be undone;
 * older ones move to a fixed base that stays drawn. The shown strokes are also kept in the
 * PathStore ("step_1".."step_N", N under "step"), so a view made again can draw them back. An
 * undo or redo rebuilds the view's bitmap from the base and the shown strokes, and tells the
 * callback what to send and which buttons change. While the view has a pending clear, undo and
 * redo are the view's own business (it takes the clear back).
 */
public class UndoRedoManager {

    /** What the history tells its view. */
    public interface UndoRedoCallback {
        void setCleared(boolean clear);

        void onUndo(PathInfo pathInfo);

        void onRedo(PathInfo pathInfo);

        /** Whether anything is shown that a clear could remove. */
        void onHasClear(boolean result);

        void onUpdateUndoRedo();
    }

    private static final String KEY_STEP = "step";
    private static final String KEY_STEP_PREFIX = "step_";

    private final PaintTextureView view;
    private final int historySize;
    private final PathStore pathStore;
    private final UndoRedoCallback callback;

    private final ArrayList<PathInfo> basePaths = new ArrayList<>();
    private final ArrayList<PathInfo> undoPaths = new ArrayList<>();
    private final ArrayList<PathInfo> redoPaths = new ArrayList<>();
    private boolean cleared = false;
    /** Set while the view restores its last stroke after a layout: that replay is not a user's act. */
    private boolean hasLayout = false;
    /** Set while this history replays the shown strokes into a new bitmap. */
    private boolean replaying = false;

    public UndoRedoManager(PaintTextureView view, int historySize, PathStore pathStore, UndoRedoCallback callback) {
        this.view = view;
        this.historySize = historySize;
        this.pathStore = pathStore;
        this.callback = callback;
        loadSteps();
    }

    /** Takes up the steps the store still holds from an earlier view of this drawing. */
    private void loadSteps() {
        int count = ParseUtils.parseInt(pathStore.getString(KEY_STEP));
        for (int i = 1; i <= count; i++) {
            Object path = pathStore.getPath(KEY_STEP_PREFIX + i);
            if (path instanceof PathInfo) {
                undoPaths.add((PathInfo) path);
            }
        }
        while (undoPaths.size() > historySize && historySize > 0) {
            basePaths.add(undoPaths.remove(0));
        }
    }

    private void saveSteps() {
        ArrayList<PathInfo> shown = getShownPaths();
        int oldCount = ParseUtils.parseInt(pathStore.getString(KEY_STEP));
        for (int i = 0; i < shown.size(); i++) {
            pathStore.savePath(KEY_STEP_PREFIX + (i + 1), shown.get(i));
        }
        for (int i = shown.size() + 1; i <= oldCount; i++) {
            pathStore.removePath(KEY_STEP_PREFIX + i);
        }
        pathStore.saveString(KEY_STEP, String.valueOf(shown.size()));
    }

    private ArrayList<PathInfo> getShownPaths() {
        ArrayList<PathInfo> shown = new ArrayList<>(basePaths);
        shown.addAll(undoPaths);
        return shown;
    }

    /** A stroke is being drawn: a new stroke leaves nothing to redo (a replay of shown ones does). */
    public void onPathStart() {
        if (!replaying && !redoPaths.isEmpty()) {
            redoPaths.clear();
            callback.onUpdateUndoRedo();
        }
    }

    /** Keeps a finished stroke: it can be undone, and nothing is left to redo. */
    public void savePath(Painter2 painter) {
        if (painter == null) {
            return;
        }
        undoPaths.add(painter.getPathInfo());
        if (historySize > 0 && undoPaths.size() > historySize) {
            basePaths.add(undoPaths.remove(0));
        }
        redoPaths.clear();
        saveSteps();
        callback.onHasClear(true);
        callback.onUpdateUndoRedo();
    }

    /** The other side has the stroke with this id: while it is shown, the store keeps it. */
    public void confirmPath(String pathId) {
        if (findPath(undoPaths, pathId) != null || findPath(basePaths, pathId) != null) {
            saveSteps();
        }
    }

    public void setCleared(boolean cleared) {
        this.cleared = cleared;
    }

    public void setHasLayout(boolean hasLayout) {
        this.hasLayout = hasLayout;
    }

    public boolean canUndo() {
        return !undoPaths.isEmpty();
    }

    public boolean canRedo() {
        return !cleared && !redoPaths.isEmpty();
    }

    /**
     * Undoes the stroke with this id, or the newest one for an empty id. The undo of the stroke
     * that a layout restore replayed only drops that copy: nothing is sent and nothing is redoable.
     */
    public void undo(String pathId) {
        PathInfo path = TextUtils.isEmpty(pathId)
                ? (undoPaths.isEmpty() ? null : undoPaths.get(undoPaths.size() - 1))
                : findPath(undoPaths, pathId);
        if (path == null) {
            hasLayout = false;
            return;
        }
        undoPaths.remove(path);
        if (hasLayout) {
            hasLayout = false;
        } else {
            redoPaths.add(path);
            callback.onUndo(path);
        }
        afterChange();
    }

    /** Redoes the undone stroke with this id, or the last undone one for an empty id. */
    public void redo(String pathId) {
        PathInfo path = TextUtils.isEmpty(pathId)
                ? (redoPaths.isEmpty() ? null : redoPaths.get(redoPaths.size() - 1))
                : findPath(redoPaths, pathId);
        if (path == null) {
            return;
        }
        redoPaths.remove(path);
        undoPaths.add(path);
        callback.onRedo(path);
        afterChange();
    }

    private void afterChange() {
        saveSteps();
        view.createBitmap(view.getWidth(), view.getHeight());
        replaying = true;
        try {
            view.drawCache();
        } finally {
            replaying = false;
        }
        view.drawToSurface();
        callback.onHasClear(!undoPaths.isEmpty() || !basePaths.isEmpty());
        callback.onUpdateUndoRedo();
    }

    /** Forgets all strokes, for a new round or the first stroke after a clear. */
    public void clearHistory() {
        basePaths.clear();
        undoPaths.clear();
        redoPaths.clear();
        pathStore.clear();
        if (cleared) {
            cleared = false;
            callback.setCleared(false);
        }
        callback.onUpdateUndoRedo();
    }

    /** The strokes shown (the fixed base, then the undoable ones), or null when there are none. */
    public ArrayList<PathInfo> getCachedPaths() {
        ArrayList<PathInfo> shown = getShownPaths();
        return shown.isEmpty() ? null : shown;
    }

    /** The newest stroke shown, or null. */
    public PathInfo getLastPath() {
        if (!undoPaths.isEmpty()) {
            return undoPaths.get(undoPaths.size() - 1);
        }
        return basePaths.isEmpty() ? null : basePaths.get(basePaths.size() - 1);
    }

    private static PathInfo findPath(ArrayList<PathInfo> paths, String pathId) {
        for (int i = paths.size() - 1; i >= 0; i--) {
            PathInfo path = paths.get(i);
            if (path != null && TextUtils.equals(path.pathId, pathId)) {
                return path;
            }
        }
        return null;
    }
}
