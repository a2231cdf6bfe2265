/*
 * Gives the caller typed, final references to the three views of a premium feature row (icon,
 * caption and text), so it can fill them directly; the layout has no variables. Bindings come from
 * the inflate overloads or from bind on an already inflated root, and overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package ru.valrivik.hcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.valrivik.hcs.R;

/**
 * Binding for row_about_premium, one premium feature row. The adapter sets its views directly.
 */
public abstract class RowAboutPremiumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView premiumFeatureIcon;

    @NonNull
    public final TextView premiumFeaturCaption;

    @NonNull
    public final TextView premiumFeatureText;

    /**
     * The subclass passes in the views that mapBindings found by id; they are final, so they stay
     * the same for the life of the binding.
     */
    protected RowAboutPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView premiumFeatureIcon
        , TextView premiumFeaturCaption
        , TextView premiumFeatureText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.premiumFeatureIcon = premiumFeatureIcon;
        this.premiumFeaturCaption = premiumFeaturCaption;
        this.premiumFeatureText = premiumFeatureText;
    }

    @NonNull
    public static RowAboutPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAboutPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the root is added to the given parent during inflation; with
        // false the parent only supplies layout params.
        return ViewDataBinding.<RowAboutPremiumBinding>inflateInternal(inflater, R.layout.row_about_premium, root, attachToRoot, component);
    }
    @NonNull
    public static RowAboutPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAboutPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowAboutPremiumBinding>inflateInternal(inflater, R.layout.row_about_premium, null, false, component);
    }
    @NonNull
    public static RowAboutPremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowAboutPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the base bind returns for this layout id.
        return (RowAboutPremiumBinding)bind(component, view, R.layout.row_about_premium);
    }
}
