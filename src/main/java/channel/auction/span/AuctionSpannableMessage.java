/*
 * Builds the chat text for an auction event (start, bid or end) as a Spannable coloured with the
 * highlight colour. Each constructor fixes auctionType and the fields that the matching builder
 * reads. getSpannable picks the builder by type and caches its result. Start and end messages are
 * coloured in full through one shared span, while bid messages colour only the nickname and the
 * trailing price.
 */
package channel.auction.span;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.yy.mobile.util.FP;
import com.garvato.business.strategy.service.response.AuctionData;

public class AuctionSpannableMessage {
    @ColorInt
    public static int highlightColor = Color.parseColor("#ff9c00");
    /**
     * Created once from highlightColor when the class loads, so a later setHighlightColor changes
     * only the spans that buildBidSpannable makes afterwards.
     */
    public static ForegroundColorSpan highlightSpan = new ForegroundColorSpan(highlightColor);
    public final String nickName;
    public final String price;
    @Nullable
    public final String priceMore;
    @Nullable
    public final String itemName;
    public final int auctionType;
    public final long auctionId;
    public final String unit;
    public final String endNickName;
    /**
     * Filled by the first getSpannable call and returned unchanged after that.
     */
    public Spannable cachedText = null;

    /**
     * Bid message built from one auction item: always type 1, with no item name and an empty end
     * nickname.
     */
    public AuctionSpannableMessage(long auctionId, AuctionData.Item data, String unit) {
        this.auctionId = auctionId;
        this.nickName = data.nickName;
        this.price = data.price;

        this.priceMore = data.priceMore;
        this.itemName = null;
        this.auctionType = 1;
        this.unit = unit;
        this.endNickName = "";
    }

    /**
     * Writes the static field, so the colour changes for every instance, not just this one.
     */
    public void setHighlightColor(int color) {
        highlightColor = color;
    }

    public Spannable getSpannable() {
        return getSpannable(true);
    }

    public final Spannable buildStartSpannable() {
        String message = String.format("%s发起了拍，拍物品%s,起价：%s%s", nickName, itemName, price, unit);
        Spannable spannable = new SpannableString(message);
        spannable.setSpan(highlightSpan,
                0,
                message.length(),
                0);
        return spannable;
    }

    public boolean hasNickName() {
        return !TextUtils.isEmpty(nickName);
    }

    public final Spannable buildBidSpannable() {
        // Colours the nickname at the front and the price plus unit at the end. Take nickName
        // "Ann", priceMore "x", price "100" and unit "g": the message "Ann x 出价 100g" is 13
        // characters long. The first span covers 0 to 3, and with a size of 4 for "100g" the
        // second covers 9 to 13.
        String message = String.format("%s %s 出价 %s%s", nickName, priceMore, price, unit);
        int len = message.length();
        Spannable spannable = new SpannableString(message);
        spannable.setSpan(new ForegroundColorSpan(highlightColor),
                0,
                nickName.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(highlightColor),
                len - FP.size(price + unit),
                len,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public Spannable getSpannable(boolean isTime) {
        // Once the text is cached, later calls return it whatever isTime is. A type other than 0,
        // 1 or 2 leaves the cache null, and null is returned.
        if (cachedText == null) {
            if (this.auctionType == 1) {
                cachedText = buildBidSpannable();
            } else if (this.auctionType == 0) {
                cachedText = buildStartSpannable();
            } else if (this.auctionType == 2) {
                cachedText = buildEndSpannable(isTime);
            }
        }
        return cachedText;
    }


    /**
     * Type 0 builds a start message from the start price. Any other type fills the end-message
     * fields from the last price, and nickName stays empty unless the auction ended with a price.
     */
    public AuctionSpannableMessage(AuctionData auctionData, int auctionType) {
        if (auctionType == 0) {
            this.auctionId = auctionData.idMain;
            this.nickName = auctionData.nickName;
            this.price = String.valueOf(auctionData.startPrice);
            this.auctionType = auctionType;
            this.itemName = auctionData.name;
            this.priceMore = null;
            this.unit = auctionData.unitStr;
            this.endNickName = "";
        } else {
            this.auctionId = auctionData.idMain;
            if (auctionData.isEndWithPrice()) {
                this.nickName = auctionData.lastNickName;
            } else {
                this.nickName = "";
            }
            this.price = String.valueOf(auctionData.lastPrice);
            this.auctionType = auctionType;
            this.itemName = auctionData.name;
            this.priceMore = null;
            this.unit = auctionData.unitStr;
            this.endNickName = auctionData.endNickName;
        }
    }

    public final Spannable buildEndSpannable(boolean isTime) {
        String message;
        // isTime picks the timed wording. With it, a non-empty endNickName names who ended the
        // auction, and an empty nickName gives the no-participant text.
        if (isTime) {
            if (TextUtils.isEmpty(nickName)) {
                if (TextUtils.isEmpty(endNickName)) {
                    message = "已到设置的拍时间，拍结束，无人参与";
                } else {
                    message = String.format("%s结束了拍，无人参与", endNickName);
                }
            } else {
                if (TextUtils.isEmpty(endNickName)) {
                    message = String.format("已到设置的拍时间，拍结束，最终定价：%s%s 出价人：%s", price, unit, nickName);
                } else {
                    message = String.format("%s结束了拍，最终定价：%s%s 出价人：%s", endNickName, price, unit, nickName);
                }
            }
        } else {
            if (TextUtils.isEmpty(nickName)) {
                message = "拍结束，无人参与";
            } else {
                message = String.format("拍结束，最终定价：%s%s 出价人：%s", price, unit, nickName);
            }
        }
        Spannable spannable = new SpannableString(message);
        spannable.setSpan(highlightSpan,
                0,
                message.length(),
                0);
        return spannable;
    }
}
