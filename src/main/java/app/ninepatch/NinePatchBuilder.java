/*
 * Builds an Android NinePatch or NinePatchDrawable from a plain bitmap by generating the
 * serialized chunk bytes in memory. Callers add centered stretch ranges with stretchX and
 * stretchY, then call toNinePatch or toDrawable, which encode those ranges through toChunkBytes.
 * An axis with no ranges is made stretchable across its whole length.
 */
package app.ninepatch;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class NinePatchBuilder {

    public Bitmap bitmap;

    public int width, height;
    public Resources resources;

    /**
     * Holds start and end pixel pairs, two entries per stretchX call, in call order.
     */
    public ArrayList<Integer> xStretches = new ArrayList<Integer>();
    public ArrayList<Integer> yStretches = new ArrayList<Integer>();

    public NinePatchBuilder(Resources resources, Bitmap bitmap){
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
        this.resources = resources;
    }

    public NinePatchBuilder stretchX(float percent){
        // Centers the range: width 101 with percent 0.5 gives 50 pixels and start 25, so the pair
        // 25 and 75 is added.
        int pixels = (int) (width * percent);
        int start = (width - pixels)/2;
        xStretches.add(start);
        xStretches.add(start + pixels);
        return this;
    }

    public NinePatchBuilder stretchY(float percent) {
        int pixels = (int)(height * percent);
        int start = (height - pixels) / 2;
        yStretches.add(start);
        yStretches.add(start + pixels);
        return this;
    }

    public NinePatch toNinePatch(){
        byte[] chunk = toChunkBytes();
        // The bitmap field is public, so it can be null here only if it was reassigned after
        // construction.
        if (bitmap != null) {
            return new NinePatch(bitmap, chunk, null);
        } else {
            return null;
        }
    }

    public NinePatchDrawable toDrawable(){
        NinePatch ninePatch = toNinePatch();
        if (ninePatch != null) {
            return new NinePatchDrawable(resources, ninePatch);
        } else {
            return null;
        }
    }

    public byte[] toChunkBytes(){

        int xDivs = this.xStretches.size();
        int yDivs = this.yStretches.size();

        // The defaults are added to the fields themselves, so after this call the lists are no
        // longer empty for later calls.
        if(xDivs == 0){
            xStretches.add(0);
            xStretches.add(width);
        }

        if(yDivs == 0){
            yStretches.add(0);
            yStretches.add(height);
        }

        // sizes after the default full-range stretches were added
        xDivs = this.xStretches.size();
        yDivs = this.yStretches.size();

        int numColors = 9;

        // The 4 header bytes plus seven ints take 32 bytes, which is the 8 in this formula; each
        // div and each color takes 4 more bytes.
        ByteBuffer buffer = ByteBuffer.allocate((xDivs + 8 + yDivs + numColors)*4).order(ByteOrder.nativeOrder());

        byte wasDiv = 1;
        buffer.put(wasDiv);
        // The counts are stored as single bytes, so they must fit in a byte.
        buffer.put((byte) xDivs);
        buffer.put((byte) yDivs);
        buffer.put((byte) numColors);

        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);

        // xdivs
        for (Integer xStretch : xStretches) {
            buffer.putInt(xStretch);
        }

        //ydivs
        for (Integer yStretch : yStretches) {
            buffer.putInt(yStretch);
        }

        //color
        for(int i = 0; i < numColors; i++)
            buffer.putInt(1);

        return buffer.array();
    }

}
