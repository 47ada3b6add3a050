package com.calvetia.recipescramble.utils;

import java.util.Arrays;

public class MiscUtils {
    /**
     * True when both arrays hold equal values in the same order, e.g. two hopper positions.
     */
    public static boolean areArraysEqual(Integer[] a, Integer[] b) {
        return Arrays.equals(a, b);
    }
}
