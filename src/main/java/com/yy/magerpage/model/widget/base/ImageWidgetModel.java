package com.yy.magerpage.model.widget.base;

import com.yy.magerpage.model.modelenum.ScaleType;
import com.yy.magerpage.model.modelenum.WidgetModelType;
import com.yy.magerpage.model.widget.BaseWidgetModel;

/**
 * An image widget: the picture at imgSrc (a URL), or the drawable imgRes while there is none or it
 * fails (0 = no drawable), fitted as scaleType says.
 */
public class ImageWidgetModel extends BaseWidgetModel {
    private String imgSrc;
    private int imgRes;
    private ScaleType scaleType = ScaleType.CROP;

    public ImageWidgetModel() {
        setType(WidgetModelType.IMAGE_TYPE.getType());
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
