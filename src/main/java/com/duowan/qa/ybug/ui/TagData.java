package com.duowan.qa.ybug.ui;

/**
 * A tag on a screenshot: its text, which side its label points to (0 left, 1 right) and the
 * centre of its dot (px/py in the tag view, x/y where the tag stands).
 */
public class TagData {
    private String des = "";
    private int dir;
    private int px;
    private int py;
    private int x;
    private int y;

    public String getDes() {
        return des;
    }

    public TagData setDes(String des) {
        this.des = des;
        return this;
    }

    public int getDir() {
        return dir;
    }

    public TagData setDir(int dir) {
        this.dir = dir;
        return this;
    }

    public TagData setPxAndX(int value) {
        this.px = value;
        this.x = value;
        return this;
    }

    public TagData setPyAndY(int value) {
        this.py = value;
        this.y = value;
        return this;
    }

    public int getPx() {
        return px;
    }

    public int getPy() {
        return py;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
