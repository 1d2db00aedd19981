/*
 * Stateless singleton mapper that casts its input to a List, passes it to
 * AppLockListUseCase.sortApps and returns that same list instance. Input that is not a List fails
 * with ClassCastException.
 */
package com.vellaria.speed.booster.apps;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListSortFunction implements Function {
    public static final ListSortFunction instance = new ListSortFunction();

    private ListSortFunction() {
    }

    @Override
    public final Object apply(Object input) throws Exception {
        List list = (List) input;
        AppLockListUseCase.sortApps(list);
        return list;
    }
}
