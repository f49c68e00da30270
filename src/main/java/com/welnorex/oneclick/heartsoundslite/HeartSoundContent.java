/*
 * Holds a fixed list of display titles and three static helpers that return Android drawable
 * resource IDs, two of them chosen at random. All three helpers draw from one shared Random, so
 * each call advances the same sequence, but no call order is required and none of them reads the
 * titles array. Each picker maps a uniform integer to an ID through a switch, with index 0 falling
 * to the default branch. The two random pickers split the icon set: some drawables come from only
 * one of them and others from both.
 */
package com.welnorex.oneclick.heartsoundslite;

import java.util.Random;

/**منبع صداهای ضربان قلب*/
public final class HeartSoundContent {

    /**عنوان تمام صداها*/
    public static final String[] titles = {
            "صدای اول و دوم نرمال و تفکیک نشده",
            "صدای اول قلبی - تفکیک حداقلی",
            "صدای دوم قلبی – تفکیک فیزیولوژیک",
            "صدای سوم قلبی – فیزیولوژیک",
            "سوفل بی گناه",
            "ورزش - ضربان 120 در دقیقه",
            "صدای اول قلبی – بلند",
            "صدای اول قلبی - تفکیک واضح",
            "صدای اول قلبی – ضعیف شده",
            "صدای چهارم بعلاوه صدای اول قلبی",
            "صدای اول بعلاوه کلیک تخلیه ای آئورت",
            "صدای دوم با تفکیک پایا",
            "صدای دوم با تفکیک ثابت",
            "صدای دوم: تفکیک ثابت، جزء آئورتی تشدید شده",
            "صدای دوم: تفکیک ثابت، جزء آئورتی کاهش یافته",
            "صدای دوم و کلیک انتهای سیستولیک",
            "صدای دوم و صدای تلپ تومور",
            "صدای باز شدن دریچه و صدای دوم",
            "صدای سوم قلبی",
            "صدای چهارم قلبی",
            "صدای سوم و چهارم قلب",
            "ریتم چهار نعل مجموع با ضربان 120 در دقیقه",
            "اسکلروز آئورت - سوفل موزیکال",
            "تنگی خفیف دریچه آئورت",
            "تنگی شدید دریچه آئورت",
            "رگورژیتاسیون میترال",
            "پرولاپس دریچه میترال",
            "کاردیومیوپاتی هایپرتروفیک",
            "رگورژیتاسیون خفیف آئورت",
            "رگورژیتاسیون خفیف ریوی",
            "تنگی خفیف دریچه میترال",
            "تنگی متوسط دریچه میترال",
            "تنگی شدید دریچه میترال",
            "تنگی متوسط دریچه سه لتی",
            "رگورژیتاسیون شدید میترال",
            "رگورژیتاسیون شدید دریچه سه لتی",
            "تنگی شدید و رگورژیتاسیون خفیف میترال",
            "تنگی متوسط و رگورژیتاسیون خفیف آئورت",
            "رگورژیتاسیون میترال و رگورژیتاسیون آئورت",
            "پریکاردیت حاد",
            "کوآرکتاسیون آئورت",
            "مجرای شریانی باز",
            "نقص دیواره دهلیزی",
            "نقص دیواره بین بطنی",
            "تترالوژی فالو",
            "آنومالی ابشتین",
            "\u062f\u06cc\u0633\u067e\u0644\u0627\u0632\u06cc \u0622\u0631\ufbfe\ufe98\ufee4\ufeee\u0698\ufee7\ufbff\ufb8f \ufe91\ufec4\ufee6 \u0631\u0627\ufeb3\ufe96",
            "میوکاردیت",
            "کوموشیو کوردیس"
    };

    /**
     * Created once per class load without a seed, so the sequence of picks differs between runs;
     * every helper below consumes values from this same instance.
     */
    private static final Random random = new Random();
    /**
     * Returns one of 65 equally likely drawable IDs; the mapping covers ic1 to ic9, ic11 to ic49,
     * ic51 and ic58 to ic73, and never yields ic10, ic50, ic52 to ic57 or ic74.
     */
    public static int randomIcon(){
        // nextInt(65) yields 0 to 64 inclusive, so cases 1 to 64 plus the default for 0 give 65
        // outcomes, each with probability 1/65.
        int i = random.nextInt(65);
        int selectedIcon;
        // Case numbers do not track drawable numbers, because the list skips ic10 and ic50 to
        // ic57; for example case 9 gives ic11 and case 49 gives ic58.
        switch (i){
            case 1:  selectedIcon = R.drawable.ic2;  break;
            case 2:  selectedIcon = R.drawable.ic3;  break;
            case 3:  selectedIcon = R.drawable.ic4;  break;
            case 4:  selectedIcon = R.drawable.ic5;  break;
            case 5:  selectedIcon = R.drawable.ic6;  break;
            case 6:  selectedIcon = R.drawable.ic7;  break;
            case 7:  selectedIcon = R.drawable.ic8;  break;
            case 8:  selectedIcon = R.drawable.ic9;  break;
            case 9:  selectedIcon = R.drawable.ic11; break;
            case 10: selectedIcon = R.drawable.ic12; break;
            case 11: selectedIcon = R.drawable.ic13; break;
            case 12: selectedIcon = R.drawable.ic14; break;
            case 13: selectedIcon = R.drawable.ic15; break;
            case 14: selectedIcon = R.drawable.ic16; break;
            case 15: selectedIcon = R.drawable.ic17; break;
            case 16: selectedIcon = R.drawable.ic18; break;
            case 17: selectedIcon = R.drawable.ic19; break;
            case 18: selectedIcon = R.drawable.ic20; break;
            case 19: selectedIcon = R.drawable.ic21; break;
            case 20: selectedIcon = R.drawable.ic22; break;
            case 21: selectedIcon = R.drawable.ic23; break;
            case 22: selectedIcon = R.drawable.ic24; break;
            case 23: selectedIcon = R.drawable.ic25; break;
            case 24: selectedIcon = R.drawable.ic26; break;
            case 25: selectedIcon = R.drawable.ic27; break;
            case 26: selectedIcon = R.drawable.ic28; break;
            case 27: selectedIcon = R.drawable.ic29; break;
            case 28: selectedIcon = R.drawable.ic30; break;
            case 29: selectedIcon = R.drawable.ic31; break;
            case 30: selectedIcon = R.drawable.ic32; break;
            case 31: selectedIcon = R.drawable.ic33; break;
            case 32: selectedIcon = R.drawable.ic34; break;
            case 33: selectedIcon = R.drawable.ic35; break;
            case 34: selectedIcon = R.drawable.ic36; break;
            case 35: selectedIcon = R.drawable.ic37; break;
            case 36: selectedIcon = R.drawable.ic38; break;
            case 37: selectedIcon = R.drawable.ic39; break;
            case 38: selectedIcon = R.drawable.ic40; break;
            case 39: selectedIcon = R.drawable.ic41; break;
            case 40: selectedIcon = R.drawable.ic42; break;
            case 41: selectedIcon = R.drawable.ic43; break;
            case 42: selectedIcon = R.drawable.ic44; break;
            case 43: selectedIcon = R.drawable.ic45; break;
            case 44: selectedIcon = R.drawable.ic46; break;
            case 45: selectedIcon = R.drawable.ic47; break;
            case 46: selectedIcon = R.drawable.ic48; break;
            case 47: selectedIcon = R.drawable.ic49; break;
            case 48: selectedIcon = R.drawable.ic51; break;
            case 49: selectedIcon = R.drawable.ic58; break;
            case 50: selectedIcon = R.drawable.ic59; break;
            case 51: selectedIcon = R.drawable.ic60; break;
            case 52: selectedIcon = R.drawable.ic61; break;
            case 53: selectedIcon = R.drawable.ic62; break;
            case 54: selectedIcon = R.drawable.ic63; break;
            case 55: selectedIcon = R.drawable.ic64; break;
            case 56: selectedIcon = R.drawable.ic65; break;
            case 57: selectedIcon = R.drawable.ic66; break;
            case 58: selectedIcon = R.drawable.ic67; break;
            case 59: selectedIcon = R.drawable.ic68; break;
            case 60: selectedIcon = R.drawable.ic69; break;
            case 61: selectedIcon = R.drawable.ic70; break;
            case 62: selectedIcon = R.drawable.ic71; break;
            case 63: selectedIcon = R.drawable.ic72; break;
            case 64: selectedIcon = R.drawable.ic73; break;
            // Reached only when i is 0, since every other possible value has its own case; raising
            // the bound above 65 without new cases would push the extra values here too and make
            // ic1 more likely.
            default: selectedIcon = R.drawable.ic1; break;
        }
        return selectedIcon;
    }
    /**
     * Returns one of 25 equally likely drawable IDs; nine of them (ic10, ic50, ic52 to ic57 and
     * ic74) come only from this method, while the other sixteen are also reachable from
     * randomIcon.
     */
    public static int randomFeaturedIcon(){
        // nextInt(25) yields 0 to 24, matching cases 1 to 24 plus the default, so each branch has
        // probability 1/25.
        int i = random.nextInt(25);
        int selectedIcon;
        switch (i){
            // Cases 1 to 8 and the default hold the IDs that randomIcon never returns.
            case 1:  selectedIcon = R.drawable.ic52; break;
            case 2:  selectedIcon = R.drawable.ic53; break;
            case 3:  selectedIcon = R.drawable.ic54; break;
            case 4:  selectedIcon = R.drawable.ic55; break;
            case 5:  selectedIcon = R.drawable.ic56; break;
            case 6:  selectedIcon = R.drawable.ic57; break;
            case 7:  selectedIcon = R.drawable.ic74; break;
            case 8:  selectedIcon = R.drawable.ic50; break;
            // From here to case 24 the IDs repeat ones in randomIcon's range, so a caller mixing
            // both pickers can show the same icon from either source.
            case 9:  selectedIcon = R.drawable.ic1;  break;
            case 10: selectedIcon = R.drawable.ic2;  break;
            case 11: selectedIcon = R.drawable.ic9;  break;
            case 12: selectedIcon = R.drawable.ic24; break;
            case 13: selectedIcon = R.drawable.ic28; break;
            case 14: selectedIcon = R.drawable.ic31; break;
            case 15: selectedIcon = R.drawable.ic59; break;
            case 16: selectedIcon = R.drawable.ic64; break;
            case 17: selectedIcon = R.drawable.ic69; break;
            case 18: selectedIcon = R.drawable.ic72; break;
            case 19: selectedIcon = R.drawable.ic45; break;
            case 20: selectedIcon = R.drawable.ic46; break;
            case 21: selectedIcon = R.drawable.ic16; break;
            case 22: selectedIcon = R.drawable.ic61; break;
            case 23: selectedIcon = R.drawable.ic66; break;
            case 24: selectedIcon = R.drawable.ic67; break;
            // Only i equal to 0 lands here, which makes ic10 reachable solely through this method.
            default: selectedIcon = R.drawable.ic10; break;
        }
        return selectedIcon;
    }

    /**
     * Always returns the redheader drawable ID regardless of the random draw.
     */
    public static int redHeaderIcon(){
        // nextInt(1) can only return 0, so the result is fixed, yet the call still advances the
        // shared generator and shifts the later picks of the other two methods.
        int i = random.nextInt(1);
        int selectedIcon;
        switch (i){
            // Being the sole branch, the default catches the only possible value of i.
            default: selectedIcon = R.drawable.redheader; break;
        }
        // Holds the single fixed ID, so any caller gets the same header icon on every call.
        return selectedIcon;
    }
}
