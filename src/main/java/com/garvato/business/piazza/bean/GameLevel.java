package com.garvato.business.piazza.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A level (段位) of a team game that a team asks for. Two levels are the same level when their ids
 * are; toString gives the id, which the match request sends.
 */
@DontProguardClass
public class GameLevel {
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
    public String toString() {
        return id;
    }
}
