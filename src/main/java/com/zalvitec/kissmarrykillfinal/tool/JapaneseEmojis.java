/*
 * Supplies a random kaomoji face from a fixed list, which Toaster appends to some messages.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import java.util.ArrayList;
import java.util.Random;

public class JapaneseEmojis {

    /**
     * Seeded once with the clock time when the class loads, so the sequence of faces differs
     * between runs.
     */
    private static Random random = new Random(System.currentTimeMillis());
    /**
     * Filled once by the static block below and only read afterwards, so next() never sees an
     * empty list.
     */
    private static ArrayList<String> emojis = new ArrayList<>();

    static {
        emojis.add("(* ^ ω ^)");
        emojis.add("(´ ∀ ` *)");
        emojis.add("٩(◕‿◕｡)۶");
        emojis.add("(o^▽^o)");
        emojis.add("(⌒▽⌒)☆");
        emojis.add("ヽ(・∀・)ﾉ");
        emojis.add("(＠＾◡＾)");
        emojis.add("ヽ(*・ω・)ﾉ");
        emojis.add("(*^‿^*)");
        emojis.add("ヽ(>∀<☆)ノ");
        emojis.add("(♡-_-♡)");
        emojis.add("(≧◡≦) ♡");
        emojis.add("(♡μ_μ)");
        emojis.add("(´｡• ᵕ •｡`) ♡");
        emojis.add("♡( ◡‿◡ )");
        emojis.add("(*♡∀♡)");
        emojis.add("(>ω^)");
        emojis.add("(^_~)");
        emojis.add("(>ω^)");
        emojis.add("(^_<)〜☆");
        emojis.add("(=^･ｪ･^=)");
        emojis.add("(=^‥^=)");
        emojis.add("(= ; ｪ ; =)");
        emojis.add("(=^･ω･^=)");
        emojis.add("／(･ × ･)＼");
    }

    /**
     * The bound passed to nextInt is the list size, giving an index from 0 up to size minus one.
     */
    public static String next() {
        return emojis.get(random.nextInt(emojis.size()));
    }

}
