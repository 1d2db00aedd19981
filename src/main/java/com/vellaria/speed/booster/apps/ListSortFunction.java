package com.vellaria.speed.booster.apps;

import f.a.x0.o;

import java.util.List;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class ListSortFunction implements o {
    public static final ListSortFunction instance = new ListSortFunction();

    private ListSortFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        List list = (List) input;
        AppListUseCase.access$5600(list);
        return list;
    }
}
