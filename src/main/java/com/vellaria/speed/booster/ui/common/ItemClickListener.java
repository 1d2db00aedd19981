package com.vellaria.speed.booster.ui.common;

public interface ItemClickListener<T> {
    void onItemClick(T item);
}
