/*
 * Exposes the sixteen views of the item_daily_construction_situation layout as public final fields
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Besides platform containers, images and a text view, the fields include seven EditItemView,
 * three RemarkItemView and one SingleChoiceItemView from the app's views package. Every inflate
 * overload reaches ViewDataBinding.inflateInternal and every bind overload reaches
 * ViewDataBinding.bind, both with R.layout.item_daily_construction_situation. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.nordatec.shoot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.R;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.RemarkItemView;
import com.nordatec.shoot.views.SingleChoiceItemView;

public abstract class ItemDailyConstructionSituationBinding extends ViewDataBinding {
    @NonNull
    public final EditItemView eivCumulativeCompletion;

    @NonNull
    public final EditItemView eivCurrentlyCompleted;

    @NonNull
    public final EditItemView eivMechanical;

    @NonNull
    public final EditItemView eivMechanicalQuantity;

    @NonNull
    public final EditItemView eivPeopleCount;

    @NonNull
    public final EditItemView eivTotalEngineering;

    @NonNull
    public final EditItemView eivWorkType;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RemarkItemView rivConstructionSituation;

    @NonNull
    public final RemarkItemView rivHysteresisReasons;

    @NonNull
    public final RemarkItemView rivTakeMeasures;

    @NonNull
    public final SingleChoiceItemView scivIsHysteresis;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters run in alphabetical order of field name; seven share the EditItemView type and
     * three share the RemarkItemView type. A subclass that passes two views of the same type in
     * swapped order still compiles but leaves those fields on each other's views, so this order
     * must be kept exactly.
     */
    protected ItemDailyConstructionSituationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditItemView eivCumulativeCompletion, EditItemView eivCurrentlyCompleted, EditItemView eivMechanical, EditItemView eivMechanicalQuantity, EditItemView eivPeopleCount, EditItemView eivTotalEngineering, EditItemView eivWorkType, FrameLayout flContainer, ImageView ivDelete, ImageView ivIcon, LinearLayout llContainer, RemarkItemView rivConstructionSituation, RemarkItemView rivHysteresisReasons, RemarkItemView rivTakeMeasures, SingleChoiceItemView scivIsHysteresis, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eivCumulativeCompletion = eivCumulativeCompletion;
        this.eivCurrentlyCompleted = eivCurrentlyCompleted;
        this.eivMechanical = eivMechanical;
        this.eivMechanicalQuantity = eivMechanicalQuantity;
        this.eivPeopleCount = eivPeopleCount;
        this.eivTotalEngineering = eivTotalEngineering;
        this.eivWorkType = eivWorkType;
        this.flContainer = flContainer;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.rivConstructionSituation = rivConstructionSituation;
        this.rivHysteresisReasons = rivHysteresisReasons;
        this.rivTakeMeasures = rivTakeMeasures;
        this.scivIsHysteresis = scivIsHysteresis;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemDailyConstructionSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated tree;
        // with true, the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyConstructionSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Like the other component overloads, this takes the component as a plain Object and
        // passes it straight to inflateInternal.
        return ViewDataBinding.<ItemDailyConstructionSituationBinding>inflateInternal(inflater, R.layout.item_daily_construction_situation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDailyConstructionSituationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyConstructionSituationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the tree is returned detached.
        return ViewDataBinding.<ItemDailyConstructionSituationBinding>inflateInternal(inflater, R.layout.item_daily_construction_situation, null, false, component);
    }

    public static ItemDailyConstructionSituationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDailyConstructionSituationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type depends on the library creating a binding for the
        // item_daily_construction_situation layout id.
        return (ItemDailyConstructionSituationBinding) bind(component, view, R.layout.item_daily_construction_situation);
    }
}
