/*
 * Holds a three-level phrase catalogue for the input method: an ordered list of single-entry maps
 * from a group key to an ordered list of single-entry maps from a category key to a list of
 * ImeValue phrases. The static initializer builds a built-in catalogue from three menu builders
 * and wraps it as DEFAULT with version 0, so DEFAULT never reports itself as updated. Callers walk
 * the levels in order: getGameClassify lists the groups, getSecondaryList(GameClassify) turns one
 * group's categories into Category objects parented to that group, and getValues(Category) uses
 * the category key and its parent's key to return phrases as Sentence objects. Each keyed lookup
 * scans content linearly by key equality and falls back to an immutable empty list.
 */
package com.yy.ime;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DontProguardClass
public class RemoteDataSource {

    /* @formatter:off */
    /**
     * 默认输入法数据
     */
    public static RemoteDataSource DEFAULT;
    /**
     * 默认的占位数据
     */
    public static List<Map<String, List<Map<String, List<ImeValue>>>>> PLACEHOLDER;
    /* @formatter:on */
    static {
        // PLACEHOLDER must be filled before DEFAULT is constructed below, because the constructor
        // stores this same list reference rather than a copy.
        PLACEHOLDER = new ArrayList<>();
        // first menu
        Map<String, List<Map<String, List<ImeValue>>>> game = new HashMap<>(1);
        game.put("王者荣耀", getFirstMenu());
        // second menu
        Map<String, List<Map<String, List<ImeValue>>>> chicken = new HashMap<>(1);
        chicken.put("吃鸡", getSecondMenu());
        // third menu
        Map<String, List<Map<String, List<ImeValue>>>> cf = new HashMap<>(1);
        cf.put("穿越火线", getThirdMenu());
        // fourth menu
        HashMap<String, List<Map<String, List<ImeValue>>>> lol = new HashMap<>(1);
        // Insertion order here is the order groups come back from getGameClassify and
        // getPrimaryList, since those walk content front to back.
        PLACEHOLDER.add(game);
        PLACEHOLDER.add(chicken);
        PLACEHOLDER.add(cf);
        // Nothing is put into this map, so iterating its entry set yields nothing and it adds no
        // group to any listing or lookup.
        PLACEHOLDER.add(lol);

        // Version 0 makes isUpdated return false for the built-in data, which keeps it
        // distinguishable from a catalogue that carries a positive version.
        DEFAULT = new RemoteDataSource(0, PLACEHOLDER);
    }

    /**
     * Each map in this list is expected to hold one entry; a map with several entries is still
     * handled, and its keys are visited in that map's own iteration order.
     */
    public List<Map<String, List<Map<String, List<ImeValue>>>>> content;
    /**
     * Kept as text although the constructor takes a long; getVersion and isUpdated parse it back
     * on every call.
     */
    public final String version;

    public RemoteDataSource(long version, List<Map<String, List<Map<String, List<ImeValue>>>>> content) {
        this.version = String.valueOf(version);
        this.content = content;
    }

    public boolean isUpdated() {
        // Both conditions must hold: for example, version 3 with a non-empty content list is
        // updated, while version 0 or an empty list is not.
        return StringUtils.safeParseLong(version) > 0 && !FP.empty(content);
    }

    public long getVersion() {
        return StringUtils.safeParseLong(version);
    }

    /**
     * Returns the stored phrase list itself, not a copy, so changing the returned list changes
     * this catalogue. Both keys must be non-null once content has entries, because equals is
     * called on them.
     */
    public List<ImeValue> getValues(String parentKey, String key) {
        if (content != null) {
            for (Map<String, List<Map<String, List<ImeValue>>>> primaryPair : content) {
                Set<Map.Entry<String, List<Map<String, List<ImeValue>>>>> primaryEntry = primaryPair.entrySet();
                for (Map.Entry<String, List<Map<String, List<ImeValue>>>> primary : primaryEntry) {
                    // If the group matches but the category is absent, the scan carries on into
                    // later groups with the same key instead of stopping.
                    if (parentKey.equals(primary.getKey())) {
                        List<Map<String, List<ImeValue>>> pairList = primary.getValue();
                        for (Map<String, List<ImeValue>> pair : pairList) {
                            Set<Map.Entry<String, List<ImeValue>>> secondaryEntry = pair.entrySet();
                            for (Map.Entry<String, List<ImeValue>> secondary : secondaryEntry) {
                                if (key.equals(secondary.getKey())) {
                                    // The first matching category wins; a duplicate key further on
                                    // is never reached.
                                    return secondary.getValue();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Immutable, so callers must not add to a result that came from a miss.
        return Collections.emptyList();
    }

    public List<Sentence> getValues(Category category) {
        // Relies on the category's parent having been set, as getSecondaryList(GameClassify) does;
        // a category with no parent fails here.
        List<ImeValue> list = getValues(category.mParent.getKey(), category.getKey());
        List<Sentence> results;
        if (!list.isEmpty()) {
            results = new ArrayList<>(list.size());
            for (ImeValue value : list) {
                // Only the text is carried over with type 0, so the other ImeValue fields are not
                // copied into the sentence.
                results.add(new Sentence(value.text, 0, category));
            }
        } else {
            // Empty input gives the shared immutable empty list rather than a new ArrayList.
            results = Collections.emptyList();
        }

        return results;
    }

    @Deprecated
    public List<String> getPrimaryList() {
        List<String> keys;
        if (content != null) {
            // Sized for one key per map; if a map has more entries the list grows. Duplicate group
            // keys are kept, not merged.
            keys = new ArrayList<>(content.size());
            for (Map<String, List<Map<String, List<ImeValue>>>> primaryPair : content) {
                Set<Map.Entry<String, List<Map<String, List<ImeValue>>>>> primaryEntry = primaryPair.entrySet();
                for (Map.Entry<String, List<Map<String, List<ImeValue>>>> primary : primaryEntry) {
                    keys.add(primary.getKey());
                }
            }
        } else {
            // Null content gives an immutable empty list, while an empty but non-null content
            // gives a new mutable one.
            keys = Collections.emptyList();
        }

        return keys;
    }

    public List<GameClassify> getGameClassify() {
        List<GameClassify> gameClassifyList;
        if (content != null) {
            // Same walk as getPrimaryList, but each key is wrapped as a GameClassify with 0 as its
            // second argument, in content order.
            gameClassifyList = new ArrayList<>(content.size());
            for (Map<String, List<Map<String, List<ImeValue>>>> primaryPair : content) {
                Set<Map.Entry<String, List<Map<String, List<ImeValue>>>>> primaryEntry = primaryPair.entrySet();
                for (Map.Entry<String, List<Map<String, List<ImeValue>>>> primary : primaryEntry) {
                    gameClassifyList.add(new GameClassify(primary.getKey(), 0));
                }
            }
        } else {
            gameClassifyList = Collections.emptyList();
        }

        return gameClassifyList;
    }

    /**
     * 获取对应的分组的第二类型列表值
     *
     * @param primary 第一类型
     * @return 二级分类
     */
    @Deprecated
    public List<String> getSecondaryList(String primary) {
        List<String> keys;
        if (content != null) {
            for (Map<String, List<Map<String, List<ImeValue>>>> primaryPair : content) {
                Set<Map.Entry<String, List<Map<String, List<ImeValue>>>>> primaryEntry = primaryPair.entrySet();
                for (Map.Entry<String, List<Map<String, List<ImeValue>>>> pair : primaryEntry) {
                    // Unlike getValues, this stops at the first group whose key matches, so a
                    // later group with the same key is never listed.
                    if (primary.equals(pair.getKey())) {
                        List<Map<String, List<ImeValue>>> pairList = pair.getValue();
                        keys = new ArrayList<>(pairList.size());
                        for (Map<String, List<ImeValue>> secondaryPair : pairList) {
                            Set<Map.Entry<String, List<ImeValue>>> secondaryEntry = secondaryPair.entrySet();
                            for (Map.Entry<String, List<ImeValue>> secondary : secondaryEntry) {
                                keys.add(secondary.getKey());
                            }
                        }
                        // The result lists category keys across every map of the matched group, in
                        // list order.
                        return keys;
                    }
                }
            }
        }

        // Reached when content is null or no group key matches.
        return Collections.emptyList();
    }

    /**
     * 获取对应的分组的第二类型列表值
     *
     * @param classify 第一类型
     * @return 二级分类
     */
    public List<Category> getSecondaryList(GameClassify classify) {
        List<Category> keys;
        if (content != null) {
            for (Map<String, List<Map<String, List<ImeValue>>>> primaryPair : content) {
                Set<Map.Entry<String, List<Map<String, List<ImeValue>>>>> primaryEntry = primaryPair.entrySet();
                for (Map.Entry<String, List<Map<String, List<ImeValue>>>> pair : primaryEntry) {
                    // The classify argument must be non-null and have a non-null key, since its
                    // key is compared with equals.
                    if (classify.getKey().equals(pair.getKey())) {
                        List<Map<String, List<ImeValue>>> pairList = pair.getValue();
                        keys = new ArrayList<>(pairList.size());
                        for (Map<String, List<ImeValue>> secondaryPair : pairList) {
                            Set<Map.Entry<String, List<ImeValue>>> secondaryEntry = secondaryPair.entrySet();
                            for (Map.Entry<String, List<ImeValue>> secondary : secondaryEntry) {
                                // Each Category gets the passed classify as its parent, which is
                                // what later lets getValues(Category) find the group key through
                                // that parent.
                                keys.add(new Category(secondary.getKey(), 0, classify));
                            }
                        }
                        return keys;
                    }
                }
            }
        }

        // A group that is missing, or present with an empty category list, both end here or above
        // with an empty result.
        return Collections.emptyList();
    }

    /* @formatter:off */
    /**
     * 获取第一个菜单列表
     */
    private static List<Map<String, List<ImeValue>>> getFirstMenu() {
        // All built-in phrases use 0 as the first ImeValue argument.
        List<ImeValue> firstSecondaryValues = new ArrayList<>(16);
        firstSecondaryValues.add(new ImeValue(0, "还好你没赶上团战，要不然我们铁定团灭"));
        firstSecondaryValues.add(new ImeValue(0, "你脑子被猪拱了吗？"));
        firstSecondaryValues.add(new ImeValue(0, "就你这智商去玩俄罗斯方块吧"));
        firstSecondaryValues.add(new ImeValue(0, "你信佛吗？为什么不杀人。"));
        firstSecondaryValues.add(new ImeValue(0, "打团的时候跑那么快，急着去投胎吗？"));
        firstSecondaryValues.add(new ImeValue(0, "一直在野区，是要采药治你脑子吗？"));
        firstSecondaryValues.add(new ImeValue(0, "还不出门？买个装备还打算跟商店讨价还价啊？"));
        firstSecondaryValues.add(new ImeValue(0, "你的走位连河道上的小蓝怪都不如"));
        firstSecondaryValues.add(new ImeValue(0, "这么坑还玩游戏，梁静如给你的勇气吗？"));
        firstSecondaryValues.add(new ImeValue(0, "你的脑子离家出走了是吧！"));
        firstSecondaryValues.add(new ImeValue(0, "要能杀队友我就把你杀了"));
        firstSecondaryValues.add(new ImeValue(0, "这人头送的，坟头草都1米高了"));
        firstSecondaryValues.add(new ImeValue(0, "抢我buff，你咋不上天呢？"));
        firstSecondaryValues.add(new ImeValue(0, "你把你妈没教过你别抢别人的东西吗？"));
        firstSecondaryValues.add(new ImeValue(0, "比话多你肯定全场最佳！"));
        firstSecondaryValues.add(new ImeValue(0, "你是赶着超生吗，那么着急送人头？"));
        // One single-entry map per category, matching the shape getValues and getSecondaryList
        // walk.
        Map<String, List<ImeValue>> primaryA = new HashMap<>(1);
        primaryA.put("怼人", firstSecondaryValues);

        List<ImeValue> firstSecondaryValues2 = new ArrayList<>(12);
        firstSecondaryValues2.add(new ImeValue(0, "是什么让你们还不投？梦想吗？"));
        firstSecondaryValues2.add(new ImeValue(0, "对面是在用脚打吗？这么菜？"));
        firstSecondaryValues2.add(new ImeValue(0, "遇到对面这样的，看来上分也不难！"));
        firstSecondaryValues2.add(new ImeValue(0, "投了吧，一直灰屏有啥意思？"));
        firstSecondaryValues2.add(new ImeValue(0, "你们这帮坑比，打得我都想信佛了"));
        firstSecondaryValues2.add(new ImeValue(0, "这游戏太容易了一点意思都没有了"));
        firstSecondaryValues2.add(new ImeValue(0, "对面别挣扎了，赢不了的。"));
        firstSecondaryValues2.add(new ImeValue(0, "你是挖坑小队的队长吗？"));
        firstSecondaryValues2.add(new ImeValue(0, "坑货，你是对面派来的卧底？"));
        firstSecondaryValues2.add(new ImeValue(0, "你这种人在小说里都活不过两行半"));
        firstSecondaryValues2.add(new ImeValue(0, "你这技术基本告别游戏了"));
        firstSecondaryValues2.add(new ImeValue(0, "技术不咋的，嘴倒是挺厉害"));
        Map<String, List<ImeValue>> secondaryA = new HashMap<>(1);
        secondaryA.put("嘲笑", firstSecondaryValues2);

        List<ImeValue> firstSecondaryValues3 = new ArrayList<>(7);
        firstSecondaryValues3.add(new ImeValue(0, "这波稳得一笔"));
        firstSecondaryValues3.add(new ImeValue(0, "大神666666"));
        firstSecondaryValues3.add(new ImeValue(0, "大神，收下我的膝盖"));
        firstSecondaryValues3.add(new ImeValue(0, "简直了，神操作"));
        firstSecondaryValues3.add(new ImeValue(0, "对面可以啊，下局一起玩呀"));
        firstSecondaryValues3.add(new ImeValue(0, "对面牛b啊，技术不错啊"));
        firstSecondaryValues3.add(new ImeValue(0, "大神有兴趣加好友一起开黑吗"));
        Map<String, List<ImeValue>> primaryB = new HashMap<>(1);
        primaryB.put("称赞", firstSecondaryValues3);

        List<ImeValue> firstSecondaryValues4 = new ArrayList<>(9);
        firstSecondaryValues4.add(new ImeValue(0, "有几个妹子啊，都出来冒个泡"));
        firstSecondaryValues4.add(new ImeValue(0, "妹子加个好友带你开黑上分"));
        firstSecondaryValues4.add(new ImeValue(0, "妹子网恋吗？分手就上吊的那种"));
        firstSecondaryValues4.add(new ImeValue(0, "妹子要不要组cp啊"));
        firstSecondaryValues4.add(new ImeValue(0, "妹子找哥哥吗，贼宠的那种"));
        firstSecondaryValues4.add(new ImeValue(0, "妹子除了打游戏还喜欢什么呢？"));
        firstSecondaryValues4.add(new ImeValue(0, "妹子一会可以加好友吗？"));
        firstSecondaryValues4.add(new ImeValue(0, "妹子以后无聊了可以找我"));
        firstSecondaryValues4.add(new ImeValue(0, "对面哥哥缺妹子吗？只会躺的那种"));
        Map<String, List<ImeValue>> primaryC = new HashMap<>(1);
        primaryC.put("调戏", firstSecondaryValues4);

        List<ImeValue> firstSecondaryValues5 = new ArrayList<>(5);
        firstSecondaryValues5.add(new ImeValue(0, "我凭本事点的投降，不要举报我态度消极"));
        firstSecondaryValues5.add(new ImeValue(0, "我凭本事补得兵，为什么说我抢你经济"));
        firstSecondaryValues5.add(new ImeValue(0, "人家凭本事杀的我，为什么说我送人头"));
        firstSecondaryValues5.add(new ImeValue(0, "我凭本事逃跑，为什么说我卖队友"));
        firstSecondaryValues5.add(new ImeValue(0, "对面凭本事控住我，为什么说我不会走位"));
        Map<String, List<ImeValue>> primaryD = new HashMap<>(1);
        primaryD.put("搞笑", firstSecondaryValues5);

        // The add order fixes the category order returned by getSecondaryList for this group: the
        // five maps appear in exactly this sequence.
        List<Map<String, List<ImeValue>>> value = new ArrayList<>();
        value.add(primaryA);
        value.add(secondaryA);
        value.add(primaryB);
        value.add(primaryC);
        value.add(primaryD);

        return value;
    }

    /**
     * 获取第二个菜单列表
     */
    private static List<Map<String, List<ImeValue>>> getSecondMenu() {
        List<ImeValue> firstSecondaryValues = new ArrayList<>(10);
        firstSecondaryValues.add(new ImeValue(0, "劳资今晚吃鸡，你们吃鸡骨头"));
        firstSecondaryValues.add(new ImeValue(0, "你是想笑死劳资，好继承我包里的绷带？"));
        firstSecondaryValues.add(new ImeValue(0, "吃！吃！吃！禽流感吃死你"));
        firstSecondaryValues.add(new ImeValue(0, "没有我，你活不过第一圈毒"));
        firstSecondaryValues.add(new ImeValue(0, "你特么爆头全靠敌人接的准"));
        firstSecondaryValues.add(new ImeValue(0, "快喊你队友过来~不喊就爆头~"));
        Map<String, List<ImeValue>> primaryA = new HashMap<>(1);
        primaryA.put("怼人", firstSecondaryValues);

        List<ImeValue> firstSecondaryValues2 = new ArrayList<>(9);
        firstSecondaryValues2.add(new ImeValue(0, "就这破网害我吃不了鸡"));
        firstSecondaryValues2.add(new ImeValue(0, "有一种悲伤叫：看谁都是敌人"));
        firstSecondaryValues2.add(new ImeValue(0, "药直接给你，别杀我就行"));
        firstSecondaryValues2.add(new ImeValue(0, "一出门就被撞，对面肯定是酒驾"));
        firstSecondaryValues2.add(new ImeValue(0, "看错方向了"));
        firstSecondaryValues2.add(new ImeValue(0, "找不到子弹"));
        firstSecondaryValues2.add(new ImeValue(0, "手雷忘了扔了"));
        firstSecondaryValues2.add(new ImeValue(0, "包裹已打包完毕，准备派件"));
        firstSecondaryValues2.add(new ImeValue(0, "说了多少次穷吃鸡，富快递 怎么就不听呢？"));
        Map<String, List<ImeValue>> secondaryA = new HashMap<>(1);
        secondaryA.put("搞笑", firstSecondaryValues2);

        // Two categories for the second group, listed in this order.
        List<Map<String, List<ImeValue>>> value = new ArrayList<>();
        value.add(primaryA);
        value.add(secondaryA);

        return value;
    }

    /**
     * 获取第三个菜单列表
     */
    private static List<Map<String, List<ImeValue>>> getThirdMenu() {
        List<ImeValue> firstSecondaryValues = new ArrayList<>(10);
        firstSecondaryValues.add(new ImeValue(0, "等我有钱了。我要买2个c4。一个放a，一个放b"));
        firstSecondaryValues.add(new ImeValue(0, "我有毁灭 你怕不怕？"));
        firstSecondaryValues.add(new ImeValue(0, "你们几个集体装逼劳资就怕了？"));
        firstSecondaryValues.add(new ImeValue(0, "小心我的加特林不答应"));
        firstSecondaryValues.add(new ImeValue(0, "劳资是穿越火线会员"));
        firstSecondaryValues.add(new ImeValue(0, "开g一时牛，全家地狱游"));
        firstSecondaryValues.add(new ImeValue(0, "你是小学生吗？"));
        firstSecondaryValues.add(new ImeValue(0, "等级是刷的吧"));
        firstSecondaryValues.add(new ImeValue(0, "不想骂人"));
        firstSecondaryValues.add(new ImeValue(0, "这大炮水的没谁了"));
        firstSecondaryValues.add(new ImeValue(0, "这手雷丢的有意思了"));
        Map<String, List<ImeValue>> primaryA = new HashMap<>(1);
        primaryA.put("怼人", firstSecondaryValues);

        // The third group has a single category.
        List<Map<String, List<ImeValue>>> value = new ArrayList<>();
        value.add(primaryA);

        return value;
    }
    /* @formatter:on */
}
