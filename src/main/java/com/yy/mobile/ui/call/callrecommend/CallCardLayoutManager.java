/*
 * Lays out invite cards in a pager-style layout, scaling each card up as it nears the center of
 * the space and fading it with distance from its slot. Every constructor goes through the Builder
 * into one private constructor. The class supplies the base hooks setInterval, setItemViewProperty
 * and getDistanceRatio from its own spacing, scale, alpha and speed. Changing spacing or scale
 * removes the attached views, changing alpha requests layout, and changing speed does neither.
 */
package com.yy.mobile.ui.call.callrecommend;

import android.content.Context;
import android.view.View;

import com.yy.mobile.ui.layoutmanager.ViewPagerLayoutManager;

/**
 * 游戏邀请卡片Manager
 */

public class CallCardLayoutManager extends ViewPagerLayoutManager {

    private int itemSpace;
    private float centerScale;
    private float maxAlpha;
    private float minAlpha;
    private float moveSpeed;

    public CallCardLayoutManager(Context context, int itemSpace) {
        this(new Builder(context, itemSpace));
    }

    public CallCardLayoutManager(Context context, int itemSpace, int orientation) {
        this(new Builder(context, itemSpace).setOrientation(orientation));
    }

    public CallCardLayoutManager(Context context, int itemSpace, int orientation, boolean reverseLayout) {
        this(new Builder(context, itemSpace).setOrientation(orientation).setReverseLayout(reverseLayout));
    }

    public CallCardLayoutManager(Builder builder) {
        this(builder.context, builder.itemSpace, builder.centerScale, builder.maxAlpha,
                builder.minAlpha, builder.orientation, builder.moveSpeed,
                builder.maxVisibleItemCount, builder.distanceToBottom, builder.shrinkSpace, builder.reverseLayout);
    }

    private CallCardLayoutManager(Context context, int itemSpace, float centerScale, float maxAlpha, float minAlpha,
                                  int orientation, float moveSpeed, int maxVisibleItemCount, int distanceToBottom,
                                  int shrinkSpace, boolean reverseLayout) {
        // Orientation and reverse layout go to the base constructor; shrink space, bottom distance
        // and visible count go to base setters, and the rest stays here.
        super(context, orientation, reverseLayout);
        setShrinkSpace(shrinkSpace);
        setDistanceToBottom(distanceToBottom);
        setMaxVisibleItemCount(maxVisibleItemCount);
        this.itemSpace = itemSpace;
        this.centerScale = centerScale;
        this.moveSpeed = moveSpeed;
        this.maxAlpha = maxAlpha;
        this.minAlpha = minAlpha;
    }

    public int getItemSpace() {
        return this.itemSpace;
    }

    /**
     * 设置布局item之间的间距
     *
     * @param itemSpace 单位：像素
     */
    public void setItemSpace(int itemSpace) {
        // Throws IllegalStateException if called while the RecyclerView is laying out or
        // scrolling; the other setters check the same.
        assertNotInLayoutOrScroll(null);
        if (this.itemSpace != itemSpace) {
            this.itemSpace = itemSpace;
            // Spacing feeds setInterval, so children placed with the old value are removed; an
            // equal value changes nothing.
            removeAllViews();
        }
    }

    public float getCenterScale() {
        return this.centerScale;
    }

    /**
     * 设置布局正中间view的放大比例
     *
     * @param centerScale 放大比例
     */
    public void setCenterScale(float centerScale) {
        assertNotInLayoutOrScroll(null);
        if (this.centerScale != centerScale) {
            this.centerScale = centerScale;
            removeAllViews();
        }
    }

    @Override
    public int getOrientation() {
        return super.getOrientation();
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
    }

    public float getMoveSpeed() {
        return this.moveSpeed;
    }

    /**
     * 设置移动速度
     *
     * @param moveSpeed 移动速度，为0时距离比例取Float.MAX_VALUE
     */
    public void setMoveSpeed(float moveSpeed) {
        assertNotInLayoutOrScroll(null);
        if (this.moveSpeed != moveSpeed) {
            // Nothing is removed or relaid, because the speed is only read by getDistanceRatio.
            this.moveSpeed = moveSpeed;
        }
    }

    public float getMaxAlpha() {
        return this.maxAlpha;
    }

    /**
     * 设置view的最大透明度值
     *
     * @param maxAlpha 大于1时取1
     */
    public void setMaxAlpha(float maxAlpha) {
        assertNotInLayoutOrScroll(null);
        // Values above 1 are clamped, and requestLayout is issued only when the stored value
        // actually changes, so item alpha is reapplied.
        if (maxAlpha > 1) {
            maxAlpha = 1;
        }
        if (this.maxAlpha != maxAlpha) {
            this.maxAlpha = maxAlpha;
            requestLayout();
        }
    }

    public float getMinAlpha() {
        return this.minAlpha;
    }

    /**
     * 设置view的最小透明度值
     *
     * @param minAlpha 小于0时取0
     */
    public void setMinAlpha(float minAlpha) {
        assertNotInLayoutOrScroll(null);
        if (minAlpha < 0) {
            minAlpha = 0;
        }
        if (this.minAlpha != minAlpha) {
            this.minAlpha = minAlpha;
            requestLayout();
        }
    }


    public static class Builder {
        private static final float DEFAULT_SPEED = 1f;
        private static final float SCALE_RATE = 1.2f;
        /**
         * Both alpha defaults are 1, so calAlpha yields 1 at every offset and cards do not fade
         * unless min and max are set apart.
         */
        private static float MIN_ALPHA = 1.0f;
        private static float MAX_ALPHA = 1.0f;
        private int maxVisibleItemCount;
        private float moveSpeed;
        private int orientation;
        private int itemSpace;
        private Context context;
        private float centerScale;
        private float maxAlpha;
        private float minAlpha;
        private boolean reverseLayout;
        private int shrinkSpace;
        private int distanceToBottom;

        /**
         * 建造者模式
         *
         * @param context   上下文
         * @param itemSpace 单个Item的间隔
         */
        public Builder(Context context, int itemSpace) {
            this.itemSpace = itemSpace;
            this.context = context;
            this.orientation = 0;
            this.centerScale = SCALE_RATE;
            this.moveSpeed = DEFAULT_SPEED;
            this.maxAlpha = MAX_ALPHA;
            this.minAlpha = MIN_ALPHA;
            this.reverseLayout = false;
            this.distanceToBottom = Integer.MAX_VALUE;
            this.maxVisibleItemCount = -1;
        }

        /**
         * 设置水平或者垂直滑动
         *
         * @param orientation 滑动方向
         * @return this
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setCenterScale(float centerScale) {
            this.centerScale = centerScale;
            return this;
        }

        public Builder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public Builder setMaxAlpha(float maxAlpha) {
            // Clamps to at most 1, matching the manager's setter; setMinAlpha below likewise
            // clamps to at least 0.
            this.maxAlpha = maxAlpha > 1 ? 1 : maxAlpha;
            return this;
        }

        public Builder setMinAlpha(float minAlpha) {
            this.minAlpha = minAlpha < 0 ? 0 : minAlpha;
            return this;
        }

        public Builder setMoveSpeed(float moveSpeed) {
            this.moveSpeed = moveSpeed;
            return this;
        }

        public Builder setMaxVisibleItemCount(int maxVisibleItemCount) {
            this.maxVisibleItemCount = maxVisibleItemCount;
            return this;
        }

        public Builder setShrinkSpace(int shrinkSpace){
            this.shrinkSpace = shrinkSpace;
            return this;
        }

        public Builder setDistanceToBottom(int distanceToBottom){
            this.distanceToBottom = distanceToBottom;
            return this;
        }

        public CallCardLayoutManager build() {
            return new CallCardLayoutManager(this);
        }
    }

    @Override
    protected float setInterval() {
        // One card size plus half the centered card's extra size plus itemSpace, so the gap beside
        // the enlarged card stays itemSpace. Example: card 300, centerScale 1.2, itemSpace 20
        // gives 300*1.1 + 20 = 350; the centered card reaches 180 from its middle and an unscaled
        // neighbour starts 350 - 150 = 200 away, leaving 20.
        return mDecoratedMeasurement * ((centerScale - 1f) / 2 + 1) + itemSpace;
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        // Scale uses the card's absolute position (mSpaceMain plus offset), while alpha uses the
        // offset alone.
        float scale = calculateScale(mSpaceMain + targetOffset);
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
        itemView.setAlpha(calAlpha(targetOffset));

    }

    //计算透明度
    private float calAlpha(float targetOffset) {
        float ratio = Math.abs(targetOffset);
        // Alpha falls linearly from maxAlpha at offset 0 to minAlpha at one interval and is held
        // there beyond. Example: max 1, min 0.4, interval 350, offset 175 gives 1 - 0.6/350*175 =
        // 0.7.
        float value = (minAlpha - maxAlpha) / mInterval;
        float alpha = value * ratio + maxAlpha;
        if (ratio >= mInterval) {
            alpha = minAlpha;
        }
        return alpha;
    }

    @Override
    protected float getDistanceRatio() {
        // Speed 2 gives ratio 0.5 and speed 0.5 gives 2; speed 0 returns Float.MAX_VALUE instead
        // of dividing by zero.
        if (moveSpeed == 0) {
            return Float.MAX_VALUE;
        } else {
            return 1 / moveSpeed;
        }
    }

    private float calculateScale(float x) {
        // Distance from the start position that centers a card of this size in the total space; a
        // card there gets the full centerScale.
        float deltaX = Math.abs(x - (mOrientationHelper.getTotalSpace() -
                mDecoratedMeasurement) / 2f);
        // Scale rises linearly from 1 at one card size away to centerScale at distance 0. Example:
        // total 1080, card 300, center start 390; x = 540 gives distance 150, diff 150, scale
        // 0.2/300*150 + 1 = 1.1.
        float diff = mDecoratedMeasurement - deltaX;
        if (diff < 0f) diff = 0f;
        return (centerScale - 1f) / mDecoratedMeasurement * diff + 1f;
    }
}
