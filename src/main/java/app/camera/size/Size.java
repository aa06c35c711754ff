/*
 * Width-height pair compared by value, with an area helper used for sorting sizes.
 */
package app.camera.size;

/**
 * @Description: 宽高尺寸
 */

public class Size {

    public int width;

    public int height;


    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getArea() {
        // Width times height, so 640x480 gives 307200; the area comparator orders sizes by this.
        return width * height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Size.class != o.getClass()) {
            // Requires an exact class match, so a subclass instance never equals a Size even with
            // the same width and height.
            return false;
        }

        Size size = (Size) o;

        if (width != size.width) {
            return false;
        }
        return height == size.height;

    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return "{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
