/*
 * A ViewGroup that pairs a single-line white label with a ripple marker, placing the marker left
 * of the label when dir is 0 and right of it otherwise. init builds both children once and reads
 * the ripple size and the label height from dimension resources. The measure...TagWidth methods
 * measure a candidate text under a width cap and store that cap in maxWidth, which onMeasure then
 * applies to the label. onLayout places both children by dir and writes the ripple centre into the
 * TagData, and getAnchorPos gives the same point in the parent's coordinates.
 */
package com.duowan.qa.ybug.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.qa.ybug.R;

public class TagView extends ViewGroup {
    private static String TAG=TagView.class.getSimpleName();
    private TextView textView;
    private RippleView rippleView;
    /**
     * setDir also copies this into data and swaps the label background; onLayout and getAnchorPos
     * branch on it.
     */
    private int dir; //0 left 1 right
    private int rippleSize;
    private int height;
    /**
     * Width cap for the label in onMeasure; until a measure...TagWidth call sets it, the label is
     * measured under a cap of 0.
     */
    private int maxWidth;
    private TagData data;

    /**
     * Background resource ids picked by dir for the label; both stay 0 until setBackgrounds runs.
     */
    private int left_background;
    private int right_background;

    public void setData(TagData data){
        this.data=data;
    }
    public TagData getData(){
        return this.data;
    }

    public TagView(Context context) {
        super(context);
        init();
    }

    private void init(){
        // In the layout editor preview no children are built and no resources are read.
        if(isInEditMode()){
            return;
        }
        // Lets children draw past their own bounds without being clipped by this group.
        this.setClipChildren(false);
        this.data=new TagData();
        if(textView==null){
            textView=new TextView(getContext());
            textView.setTextColor(Color.WHITE);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView);
        }
        // rippleSize fixes the ripple's layout size and the anchor offset; height is the exact
        // label height used in every measure pass.
        rippleSize=getResources().getDimensionPixelSize(R.dimen.btg_tag_ripple_size);
        height=getResources().getDimensionPixelOffset(R.dimen.btg_tag_height_max);
        if(rippleView==null){
            rippleView=new RippleView(getContext());
            this.addView(rippleView,new LayoutParams(rippleSize,rippleSize));
        }

        requestLayout();
    }

    public int getDir(){
        return this.dir;
    }

    public void setText(String text){
        if(textView!=null){
            textView.setText(text);
            // The description in data is only updated when the label exists.
            data.setDes(text);
        }
        requestLayout();
    }

    public int measureRightTagWidth(String text, int maxAvailableWidth){
        if(textView==null){
            return 0;
        }
        // The current text is saved and put back after measuring, so the label keeps its text and
        // only its measured size and maxWidth change.
        String oldTag= (String) textView.getText();
        textView.setText(text);


        // Space right of the ripple, e.g. maxAvailableWidth 1080, getLeft 300, ripple width 40
        // gives a cap of 740.
        int maxWidth=maxAvailableWidth-(getLeft()+rippleView.getWidth());

        Log.d(TAG,"measureRightTagWidth : getLeft: "+getLeft()+" mTextView.getWidth(): "+textView.getWidth());
        Log.d(TAG,"maxW: "+maxWidth);

        measureChild(textView, MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        int textViewWidth=textView.getMeasuredWidth();

        textView.setText(oldTag);
        this.maxWidth=maxWidth;
        return textViewWidth;
    }

    /**
     * Same steps as measureRightTagWidth, but the space is what lies left of the ripple.
     */
    public int measureLeftTagWidth(String text, int maxAvailableWidth){

        if(textView==null){
            return 0;
        }
        String oldTag= (String) textView.getText();
        textView.setText(text);


        // e.g. getLeft 300, getWidth 200, ripple width 40 gives a cap of 460.
        int maxW=getLeft()+getWidth()-rippleView.getWidth();
        Log.d(TAG,"measureLeftTagWidth : getWidth(): "+ getWidth() +" getLeft(): "+getLeft()+" mRippleView.getWidth():"+rippleView.getWidth());
        Log.d(TAG,"maxW: "+maxW);
        measureChild(textView, MeasureSpec.makeMeasureSpec(maxW, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));


        int textViewWidth=textView.getMeasuredWidth();

        textView.setText(oldTag);
        this.maxWidth=maxW;
        return textViewWidth;

    }

    /**
     * For dir 0 the anchor sits rippleSize/2 in from the left edge, otherwise rippleSize/2 in from
     * the right edge, at half the measured height; it uses this view's position, so it is only
     * meaningful after layout.
     */
    public Point getAnchorPos(){
        Point p=new Point();
        if(dir==0){
            p.x=getLeft()+getAnchorOffset().x;
        }else{
            p.x=getRight()-getAnchorOffset().x;
        }
        p.y=getTop()+getMeasuredHeight()/2;
        return p;
    }

    public Point getAnchorOffset(){
        return new Point(rippleSize/2,rippleSize/2);
    }

    public void setRippleDrawables(int ripple_node_left, int ripple_node_right){
        if(rippleView!=null){
            rippleView.setDrawables(getResources().getDrawable(ripple_node_left),getResources().getDrawable(ripple_node_right));
        }
        requestLayout();
    }

    public void setBackgrounds(int bg_left,int bg_right){
        this.left_background=bg_left;
        this.right_background=bg_right;
        // Applied at once for the current dir; setDir reapplies the matching one when the
        // direction changes.
        textView.setBackgroundResource(dir==0?left_background:right_background);
        requestLayout();
    }

    public void setDir(int dir) {
        this.dir=dir;
        textView.setBackgroundResource(dir==0?left_background:right_background);
        data.setDir(dir);
    }
    public void toggleDir(){
        setDir(dir==0?1:0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wm=MeasureSpec.getMode(widthMeasureSpec);
        int ws=MeasureSpec.getSize(widthMeasureSpec);
        int hm=MeasureSpec.getMode(heightMeasureSpec);
        int hs=MeasureSpec.getSize(heightMeasureSpec);
        Log.d(TAG,"onMeasure: wm:"+wm+" ws: "+ws+" hm:"+hm+" hs:"+hs);

        // The ripple gets the parent's width spec and a height capped at height; its LayoutParams
        // ask for rippleSize square.
        if(rippleView!=null)
        measureChild(rippleView, widthMeasureSpec, MeasureSpec.makeMeasureSpec(height,MeasureSpec.AT_MOST));

        if(textView!=null&&rippleView!=null)
        measureChild(textView,MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY));

        if(rippleView!=null&&textView!=null){
            // Children sit side by side, so e.g. ripple 40 plus label 200 gives width 240; the
            // height is the label's alone.
            int w=rippleView.getMeasuredWidth()+ textView.getMeasuredWidth();
            int h= textView.getMeasuredHeight();
            setMeasuredDimension(w,h);
            Log.d(TAG,"measure result: mw: "+ getMeasuredWidth()+" mh: "+getMeasuredHeight());
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public RippleView getRippleView(){
        return rippleView;
    }
    public TextView getTextView(){
        return textView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.d(TAG,"onLayout: changed: "+changed+" l:"+l+" t:"+t+" r:"+r+" b: "+b);
        int tw= textView.getMeasuredWidth();
        int th= textView.getMeasuredHeight();
        Log.d(TAG,"tw:"+tw+" th:"+th);

        int rw= rippleView.getMeasuredWidth();
        int rh= rippleView.getMeasuredHeight();
        // Vertical centre line used to centre the ripple and as the y of the ripple centre in
        // data.
        int hc=getMeasuredHeight()/2;
        Log.d(TAG,"rw:"+rw+" rh:"+rh);
        if(dir==0){

            // Ripple at x 0..rw, label to its right; the stored point is the ripple centre, rw/2.
            rippleView.layout(0,hc-rh/2,rw,rh+(hc-rh/2));
            data.setPxAndX(rw/2).setPyAndY(hc);
            textView.layout(rw,0,tw+rw,th);
        }else{

            // Label at x 0..tw, ripple after it; e.g. tw 200, rw 40 puts the ripple at 200..240
            // and stores x 220.
            rippleView.layout(tw,hc-rh/2,tw+rw,rh+(hc-rh/2));
            data.setPxAndX(rw/2+tw).setPyAndY(hc);
            textView.layout(0,0,tw,th);
        }


    }

}
