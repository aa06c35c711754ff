package com.yy.ime;

import java.util.List;

/**
 * Sent by GameClassifyManager when the list of game classifies changes: the new list and the index
 * the screen should select (0 after a delete, else the changed classify's index).
 */
public class ClassifyChangeEvent {
    public final int index;
    public final List<GameClassify> classifies;

    public ClassifyChangeEvent(int index, List<GameClassify> classifies) {
        this.index = index;
        this.classifies = classifies;
    }

    public boolean isValid() {
        return index >= 0 && classifies != null;
    }
}
