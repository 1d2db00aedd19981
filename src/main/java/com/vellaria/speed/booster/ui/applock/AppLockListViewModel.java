/*
 * Loads installed apps for the lock list and exposes them grouped into sections. loadApps runs the
 * use case, and the list it delivers, or an empty list on error, becomes the value of appModels.
 * getSectionedModels maps each such list through buildSections. That method marks an app as locked
 * when AppSettings has its package selected, and builds a locked section followed by an A to Z
 * section, each with a title item on top and its apps sorted.
 */
package com.vellaria.speed.booster.ui.applock;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.apps.AppLockListUseCase;
import com.vellaria.speed.booster.model.AppItem;
import com.phone.fast.clean.zboost.R;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppLockListViewModel extends AndroidViewModel{

    private MutableLiveData<List<AppItem>> appModels = new MutableLiveData<>();

    private AppLockListUseCase useCase;

    @Inject
    public AppLockListViewModel(@NonNull App application, AppLockListUseCase useCase) {
        super(application);
        this.useCase = useCase;
    }

    /**
     * Overwrites locked and roundPosition on the given items themselves. Empty input yields an
     * empty list with no headers. For example, locked B and A plus unlocked C give the locked
     * header, A with 1, B with 2, the A to Z header, then C with 3. Middle items of a section keep
     * whatever roundPosition they already had.
     */
    private List buildSections(List<AppItem> appItems){
        List<AppItem> result = new ArrayList<>();

        List<AppItem> lockedItems = new ArrayList<>();
        List<AppItem> unlockedItems = new ArrayList<>();


        for(AppItem app : appItems){
            if(AppSettings.isPackageSelected(app.packageName)) {
                app.locked = true;
                lockedItems.add(app);
            }else{
                app.locked = false;
                unlockedItems.add(app);
            }
        }

        // add locked items; position 3 = single, 1 = first, 2 = last
        if(lockedItems.size() > 0){
            result.add(new AppItem(getApplication().getString(R.string.section_title_Locked)));
            Collections.sort(lockedItems);
            if(lockedItems.size() == 1){
                lockedItems.get(0).roundPosition = 3;
            }else {
                lockedItems.get(0).roundPosition = 1;
                lockedItems.get(lockedItems.size() - 1).roundPosition = 2;
            }
            result.addAll(lockedItems);

        }


        // add unlocked items
        if(unlockedItems.size() > 0){
            result.add(new AppItem(getApplication().getString(R.string.section_title_az)));
            Collections.sort(unlockedItems);
            if(unlockedItems.size() == 1){
                unlockedItems.get(0).roundPosition = 3;
            }else {
                unlockedItems.get(0).roundPosition = 1;
                unlockedItems.get(unlockedItems.size() - 1).roundPosition = 2;
            }
            result.addAll(unlockedItems);
        }

        return result;
    }

    /**
     * Transform AppLIst to list of section item
     */
    public LiveData<List<AppItem>> getSectionedModels(){
        // Each call wraps appModels in a new mapped LiveData, so buildSections runs separately for
        // every returned instance.
        return Transformations.map(appModels, appItems -> buildSections(appItems));
    }

    public void loadApps(){
        useCase.execute(new DisposableObserver<List<AppItem>>(){

            @Override
            public void onNext(List<AppItem> o) {
                // setValue must run on the main thread, so the use case has to deliver onNext
                // there.
                appModels.setValue(o);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable t) {
                // On failure observers still get a value, which builds to an empty section list.
                appModels.setValue(new ArrayList<>());
            }
        }, null);
    }
}
