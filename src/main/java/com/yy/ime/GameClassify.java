/*
 * Top-level entity whose parent is always the shared BaseImeEntity.EMPTY, so its key and equality
 * depend only on its title and source. PositionComparator orders classifies by getPosition.
 */
package com.yy.ime;

import com.yy.mobile.util.DontProguardClass;

import java.util.Comparator;

@DontProguardClass
public class GameClassify extends BaseImeEntity<BaseImeEntity.NullEntity> {
    public static final String DEFAULT_TITLE = "我的键盘";

    public GameClassify(String title) {
        super(title, EMPTY);
    }

    public GameClassify(String title, int source) {
        super(title, source, EMPTY);
    }

    public static class PositionComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            return comparePosition((GameClassify) lhs, (GameClassify) rhs);
        }

        public int comparePosition(GameClassify lhs, GameClassify rhs) {
            // Source-0 classifies report -1 and so sort ahead of those with positive positions; a
            // negative result puts lhs first.
            return lhs.getPosition() - rhs.getPosition();
        }
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
