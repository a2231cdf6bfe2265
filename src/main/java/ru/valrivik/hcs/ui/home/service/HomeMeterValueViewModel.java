/*
 * Holds a caption and display text for one meter value, along with a sub-caption, colour and icon
 * resource ids and an initial flag. The double constructor stores the value as text produced by
 * Utils.roundDecimal.
 */
package ru.valrivik.hcs.ui.home.service;

import ru.valrivik.hcs.Utils;

public class HomeMeterValueViewModel {
    public String caption;
    public String value;
    public String subCaption;
    public int colorResId;
    public int iconResId;
    public boolean isInitial;

    public HomeMeterValueViewModel() {

    }

    public HomeMeterValueViewModel(String caption, String value) {
        this.caption = caption;
        this.value = value;
    }

    public HomeMeterValueViewModel(String caption, double value) {
        this.caption = caption;
        this.value = Utils.roundDecimal(value);
    }
}
