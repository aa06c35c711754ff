package com.yy.magerpage.model.widget.base;

import com.yy.magerpage.model.modelenum.HorizontalAlignment;
import com.yy.magerpage.model.modelenum.VerticalAlignment;
import com.yy.magerpage.model.modelenum.WidgetModelType;
import com.yy.magerpage.model.widget.BaseWidgetModel;
import com.yy.magerpage.model.widget.Padding;

/**
 * A text widget: the text, its colour (#RRGGBB or #AARRGGBB), size (sp), weight, where it sits in
 * the widget, how many lines it may take (0 = no limit), the extra space between lines (dp) and the
 * padding around it.
 */
public class TextWidgetModel extends BaseWidgetModel {
    private String text;
    private String textColor;
    private int textSize = 14;
    private boolean bold;
    private HorizontalAlignment textHorizontalAlignment = HorizontalAlignment.LEFT;
    private VerticalAlignment textVerticalAlignment = VerticalAlignment.TOP;
    private int maxLines;
    private int lineSpacing;
    private Padding padding = new Padding(0, 0, 0, 0);

    public TextWidgetModel() {
        setType(WidgetModelType.TEXT_TYPE.getType());
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public HorizontalAlignment getTextHorizontalAlignment() {
        return textHorizontalAlignment;
    }

    public void setTextHorizontalAlignment(HorizontalAlignment textHorizontalAlignment) {
        this.textHorizontalAlignment = textHorizontalAlignment;
    }

    public VerticalAlignment getTextVerticalAlignment() {
        return textVerticalAlignment;
    }

    public void setTextVerticalAlignment(VerticalAlignment textVerticalAlignment) {
        this.textVerticalAlignment = textVerticalAlignment;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public Padding getPadding() {
        return padding;
    }

    public void setPadding(Padding padding) {
        this.padding = padding;
    }
}
