package ru.valrivik.hcs.activities.service;

/**
 * One row of the premium features list: a drawable, a caption and a description.
 */
public class PremiumFeature {
    public int resId;
    public String caption;
    public String description;

    public PremiumFeature(int resId, String caption, String description) {
        this.resId = resId;
        this.caption = caption;
        this.description = description;
    }
}
