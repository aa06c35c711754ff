package com.garvato.business.piazza.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A level (段位) of a team game that a team asks for. Two levels are the same level when their ids
 * are; toString gives the id, which the match request sends. Levels sort by id, numerically where
 * both ids are numbers (the level picker lists them in that order).
 */
@DontProguardClass
public class GameLevel implements Comparable<GameLevel> {
    public String id;
    public String levelName;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GameLevel that = (GameLevel) o;
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int compareTo(GameLevel other) {
        String a = id == null ? "" : id;
        String b = other.id == null ? "" : other.id;
        boolean aNum = a.matches("\\d{1,18}");
        boolean bNum = b.matches("\\d{1,18}");
        if (aNum && bNum) {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        }
        if (aNum != bNum) {
            return aNum ? -1 : 1;
        }
        return a.compareTo(b);
    }

    @Override
    public String toString() {
        return id;
    }
}
