package com.yy.magerpage.model.widget.collection;

import com.yy.magerpage.model.modelenum.WidgetModelType;
import com.yy.magerpage.model.widget.BaseCollectionWidgetModel;

/**
 * Pages of widgets shown one at a time: turned every duration ms when autoPlay is set, with a row
 * of dots (dotWidth wide, dotSpace apart, the current one in dotSelectedColor) when dots is set.
 */
public class CarouselWidgetModel extends BaseCollectionWidgetModel {
    public boolean dots;
    public boolean autoPlay;
    private int dotSpace;
    private int dotWidth;
    private long duration;
    private String dotSelectedColor;

    public CarouselWidgetModel() {
        setType(WidgetModelType.CAROUSEL_TYPE.getType());
    }

    public boolean isDots() {
        return dots;
    }

    public void setDots(boolean dots) {
        this.dots = dots;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public int getDotSpace() {
        return dotSpace;
    }

    public void setDotSpace(int dotSpace) {
        this.dotSpace = dotSpace;
    }

    public int getDotWidth() {
        return dotWidth;
    }

    public void setDotWidth(int dotWidth) {
        this.dotWidth = dotWidth;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDotSelectedColor() {
        return dotSelectedColor;
    }

    public void setDotSelectedColor(String dotSelectedColor) {
        this.dotSelectedColor = dotSelectedColor;
    }
}
