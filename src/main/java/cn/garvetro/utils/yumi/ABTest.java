/*
 * Turns the variant string in MyApplication.AppRadioIconABtest into the collect action's icon
 * resource, labels, tab drawable and an analytics value, so the play page and bottom tab match for
 * one variant. Every method reads the static field again on each call, so a change to it shows on
 * the next call. The field must be non-null, because a switch on a null String throws
 * NullPointerException. Variant "c" and any unrecognized value give the same result in every
 * method. Two methods check MyApplication.AppRewardTab first and let the value "1" win over the
 * variant.
 */
package cn.garvetro.utils.yumi;

import android.graphics.drawable.Drawable;

import cn.garvetro.R;
import cn.garvetro.base.MyApplication;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.track.TrackHelperV2;

import java.util.HashMap;
import java.util.Map;

public class ABTest {
    /**
     * Returns a mipmap id, and should picks the selected image over the default one. Only variant
     * "a" uses the like_radio pair, while "b", "c" and anything else share the bf_sc pair, so
     * should true with variant "b" gives R.mipmap.bf_sc_sel.
     */
    public static int ABTestCollectionIcon(boolean should) {
        int icon;
        switch (MyApplication.AppRadioIconABtest) {
            case "a":               //点赞
                icon = should ? R.mipmap.like_radio_sel : R.mipmap.like_radio_def;
                break;
            case "b":               //保存
                icon = should ? R.mipmap.bf_sc_sel : R.mipmap.bf_sc;
                break;
            case "c":               //收藏
                icon = should ? R.mipmap.bf_sc_sel : R.mipmap.bf_sc;
                break;
            default:
                icon = should ? R.mipmap.bf_sc_sel : R.mipmap.bf_sc;
                break;

        }

        return icon;
    }

    /**
     * Sends the radio-page click event with clerk_s set to "like" for "a", "hold" for "b" and
     * "collection" for anything else. The other three up* methods use this same mapping and differ
     * only in the event name.
     */
    public static void upMovenCollectionClick() {
        // Nothing is tracked unless SPUtil.isUserNewOrOld() returns true, and the same guard opens
        // each tracking method.
        if (!SPUtil.isUserNewOrOld()) return;
        String clerk;
        switch (MyApplication.AppRadioIconABtest) {
            case "a":
                clerk = "like";
                break;
            case "b":
                clerk = "hold";
                break;
            case "c":
                clerk = "collection";
                break;
            default:
                clerk = "collection";
                break;
        }
        // Each call builds a new map carrying the single clerk_s property, so for variant "b" the
        // event goes out with {clerk_s=hold}.
        Map<String, Object> financeMap = new HashMap<>();
        financeMap.put("clerk_s", clerk);
        TrackHelperV2.track(MyApplication.getContext(), "radio_page_ab_clerk_click_like_hold_collection", financeMap);

    }

    /**
     * Uses the same guard and mapping as the click method but sends the play-page show event.
     */
    public static void upMovenCollectionShow() {
        if (!SPUtil.isUserNewOrOld()) return;
        String clerk;
        switch (MyApplication.AppRadioIconABtest) {
            case "a":
                clerk = "like";
                break;
            case "b":
                clerk = "hold";
                break;
            case "c":
                clerk = "collection";
                break;
            default:
                clerk = "collection";
                break;
        }
        Map<String, Object> financeMap = new HashMap<>();
        financeMap.put("clerk_s", clerk);
        TrackHelperV2.track(MyApplication.getContext(), "page_broadcast_play_show_like_hold_collection", financeMap);

    }

    /**
     * Bottom-tab counterpart of the radio-page click event.
     */
    public static void upMovenTabCollectionClick() {
        if (!SPUtil.isUserNewOrOld()) return;
        String clerk;
        switch (MyApplication.AppRadioIconABtest) {
            case "a":
                clerk = "like";
                break;
            case "b":
                clerk = "hold";
                break;
            case "c":
                clerk = "collection";
                break;
            default:
                clerk = "collection";
                break;
        }
        Map<String, Object> financeMap = new HashMap<>();
        financeMap.put("clerk_s", clerk);
        TrackHelperV2.track(MyApplication.getContext(), "bottom_tab_ab_clerk_click_like_hold_collection", financeMap);

    }

    /**
     * Bottom-tab display event, sent with the same clerk_s value.
     */
    public static void upMovenTabCollectionShow() {
        if (!SPUtil.isUserNewOrOld()) return;
        String clerk;
        switch (MyApplication.AppRadioIconABtest) {
            case "a":
                clerk = "like";
                break;
            case "b":
                clerk = "hold";
                break;
            case "c":
                clerk = "collection";
                break;
            default:
                clerk = "collection";
                break;
        }
        Map<String, Object> financeMap = new HashMap<>();
        financeMap.put("clerk_s", clerk);
        TrackHelperV2.track(MyApplication.getContext(), "bottom_tab_ab_clerk_display_like_hold_collection", financeMap);

    }

    public static String ABTestCollectionTabPlayPage() {
        // The reward-tab check runs before the switch, so when AppRewardTab is "1" the reward
        // label is returned whatever the variant. AppRewardTab must be non-null here, or equals
        // throws.
        if (MyApplication.AppRewardTab.equals("1")) return "去赚钱";//先判断上面是不是改成赚钱了，是的话就显示去赚钱
        String title;

        switch (MyApplication.AppRadioIconABtest) {
            case "a":               //点赞
                title = "喜欢";
                break;
            case "b":               //保存
                title = "保存";
                break;
            case "c":               //收藏
                title = "收藏";
                break;
            default:                //默认
                title = "收藏";
                break;

        }
        return title;
    }

    /**
     * Uses the same label mapping as ABTestCollectionTabPlayPage but has no reward override, so
     * the result always follows the variant.
     */
    public static String ABTestPlayPage() {
        String title;

        switch (MyApplication.AppRadioIconABtest) {
            case "a":               //点赞
                title = "喜欢";
                break;
            case "b":               //保存
                title = "保存";
                break;
            case "c":               //收藏
                title = "收藏";
                break;
            default:                //默认
                title = "收藏";
                break;

        }
        return title;
    }

    /**
     * Heading text for the collection list, chosen per variant, with "c" and unknown values
     * sharing the default heading.
     */
    public static String ABTestCollectionTabTopTitle() {
        String title;

        switch (MyApplication.AppRadioIconABtest) {
            case "a":               //点赞
                title = "我喜欢的";
                break;
            case "b":               //保存
                title = "我保存的";
                break;
            case "c":               //收藏
                title = "我的收藏";
                break;
            default:                //默认
                title = "我的收藏";
                break;

        }
        return title;
    }

    /**
     * Returns the reward selector when AppRewardTab is "1". Otherwise only variant "a" gets the
     * like selector, and every other value gets the mycollect selector.
     */
    public static Drawable ABTestCollectionTabIcon() {
        if (MyApplication.AppRewardTab.equals("1")) {
            // The drawable is resolved through the application instance on each call, and nothing
            // is cached in this class.
            Drawable drawable_reward = MyApplication.getInstance().getDrawable(R.drawable.selector_home_reward_tab);
            return drawable_reward;
        } else {
            Drawable drawable;
            switch (MyApplication.AppRadioIconABtest) {
                case "a":               //点赞
                    drawable = MyApplication.getInstance().getDrawable(R.drawable.selector_home_mycollect_like);
                    break;
                case "b":               //保存
                    drawable = MyApplication.getInstance().getDrawable(R.drawable.selector_home_mycollect);
                    break;
                case "c":               //收藏
                    drawable = MyApplication.getInstance().getDrawable(R.drawable.selector_home_mycollect);
                    break;
                default:                //默认
                    drawable = MyApplication.getInstance().getDrawable(R.drawable.selector_home_mycollect);
                    break;

            }
            return drawable;
        }

    }
}
