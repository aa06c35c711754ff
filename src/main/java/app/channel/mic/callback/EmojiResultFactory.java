/*
 * Turns a channel emoji into a random result and then into a picture. makeEmojiResult draws a
 * result string for the emoji's type and pairs it with a matching randomemoji entry when that list
 * has the expected length. createEmojiBitmap later takes a type and such a result string and
 * decodes the matching drawable from the fixed resource tables below. The result strings act as
 * indices into those tables, so the ranges drawn in makeEmojiResult and the bounds checked in the
 * decode methods must agree.
 */
package app.channel.mic.callback;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Pair;

import com.yy.mobile.util.BitmapFactory;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.bitmap.BitmapUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.call.bean.EmojiInfo;
import com.ixnofen.R;

import java.util.Random;

public class EmojiResultFactory {

    /**
     * Indexed directly by the guess result, 0 to 2.
     */
    public static final int[] guessResIds = {
            R.drawable.emoji_guess_0,
            R.drawable.emoji_guess_1,
            R.drawable.emoji_guess_2,
    };

    /**
     * Indexed by dice value minus one, so result "1" picks the first entry.
     */
    public static final int[] diceResIds = {
            R.drawable.emoji_dice_1,
            R.drawable.emoji_dice_2,
            R.drawable.emoji_dice_3,
            R.drawable.emoji_dice_4,
            R.drawable.emoji_dice_5,
            R.drawable.emoji_dice_6,
    };

    /**
     * Indexed by shake mic result minus one, for results 1 to 8.
     */
    public static final int[] shakeMicResIds = {
            R.drawable.emoji_shake_mic_1,
            R.drawable.emoji_shake_mic_2,
            R.drawable.emoji_shake_mic_3,
            R.drawable.emoji_shake_mic_4,
            R.drawable.emoji_shake_mic_5,
            R.drawable.emoji_shake_mic_6,
            R.drawable.emoji_shake_mic_7,
            R.drawable.emoji_shake_mic_8
    };

    /**
     * Entry 0 is used for the character "Y", and entries 1 to 9 for the matching digit.
     */
    public static final int[] yyyResIds = {
            R.drawable.emoji_yyy_y,
            R.drawable.emoji_yyy_1,
            R.drawable.emoji_yyy_2,
            R.drawable.emoji_yyy_3,
            R.drawable.emoji_yyy_4,
            R.drawable.emoji_yyy_5,
            R.drawable.emoji_yyy_6,
            R.drawable.emoji_yyy_7,
            R.drawable.emoji_yyy_8,
            R.drawable.emoji_yyy_9
    };

    /**
     * Indexed by the type 5 result, 0 or 1.
     */
    public static final int[] trueDareResIds = {
            R.drawable.true_dare_true,
            R.drawable.true_dare_dare
    };

    /**
     * One shared generator for every draw in this class.
     */
    public static final Random random = new Random();

    // emoji types: 0 thumbnail, 1 yyy, 2 guess, 3 dice, 4 shake mic, 5 true/dare
    public static Pair<String, String> makeEmojiResult(EmojiInfo emojiInfo) {
        // Returns the result string first and the picked randomemoji entry second. The second
        // value is empty when the list length does not match what the type expects. Any exception,
        // such as a null emojiInfo, is logged and yields two empty strings.
        try {
            int randomEmoji = FP.size(emojiInfo.randomemoji);
            switch (emojiInfo.type) {
                // Shake mic draws 0 to 7 and reports 1 to 8, so a draw of 2 gives "3" with list
                // entry 2.
                case 4:
                    int pos = random.nextInt(8);
                    if (randomEmoji == 8) {
                        return new Pair<String, String>(pos + 1 + "", emojiInfo.randomemoji.get(pos));
                    } else {
                        return new Pair<String, String>(pos + 1 + "", "");
                    }
                // Dice results are reported as 1 to 6, one above the drawn index.
                case 3:
                    int side = random.nextInt(6);
                    if (randomEmoji == 6) {
                        return new Pair<String, String>(side + 1 + "", emojiInfo.randomemoji.get(side));
                    } else {
                        return new Pair<String, String>(side + 1 + "", "");
                    }

                case 0:
                    return new Pair<String, String>("0", emojiInfo.thumbnail);

                // The guess index 0 to 2 is reported as drawn, matching guessResIds.
                case 2:
                    int gesture = random.nextInt(3);
                    if (randomEmoji == 3) {
                        return new Pair<String, String>(gesture + "", emojiInfo.randomemoji.get(gesture));
                    } else {
                        return new Pair<String, String>(gesture + "", "");
                    }

                // Type 5 reports 0 or 1.
                case 5:
                    int what = random.nextInt(2);
                    if (randomEmoji == 2) {
                        return new Pair<String, String>(what + "", emojiInfo.randomemoji.get(what));
                    } else {
                        return new Pair<String, String>(what + "", "");
                    }

                // Builds three characters, each from a draw of 0 to 8 where 0 becomes "Y", so
                // draws 0, 5 and 3 give "Y53". Digit 9 is never produced here.
                case 1:
                    StringBuilder sb = new StringBuilder();
                    int first = random.nextInt(9);
                    sb.append(first == 0 ? "Y" : first);

                    int second = random.nextInt(9);
                    sb.append(second == 0 ? "Y" : second);

                    int third = random.nextInt(9);
                    sb.append(third == 0 ? "Y" : third);

                    //yyy、缩略图 的randomEmoji数据疑似没有作用
                    return new Pair<String, String>(sb.toString(), "");
            }
            // Types outside 0 to 5 pick any list entry and report its index. An empty list gives
            // "0" with no entry.
            if (randomEmoji == 0) {
                return new Pair<String, String>(0 + "", "");
            } else {
                int result = random.nextInt(randomEmoji);
                return new Pair<String, String>(result + "", emojiInfo.randomemoji.get(result));
            }

        } catch (Exception e) {
            MLog.error("EmojiResultFactory", "makeEmojiResult:", e);
            return new Pair<String, String>("", "");
        }
    }

    public static Bitmap decodeGuessBitmap(Resources res, String result) {
        // Non-numeric input parses to -1 and fails the range check, giving null.
        int index = parseEmojiIndex(result);
        if (index >= 0 && index < guessResIds.length) {
            return BitmapFactory.decodeResource(res, guessResIds[index]);
        } else {
            return null;
        }
    }

    public static Bitmap decodeShakeMicEmoji(Resources res, String result) {
        return decodeShakeMicBitmap(res, result);
    }


    public static Bitmap decodeShakeMicBitmap(Resources res, String result) {
        int index = parseEmojiIndex(result);
        // Results are 1-based here, so "8" maps to the last entry and "0" gives null.
        if (index > 0 && index <= shakeMicResIds.length) {
            return BitmapFactory.decodeResource(res, shakeMicResIds[index - 1]);
        } else {
            return null;
        }
    }

    public static Bitmap decodeTrueDareBitmap(Resources res, String result) {
        int index = parseEmojiIndex(result);
        if (index >= 0 && index <= trueDareResIds.length - 1) {
            return BitmapFactory.decodeResource(res, trueDareResIds[index]);
        } else {
            return null;
        }
    }

    public static Bitmap decodeYyyBitmap(Resources res, String result) {
        int index;
        // A single character is decoded: "Y" in either case maps to entry 0, and a digit maps to
        // its own index.
        if ("Y".equalsIgnoreCase(result)) {
            index = 0;
        } else {
            index = parseEmojiIndex(result);
        }

        if (index >= 0 && index < yyyResIds.length) {
            return BitmapFactory.decodeResource(res, yyyResIds[index]);
        } else {
            return null;
        }
    }

    public static Bitmap composeYyyBitmap(Context context, String result) {
        Bitmap bitmap = null;
        // An empty or null result gives a null source and so a null bitmap.
        Bitmap source = composeEmojiString(context, result);
        if (source != null) {
            Bitmap bg = BitmapFactory.decodeResource(context.getResources(), R.drawable.yyy_bg);
            int w = bg.getWidth();
            int h = bg.getHeight();
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // The output takes the background's size, and the character strip is scaled into the
            // box from 18% to 85% of the width and 33% to 62% of the height. A 200×100 background
            // gives Rect(36, 33, 170, 62).
            Canvas canvas = new Canvas(bitmap);
            // 画背景
            canvas.drawBitmap(bg, null, new Rect(0, 0, w, h), null);
            // 画前台
            canvas.drawBitmap(source, null, new Rect((int) (w * 0.18), (int) (h * 0.33),
                    (int) (w * 0.85), (int) (h * 0.62)), null);
        }
        return bitmap;
    }

    public static Bitmap decodeDiceBitmap(Resources res, String result) {
        int index = parseEmojiIndex(result);
        // Dice results 1 to 6 select the entry at value minus one.
        if (index > 0 && index <= diceResIds.length) {
            return BitmapFactory.decodeResource(res, diceResIds[index - 1]);
        } else {
            return null;
        }
    }

    public static Bitmap composeEmojiString(Context context, String result) {
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        int len = result.length();
        Bitmap[] bitmaps = new Bitmap[len];

        // A single 14 dp spacing, converted to device pixels, is handed to the merge.
        int spacing = ResolutionUtils.dip2px(context, 14);
        int[] spacings = new int[]{spacing};

        // Decodes one bitmap per character, left to right. A character that is neither Y nor a
        // digit leaves a null slot.
        for (int i = 0; i < len; i++) {
            bitmaps[i] = decodeYyyBitmap(context.getResources(), result.substring(i, i + 1));
        }

        return BitmapUtils.mergeLeft2Right(bitmaps, spacings);
    }

    public static Bitmap createEmojiBitmap(Context context, EmojiBcInfo bcInfo) {
        if (bcInfo == null || context == null) {
            return null;
        }
        // The type chooses the decoder for the stored result string. Type 0 has no composed
        // picture, and other unlisted types log a warning and return null.
        switch (bcInfo.emojiType) {
            case 0:
                return null;
            case 1:
                return composeYyyBitmap(context, bcInfo.emojiResult);
            case 3:
                return decodeDiceBitmap(context.getResources(), bcInfo.emojiResult);
            case 2:
                return decodeGuessBitmap(context.getResources(), bcInfo.emojiResult);
            case 4:
                return decodeShakeMicEmoji(context.getResources(), bcInfo.emojiResult);
            case 5:
                return decodeTrueDareBitmap(context.getResources(), bcInfo.emojiResult);
            default:
                MLog.warn("EmojiResultFactory", "sendChannelMsg no support emoji type");
                return null;
        }
    }

    public static int parseEmojiIndex(String result) {
        // Returns -1 for text that is not an integer, including null, which Integer.parseInt
        // rejects with NumberFormatException. Every caller treats -1 as out of range.
        int index = -1;
        try {
            index = Integer.parseInt(result);
        } catch (NumberFormatException e) {
            MLog.error("EmojiResultFactory", e);
        }
        return index;
    }
}
