/*
 * Three kinds of check: RECT, LMK and ACTION.
 */
package com.megvii.lv5;

public enum CheckType {
    RECT,
    LMK,
    ACTION
}
