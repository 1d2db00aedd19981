package com.vellaria.speed.booster.rx.event;

/** Posted on the RxBus when app state changes; type 0: the VIP state changed. */
public class AppStateEvent {
    public final int type;

    public AppStateEvent(int type) {
        this.type = type;
    }
}
