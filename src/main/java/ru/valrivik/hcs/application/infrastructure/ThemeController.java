/*
 * Holds the app's colour palette as packed Android colour ints. Color.rgb gives opaque colours,
 * and Color.argb takes an alpha computed by alfa. Base is created to read the palette. Its fields
 * are public instance fields and not final, so a change on one Base instance leaves other
 * instances unchanged.
 */
package ru.valrivik.hcs.application.infrastructure;

import android.graphics.Color;

public class ThemeController {

    /**
     * Turns an opacity fraction in 0..1 into an alpha byte by truncating. For example, 0.8 gives
     * 204, 0.7 gives 178 (from 178.5), 0.5 gives 127 and 0.1 gives 25. Values above 1 go past 255
     * and aren't clamped here.
     */
    public static int alfa(double alfa) {
        return (int) (255 * alfa);
    }

    public static class Light {

    }

    public static class Base {
        public int backgroundColor = Color.rgb(235, 235, 241);
        public int tabBarTintColor = Color.rgb(3, 121, 251);
        public int navigationBarBackgroundColor = Color.rgb(246, 246, 246);
        public int actionButtonColor = Color.rgb(3, 121, 251);
        public int actionButtonTextColor = Color.rgb(255, 255, 255);
        public int textColor = Color.rgb(0, 0, 0);
        /**
         * These semi-transparent colours are white; how they look depends on the background drawn
         * beneath them.
         */
        public int detailTextColor = Color.argb(alfa(0.7), 255, 255, 255);
        public int headerTextColor = Color.argb(alfa(0.8), 255, 255, 255);
        public int separatorColor = Color.argb(alfa(0.1), 255, 255, 255);
        public int selectionColor = Color.argb(alfa(0.1), 255, 255, 255);
        public int tintColor = Color.rgb(3, 121, 251);
        public int currentPageIndicatorTintColor = Color.rgb(128, 128, 128);
        public int segmentedControlDefaultTextColor = Color.rgb(255, 255, 255);
        public int RegistrationButtonTextColor = Color.rgb(255, 255, 255);
        public int RegistrationButtonBackgroundColor = Color.argb(alfa(0.8), 217, 0, 103);

        public int leftBarColor = Color.rgb(184, 184, 184);
        public int rightBarColor = Color.rgb(104, 104, 104);

        public int GreenLabelBackgroundColor = Color.rgb(0, 245, 0);
        public int ResourceTypeColdWater = Color.argb(alfa(0.8), 63, 109, 187);
        public int ResourceTypeHotWater = Color.argb(alfa(0.8), 229, 57, 53);
        public int ResourceTypeElectricity = Color.argb(alfa(0.8), 63, 170, 223);
        public int ResourceTypeGas = Color.argb(alfa(0.8), 95, 81, 170);
        public int ResourceTypeHeat = Color.argb(alfa(0.8), 247, 150, 30);
        public int ResourceTypeSewerage = Color.argb(alfa(0.8), 128, 204, 244);
        /**
         * The literal alpha 0xCC is 204, the same as alfa(0.8), so this matches the other resource
         * colours.
         */
        public int ResourceTypeFormulaResourceTypeCustom = Color.argb(0xCC, 88, 88, 88);

        public int chartBorderColor = Color.argb(alfa(0.5), 255, 255, 255);
        public int chartFillColor = Color.rgb(26, 188, 156);
    }
}
