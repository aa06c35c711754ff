/*
 * Models one tab entry: an int index plus nested icon and text beans, all public fields with
 * accessors, shaped like the JSON samples in the field comments. IconBean holds two image strings
 * for the pressed and unpressed states. TextBean holds a label and two color strings for the same
 * pair of states. Each of the three classes overrides toString, and the outer toString embeds the
 * nested beans' own output.
 */
package com.garvato.business.config;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class TabIconConfig {

    /**
     * index : 0
     */
    public int index;
    /**
     * icon : {"pressed":"http://www.baidu.com/test.png","unPressed":"http://www.baidu.com/test.png"}
     */
    public IconBean icon;
    /**
     * text : {"content":"首页","textColorPressed":"#333333","textColorUnPressed":"#999999"}
     */
    public TextBean text;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public IconBean getIcon() {
        return icon;
    }

    public void setIcon(IconBean icon) {
        this.icon = icon;
    }

    public TextBean getText() {
        return text;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Concatenating icon and text calls their toString, or prints null when a bean is absent.
        return "TabIconConfig{" +
                "index=" + index +
                ", icon=" + icon +
                ", text=" + text +
                '}';
    }

    /**
     * Static nested, so it can be created and filled without an outer TabIconConfig instance.
     */
    @DontProguardClass
    public static class IconBean {
        /**
         * pressed : http://www.baidu.com/test.png
         * unPressed : http://www.baidu.com/test.png
         */

        public String pressed;
        /**
         * Stored exactly as given; nothing here checks that either string is a valid URL.
         */
        public String unPressed;

        public String getPressed() {
            return pressed;
        }

        public void setPressed(String pressed) {
            this.pressed = pressed;
        }

        public String getUnPressed() {
            return unPressed;
        }

        public void setUnPressed(String unPressed) {
            this.unPressed = unPressed;
        }

        @Override
        public String toString() {
            // Wraps each value in single quotes, so a null field prints as 'null' and an empty one
            // as ''.
            return "IconBean{" +
                    "pressed='" + pressed + '\'' +
                    ", unPressed='" + unPressed + '\'' +
                    '}';
        }
    }

    /**
     * Keeps colors as strings in the #RRGGBB form the sample shows, so whoever reads them must
     * turn them into a color int.
     */
    @DontProguardClass
    public static class TextBean {
        /**
         * content : 首页
         * textColorPressed : #333333
         * textColorUnPressed : #999999
         */

        public String content;
        public String textColorPressed;
        public String textColorUnPressed;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTextColorPressed() {
            return textColorPressed;
        }

        public void setTextColorPressed(String textColorPressed) {
            this.textColorPressed = textColorPressed;
        }

        public String getTextColorUnPressed() {
            return textColorUnPressed;
        }

        public void setTextColorUnPressed(String textColorUnPressed) {
            this.textColorUnPressed = textColorUnPressed;
        }

        @Override
        public String toString() {
            // Quotes all three strings the same way IconBean does, so a null prints as 'null'.
            return "TextBean{" +
                    "content='" + content + '\'' +
                    ", textColorPressed='" + textColorPressed + '\'' +
                    ", textColorUnPressed='" + textColorUnPressed + '\'' +
                    '}';
        }
    }
}
