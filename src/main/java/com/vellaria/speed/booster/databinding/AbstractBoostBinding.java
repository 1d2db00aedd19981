package com.vellaria.speed.booster.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.ad.view.NativeView;
import com.vellaria.speed.booster.view.CustomTextView;

/**
 * Base binding for the boost screen: toolbar, one-tap button, the most played, last played and last
 * added games, the optimize value and the list. It has no variables.
 */
public abstract class AbstractBoostBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnOneTap;

    @NonNull
    public final ImageView imgLastAdd;

    @NonNull
    public final ImageView imgLastGame;

    @NonNull
    public final ImageView imgMostGame;

    @NonNull
    public final RelativeLayout lyLastAdd;

    @NonNull
    public final RelativeLayout lyLastGame;

    @NonNull
    public final RelativeLayout lyMostPlay;

    @NonNull
    public final NativeView nativeView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final CustomTextView tvLastAdd;

    @NonNull
    public final CustomTextView tvLastGameName;

    @NonNull
    public final CustomTextView tvMostGameName;

    @NonNull
    public final AppCompatTextView tvOptimizeValue;

    @NonNull
    public final CustomTextView tvTitle;

    protected AbstractBoostBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnOneTap, ImageView imgLastAdd, ImageView imgLastGame, ImageView imgMostGame,
        RelativeLayout lyLastAdd, RelativeLayout lyLastGame, RelativeLayout lyMostPlay,
        NativeView nativeView, RecyclerView recyclerView, Toolbar toolBar, CustomTextView tvLastAdd,
        CustomTextView tvLastGameName, CustomTextView tvMostGameName,
        AppCompatTextView tvOptimizeValue, CustomTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOneTap = btnOneTap;
        this.imgLastAdd = imgLastAdd;
        this.imgLastGame = imgLastGame;
        this.imgMostGame = imgMostGame;
        this.lyLastAdd = lyLastAdd;
        this.lyLastGame = lyLastGame;
        this.lyMostPlay = lyMostPlay;
        this.nativeView = nativeView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.tvLastAdd = tvLastAdd;
        this.tvLastGameName = tvLastGameName;
        this.tvMostGameName = tvMostGameName;
        this.tvOptimizeValue = tvOptimizeValue;
        this.tvTitle = tvTitle;
    }
}
